package com.fenverel.repackaged.io.longreen.api.v1.client.auth;

/**
 * OAuth 2.0 flows; the name of a flow names its authorization on the {@code ApiClient}.
 */
public enum OAuthFlow {
  /**
   * The constant is lowercase so that name() gives the authorization name unchanged.
   */
  implicit
}
