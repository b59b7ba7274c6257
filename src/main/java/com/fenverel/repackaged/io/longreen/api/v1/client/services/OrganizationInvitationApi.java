/*
 * Covers the invitation lifecycle for organizations: create from a request, read, list with
 * filters and cursor paging, remove, resend, resend with a new accept URI template, and accept.
 * Accepting returns the resulting UserRoles rather than the invitation. Every method builds a
 * Retrofit Call that does nothing until it is executed.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.CreateOrganizationInvitationRequest;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.InvitationAcceptUriTemplate;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.OrganizationInvitation;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.OrganizationInvitationQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserRoles;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.PATCH;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface OrganizationInvitationApi {
    
    /**
     * Accepting is a POST with no body, so the id in the path is the only caller-supplied input
     * sent.
     */
    @Headers("Content-Type:application/json")
    @POST("organizations/invitations/{id}/accept")
    Call<UserRoles> acceptOrganizationInvitation(@Path("id") String id);
    
    
    @Headers("Content-Type:application/json")
    @POST("organizations/invitations")
    Call<OrganizationInvitation> createOrganizationInvitation(@Body CreateOrganizationInvitationRequest body);
    
    
    @Headers("Content-Type:application/json")
    @GET("organizations/invitations/{id}")
    Call<OrganizationInvitation> getOrganizationInvitation(@Path("id") String id);
    
    
    /**
     * organizationId, invitationType, inviteeEmail, limit and cursor are all query parameters that
     * Retrofit omits when null, so any subset can be passed, for example only organizationId and
     * limit.
     */
    @Headers("Content-Type:application/json")
    @GET("organizations/invitations")
    Call<OrganizationInvitationQueryResult> queryOrganizationInvitations(@Query("organization_id") String organizationId, @Query("invitation_type") String invitationType, @Query("invitee_email") String inviteeEmail, @Query("limit") Integer limit, @Query("cursor") String cursor);
    
    
    @Headers("Content-Type:application/json")
    @DELETE("organizations/invitations/{id}")
    Call<OrganizationInvitation> removeOrganizationInvitation(@Path("id") String id);
    
    
    /**
     * The plain resend is a POST with no body on the same path as the PATCH below. The PATCH
     * variant carries an InvitationAcceptUriTemplate body, so only the verb and the body tell the
     * two routes apart.
     */
    @Headers("Content-Type:application/json")
    @POST("organizations/invitations/{id}/resend")
    Call<OrganizationInvitation> resendOrganizationInvitation(@Path("id") String id);
    
    
    @Headers("Content-Type:application/json")
    @PATCH("organizations/invitations/{id}/resend")
    Call<OrganizationInvitation> updateAcceptUriAndResendOrganizationInvitation(@Path("id") String id, @Body InvitationAcceptUriTemplate body);
    
}
