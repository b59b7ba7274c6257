/*
 * Wraps an ordered list of find strategies as one composite strategy. Execution goes to the shared
 * base-class helper, which tries the strategies in list order until one succeeds, bounded by an
 * optional overall timeout. The wrapper reports itself adaptive when any nested strategy is, is
 * always composite, and offers no attempt description of its own.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration.WebDriverConfiguration;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.time.Duration;
import java.util.List;
import java.util.Optional;

import org.openqa.selenium.WebDriver;

/**
 * A find strategy which attempts each of the given strategies in order until one succeeds.
 */
public class OrderedFindStrategy extends AbstractFindStrategy {

  private static final Logger logger = LoggerFactory.getLogger(OrderedFindStrategy.class);

  /**
   * An ordered series of find strategies to evaluate.
   */
  private final List<FindStrategy> allStrategies;

  /**
   * Overall budget handed to the shared helper; it is null when the one-argument constructor is
   * used.
   */
  private final Duration totalTimeout;

  @Override
  public String getStrategyVersion() {
    // Fixed version string for this composite, independent of the versions reported by the nested
    // strategies.
    return "1_0";
  }

  public OrderedFindStrategy(List<FindStrategy> allStrategies) {
    this(allStrategies, null);
  }

  public OrderedFindStrategy(List<FindStrategy> allStrategies, Duration totalTimeout) {
    // The wrapper's own base timeout is zero and its poll period comes from the shared WebDriver
    // configuration. A null list is rejected with a NullPointerException, while a null total
    // timeout is accepted.
    super(Duration.ZERO, WebDriverConfiguration.getInstance().pollPeriod());
    this.allStrategies = Preconditions.checkNotNull(allStrategies);
    this.totalTimeout = totalTimeout;
  }

  @Override
  public Optional<String> findAttemptDescription(String findInputDescription,
      MablscriptToken targetSelectorToken,
      FindExecutionConfiguration findConfiguration) {
    return Optional.empty();
  }

  @Override
  public boolean isAdaptive() {
    //If any of our nested strategies are adaptive, then it's adaptive.
    return StreamEx.of(this.allStrategies)
        .anyMatch(FindStrategy::isAdaptive);
  }

  @Override
  public boolean isComposite() {
    return true;
  }

  @Override
  public List<FindMultiResult> execute(
      WebDriver webDriver,
      MablscriptToken targetSelectorToken,
      List<MablscriptToken> auxiliarySelectorTokens,
      FindExecutionConfiguration configuration
  ) {
    return AbstractFindStrategy.attemptStrategiesUntilSuccess(
        webDriver,
        targetSelectorToken,
        auxiliarySelectorTokens,
        this.allStrategies,
        configuration,
        this.totalTimeout
    );
  }
}
