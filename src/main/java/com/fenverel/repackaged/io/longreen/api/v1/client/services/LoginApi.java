/*
 * Wraps the login endpoints: picking a login provider for a query, requesting an email login link,
 * and fetching a JWT or the JWKS document, each as an unsent Retrofit Call.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.EmailLoginRequest;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.LoginProviderQuery;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.LoginProviderResult;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.POST;

public interface LoginApi {
    
    @Headers("Content-Type:application/json")
    @POST("login/provider")
    Call<LoginProviderResult> determineLoginProvider(@Body LoginProviderQuery body);
    
    
    @Headers("Content-Type:application/json")
    @POST("login/email")
    Call<Void> emailLoginLink(@Body EmailLoginRequest body);
    
    
    /**
     * The String result here and in getJwks comes from whichever converter the Retrofit instance
     * was built with.
     */
    @Headers("Content-Type:application/json")
    @GET("login/jwt")
    Call<String> generateJwt();
    
    
    /**
     * The path has no leading slash, so it resolves under the base URL's path rather than at the
     * host root.
     */
    @Headers("Content-Type:application/json")
    @GET(".well-known/jwks.json")
    Call<String> getJwks();
    
}
