/*
 * Declares Retrofit calls for link agents: registering one by POST, sending heartbeats that carry
 * a LinkAgent body, fetching an agent's server connection, listing, removing and terminating
 * agents by id, plus a cleanup trigger and a distribution redirect. Each method returns a Call
 * that sends nothing until executed.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.ErrorResponse;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.LinkAgent;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.LinkAgentQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.LinkServerConnection;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.PATCH;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface LinkAgentApi {
  /**
   * A parameterless GET under cron/ instead of link/; only the HTTP status is returned.
   */
  @Headers("Content-Type:application/json")
  @GET("cron/link/agents/cleanup")
  public Call<Void> cleanupLinkAgents(

  );

  @Headers("Content-Type:application/json")
  @GET("link/agents/{id}/server")
  public Call<LinkServerConnection> getLinkServerForAgent(
      @Path("id") String id
  );

  @Headers("Content-Type:application/json")
  @PATCH("link/agents/{id}/heartbeat")
  public Call<Void> linkAgentHeartbeat(
      @Path("id") String id,
      @Body LinkAgent body
  );

  @Headers("Content-Type:application/json")
  @POST("link/agents")
  public Call<LinkAgent> onLinkAgentStartup(
      @Body LinkAgent body
  );

  /**
   * max_heartbeat_age_sec is a whole number of seconds and, like the other filters, is left out
   * when null; labels is a single String sent as label.
   */
  @Headers("Content-Type:application/json")
  @GET("link/agents")
  public Call<LinkAgentQueryResult> queryLinkAgents(
      @Query("workspace_id") String workspaceId,
      @Query("label") String labels,
      @Query("max_heartbeat_age_sec") Integer maxHeartbeatAgeSec,
      @Query("limit") Integer limit,
      @Query("cursor") String cursor
  );

  /** Redirects to the latest link agent distribution. */
  @Headers("Content-Type:application/json")
  @GET("link/agents/distribution-redirect")
  public Call<ErrorResponse> redirectToLatestDistribution(
      @Query("branch") String branch,
      @Query("format") String format,
      @Query("auto_update") Boolean autoUpdate
  );

  /**
   * The DELETE decodes a LinkAgent from the response body, whereas terminateLinkAgent POSTs to a
   * terminate sub-path and returns no body.
   */
  @Headers("Content-Type:application/json")
  @DELETE("link/agents/{id}")
  public Call<LinkAgent> removeLinkAgent(
      @Path("id") String id
  );

  @Headers("Content-Type:application/json")
  @POST("link/agents/{id}/terminate")
  public Call<Void> terminateLinkAgent(
      @Path("id") String id
  );

}
