/*
 * Declares Retrofit endpoints for execution usage: a monthly read, a daily read and a daily write.
 * The reads select the period through Integer query values for day, month and year, each left out
 * of the URL when null.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.DailyExecutionUsage;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.MonthlyExecutionUsage;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.PUT;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface UsageApi {

  /**
   * Adds a day value to the month and year that retrieveExecutionUsage takes, and reads a
   * DailyExecutionUsage instead of a MonthlyExecutionUsage.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("usage/daily/executions")
  Call<DailyExecutionUsage> retrieveDailyExecutionUsage(
    @Query("organization_id") String organizationId, @Query("day") Integer day, @Query("month") Integer month, @Query("year") Integer year);
  

  @Headers({
    "Content-Type:application/json"
  })
  @GET("usage/executions")
  Call<MonthlyExecutionUsage> retrieveExecutionUsage(
    @Query("organization_id") String organizationId, @Query("month") Integer month, @Query("year") Integer year);
  

  /**
   * Sends a DailyExecutionUsage body by PUT to the given id. The Void result means the caller sees
   * only the status code.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("usage/daily/executions/{id}")
  Call<Void> putDailyExecutionUsage(
    @Path("id") String id, @Body DailyExecutionUsage dailyExecutionUsage);
  

}
