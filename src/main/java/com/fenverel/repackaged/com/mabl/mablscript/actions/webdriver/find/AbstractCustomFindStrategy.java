/*
 * Finds elements for a target selector by its CSS query or XPath, in two timed passes. The first
 * pass waits until the candidate list stays unchanged for a minimum time. If that yields nothing,
 * a second pass accepts the first non-empty list within whatever remains of the full timeout.
 * Candidates are tracked with a flat score and handed to the subclass's packageResult, which turns
 * them into find results. Subclasses also supply the format template that findAttemptDescription
 * fills.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptTokenSelector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.MablExpectedConditions;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration.WebDriverConfiguration;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.ui.ExpectedCondition;

public abstract class AbstractCustomFindStrategy extends AbstractFindStrategy {

  /**
   * Only two locators exist, one reading the CSS query property and one the XPath property;
   * execute keeps those that accept the token, in this order.
   */
  private static final List<WebElementLocator<List<WebElementFound>>> CORE_LOCATORS = Arrays
      .asList(new SingleAttributeLocator(Selector.PropertyKey.CSS_QUERY, By::cssSelector),
          new SingleAttributeLocator(Selector.PropertyKey.XPATH, By::xpath));
  /**
   * Derived once per instance; e.g. a 10 s stable-poll timeout with a divisor of 5 gives 2 s that
   * the candidates must stay unchanged.
   */
  private final Duration stableCandidatesMinimumTime;
  private final Duration pollStableCandidatesTimeout = WebDriverConfiguration.getInstance()
      .pollStableCandidatesTimeout();

  AbstractCustomFindStrategy() {
    this.stableCandidatesMinimumTime = pollStableCandidatesTimeout
        .dividedBy(WebDriverConfiguration.getInstance().stableCandidatesDivisor());
  }

  @Override
  public String getStrategyVersion() {
    return "1_0";
  }

  @Override
  public boolean isAdaptive() {
    return false;
  }

  @Override
  public boolean isComposite() {
    return false;
  }

  @Override
  public List<FindMultiResult> execute(final WebDriver webDriver,
      final MablscriptToken targetSelectorToken,
      final List<MablscriptToken> auxiliarySelectorTokens,
      final FindExecutionConfiguration configuration) {
    MablscriptTokenSelector targetSelector = new MablscriptTokenSelector(targetSelectorToken);
    configuration
        .findTracker
        .trackStrategyStart(this, targetSelector.getUuid());
    // Each duration falls back to its configured value when effectiveTimeout yields nothing; the
    // minimum stable time is bounded by the stable timeout just computed, so it is derived after
    // it.
    Duration stableTimeout = effectiveTimeout(pollStableCandidatesTimeout,
        configuration.maxTimeout).orElse(pollStableCandidatesTimeout);
    Duration stableMinimumTime = effectiveTimeout(stableCandidatesMinimumTime,
        stableTimeout).orElse(stableCandidatesMinimumTime);
    // The full budget covers both passes; the second pass gets only what the stable pass did not
    // use.
    Duration fullTimeout = effectiveTimeout(pollTimeout, configuration.maxTimeout)
        .orElse(pollTimeout);
    List<WebElementLocator<List<WebElementFound>>> validLocators = CORE_LOCATORS.stream()
        .filter(locator -> locator.canLocateBy(targetSelectorToken)).collect(Collectors.toList());
    // A token with neither a CSS query nor an XPath property ends tracking with no element and
    // score 0.0, and returns one failed result without touching the page.
    if (validLocators.isEmpty()) {
      FindSummary summary = configuration
          .findTracker
          .trackStrategyEnd(targetSelectorToken, null, 0.0);
      return Collections.singletonList(wrapSingleResult(toFailedResult(targetSelectorToken, summary)));
    }

    trackSelectorFindAttempt(targetSelectorToken, true);
    // firstNonEmpty takes the first locator, CSS before XPath, whose lookup returns elements.
    ExpectedCondition<List<WebElementFound>> candidateCondition =
        MablExpectedConditions
            .firstNonEmpty(validLocators.stream()
                .map(locator -> locator.apply(targetSelectorToken, configuration.contextElement))
                .collect(Collectors.toList()));
    ExpectedCondition<List<WebElementFound>> stableCandidateCondition =
        MablExpectedConditions.allElementsStable(candidateCondition, stableMinimumTime);

    Optional<List<WebElementFound>> maybeCandidates =
        getCandidates(webDriver, stableCandidateCondition, stableTimeout, pollPeriod,
            targetSelectorToken, configuration);

    // An empty list counts as a miss just like an absent one; e.g. with a 30 s full timeout and a
    // 10 s stable timeout, the fallback gets 20 s.
    if (!maybeCandidates.isPresent() || maybeCandidates.get().isEmpty()) {
      // Execute another find that does not check for stability, using the rest of the timeout.
      maybeCandidates =
          getCandidates(webDriver, candidateCondition, fullTimeout.minus(stableTimeout), pollPeriod,
              targetSelectorToken, configuration);
    }

    // Every candidate gets the same score of 1.0, so no ranking happens here.
    maybeCandidates
        .ifPresent(candidates -> configuration
            .findTracker
            .trackScoredCandidates(StreamEx.of(candidates).mapToEntry(candidate -> 1.0).toMap()));
    
    // The Optional may be empty or hold an empty list; packageResult must handle both.
    return packageResult(maybeCandidates, webDriver, targetSelectorToken, configuration);
  }

  protected abstract List<FindMultiResult> packageResult(Optional<List<WebElementFound>> nodes,
      WebDriver webDriver,
      MablscriptToken targetSelectorToken,
      FindExecutionConfiguration configuration);

  @Override
  public Optional<String> findAttemptDescription(final String findInputDescription,
      final MablscriptToken targetSelectorToken,
      final FindExecutionConfiguration findConfiguration) {
    MablscriptTokenSelector selector = new MablscriptTokenSelector(targetSelectorToken);
    // A given description fills the named template with one argument; otherwise the CSS query is
    // preferred over the XPath, and empty is returned when both are null.
    if (findInputDescription != null) {
      return Optional.of(findInputDescription)
          .map(findInputDescriptionInner -> String.format(
              getFindInputDescriptionTemplate(true),
              findInputDescriptionInner
              ));
    } else {
      String queryString = selector.getCssQuery();
      String queryType;
      if (queryString != null) {
        queryType = "CSS";
      } else {
        queryString = selector.getXpath();
        queryType = "XPath";
      }
      return Optional.ofNullable(queryString)
          .map(query -> String.format(
              getFindInputDescriptionTemplate(false),
              queryType,
              query
              ));
    }
  }

  /**
   * The call sites format the true template with one argument (the description) and the false
   * template with two (query type, then query).
   */
  protected abstract String getFindInputDescriptionTemplate(Boolean isNameGiven);
}
