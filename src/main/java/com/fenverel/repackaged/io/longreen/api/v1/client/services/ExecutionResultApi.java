package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.ExecutionResult;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.Path;

/**
 * Retrofit service interface for reading execution results by event. Both ids are path segments,
 * so neither may be null. The plan variant narrows the result to a single test plan within the
 * same event and uses the same ExecutionResult type.
 */
public interface ExecutionResultApi {
  /**
   * Returns the execution result for the matching event.
   * Returns the execution result for the matching event.
   * @param eventId unique identifier for this event. (required)
   * @return Call&lt;ExecutionResult&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("execution/result/event/{event_id}")
  Call<ExecutionResult> getExecutionResultForEvent(
    @Path("event_id") String eventId
  );

  /**
   * Return the execution result for the matching event and test plan.
   * Return the execution result for the matching event and test plan.
   * @param eventId unique identifier for this event. (required)
   * @param planId unique identifier for this plan. (required)
   * @return Call&lt;ExecutionResult&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("execution/result/event/{event_id}/plan/{plan_id}")
  Call<ExecutionResult> getExecutionResultForEventAndPlan(
    @Path("event_id") String eventId, @Path("plan_id") String planId
  );

}
