/*
 * Declares Retrofit calls for issues: creating one against an issue tracker, reading, patching,
 * committing and deleting by id, listing by workspace, and fetching suggestions and uncommitted
 * ids scoped to an integration. Each method returns a Call that sends nothing until executed. The
 * commit and both patch methods take an If-Match header, which per HTTP makes the change
 * conditional on the issue's current entity tag.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.Issue;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.IssueIdQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.IssueQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.IssueSuggestions;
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

public interface IssueApi {
  /**
   * POSTs to the commit sub-path with no body; the result is only the HTTP status, since the Call
   * is typed Void.
   */
  @Headers("Content-Type:application/json")
  @POST("issues/{issueId}/commit")
  public Call<Void> commit(
      @Path("issueId") String issueId,
      @Header("If-Match") String ifMatch
  );

  /**
   * issue_tracker_id is optional and is left out when null.
   */
  @Headers("Content-Type:application/json")
  @POST("issues")
  public Call<Issue> createIssue(
      @Body Issue body,
      @Query("issue_tracker_id") String issueTrackerId
  );

  @Headers("Content-Type:application/json")
  @GET("issues/{issueId}")
  public Call<Issue> getIssue(
      @Path("issueId") String issueId
  );

  @Headers("Content-Type:application/json")
  @GET("integrations/{integrationId}/issues/suggestions")
  public Call<IssueSuggestions> getIssueSuggestions(
      @Path("integrationId") String integrationId,
      @Query("project_id") String projectId,
      @Query("query") String query
  );

  /**
   * open is a nullable Boolean: null drops the filter, while false sends open=false.
   */
  @Headers("Content-Type:application/json")
  @GET("workspaces/{workspaceId}/issues")
  public Call<IssueQueryResult> queryIssuesByWorkspaceId(
      @Path("workspaceId") String workspaceId,
      @Query("open") Boolean open,
      @Query("linkedTo") String linkedTo,
      @Query("limit") Integer limit,
      @Query("cursor") String cursor
  );

  /**
   * Returns an IssueIdQueryResult instead of full issues; limit and cursor page through it.
   */
  @Headers("Content-Type:application/json")
  @GET("integrations/{integrationId}/issues/uncommitted")
  public Call<IssueIdQueryResult> queryUncommittedByIntegrationId(
      @Path("integrationId") String integrationId,
      @Query("limit") Integer limit,
      @Query("cursor") String cursor
  );

  @Headers("Content-Type:application/json")
  @DELETE("issues/{issueId}")
  public Call<Void> removeIssue(
      @Path("issueId") String issueId
  );

  /**
   * Targets the committed sub-resource, so it differs from updateIssue only in its path; both send
   * the whole Issue as the PATCH body.
   */
  @Headers("Content-Type:application/json")
  @PATCH("issues/{issueId}/committed")
  public Call<Issue> updateCommitted(
      @Path("issueId") String issueId,
      @Body Issue body,
      @Header("If-Match") String ifMatch
  );

  @Headers("Content-Type:application/json")
  @PATCH("issues/{issueId}")
  public Call<Issue> updateIssue(
      @Path("issueId") String issueId,
      @Body Issue body,
      @Header("If-Match") String ifMatch
  );

}
