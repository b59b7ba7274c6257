package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.FindSummary;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.FindSummaryQueryResult;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Query;

/**
 * Retrofit service interface for find summaries. Creating and querying share the findSummary path
 * and differ only by HTTP method. journeyId is required for the query, but because it is sent as a
 * query parameter, a null value drops it instead of failing on the client.
 */
public interface FindSummaryApi {
  /**
   * Create find summary
   * Create a new find summary
   * @param body  (optional)
   * @return Call&lt;FindSummary&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("findSummary")
  Call<FindSummary> createFindSummary(
    @Body FindSummary body
  );

  /**
   * Retrieves a journey&#39;s find summaries.
   * Returns an array of find summaries for the specified journey.
   * @param journeyId journey ID. (required)
   * @param environmentId unique identifier for a environment. (optional)
   * @return Call&lt;FindSummaryQueryResult&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("findSummary")
  Call<FindSummaryQueryResult> getJourneyFindSummaries(
    @Query("journey_id") String journeyId, @Query("environment_id") String environmentId
  );

}
