package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

/**
 * Retrofit service interface for exporting plan runs. The response is declared as String, which
 * works only if the Retrofit instance has a converter able to produce String from the body. The
 * body's shape depends on dataFormat, and every filter apart from workspaceId may be null.
 */
public interface ExportApi {
  /**
   * Export plan runs
   * Export plan runs by matching filters and data format
   * @param workspaceId workspace id. (required)
   * @param planId optional plan id to filter by. (optional)
   * @param dataFormat data format. (optional)
   * @param status status. (optional)
   * @param limit limit. (optional)
   * @return Call&lt;String&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("exports/workspaces/{workspace_id}/planRuns")
  Call<String> exportPlanRuns(
    @Path("workspace_id") String workspaceId, @Query("plan_id") String planId, @Query("data_format") String dataFormat, @Query("status") String status, @Query("limit") Integer limit
  );

}
