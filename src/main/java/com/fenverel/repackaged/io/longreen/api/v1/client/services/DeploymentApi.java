package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.Deployment;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.DeploymentQueryResult;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Header;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.PATCH;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.PUT;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

/**
 * Retrofit service interface for the deployment endpoints; every method returns an unexecuted
 * Call, so no request is sent until the caller runs execute or enqueue on it. Paths are relative,
 * so the base URL given to the Retrofit builder must end with a slash or the last path segment of
 * that URL is dropped. POST always creates, while PUT on the same collection path finds by unique
 * identifier first. A PUT that finds a match answers 200 with the existing deployment, and one
 * that creates answers 201, so callers that need to tell the two apart must read the response
 * code. The Call alone does not say which happened. A PATCH sends the If-Match header, which the
 * server expects to hold a current Etag even though the parameter may be null. If the header is
 * null, Retrofit leaves it out of the request.
 */
public interface DeploymentApi {
  /**
   * Create deployment
   * Creates a deployment object.
   * @param body  (optional)
   * @return Call&lt;Deployment&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("deployments")
  Call<Deployment> createDeployment(
    @Body Deployment body
  );

  /**
   * Find or create deployment
   * Finds a deployment matching a unique identifier, or creates a new one if not found. This is useful for ensuring idempotent deployments in CI/CD pipelines, as only one deployment with the unique identifier can be created. This endpoint will return a 200 response with the existing deployment if a matching deployment is found, and a 201 response with the created deployment if not.
   * @param body  (optional)
   * @return Call&lt;Deployment&gt;
   */
  @Headers("Content-Type:application/json")
  @PUT("deployments")
  Call<Deployment> findOrCreateDeployment(
    @Body Deployment body
  );

  /**
   * Get deployment
   * Returns information about the deployment, ignoring removed fields.
   * @param id call identifier. (required)
   * @return Call&lt;Deployment&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("deployments/{id}")
  Call<Deployment> getDeployment(
    @Path("id") String id
  );

  /**
   * Query deployments
   * Find all deployments that match the filters.
   * @param organizationId ID of the organization. (optional)
   * @param environmentId unique identifier for the environment. (optional)
   * @param applicationId unique identifier for the application. (optional)
   * @param limit Maximum number of objects to return. (optional)
   * @param cursor Cursor value used for pagination. (optional)
   * @return Call&lt;DeploymentQueryResult&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("deployments")
  Call<DeploymentQueryResult> queryDeployments(
    @Query("organization_id") String organizationId, @Query("environment_id") String environmentId, @Query("application_id") String applicationId, @Query("limit") Integer limit, @Query("cursor") String cursor
  );

  /**
   * Remove deployment
   * Deletes a deployment identified by it&#39;s id.
   * @param id call identifier. (required)
   * @return Call&lt;Deployment&gt;
   */
  @Headers("Content-Type:application/json")
  @DELETE("deployments/{id}")
  Call<Deployment> removeDeployment(
    @Path("id") String id
  );

  /**
   * Update a deployment
   * Update fields on an existing deployment, without affecting other fields. If a unique_identifier is provided in the body, it will NOT overwrite the existing one. We need the most updated version of the entity to be provided, and thus a mandatory If-Match Header With a current Etag must be provided.
   * @param id call identifier. (required)
   * @param body  (optional)
   * @param ifMatch mandatory Etag value. (optional)
   * @return Call&lt;Deployment&gt;
   */
  @Headers("Content-Type:application/json")
  @PATCH("deployments/{id}")
  Call<Deployment> updateDeployment(
    @Path("id") String id, @Body Deployment body, @Header("If-Match") String ifMatch
  );

}
