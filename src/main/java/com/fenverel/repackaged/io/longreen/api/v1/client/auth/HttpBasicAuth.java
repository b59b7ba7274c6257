/*
 * Interceptor that sets a Basic Authorization header, built from the stored username and password,
 * on each request before passing it down the chain.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.auth;

import com.fenverel.repackaged.okhttp3.Credentials;
import com.fenverel.repackaged.okhttp3.Interceptor;
import com.fenverel.repackaged.okhttp3.Response;

import java.io.IOException;

/**
 * Adds HTTP Basic credentials to each request.
 */
public class HttpBasicAuth implements Interceptor {

  private String username;
  private String password;

  /**
   * The fields are read on every request, so a later call changes the credentials of requests sent
   * after it.
   */
  public void setCredentials(String username, String password) {
    this.username = username;
    this.password = password;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request().newBuilder()
        .header("Authorization", Credentials.basic(username, password))
        .build());
  }

}
