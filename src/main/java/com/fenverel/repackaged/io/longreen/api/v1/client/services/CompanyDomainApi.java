/*
 * Declares the Retrofit calls for company domains: create, read, update, delete, and page through
 * them filtered by company and domain name.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.CompanyDomain;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.CompanyDomainQueryResult;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.PATCH;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface CompanyDomainApi {
  @POST("company-domains")
  @Headers({ "Content-Type:application/json" })
  Call<CompanyDomain> createCompanyDomain(@Body CompanyDomain body );

  @GET("company-domains/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<CompanyDomain> getCompanyDomain(@Path("id") String id );

  @DELETE("company-domains/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<CompanyDomain> removeCompanyDomain(@Path("id") String id );

  /**
   * Updates here send no If-Match header, unlike the application and credentials updates.
   */
  @PATCH("company-domains/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<CompanyDomain> updateCompanyDomain(@Path("id") String id,@Body CompanyDomain body );

  /**
   * The query names are camel-case, companyId and domainName, and must stay that way on the wire.
   * Each null argument is left out, so queryCompanyDomains("c1", null, 50, null) sends
   * companyId=c1&limit=50.
   */
  @GET("company-domains")
  @Headers({ "Content-Type:application/json" })
  Call<CompanyDomainQueryResult> queryCompanyDomains(@Query("companyId") String companyId , @Query("domainName") String domainName , @Query("limit") Integer limit , @Query("cursor") String cursor );
}
