/*
 * Declares Retrofit calls for the link server lifecycle: lookup by id, startup, periodic
 * heartbeat, removal, selection for a workspace and label, and a cleanup trigger. Each method only
 * builds a Call, and nothing is sent until the caller runs execute() or enqueue() on it. The paths
 * have no leading slash, so they resolve against the base URL of the Retrofit instance that
 * created the interface.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.LinkServer;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.LinkServerStartupParameters;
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

public interface LinkServerApi {
    
    @Headers("Content-Type:application/json")
    @GET("cron/link/servers/cleanup")
    Call<Void> cleanupLinkServers();
    
    
    @Headers("Content-Type:application/json")
    @GET("link/servers/{id}")
    Call<LinkServer> getLinkServer(@Path("id") String id);
    
    
    @Headers("Content-Type:application/json")
    @PATCH("link/servers/{id}/heartbeat")
    Call<Void> linkServerHeartbeat(@Path("id") String id, @Body LinkServer body);
    
    
    /**
     * The If-Match value is sent as a request header, which under HTTP semantics makes startup
     * conditional on the server's current entity tag; Retrofit leaves the header off when the
     * value is null.
     */
    @Headers("Content-Type:application/json")
    @POST("link/servers/{id}/startup")
    Call<LinkServerStartupParameters> onLinkServerStartup(@Path("id") String id, @Header("If-Match") String ifMatch);
    
    
    /**
     * This uses the same path as the PATCH heartbeat; only the DELETE verb tells the two apart.
     */
    @Headers("Content-Type:application/json")
    @DELETE("link/servers/{id}/heartbeat")
    Call<LinkServer> removeLinkServer(@Path("id") String id);
    
    
    /**
     * Both filters go in the query string, and Retrofit drops a null one, so a null label sends
     * only workspace_id.
     */
    @Headers("Content-Type:application/json")
    @GET("link/servers/select")
    Call<LinkServer> selectLinkServer(@Query("workspace_id") String workspaceId, @Query("label") String label);
    
}
