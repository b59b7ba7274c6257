/*
 * Holds a proxy's unresolved address and optional credentials. AgentConfiguration builds it from
 * the host:port setting, and it is read when the HTTP client is configured.
 */
package com.fenverel.agent;

import java.net.InetSocketAddress;
import java.util.Optional;

import static com.fenverel.repackaged.com.google.common.base.Preconditions.checkNotNull;

/**
 * HTTP proxy configuration.
 */
public class ProxyConfiguration {

  private final InetSocketAddress address;
  private final Optional<String> user;
  private final Optional<String> password;

  /**
   * Package-private; a null argument throws, so absent credentials must be passed as empty
   * Optionals.
   */
  ProxyConfiguration(InetSocketAddress address,
                     Optional<String> user,
                     Optional<String> password) {
    this.address = checkNotNull(address);
    this.user = checkNotNull(user);
    this.password = checkNotNull(password);
  }

  public InetSocketAddress getAddress() {
    return address;
  }

  public Optional<String> getUser() {
    return user;
  }

  public Optional<String> getPassword() {
    return password;
  }

}
