package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.ExecutionInput;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.ExecutionInputQueryResult;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

/**
 * Retrofit service interface for execution inputs, which are bundles of input parameters used when
 * a test is executed. The path placeholder here is camelCase, executionInputId, unlike the
 * snake_case used elsewhere. The Path annotation name must match it exactly, or Retrofit rejects
 * the method when the interface is first used. contextId is described as mandatory, but it is sent
 * as an optional query parameter, so leaving it null leaves the filter out entirely.
 */
public interface ExecutionInputApi {
  /**
   * Create execution input
   * Create a new execution input
   * @param body  (optional)
   * @return Call&lt;ExecutionInput&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("execution/inputs")
  Call<ExecutionInput> createExecutionInput(
    @Body ExecutionInput body
  );

  /**
   * Retrieves the individual execution input and its input values.
   * Retrieves the individual execution input and its input values.
   * @param executionInputId unique identifier for the execution input. (required)
   * @return Call&lt;ExecutionInput&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("execution/inputs/{executionInputId}")
  Call<ExecutionInput> getExecutionInput(
    @Path("executionInputId") String executionInputId
  );

  /**
   * Query execution inputs
   * Retrieves all execution inputs for a given context. Execution inputs are bundles of input parameters that are used in execution of a test.
   * @param contextId mandatory context ID. (optional)
   * @param limit Optional filter, return a limited number of items. (optional)
   * @param cursor Optional cursor to return a limited number of items. (optional)
   * @return Call&lt;ExecutionInputQueryResult&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("execution/inputs")
  Call<ExecutionInputQueryResult> queryExecutionInputs(
    @Query("context_id") String contextId, @Query("limit") Integer limit, @Query("cursor") String cursor
  );

}
