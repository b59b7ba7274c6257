package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.FileUpload;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.FileUploadQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.RedirectResponse;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Header;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.Multipart;
import com.fenverel.repackaged.retrofit2.http.PATCH;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Part;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

import java.util.List;

/**
 * Retrofit service interface for file uploads. createFileUpload is multipart, so it carries no
 * JSON Content-Type header, and each Part is encoded by the converter one at a time. The file is
 * passed as a String, not as raw bytes. organizationId must match the organization of the
 * authentication token. updateFileUpload sends the Etag under two header names, ifMatch and
 * If-Match, and either may be null, in which case it is left out. Download and signed URL calls
 * return a RedirectResponse instead of the file content, so the caller has to follow the returned
 * location itself.
 */
public interface FileUploadApi {
  /**
   * Create a file upload
   * Creates and upload file.
   * @param organizationId The organization ID to upload to, must match the token being used for authentication. (required)
   * @param name The displayed name of the file. (optional)
   * @param _file The uploaded file (optional)
   * @param extension The extension of the file being upload (optional)
   * @param contentType The content type of the file being uploaded (optional)
   * @param fileSize The size of the file being uploaded in bytes. (optional)
   * @param journeys List of journey IDs to associate the file upload with (optional)
   * @return Call&lt;FileUpload&gt;
   */
  @Multipart
  @POST("files/fileUpload")
  Call<FileUpload> createFileUpload(
    @Part("organization_id") String organizationId, @Part("name") String name, @Part("file") String _file, @Part("extension") String extension, @Part("content_type") String contentType, @Part("file_size") Long fileSize, @Part("journeys") List<String> journeys
  );

  /**
   * Download a file upload
   * Download file upload.
   * @param id The file upload&#39;s ID. (required)
   * @return Call&lt;RedirectResponse&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("files/fileUpload/download/{id}")
  Call<RedirectResponse> downloadFileUpload(
    @Path("id") String id
  );

  /**
   * Get file upload
   * Returns information about the file upload, ignoring removed fields.
   * @param id call identifier. (required)
   * @return Call&lt;FileUpload&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("files/fileUpload/{id}")
  Call<FileUpload> getFileUpload(
    @Path("id") String id
  );

  /**
   * Query file uploads
   * Query file uploads
   * @param organizationId ID of the organization to filter by. (optional)
   * @param journeyId ID of the journey to filter by. (optional)
   * @param limit Maximum number of objects to return. (optional)
   * @param cursor Cursor value used for pagination. (optional)
   * @return Call&lt;FileUploadQueryResult&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("files/fileUpload")
  Call<FileUploadQueryResult> queryFileUploads(
    @Query("organization_id") String organizationId, @Query("journey_id") String journeyId, @Query("limit") Integer limit, @Query("cursor") String cursor
  );

  /**
   * Removes the file upload
   * Removes the file upload
   * @param id call identifier. (required)
   * @return Call&lt;Void&gt;
   */
  @Headers("Content-Type:application/json")
  @DELETE("files/fileUpload/{id}")
  Call<Void> removeFileUpload(
    @Path("id") String id
  );

  /**
   * Get a signed file upload URL
   * Signed file upload URL
   * @param id call identifier. (required)
   * @return Call&lt;RedirectResponse&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("files/fileUpload/url/{id}")
  Call<RedirectResponse> signedFileUploadUrl(
    @Path("id") String id
  );

  /**
   * Update file upload
   * Update fields on an existing file upload
   * @param id call identifier. (required)
   * @param body  (optional)
   * @param ifMatchCamel Required entity Etag value. (optional)
   * @param ifMatch Required entity Etag value. (optional)
   * @return Call&lt;FileUpload&gt;
   */
  @Headers("Content-Type:application/json")
  @PATCH("files/fileUpload/{id}")
  Call<FileUpload> updateFileUpload(
    @Path("id") String id, @Body FileUpload body, @Header("ifMatch") String ifMatchCamel, @Header("If-Match") String ifMatch
  );

}
