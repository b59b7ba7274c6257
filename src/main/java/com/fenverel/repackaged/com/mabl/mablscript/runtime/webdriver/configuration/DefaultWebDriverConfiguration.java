/*
 * Fixed default timing and retry values, used by WebDriverConfiguration.getInstance when no
 * implementation class is named in the system property. Each getter returns a constant, so every
 * instance gives the same values.
 */
package com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration;

import java.time.Duration;

class DefaultWebDriverConfiguration implements WebDriverConfiguration {

  /**
   * With the 100 ms poll period, 300 periods fit in this 30 s timeout; the stable-candidates
   * timeout is shorter at 6 s.
   */
  private static final Duration POLL_TIMEOUT = Duration.ofSeconds(30);
  private static final Duration POLL_STABLE_CANDIDATES_TIMEOUT = Duration.ofSeconds(6);
  private static final long STABLE_CANDIDATES_DIVISOR = 8;
  private static final Duration POLL_PERIOD = Duration.ofMillis(100);
  private static final int JAVASCRIPT_TIMEOUT_DEFAULT_SECONDS = 10;
  private static final int STALE_ELEMENT_RETRIES = 5;

  @Override
  public Duration pollStableCandidatesTimeout() {
    return POLL_STABLE_CANDIDATES_TIMEOUT;
  }

  @Override
  public int javascriptTimeoutDefaultSeconds() {
    return JAVASCRIPT_TIMEOUT_DEFAULT_SECONDS;
  }

  @Override
  public long stableCandidatesDivisor() {
    return STABLE_CANDIDATES_DIVISOR;
  }

  @Override
  public Duration pollTimeout() {
    return POLL_TIMEOUT;
  }

  @Override
  public Duration pollPeriod() {
    return POLL_PERIOD;
  }

  @Override
  public int staleElementRetries() {
    return STALE_ELEMENT_RETRIES;
  }
}
