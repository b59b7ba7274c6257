/*
 * Declares Retrofit endpoints for SAML setup. initializeSaml POSTs with only company_id and name
 * as query values, while configureSaml POSTs a full SamlConnection body to saml/{id}.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.SamlConnection;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface SamlApi {

  /**
   * The companyId argument fills the {id} path segment, and the Void result leaves only the status
   * code to check.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("preview/{id}")
  Call<Void> configurePreviewEnvironment(
    @Path("id") String companyId);
  

  @Headers({
    "Content-Type:application/json"
  })
  @POST("saml/{id}")
  Call<SamlConnection> configureSaml(
    @Path("id") String id, @Body SamlConnection samlConnection);
  

  @Headers({
    "Content-Type:application/json"
  })
  @POST("saml")
  Call<SamlConnection> initializeSaml(
    @Query("company_id") String companyId, @Query("name") String name);
  

}
