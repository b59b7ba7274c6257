/*
 * Covers OAuth tokens: creating one directly or by exchanging an OauthCode, reading one, listing
 * by organization and token type with cursor paging, removing one, and updating one. All methods
 * return unsent Retrofit Calls whose relative paths resolve against the base URL.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.OauthCode;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.OauthToken;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.OauthTokenQueryResult;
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

public interface OauthTokenApi {
    
    @Headers("Content-Type:application/json")
    @POST("oauth")
    Call<OauthToken> createOauthToken(@Body OauthToken body);
    
    
    @Headers("Content-Type:application/json")
    @POST("oauth/exchange")
    Call<OauthToken> exchangeOauthCode(@Body OauthCode body);
    
    
    @Headers("Content-Type:application/json")
    @GET("oauth/{id}")
    Call<OauthToken> getOauthToken(@Path("id") String id);
    
    
    /**
     * A null filter, limit or cursor is left out of the query string rather than sent empty.
     */
    @Headers("Content-Type:application/json")
    @GET("oauth")
    Call<OauthTokenQueryResult> queryOauthTokens(@Query("organization_id") String organizationId, @Query("token_type") String tokenType, @Query("limit") Integer limit, @Query("cursor") String cursor);
    
    
    @Headers("Content-Type:application/json")
    @DELETE("oauth/{id}")
    Call<OauthToken> removeOauthToken(@Path("id") String id);
    
    
    /**
     * Under HTTP semantics, If-Match makes this PATCH conditional on the token's current entity
     * tag. Passing null omits the header and so removes that condition.
     */
    @Headers("Content-Type:application/json")
    @PATCH("oauth/{id}")
    Call<OauthToken> updateOauthToken(@Path("id") String id, @Body OauthToken body, @Header("If-Match") String ifMatch);
    
}
