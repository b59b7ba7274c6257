/*
 * Collects the organization endpoints and the user-role operations. These create, read, list by
 * account, update and remove organizations, read tombstoned ones, and copy between workspaces.
 * They also read, update and acknowledge user roles. Each method maps to one HTTP route and yields
 * an unsent Retrofit Call.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.Organization;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.OrganizationQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserRoleUpdate;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserRoles;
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

public interface OrganizationApi {
    
    /**
     * Acknowledging sends only the workspace id in the path, with no body, and the Void result
     * ignores any response content.
     */
    @Headers("Content-Type:application/json")
    @POST("user-roles/acknowledge/{workspace_id}")
    Call<Void> acknowledgeWorkspaceRole(@Path("workspace_id") String workspaceId);
    
    
    /**
     * Both workspace ids travel as query parameters on a POST with no body, and a null id is
     * dropped from the URL instead of being sent empty.
     */
    @Headers("Content-Type:application/json")
    @POST("copy/organizations")
    Call<Void> copyOrganization(@Query("source_workspace_id") String sourceWorkspaceId, @Query("destination_workspace_id") String destinationWorkspaceId);
    
    
    @Headers("Content-Type:application/json")
    @POST("organizations")
    Call<Organization> createOrganization(@Body Organization body);
    
    
    @Headers("Content-Type:application/json")
    @GET("organizations/{id}")
    Call<Organization> getOrganization(@Path("id") String id);
    
    
    /**
     * Tombstoned organizations live on their own path, so the same id requested through
     * getOrganization goes to a different route.
     */
    @Headers("Content-Type:application/json")
    @GET("organizations/tombstoned/{id}")
    Call<Organization> getTombstonedOrganization(@Path("id") String id);
    
    
    @Headers("Content-Type:application/json")
    @GET("user-roles/{id}")
    Call<UserRoles> getUserRoles(@Path("id") String id);
    
    
    @Headers("Content-Type:application/json")
    @GET("organizations")
    Call<OrganizationQueryResult> queryOrganizations(@Query("account_id") String accountId, @Query("limit") Integer limit, @Query("cursor") String cursor);
    
    
    @Headers("Content-Type:application/json")
    @DELETE("organizations/{id}")
    Call<Organization> removeOrganization(@Path("id") String id);
    
    
    /**
     * Under HTTP semantics, the If-Match value makes this PATCH conditional on the organization's
     * current entity tag, and null leaves the header off.
     */
    @Headers("Content-Type:application/json")
    @PATCH("organizations/{id}")
    Call<Organization> updateOrganization(@Path("id") String id, @Body Organization body, @Header("If-Match") String ifMatch);
    
    
    /**
     * The same If-Match rule applies here. The request body is a UserRoleUpdate, but the response
     * is parsed as the full UserRoles.
     */
    @Headers("Content-Type:application/json")
    @PATCH("user-roles/{id}")
    Call<UserRoles> updateUserRoles(@Path("id") String id, @Body UserRoleUpdate body, @Header("If-Match") String ifMatch);
    
}
