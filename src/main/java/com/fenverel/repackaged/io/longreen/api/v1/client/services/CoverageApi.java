/*
 * Declares the Retrofit calls for test coverage in a workspace: current sources, a summary, paged
 * and filtered coverage lists overall or per journey, detail for one host and path pattern, and a
 * refresh request. It also covers page groups and exclusions, which can be listed, read and
 * written. Null query arguments are left out of the URL. Retrofit rejects a null @Path value while
 * building the request.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.CoverageCurrentSources;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.CoverageDetail;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.CoverageExclusion;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.CoverageExclusionsResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.CoveragePageGroup;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.CoverageQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.CoverageRefresh;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.CoverageSummaryQueryResult;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.PATCH;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface CoverageApi {
  @GET("test/coverage/workspace/{workspace_id}/sources")
  @Headers({ "Content-Type:application/json" })
  Call<CoverageCurrentSources> queryCoverageSources(@Path("workspace_id") String workspaceId );

  /**
   * coverage_days and use_cache are optional. use_cache is written as true or false and omitted
   * when null.
   */
  @GET("test/coverage/workspace/{workspace_id}/summary")
  @Headers({ "Content-Type:application/json" })
  Call<CoverageSummaryQueryResult> queryCoverageSummary(@Path("workspace_id") String workspaceId , @Query("application_id") String applicationId , @Query("coverage_days") Integer coverageDays , @Query("use_cache") Boolean useCache );

  /**
   * Each of the twelve query parameters is sent only when non-null, in declaration order. For
   * example, passing only workspaceId "w1", coverageDays 30 and limit 100 yields
   * test/coverage?workspace_id=w1&coverage_days=30&limit=100.
   */
  @GET("test/coverage")
  @Headers({ "Content-Type:application/json" })
  Call<CoverageQueryResult> queryCoverage(@Query("workspace_id") String workspaceId , @Query("environment_id") String environmentId , @Query("application_id") String applicationId , @Query("url_host_filter") String urlHostFilter , @Query("url_path_filter") String urlPathFilter , @Query("coverage_days") Integer coverageDays , @Query("sort_by") String sortBy , @Query("sort_order") String sortOrder , @Query("kms_unsupported") Boolean kmsUnsupported , @Query("use_cache") Boolean useCache , @Query("limit") Integer limit , @Query("cursor") String cursor );

  /**
   * The patterns are sent as ordinary query values that Retrofit percent-encodes. The client does
   * no matching against them.
   */
  @GET("test/coverage/place")
  @Headers({ "Content-Type:application/json" })
  Call<CoverageDetail> queryCoverageDetail(@Query("workspace_id") String workspaceId , @Query("path_pattern") String pathPattern , @Query("host_pattern") String hostPattern , @Query("kms_unsupported") Boolean kmsUnsupported );

  /**
   * This call returns the same CoverageQueryResult shape as queryCoverage. It is scoped by a
   * journey id in the path and paged only by limit and cursor.
   */
  @GET("test/coverage/journey/{journey_invariant_id}")
  @Headers({ "Content-Type:application/json" })
  Call<CoverageQueryResult> queryCoverageByJourney(@Path("journey_invariant_id") String journeyInvariantId , @Query("limit") Integer limit , @Query("cursor") String cursor );

  /**
   * The same CoverageRefresh type serves as both the request body and the result.
   */
  @POST("test/coverage/refresh")
  @Headers({ "Content-Type:application/json" })
  Call<CoverageRefresh> refreshCoverage(@Body CoverageRefresh body );

  @GET("test/coverage/workspace/{workspace_id}/application/{application_id}/pageGroups")
  @Headers({ "Content-Type:application/json" })
  Call<CoveragePageGroup> getPageGroup(@Path("workspace_id") String workspaceId,@Path("application_id") String applicationId , @Query("limit") Integer limit , @Query("cursor") String cursor );

  /**
   * This call shares its path with getPageGroup. Only the method separates them: POST with a body
   * here, GET with paging there.
   */
  @POST("test/coverage/workspace/{workspace_id}/application/{application_id}/pageGroups")
  @Headers({ "Content-Type:application/json" })
  Call<CoveragePageGroup> createOrUpdatePageGroup(@Path("workspace_id") String workspaceId,@Path("application_id") String applicationId,@Body CoveragePageGroup body );

  /**
   * The same pattern applies here: a POST to the exclusions path sends one CoverageExclusion,
   * while a GET on that path pages through all of them.
   */
  @POST("test/coverage/workspace/{workspace_id}/exclusions")
  @Headers({ "Content-Type:application/json" })
  Call<CoverageExclusion> createOrUpdateExclusion(@Path("workspace_id") String workspaceId,@Body CoverageExclusion body );

  @GET("test/coverage/workspace/{workspace_id}/exclusions")
  @Headers({ "Content-Type:application/json" })
  Call<CoverageExclusionsResult> getAllExclusions(@Path("workspace_id") String workspaceId , @Query("limit") Integer limit , @Query("cursor") String cursor );

  @GET("test/coverage/workspace/{workspace_id}/exclusions/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<CoverageExclusion> getExclusion(@Path("workspace_id") String workspaceId,@Path("id") String id );

  /**
   * A single exclusion is addressed by both workspace id and exclusion id. The PATCH carries no
   * If-Match header.
   */
  @PATCH("test/coverage/workspace/{workspace_id}/exclusions/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<CoverageExclusion> updateExclusion(@Path("workspace_id") String workspaceId,@Path("id") String id,@Body CoverageExclusion body );
}
