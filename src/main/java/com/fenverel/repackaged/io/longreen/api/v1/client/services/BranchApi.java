/*
 * Declares the Retrofit calls for branches: create, read by id or by workspace and name, update,
 * delete, recover, list by workspace and status, merge one branch into another, and refresh a
 * snapshot branch. All paths use the singular branch, not branches.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.Branch;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.BranchQueryResult;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Header;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.PUT;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface BranchApi {
  @POST("branch")
  @Headers({ "Content-Type:application/json" })
  Call<Branch> createBranch(@Body Branch body );

  @GET("branch/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Branch> getBranch(@Path("id") String id );

  @DELETE("branch/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Branch> removeBranch(@Path("id") String id );

  @POST("recover/branch/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Branch> recoverBranch(@Path("id") String id );

  /**
   * Unlike the other update calls here, this one uses PUT rather than PATCH. If-Match is omitted
   * when ifMatch is null.
   */
  @PUT("branch/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Branch> updateBranch(@Path("id") String id,@Body Branch body , @Header("If-Match") String ifMatch );

  @GET("branch")
  @Headers({ "Content-Type:application/json" })
  Call<BranchQueryResult> queryBranches(@Query("workspace_id") String workspaceId , @Query("status") String status , @Query("limit") Integer limit , @Query("cursor") String cursor );

  /**
   * Path values are URL-encoded, so a name such as feature/x becomes the single segment
   * feature%2Fx instead of adding another path level.
   */
  @GET("branch/{workspace_id}/{name}")
  @Headers({ "Content-Type:application/json" })
  Call<Branch> getBranchByName(@Path("workspace_id") String workspaceId,@Path("name") String name );

  /**
   * from and to travel as query parameters on a POST with no body. A null value drops its
   * parameter.
   */
  @POST("branch/{workspace_id}/merge")
  @Headers({ "Content-Type:application/json" })
  Call<Branch> mergeBranches(@Path("workspace_id") String workspaceId , @Query("from") String from , @Query("to") String to );

  @POST("branch/{workspace_id}/snapshot/{snapshot_branch_name}")
  @Headers({ "Content-Type:application/json" })
  Call<Branch> refreshSnapshot(@Path("workspace_id") String workspaceId,@Path("snapshot_branch_name") String snapshotBranchName );
}
