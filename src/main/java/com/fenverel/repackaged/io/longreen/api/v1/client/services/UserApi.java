package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.CompanyQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.OrganizationQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.ReactivateUserRequest;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.RegisterUserRequest;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.User;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserCompanyRoleUpdate;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserCompanyRoles;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserRoleUpdate;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserRoles;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserWithAllAttributes;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserWithAllAttributesQueryResult;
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

public interface UserApi {
    /**
     * acknowledge
     * This acknowledges the user has a role on a workspace.
     * @param workspaceId  (required)
     * @return Call&lt;Void&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("user-roles/acknowledge/{workspace_id}")
    Call<Void> acknowledgeWorkspaceRole(
        @Path("workspace_id") String workspaceId
    );

    /**
     * getSelf
     * It gets the currently logged in User.
     * @return Call&lt;User&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("self")
    Call<User> getSelf();
    

    /**
     * getUser
     * This gets an existing User.
     * @param id  (required)
     * @return Call&lt;User&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("users/{id}")
    Call<User> getUser(
        @Path("id") String id
    );

    /**
     * getUserCompanies
     * This gets the Companies which a User is associated with.
     * @param id  (required)
     * @return Call&lt;CompanyQueryResult&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("users/{id}/companies")
    Call<CompanyQueryResult> getUserCompanies(
        @Path("id") String id
    );

    /**
     * getUserCompanyRoles
     * This gets a User&#39;s roles on a Company.
     * @param id  (required)
     * @return Call&lt;UserCompanyRoles&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("user-company-roles/{id}")
    Call<UserCompanyRoles> getUserCompanyRoles(
        @Path("id") String id
    );

    /**
     * getUserOrganizations
     * This gets the Organizations which a User is associated with.
     * @param id  (required)
     * @return Call&lt;OrganizationQueryResult&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("users/{id}/organizations")
    Call<OrganizationQueryResult> getUserOrganizations(
        @Path("id") String id
    );

    /**
     * getUserRoles
     * This gets a user&#39;s roles across all workspaces.
     * @param id  (required)
     * @return Call&lt;UserRoles&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("user-roles/{id}")
    Call<UserRoles> getUserRoles(
        @Path("id") String id
    );

    /**
     * getUserWithAllAttributes
     * This gets an existing User with all attributes populated.
     * @param id  (required)
     * @return Call&lt;UserWithAllAttributes&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("users/withAllAttributes/{id}")
    Call<UserWithAllAttributes> getUserWithAllAttributes(
        @Path("id") String id
    );

    /**
     * queryUsers
     * This queries for matching Users in mabl.
     * @param email  (optional)
     * @param organizationId  (optional)
     * @param limit  (optional)
     * @param cursor  (optional)
     * @return Call&lt;UserQueryResult&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("users")
    Call<UserQueryResult> queryUsers(
        @Query("email") String email, 
        @Query("organization_id") String organizationId, 
        @Query("limit") Integer limit, 
        @Query("cursor") String cursor
    );

    /**
     * queryUsersWithAllAttributes
     * This queries for matching Users in mabl, with all attributes populated.
     * @param email  (optional)
     * @param organizationId  (optional)
     * @param limit  (optional)
     * @param cursor  (optional)
     * @return Call&lt;UserWithAllAttributesQueryResult&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("users/withAllAttributes")
    Call<UserWithAllAttributesQueryResult> queryUsersWithAllAttributes(
        @Query("email") String email, 
        @Query("organization_id") String organizationId, 
        @Query("limit") Integer limit, 
        @Query("cursor") String cursor
    );

    /**
     * reactivateUser
     * This reactivates a User.
     * @param reactivateUserRequestBody  (required)
     * @return Call&lt;Void&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("users/reactivate")
    Call<Void> reactivateUser(
        @Body ReactivateUserRequest reactivateUserRequestBody
    );

    /**
     * registerUser
     * This registers a User with mabl.
     * @param registerUserRequestBody  (required)
     * @return Call&lt;Void&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("users")
    Call<Void> registerUser(
        @Body RegisterUserRequest registerUserRequestBody
    );

    /**
     * removeUser
     * This removes an existing User.
     * @param id  (required)
     * @return Call&lt;User&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @DELETE("users/{id}")
    Call<User> removeUser(
        @Path("id") String id
    );

    /**
     * sendUserVerificationEmail
     * This sends the calling User a validation email.
     * @return Call&lt;Void&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("user-verification/email")
    Call<Void> sendUserVerificationEmail();

    /**
     * updateSelf
     * This updates the currently logged in User without any If-Match header.
     * @param user  (required)
     * @return Call&lt;User&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("self")
    Call<User> updateSelf(
        @Body User user
    );
    

    /**
     * updateUser
     * This updates an existing User.
     * @param id  (required)
     * @param user  (required)
     * @param ifMatch  (optional)
     * @return Call&lt;User&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("users/{id}")
    Call<User> updateUser(
        @Path("id") String id, 
        @Body User user, 
        @Header("If-Match") String ifMatch
    );

    /**
     * updateUserCompanyRoles
     * This updates a User&#39;s roles for a Company.
     * @param id  (required)
     * @param userCompanyRoleUpdate  (required)
     * @param ifMatch  (optional)
     * @return Call&lt;UserCompanyRoles&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("user-company-roles/{id}")
    Call<UserCompanyRoles> updateUserCompanyRoles(
        @Path("id") String id, 
        @Body UserCompanyRoleUpdate userCompanyRoleUpdate, 
        @Header("If-Match") String ifMatch
    );

    /**
     * updateUserRoles
     * This updates a user&#39;s roles across all workspaces.
     * @param id  (required)
     * @param userRoleUpdate  (required)
     * @param ifMatch  (optional)
     * @return Call&lt;UserRoles&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("user-roles/{id}")
    Call<UserRoles> updateUserRoles(
        @Path("id") String id, 
        @Body UserRoleUpdate userRoleUpdate, 
        @Header("If-Match") String ifMatch
    );

}
