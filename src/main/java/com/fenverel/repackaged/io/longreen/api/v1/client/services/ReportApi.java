/*
 * Declares the HTTP endpoints for report settings, stored artifacts, screenshots, metrics and
 * workspace reports as a Retrofit service interface. A Retrofit instance generates the
 * implementation, and each method only builds a Call, which sends nothing until execute or enqueue
 * runs it. Paths have no leading slash, so they resolve against that instance's base URL. Every
 * method sets a JSON Content-Type header, and the converter registered on the Retrofit instance
 * maps bodies to and from the model types. Query arguments left null are dropped from the URL,
 * while a null path or body argument makes the request fail instead of being sent.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.ActivityLog;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.AggregateMetricDailyTrendResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.AggregateMetricResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.ArtifactUrls;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.FailureCategorySummaryQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.ImageUrls;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.Metrics;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.MetricsSummary;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.RedirectResponse;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.ReportSetting;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.ReportSettingQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.RunStatusSummaryQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.TestSuiteFilterOptions;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.TestSuiteStatusOverTimeResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.TestSuiteStatusResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.WorkspaceArtifactQueryRequest;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.WorkspaceArtifactQueryResults;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.PATCH;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.PUT;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

import java.util.List;

public interface ReportApi {

  /**
   * Sends the setting as the JSON body and puts workspace_id in the query string rather than the
   * path. The response is read back as a ReportSetting.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("report/settings")
  Call<ReportSetting> createReportSetting(
    @Query("workspace_id") String workspaceId, @Body ReportSetting reportSetting);
  

  /**
   * POSTs without a body, so only the workspace path segment and the optional kms_unsupported flag
   * shape the request. The reply is read as ArtifactUrls.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("workspaces/{workspace_id}/artifacts/urls")
  Call<ArtifactUrls> createArtifactUploadAndRetrievalUrls(
    @Path("workspace_id") String workspaceId, @Query("kms_unsupported") Boolean kmsUnsupported);
  

  /**
   * The Void type discards the response body, so the caller checks Response.isSuccessful to learn
   * whether the delete took effect.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @DELETE("report/settings/{id}")
  Call<Void> deleteReportSetting(
    @Path("id") String id);
  

  /**
   * Takes the same arguments as getArtifactUrl below and differs only in the path, artifact versus
   * artifact/url. Both read a RedirectResponse.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("artifact")
  Call<RedirectResponse> getArtifact(
    @Query("path") String path, @Query("kms_unsupported") Boolean kmsUnsupported);
  

  @Headers({
    "Content-Type:application/json"
  })
  @GET("artifact/url")
  Call<RedirectResponse> getArtifactUrl(
    @Query("path") String path, @Query("kms_unsupported") Boolean kmsUnsupported);
  

  /**
   * The artifact is identified by a URI in the artifact_uri query value, not by the path key used
   * by the two artifact calls above.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("artifact/image/url")
  Call<ImageUrls> getImageUrls(
    @Query("artifact_uri") String artifactUri, @Query("kms_unsupported") Boolean kmsUnsupported);
  

  /**
   * For the first page, pass null as the cursor so Retrofit leaves it off the URL. Later pages
   * send whatever cursor string the caller supplies.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("report/settings")
  Call<ReportSettingQueryResult> getReportSettings(
    @Query("workspace_id") String workspaceId, @Query("cursor") String cursor);
  

  /**
   * Both IDs fill path segments and are URL-encoded by Retrofit, so neither may be null.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("workspaces/{workspace_id}/reports/stepRuns/{step_run_id}/screenshot")
  Call<ImageUrls> getStepRunScreenshotUrls(
    @Path("workspace_id") String workspaceId, @Path("step_run_id") String stepRunId, @Query("kms_unsupported") Boolean kmsUnsupported);
  

  @Headers({
    "Content-Type:application/json"
  })
  @PUT("report/metrics")
  Call<Metrics> putMetrics(
    @Body Metrics metrics);
  

  /**
   * metricTypes is a List, so Retrofit writes one metric_types pair per element; for example,
   * ["a","b"] becomes metric_types=a&metric_types=b, and a null list adds nothing.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("workspaces/{workspace_id}/reports/qualityMetricsSummary")
  Call<AggregateMetricResult> queryQualityMetric(
    @Path("workspace_id") String workspaceId, @Query("aggregation_run_id") String aggregationRunId, @Query("group_id") String groupId, @Query("metric_types") List<String> metricTypes);
  

  /**
   * Every filter after the workspace is optional. For example, setting only startTime and timezone
   * produces exactly two query pairs, start_time and timezone.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("workspaces/{workspace_id}/reports/qualityMetrics/metricDailyTrend")
  Call<AggregateMetricDailyTrendResult> queryAggregateDaily(
    @Path("workspace_id") String workspaceId, @Query("start_time") Long startTime, @Query("metric_type") String metricType, @Query("aggregation_invariant_id") String aggregationInvariantId, @Query("end_time") Long endTime, @Query("timezone") String timezone, @Query("limit") Integer limit, @Query("cursor") String cursor);
  

  /**
   * The Java parameter userId is sent under the actor_id key, so the server sees actor_id, not
   * userId.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("workspaces/{workspace_id}/reports/activityLog")
  Call<ActivityLog> queryWorkspaceActivity(
    @Path("workspace_id") String workspaceId, @Query("action_type") String actionType, @Query("entity_type") String entityType, @Query("entity_name") String entityName, @Query("actor_id") String userId, @Query("start_time") Long startTime, @Query("end_time") Long endTime, @Query("limit") Integer limit, @Query("cursor") String cursor);
  

  /**
   * Takes the same arguments as queryJourneyRunStatusHistory and differs only in the path segment
   * and the result type.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("workspaces/{workspace_id}/reports/failureCategoryHistory")
  Call<FailureCategorySummaryQueryResult> queryJourneyRunFailureCategoryHistory(
    @Path("workspace_id") String workspaceId, @Query("history_days") Integer historyDays, @Query("environment_id") String environmentId, @Query("application_id") String applicationId);
  

  /**
   * Unlike the GET report queries, the filters travel in the POST body as TestSuiteFilterOptions,
   * while timezone, limit and cursor stay in the query string. It returns the same result type as
   * queryAggregateDaily.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("workspaces/{workspace_id}/reports/testSuitePerformanceOverTime")
  Call<AggregateMetricDailyTrendResult> queryTestSuitePerformanceOverTime(
    @Path("workspace_id") String workspaceId, @Body TestSuiteFilterOptions filterOptions, @Query("timezone") String timezone, @Query("limit") Integer limit, @Query("cursor") String cursor);
  

  @Headers({
    "Content-Type:application/json"
  })
  @GET("workspaces/{workspace_id}/reports/runStatusHistory")
  Call<RunStatusSummaryQueryResult> queryJourneyRunStatusHistory(
    @Path("workspace_id") String workspaceId, @Query("history_days") Integer historyDays, @Query("environment_id") String environmentId, @Query("application_id") String applicationId);
  

  /**
   * Uses the same body and query split as the other test suite reports but takes no timezone.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("workspaces/{workspace_id}/reports/testSuiteStatus")
  Call<TestSuiteStatusResult> queryTestSuiteStatus(
    @Path("workspace_id") String workspaceId, @Body TestSuiteFilterOptions filterOptions, @Query("limit") Integer limit, @Query("cursor") String cursor);
  

  @Headers({
    "Content-Type:application/json"
  })
  @POST("workspaces/{workspace_id}/reports/testSuiteStatusOverTime")
  Call<TestSuiteStatusOverTimeResult> queryTestSuiteStatusOverTime(
    @Path("workspace_id") String workspaceId, @Body TestSuiteFilterOptions filterOptions, @Query("timezone") String timezone, @Query("limit") Integer limit, @Query("cursor") String cursor);
  

  /**
   * The request shape lives in the WorkspaceArtifactQueryRequest body, and kms_unsupported is the
   * only query value.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("workspaces/{workspace_id}/reports/artifacts")
  Call<WorkspaceArtifactQueryResults> queryWorkspaceArtifacts(
    @Path("workspace_id") String workspaceId, @Body WorkspaceArtifactQueryRequest artifactQueryRequest, @Query("kms_unsupported") Boolean kmsUnsupported);
  

  /**
   * Scoped by organization_id rather than a workspace. The start and end bounds are Long query
   * values, each omitted when null.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("report/metrics")
  Call<MetricsSummary> retrieveMetrics(
    @Query("organization_id") String organizationId, @Query("metric_type") String metricType, @Query("metric_id") String metricId, @Query("start") Long start, @Query("end") Long end);
  

  /**
   * A PATCH without an If-Match header, so it is sent with no precondition on the stored setting.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("report/settings/{id}")
  Call<ReportSetting> updateReportSetting(
    @Path("id") String id, @Body ReportSetting reportSetting);
  

}
