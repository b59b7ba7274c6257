/*
 * Combines three find strategies into one search for a target element. When an auxiliary token is
 * an ancestor of the target, it finds that ancestor first and then the target inside it, composing
 * both into one result that records the target's relative XPath. If the target is still missing,
 * failed, or needs confirmation, and the ancestor may be discarded, a page-wide lone-target find
 * runs within the remaining time. A stopwatch shares one total timeout across the sub-finds. Every
 * sub-result is appended to one list, and its last entry is the answer, checked at the end to
 * belong to the target.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.google.common.base.Stopwatch;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptTokenSelector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration.WebDriverConfiguration;
import com.fenverel.repackaged.com.mabl.mablscript.util.WebDriverUtils;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.time.Duration;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * A composite find strategy that runs a second "lone target search"
 * if the traditional find is unsuccessful.
 */
public class AncestorAndTargetFindStrategy extends AbstractFindStrategy {

  /**
   * Logged before the lone-target find when the ancestor and target finds gave a result that
   * requires confirmation, because that lone find is then confirming it.
   */
  private static final String CONFIRMING_AUTO_HEAL_DESCRIPTION = "Found a potential result, attempting alternate "
          + "strategy to confirm";
  private final FindStrategy ancestorStrategy;
  private final FindStrategy descendantStrategy;
  private final FindStrategy loneTargetStrategy;
  /**
   * Falls back to loneTargetStrategy when none is given; used only when confirming a successful
   * target.
   */
  private final FindStrategy loneTargetRetryStrategy;
  /**
   * May be null; the first constructor passes null.
   */
  private final Duration totalTimeout;

  @Override
  public String getStrategyVersion() {
    return "1_0";
  }

  public AncestorAndTargetFindStrategy(final FindStrategy ancestorStrategy, final FindStrategy descendantStrategy,
                                       final FindStrategy loneTargetStrategy) {
    this(ancestorStrategy, descendantStrategy, loneTargetStrategy, null, null);
  }

  public AncestorAndTargetFindStrategy(final FindStrategy ancestorStrategy, final FindStrategy descendantStrategy,
                                       final FindStrategy loneTargetStrategy, final Duration totalTimeout) {
    this(ancestorStrategy, descendantStrategy, loneTargetStrategy, null, totalTimeout);
  }

  public AncestorAndTargetFindStrategy(final FindStrategy ancestorStrategy, final FindStrategy descendantStrategy,
                                       final FindStrategy loneTargetStrategy, final FindStrategy loneTargetRetryStrategy,
      final Duration totalTimeout) {
    // The poll timeout here is zero; the shown execute waits only through its sub-strategies.
    super(Duration.ZERO, WebDriverConfiguration.getInstance().pollPeriod());
    this.ancestorStrategy = Preconditions.checkNotNull(ancestorStrategy);
    this.descendantStrategy = Preconditions.checkNotNull(descendantStrategy);
    this.loneTargetStrategy = Preconditions.checkNotNull(loneTargetStrategy);
    this.loneTargetRetryStrategy = Optional.ofNullable(loneTargetRetryStrategy).orElse(loneTargetStrategy);
    this.totalTimeout = totalTimeout;
  }

  @Override
  public Optional<String> findAttemptDescription(final String findInputDescription,
      final MablscriptToken targetSelectorToken,
      final FindExecutionConfiguration configuration) {
    // Returns no description of its own; each sub-strategy's description is logged as it runs.
    return Optional.empty();
  }

  @Override
  public boolean isAdaptive() {
    // The retry strategy is not consulted.
    return ancestorStrategy.isAdaptive()
            || descendantStrategy.isAdaptive()
            || loneTargetStrategy.isAdaptive();
  }

  @Override
  public boolean isComposite() {
    return true;
  }

  /**
   * Decides whether this strategy may attempt the find.
   * canFindBy() returns true if:
   * ([isRepeatedOrIntended] = false) OR
   * ([isRepeatedOrIntended] = true AND IE AND [autoHealingAuthorized] = true)
   * @param webDriver a WebDriver
   * @param targetSelectorToken a Selector token
   * @param auxiliarySelectorTokens the auxiliary selector tokens
   * @param configuration the find configuration
   * @return true if we can find, false otherwise
   */
  public boolean canFindBy(final WebDriver webDriver, final MablscriptToken targetSelectorToken,
      final List<MablscriptToken> auxiliarySelectorTokens, final FindExecutionConfiguration configuration) {
    FindDescriptor descriptor = prepareDescriptor(targetSelectorToken, auxiliarySelectorTokens, configuration);
    if (isRepeatedOrIntendedFind(descriptor)) {
      // For a repeated or intended find, only Internet Explorer with auto-heal authorized may
      // proceed; every other browser refuses.
      if (WebDriverUtils.isInternetExplorer(webDriver)) {
        return configuration.options.getAutoHealOptions().isAutoHealAuthorized();
      }
      return false;
    } else {
      return true;
    }
  }

  @Override
  public List<FindMultiResult> execute(final WebDriver webDriver, final MablscriptToken targetSelectorToken,
      final List<MablscriptToken> auxiliarySelectorTokens, final FindExecutionConfiguration configuration) {

    // A refused find returns one failed result without running any sub-strategy.
    if (!canFindBy(webDriver, targetSelectorToken, auxiliarySelectorTokens, configuration)) {
      return Collections.singletonList(wrapSingleResult(toFailedResult(targetSelectorToken)));
    }

    // When effectiveTimeout yields nothing, sub-finds get a null maxTimeout.
    Optional<Duration> timeout = effectiveTimeout(totalTimeout, configuration.maxTimeout);
    MablscriptTokenSelector targetSelector = new MablscriptTokenSelector(targetSelectorToken);
    FindExecutionConfiguration subConfiguration = configuration
        .toBuilder().maxTimeout(timeout.orElse(null)).build();

    LinkedList<FindMultiResult> results = new LinkedList<>();

    // Only the first auxiliary token that is an ancestor of the target is used here; the
    // lone-target find receives all of them.
    Optional<MablscriptToken> ancestorSelectorToken = StreamEx
        .of(auxiliarySelectorTokens)
        .findFirst(auxiliaryToken -> XpathUtilities.isAncestor(targetSelectorToken, auxiliaryToken));
    FindResult ancestorResult = null;
    FindResult targetResult = null;
    FindMultiResult ancestorTargetComposedResult = null;
    // Started before the ancestor find, so the later remaining-timeout updates include time
    // already spent.
    Stopwatch stopwatch = Stopwatch.createStarted();
    if (ancestorSelectorToken.isPresent()) {
      logInfoMessage(configuration,
              String.format("Looking for element ancestor %s",
                      ancestorStrategy.findAttemptDescription(null, ancestorSelectorToken.get(), configuration)
                              .map("by "::concat)
                              .orElse("")));

      ancestorStrategy.findAttemptDescription(null, targetSelectorToken, configuration)
          .ifPresent(configuration.executionDetailLogFunction::accept);

      // The context element is cleared so the ancestor is searched on the whole page.
      FindExecutionConfiguration ancestorConfiguration = configureAncestorElement(subConfiguration, null);
      List<FindMultiResult> currentResults =
          ancestorStrategy.execute(webDriver, ancestorSelectorToken.get(), Collections.emptyList(), ancestorConfiguration);

      logStrategyResults(
               configuration.executionDetailLogFunction,
               ancestorStrategy,
               currentResults,
               "I will now attempt to look for the target element within this ancestor.",
                      "I did not find a matching ancestor component.  I will now attempt to find the element "
                              + "globally within the page.");
      results.addAll(currentResults);

      // Reads only the last entry of the ancestor results; an empty list gives a failed result.
      ancestorResult = getFinalResult(currentResults, ancestorSelectorToken.get());
      if (ancestorResult.success) {
        subConfiguration = configureRemainingTimeout(subConfiguration, timeout.orElse(null), stopwatch);

        descendantStrategy.findAttemptDescription(null, targetSelectorToken, configuration)
            .ifPresent(configuration.executionDetailLogFunction::accept);

        // The found ancestor becomes the context element, limiting the descendant search to it.
        FindExecutionConfiguration descendantSubConfiguration = configureAncestorElement(subConfiguration, ancestorResult.element);
        List<FindMultiResult> targetResults =
            descendantStrategy.execute(webDriver, targetSelectorToken, Collections.emptyList(),
                descendantSubConfiguration);

        logStrategyResults(
            configuration.executionDetailLogFunction,
            descendantStrategy,
            targetResults,
            "",
            "I was not able to find the target element"
        );

        results.addAll(targetResults);

        targetResult = getFinalResult(targetResults, targetSelectorToken);
        // Appended after the raw sub-results so it is the last entry if nothing else runs.
        ancestorTargetComposedResult = composeFinalResult(ancestorResult, targetResult);
        results.add(ancestorTargetComposedResult);
      }
    }

    // The lone find runs when the ancestor path did not run, the target failed, or it succeeded
    // but needs confirmation, and the ancestor may be discarded.
    if (runLoneTargetFind(targetResult) && canDiscardAncestor(targetSelector, configuration)) {
      // we need to confirm a possible element
      boolean isConfirmingFind = (targetResult != null && targetResult.success);
      if (isConfirmingFind) {
        logInfoMessage(configuration, CONFIRMING_AUTO_HEAL_DESCRIPTION);
      }

      // get the updated timeout
      subConfiguration = configureRemainingTimeout(subConfiguration, timeout.orElse(null), stopwatch);

      // Log the info message before running the find
      FindStrategy loneTargetStrategyToUse = isConfirmingFind ? loneTargetRetryStrategy : loneTargetStrategy;
      loneTargetStrategyToUse
          .findAttemptDescription(null, targetSelectorToken, configuration)
          .ifPresent(configuration.executionDetailLogFunction::accept);

      // find the element with no ancestor
      FindExecutionConfiguration loneTargetConfiguration = configureAncestorElement(subConfiguration, null);
      // Unlike the other sub-finds, this one receives the auxiliary tokens.
      List<FindMultiResult> loneTargetResults = loneTargetStrategyToUse.execute(
          webDriver,
          targetSelectorToken,
          auxiliarySelectorTokens,
          loneTargetConfiguration
      );

      // update the results appropriately
      if (isConfirmingFind) {
        // Every lone result is flagged as auto-confirming, not only the last.
        loneTargetResults = StreamEx
                .of(loneTargetResults)
                .map(result -> result.toBuilder().setIsAutoConfirmingResult(true).build())
                .toList();
      }

      logStrategyResults(
          configuration.executionDetailLogFunction,
          loneTargetStrategyToUse,
          loneTargetResults,
          "",
          "I was not able to find the target element"
      );

      results.addAll(loneTargetResults);

      FindResult loneTargetResult = getFinalResult(loneTargetResults, targetSelectorToken);
      // If the lone result is no upgrade, the composed result is appended again so it is last;
      // without one, the lone results stay last and validation decides.
      if (!FindComparisonUtils.isNewResultAnUpgrade(targetResult, loneTargetResult)) {
        if (ancestorTargetComposedResult != null) {
          // If we're not upgrading a result, revert back to the previous composed result
          results.add(ancestorTargetComposedResult);
        }
      } else if (isConfirmingFind) {
        // Mark the final (lone target) result as an "upgraded auto-confirming result".
        FindMultiResult finalResult = results.removeLast().toBuilder().setIsUpgradedAutoConfirmingResult(true).build();
        results.add(finalResult);
      }

    }

    // validate the result before returning
    return validateFinalResultIsTargetResult(results, targetSelector, targetSelectorToken);
  }

  /**
   * A null element clears any inherited context element.
   */
  private FindExecutionConfiguration configureAncestorElement(final FindExecutionConfiguration configuration, final WebElement element) {
    return configuration
        .toBuilder()
        .contextElement(element)
        .build();
  }

  /**
   * A last entry without a primary element also yields a failed result for the given selector.
   */
  private FindResult getFinalResult(final List<FindMultiResult> results, final MablscriptToken selector) {
    return StreamEx.ofReversed(results)
        .findFirst()
        .flatMap(FindMultiResult::getPrimaryElementResult)
        .orElseGet(() -> toFailedResult(selector));
  }

  /**
   * A null result means the ancestor path did not run or the ancestor was not found.
   */
  private boolean runLoneTargetFind(final FindResult currentTargetResult) {
    return currentTargetResult == null
        || !currentTargetResult.success
        || currentTargetResult.requiresConfirmation;
  }

  /**
   * We can discard the result of the previous ancestor/target find if one of the following is true:
   * - WaitUntil properties for the ancestor were not provided
   * - auto-healing is authorized
   *
   * @param targetSelector target selector
   * @param configuration configuration
   * @return true if we are allowed to discard the ancestor, false if not
   */
  private boolean canDiscardAncestor(MablscriptTokenSelector targetSelector, FindExecutionConfiguration configuration) {
    // For example, two wait-until properties under the ancestor's UUID without auto-heal give
    // false, and the lone find is skipped.
    Map<String, List<String>> waitUntilProperties = configuration.options.getWaitUntil().getProperties();
    boolean isAutoHealAuthorized = configuration.options.getAutoHealOptions().isAutoHealAuthorized();
    Optional<String> ancestorUuid = Optional.ofNullable(targetSelector.getExternalProperty(Selector.PropertyKey.FINDABLE_ANCESTOR_UUID));
    boolean hasAncestorWaitUntilProperties = ancestorUuid
            .map(waitUntilProperties::get)
            .map(properties -> properties.size() > 0)
            .orElse(false);

    return isAutoHealAuthorized || !hasAncestorWaitUntilProperties;
  }

  /**
   * Ensures the last entry belongs to the target.
   */
  private LinkedList<FindMultiResult> validateFinalResultIsTargetResult(
      LinkedList<FindMultiResult> results,
      MablscriptTokenSelector targetSelector,
      MablscriptToken targetSelectorToken
  ) {

    // The last entry is checked against the target UUID; an empty list compares with "" and so
    // also gets a composed result appended. When the ancestor found nothing and no lone find ran,
    // the last entry is the ancestor's. Its primary element is then composed with a failed target
    // result.
    Optional<FindMultiResult> finalResult = StreamEx.ofReversed(results).findFirst();
    if (!targetSelector.getUuid().equals(finalResult.map(result -> result.primarySelectorId).orElse(""))) {
      results.add(composeFinalResult(
              finalResult.flatMap(FindMultiResult::getPrimaryElementResult).orElse(null),
              toFailedResult(targetSelectorToken)
      ));
    }

    return results;
  }

  @SuppressWarnings("ConstantConditions")
  private FindMultiResult composeFinalResult(final FindResult ancestorResult, final FindResult targetResult) {
    FindResult finalTargetResult = targetResult;
    FindMultiResult.FindMultiResultBuilder builder = FindMultiResult.builder();
    if (ancestorResult != null && ancestorResult.success) {
      builder.addSelectorResult(ancestorResult);
      if (targetResult.success) {
        Optional<String> newRelativeXpath = XpathUtilities.getRelativeXpath(ancestorResult.foundSelector,
            targetResult.foundSelector);
        Optional<String> relativeXpath = newRelativeXpath
            .map(Optional::of)
            .orElseGet(() -> XpathUtilities.getRelativeXpathFromSelectorToken(targetResult.targetSelector));
        MablscriptTokenSelector updatedTargetTokenSelector = new MablscriptTokenSelector(targetResult.foundSelector);

        // Determine whether the same ancestor component is being used for the target component
        boolean sameAncestorUuid = Optional.ofNullable(updatedTargetTokenSelector
                .getExternalProperty(Selector.PropertyKey.FINDABLE_ANCESTOR_UUID))
                .filter(ancestorUuid -> ancestorUuid.equals(ancestorResult.selectorId))
                .isPresent();

        relativeXpath.ifPresent(xpath ->
                updatedTargetTokenSelector.setExternalProperty(
                        Selector.PropertyKey.ANCESTOR_RELATIVE_XPATH, xpath));
        // Always overwritten with the found ancestor's ID, whatever the token held.
        updatedTargetTokenSelector.setExternalProperty(
                Selector.PropertyKey.FINDABLE_ANCESTOR_UUID, ancestorResult.selectorId);

        /*
         * A new xpath has been calculated if any of the following are true:
         *   - any hypothesis was used in order to find this element
         *   - the calculated xpath is not the same as the existing xpath
         *   - the found selector does not reference this ancestor
         */
        boolean targetIsHypothesis = targetResult.isHypothesis ||
                !newRelativeXpath
                        .map(x -> x.equals(XpathUtilities.getRelativeXpathFromSelectorToken(targetResult.targetSelector).orElse(null)))
                        .orElse(false) ||
                !sameAncestorUuid;

        finalTargetResult = targetResult
            .toBuilder()
            .setFoundSelector(updatedTargetTokenSelector.toToken())
            .setIsHypothesis(targetIsHypothesis)
            .build();
      }
    }
    // The primary ID is the target's, so a composed target result passes the final UUID check.
    return builder
        .addSelectorResult(finalTargetResult)
        .setPrimarySelectorId(finalTargetResult.selectorId)
        .build();
  }
}
