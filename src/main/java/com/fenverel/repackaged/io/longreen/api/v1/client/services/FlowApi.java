/*
 * Declares the Retrofit contract for flows: each method builds a Call that sends one HTTP request
 * against the client's base URL, and only when it is executed. Ids go in the path, while optional
 * inputs such as branch, force and cursor are query parameters that Retrofit leaves out when null.
 * Updates that take If-Match apply, per HTTP, only when the caller's entity tag matches the flow's
 * current one.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.Flow;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.FlowQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.FlowUpdate;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.ReextractSelectorsResponse;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.StepElementQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.VariantVersionQueryResult;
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

/** Operations on Flows. */
public interface FlowApi {
  /**
   * force is a nullable Boolean, so null drops the parameter instead of sending false.
   */
  @Headers("Content-Type:application/json")
  @PUT("flows")
  public Call<FlowUpdate> batchPutFlows(
      @Body FlowUpdate body,
      @Query("branch") String branch,
      @Query("force") Boolean force
  );

  @Headers("Content-Type:application/json")
  @POST("flows")
  public Call<Flow> createFlow(
      @Body Flow body,
      @Query("branch") String branch
  );

  @Headers("Content-Type:application/json")
  @GET("flows/{id}")
  public Call<Flow> getFlow(
      @Path("id") String id,
      @Query("sourceControlTag") String sourceControlTag
  );

  @Headers("Content-Type:application/json")
  @GET("flows/{id}/elements")
  public Call<StepElementQueryResult> getFlowElements(
      @Path("id") String id,
      @Query("environment_id") String environmentId
  );

  /** Returns a Flow that has the specific version number */
  @Headers("Content-Type:application/json")
  @GET("flows/{id}/{version}")
  public Call<Flow> getFlowVersion(
      @Path("id") String id, @Path("version") Long version
  );

  /**
   * Requests the literal path segment version, while getFlowVersion fills that segment from a
   * Long.
   */
  @Headers("Content-Type:application/json")
  @GET("flows/{id}/version")
  public Call<VariantVersionQueryResult> listVersions(
      @Path("id") String id
  );

  /**
   * Every filter is optional and is dropped when null; for example (org, null, true, null, null,
   * null, 50, null) yields flows?organization_id=org&reusable=true&limit=50. includeTypes is sent
   * under the name flow_type.
   */
  @Headers("Content-Type:application/json")
  @GET("flows")
  public Call<FlowQueryResult> queryFlows(
      @Query("organization_id") String organizationId,
      @Query("flow_type") String includeTypes,
      @Query("reusable") Boolean reusable,
      @Query("has_snippet") Boolean hasSnippet,
      @Query("snippetId") String snippetId,
      @Query("branch") String branch,
      @Query("limit") Integer limit,
      @Query("cursor") String cursor
  );

  /**
   * Recovery uses the recover/flow/ prefix instead of flows/ and sends no body.
   */
  @Headers("Content-Type:application/json")
  @POST("recover/flow/{id}")
  public Call<Flow> recoverFlow(
      @Path("id") String flowId
  );

  @Headers("Content-Type:application/json")
  @POST("flows/{id}/selectors")
  public Call<ReextractSelectorsResponse> reextractFlowSelectors(
      @Path("id") String id,
      @Query("dry_run") Boolean dryRun,
      @Query("branch") String branch
  );

  /**
   * Only the HTTP status comes back, since the Call is typed Void.
   */
  @Headers("Content-Type:application/json")
  @DELETE("flows/{id}")
  public Call<Void> removeFlow(
      @Path("id") String id
  );

  /**
   * A null ifMatch leaves out the header and makes the PATCH unconditional; the Flow travels as
   * the request body.
   */
  @Headers("Content-Type:application/json")
  @PATCH("flows/{id}")
  public Call<Flow> updateFlow(
      @Path("id") String id,
      @Body Flow body,
      @Query("branch") String branch,
      @Header("If-Match") String ifMatch,
      @Query("force") Boolean force
  );

}
