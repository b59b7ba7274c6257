/*
 * Declares the Retrofit calls for companies and for a user's roles within a company: create, read,
 * update, delete, recover and page through companies, change a company's session timeout, and read
 * or update a user's company roles. Create and update both send a CompanyUpdateRequest and get
 * back a Company.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.Company;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.CompanyQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.CompanySessionTimeoutUpdateRequest;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.CompanyUpdateRequest;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserCompanyRoleUpdate;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.UserCompanyRoles;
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

public interface CompanyApi {
  @POST("companies")
  @Headers({ "Content-Type:application/json" })
  Call<Company> createCompany(@Body CompanyUpdateRequest body );

  @GET("companies/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Company> getCompany(@Path("id") String id );

  @PATCH("companies/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Company> updateCompany(@Path("id") String id,@Body CompanyUpdateRequest body );

  @DELETE("companies/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Company> removeCompany(@Path("id") String id );

  /**
   * Recovery POSTs to the recover/companies prefix with an empty body, the same pattern as account
   * and branch recovery.
   */
  @POST("recover/companies/{companyId}")
  @Headers({ "Content-Type:application/json" })
  Call<Company> recoverCompany(@Path("companyId") String companyId );

  /**
   * This call has no filter parameter. limit and cursor alone shape the page, and either may be
   * null.
   */
  @GET("companies")
  @Headers({ "Content-Type:application/json" })
  Call<CompanyQueryResult> queryCompanies(@Query("limit") Integer limit , @Query("cursor") String cursor );

  /**
   * This is a separate PATCH for the session timeout alone. It carries its own request type rather
   * than the full CompanyUpdateRequest.
   */
  @PATCH("companies/{id}/sessionTimeout")
  @Headers({ "Content-Type:application/json" })
  Call<Company> updateCompanySessionTimeout(@Path("id") String id,@Body CompanySessionTimeoutUpdateRequest body );

  @GET("user-company-roles/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<UserCompanyRoles> getUserCompanyRoles(@Path("id") String id );

  /**
   * Roles live under user-company-roles, outside the companies path. The optional If-Match header
   * is omitted when ifMatch is null.
   */
  @PATCH("user-company-roles/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<UserCompanyRoles> updateUserCompanyRoles(@Path("id") String id,@Body UserCompanyRoleUpdate body , @Header("If-Match") String ifMatch );
}
