/*
 * Declares the Retrofit calls for custom filters: create, read, update and delete by filter id,
 * and page through the filters of one user in one workspace. A single filter is addressed without
 * a workspace, while the listing needs both the workspace id and the user id in the path.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.CustomFilter;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.CustomFilterQueryResult;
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

public interface CustomFilterApi {
  @POST("workspaces/filters")
  @Headers({ "Content-Type:application/json" })
  Call<CustomFilter> createCustomFilter(@Body CustomFilter body );

  @GET("workspaces/filters/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<CustomFilter> getCustomFilter(@Path("id") String id );

  /**
   * Call<Void> returns nothing after removal, unlike the remove calls for accounts, applications
   * and branches, which return the removed object's type.
   */
  @DELETE("workspaces/filters/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Void> removeCustomFilter(@Path("id") String id );

  @PATCH("workspaces/filters/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<CustomFilter> updateCustomFilter(@Path("id") String id,@Body CustomFilter body , @Header("If-Match") String ifMatch );

  /**
   * Both path values must be non-null. limit and cursor are omitted when null.
   */
  @GET("workspaces/{workspace_id}/user/{user_id}/filters")
  @Headers({ "Content-Type:application/json" })
  Call<CustomFilterQueryResult> queryCustomFilters(@Path("workspace_id") String workspaceId,@Path("user_id") String userId , @Query("limit") Integer limit , @Query("cursor") String cursor );
}
