/*
 * Declares the Retrofit calls for stored credentials: create, read, update, delete, and page
 * through an organization's credentials. The listing takes an optional flag to include secrets.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.Credentials;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.CredentialsQueryResult;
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

public interface CredentialsApi {
  @POST("credentials")
  @Headers({ "Content-Type:application/json" })
  Call<Credentials> createCredentials(@Body Credentials body );

  /**
   * This single-item read has no secret flag, unlike the listing.
   */
  @GET("credentials/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Credentials> getCredentials(@Path("id") String id );

  /**
   * The PATCH adds If-Match only when ifMatch is non-null.
   */
  @PATCH("credentials/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Credentials> updateCredentials(@Path("id") String id,@Body Credentials body , @Header("If-Match") String ifMatch );

  @DELETE("credentials/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Credentials> removeCredentials(@Path("id") String id );

  /**
   * with_secrets is sent as true or false and omitted when null, the same as in queryApiKeys.
   */
  @GET("credentials")
  @Headers({ "Content-Type:application/json" })
  Call<CredentialsQueryResult> queryCredentials(@Query("organization_id") String organizationId , @Query("with_secrets") Boolean withSecrets , @Query("limit") Integer limit , @Query("cursor") String cursor );
}
