/*
 * Serves repeat element lookups from a small in-memory cache and otherwise delegates to a wrapped
 * find strategy. The cache is keyed by the target selector's UUID property and is filled after
 * each inner find. A later plain find reuses the cached element while it is still displayed, and
 * returns it as a CACHED result without searching the page again. Presence evaluations, repeated
 * or intended finds, and finds with a wait-until condition skip the cache lookup and always run
 * the inner strategy, though their results are still cached.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.base.Stopwatch;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration.WebDriverConfiguration;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections4.map.LRUMap;
import org.openqa.selenium.WebDriver;

public class CachedElementFindStrategy extends AbstractFindStrategy {
  private final FindStrategy innerStrategy;
  /**
   * LRUMap holds at most 50 selectors and evicts the least recently used entry when a 51st is
   * added.
   */
  private final Map<String, FindResult> elementCache = new LRUMap<>(50);
  private final Duration totalTimeout;

  /**
   * Builds a cache with no total timeout of its own, so only the configuration's maxTimeout can
   * feed into the limit.
   */
  public CachedElementFindStrategy(FindStrategy innerStrategy) {
    this(innerStrategy, null);
  }

  public CachedElementFindStrategy(FindStrategy innerStrategy, Duration totalTimeout) {
    super(Duration.ZERO, WebDriverConfiguration.getInstance().pollPeriod());
    this.innerStrategy = innerStrategy;
    this.totalTimeout = totalTimeout;
  }

  @Override
  public List<FindMultiResult> execute(WebDriver webDriver, MablscriptToken targetSelectorToken, List<MablscriptToken> auxiliarySelectorTokens, FindExecutionConfiguration configuration) {
    // Started first so that time spent checking the cache is subtracted from the timeout given to
    // the inner strategy.
    Stopwatch stopwatch = Stopwatch.createStarted();

    boolean isPresenceEvaluation = configuration.options.getHints().isElementPresenceEvaluation();
    FindDescriptor descriptor = prepareDescriptor(targetSelectorToken, auxiliarySelectorTokens, configuration);
    boolean isConfiguredFind = isRepeatedOrIntendedFind(descriptor) || hasWaitUntil(configuration);
  
    if (!isPresenceEvaluation && !isConfiguredFind) {
      String selectorId = getSelectorId(targetSelectorToken);
      // An empty result here, whether from no UUID, no cached entry or an element that is not
      // displayed, falls through to a fresh find.
      Optional<FindMultiResult> maybeCachedResult = Optional.ofNullable(selectorId).map(elementCache::get).map(cachedResult -> {
        logInfoMessage(configuration, "Checking whether element from previous find can be used");
        try {
          if (cachedResult.element.isDisplayed()) {
            logInfoMessage(configuration, "Using element found during previous find");
            return buildCachedResult(cachedResult);
          }
        } catch (Exception ex) {
          // A failing isDisplayed call, such as on an element no longer attached to the page,
          // drops the entry. An element that is merely hidden keeps its entry.
          elementCache.remove(selectorId);
        }

        logInfoMessage(configuration, "Previously found element is no longer available on the page");
        return null;
      });
      if (maybeCachedResult.isPresent()) {
        return Collections.singletonList(maybeCachedResult.get());
      }
    }

    Optional<Duration> effectiveTimeout = effectiveTimeout(totalTimeout, configuration.maxTimeout);
    FindExecutionConfiguration subConfiguration = configureRemainingTimeout(configuration, effectiveTimeout.orElse(null), stopwatch);

    List<FindMultiResult> findMultiResult = innerStrategy.execute(webDriver, targetSelectorToken, auxiliarySelectorTokens, subConfiguration);
    // Searches from the end of the list, so the last successful multi-result is the one whose
    // primary element gets cached.
    Optional<FindResult> foundResult = StreamEx.ofReversed(findMultiResult)
        .findFirst(result -> result.success)
        .flatMap(FindMultiResult::getPrimaryElementResult);
    foundResult.ifPresent(result -> {
      // Keyed by the result's own selectorId, which must match the token UUID read by
      // getSelectorId for later lookups to hit.
      elementCache.put(result.selectorId, result);
    });
    return findMultiResult;
  }

  /**
   * Copies the stored result but marks it as a settled, non-hypothesis match needing no
   * confirmation, with a fresh summary that carries only the selector UUID.
   */
  private FindMultiResult buildCachedResult(FindResult originalResult) {
    FindResult cachedResult = originalResult.toBuilder()
        .setStrategyClass(CachedElementFindStrategy.class)
        .setIsHypothesis(false)
        .setRequiresConfirmation(false)
        .setFindSummary(FindSummary.builder()
          .selectorUuid(originalResult.selectorId)
          .build()
        )
        .build();
    return FindMultiResult.builder()
        .addSelectorResult(cachedResult)
        .setPrimarySelectorId(cachedResult.selectorId)
        .setFindType(FindType.CACHED)
        .build();
  }

  @Override
  public boolean isAdaptive() {
    return false;
  }

  @Override
  public boolean isComposite() {
    return true;
  }

  @SuppressWarnings("unused")
  @Override
  public Optional<String> findAttemptDescription(String findInputDescription, MablscriptToken targetSelectorToken, FindExecutionConfiguration findConfiguration) {
    return Optional.empty();
  }

  @Override
  public String getStrategyVersion() {
    return "1_0";
  }

  private String getSelectorId(MablscriptToken targetSelectorToken) {
    // Returns null when the token has no UUID property, which turns the cache lookup off for that
    // find.
    return targetSelectorToken.getProperty(Selector.PropertyKey.UUID.stringValue()).map(MablscriptToken::asString).orElse(null);
  }
}
