/*
 * Declares three Retrofit calls on link labels: fetching and deleting one label, with the
 * workspace id and the label both in the path, and listing a workspace's labels with workspace_id
 * as a query parameter.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.LinkLabel;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.LinkLabelQueryResult;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface LinkLabelApi {
  /**
   * Both path values are required, since Retrofit rejects a null one when it builds the request;
   * the label is URL-encoded as a path segment.
   */
  @Headers("Content-Type:application/json")
  @DELETE("link/{workspaceId}/label/{label}")
  public Call<Void> deleteLinkStack(
      @Path("workspaceId") String workspaceId,
      @Path("label") String label
  );

  @Headers("Content-Type:application/json")
  @GET("link/{workspaceId}/label/{label}")
  public Call<LinkLabel> getLinkLabel(
      @Path("workspaceId") String workspaceId,
      @Path("label") String label
  );

  @Headers("Content-Type:application/json")
  @GET("link/labels")
  public Call<LinkLabelQueryResult> queryLinkLabels(
      @Query("workspace_id") String workspaceId
  );

}
