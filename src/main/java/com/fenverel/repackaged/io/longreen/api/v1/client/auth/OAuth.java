/*
 * Interceptor that obtains an OAuth 2.0 access token from the stored token request and sends each
 * request with it as a Bearer header. When a request comes back 401, it discards that response,
 * obtains a fresh token and sends the request once more.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.auth;

import com.fenverel.repackaged.okhttp3.Interceptor;
import com.fenverel.repackaged.okhttp3.Response;

import java.io.IOException;

import org.apache.oltu.oauth2.client.OAuthClient;
import org.apache.oltu.oauth2.client.URLConnectionClient;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

import static com.fenverel.repackaged.com.google.common.base.Preconditions.checkNotNull;

/**
 * Authorizes each request with an OAuth 2.0 access token, obtained through the given token request
 * (for example a client-credentials grant) on the first request, and obtained again whenever a
 * request is rejected as unauthorized.
 */
public class OAuth implements Interceptor {

  private final OAuthClientRequest.TokenRequestBuilder tokenRequestBuilder;
  private final OAuthClient oAuthClient = new OAuthClient(new URLConnectionClient());
  /**
   * Null until the first request. It is shared by all requests through this interceptor and
   * replaced after each 401.
   */
  private String accessToken;

  public OAuth(OAuthClientRequest.TokenRequestBuilder tokenRequestBuilder) {
    this.tokenRequestBuilder = checkNotNull(tokenRequestBuilder);
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    if (accessToken == null) {
      accessToken = fetchAccessToken();
    }
    Response response = proceedWithToken(chain, accessToken);
    // There is only one retry: if the new token also gets a 401, that second response is returned
    // as it is.
    if (response.code() == 401) {
      // The rejected response is released before the chain proceeds a second time.
      response.body().close();
      accessToken = fetchAccessToken();
      response = proceedWithToken(chain, accessToken);
    }
    return response;
  }

  /**
   * Both Oltu failures are wrapped in IOException, the only checked exception intercept may throw,
   * so the request fails with the cause attached.
   */
  private String fetchAccessToken() throws IOException {
    try {
      return oAuthClient
          .accessToken(tokenRequestBuilder.buildBodyMessage())
          .getAccessToken();
    } catch (OAuthSystemException | OAuthProblemException e) {
      throw new IOException("Unable to obtain an OAuth access token", e);
    }
  }

  private Response proceedWithToken(Chain chain, String token) throws IOException {
    return chain.proceed(chain.request().newBuilder()
        .header("Authorization", "Bearer " + token)
        .build());
  }

}
