/*
 * Declares one Retrofit call that POSTs a source and a destination workspace id as query
 * parameters, sends an empty body, and reads no response body.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface CopyApi {
  @POST("copy/organizations")
  @Headers({ "Content-Type:application/json" })
  Call<Void> copyOrganization(@Query("source_workspace_id") String sourceWorkspaceId , @Query("destination_workspace_id") String destinationWorkspaceId );
}
