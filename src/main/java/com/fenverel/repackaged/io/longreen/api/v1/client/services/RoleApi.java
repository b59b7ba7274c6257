/*
 * Declares Retrofit endpoints that read and change a user's roles and company roles, plus a
 * workspace role acknowledgement. Both update methods are PATCH requests whose eTag argument
 * becomes an If-Match header. Under HTTP, a server that checks If-Match refuses the change when
 * the tag no longer matches the stored resource. A null eTag leaves the header out.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserCompanyRoleUpdate;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserCompanyRoles;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserRoleUpdate;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserRoles;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Header;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.PATCH;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Path;

public interface RoleApi {

  /**
   * POSTs with no body, and the Void result leaves only the status code to report success.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("user-roles/acknowledge/{workspace_id}")
  Call<Void> acknowledgeWorkspaceRole(
    @Path("workspace_id") String workspaceId);
  

  @Headers({
    "Content-Type:application/json"
  })
  @GET("user-company-roles/{id}")
  Call<UserCompanyRoles> getUserCompanyRoles(
    @Path("id") String id);
  

  @Headers({
    "Content-Type:application/json"
  })
  @GET("user-roles/{id}")
  Call<UserRoles> getUserRoles(
    @Path("id") String id);
  

  /**
   * The same id is used for the read in getUserCompanyRoles, and the PATCH body is the narrower
   * UserCompanyRoleUpdate rather than the full UserCompanyRoles.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("user-company-roles/{id}")
  Call<UserCompanyRoles> updateUserCompanyRoles(
    @Path("id") String id, @Body UserCompanyRoleUpdate userCompanyRoleUpdate, @Header("If-Match") String eTag);
  

  /**
   * Mirrors updateUserCompanyRoles for user roles: the partial UserRoleUpdate goes in the body and
   * eTag goes in If-Match.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("user-roles/{id}")
  Call<UserRoles> updateUserRoles(
    @Path("id") String id, @Body UserRoleUpdate userRoleUpdate, @Header("If-Match") String eTag);
  

}
