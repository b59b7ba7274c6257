/*
 * Download wait strategy that does no waiting: both execute forms return one shared result built
 * from an empty map, whatever poll parameters are given.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration.WebDriverConfiguration;

import java.time.Duration;
import java.util.Collections;

/**
 * {@code AwaitDownloadStrategy} that always no-ops and returns an empty result.
 */
public class NoopAwaitDownloadStrategy implements AwaitDownloadStrategy {

  /**
   * Built once when the class loads and returned by every call, so all callers share this one
   * instance.
   */
  private static final AwaitDownloadResult EMPTY_RESULT = createEmptyPayload();

  public NoopAwaitDownloadStrategy() {
    this(WebDriverConfiguration.getInstance().pollTimeout(), WebDriverConfiguration.getInstance().pollPeriod());
  }

  /**
   * Both durations must be non-null, otherwise Preconditions throws NullPointerException,
   * including when the no-argument constructor reads them from configuration.
   */
  NoopAwaitDownloadStrategy(Duration defaultPollTimeout, Duration defaultPollPeriod) {
    Preconditions.checkNotNull(defaultPollTimeout);
    Preconditions.checkNotNull(defaultPollPeriod);
  }

  @Override
  public AwaitDownloadResult execute() {
    return EMPTY_RESULT;
  }

  @Override
  public AwaitDownloadResult execute(MablscriptToken pollParameters) {
    return EMPTY_RESULT;
  }

  private static AwaitDownloadResult createEmptyPayload() {
    return new AwaitDownloadResult(Collections.emptyMap());
  }
}
