/*
 * Covers plan run endpoints: create, duplicate, read, list by workspace or deployment, rerun,
 * terminate, update, remove, categorize failures per plan run or per deployment event, and report
 * webhook completion. The routes mix the planRun and planRuns prefixes, so each annotation string
 * is the exact route. Copying a prefix from a neighbouring method would change the endpoint that
 * is called.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.FailureCategorization;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.PlanRun;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.PlanRunDuplicationRequest;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.PlanRunOptions;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.PlanRunQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.PlanRunWebhookCompletionEvent;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Header;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.PATCH;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.PUT;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface PlanRunApi {
    
    /**
     * Failure categorization is sent with PUT. The override flag goes in the query string as
     * "true" or "false" and is omitted when null.
     */
    @Headers("Content-Type:application/json")
    @PUT("planRun/{plan_run_id}/failureCategorization")
    Call<Void> categorizeAllFailures(@Path("plan_run_id") String planRunId, @Body FailureCategorization body, @Query("override_existing_failure_categorizations") Boolean overrideExistingFailureCategorizations);
    
    
    /**
     * Takes the same body and override flag as categorizeAllFailures, but is scoped by deployment
     * event id under planRun/deployment.
     */
    @Headers("Content-Type:application/json")
    @PUT("planRun/deployment/{deployment_event_id}/failureCategorization")
    Call<Void> categorizeFailuresForDeploymentEvent(@Path("deployment_event_id") String deploymentEventId, @Body FailureCategorization body, @Query("override_existing_failure_categorizations") Boolean overrideExistingFailureCategorizations);
    
    
    @Headers("Content-Type:application/json")
    @POST("planRuns")
    Call<PlanRun> createPlanRun(@Body PlanRunOptions body);
    
    
    @Headers("Content-Type:application/json")
    @POST("planRuns/duplicate")
    Call<PlanRun> duplicatePlanRun(@Body PlanRunDuplicationRequest body);
    
    
    @Headers("Content-Type:application/json")
    @GET("planRuns/{id}")
    Call<PlanRun> getPlanRun(@Path("id") String id);
    
    
    /**
     * The workspace id fills the path, and the other seven arguments are optional query filters.
     * minCreatedTime is written in decimal, so 1000L becomes min_created_time=1000. Nulls are
     * dropped, so passing only workspaceId sends a bare planRuns/workspace/{id} request.
     */
    @Headers("Content-Type:application/json")
    @GET("planRuns/workspace/{workspace_id}")
    Call<PlanRunQueryResult> queryPlanRuns(@Path("workspace_id") String workspaceId, @Query("environment_id") String environmentId, @Query("status") String status, @Query("plan_id") String planId, @Query("limit") Integer limit, @Query("cursor") String cursor, @Query("populate_test_script_executions") Boolean populateTestScriptExecutions, @Query("min_created_time") Long minCreatedTime);
    
    
    /**
     * Pages through plan runs under planRuns/deployment/{deployment_id}, and limit and cursor are
     * optional.
     */
    @Headers("Content-Type:application/json")
    @GET("planRuns/deployment/{deployment_id}")
    Call<PlanRunQueryResult> queryPlanRunsByEventId(@Path("deployment_id") String deploymentId, @Query("limit") Integer limit, @Query("cursor") String cursor);
    
    
    @Headers("Content-Type:application/json")
    @DELETE("planRuns/{id}")
    Call<PlanRun> removePlanRun(@Path("id") String id);
    
    
    @Headers("Content-Type:application/json")
    @POST("planRun/{planRunId}/rerun")
    Call<PlanRun> rerunPlanRun(@Path("planRunId") String planRunId, @Query("failedJourneysOnly") Boolean failedJourneysOnly);
    
    
    @Headers("Content-Type:application/json")
    @POST("planRun/{id}/terminate")
    Call<PlanRun> terminatePlanRun(@Path("id") String id);
    
    
    /**
     * If-Match makes this PATCH conditional on the plan run's current entity tag, and a null value
     * omits the header.
     */
    @Headers("Content-Type:application/json")
    @PATCH("planRuns/{id}")
    Call<PlanRun> updatePlanRun(@Path("id") String id, @Body PlanRun body, @Header("If-Match") String ifMatch);
    
    
    /**
     * Posts a completion event for the plan run's webhooks and expects no response body.
     */
    @Headers("Content-Type:application/json")
    @POST("planRun/{planRunId}/webhooks")
    Call<Void> webhookExecutionComplete(@Path("planRunId") String planRunId, @Body PlanRunWebhookCompletionEvent body);
    
}
