package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.InsightQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.JourneyHistory;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.JourneyPlanHistory;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.JourneyRun;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.JourneyRunQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.StateDetectionQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.TestRunDuplicationRequest;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.TestRunSummaryFilterOptions;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.TestRunSummaryQueryResult;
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

import java.util.List;

/** API endpoints associated with executed journeys. */
public interface JourneyRunApi {
  /**
   * Posts to the plural "journeyRuns" path. Other endpoints in this interface use the singular
   * "journeyRun".
   */
  @Headers("Content-Type:application/json")
  @POST("journeyRuns")
  public Call<JourneyRun> createJourneyRun(
      @Body JourneyRun body
  );

  /**
   * The If-Match header makes the delete conditional. The updated run comes back as the result.
   */
  @Headers("Content-Type:application/json")
  @DELETE("journeyRun/{id}/failureCategorization")
  public Call<JourneyRun> deleteJourneyRunFailureCategorization(
      @Path("id") String journeyRunId,
      @Header("If-Match") String ifMatch
  );

  /** Duplicates a journey run with the caller-provided duplication configuration. */
  @Headers("Content-Type:application/json")
  @POST("journeyRuns/{id}/duplicate")
  public Call<JourneyRun> duplicateTestRun(
      @Path("id") String id,
      @Body TestRunDuplicationRequest body
  );

  /**
   * Fetches one run by id under the plural path.
   */
  @Headers("Content-Type:application/json")
  @GET("journeyRuns/{id}")
  public Call<JourneyRun> getJourneyRun(
      @Path("id") String id
  );

  /**
   * Paged insights for one run. The cursor parameter maps to the "cursor" query key.
   */
  @Headers("Content-Type:application/json")
  @GET("journeyRun/{id}/insights")
  public Call<InsightQueryResult> queryJourneyRunInsights(
      @Path("id") String journeyRunId,
      @Query("insight_type") String insightTypes,
      @Query("limit") Integer limit,
      @Query("cursor") String cursorString
  );

  /**
   * start and end are Long query values. Every filter is sent only when it is not null.
   */
  @Headers("Content-Type:application/json")
  @GET("journeyRun/{id}/stateDetections")
  public Call<StateDetectionQueryResult> queryJourneyRunStateDetections(
      @Path("id") String journeyRunId,
      @Query("category") String category,
      @Query("group_id") String groupId,
      @Query("start") Long start,
      @Query("end") Long end,
      @Query("current_state") String currentState,
      @Query("limit") Integer limit,
      @Query("cursor") String cursorString
  );

  /**
   * Lists journey runs of a given journey within a given plan.
   *
   * @param planId Plan ID for which to list
   *               Journey Runs.
   * @param journeyId Journey ID for which to list
   *                  Journey Runs.
   * @param status Status filter.
   * @param limit Max items per page; optional param
   * @param cursor Cursor to retrieve list results.
   */
  @Headers("Content-Type:application/json")
  @GET("journeyRuns/plan/{plan_id}/journey/{journey_id}")
  public Call<JourneyRunQueryResult> queryJourneyRunsByPlanAndJourney(
      @Path("plan_id") String planId,
      @Path("journey_id") String journeyId,
      @Query("status") String status,
      @Query("limit") Integer limit,
      @Query("cursor") String cursor
  );

  /**
   * Query journey runs that are part of a given plan run, with optional status filter.
   *
   * @param planRunId Plan Run ID for which to list
   *                  Journey Runs.
   * @param status Status filter.
   * @param limit Max items per page; optional param
   * @param cursor Cursor to retrieve list results.
   */
  @Headers("Content-Type:application/json")
  @GET("journeyRuns/planRun/{plan_run_id}")
  public Call<JourneyRunQueryResult> queryJourneyRunsByPlanRun(
      @Path("plan_run_id") String planRunId,
      @Query("status") String status,
      @Query("limit") Integer limit,
      @Query("cursor") String cursor
  );

  /**
   * Returns list of journey runs in a workspace.
   *
   * @param workspaceId Workspace ID for which to list journey runs.
   * @param status Status filter.
   * @param limit Max items per page; optional param
   * @param cursor Cursor to retrieve list results.
   */
  @Headers("Content-Type:application/json")
  @GET("journeyRuns/workspace/{workspace_id}")
  public Call<JourneyRunQueryResult> queryJourneyRunsByWorkspace(
      @Path("workspace_id") String workspaceId,
      @Query("status") String status,
      @Query("limit") Integer limit,
      @Query("cursor") String cursor
  );

  /**
   * Both path segments are needed to fetch the single latest run.
   */
  @Headers("Content-Type:application/json")
  @GET("journeyRuns/virtualMachine/{virtual_machine_id}/{virtual_machine_name}")
  public Call<JourneyRun> queryLatestJourneyRunByVmIdAndName(
      @Path("virtual_machine_id") String virtualMachineId,
      @Path("virtual_machine_name") String virtualMachineName
  );

  /**
   * Recent test runs means the most recent `limit` of
   * test runs of a journey.
   *
   * @param journeyId Journey ID
   * @param limit Max items per page; optional param
   * @param cursor Cursor to retrieve list results.
   */
  @Headers("Content-Type:application/json")
  @GET("journeyRuns/journey/{journey_id}")
  public Call<JourneyRunQueryResult> queryRecentJourneyRunsByJourney(
      @Path("journey_id") String journeyId,
      @Query("limit") Integer limit,
      @Query("cursor") String cursor
  );

  /**
   * Returns a bare List rather than a paged result. maxRunsPerJourney caps the runs in each entry.
   */
  @Headers("Content-Type:application/json")
  @GET("journeyRuns/journey/{journey_id}/byPlan")
  public Call<List<JourneyPlanHistory>> queryRecentJourneyRunsByJourneyAndPlan(
      @Path("journey_id") String journeyId,
      @Query("maxRunsPerJourney") Integer maxRunsPerJourney
  );

  /**
   * Gets the recent journey runs performed at a workspace level per journey.
   *
   * @param workspaceId Workspace ID
   */
  @Headers("Content-Type:application/json")
  @GET("journeyRuns/workspace/{workspace_id}/byJourney")
  public Call<List<JourneyHistory>> queryRecentJourneyRunsByJourneyAndWorkspace(
      @Path("workspace_id") String workspaceId,
      @Query("maxRunsPerJourney") Integer maxRunsPerJourney
  );

  /**
   * The filter goes in a POST body, not in query parameters. The path spelling "querySummarys"
   * must stay as written.
   */
  @Headers("Content-Type:application/json")
  @POST("journeyRuns/workspace/{workspace_id}/querySummarys")
  public Call<TestRunSummaryQueryResult> queryTestRunSummaryByWorkspace(
      @Path("workspace_id") String workspaceId,
      @Body TestRunSummaryFilterOptions body
  );

  /**
   * A Void response means the status code alone reports the outcome.
   */
  @Headers("Content-Type:application/json")
  @DELETE("journeyRuns/{id}")
  public Call<Void> removeJourneyRun(
      @Path("id") String id
  );

  /**
   * A null terminationReason is left out of the query string.
   */
  @Headers("Content-Type:application/json")
  @POST("journeyRun/{id}/terminate")
  public Call<JourneyRun> terminateJourneyRun(
      @Path("id") String id,
      @Query("terminationReason") String terminationReason
  );

  /**
   * A conditional PATCH guarded by the If-Match header.
   */
  @Headers("Content-Type:application/json")
  @PATCH("journeyRuns/{id}")
  public Call<JourneyRun> updateJourneyRun(
      @Path("id") String id,
      @Body JourneyRun body,
      @Header("If-Match") String ifMatch
  );

  /**
   * Sets the category through a path segment with no body. It is guarded by If-Match.
   */
  @Headers("Content-Type:application/json")
  @PATCH("journeyRun/{id}/failureCategorization/{failure_category_id}")
  public Call<JourneyRun> updateJourneyRunFailureCategorization(
      @Path("id") String journeyRunId,
      @Path("failure_category_id") String failureCategoryId,
      @Header("If-Match") String ifMatch
  );

}
