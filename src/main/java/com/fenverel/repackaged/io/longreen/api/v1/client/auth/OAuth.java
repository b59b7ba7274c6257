package com.fenverel.repackaged.io.longreen.api.v1.client.auth;

import com.fenverel.repackaged.okhttp3.Interceptor;
import com.fenverel.repackaged.okhttp3.Request;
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
 * (for example a client-credentials grant). The token is fetched on the first request and fetched
 * again once when the server answers 401.
 */
public class OAuth implements Interceptor {

  private final OAuthClientRequest.TokenRequestBuilder tokenRequestBuilder;
  private final OAuthClient oAuthClient = new OAuthClient(new URLConnectionClient());
  private volatile String accessToken;

  public OAuth(OAuthClientRequest.TokenRequestBuilder tokenRequestBuilder) {
    this.tokenRequestBuilder = checkNotNull(tokenRequestBuilder);
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    if (request.header("Authorization") != null) {
      return chain.proceed(request);
    }

    String token = accessToken;
    if (token == null) {
      token = updateAccessToken(null);
    }
    Response response = chain.proceed(withToken(request, token));

    if (response.code() == 401) {
      response.close();
      response = chain.proceed(withToken(request, updateAccessToken(token)));
    }
    return response;
  }

  private static Request withToken(Request request, String token) {
    return request.newBuilder()
        .header("Authorization", "Bearer " + token)
        .build();
  }

  /**
   * Fetches a new token unless another thread already replaced the one that failed.
   */
  private synchronized String updateAccessToken(String failedToken) throws IOException {
    if (accessToken == null || accessToken.equals(failedToken)) {
      try {
        accessToken = oAuthClient
            .accessToken(tokenRequestBuilder.buildBodyMessage())
            .getAccessToken();
      } catch (OAuthSystemException | OAuthProblemException e) {
        throw new IOException("Unable to obtain an OAuth access token", e);
      }
    }
    return accessToken;
  }

}
