package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.InsightQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.JourneyRun;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.JourneyRunQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.PlanRun;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.PlanRunOptions;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.PlanRunQueryResult;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Header;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.PATCH;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.PUT;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface ExecutionApi {
  /**
   * Creates a run policy execution. Schedules execution of a list of journeys in a run policy.
   * Creates a run policy execution. Schedules execution of a list of journeys in a run policy.
   * @param policyId unique identifier of the run policy. (required)
   * @param body  (optional)
   * @return Call&lt;PlanRun&gt;
   * @deprecated
   */
  @Deprecated
  @Headers("Content-Type:application/json")
  @POST("execution/runPolicy/{policy_id}/runPolicyExecution")
  Call<PlanRun> createRunPolicyExecution(
    @Path("policy_id") String policyId, @Body PlanRunOptions body
  );

  /**
   * Returns information about the run policy, ignoring removed fields.
   * Returns information about the run policy, ignoring removed fields.
   * @param id unique identifier of the run policy execution unit. (required)
   * @return Call&lt;PlanRun&gt;
   * @deprecated
   */
  @Deprecated
  @Headers("Content-Type:application/json")
  @GET("execution/runPolicyExecution/{id}")
  Call<PlanRun> getRunPolicyExecution(
    @Path("id") String id
  );

  /**
   * Returns information about the test script execution, ignoring removed fields.
   * Returns information about the test script execution, ignoring removed fields.
   * @param runPolicyExecutionId unique identifier of the run policy execution unit. (required)
   * @param id unique identifier of the test script execution unit. (required)
   * @return Call&lt;JourneyRun&gt;
   * @deprecated
   */
  @Deprecated
  @Headers("Content-Type:application/json")
  @GET("execution/runPolicyExecution/{run_policy_execution_id}/testScriptExecution/{id}")
  Call<JourneyRun> getTestScriptExecution(
    @Path("run_policy_execution_id") String runPolicyExecutionId, @Path("id") String id
  );

  /**
   * Updates the status of the test script execution, ignoring removed fields.
   * Updates the status of the test script execution, ignoring removed fields.
   * @param runPolicyExecutionId unique identifier of the run policy execution. (required)
   * @param id unique identifier of the test script execution. (required)
   * @param body  (optional)
   * @return Call&lt;JourneyRun&gt;
   * @deprecated
   */
  @Deprecated
  @Headers("Content-Type:application/json")
  @PUT("execution/runPolicyExecution/{run_policy_execution_id}/testScriptExecution/{id}")
  Call<JourneyRun> putTestScriptExecution(
    @Path("run_policy_execution_id") String runPolicyExecutionId, @Path("id") String id, @Body JourneyRun body
  );

  /**
   * Returns the list of insights matching the query parameters, ignoring removed fields.
   * Returns the list of insights matching the query parameters, ignoring removed fields.
   * @param runPolicyExecutionId unique identifier of the run policy execution. (required)
   * @param id unique identifier of the test script execution. (required)
   * @param insightType insight type. (optional)
   * @param limit Maximum number of results to return. (optional)
   * @param cursor Cursor value used for pagination. (optional)
   * @return Call&lt;InsightQueryResult&gt;
   * @deprecated
   */
  @Deprecated
  @Headers("Content-Type:application/json")
  @GET("execution/runPolicyExecution/{run_policy_execution_id}/testScriptExecution/{id}/insights")
  Call<InsightQueryResult> queryInsightsByTypeAndJourneyExecution(
    @Path("run_policy_execution_id") String runPolicyExecutionId, @Path("id") String id, @Query("insight_type") String insightType, @Query("limit") Integer limit, @Query("cursor") String cursor
  );

  /**
   * Query run policy executions
   * Query run policy executions
   * @param organizationId organization unique identifier. (optional)
   * @param status run policy execution status. (optional)
   * @param policyId run policy id. (optional)
   * @param limit Maximum number of objects to return. (optional)
   * @param cursor Cursor value used for pagination. (optional)
   * @return Call&lt;PlanRunQueryResult&gt;
   * @deprecated
   */
  @Deprecated
  @Headers("Content-Type:application/json")
  @GET("execution/runPolicyExecution")
  Call<PlanRunQueryResult> queryRunPolicyExecutions(
    @Query("organization_id") String organizationId, @Query("status") String status, @Query("policy_id") String policyId, @Query("limit") Integer limit, @Query("cursor") String cursor
  );

  /**
   * Query test script executions
   * Query test script executions
   * @param runPolicyExecutionId unique identifier of the run policy execution. (required)
   * @param status test script execution status. (optional)
   * @param limit Maximum number of objects to return. (optional)
   * @param cursor Cursor value used for pagination. (optional)
   * @return Call&lt;JourneyRunQueryResult&gt;
   * @deprecated
   */
  @Deprecated
  @Headers("Content-Type:application/json")
  @GET("execution/runPolicyExecution/{run_policy_execution_id}/testScriptExecution")
  Call<JourneyRunQueryResult> queryTestScriptExecutions(
    @Path("run_policy_execution_id") String runPolicyExecutionId, @Query("status") String status, @Query("limit") Integer limit, @Query("cursor") String cursor
  );

  /**
   * Query test script executions
   * Query test script executions
   * @param organizationId organization unique identifier. (required)
   * @param status test script execution status. (optional)
   * @param limit Maximum number of objects to return. (optional)
   * @param cursor Cursor value used for pagination. (optional)
   * @return Call&lt;JourneyRunQueryResult&gt;
   * @deprecated
   */
  @Deprecated
  @Headers("Content-Type:application/json")
  @GET("execution/organization/{organization_id}/testScriptExecution")
  Call<JourneyRunQueryResult> queryTestScriptExecutionsByOrganization(
    @Path("organization_id") String organizationId, @Query("status") String status, @Query("limit") Integer limit, @Query("cursor") String cursor
  );

  /**
   * Query test script executions
   * Query test script executions
   * @param organizationId organization unique identifier. (required)
   * @param runPolicyId run policy unique identifier. (required)
   * @param testScriptId test script unique identifier. (required)
   * @param status test script execution status. (optional)
   * @param limit Maximum number of objects to return. (optional)
   * @param cursor Cursor value used for pagination. (optional)
   * @return Call&lt;JourneyRunQueryResult&gt;
   * @deprecated
   */
  @Deprecated
  @Headers("Content-Type:application/json")
  @GET("execution/organization/{organization_id}/runPolicy/{run_policy_id}/testScript/{test_script_id}")
  Call<JourneyRunQueryResult> queryTestScriptExecutionsByRunPolicy(
    @Path("organization_id") String organizationId, @Path("run_policy_id") String runPolicyId, @Path("test_script_id") String testScriptId, @Query("status") String status, @Query("limit") Integer limit, @Query("cursor") String cursor
  );

  /**
   * Terminates the run policy execution.
   * Terminates the run policy execution.
   * @param id unique identifier of the run policy execution. (required)
   * @return Call&lt;Void&gt;
   * @deprecated
   */
  @Deprecated
  @Headers("Content-Type:application/json")
  @POST("execution/runPolicyExecution/{id}/terminate")
  Call<Void> terminateRunPolicyExecution(
    @Path("id") String id
  );

  /**
   * Terminates the test script execution.
   * Terminates the test script execution.
   * @param runPolicyExecutionId unique identifier of the run policy execution unit. (required)
   * @param id unique identifier of the test script execution unit. (required)
   * @return Call&lt;JourneyRun&gt;
   * @deprecated
   */
  @Deprecated
  @Headers("Content-Type:application/json")
  @POST("execution/runPolicyExecution/{run_policy_execution_id}/testScriptExecution/{id}/terminate")
  Call<JourneyRun> terminateTestScriptExecution(
    @Path("run_policy_execution_id") String runPolicyExecutionId, @Path("id") String id
  );

  /**
   * Updates the status of the run policy execution, ignoring removed fields.
   * Updates the status of the run policy execution, ignoring removed fields.
   * @param id unique identifier of the run policy execution unit. (required)
   * @param body  (optional)
   * @param ifMatch mandatory Etag value. (optional)
   * @return Call&lt;PlanRun&gt;
   * @deprecated
   */
  @Deprecated
  @Headers("Content-Type:application/json")
  @PATCH("execution/runPolicyExecution/{id}")
  Call<PlanRun> updateRunPolicyExecution(
    @Path("id") String id, @Body PlanRun body, @Header("If-Match") String ifMatch
  );

}
