package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.WorkspaceNetworkingConfig;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.Path;

/**
 * Retrofit interface with a single read of a workspace's networking configuration. The workspace
 * ID fills the workspace_id path segment. Retrofit URL-encodes that value, so an ID containing a
 * slash stays within one segment.
 */
public interface WorkspaceInfrastructureApi {
    /**
     * getWorkspaceNetworkingConfig
     * This retrieves the networking config for a workspace.
     * @param workspaceId ID of the workspace. (required)
     * @return Call&lt;WorkspaceNetworkingConfig&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("workspaces/{workspace_id}/networking")
    Call<WorkspaceNetworkingConfig> getWorkspaceNetworkingConfig(
        @Path("workspace_id") String workspaceId
    );

}
