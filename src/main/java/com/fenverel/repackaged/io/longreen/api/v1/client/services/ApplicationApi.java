/*
 * Declares the Retrofit calls for applications: create, read, update, delete, and page through
 * them by organization. Each call exchanges Application JSON through the client's converter.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.Application;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.ApplicationQueryResult;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Header;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.PATCH;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface ApplicationApi {
  @POST("applications")
  @Headers({ "Content-Type:application/json" })
  Call<Application> createApplication(@Body Application body );

  @GET("applications/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Application> getApplication(@Path("id") String id );

  /**
   * The update uses PATCH and takes an optional If-Match header, which Retrofit omits when ifMatch
   * is null.
   */
  @PATCH("applications/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Application> updateApplication(@Path("id") String id,@Body Application body , @Header("If-Match") String ifMatch );

  @DELETE("applications/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Application> removeApplication(@Path("id") String id );

  /**
   * limit and cursor are passed through unchanged and dropped when null. For example,
   * queryApplications("o1", null, null) sends only organization_id=o1.
   */
  @GET("applications")
  @Headers({ "Content-Type:application/json" })
  Call<ApplicationQueryResult> queryApplications(@Query("organization_id") String organizationId , @Query("limit") Integer limit , @Query("cursor") String cursor );
}
