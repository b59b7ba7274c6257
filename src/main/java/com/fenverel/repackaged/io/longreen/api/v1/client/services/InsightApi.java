/*
 * Declares Retrofit calls that create, read, replace, patch, delete and list insights, each
 * building a Call that does nothing until it is executed. Single insights are addressed by id
 * under insights/. Listing filters by organization, workspace, environment, application, archive
 * state and type, with limit and cursor for paging.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.Insight;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.InsightQueryResult;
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

public interface InsightApi {
  @Headers("Content-Type:application/json")
  @POST("insights")
  public Call<Insight> createInsight(
      @Body Insight body
  );

  @Headers("Content-Type:application/json")
  @GET("insights/{id}")
  public Call<Insight> getInsight(
      @Path("id") String id
  );

  /**
   * PUT sends the full Insight for the given id with no If-Match header, whereas updateInsight's
   * PATCH can be made conditional.
   */
  @Headers("Content-Type:application/json")
  @PUT("insights/{id}")
  public Call<Insight> putInsight(
      @Path("id") String id,
      @Body Insight body
  );

  /**
   * Each null filter is dropped from the query string; insightTypes is a single String sent under
   * insight_type.
   */
  @Headers("Content-Type:application/json")
  @GET("insights")
  public Call<InsightQueryResult> queryInsights(
      @Query("organization_id") String organizationId,
      @Query("workspace_id") String workspaceId,
      @Query("environment_id") String environmentId,
      @Query("application_id") String applicationId,
      @Query("archived") Boolean archived,
      @Query("insight_type") String insightTypes,
      @Query("limit") Integer limit,
      @Query("cursor") String cursor
  );

  /**
   * The delete decodes an Insight from the response body instead of returning Void.
   */
  @Headers("Content-Type:application/json")
  @DELETE("insights/{id}")
  public Call<Insight> removeInsight(
      @Path("id") String id
  );

  @Headers("Content-Type:application/json")
  @PATCH("insights/{id}")
  public Call<Insight> updateInsight(
      @Path("id") String id,
      @Body Insight body,
      @Header("If-Match") String ifMatch
  );

}
