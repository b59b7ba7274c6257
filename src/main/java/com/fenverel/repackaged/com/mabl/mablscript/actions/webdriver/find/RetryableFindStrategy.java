/*
 * Adds retries to a single find strategy. Execute calls the delegate again when it throws a stale
 * element or no-such-element exception, up to a fixed attempt count that defaults to two. Every
 * other member simply forwards to the delegate, so the wrapper reports the same id, version,
 * adaptivity and composite flag.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.List;
import java.util.Optional;

import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebDriver;

/**
 * Find strategies which repeat the attempt if a {@link org.openqa.selenium.StaleElementReferenceException} or a
 * {@link org.openqa.selenium.NoSuchElementException} is thrown.
 */
public class RetryableFindStrategy implements FindStrategy {

  private static final int DEFAULT_MAX_ATTEMPTS = 2;

  private static final Logger logger = LoggerFactory.getLogger(RetryableFindStrategy.class);

  private final FindStrategy delegate;

  private final int maxAttempts;

  public RetryableFindStrategy(FindStrategy delegate) {
    this(delegate, DEFAULT_MAX_ATTEMPTS);
  }

  public RetryableFindStrategy(FindStrategy delegate, int maxAttempts) {
    this.delegate = Preconditions.checkNotNull(delegate);
    // At least one attempt is required; with zero, the loop would never run and the method would
    // throw a null lastException.
    Preconditions.checkArgument(maxAttempts > 0);
    this.maxAttempts = maxAttempts;
  }

  /**
   * Runs the delegate strategy, repeating it up to the maximum number of attempts while it throws a
   * stale element reference or no such element exception; the last such exception is rethrown.
   */
  @Override
  public List<FindMultiResult> execute(WebDriver webDriver,
      MablscriptToken targetSelectorToken,
      List<MablscriptToken> auxiliarySelectorTokens, FindExecutionConfiguration configuration) {

    RuntimeException lastException = null;
    // With the default of two, attempt 1 throws a stale element exception, the detail message is
    // sent and attempt 2 runs. If attempt 2 also throws, no message is sent and the exception is
    // stored, then rethrown after the loop. Any other exception type leaves the method
    // immediately.
    for (int attempt = 1; attempt <= maxAttempts; attempt++) {
      try {
        return delegate
            .execute(webDriver, targetSelectorToken, auxiliarySelectorTokens, configuration);
      } catch (StaleElementReferenceException | NoSuchElementException exception) {
        // The retry notice goes to the execution detail log only when another attempt will follow.
        if (attempt < maxAttempts) {
          configuration.executionDetailLogFunction.accept(
              "Found elements are being removed from the DOM before I can validate "
                  + "them.  This often indicates the page is not fully loaded.  Retrying the find "
                  + "strategy."
          );
        }
        lastException = exception;
        logger.info("Find attempt {} of {} failed due to stale element (strategy class = {}): {}",
            attempt,
            maxAttempts, delegate.getClass().getSimpleName(), exception.toString());
      }
    }
    // This is reached only after every attempt has failed, so lastException holds the failure from
    // the final attempt.
    throw lastException;
  }

  @Override
  public boolean isAdaptive() {
    return this.delegate.isAdaptive();
  }

  @Override
  public boolean isComposite() {
    return this.delegate.isComposite();
  }

  @Override
  public Optional<String> findAttemptDescription(String findInputDescription,
      MablscriptToken targetSelectorToken,
      FindExecutionConfiguration findConfiguration) {
    return this.delegate.findAttemptDescription(
        findInputDescription,
        targetSelectorToken,
        findConfiguration
    );
  }

  @Override
  public String getStrategyId() {
    return this.delegate.getStrategyId();
  }

  @Override
  public String getStrategyVersion() {
    return this.delegate.getStrategyVersion();
  }
}
