package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.FindModelQueryResult;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

/**
 * Retrofit service interface that lists the unique find models used by one test. The optional
 * environmentId narrows the result, and a null value leaves the filter out.
 */
public interface FindModelApi {
  /**
   * Gets a test&#39;s find models.
   * Retrieves the unique find models used for a given test.
   * @param testId unique identifier for a test. (required)
   * @param environmentId unique identifier for a environment. (optional)
   * @return Call&lt;FindModelQueryResult&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("findModel/test/{test_id}")
  Call<FindModelQueryResult> getTestFindModels(
    @Path("test_id") String testId, @Query("environment_id") String environmentId
  );

}
