/*
 * Manages the overrides attached to a test script, keyed by journey id. The calls create a
 * selector override, list the overrides for an environment, roll one override back to a point in
 * time, and roll back everything a test run produced. Calls are built lazily and go out only when
 * they are executed.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.MablscriptOverride;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.MablscriptOverrideQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.SelectorOverrideUpdate;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface MablscriptOverrideApi {
    
    @Headers("Content-Type:application/json")
    @POST("tests/testScripts/{journey_id}/overrides")
    Call<MablscriptOverride> createSelectorOverride(@Path("journey_id") String journeyId, @Body SelectorOverrideUpdate body);
    
    
    /**
     * environmentId and selectorOverrideLimit are query parameters, so passing null for either
     * leaves that parameter out of the URL.
     */
    @Headers("Content-Type:application/json")
    @GET("tests/testScripts/{journey_id}/overrides")
    Call<MablscriptOverrideQueryResult> getTestScriptOverrides(@Path("journey_id") String journeyId, @Query("environment_id") String environmentId, @Query("selector_override_limit") Integer selectorOverrideLimit);
    
    
    /**
     * rollbackTime is written into the path in its decimal string form, so 12345L yields
     * selector/overrides/{id}/rollback/12345. This route sits under selector/overrides, not under
     * tests/testScripts.
     */
    @Headers("Content-Type:application/json")
    @POST("selector/overrides/{mablscript_override_id}/rollback/{rollback_time}")
    Call<MablscriptOverride> rollbackMablscriptOverride(@Path("mablscript_override_id") String mablscriptOverrideId, @Path("rollback_time") Long rollbackTime);
    
    
    /**
     * The rollback by test run is a DELETE with no response body, and test_run_id takes the place
     * a journey id holds in the other routes.
     */
    @Headers("Content-Type:application/json")
    @DELETE("tests/testScripts/overrides/{test_run_id}")
    Call<Void> rollbackMablscriptOverridesFromTestRun(@Path("test_run_id") String testRunId);
    
}
