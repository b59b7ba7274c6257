package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.CollectionFormats;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.IssueSchema;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.WorkspaceIntegration;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.WorkspaceIntegrationClaimRequest;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.WorkspaceIntegrationQueryResult;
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

import java.util.List;

public interface WorkspaceIntegrationApi {
    /**
     * claimIntegration
     * This claims an existing WorkspaceIntegration in a Workspace.
     * @param workspaceId ID of the Workspace. (required)
     * @param workspaceIntegrationClaimRequest  (required)
     * @return Call&lt;WorkspaceIntegration&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("workspaces/{workspace_id}/integrations/claim")
    Call<WorkspaceIntegration> claimIntegration(
        @Path("workspace_id") String workspaceId, 
        @Body WorkspaceIntegrationClaimRequest workspaceIntegrationClaimRequest
    );

    /**
     * createWorkspaceIntegration
     * This creates a WorkspaceIntegration.
     * @param workspaceIntegration  (required)
     * @return Call&lt;WorkspaceIntegration&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("integrations")
    Call<WorkspaceIntegration> createWorkspaceIntegration(
        @Body WorkspaceIntegration workspaceIntegration
    );

    /**
     * getIssueTrackerSchema
     * This returns an IssueTracker&#39;s IssueSchema.
     * @param integrationId  (required)
     * @param schemaId  (required)
     * @return Call&lt;IssueSchema&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("integrations/{integrationId}/issueTracker/schemas/{schemaId}")
    Call<IssueSchema> getIssueTrackerSchema(
        @Path("integrationId") String integrationId, 
        @Path("schemaId") String schemaId
    );

    /**
     * getIssueTrackerSchemaKeyFields
     * This returns an IssueTracker&#39;s IssueSchemas of key fields.
     * @param id  (required)
     * @return Call&lt;List&lt;IssueSchema&gt;&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("integrations/{id}/issueTracker/schemaKeyFields")
    Call<List<IssueSchema>> getIssueTrackerSchemaKeyFields(
        @Path("id") String id
    );

    /**
     * getWorkspaceIntegration
     * This gets an existing Integration.
     * @param id  (required)
     * @return Call&lt;WorkspaceIntegration&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("integrations/{id}")
    Call<WorkspaceIntegration> getWorkspaceIntegration(
        @Path("id") String id
    );

    /**
     * queryByWorkspaceId
     * This queries WorkspaceIntegrations for a Workspace.
     * @param workspaceId ID of the Workspace. (required)
     * @param integrationType Type of Integration to query. (optional)
     * @param oauthTokenId  (optional)
     * @param userId  (optional)
     * @param enabled  (optional)
     * @param limit  (optional)
     * @param cursor  (optional)
     * @param integrationTypes  (optional)
     * @return Call&lt;WorkspaceIntegrationQueryResult&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("workspaces/{workspaceId}/integrations")
    Call<WorkspaceIntegrationQueryResult> queryByWorkspaceId(
        @Path("workspaceId") String workspaceId, 
        @Query("integration_type") String integrationType, 
        @Query("oauth_token_id") String oauthTokenId, 
        @Query("user_id") String userId, 
        @Query("enabled") Boolean enabled, 
        @Query("limit") Integer limit, 
        @Query("cursor") String cursor, 
        @Query("integration_types") CollectionFormats.CSVParams integrationTypes
    );

    /**
     * queryWorkspaceIntegrations
     * This queries WorkspaceIntegrations in mabl.
     * @param integrationType Type of Integration to query. (optional)
     * @param installationId  (optional)
     * @param githubInstallationId  (optional)
     * @return Call&lt;WorkspaceIntegrationQueryResult&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("integrations")
    Call<WorkspaceIntegrationQueryResult> queryWorkspaceIntegrations(
        @Query("integration_type") String integrationType, 
        @Query("installation_id") String installationId, 
        @Query("github_installation_id") Long githubInstallationId
    );

    /**
     * removeWorkspaceIntegration
     * This removes an existing Integration.
     * @param id  (required)
     * @return Call&lt;Void&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @DELETE("integrations/{id}")
    Call<Void> removeWorkspaceIntegration(
        @Path("id") String id
    );

    /**
     * setIssueTrackerSchemaIds
     * This sets an IssueTracker&#39;s IssueSchemas with requestBody of Ids.
     * @param id  (required)
     * @param stringArrayBody  (required)
     * @return Call&lt;Void&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("integrations/{id}/issueTracker/schemaIds")
    Call<Void> setIssueTrackerSchemaIds(
        @Path("id") String id, 
        @Body List<String> stringArrayBody
    );

    /**
     * updateWorkspaceIntegration
     * This updates an existing WorkspaceIntegration.
     * @param id  (required)
     * @param workspaceIntegration  (required)
     * @param ifMatch The expected current version of the changing resource. (optional)
     * @return Call&lt;WorkspaceIntegration&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("integrations/{id}")
    Call<WorkspaceIntegration> updateWorkspaceIntegration(
        @Path("id") String id, 
        @Body WorkspaceIntegration workspaceIntegration, 
        @Header("If-Match") String ifMatch
    );

    /**
     * upsertIssueTrackerSchemas
     * This updates or creates an IssueTracker&#39;s IssueSchemas.
     * @param id  (required)
     * @param issueSchemaBody  (required)
     * @return Call&lt;Void&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("integrations/{id}/issueTracker/schemas")
    Call<Void> upsertIssueTrackerSchemas(
        @Path("id") String id, 
        @Body List<IssueSchema> issueSchemaBody
    );

}
