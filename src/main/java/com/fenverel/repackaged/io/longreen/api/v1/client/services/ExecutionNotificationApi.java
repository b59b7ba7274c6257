package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.ExecutionNotification;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.ExecutionNotificationQueryResult;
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
 * Retrofit service interface for execution notification configurations. Removing a notification
 * returns Call of Void, so the removed object is not echoed back, unlike the deployment and
 * environment removals, which return the entity. workspaceId is marked required for queries but is
 * still a query parameter. If it is null it is silently left out instead of failing on the client.
 * notificationType and lifecycleTrigger are free strings passed through as they are. Updates touch
 * only the fields that are sent, and they need the current Etag in If-Match so that concurrent
 * edits are detected.
 */
public interface ExecutionNotificationApi {
  /**
   * Create execution notification
   * Create a new execution notification
   * @param body  (optional)
   * @return Call&lt;ExecutionNotification&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("executionNotifications")
  Call<ExecutionNotification> createExecutionNotification(
    @Body ExecutionNotification body
  );

  /**
   * Get execution notification
   * Returns an execution notification&#39;s configuration object by ID
   * @param id call identifier. (required)
   * @return Call&lt;ExecutionNotification&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("executionNotifications/{id}")
  Call<ExecutionNotification> getExecutionNotification(
    @Path("id") String id
  );

  /**
   * Query execution notifications
   * Find all execution notifications
   * @param workspaceId ID of the workspace. (required)
   * @param notificationType notification type. (optional)
   * @param lifecycleTrigger lifecycle trigger. (optional)
   * @param limit Maximum number of objects to return. (optional)
   * @param cursor Cursor value used for pagination. (optional)
   * @return Call&lt;ExecutionNotificationQueryResult&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("executionNotifications")
  Call<ExecutionNotificationQueryResult> queryExecutionNotifications(
    @Query("workspace_id") String workspaceId, @Query("notification_type") String notificationType, @Query("lifecycle_trigger") String lifecycleTrigger, @Query("limit") Integer limit, @Query("cursor") String cursor
  );

  /**
   * Removes execution notification
   * Removes execution notification
   * @param id call identifier. (required)
   * @return Call&lt;Void&gt;
   */
  @Headers("Content-Type:application/json")
  @DELETE("executionNotifications/{id}")
  Call<Void> removeExecutionNotification(
    @Path("id") String id
  );

  /**
   * Update an execution notification
   * Update fields on an existing execution notification, without affecting other fields. We need the most updated version of the entity to be provided, and thus a mandatory If-Match Header With a current Etag must be provided.
   * @param id call identifier. (required)
   * @param body  (optional)
   * @param ifMatch mandatory Etag value. (optional)
   * @return Call&lt;ExecutionNotification&gt;
   */
  @Headers("Content-Type:application/json")
  @PATCH("executionNotifications/{id}")
  Call<ExecutionNotification> updateExecutionNotification(
    @Path("id") String id, @Body ExecutionNotification body, @Header("If-Match") String ifMatch
  );

}
