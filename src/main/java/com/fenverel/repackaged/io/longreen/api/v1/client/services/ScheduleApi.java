/*
 * Declares Retrofit endpoints for scheduled reports and run policies: create, read, query, update,
 * remove and recover, plus one call under the cron/ prefix. List queries page with limit and
 * cursor query values, which are dropped when null. Both update methods send the caller's eTag as
 * an If-Match header for a conditional PATCH, and a null eTag omits it. The removal calls declare
 * Report and RunPolicy as response types rather than Void, so a body can be read from them.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.DefaultRunPolicy;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.Report;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.ReportQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.RunPoliciesResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.RunPolicy;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.RunPolicyLabelQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.RunPolicyQueryResult;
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

public interface ScheduleApi {

  /**
   * Takes one DefaultRunPolicy but reads back a RunPoliciesResult, a different type from the
   * single RunPolicy returned by createRunPolicy.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("schedule/runPolicy/default")
  Call<RunPoliciesResult> createDefaultRunPolicies(
    @Body DefaultRunPolicy defaultRunPolicy);
  

  @Headers({
    "Content-Type:application/json"
  })
  @POST("schedule/report")
  Call<Report> createReport(
    @Body Report report);
  

  @Headers({
    "Content-Type:application/json"
  })
  @POST("schedule/runPolicy")
  Call<RunPolicy> createRunPolicy(
    @Body RunPolicy runPolicy);
  

  @Headers({
    "Content-Type:application/json"
  })
  @GET("schedule/report/{id}")
  Call<Report> getReport(
    @Path("id") String id);
  

  @Headers({
    "Content-Type:application/json"
  })
  @GET("schedule/runPolicy/{id}")
  Call<RunPolicy> getRunPolicy(
    @Path("id") String id);
  

  /**
   * A GET with a Void result, so the body is discarded and only the status code reports the
   * outcome.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("schedule/runPolicy/{id}/migrate/maybeOnlyEncryptOnce")
  Call<Void> maybeOnlyEncryptOnce(
    @Path("id") String id);
  

  /**
   * Unlike queryReports below, it offers no plan or journey filter.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("schedule/report/own")
  Call<ReportQueryResult> queryOwnReports(
    @Query("organization_id") String organizationId, @Query("report_type") String reportType, @Query("limit") Integer limit, @Query("cursor") String cursor);
  

  /**
   * The Java parameter testScriptId is sent under the journey_id key. Each filter left null is
   * omitted from the query string.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("schedule/report")
  Call<ReportQueryResult> queryReports(
    @Query("organization_id") String organizationId, @Query("plan_id") String planId, @Query("journey_id") String testScriptId, @Query("report_type") String reportType, @Query("limit") Integer limit, @Query("cursor") String cursor);
  

  /**
   * Filters by organization_id and deployment_id. Pass null for the cursor on the first page.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("schedule/runPolicy")
  Call<RunPolicyQueryResult> queryRunPolicies(
    @Query("organization_id") String organizationId, @Query("deployment_id") String deploymentId, @Query("limit") Integer limit, @Query("cursor") String cursor);
  

  @Headers({
    "Content-Type:application/json"
  })
  @GET("schedule/runPolicy/labels")
  Call<RunPolicyLabelQueryResult> queryRunPolicyLabels(
    @Query("organization_id") String organizationId, @Query("limit") Integer limit, @Query("cursor") String cursor);
  

  @Headers({
    "Content-Type:application/json"
  })
  @POST("schedule/runPolicy/{runPolicyId}/recover")
  Call<RunPolicy> recoverRunPolicy(
    @Path("runPolicyId") String runPolicyId);
  

  @Headers({
    "Content-Type:application/json"
  })
  @DELETE("schedule/report/{id}")
  Call<Report> removeReport(
    @Path("id") String id);
  

  @Headers({
    "Content-Type:application/json"
  })
  @DELETE("schedule/runPolicy/{id}")
  Call<RunPolicy> removeRunPolicy(
    @Path("id") String id);
  

  /**
   * The shard string fills a path segment and is URL-encoded by Retrofit, so a value containing
   * '/' becomes %2F rather than an extra segment.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("cron/scheduledPolicies/{shard}")
  Call<Void> runScheduledPolicies(
    @Path("shard") String shard);
  

  /**
   * A null eTag drops the If-Match header, and the PATCH then goes out without a precondition.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("schedule/report/{id}")
  Call<Report> updateReport(
    @Path("id") String id, @Body Report report, @Header("If-Match") String eTag);
  

  /**
   * Follows the same If-Match rule as updateReport, applied to a RunPolicy body.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("schedule/runPolicy/{id}")
  Call<RunPolicy> updateRunPolicy(
    @Path("id") String id, @Body RunPolicy runPolicy, @Header("If-Match") String eTag);
  

}
