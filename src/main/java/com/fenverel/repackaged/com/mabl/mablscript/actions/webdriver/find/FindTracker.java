package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.collect.Sets;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptTokenSelector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.WebElementSelector;
import com.fenverel.repackaged.javax.annotation.Nullable;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.time.Instant;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * A Selector finder needs to track several dynamic attributes between the several strategies the
 * finder may attempt, for use within find summaries. To simplify this, the tracking is broken out
 * into this class.
 */
public class FindTracker {
  /**
   * The logger is keyed to WebElementFound rather than this class, so warnings from here appear
   * under that logger's name.
   */
  private static final Logger logger =
      LoggerFactory.getLogger(WebElementFound.class);

  private final String SELECTOR_UUID_PLACEHOLDER = "NO_SELECTOR_ID_SET";
  private final String STRATEGY_ID_PLACEHOLDER = "NO_STRATEGY_ID_SET";
  private final String STRATEGY_VERSION_PLACEHOLDER = "NO_STRATEGY_VERSION_SET";

  /**
   * First and last strategy ids per candidate. Keys rely on WebElementFound equality, so
   * equivalent candidates from different strategies share one entry.
   */
  private final Map<WebElementFound, String> firstLocatedStrategyIds = new HashMap<>();
  private final Map<WebElementFound, String> lastLocatedStrategyIds = new HashMap<>();
  /**
   * A running tracking of candidates found, by selector UUID. Intended to dedupe candidates found in
   * multiple strategies that are otherwise functionally equivalent.
   */
  private Map<String, Set<WebElementFound>> allCandidatesBySelectorUuid = new HashMap<>();
  /**
   * A running tracking of strategies used so far in a Find, by selector UUID.
   */
  private Map<String, List<StrategyFindSummary>> strategySummariesBySelectorUuid = new HashMap<>();
  /**
   * Set at construction so durations are defined even if trackFindStart is never called;
   * trackFindStart moves it later.
   */
  private Instant findStartTime = Instant.now();
  private Instant currentStrategyStartTime = findStartTime;
  private String currentSelectorUuid;
  private String currentStrategyId;
  private String currentStrategyVersion;
  private Map<WebElementFound, Double> currentStrategyAllScoredCandidates;

  public FindTracker() {
    // Starts with placeholders and an empty scored map, so summary methods never see a null
    // scored-candidate map.
    resetCurrentStrategyTracking();
  }

  /**
   * Indicate that the Find has just started.
   * Find duration is recorded starting at this point.
   */
  public void trackFindStart() {
    findStartTime = Instant.now();
  }

  public Instant getFindStartTime() {
    return findStartTime;
  }

  /**
   * Indicate that a strategy is about to be executed.
   *
   * @param strategy The strategy starting
   * @param selectorUuid The selector that is about to be found
   */
  public void trackStrategyStart(FindStrategy strategy, @Nullable String selectorUuid) {
    // Check to see if the previous strategy ended already; trackStrategyEnd should usually be
    // called between strategies, but this additional layer of control helps to ensure we don't
    // risk losing info.
    if (!STRATEGY_ID_PLACEHOLDER.equals(currentStrategyId) && currentStrategyId != null) {
      recordCurrentStrategySummary(null);
    }
    // Reset comes before the new ids are assigned, otherwise the reset would overwrite them with
    // placeholders.
    resetCurrentStrategyTracking();
    this.currentStrategyStartTime = Instant.now();
    // A null selector UUID groups candidates under the placeholder key, so all such strategies
    // share one candidate set.
    currentSelectorUuid = Optional.ofNullable(selectorUuid).orElse(SELECTOR_UUID_PLACEHOLDER);
    currentStrategyId = strategy.getStrategyId();
    currentStrategyVersion = strategy.getStrategyVersion();
  }

  /**
   * Track all candidates found during a strategy.
   * Needed discretely for {@link FindSummary} only
   *
   * @param candidates All candidates located in this strategy, even if unscored
   */
  public void trackCandidates(Collection<WebElementFound> candidates) {
    // TODO collapse WebElements to actually collapse the lookup of the WebElement
    Set<WebElementFound> allSelectorCandidates =
        allCandidatesBySelectorUuid.getOrDefault(currentSelectorUuid, Collections.emptySet());
    // Sorting by hash code puts equal elements next to each other so collapse can merge them;
    // collapse only merges adjacent items. Equal elements always share a hash code, so duplicates
    // are merged even if unequal elements share a hash between them.
    allCandidatesBySelectorUuid.put(currentSelectorUuid,
        // Collapse by webElement equality
        StreamEx.of(allSelectorCandidates)
            .append(candidates)
            .sortedBy(WebElementFound::hashCode)
            .collapse(WebElementFound::equals, WebElementFound::mergeEquivalentFound)
            .toSet());
    // putIfAbsent keeps the first strategy that saw the candidate, while put overwrites so the
    // last one wins.
    for (WebElementFound webElementFound : candidates) {
      firstLocatedStrategyIds.putIfAbsent(webElementFound, currentStrategyId);
      lastLocatedStrategyIds.put(webElementFound, currentStrategyId);
    }
  }

  /**
   * Track all candidates found during a strategy in scored form.
   * Exclusively for use with {@link FindSummary}
   *
   * @param scoredCandidates Candidates with their corresponding scores
   */
  public void trackScoredCandidates(Map<WebElementFound, Double> scoredCandidates) {
    // New scores take precedence; scores from earlier calls in the same strategy are kept only for
    // candidates not scored again.
    Map<WebElementFound, Double> oldScoredCandidates = this.currentStrategyAllScoredCandidates;
    this.currentStrategyAllScoredCandidates = new HashMap<>(scoredCandidates);
    EntryStream.of(oldScoredCandidates).forKeyValue(currentStrategyAllScoredCandidates::putIfAbsent);
    trackCandidates(scoredCandidates.keySet());
  }

  /**
   * Indicate the current strategy has ended, and construct the FindSummary
   *
   * @param targetSelectorToken  The mablscript token describing the target selector
   * @param foundSelector  The selector that was found, if any
   * @param matchMinimumValue The minimum match value to consider a candidate as valid
   * @return A FindSummary describing how the Find went
   */
  public FindSummary trackStrategyEnd(MablscriptToken targetSelectorToken, @Nullable
      WebElementSelector foundSelector, double matchMinimumValue) {
    return trackStrategyEnd(new MablscriptTokenSelector(targetSelectorToken), foundSelector,
        matchMinimumValue);
  }

  /**
   * Indicate the current strategy has ended, and construct the FindSummary
   *
   * @param targetSelector  The selector that was attempted to be found
   * @param foundSelector  The selector that was found, if any
   * @param matchMinimumValue The minimum match value to consider a candidate as valid
   * @return A FindSummary describing how the Find went
   */
  public FindSummary trackStrategyEnd(Selector targetSelector, @Nullable
      WebElementSelector foundSelector, double matchMinimumValue) {
    // Record before calculating so this strategy appears in strategiesUsed; reset after, since the
    // summary reads the current scored map.
    recordCurrentStrategySummary(foundSelector);
    FindSummary summary = calculateCurrentFindSummary(targetSelector, foundSelector,
        matchMinimumValue);
    resetCurrentStrategyTracking();
    return summary;
  }

  /**
   * Package the find summary up for user debug
   *
   * @param targetSelector  The selector that was originally sought
   * @param foundSelector  The selector that was or wasn't found; null if not found at all
   * @param matchMinimumValue Minimum score that a candidate must receive to be considered valid
   * @return A package of useful summary information regarding the find
   */
  public FindSummary calculateCurrentFindSummary(Selector targetSelector, @Nullable
      WebElementSelector foundSelector, double matchMinimumValue) {
    String selectorUuid = targetSelector.getUuid();
    FindSummary.Builder builder = FindSummary.builder()
        .selectorUuid(selectorUuid);
    // Locator counts and the chosen candidate are only available when the found element is a
    // WebElementFound; other element types skip these fields.
    Optional.ofNullable(foundSelector)
        .map(WebElementSelector::extractWebElement)
        .filter(WebElementFound.class::isInstance)
        .map(WebElementFound.class::cast)
        .ifPresent(webElementFound -> {
          builder.locatorsCandidateCount(
              EntryStream.of(webElementFound.getLocatorFoundCount())
              .mapKeys(WebElementLocator::getLocatorId)
              .mapValues(Integer::longValue).toMap());
          builder.locatedWithProperties(EntryStream.of(webElementFound.getLocatorFoundCount())
              .keys()
              .map(WebElementLocator::getPropertiesUsed)
              .flatMap(StreamEx::of)
              .distinct()
              .toList()
          );
          builder.chosenCandidate(buildCandidateFindSummary(webElementFound));
    });
    Optional.ofNullable(foundSelector)
        .ifPresent(webElementSelector -> {
          // A matcher counts as a mismatch when it applies to either selector but the two do not
          // match under it. Ids are sorted so output order is stable.
          builder.matcherMismatches(StreamEx.of(DefaultFindOneStrategy.defaultAllMatchersForSummary)
              .filter(matcher -> matcher.canMatchWith(targetSelector)
                  || matcher.canMatchWith(webElementSelector))
              .filter(matcher -> !matcher.areMatched(targetSelector, webElementSelector))
              .map(SelectorMatcher::getMatcherId)
              .sorted()
              .toList());
          builder.matcherSimilarity(FindComparisonUtils
              .getMatcherSimilarity(targetSelector, webElementSelector,
                  DefaultFindOneStrategy.defaultAllMatchersForSummary));
    });
    List<WebElementSelector> scoredSelectors = EntryStream.of(currentStrategyAllScoredCandidates)
        .keys()
        .<WebElementSelector>map(WebElementFound::getElementSelector)
        .toList();
    builder.matcherCandidateCount(FindComparisonUtils
        .getCandidateCount(targetSelector, scoredSelectors,
            DefaultFindOneStrategy.defaultAllMatchersForSummary));
    builder.scoredCandidates(EntryStream.of(currentStrategyAllScoredCandidates)
        .keys()
        .map(this::buildCandidateFindSummary)
        .toSet());
    // Candidates seen by any strategy for this selector but not scored by the current one.
    builder.otherCandidates(StreamEx.of(Sets.difference(
          allCandidatesBySelectorUuid.getOrDefault(currentSelectorUuid, Collections.emptySet()),
            currentStrategyAllScoredCandidates.keySet()))
        .map(this::buildCandidateFindSummary)
        .toSet());
    builder.candidateMatches(currentStrategyAllScoredCandidates.size());
    // Threshold is inclusive: a score equal to matchMinimumValue counts as valid.
    builder.validMatches((int)EntryStream.of(currentStrategyAllScoredCandidates)
        .filterValues(val -> val >= matchMinimumValue).count());
    builder.findStartTimeEpochMs(findStartTime.toEpochMilli());
    builder.finalStrategyStartTimeEpochMs(currentStrategyStartTime.toEpochMilli());
    // Looked up by the target's UUID, while candidates are keyed by the UUID passed to
    // trackStrategyStart; these must agree for both to describe the same selector.
    Optional.ofNullable(strategySummariesBySelectorUuid.get(selectorUuid))
        .ifPresent(builder::strategiesUsed);
    return builder.build();
  }

  private CandidateFindSummary buildCandidateFindSummary(WebElementFound webElementFound) {
    CandidateFindSummary.Builder builder = webElementFound
        .getBaseCandidateFindSummary(findStartTime);
    Optional.ofNullable(firstLocatedStrategyIds.get(webElementFound))
        .ifPresent(builder::firstFoundByStrategyId);
    Optional.ofNullable(lastLocatedStrategyIds.get(webElementFound))
        .ifPresent(builder::lastFoundByStrategyId);
    // Score is set only if the candidate was scored in the current strategy.
    Optional.ofNullable(currentStrategyAllScoredCandidates.get(webElementFound))
        .ifPresent(builder::score);
    return builder.build();
  }

  private void recordCurrentStrategySummary(@Nullable WebElementSelector foundSelector) {
    String selectorUuid = Optional.ofNullable(currentSelectorUuid).orElse(SELECTOR_UUID_PLACEHOLDER);
    StrategyFindSummary.Builder summaryBuilder = StrategyFindSummary.builder()
        .strategyId(currentStrategyId)
        .startTimeEpochMs(currentStrategyStartTime.toEpochMilli())
        .endTimeEpochMs(Instant.now().toEpochMilli())
        .success(Optional.ofNullable(foundSelector).isPresent());
    // A failure to read the xpath only drops that field; the strategy summary is still recorded.
    try {
      Optional.ofNullable(foundSelector)
          .map(Selector::getXpath)
          .ifPresent(summaryBuilder::chosenCandidateXpath);
    } catch (Exception exception) {
      logger.warn("Unable to get xpath from found selector for find summary; ignoring exception.",
          exception);
    }
    // Appends to any earlier summaries for the same selector, keeping strategy order.
    strategySummariesBySelectorUuid.merge(
        selectorUuid,
        Collections.singletonList(summaryBuilder.build()),
        (list1, list2) -> StreamEx.of(list1)
            .append(list2)
            .toList());
  }

  private void resetCurrentStrategyTracking() {
    currentSelectorUuid = SELECTOR_UUID_PLACEHOLDER;
    currentStrategyId = STRATEGY_ID_PLACEHOLDER;
    currentStrategyVersion = STRATEGY_VERSION_PLACEHOLDER;
    // A fresh map rather than clear(), so the map seen by an earlier summary is not altered.
    currentStrategyAllScoredCandidates = new HashMap<>();
  }
}
