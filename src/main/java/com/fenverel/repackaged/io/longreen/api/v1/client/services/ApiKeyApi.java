/*
 * Declares the Retrofit calls for API keys: create one under a workspace, fetch one by id or fetch
 * the caller's own key, update, delete, page through an organization's keys, and trigger removal
 * of expired keys. Several reads take a secret flag that is sent only when it is non-null.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.ApiKey;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.ApiKeyCreationRequest;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.ApiKeyQueryResult;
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

public interface ApiKeyApi {
  @POST("workspaces/{workspace_id}/apiKeys")
  @Headers({ "Content-Type:application/json" })
  Call<ApiKey> createApiKey(@Path("workspace_id") String workspaceId , @Body ApiKeyCreationRequest body );

  /**
   * withSecret is written as true or false. Passing null omits with_secret entirely.
   */
  @GET("apiKeys/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<ApiKey> getApiKeyByIdOrSecret(@Path("id") String id , @Query("with_secret") Boolean withSecret );

  @DELETE("apiKeys/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Void> removeApiKey(@Path("id") String id );

  /**
   * A null ifMatch leaves the If-Match header out. A non-null value is sent as given, which makes
   * the PATCH conditional in the HTTP sense.
   */
  @PATCH("apiKeys/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<ApiKey> updateApiKey(@Path("id") String id,@Body ApiKey apiKey , @Query("with_secret") Boolean withSecret , @Header("If-Match") String ifMatch );

  /**
   * The flag here is the plural with_secrets, unlike the singular with_secret on the single-key
   * calls.
   */
  @GET("apiKeys")
  @Headers({ "Content-Type:application/json" })
  Call<ApiKeyQueryResult> queryApiKeys(@Query("organization_id") String organizationId , @Query("with_secrets") Boolean withSecrets , @Query("limit") Integer limit , @Query("cursor") String cursor );

  @GET("apiKeys/self")
  @Headers({ "Content-Type:application/json" })
  Call<ApiKey> getApiKeySelf(@Query("with_secret") Boolean withSecret );

  /**
   * Call<Void> discards any response body, so the caller learns the outcome only from the response
   * status.
   */
  @GET("cron/apiKeys/removeExpired")
  @Headers({ "Content-Type:application/json" })
  Call<Void> removeExpired();
}
