package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.Environment;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.EnvironmentQueryResult;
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

/**
 * Retrofit service interface for the environment endpoints. Each call stays lazy until it is
 * executed. The decrypt flag on a get only has an effect for users allowed to read encrypted
 * properties; for others the server treats it as a no-op, so a true value does not guarantee that
 * plain values come back. Null query values such as decrypt, limit or cursor are dropped from the
 * URL rather than sent empty. A PATCH changes only the fields that are sent and never replaces an
 * existing unique_identifier. It also needs a current Etag in If-Match, or the server is expected
 * to refuse the update as stale.
 */
public interface EnvironmentApi {
  /**
   * Creates a new environment
   * Create a new environment
   * @param body  (optional)
   * @return Call&lt;Environment&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("environments")
  Call<Environment> createEnvironment(
    @Body Environment body
  );

  /**
   * Returns information about the environment, ignoring removed fields.
   * Returns information about the environment, ignoring removed fields.
   * @param id call identifier. (required)
   * @param decrypt Whether encrypted properties should be decrypted, no-op if request user does not have permission to read the encrypted properties. (optional)
   * @return Call&lt;Environment&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("environments/{id}")
  Call<Environment> getEnvironment(
    @Path("id") String id, @Query("decrypt") Boolean decrypt
  );

  /**
   * Query environments
   * Query environments
   * @param organizationId ID of the organization. (optional)
   * @param limit Maximum number of objects to return. (optional)
   * @param cursor Cursor value used for pagination. (optional)
   * @return Call&lt;EnvironmentQueryResult&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("environments")
  Call<EnvironmentQueryResult> queryEnvironments(
    @Query("organization_id") String organizationId, @Query("limit") Integer limit, @Query("cursor") String cursor
  );

  /**
   * Removes the environment
   * Removes the environment
   * @param id call identifier. (required)
   * @return Call&lt;Environment&gt;
   */
  @Headers("Content-Type:application/json")
  @DELETE("environments/{id}")
  Call<Environment> removeEnvironment(
    @Path("id") String id
  );

  /**
   * Update a environment
   * Update fields on an existing environment, without affecting other fields. If a unique_identifier is provided in the body, it will NOT overwrite the existing one. We need the most updated version of the entity to be provided, and thus a mandatory If-Match Header With a current Etag must be provided.
   * @param id call identifier. (required)
   * @param body  (optional)
   * @param ifMatch mandatory Etag value. (optional)
   * @return Call&lt;Environment&gt;
   */
  @Headers("Content-Type:application/json")
  @PATCH("environments/{id}")
  Call<Environment> updateEnvironment(
    @Path("id") String id, @Body Environment body, @Header("If-Match") String ifMatch
  );

}
