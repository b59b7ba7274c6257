/*
 * Declares Retrofit endpoints to create, read, list, delete, recover and update snippets. Reads
 * and listings take Boolean query flags that are omitted when null. updateSnippet combines an
 * If-Match header built from eTag with a force query flag.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.Snippet;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.SnippetQueryResult;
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

public interface SnippetApi {

  @Headers({
    "Content-Type:application/json"
  })
  @POST("snippets")
  Call<Snippet> createSnippet(
    @Body Snippet snippet);
  

  /**
   * The Java parameter preferLatestIfReusible is sent under the key preferLatestIfReusable, which
   * is the name the server reads.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("snippets/{id}")
  Call<Snippet> getSnippet(
    @Path("id") String id, @Query("preferLatestIfReusable") Boolean preferLatestIfReusible);
  

  @Headers({
    "Content-Type:application/json"
  })
  @DELETE("snippets/{id}")
  Call<Void> removeSnippet(
    @Path("id") String id);
  

  /**
   * Likewise, includeNonReusible goes out as includeNonReusable. Null flags and a null cursor are
   * left off the URL.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("snippets")
  Call<SnippetQueryResult> querySnippets(
    @Query("workspace_id") String workspaceId, @Query("snippet_type") String snippetType, @Query("includeNonReusable") Boolean includeNonReusible, @Query("limit") Integer limit, @Query("cursor") String cursor);
  

  /**
   * Sits under recover/snippet/{id}, outside the snippets/ prefix the other calls use, and takes
   * no body.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("recover/snippet/{id}")
  Call<Snippet> recoverSnippet(
    @Path("id") String id);
  

  /**
   * The two conditions travel separately: eTag becomes the If-Match header and force becomes a
   * query value. Either one left null is simply omitted.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("snippets/{id}")
  Call<Snippet> updateSnippet(
    @Path("id") String id, @Body Snippet snippet, @Header("If-Match") String eTag, @Query("force") Boolean force);
  

}
