package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.ExportRequest;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Header;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.PUT;
import com.fenverel.repackaged.retrofit2.http.Path;

/**
 * Retrofit service interface for export requests. Creating an export uses POST under a journey
 * run, but reading, removing and updating it use the export id alone. Removing an export also
 * deletes any export files it produced. Updates go through PUT, not PATCH, yet the doc still
 * describes partial field updates and a mandatory If-Match Etag.
 */
public interface ExportRequestApi {
  /**
   * Exports a journey run to a specific format.
   * Returns an export object.
   * @param journeyRunId journey run id. (required)
   * @param body  (optional)
   * @return Call&lt;ExportRequest&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("exports/journeyRuns/{journey_run_id}")
  Call<ExportRequest> exportJourneyRun(
    @Path("journey_run_id") String journeyRunId, @Body ExportRequest body
  );

  /**
   * Get export journey
   * Returns information about the export journey.
   * @param exportId call identifier. (required)
   * @return Call&lt;ExportRequest&gt;
   */
  @Headers("Content-Type:application/json")
  @GET("exports/{export_id}")
  Call<ExportRequest> getExportJourney(
    @Path("export_id") String exportId
  );

  /**
   * Removes the export request based and any generated export files associated.
   * Removes the export request based and any generated export files associated.
   * @param exportId call identifier. (required)
   * @return Call&lt;Void&gt;
   */
  @Headers("Content-Type:application/json")
  @DELETE("exports/{export_id}")
  Call<Void> removeExportJourneyRun(
    @Path("export_id") String exportId
  );

  /**
   * Updates an export configuration.
   * Update fields on an existing export journey, without affecting other fields. We need the most updated version of the entity to be provided, and thus a mandatory If-Match Header With a current Etag must be provided.
   * @param exportId call identifier. (required)
   * @param body  (optional)
   * @param ifMatch mandatory Etag value. (optional)
   * @return Call&lt;ExportRequest&gt;
   */
  @Headers("Content-Type:application/json")
  @PUT("exports/{export_id}")
  Call<ExportRequest> updateExportJourney(
    @Path("export_id") String exportId, @Body ExportRequest body, @Header("If-Match") String ifMatch
  );

}
