/*
 * Declares Retrofit endpoints for state detection records: create, read, replace with PUT, patch
 * with an If-Match precondition, delete, and two list queries marked @Deprecated. The
 * single-record calls address a record by id in the path. The list queries instead filter through
 * query values such as category, time range and current state, and page with limit and cursor,
 * each omitted when null.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.StateDetection;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.StateDetectionQueryResult;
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

public interface StateDetectionApi {
    @Headers({
        "Content-Type: application/json"
    })
    @POST("stateDetections")
    Call<StateDetection> createStateDetection(
        @Body StateDetection stateDetection
    );

    /**
     * The DELETE declares a StateDetection response type, so the removed record's body can be
     * read.
     */
    @Headers({
        "Content-Type: application/json"
    })
    @DELETE("stateDetections/{id}")
    Call<StateDetection> removeStateDetection(
        @Path("id") String id
    );

    @Headers({
        "Content-Type: application/json"
    })
    @GET("stateDetections/{id}")
    Call<StateDetection> getStateDetection(
        @Path("id") String id
    );

    /**
     * The PUT sends the whole StateDetection to the given id with no If-Match header, whereas
     * updateStateDetection below PATCHes and can carry one.
     */
    @Headers({
        "Content-Type: application/json"
    })
    @PUT("stateDetections/{id}")
    Call<StateDetection> putStateDetection(
        @Path("id") String id,
        @Body StateDetection stateDetection
    );

    /**
     * A null eTag leaves out the If-Match header, so the PATCH is sent without a precondition.
     */
    @Headers({
        "Content-Type: application/json"
    })
    @PATCH("stateDetections/{id}")
    Call<StateDetection> updateStateDetection(
        @Path("id") String id,
        @Body StateDetection stateDetection,
        @Header("If-Match") String eTag
    );


    @Deprecated
    @Headers({
        "Content-Type: application/json"
    })
    @GET("stateDetections/workspace/{workspace_id}")
    Call<StateDetectionQueryResult> queryStateDetectionsByCategory(
        @Path("workspace_id") String workspaceId,
        @Query("category") String category,
        @Query("current_state") String currentState,
        @Query("start") Long start,
        @Query("end") Long end,
        @Query("limit") Integer limit,
        @Query("cursor") String cursor
    );

    @Deprecated
    @Headers({
        "Content-Type: application/json"
    })
    @GET("stateDetections")
    Call<StateDetectionQueryResult> queryStateDetections(
        @Query("category") String category,
        @Query("run_policy_execution_id") String runPolicyExecutionId,
        @Query("test_script_id") String testScriptId,
        @Query("group_id") String groupId,
        @Query("start") Long start,
        @Query("end") Long end,
        @Query("current_state") String currentState,
        @Query("organization_id") String organizationId,
        @Query("limit") Integer limit,
        @Query("cursor") String cursor
    );
}
