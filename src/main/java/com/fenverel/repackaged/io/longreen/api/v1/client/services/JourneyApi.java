/*
 * Declares Retrofit calls for journeys, mostly under test/: create, read, patch, delete, recover,
 * duplicate, version listing, label assignment and paged queries. Single journeys live at
 * test/journey/{id}, while bulk operations use the plural test/journeys path. Retrofit expands
 * List-typed query parameters into one repeated name per element and leaves out null parameters.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.Journey;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.JourneyQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.Label;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.VariantVersionQueryResult;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Header;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.PATCH;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

import java.util.List;

/** Operations on Journeys. */
public interface JourneyApi {
  /**
   * journeyIds become repeated ids parameters, such as ids=a&ids=b, while the labels travel as the
   * request body; the response is decoded as a JourneyQueryResult.
   */
  @Headers("Content-Type:application/json")
  @PATCH("test/journeys/addLabels")
  public Call<JourneyQueryResult> addLabelsToJourneys(
      @Query("ids") List<String> journeyIds,
      @Body List<Label> body
  );

  @Headers("Content-Type:application/json")
  @POST("test/journeys")
  public Call<Journey> createJourney(
      @Body Journey body,
      @Query("branch") String branch
  );

  /** Creates a copy of a given journey with a custom login flow */
  @Headers("Content-Type:application/json")
  @POST("test/journey/{id}/duplicateCustomLogin")
  public Call<Journey> duplicateJourneyWithCustomLoginFlow(
      @Path("id") String id,
      @Body String environmentId
  );

  @Headers("Content-Type:application/json")
  @GET("test/journey/{id}")
  public Call<Journey> getJourney(
      @Path("id") String id,
      @Query("sourceControlTag") String sourceControlTag
  );

  @Headers("Content-Type:application/json")
  @GET("test/journey/{id}/version")
  public Call<VariantVersionQueryResult> listVersions(
      @Path("id") String id
  );

  /**
   * Each List filter expands to repeated parameters, and a null or empty list adds none; for
   * example includeLabels [x, y] gives include_labels=x&include_labels=y.
   */
  @Headers("Content-Type:application/json")
  @GET("test/journeys")
  public Call<JourneyQueryResult> queryJourneys(
      @Query("organization_id") String organizationId,
      @Query("include_labels") List<String> includeLabels,
      @Query("exclude_labels") List<String> excludeLabels,
      @Query("include_test_case_ids") List<String> includeTestCaseIds,
      @Query("branch") String branch,
      @Query("branch_changes_only") Boolean branchChangesOnly,
      @Query("limit") Integer limit,
      @Query("cursor") String cursor
  );

  /**
   * Recovery uses the recover/test/ prefix and returns no body, unlike recoverFlow.
   */
  @Headers("Content-Type:application/json")
  @POST("recover/test/{id}")
  public Call<Void> recoverJourney(
      @Path("id") String journeyId
  );

  @Headers("Content-Type:application/json")
  @DELETE("test/journey/{id}")
  public Call<Void> removeJourney(
      @Path("id") String id
  );

  /**
   * Removes many journeys in one POST whose body is the list of ids, unlike removeJourney, which
   * sends a DELETE to a single path.
   */
  @Headers("Content-Type:application/json")
  @POST("test/journeys/removeMultiple")
  public Call<Void> removeJourneys(
      @Body List<String> body
  );

  @Headers("Content-Type:application/json")
  @PATCH("test/journey/{id}")
  public Call<Journey> updateJourney(
      @Path("id") String id,
      @Body Journey body,
      @Query("branch") String branch,
      @Header("If-Match") String ifMatch
  );

}
