package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.DeploymentEvent;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.DeploymentEventQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.DeploymentEventResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.DeploymentEventUpdateRequest;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.Event;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.EventQueryResult;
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

/**
 * Retrofit service interface for events. Deployment events live under the events/deployment path
 * while generic events live under events/{id}. Retrofit's GET events/{id} template does not match
 * events/deployment, because path parameters are filled in by the caller and not routed. Passing
 * the literal id "deployment" to getEvent would still reach the collection path, so ids must be
 * real event ids. onDeploy takes an optional preview flag, and a null flag is left out of the
 * query string. Deployment event updates send a DeploymentEventUpdateRequest rather than a full
 * DeploymentEvent, and they return a DeploymentEventResult. Like the other PATCH calls, they carry
 * an Etag in If-Match.
 */
public interface EventApi {
  /**
   * Retrieves the deployment event matching the provided ID.
   * Returns information about the deployment event, ignoring removed fields.
   * @param id call identifier. (required)
   * @return Call&lt;DeploymentEventResult&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("events/deployment/{id}")
  Call<DeploymentEventResult> getDeploymentEvent(
    @Path("id") String id
  );

  /**
   * Get event
   * Returns information about the event, ignoring removed fields.
   * @param id call identifier. (required)
   * @return Call&lt;Event&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("events/{id}")
  Call<Event> getEvent(
    @Path("id") String id
  );

  /**
   * Deployment event processor.
   * An API endpoint for processing deployment events.
   * @param body  (optional)
   * @param preview Optional preview mode. (optional)
   * @return Call&lt;DeploymentEvent&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("events/deployment")
  Call<DeploymentEvent> onDeploy(
    @Body DeploymentEvent body, @Query("preview") Boolean preview
  );

  /**
   * Retrieves the deployment events filtered by the provided workspace ID.
   * Returns an array of deployment events for the specified workspace, ordered by through the workspace ID.
   * @param workspaceId Workspace ID. (optional)
   * @param environmentId unique identifier for a environment. (optional)
   * @param limit Optional filter, return a limited number of items. (optional)
   * @param cursor Cursor value used for pagination. (optional)
   * @return Call&lt;DeploymentEventQueryResult&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("events/deployment")
  Call<DeploymentEventQueryResult> queryDeploymentEvents(
    @Query("workspace_id") String workspaceId, @Query("environment_id") String environmentId, @Query("limit") Integer limit, @Query("cursor") String cursor
  );

  /**
   * Query events
   * Query events
   * @param workspaceId workspace ID. (optional)
   * @param environmentId global unique identifier for a environment. (optional)
   * @param applicationId global unique identifier for a application. (optional)
   * @param limit Maximum number of objects to return. (optional)
   * @param cursor Cursor value used for pagination. (optional)
   * @return Call&lt;EventQueryResult&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("events")
  Call<EventQueryResult> queryEvents(
    @Query("workspace_id") String workspaceId, @Query("environment_id") String environmentId, @Query("application_id") String applicationId, @Query("limit") Integer limit, @Query("cursor") String cursor
  );

  /**
   * Removes the event
   * Removes the event
   * @param id call identifier. (required)
   * @return Call&lt;Event&gt;
   */
  @Headers("Content-Type:application/json")
  @DELETE("events/{id}")
  Call<Event> removeEvent(
    @Path("id") String id
  );

  /**
   * Updates the deployment event with the provided ID.
   * Updates the deployment event with the provided ID.
   * @param id call identifier. (required)
   * @param body  (optional)
   * @param ifMatch mandatory Etag value. (optional)
   * @return Call&lt;DeploymentEventResult&gt;
   */
  @Headers("Content-Type:application/json")
  @PATCH("events/deployment/{id}")
  Call<DeploymentEventResult> updateDeploymentEvent(
    @Path("id") String id, @Body DeploymentEventUpdateRequest body, @Header("If-Match") String ifMatch
  );

}
