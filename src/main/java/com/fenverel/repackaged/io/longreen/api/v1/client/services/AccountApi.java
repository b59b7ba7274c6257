/*
 * Declares the Retrofit HTTP calls for accounts: create, read, update, delete and recover an
 * account, page through accounts, replace its billing, payment, feature and subscription data, and
 * list plans and products. Retrofit builds the implementation, resolves each relative path against
 * the client's base URL, and maps bodies and results through the converter it was given. A method
 * only builds a Call. Nothing is sent until execute or enqueue runs, and a Call runs once unless
 * it is cloned.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.Account;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.AccountQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.BillingDetails;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.MablPlanQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.MablProductQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.SubscriptionUpdate;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.PATCH;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.PUT;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface AccountApi {
  /**
   * The organization id is sent under the camel-case query name organizationId, unlike the
   * snake-case names on most other calls, so the exact spelling matters. Retrofit leaves the
   * parameter off when the value is null.
   */
  @POST("accounts")
  @Headers({ "Content-Type:application/json" })
  Call<Account> createAccount(@Body Account body , @Query("organizationId") String organizationId );

  @GET("accounts/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Account> getAccount(@Path("id") String id );

  @POST("recover/accounts/{accountId}")
  @Headers({ "Content-Type:application/json" })
  Call<Account> recoverAccount(@Path("accountId") String accountId );

  @DELETE("accounts/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Account> removeAccount(@Path("id") String id );

  @PATCH("accounts/{id}")
  @Headers({ "Content-Type:application/json" })
  Call<Account> updateAccount(@Path("id") String id,@Body Account body );

  /**
   * Null arguments drop out of the query string, so queryAccounts(null, 20, null) requests
   * accounts?limit=20.
   */
  @GET("accounts")
  @Headers({ "Content-Type:application/json" })
  Call<AccountQueryResult> queryAccounts(@Query("company_id") String companyId , @Query("limit") Integer limit , @Query("cursor") String cursor );

  @PUT("accounts/{accountId}/billing")
  @Headers({ "Content-Type:application/json" })
  Call<Account> setBillingDetails(@Path("accountId") String accountId,@Body BillingDetails body );

  @PUT("accounts/{accountId}/features")
  @Headers({ "Content-Type:application/json" })
  Call<Account> setFeatureOverrides(@Path("accountId") String accountId,@Body Account body );

  /**
   * This call takes the same BillingDetails type as setBillingDetails. Only the path suffix,
   * payment versus billing, tells the two requests apart.
   */
  @PUT("accounts/{accountId}/payment")
  @Headers({ "Content-Type:application/json" })
  Call<Account> setPaymentDetails(@Path("accountId") String accountId,@Body BillingDetails body );

  @PUT("accounts/{accountId}/subscription")
  @Headers({ "Content-Type:application/json" })
  Call<Account> setSubscriptionDetails(@Path("accountId") String accountId,@Body SubscriptionUpdate body );

  @DELETE("accounts/{accountId}/subscription")
  @Headers({ "Content-Type:application/json" })
  Call<Account> unsubscribe(@Path("accountId") String accountId );

  @GET("accounts/plans")
  @Headers({ "Content-Type:application/json" })
  Call<MablPlanQueryResult> queryPlans();

  @GET("accounts/products")
  @Headers({ "Content-Type:application/json" })
  Call<MablProductQueryResult> queryProducts();
}
