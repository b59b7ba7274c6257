package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.base.Ascii;
import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.google.common.base.Stopwatch;
import com.fenverel.repackaged.com.google.common.collect.ImmutableList;
import com.fenverel.repackaged.com.google.common.collect.ImmutableMap;
import com.fenverel.repackaged.com.google.common.collect.Lists;
import com.fenverel.repackaged.com.google.common.collect.Sets;
import com.fenverel.repackaged.com.google.common.math.DoubleMath;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptTokenSelector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.HumanizeElements;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.MablExpectedConditions;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.WebElementSelector;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration.WebDriverConfiguration;
import com.fenverel.repackaged.javax.annotation.Nullable;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;
import com.fenverel.repackaged.org.apache.commons.lang3.Validate;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.time.Duration;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.SearchContext;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Base class for functional behavior common to different strategies for finding the target element of a find
 * operation
 */
public abstract class AbstractFindStrategy implements FindStrategy
{
    protected final WebDriverConfiguration configuration = WebDriverConfiguration.getInstance();
    protected final Duration pollTimeout;
    protected final Duration pollPeriod;
    /**
     * This is the tolerance used when deciding whether two preference scores tie.
     */
    private static final double MATCH_PREFERENCE_VALUE_COMPARISON_EPSILON = 1e-6; // for use when comparing two values
    protected BiConsumer<Selector, Boolean> attemptTrackingFunction;

    public AbstractFindStrategy()
    {
        this(WebDriverConfiguration.getInstance().pollTimeout(),
                WebDriverConfiguration.getInstance().pollPeriod());
    }

    public AbstractFindStrategy(Duration pollTimeout, Duration pollPeriod)
    {
        this.pollTimeout = Preconditions.checkNotNull(pollTimeout);
        this.pollPeriod = Preconditions.checkNotNull(pollPeriod);
    }

    public void setAttemptTracking(BiConsumer<Selector, Boolean> trackingFunction)
    {
        this.attemptTrackingFunction = trackingFunction;
    }

    public void trackSelectorFindAttempt(MablscriptToken targetSelectorToken, Boolean usingTimeout)
    { // convenience overload for tracking attempts made with mablscript tokens
        trackSelectorFindAttempt(new MablscriptTokenSelector(targetSelectorToken), usingTimeout);
    }

    public void trackSelectorFindAttempt(Selector selector, Boolean usingTimeout)
    {
        // Tracking is optional. Without a tracking function, attempts are not recorded.
        if (this.attemptTrackingFunction != null)
        {
            this.attemptTrackingFunction.accept(selector, usingTimeout);
        }
    }

    public static List<FindMultiResult> attemptStrategiesUntilSuccess(WebDriver webDriver,
                                                                      MablscriptToken originalTargetSelectorToken,
                                                                      List<MablscriptToken> auxiliarySelectorTokens,
                                                                      List<FindStrategy> allStrategies,
                                                                      FindExecutionConfiguration configuration,
                                                                      Duration internalTimeout)
    {
        // apply override timeout configuration for this find operation, if applicable
        Optional<Duration> timeout = effectiveTimeout(internalTimeout, configuration.maxTimeout);
        // Hints are applied once, before any strategy runs, so every strategy searches with the
        // substituted selector.
        MablscriptToken targetSelectorToken = Optional.ofNullable(configuration.options)
                .map(FindOptions::getHints)
                .map(hints -> applyFindHints(originalTargetSelectorToken, hints))
                .orElse(originalTargetSelectorToken);

        List<FindMultiResult> allResults = new LinkedList<>();
        Stopwatch stopwatch = Stopwatch.createStarted(); // use for tracking remaining timeout
        for (int i = 0; i < allStrategies.size(); i++)
        {
            FindStrategy strategy = allStrategies.get(i);
            // prepare new timeout
            FindExecutionConfiguration subConfiguration = configureRemainingTimeout(configuration, timeout.orElse(null), stopwatch);

            strategy.findAttemptDescription(null, targetSelectorToken, subConfiguration)
                    .ifPresent(configuration.executionDetailLogFunction::accept); // supply feedback to user on the attempt being made
            List<FindMultiResult> currentResults = strategy.execute(webDriver, targetSelectorToken, auxiliarySelectorTokens, subConfiguration);
            // Only the final strategy logs the failure message. Earlier failures stay silent
            // because a later strategy may still succeed.
            if (i == allStrategies.size() - 1)
            { // provide user with all results and indicate failure if final strategy failed
                logStrategyResults(configuration.executionDetailLogFunction, strategy, currentResults, "", "I was not able to find the target element");
            }
            else
            { // do not indicate success or failure directly. Results may be censored after progressing through subsequent strategies.
                logStrategyResults(configuration.executionDetailLogFunction, strategy, currentResults);
            }
            allResults.addAll(currentResults);
            // The loop stops at the first strategy whose last result succeeded. An empty result
            // list counts as failure, and the loop moves on to the next strategy.
            if (StreamEx.ofReversed(currentResults).findFirst() // check if last returned result from currentResults is successful for the primary find operation
                    .map(result -> result.success)
                    .orElse(false))
            {
                break;
            }
        }
        // perform any final validation and update on all the results
        return StreamEx.of(allResults)
                .mapLast(result -> validateAndUpdateResult(result, configuration))
                .toList();
    }

    /**
     * Applies final post processing of any results from a find operation, where any updates to the
     * results may affect the way we treat the evidence
     *
     * @param multiResult   result to process
     * @param configuration configuration for the find operation to which the {@code multiResult} is a response
     * @return the given result, or a copy with all selector results marked as failed if it requires confirmation
     * that auto-healing does not authorize
     */
    protected static FindMultiResult validateAndUpdateResult(FindMultiResult multiResult, FindExecutionConfiguration configuration)
    {
        // This assumes options and their auto-heal options are set. Null options here would throw.
        boolean isAutoHealAuthorized = configuration.options.getAutoHealOptions().isAutoHealAuthorized();

        // A result that needs confirmation is turned into failures for every selector when
        // auto-heal is not authorized. The original result object is left unchanged.
        if (multiResult.requiresConfirmation && !isAutoHealAuthorized)
        {
            // if results may require confirmation for auto-healing but auto-healing is not allowed. Update all results to indicate failure.
            ImmutableMap.Builder updatedSelectedResultsBuilder = ImmutableMap.builder();
            multiResult.selectorResults.forEach((uuid, result) -> updatedSelectedResultsBuilder.put(uuid, toFailedResult(result)));
            FindMultiResult.FindMultiResultBuilder multiResultBuilder = multiResult.toBuilder();
            multiResultBuilder.setSelectorResults(updatedSelectedResultsBuilder.build());
            return multiResultBuilder.build();
        }
        return multiResult;
    }

    /**
     * Applies changes to a selector as inferred via {@code findHints} and returns the resulting updated selector
     *
     * @param selector  selector to update, if applicable
     * @param findHints hints for locating elements for this specific selector
     * @return a selector that may or may not have been updated with layering of the given {@code findHints}
     */
    protected static MablscriptTokenSelector applyFindHints(MablscriptTokenSelector selector, FindHints findHints)
    {
        Map<String, String> substitutions = findHints.getSelectorSubstitutions(selector.getUuid());
        // No substitutions for this uuid returns the same instance unchanged.
        if (substitutions.isEmpty())
        {
            return selector;
        }
        else
        {
            Map<String, String> updatedPropertyMap = applyFindHints(selector.toPropertyMap(), substitutions);
            return MablscriptTokenSelector.fromMap(mapStringValuesToObject(updatedPropertyMap));
        }
    }

    /**
     * Applies changes to a selector token as inferred via {@code findHints} and returns the resulting updated selector token
     *
     * @param selectorToken selector token to update, if applicable
     * @param findHints     hints for locating elements for this specific selector token
     * @return a selector token that may or may not have been updated with layering of the given {@code findHints}
     */
    protected static MablscriptToken applyFindHints(MablscriptToken selectorToken, FindHints findHints)
    {
        MablscriptTokenSelector selector = new MablscriptTokenSelector(selectorToken);
        Map<String, String> substitutions = findHints.getSelectorSubstitutions(selector.getUuid());
        if (substitutions.isEmpty())
        {
            return selectorToken;
        }
        else
        {
            Map<String, String> updatedPropertyMap = applyFindHints(mapTokenValuesToString(selectorToken.asObject()), substitutions);
            return MablscriptToken.fromMap(mapStringValuesToObject(updatedPropertyMap));
        }
    }

    /**
     * Applies changes to a selector property map as inferred via {@code findHints} and returns the resulting updated selector property map
     *
     * @param selectorMap   raw property map for selector
     * @param substitutions property substitutions as inferred from {@code findHints} and the globalized selector uuid
     * @return property map that may or may not have been updated with layering of {@code substitutions}
     */
    protected static Map<String, String> applyFindHints(Map<String, String> selectorMap, Map<String, String> substitutions)
    {
        Map<String, String> updatedSelectorMap = new HashMap<>(selectorMap);
        // Substitutions overwrite the existing keys, and the input map is left unchanged.
        updatedSelectorMap.putAll(substitutions);
        return updatedSelectorMap;
    }

    static Map<String, Object> mapStringValuesToObject(Map<String, String> stringMap)
    {
        return EntryStream.of(stringMap)
                .mapValues(value -> (Object) value)
                .toMap();
    }

    static Map<String, String> mapTokenValuesToString(Map<String, MablscriptToken> stringMap)
    {
        return EntryStream.of(stringMap)
                .filterValues(MablscriptToken::isString)
                .mapValues(MablscriptToken::asString)
                .toMap();
    }

    /**
     * Logs the results of executing the {@code strategy} to {@code executionDetailLogFunction}
     *
     * @param executionDetailLogFunction function for logging details
     * @param strategy                   strategy for which to log results
     * @param results                    results to log
     * @param successActionMessage       message to display on success (if apropos). Optional.
     * @param failureMessage             message to display on failure (if apropos). Optional.
     */
    protected static void logStrategyResults(Consumer<String> executionDetailLogFunction,
                                             FindStrategy strategy,
                                             List<FindMultiResult> results,
                                             String successActionMessage,
                                             String failureMessage)
    {
        // Composite strategies are not logged here, since their results are logged by the
        // strategies they contain.
        if (!strategy.isComposite())
        { // no results to report for composite results
            generateStrategyResultsLogMessage(results, successActionMessage, failureMessage)
                    .ifPresent(executionDetailLogFunction);
        }
    }

    public static Optional<String> generateStrategyResultsLogMessage(List<FindMultiResult> results, String successActionMessage, String failureMessage)
    {
        // Only the first result's primary element is examined for the message. Its count comes
        // from the size of the whole results list.
        return StreamEx.of(results).findFirst() // check primary result for success first
                .flatMap(FindMultiResult::getPrimaryElementResult)
                .map(findResult -> {
                    if (findResult.success)
                    {
                        // A success from DefaultFindAllStrategy reports the number of results as
                        // the number of elements found.
                        if (findResult.strategyClass == DefaultFindAllStrategy.class)
                        { // success after a call to findAll
                            return String.format("I found %d elements. Example element has properties \"%s\"",
                                    results.size(),
                                    findResult.foundSelectorDescription);
                        }
                        else
                        {
                            Optional<FindSummary> summary = Optional.ofNullable(findResult.findSummary);
                            return String.format("I found %d candidate elements, of which %d look potentially valid. Chose the element with properties \"%s\" using the following target properties: %s. %s",
                                    summary.map(FindSummary::candidateMatches).orElse(1),
                                    summary.map(FindSummary::validMatches).orElse(1),
                                    findResult.foundSelectorDescription,
                                    StreamEx.of(summary.map(FindSummary::locatedWithProperties).orElse(ImmutableList.of())).sorted().toList(),
                                    Optional.ofNullable(successActionMessage).orElse(""));
                        }
                    }
                    else
                    {
                        if (failureMessage != null && !failureMessage.isEmpty())
                        { // if the final strategy failed, we did not find the element
                            return failureMessage;
                        }
                        // A failure with no failure message maps to an empty Optional, so nothing
                        // is logged.
                        return null;
                    }
                });
    }

    /**
     * Logs the results of executing the {@code strategy} to {@code executionDetailLogFunction}
     *
     * @param executionDetailLogFunction function for logging details
     * @param strategy                   strategy for which to log results
     * @param results                    results to log
     */
    protected static void logStrategyResults(Consumer<String> executionDetailLogFunction,
                                             FindStrategy strategy,
                                             List<FindMultiResult> results)
    {
        logStrategyResults(executionDetailLogFunction, strategy, results, null, null);
    }

    protected static void logInfoMessage(FindExecutionConfiguration configuration, String message)
    {
        configuration.executionDetailLogFunction.accept(message);
    }

    /**
     * Returns candidates matching the {@code criteria}
     *
     * @param webDriver     source web driver
     * @param criteria      criteria by which a candidate match is determined
     * @param configuration configuration for the current operation
     * @param targetToken   token describing current target selector TODO: determine whether this is warranted/necessary
     * @return candidates matching the criteria
     */
    protected List<WebElementFound> getCandidates(WebDriver webDriver, By criteria, FindExecutionConfiguration configuration, MablscriptToken targetToken)
    {
        return getCandidates(webDriver, criteria, configuration, targetToken, null);
    }

    /**
     * Returns candidates matching the {@code criteria}
     *
     * @param webDriver                      source web driver
     * @param criteria                       criteria by which a candidate match is determined
     * @param configuration                  configuration for the current operation
     * @param targetToken                    token describing current target selector TODO: determine whether this is warranted/necessary
     * @param trackingReferenceLocator       an optional locator to associate with the located candidates
     * @return candidates matching the criteria
     */
    protected List<WebElementFound> getCandidates(WebDriver webDriver, By criteria, FindExecutionConfiguration configuration, MablscriptToken targetToken,
                                                  @Nullable WebElementLocator<List<WebElementFound>> trackingReferenceLocator)
    {
        ExpectedCondition<List<WebElementFound>> expected = MablExpectedConditions.foundBy(
                MablExpectedConditions.presenceOfAllElementsLocatedBy(criteria, configuration.contextElement == null ? (SearchContext) webDriver : configuration.contextElement),
                trackingReferenceLocator,
                configuration.contextElement
        );
        Optional<List<WebElementFound>> candidates = getCandidates(webDriver, expected,
                Optional.ofNullable(configuration.maxTimeout).orElse(pollTimeout),
                pollPeriod,
                targetToken,
                configuration
        );
        return candidates.orElseGet(Collections::emptyList);
    }

    /**
     * Records candidates encountered following execution of an {@code expectedCondition} for locating a selector.
     * Used for post-execution logging and analysis of attempts to locate elements.
     *
     * @param webDriver                web driver to be used for the expected condition
     * @param expectedCondition          search criteria for locating candidate matches
     * @param maxTimeout              timeout threshold for condition execution
     * @param pollPeriod              frequency to poll for location of condition if not met after initial search criteria is executed
     * @param targetToken             token describing current target selector
     * @param configuration           configuration for the current operation
     *
     * @return Optional list of candidates described by {@code expectedCondition}
     */
    protected Optional<List<WebElementFound>> getCandidates(WebDriver webDriver,
                                                            ExpectedCondition<List<WebElementFound>> expectedCondition,
                                                            Duration maxTimeout,
                                                            Duration pollPeriod,
                                                            MablscriptToken targetToken,
                                                            FindExecutionConfiguration configuration)
    {
        // Each candidate is tagged with the target token and context before tracking, so the
        // tracker sees fully annotated elements.
        Optional<List<WebElementFound>> candidates = evaluateCondition(webDriver, expectedCondition, maxTimeout, pollPeriod)
                .map(elements -> StreamEx.of(elements)
                                         .map(element -> element.setTargetToken(targetToken))
                                         .map(element -> element.setContextElement(configuration.contextElement))
                                         .toList()
        );
        candidates.ifPresent(configuration.findTracker::trackCandidates);
        return candidates;
    }

    /**
     * Evaluates the given {@code condition} within the {@code webDriver} using explicit wait semantics and provided
     * {@code pollingTimeout} and {@code pollingPeriod} as bounds for explicit wait.
     *
     * @param webDriver        WebDriver instance on which to perform wait
     * @param condition        condition for which to wait
     * @param pollingTimeout   upper bound for how long to wait before a timeout
     * @param pollingPeriod    period with which to re-poll unless the condition is satisfied
     *
     * @return Optional of the condition outcome, which will be empty if a timeout happened during the wait
     */
    protected <C> Optional<C> evaluateCondition(WebDriver webDriver, ExpectedCondition<C> condition, Duration pollingTimeout, Duration pollingPeriod)
    {
        try
        {
            return Optional.ofNullable(
                    new WebDriverWait(webDriver, pollingTimeout.getSeconds(), pollingPeriod.toMillis())
                            .until(condition)
            );
        }
        catch (NoSuchElementException | TimeoutException exception)
        {
            return Optional.empty();
        }
    }

    /**
     * Establishes time to use for currently-executing portion of a broader find operation.
     *
     * @param defaultTimeout default timeout threshold upper bound
     * @param boundTimeout   optional timeout override
     * @return effective timeout available for this stage of the find operation
     */
    protected static Optional<Duration> effectiveTimeout(Duration defaultTimeout, Duration boundTimeout)
    {
        // The smaller of the two non-null timeouts wins. If both are null, the result is empty.
        return StreamEx.of(defaultTimeout, boundTimeout)
                       .filter(Objects::nonNull)
                       .min(Comparator.naturalOrder());
    }

    /**
     * Establishes remaining time available for execution of a portion of a broader find operation.
     *
     * @param configuration      original configuration for the find operation
     * @param timeout            total timeout allocated for the find operation
     * @param stopwatch          tracking of time spent so far
     *
     * @return configuration for this portion of the find operation
     */
    protected static FindExecutionConfiguration configureRemainingTimeout(FindExecutionConfiguration configuration,
                                                                          Duration timeout,
                                                                          Stopwatch stopwatch)
    {
        // Remaining time is the total minus the elapsed time, clamped at zero so that later
        // strategies get a zero timeout instead of a negative Duration. A null total stays null,
        // which means no override.
        Duration remainingTimeout = Optional.ofNullable(timeout)
                .map(total -> total.minus(stopwatch.elapsed()))
                .orElse(null);
        if (remainingTimeout != null && remainingTimeout.isNegative())
        {
            remainingTimeout = Duration.ZERO;
        }
        return configuration.toBuilder().maxTimeout(remainingTimeout).build();
    }

    /**
     * Determines whether the {@code resultSelector} equivalent to the {@code targetSelector}
     *
     * @param resultSelector selector result
     * @param targetSelector target selector
     *
     * @return {@code true} if {@code resultSelector} is similar enough to the {@code targetSelector}, {@code false} otherwise
     */
    protected boolean isMatchEquivalent(Selector resultSelector, Selector targetSelector)
    {
        return targetSelector.isEquivalent(resultSelector);
    }

    /**
     * Determines whether the {@code resultSelector} matches the {@code targetSelector} with sufficient certainty
     * that there is no significant degree of uncertainty regarding the match
     *
     * @param resultSelector selector result
     * @param targetSelector target selector
     *
     * @return {@code true} if {@code resultSelector} matches the {@code targetSelector} certainly, {@code false} otherwise
     */
    protected boolean isMatchCertain(Selector resultSelector, Selector targetSelector)
    {
        // Non-adaptive strategies treat every match as certain. Adaptive ones never do unless they
        // override this.
        return !isAdaptive();
    }

    protected FindResult toResult(WebElementSelector foundElementSelector,
                                  MablscriptToken targetToken,
                                  boolean allowSelectorUpdate,
                                  FindExecutionConfiguration configuration,
                                  FindSummary summary)
    {
        return toResult(getClass(), foundElementSelector, targetToken, allowSelectorUpdate, configuration, summary);
    }

    /**
     * Generates a FindResult populated to reflect a find attempt by the given strategyClass and
     * (if applicable) using the {@code foundElementSelector} to record new information about the selector that was found.
     *
     * @param findStrategyClass            class for strategy that attempted to locate the element
     * @param foundElementSelector information for the located element
     * @param targetToken         targetSelector for the located element
     * @param allowSelectorUpdate whether the found selector may be recorded in place of the target selector
     * @param configuration       configuration settings for the find execution
     * @param summary             summary of conditions observed in search for selector matches
     *
     * @return FindResult indicating either a successful location of find target or failure to find the element.
     */
    protected FindResult toResult(Class findStrategyClass,
                                  WebElementSelector foundElementSelector,
                                  MablscriptToken targetToken,
                                  boolean allowSelectorUpdate,
                                  FindExecutionConfiguration configuration,
                                  FindSummary summary)
    {
        WebElement element = foundElementSelector.extractWebElement();
        AutoHealDiscriminator discriminator = configuration.autoHealDiscriminator;
        FindOptions options = configuration.options;
        
        // A selector with no web element is reported as a failure carrying this strategy class and
        // the summary.
        if (element == null)
        { // unsuccessful element found
            return toFailedResult(findStrategyClass, targetToken, summary);
        }

        Selector targetSelector = new MablscriptTokenSelector(targetToken);
        // gather details for FindResult
        boolean isHypothesis = allowSelectorUpdate && !isMatchEquivalent(foundElementSelector, targetSelector); // do not treat original strategy as hypothesis since we retained the original deterministic outcome
        // Confirmation is needed for uncertain hypotheses, or whenever updates are allowed and the
        // discriminator flags the pair as auto-heal.
        boolean requiresConfirmation = (isHypothesis && !isMatchCertain(foundElementSelector, targetSelector)) // hypotheses with high certainty do not require confirmation
                || (allowSelectorUpdate && AutoHealDiscriminator.shouldBeAutoHeal(targetSelector, foundElementSelector, options));
        return FindResult.builder()
                .setSelectorId(targetSelector.getUuid())
                .setTargetSelector(targetToken)
                .setTargetSelectorDescription(HumanizeElements.generateSelectorDetailDescription(targetSelector))
                .setFoundSelector(allowSelectorUpdate ? foundElementSelector.toToken(targetSelector.getUuid()) : targetToken)
                .setFoundSelectorDescription(HumanizeElements.generateSelectorDetailDescription(foundElementSelector))
                .setElement(element)
                .setWebElementSelector(foundElementSelector)
                .setIsHypothesis(isHypothesis)
                .setRequiresConfirmation(requiresConfirmation)
                .setStrategyClass(findStrategyClass)
                .setSuccess(true)
                .setFindSummary(summary)
                .build();
    }

    /**
     * Wraps a {@link FindResult} in a {@link FindMultiResult}. The {@link FindResult} will be set as the primary result.
     *
     * @param result the result set to be included and set as primary in the return findMultiResult.
     *
     * @return findMultiResult with the provided result wrapped as the primary result
     */
    public static FindMultiResult wrapSingleResult(FindResult result)
    {
        return FindMultiResult.builder()
                              .addSelectorResult(result)
                              .setPrimarySelectorId(result.selectorId)
                              .build();
    }

    protected static FindResult toFailedResult(FindResult result)
    { // TODO: preserve Selector information that might be included in the result?
        return toFailedResult(Optional.ofNullable(result));
    }

    protected static FindResult toFailedResult(Optional<FindResult> result)
    {
        // An empty input produces a failure with a null class and a null token, which are passed
        // on to MablscriptTokenSelector.
        return toFailedResult(result.map(FindResult::getStrategyClass).orElse(null),
                result.map(FindResult::getTargetSelector).orElse(null),
                result.map(FindResult::getFindSummary).orElse(null)
        );
    }

    protected FindResult toFailedResult(MablscriptToken targetToken)
    {
        return toFailedResult(this.getClass(), targetToken, null);
    }

    /**
     * Generates a failed find result for the supplied {@code targetToken} and relevant {@code findSummary} for the
     * failed result.
     *
     * @param targetToken        token representing target selector for which find execution has failed
     * @param findSummary failure summary to set as supporting details for the failed find
     *
     * @return FindResult indicating failure to find the target
     */
    protected FindResult toFailedResult(MablscriptToken targetToken, FindSummary findSummary)
    {
        return toFailedResult(this.getClass(), targetToken, findSummary);
    }

    public static FindResult toFailedResult(Class findStrategyClass,
                                            MablscriptToken targetToken,
                                            @Nullable FindSummary findSummary)
    {
        Selector targetSelector = new MablscriptTokenSelector(targetToken);
        return FindResult.builder()
                .setSelectorId(targetSelector.getUuid())
                .setTargetSelector(targetToken)
                .setTargetSelectorDescription(HumanizeElements.generateSelectorDetailDescription(targetSelector))
                .setStrategyClass(findStrategyClass)
                .setSuccess(false)
                .setFindSummary(Optional.ofNullable(findSummary).orElseGet(
                        () -> FindSummary.builder()
                                .selectorUuid(targetSelector.getUuid())
                                .build()))
                .build();
    }

    /**
     * Applies query constraints to a given {@code locator} if constraints should be appliable
     * @param locator element locator to update if constraints are appliable
     * @param onlyVisible whether locator should match only currently-visible elements.
     * @param maximumReturned the maximum number of elements that should be returned by an element query, if applicable
     * @return the locator with {@code maximumReturned} query constraints applied, if applicable
     */
    public static WebElementLocator<List<WebElementFound>> constrainLocator(WebElementLocator<List<WebElementFound>> locator,
                                                                            boolean onlyVisible,
                                                                            Integer maximumReturned)
    {
        return new ConstrainedElementLocator(locator, onlyVisible, maximumReturned);
    }

    public static String getXpathLimitSuffix(Integer limit)
    {
        // Only limits in 1 to Integer.MAX_VALUE - 1 add an XPath position cap. For example, 5
        // gives "[position() <= 5]", while null, 0, negative values and MAX_VALUE give no suffix.
        return limit != null && limit > 0 && limit < Integer.MAX_VALUE
                ? String.format("[position() <= %s]", limit) // limit return element set
                : "";
    }

    /**
     * Chooses a preferred selector from deterministically sorted {@code sortedCandidates}.
     *
     * @param sortedCandidates deterministically sorted candidates from which to select
     * @param allowTies        {@code true} indicates it is OK if there is a tie for a single
     *                         best preference.
     * @param minimumValue     a lower bound for the preferred candidate's value. If the best candidate's value
     *                         is less than or equal to this threshold, no candidate will be selected.
     *
     * @return preferred result chosen from the deterministically sorted {@code sortedCandidates}, if any
     */
    public static Optional<WebElementSelector> choosePreferred(List<Map.Entry<WebElementSelector, Double>> sortedCandidates,
                                                               boolean allowTies,
                                                               Double minimumValue)
    {
        // A tie means the top two scores are within 1e-6 of each other. When ties are not allowed,
        // no candidate is chosen, even if both scores clear minimumValue.
        if (!allowTies && sortedCandidates.size() > 1
                && DoubleMath.fuzzyEquals(sortedCandidates.get(0).getValue(),
                sortedCandidates.get(1).getValue(),
                MATCH_PREFERENCE_VALUE_COMPARISON_EPSILON))
        { // candidates have a tie
            return Optional.empty();
        }
        return sortedCandidates.stream()
                .findFirst()
                .filter(entry -> entry.getValue() > minimumValue)
                .map(Map.Entry::getKey);
    }

    public static Map<SelectorMatcher, Long> countMatches(Selector originalSelector, List<WebElementSelector> candidates, Set<SelectorMatcher> matchers)
    {
        return FindComparisonUtils.countMatches(originalSelector, candidates, matchers);
    }

    public static Map<SelectorMatcher, Double> sumSimilarityPartialMatches(Selector originalSelector, List<WebElementFound> candidates, Set<SelectorMatcher> matchers)
    {
        return StreamEx.of(matchers)
                .mapToEntry(selector -> StreamEx.of(candidates)
                        .mapToDouble(candidate -> selector.similarity(originalSelector, candidate.getElementSelector()))
                        .sum())
                .filterValues(value -> value > 0)
                .toMap();
    }

    /**
     * Sorts the candidates from most preferred to least preferred, based on the supplied match preferences
     *
     * @param originalSelector original selector
     * @param candidates candidates from which to choose
     * @param matcherPreferences matchers currently considered preferred for this comparison
     * @param configuration find configuration to help determine how candidates should be sorted, according to configured choices
     *
     * @return an intuitively ordered list of candidates and their calculated values, ordered from highest value to lowest
     */
    public static List<Map.Entry<WebElementSelector, Double>> sortedMatchPreference(Selector originalSelector,
                                                                                  List<WebElementFound> candidates,
                                                                                  Map<SelectorMatcher, Double> matcherPreferences,
                                                                                  FindExecutionConfiguration configuration)
    {
        // With two or more candidates, each matcher's weight is divided by the total similarity
        // that matcher scores across all candidates, but never by less than 1. This down-weights
        // matchers that many candidates satisfy. For example, weight 2.0 with total similarity 4.0
        // over four candidates becomes 0.5, while a total of 0.5 leaves the weight at 2.0.
        // Matchers whose total similarity is 0 are dropped from the map entirely.
        Map<SelectorMatcher, Double> matcherTransformedPreferences = candidates.size() <= 1
                ? matcherPreferences
                : EntryStream.of(sumSimilarityPartialMatches(originalSelector, candidates, matcherPreferences.keySet()))
                .mapToValue((selector, totalSimilarity) -> matcherPreferences.get(selector) / Math.max(1, totalSimilarity))
                .toMap();
        // Each candidate's score is the sum over matchers of similarity times the transformed
        // weight. A candidate that no remaining matcher scores gets 0.0.
        Map<WebElementFound, Double> scoredCandidates = StreamEx.of(candidates)
                                                                .mapToEntry(candidate -> EntryStream.of(matcherTransformedPreferences)
                                                                        .mapToDouble(entry -> entry.getKey().similarity(originalSelector, candidate.getElementSelector()) * entry.getValue())
                                                                        .sum())
                                                                .toMap();
        configuration.findTracker.trackScoredCandidates(scoredCandidates);
        return EntryStream.of(scoredCandidates)
                .mapKeys(WebElementFound::getElementSelector)
                .sortedBy(entry -> -1.0 * entry.getValue()) // sort descending
                .toList();
    }

    /**
     * Determines whether the {@code descriptor} was constructed as a result of an intended find operation
     * which may render some assumptions associated to comparison of other selectors no longer valid.
     *
     * @param descriptor descriptor for which to determine status
     *
     * @return true if the {@code descriptor} or any of its auxiliary descriptors was constructed as a result of
     * an intended or repeated find operation
     */
    protected boolean isRepeatedOrIntendedFind(FindDescriptor descriptor)
    {
        // A descriptor counts if any property preference is intended, if it has an ordinal
        // preference, or, recursively, if any auxiliary descriptor does.
        boolean isIntended = EntryStream.of(descriptor.getConfiguration()
                                .getPropertyPreferences()).values()
                                .anyMatch(FindPropertyPreference::isIntended);
        boolean isRepeated = descriptor.getConfiguration().getOrdinalPreference().isPresent();
        boolean auxiliaryMatches = descriptor.getAuxiliaryDescriptors()
                                            .stream()
                                            .anyMatch(this::isRepeatedOrIntendedFind);
        return isRepeated || isIntended || auxiliaryMatches;
    }
    
    /**
     * @param configuration configuration for a find operation
     * 
     * @return true if the configured waitUntil has a timeout, false otherwise
     */
    protected boolean hasWaitUntil(FindExecutionConfiguration configuration)
    {
        return configuration.options.getWaitUntil().getTimeout().isPresent();
    }
    
    /**
     * Preprocesses descriptor for given target selector and configuration
     *
     * @param targetSelectorToken target selector
     * @param auxiliarySelectorTokens auxiliary tokens for target selector
     * @param configuration configuration for this find
     *
     * @return updated descriptor for the given {@code targetSelectorToken}
     */
    protected FindDescriptor prepareDescriptor(MablscriptToken targetSelectorToken, List<MablscriptToken> auxiliarySelectorTokens, FindExecutionConfiguration configuration)
    {
        // Use the configured descriptor for the target selector, or create one from the tokens
        FindDescriptor descriptor = configuration.getDescriptorBySelectorToken(targetSelectorToken)
                .orElseGet(() -> FindDescriptor.fromTokens(configuration.options, StreamEx.of(targetSelectorToken)
                        .append(auxiliarySelectorTokens)
                        .toArray(MablscriptToken.class)));
        // Auxiliary descriptors are attached only when the descriptor has none yet. This avoids
        // adding them twice to a reused configured descriptor. Tokens with no configured
        // descriptor are skipped.
        if (!auxiliarySelectorTokens.isEmpty() && descriptor.getAuxiliaryDescriptors().isEmpty())
        { // aux descriptors are available but have not been processed yet
            auxiliarySelectorTokens.forEach(auxiliaryToken -> configuration.getDescriptorBySelectorToken(auxiliaryToken)
                .ifPresent(auxiliaryDescriptor -> descriptor.addAuxiliaryDescriptor(auxiliaryDescriptor)));
        }
        return descriptor;
    }

    public static class DummyLocator implements WebElementLocator<List<WebElementFound>>
    {
        private static DummyLocator SINGLETON;

        private DummyLocator()
        { // prevent instantiation of this singleton
        }

        @Override
        public DummyLocator copy()
        {
            return getDummyLocator();
        }

        @Override
        public DummyLocator configureQueryConstraintsPreferences(Integer maximumReturned)
        {
            return getDummyLocator();
        }

        /**
         * The singleton is created lazily under the class lock, so concurrent callers all get one
         * instance.
         */
        public static synchronized DummyLocator getDummyLocator()
        {
            if (SINGLETON == null)
            {
                SINGLETON = new DummyLocator();
            }
            return SINGLETON;
        }

        @Override
        public ExpectedCondition<List<WebElementFound>> apply(MablscriptToken token, WebElement contextElement)
        {
            return MablExpectedConditions.foundBy(
                    MablExpectedConditions.expectNullList,
                    this,
                    contextElement);
        }

        @Override
        public boolean areMatched(Selector original, Selector candidate)
        {
            // The dummy locator never matches, locates or scores. It only labels candidates found
            // in other ways.
            return false;
        }

        @Override
        public double similarity(Selector original, Selector candidate)
        {
            return 0.0;
        }

        @Override
        public boolean canLocateBy(MablscriptToken token)
        {
            return false;
        }

        @Override
        public boolean canLocateBy(Selector selector)
        {
            return false;
        }

        @Override
        public String getLocatorId()
        {
            return "NoLocatorUsed";
        }

        @Override
        public List<String> getPropertiesUsed()
        {
            return Collections.emptyList();
        }

        @Override
        public String getDescription(MablscriptToken targetSelectorToken)
        {
            return "Dummy locator to represent candidate location by other methods";
        }

        @Override
        public String getMatcherId()
        {
            return "NoMatcherUsed";
        }
    }

    /**
     * Implements normalized support for constraints a {@link WebElementLocator}. Delegates execution to a copy
     * of another {@link WebElementLocator}, but constrains elements located to leverage the configured constraints.
     */
    public static class ConstrainedElementLocator implements WebElementLocator<List<WebElementFound>>
    {
        protected final WebElementLocator<List<WebElementFound>> locator; // locator that is not constrained
        protected final Integer maximumResults;
        protected final boolean onlyVisible;

        public ConstrainedElementLocator(WebElementLocator<List<WebElementFound>> locator, boolean onlyVisible, Integer maximumResults)
        {
            // if maximum results has been provided, increase it by one to check whether we
            // exceed preferred limit when we eventually enforce it.
            Integer locatorMax = Optional.ofNullable(maximumResults)
                    .map(max -> (max == Integer.MAX_VALUE || max <= 0) ? Integer.MAX_VALUE : max + 1)
                    .orElse(Integer.MAX_VALUE);
            // Because the inner locator is copied before it is reconfigured, the caller's locator
            // keeps its own query constraints.
            this.locator = locator.copy().configureQueryConstraintsPreferences(locatorMax); // expand max results by one. We'll  truncate it when we enforce it.
            this.maximumResults = maximumResults;
            this.onlyVisible = onlyVisible;
        }

        public ConstrainedElementLocator(ConstrainedElementLocator other)
        {
            // This copy goes through the main constructor, so the inner locator is configured
            // again with the same stored maximum.
            this(other.locator.copy(), other.onlyVisible, other.maximumResults);
        }

        @Override
        public ConstrainedElementLocator copy()
        {
            return new ConstrainedElementLocator(this);
        }

        @Override
        public ConstrainedElementLocator configureQueryConstraintsPreferences(Integer maximumResults)
        {
            // This passes the already-expanded inner locator back through the constructor, which
            // copies it and reconfigures it with the new maximum + 1. The expansion is therefore
            // applied freshly each time rather than added on top of the old one.
            return new ConstrainedElementLocator(locator, onlyVisible, maximumResults);
        }

        @Override
        public ExpectedCondition<List<WebElementFound>> apply(MablscriptToken token, WebElement contextElement)
        {
            ExpectedCondition<List<WebElementFound>> condition = locator.apply(token, contextElement);
            // Null-list conditions mean the token lacked the needed property. They are returned
            // untouched so that callers can still recognise them by identity.
            if (MablExpectedConditions.expectNullList.equals(condition))
            { // null list conditions should not be constrained, so return now.
                return condition;
            }
            // The maximum is enforced before visibility filtering. Invisible elements therefore
            // count toward the limit and are removed afterwards, so fewer than maximumResults
            // visible elements may come back.
            if (maximumResults != null && maximumResults > 0 && maximumResults < Integer.MAX_VALUE)
            {
                condition = MablExpectedConditions.withMaxLength(condition, maximumResults);
            }
            if (onlyVisible)
            {
                condition = MablExpectedConditions.filterVisibleElements(condition);
            }
            return condition;
        }

        @Override
        public boolean areMatched(Selector original, Selector candidate)
        {
            return locator.areMatched(original, candidate);
        }

        @Override
        public double similarity(Selector original, Selector candidate)
        {
            return locator.similarity(original, candidate);
        }

        @Override
        public boolean canLocateBy(MablscriptToken token)
        {
            return locator.canLocateBy(token);
        }

        @Override
        public boolean canLocateBy(Selector selector)
        {
            return locator.canLocateBy(selector);
        }

        @Override
        public String getLocatorId()
        {
            return locator.getLocatorId();
        }

        @Override
        public List<String> getPropertiesUsed()
        {
            return locator.getPropertiesUsed();
        }

        @Override
        public String getDescription(MablscriptToken targetSelectorToken)
        {
            return locator.getDescription(targetSelectorToken);
        }

        @Override
        public String getMatcherId()
        {
            return locator.getMatcherId();
        }
    }

    /**
     * locator that uses information from a single property to locate an element.
     */
    public static class SingleAttributeLocator implements WebElementLocator<List<WebElementFound>>
    {
        protected final Selector.PropertyKey attribute;
        protected final Function<String, By> byFactory;

        public SingleAttributeLocator(Selector.PropertyKey attribute, Function<String, By> byFactory)
        {
            this.attribute = attribute;
            this.byFactory = byFactory;
        }

        public SingleAttributeLocator(SingleAttributeLocator other)
        {
            this(other.attribute, other.byFactory);
        }

        @Override
        public SingleAttributeLocator copy()
        {
            return new SingleAttributeLocator(this);
        }

        @Override
        public SingleAttributeLocator configureQueryConstraintsPreferences(Integer maximumReturned)
        {
            // A single-attribute query has no limit to configure, so the same instance is
            // returned.
            return this; // single attribute locator does not configure query constraint preferences
        }

        @Override
        public String getLocatorId()
        {
            return String.format("%s[%s]",
                    this.getClass().getSimpleName(),
                    attribute.stringValue()
            );
        }

        @Override
        public List<String> getPropertiesUsed()
        {
            return Collections.singletonList(attribute.stringValue());
        }

        @Override
        public String getDescription(MablscriptToken targetSelectorToken)
        {
            return String.format("%s=%s", getMatcherId(), getAttribute(targetSelectorToken, getMatcherId()).orElse("undefined"));
        }

        @Override
        public String getMatcherId()
        {
            return attribute.stringValue();
        }

        @Override
        public ExpectedCondition<List<WebElementFound>> apply(MablscriptToken token, WebElement contextElement)
        {
            // A missing attribute yields the shared null-list condition, which
            // ConstrainedElementLocator recognises by identity.
            @SuppressWarnings("unchecked") // Generics erased later
            ExpectedCondition<List<WebElement>> condition = (ExpectedCondition<List<WebElement>>) getAttribute(token, attribute.stringValue())
                    .map(byFactory)
                    .map(by -> Optional.ofNullable(contextElement)
                            .map(context -> MablExpectedConditions.presenceOfAllElementsLocatedBy(by, contextElement))
                            .orElseGet(() -> ExpectedConditions.presenceOfAllElementsLocatedBy(by)))
                    .orElse(MablExpectedConditions.expectNullList);
            return MablExpectedConditions.foundBy(
                    condition,
                    this,
                    contextElement
            );
        }

        @Override
        public boolean areMatched(Selector original, Selector candidate)
        {
            if (original == null || candidate == null)
            {
                return false;
            }
            // Properties must be present on the original. A null candidate value makes equals
            // return false.
            return canLocateBy(original)
                    && attribute.getProperty(original) != null && attribute.getProperty(original).equals(attribute.getProperty(candidate));
        }

        @Override
        public boolean canLocateBy(MablscriptToken token)
        { // we have everything we need to locate elements when the token contains the attribute value for the provided tokenKey
            return hasAttribute(token, attribute.toString());
        }

        @Override
        public boolean canLocateBy(Selector selector)
        {
            return attribute.getProperty(selector) != null && !attribute.getProperty(selector).isEmpty();
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (o == null || getClass() != o.getClass())
            {
                return false;
            }
            SingleAttributeLocator that = (SingleAttributeLocator) o;
            // Attributes are compared by identity, and factories are compared with their own
            // equals. Lambdas are equal only to the same instance.
            return attribute == that.attribute && Objects.equals(byFactory, that.byFactory);
        }

        @Override
        public int hashCode()
        {
            return Objects.hash(attribute, byFactory);
        }
    }

    /**
     * Locator that uses a combination of multiple properties to inform location of an element
     */
    public static class MultipleAttributeLocator implements WebElementLocator<List<WebElementFound>>
    {
        protected final List<Map.Entry<Selector.PropertyKey, Function<String, By>>> byFactories;

        /**
         * Constructs a {@link MultipleAttributeLocator} using the supplied {@code byFactory} to construct
         * {@link By} statements as needed
         *
         * @param byFactories factories for constructing {@link By} objects for locating elements
         */
        @SafeVarargs
        public MultipleAttributeLocator(Map.Entry<Selector.PropertyKey, Function<String, By>>... byFactories)
        {
            this.byFactories = Arrays.asList(byFactories);
        }

        public MultipleAttributeLocator(List<Map.Entry<Selector.PropertyKey, Function<String, By>>> byFactories)
        {
            this.byFactories = Lists.newArrayList(byFactories);
        }

        public MultipleAttributeLocator(MultipleAttributeLocator other)
        {
            this(other.byFactories);
        }

        @Override
        public MultipleAttributeLocator copy()
        {
            return new MultipleAttributeLocator(this);
        }

        @Override
        public MultipleAttributeLocator configureQueryConstraintsPreferences(Integer maximumReturned)
        {
            return this; // MultipleAttributeLocator does not support configuration of query constraints
        }

        @Override
        public String getLocatorId()
        {
            return String.format("%s[%s]",
                    this.getClass().getSimpleName(),
                    String.join(" ", getPropertiesUsed()));
        }

        @Override
        public List<String> getPropertiesUsed()
        {
            return StreamEx.of(getByFactories())
                    .map(Map.Entry::getKey)
                    .map(Selector.PropertyKey::stringValue)
                    .sorted()
                    .toList();
        }

        @Override
        public String getDescription(MablscriptToken targetSelectorToken)
        {
            return StreamEx.of(getPropertiesUsed())
                    .map(property -> String.format("%s=%s", property, getAttribute(targetSelectorToken, property).orElse("undefined")))
                    .joining(" AND ");
        }

        @Override
        public String getMatcherId()
        {
            return StreamEx.of(getPropertiesUsed())
                    .filter(property -> !Selector.PropertyKey.TAG_NAME.stringValue().equals(property)) // assume we have selector with tag name as well. omit TAG NAME
                    .joining(":");
        }

        /**
         * Generates a list of expected conditions, as generated by conversion of all elements of {@code byFactories}.
         * <p>
         * Properties not available for {@code mablscriptSelector} will be omitted from the returned results. To help assure
         * completeness of the generated list, consumers of the list should verify that list size matches number of known {@code byFactories}
         *
         * @param mablscriptSelector Selector object from which to construct By objects
         * @param contextElement     optional element to which the search is constrained
         *
         * @return contextualized list of expected conditions
         */
        @SuppressWarnings("unchecked") // Extra cast necessary for use with streaming
        List<ExpectedCondition<List<WebElement>>> getByConditionsAsList(MablscriptToken mablscriptSelector, WebElement contextElement)
        {
            // Factories whose property is missing from the token are omitted, which is why callers
            // compare the list size with the factory count.
            return StreamEx.of(getByFactories())
                    .map(kv -> getAttribute(mablscriptSelector, kv.getKey().stringValue())
                                .map(attributeValue -> kv.getValue().apply(attributeValue))
                    )
                    .flatMap(StreamEx::of) // remove the empty options
                    .map(by -> (ExpectedCondition<List<WebElement>>) Optional.ofNullable(contextElement)
                            .map(context -> MablExpectedConditions.presenceOfAllElementsLocatedBy(by, contextElement))
                            .orElseGet(() -> ExpectedConditions.presenceOfAllElementsLocatedBy(by)))
                    .toList();
        }

        Map<Selector.PropertyKey, ExpectedCondition<List<WebElement>>> getByConditionsAsMap(MablscriptToken mablscriptSelector, WebElement contextElement)
        {
            return StreamEx.of(getByFactories())
                    .mapToEntry(Map.Entry::getKey, Map.Entry::getValue)
                    .mapToValue((key, byFunction) -> getAttribute(mablscriptSelector, key.stringValue()).map(byFunction))
                    .filterValues(Optional::isPresent)
                    .mapValues(Optional::get)
                    .mapValues(by -> Optional.ofNullable(contextElement)
                            .map(context -> MablExpectedConditions.presenceOfAllElementsLocatedBy(by, contextElement))
                            .orElseGet(() -> ExpectedConditions.presenceOfAllElementsLocatedBy(by)))
                    .toMap();
        }

        @Override
        public ExpectedCondition<List<WebElementFound>> apply(MablscriptToken token, WebElement contextElement)
        {
            List<ExpectedCondition<List<WebElement>>> conditions = getByConditionsAsList(token, contextElement);
            // Check if any attributes were missing for locating elements
            if (conditions.size() != getByFactories().size())
            { // we did not have all props needed to locate elements
                return MablExpectedConditions.expectNullListLocated;
            }
            return MablExpectedConditions.foundBy(
                    MablExpectedConditions.and(conditions),
                    this,
                    contextElement
            );
        }

        @Override
        public boolean canLocateBy(MablscriptToken token)
        { // we have everything we need to locate elements when the token contains the attribute value for every provided tokenKey
            return StreamEx.of(byFactories)
                    .allMatch(entry -> hasAttribute(token, entry.getKey().toString()));
        }

        @Override
        public boolean canLocateBy(Selector selector)
        { // we have everything we need to locate elements when the token contains the attribute value for every provided tokenKey
            return StreamEx.of(byFactories)
                    .allMatch(entry -> entry.getKey().getProperty(selector) != null
                            && !entry.getKey().getProperty(selector).isEmpty());
        }

        @Override
        public boolean areMatched(Selector original, Selector candidate)
        {
            if (original == null || candidate == null)
            {
                return false;
            }
            // canLocateBy is checked first so that every property of the original is non-null
            // before equals is called on it.
            return canLocateBy(original) && StreamEx.of(getByFactories())
                    .allMatch(kv -> kv.getKey().getProperty(original).equals(kv.getKey().getProperty(candidate)));
        }

        // Property value access

        /**
         * provides {@link By} factory for constructing {@link By} objects
         * @return a list of {@link By} factory functions
         */
        protected List<Map.Entry<Selector.PropertyKey, Function<String, By>>> getByFactories()
        {
            return byFactories;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (o == null || getClass() != o.getClass())
            {
                return false;
            }
            MultipleAttributeLocator that = (MultipleAttributeLocator) o;
            return Objects.equals(byFactories, that.byFactories);
        }

        @Override
        public int hashCode()
        {
            return Objects.hash(byFactories);
        }
    }

    /**
     * Locator that locates elements based solely on location by ID
     */
    public static class IdLocator extends SingleAttributeLocator
    {
        public IdLocator()
        {
            super(Selector.PropertyKey.ID, By::id);
        }

        @Override
        public IdLocator copy()
        {
            return new IdLocator();
        }

        @Override
        public IdLocator configureQueryConstraintsPreferences(Integer maximumReturned)
        {
            return this;
        }
    }

    /**
     * Locator that locates elements based solely on location by xpath
     */
    public static class XpathLocator extends SingleAttributeLocator
    {
        protected Integer maximumResults;

        public XpathLocator()
        {
            this(Integer.MAX_VALUE);
        }

        public XpathLocator(Integer maximumResults)
        {
            // The original expression is wrapped in parentheses so that the position suffix limits
            // the whole result set, not each step. For example, "//div" with limit 3 becomes
            // "(//div)[position() <= 3]".
            super(Selector.PropertyKey.XPATH, value -> By.xpath(String.format("(%s)%s", value, getXpathLimitSuffix(maximumResults))));
            this.maximumResults = maximumResults;
        }

        public XpathLocator(XpathLocator other)
        {
            this(other.maximumResults);
        }

        @Override
        public XpathLocator copy()
        {
            return new XpathLocator(this);
        }

        @Override
        public XpathLocator configureQueryConstraintsPreferences(Integer maximumReturned)
        {
            return new XpathLocator(maximumReturned);
        }

        @Override
        public ExpectedCondition<List<WebElementFound>> apply(MablscriptToken token, WebElement contextElement)
        {
            // Inside a context element, an XPath starting with "//" would search the whole
            // document. Prefixing it with "." keeps the search under the context element.
            Function<String, By> factory = Optional.ofNullable(contextElement).isPresent()
                    ? convertXpathByFactoryToRelative(byFactory)
                    : byFactory;
            @SuppressWarnings("unchecked") // Generics erased later
            ExpectedCondition<List<WebElement>> condition = (ExpectedCondition<List<WebElement>>) getAttribute(token, attribute.stringValue())
                    .map(factory)
                    .map(by -> Optional.ofNullable(contextElement)
                            .map(context -> MablExpectedConditions.presenceOfAllElementsLocatedBy(by, contextElement))
                            .orElseGet(() -> ExpectedConditions.presenceOfAllElementsLocatedBy(by)))
                    .orElse(MablExpectedConditions.expectNullList);
            return MablExpectedConditions.foundBy(
                    condition,
                    this,
                    contextElement
            );
        }

        /**
         * Transform xpath candidate lookup to be relative to context element. Will
         * prepend a "." to the xpath expression if the first character is not a ".".
         * @param factory Xpath select function built only from the xpath value (e.g. "//body")
         * @return Function which transforms xpath argument into a relative xpath lookup.
         */
        private Function<String, By> convertXpathByFactoryToRelative(Function<String, By> factory)
        {
            // For example, "//input" becomes ".//input", while "./span" is left as it is.
            return (value) -> factory.apply(value.startsWith(".") ? value : ("." + value));
        }
    }

    /**
     * Locator that locates elements based solely on location by relative xpath
     */
    public static class RelativeXpathLocator extends SingleAttributeLocator
    {
        protected Integer maximumResults;

        public RelativeXpathLocator()
        {
            this(Integer.MAX_VALUE);
        }

        public RelativeXpathLocator(Integer maximumResults)
        {
            super(Selector.PropertyKey.ANCESTOR_RELATIVE_XPATH, value -> By.xpath(String.format("(%s)%s", value, getXpathLimitSuffix(maximumResults))));
            this.maximumResults = maximumResults;
        }

        public RelativeXpathLocator(RelativeXpathLocator other)
        {
            this(other.maximumResults);
        }

        @Override
        public RelativeXpathLocator copy()
        {
            return new RelativeXpathLocator(this);
        }

        @Override
        public RelativeXpathLocator configureQueryConstraintsPreferences(Integer maximumReturned)
        {
            return new RelativeXpathLocator(maximumReturned);
        }
    }

    /**
     * Locator that uses a combination of attribute (given by the supplied {@link com.fenverel.repackaged.com.mabl.mablscript.actions.Selector.PropertyKey}
     * and tagName to locate elements with a single xpath statement.
     */
    public static class AttributeAndTagTypeLocator extends MultipleAttributeLocator
    {
        protected Selector.PropertyKey propertyKey;
        protected String attributeName;
        protected Integer maximumResults;

        /**
         * Supports construction of an {@link AttributeAndTagTypeLocator} for use with attributes that differ
         * from the property name.
         * @param propertyKey {@link com.fenverel.repackaged.com.mabl.mablscript.actions.Selector.PropertyKey} object representing attribute for which we
         * search
         */
        public AttributeAndTagTypeLocator(Selector.PropertyKey propertyKey, Integer maximumResults)
        {
            this(propertyKey, Optional.ofNullable(propertyKey.attributeValue()).orElseGet(propertyKey::stringValue), maximumResults);
        }

        public AttributeAndTagTypeLocator(Selector.PropertyKey propertyKey,
                                          String attributeName,
                                          Integer maximumResults)
        {
            super(new AbstractMap.SimpleEntry<>(Selector.PropertyKey.TAG_NAME, By::tagName),
                  new AbstractMap.SimpleEntry<>(propertyKey, value -> null)); // value for attribute unused during xpath construction
            this.propertyKey = propertyKey;
            this.attributeName = attributeName;
            this.maximumResults = maximumResults;
        }

        public AttributeAndTagTypeLocator(AttributeAndTagTypeLocator other)
        {
            this(other.propertyKey, other.attributeName, other.maximumResults);
        }

        @Override
        public AttributeAndTagTypeLocator copy()
        {
            return new AttributeAndTagTypeLocator(this);
        }

        @Override
        public AttributeAndTagTypeLocator configureQueryConstraintsPreferences(Integer maximumReturned)
        {
            AttributeAndTagTypeLocator copy = copy();
            copy.maximumResults = maximumReturned;
            return copy;
        }

        /**
         * Delegates to {@link By#xpath(String)} to locate elements via xpath statement that will return any element whose tag type and the given attribute equals
         * the mablscriptSelector's value for the key.
         *
         * @param selector token providing value for attribute used to locate elements
         *
         * @return a {@link By} object to locate the matching elements
         */
        protected Optional<By> generateBy(MablscriptToken selector)
        {
            // Both the tag name and the attribute value must be present, otherwise no By is
            // produced and apply falls back to expectNullListLocated. The attribute name comes
            // from the property key's attributeValue when that is set, and otherwise from its
            // string value.
            return getAttribute(selector, Selector.PropertyKey.TAG_NAME.stringValue())
                    .flatMap(tagName -> getAttribute(selector, propertyKey.stringValue())
                            .map(attributeValue -> String.format("(.//%s[@%s = %s])%s",
                                    tagName,
                                    attributeName,
                                    toXpathLiteral(attributeValue),
                                    getXpathLimitSuffix(maximumResults))))
                    .map(By::xpath);
        }

        /**
         * Quotes {@code value} as an xpath string literal, splitting it with concat() if it contains single quotes
         */
        private static String toXpathLiteral(String value)
        {
            // Values without a single quote become a plain quoted literal.
            if (!value.contains("'"))
            {
                return "'" + value + "'";
            }
            // XPath 1.0 literals cannot escape a quote character. Each single quote is therefore
            // split out and joined back with concat. For example, it's becomes concat('it', "'",
            // 's').
            return "concat('" + value.replace("'", "', \"'\", '") + "')";
        }

        @Override
        public ExpectedCondition<List<WebElementFound>> apply(MablscriptToken token, WebElement contextElement)
        {
            return generateBy(token)
                    .map(by -> Optional.ofNullable(contextElement)
                            .map(context -> MablExpectedConditions.presenceOfAllElementsLocatedBy(by, contextElement))
                            .orElseGet(() -> ExpectedConditions.presenceOfAllElementsLocatedBy(by)))
                    .map(by -> MablExpectedConditions.foundBy(by, this, contextElement))
                    .orElse(MablExpectedConditions.expectNullListLocated);
        }
    }

    /**
     * Locator that uses a combination of class and tagName to locate elements with a <strong>single</strong> {@link By#xpath(String)} statement.
     */
    public static class ClassAndTagNameLocator extends MultipleAttributeLocator
    {
        protected Integer maximumResults;

        public ClassAndTagNameLocator(Integer maximumResults)
        {
            super(new AbstractMap.SimpleEntry<>(Selector.PropertyKey.TAG_NAME, By::tagName),
                    new AbstractMap.SimpleEntry<>(Selector.PropertyKey.CLASS_NAME, By::className));
            this.maximumResults = maximumResults;
        }

        public ClassAndTagNameLocator(ClassAndTagNameLocator other)
        {
            this(other.maximumResults);
        }

        @Override
        public ClassAndTagNameLocator copy()
        {
            return new ClassAndTagNameLocator(this);
        }

        @Override
        public ClassAndTagNameLocator configureQueryConstraintsPreferences(Integer maximumReturned)
        {
            ClassAndTagNameLocator copy = copy();
            copy.maximumResults = maximumReturned;
            return copy;
        }

        /**
         * Delegates to {@link By#xpath(String)} to locate elements having the tag name and all class names of the token.
         *
         * @return a condition locating the matching elements
         */
        @Override
        public ExpectedCondition<List<WebElementFound>> apply(MablscriptToken token, WebElement contextElement)
        {
            Selector selector = new MablscriptTokenSelector(token);
            List<String> classNames = getClassNamesList(selector.getClassName());
            String tagName = selector.getTagName();

            // Every class of the token must be present as a whole token in @class. Padding both
            // sides with spaces stops "btn" from matching "btn-primary". For example, tag "div"
            // with classes "a b" gives (.//div[contains(concat(' ', normalize-space(@class), ' '),
            // ' a ') and contains(..., ' b ')]).
            String xpath = String.format("(.//%s[%s])%s",
                    tagName,
                    StreamEx.of(classNames)
                            .map(className -> String.format("contains(concat(' ', normalize-space(@class), ' '), ' %s ')", className))
                            .collect(Collectors.joining(" and ")),
                    getXpathLimitSuffix(maximumResults)
            );

            ExpectedCondition<List<WebElement>> condition = Optional.of(xpath)
                    .map(By::xpath)
                    .map(by -> (ExpectedCondition<List<WebElement>>) Optional.ofNullable(contextElement)
                            .map(context -> MablExpectedConditions.presenceOfAllElementsLocatedBy(by, contextElement))
                            .orElseGet(() -> ExpectedConditions.presenceOfAllElementsLocatedBy(by)))
                    .orElse(MablExpectedConditions.expectNullList);
            return MablExpectedConditions.foundBy(condition, this, contextElement);
        }

        private static List<String> getClassNamesList(String classNames)
        {
            return Optional.ofNullable(classNames)
                    .map(name -> Arrays.asList(name.split("([\\v|\\h]+)")))
                    .orElseGet(Collections::emptyList);
        }

        @Override
        public boolean areMatched(Selector original, Selector candidate)
        {
            if (!canLocateBy(original))
            {
                return false;
            }

            if (!candidate.getTagName().equalsIgnoreCase(original.getTagName()))
            {
                return false;
            }

            // Class order and duplicates are ignored: "a b" and "b a a" match. Tag names are
            // compared without regard to case.
            Set<String> originalClassNameSet = new HashSet<>(getClassNamesList(original.getClassName()));
            Set<String> candidateClassNameSet = new HashSet<>(getClassNamesList(candidate.getClassName()));
            return originalClassNameSet.equals(candidateClassNameSet);
        }
    }

    /**
     * Locator that uses a combination of name and tagName to locate elements with a single xpath statement.
     */
    public static class NameAndTagTypeLocator extends AttributeAndTagTypeLocator
    {

        public NameAndTagTypeLocator(Integer maximumResults)
        {
            super(Selector.PropertyKey.NAME, maximumResults);
        }

        public NameAndTagTypeLocator(NameAndTagTypeLocator other)
        {
            this(other.maximumResults);
        }

        @Override
        public NameAndTagTypeLocator copy()
        {
            return new NameAndTagTypeLocator(this);
        }
    }

    /**
     * Locator that locates elements based on the following match criteria: anchor element that has an href that matches targetSelector
     */
    public static class AnchorAndHrefLocator extends MultipleAttributeLocator
    {
        /**
         * Upper bound on the number of anchor elements passed to the JavaScript locator function.
         */
        private static final Integer ANCHOR_ELEMENT_LIMIT = 5_000;
        private static final Logger logger = LoggerFactory.getLogger(AnchorAndHrefLocator.class);

        protected Integer maximumResults;

        public AnchorAndHrefLocator(Integer maximumResults)
        {
            // Elements are located by JavaScript; the By for the href entry only satisfies validity checks.
            super(new AbstractMap.SimpleEntry<>(Selector.PropertyKey.TAG_NAME, By::tagName),
                    new AbstractMap.SimpleEntry<>(Selector.PropertyKey.HREF, (value) -> By.id("not-used-but-we-need-a-By-for-validity-checks")));
            this.maximumResults = maximumResults;
        }

        public AnchorAndHrefLocator(AnchorAndHrefLocator other)
        {
            this(other.maximumResults);
        }

        @Override
        public AnchorAndHrefLocator copy()
        {
            return new AnchorAndHrefLocator(this);
        }

        @Override
        public AnchorAndHrefLocator configureQueryConstraintsPreferences(Integer maximumReturned)
        {
            AnchorAndHrefLocator copy = copy();
            copy.maximumResults = maximumReturned;
            return copy;
        }

        @Override
        public ExpectedCondition<List<WebElementFound>> apply(MablscriptToken mablscriptSelector, WebElement contextElement)
        {
            Map<Selector.PropertyKey, ExpectedCondition<List<WebElement>>> conditions = getByConditionsAsMap(mablscriptSelector, contextElement);
            // Check if any attributes were missing for locating elements
            if (conditions.size() != getByFactories().size())
            {
                // we did not have all props needed to locate elements
                return MablExpectedConditions.expectNullListLocated;
            }
            // Matching is done by a script over at most 5,000 anchors, capped at maximumResults.
            ExpectedCondition<List<WebElement>> primaryCondition = new JSExpectedCondition<>(
                    "anchor located by selector '//a[@href]' and target href",
                    "getAnchorElementsByHref",
                    mablscriptSelector,
                    Selector.PropertyKey.HREF,
                    maximumResults,
                    ANCHOR_ELEMENT_LIMIT);
            ExpectedCondition<List<WebElement>> contextualizedCondition = primaryCondition;
            // With a context element, the tag-name condition scoped to that element is combined
            // with the script result. Without the tag entry, an error is logged and the search
            // stays page-wide.
            if (contextElement != null)
            { // constrain search to  context
                if (!conditions.containsKey(Selector.PropertyKey.TAG_NAME))
                {
                    logger.error("No tag name by locator available for use in constraining AnchorAndHrefLocator to a given context element.");
                }
                else
                {
                    contextualizedCondition = MablExpectedConditions.and(conditions.get(Selector.PropertyKey.TAG_NAME),
                            primaryCondition);
                }
            }
            return MablExpectedConditions.foundBy(contextualizedCondition,
                    this,
                    contextElement
            );
        }
    }

    /**
     * Locator that locates selectors based on the following match criteria: tagName = tagName(targetSelector) && property exists.
     */
    public static class TagAndPropertyLocator extends MultipleAttributeLocator
    {
        private static final Integer TAG_ELEMENT_LIMIT = 5_000;
        private static final Logger logger = LoggerFactory.getLogger(TagAndPropertyLocator.class);
        private final Selector.PropertyKey propertyKey;
        private Integer maximumResults;

        public TagAndPropertyLocator(Selector.PropertyKey propertyKey, Integer maximumResults)
        {
            // Elements are located by JavaScript; the By for the property entry only satisfies validity checks.
            super(new AbstractMap.SimpleEntry<>(Selector.PropertyKey.TAG_NAME, By::tagName), new AbstractMap.SimpleEntry<>(propertyKey, (value) -> By.id("not-used-but-we-need-a-By-for-validity-checks")));
            this.propertyKey = propertyKey;
            this.maximumResults = maximumResults;
        }

        public TagAndPropertyLocator(TagAndPropertyLocator other)
        {
            this(other.propertyKey, other.maximumResults);
        }

        @Override
        public TagAndPropertyLocator copy()
        {
            return new TagAndPropertyLocator(this);
        }

        @Override
        public TagAndPropertyLocator configureQueryConstraintsPreferences(Integer maximumReturned)
        {
            TagAndPropertyLocator copy = copy();
            copy.maximumResults = maximumReturned;
            return copy;
        }

        @Override
        public String getLocatorId()
        {
            // The id deliberately reuses the AttributeAndTagTypeLocator name, so both kinds of
            // locator share id prefixes.
            return String.format("%s[%s]", AttributeAndTagTypeLocator.class.getSimpleName(), String.join(" ", getPropertiesUsed()));
        }

        @Override
        public ExpectedCondition<List<WebElementFound>> apply(MablscriptToken mablscriptSelector, WebElement contextElement)
        {

            Map<Selector.PropertyKey, ExpectedCondition<List<WebElement>>> conditions = getByConditionsAsMap(mablscriptSelector, contextElement);
            // Check if any attributes were missing for locating elements
            if (conditions.size() != getByFactories().size())
            {
                // we did not have all props needed to locate elements
                return MablExpectedConditions.expectNullListLocated;
            }
            // A missing tag becomes an empty string, though the size check above already requires
            // a tag.
            String tag =  mablscriptSelector.getProperty(Selector.PropertyKey.TAG_NAME.toString()).map(MablscriptToken::asString).orElse("");
            ExpectedCondition<List<WebElement>> primaryCondition = new JSExpectedCondition<>(
                    "Tag located by selector '//{tag}[@{property}]' and target property",
                    "getElementsByTagAndProperty",
                    mablscriptSelector,
                    propertyKey,
                    tag,
                    propertyKey.toString(),
                    maximumResults,
                    TAG_ELEMENT_LIMIT);
            ExpectedCondition<List<WebElement>> contextualizedCondition = primaryCondition;
            if (contextElement != null)
            { // constrain search to  context
                if (!conditions.containsKey(Selector.PropertyKey.TAG_NAME))
                {
                    logger.error("No tag name by locator available for use in constraining IframeAndSrcLocator to a given context element.");
                }
                else
                {
                    contextualizedCondition = MablExpectedConditions.and(conditions.get(Selector.PropertyKey.TAG_NAME),
                            primaryCondition);
                }
            }
            return MablExpectedConditions.foundBy(contextualizedCondition,
                    this,
                    contextElement
            );
        }
    }


    /**
     * Locator based on finding input element by label, constrained to the same tag name.
     */
    public static class InputByLabelLocator extends MultipleAttributeLocator
    {
        private static final Logger logger = LoggerFactory.getLogger(InputByLabelLocator.class);

        public InputByLabelLocator()
        {
            super(new AbstractMap.SimpleEntry<>(Selector.PropertyKey.TAG_NAME, By::tagName),
                    new AbstractMap.SimpleEntry<>(Selector.PropertyKey.LABEL, (value) -> By.id("not-used-but-we-need-a-By-for-validity-checks")));
        }

        @Override
        public InputByLabelLocator copy()
        {
            return new InputByLabelLocator();
        }

        @Override
        public InputByLabelLocator configureQueryConstraintsPreferences(Integer maximumReturned)
        {
            return this; // InputByLabelLocator does not configure query preferences
        }

        @Override
        public ExpectedCondition<List<WebElementFound>> apply(MablscriptToken mablscriptSelector, WebElement contextElement)
        {
            Map<Selector.PropertyKey, ExpectedCondition<List<WebElement>>> conditions = getByConditionsAsMap(mablscriptSelector, contextElement);
            // Check if any attributes were missing for locating elements
            if (conditions.size() != getByFactories().size())
            {
                // we did not have all props needed to locate elements
                return MablExpectedConditions.expectNullListLocated;
            }
            ExpectedCondition<List<WebElement>> primaryCondition = new JSExpectedCondition<>(
                    "input located by '//input' and target label text",
                    "getInputElementsByLabel",
                    mablscriptSelector,
                    Selector.PropertyKey.LABEL,
                    300);
            ExpectedCondition<List<WebElement>> contextualizedCondition = primaryCondition;
            if (contextElement != null)
            { // constrain search to  context
                if (!conditions.containsKey(Selector.PropertyKey.TAG_NAME))
                {
                    logger.error("No tag name by locator available for use in constraining InputByLabelLocator to a given context element.");
                }
                else
                {
                    contextualizedCondition = MablExpectedConditions.and(conditions.get(Selector.PropertyKey.TAG_NAME),
                                                                        primaryCondition);
                }
            }
            return MablExpectedConditions.foundBy(contextualizedCondition,
                    this,
                    contextElement
            );
        }
    }

    /**
     * locator that locates selectors based on the following match criteria: text scan AND tag type equals
     * tagName(mablscriptSelector)
     */
    public static class TextAndTagTypeLocator extends MultipleAttributeLocator
    {
        /**
         * This 240-character cap is shared by normalizeText and the XPath prefix comparison.
         */
        protected int maxTextLength = 240;
        protected int minimumLength;
        protected int maximumLength;
        protected Integer maximumResults;

        public TextAndTagTypeLocator()
        {
            this(null, null, null);
        }

        public TextAndTagTypeLocator(Integer minimumLength, Integer maximumLength, Integer maximumResults)
        {
            super(new AbstractMap.SimpleEntry<>(Selector.PropertyKey.TAG_NAME, By::tagName),
                    new AbstractMap.SimpleEntry<>(Selector.PropertyKey.TEXT, value -> null));
            // The minimum length is at least 1 and the maximum defaults to unbounded. Empty text
            // is therefore never locatable.
            this.minimumLength = minimumLength != null && minimumLength >= 1 ? minimumLength : 1; // text should have at least one char
            this.maximumLength = maximumLength == null ? Integer.MAX_VALUE : maximumLength;
            this.maximumResults = maximumResults;
        }

        public TextAndTagTypeLocator(TextAndTagTypeLocator other)
        {
            this(other.minimumLength, other.maximumLength, other.maximumResults);
        }

        @Override
        public TextAndTagTypeLocator copy()
        {
            return new TextAndTagTypeLocator(this);
        }

        @Override
        public TextAndTagTypeLocator configureQueryConstraintsPreferences(Integer maximumReturned)
        {
            TextAndTagTypeLocator copy = copy();
            copy.maximumResults = maximumReturned;
            return copy;
        }

        @Override
        public boolean canLocateBy(MablscriptToken token)
        {
            String textValue = getAttribute(token, Selector.PropertyKey.TEXT.toString()).orElse("");
            return hasAttribute(token, Selector.PropertyKey.TAG_NAME.toString())
                    && hasAttribute(token, Selector.PropertyKey.TEXT.toString())
                    && textValue.length() >= minimumLength
                    && textValue.length() <= maximumLength;
        }

        @Override
        public boolean canLocateBy(Selector selector)
        {
            String textValue = Optional.ofNullable(Selector.PropertyKey.TEXT.getProperty(selector)).orElse("");
            return Selector.PropertyKey.TAG_NAME.getProperty(selector) != null
                    && !Selector.PropertyKey.TAG_NAME.getProperty(selector).isEmpty()
                    && Selector.PropertyKey.TEXT.getProperty(selector) != null
                    && !Selector.PropertyKey.TEXT.getProperty(selector).isEmpty()
                    && textValue.length() >= minimumLength
                    && textValue.length() <= maximumLength;
        }

        private String normalizeText(String text)
        {
            // Normalisation collapses whitespace, trims, lowercases and truncates to 240
            // characters. This matches the prefix length used by the XPath, so similarity and the
            // query look at the same portion of text.
            return Optional.ofNullable(text)
                    .map(theText -> StringUtils.left(theText.replaceAll("(\\v|\\h)+", " ")
                            .trim()
                            .toLowerCase(), maxTextLength))
                    .orElse(null);
        }

        /**
         * Generates an XPath expression to locate elements in mablscriptSelector's text and tag type.
         *
         * @param selector MablscriptTokenSelector containing properties to use in locating elements
         *
         * @return a By expression to locate all elements by xpath using mablscriptSelector's text and tag type.
         */
        @SuppressWarnings("RegExpRedundant")
        protected Optional<By> generateBy(Selector selector)
        {
            return Optional.ofNullable(selector.getText())
                    .flatMap(text -> {
                        // Text outside the configured length range yields no By, so apply returns
                        // the null-list condition.
                        if (text.length() >= minimumLength && text.length() <= maximumLength)
                        {
                            String lowerCasedText = Ascii.toLowerCase(text);
                            String textExpression;
                            if (lowerCasedText.contains("'"))
                            { // if text to be located contains single-quotes, escape the single quotes to properly handle xpath matching
                                // Embedded single quotes are split out into a concat, because an
                                // XPath 1.0 literal cannot contain its own delimiter.
                                textExpression = String.format("concat('%s')", lowerCasedText.replaceAll("'", "', \"'\", '"));
                            }
                            else
                            {
                                textExpression = String.format("'%s'", lowerCasedText);
                            }
                            // This compares lowercase, whitespace-normalised text, using at most
                            // the first 240 characters on both sides. Only A to Z are case-folded
                            // in the page text, which is why the target text is lowercased with
                            // ASCII rules as well.
                            String innerTextMatcher = String.format("substring(normalize-space(translate(., 'ABCDEFGHIJKLMNOPQRSTUVWXYZ', 'abcdefghijklmnopqrstuvwxyz')),1,%d)=substring(normalize-space(%s),1,%d)",
                                    maxTextLength,
                                    textExpression,
                                    maxTextLength);
                            String tagName = selector.getTagName();
                            // The not(descendant...) clause keeps only the innermost element with
                            // that tag whose text matches. Wrapping elements of the same tag,
                            // whose text includes the child's, are excluded.
                            String xpath = String.format("(.//%s[%s and not(descendant::%s[%s])])%s",
                                    tagName,
                                    innerTextMatcher,
                                    tagName,
                                    innerTextMatcher,
                                    getXpathLimitSuffix(maximumResults)
                            );
                            return Optional.of(By.xpath(xpath));
                        }
                        return Optional.empty();
                    });
        }

        @Override
        public ExpectedCondition<List<WebElementFound>> apply(MablscriptToken token, WebElement contextElement)
        {
            @SuppressWarnings("unchecked") // Generics erased later
            ExpectedCondition<List<WebElement>> condition = (ExpectedCondition<List<WebElement>>) generateBy(new MablscriptTokenSelector(token))
                    .map(by -> Optional.ofNullable(contextElement)
                            .map(context -> MablExpectedConditions.presenceOfAllElementsLocatedBy(by, contextElement))
                            .orElseGet(() -> ExpectedConditions.presenceOfAllElementsLocatedBy(by)))
                    .orElse(MablExpectedConditions.expectNullList);
            return MablExpectedConditions.foundBy(
                    condition,
                    this,
                    contextElement
            );
        }

        @Override
        public boolean areMatched(Selector original, Selector candidate)
        {
            // If the candidate's tag or text is null, normalizeText returns null and
            // equalsIgnoreCase returns false for a null argument.
            return canLocateBy(original)
                    && normalizeText(original.getTagName()).equalsIgnoreCase(normalizeText(candidate.getTagName()))
                    && normalizeText(original.getText()).equalsIgnoreCase(normalizeText(candidate.getText()));
        }

        @Override
        public double similarity(Selector original, Selector candidate)
        {
            String normalizedOriginalText = normalizeText(original.getText());
            String normalizedCandidateText = normalizeText(candidate.getText());
            // Blank or missing text on either side scores 0.0. Text that is identical after
            // normalisation scores 1.0, and anything else gets a partial word-overlap score.
            if (!canMatchWith(original)
                    || !Optional.ofNullable(normalizedOriginalText).filter(StringUtils::isNotBlank).isPresent()
                    || !Optional.ofNullable(normalizedCandidateText).filter(StringUtils::isNotBlank).isPresent())
            { // non-matchable selector, or one of the text that is missing
                return 0.0;
            }
            else if (normalizedOriginalText.equalsIgnoreCase(normalizedCandidateText))
            { // fully matching text
                return 1.0;
            }
            else
            {
                return bagOfWordsJaccardIndex(normalizedOriginalText, normalizedCandidateText);
            }
        }

        /**
         * Measures similarity of the bag of words comprising {@code left} and {@code right} as {@code intersection size / union size}.
         * This provides a value in the range {@code [0.0, 1.0]} for quantifying similarity.
         *
         * @param left  first string for comparison
         * @param right second string for comparison
         *
         * @return comparison of {@code left} to {@code right} based on a bag-of-words Jaccard index.
         */
        static double bagOfWordsJaccardIndex(String left, String right)
        {
            if (!Optional.ofNullable(left).filter(StringUtils::isNotBlank).isPresent()
                    || !Optional.ofNullable(right).filter(StringUtils::isNotBlank).isPresent())
            {
                return 0.0;
            }
            Set<String> leftSet = bagOfWords(left);
            Set<String> rightSet = bagOfWords(right);
            Set<String> unionSet = Sets.union(leftSet, rightSet);

            // Inclusion-exclusion to determine intersection size
            //
            // if we add the size of the sets together, we double count the intersection so we
            // remove it once to get the union size. Double counting then becomes: sum-of-left-and-right - union.
            double intersectionSize = leftSet.size() + rightSet.size() - unionSet.size();
            // Jaccard index is intersection over union. For example, "save the form" and "save
            // form now" give the word sets {save, the, form} and {save, form, now}. The union has
            // 4 words and the intersection has 3 + 3 - 4 = 2, so the result is 2 / 4 = 0.5. The
            // union is empty when neither text has any word characters, and that case gives
            // 0.0.
            return unionSet.isEmpty() ? 0.0 : intersectionSize / unionSet.size(); // Jaccard index
        }

        /**
         * Transforms {@code text} into a set of tokens representing the unique words in {@code text}.
         * @param text text to transform into a bag of words
         * @return the bag of words represented by {@code text}
         */
        static Set<String> bagOfWords(String text)
        {
            // Callers must pass non-blank text. The Jaccard method checks this first, so blank
            // input there returns 0.0 instead of throwing here.
            Validate.isTrue(StringUtils.isNotBlank(text), "Invalid text");
            // Words are runs of Unicode word characters, so punctuation and whitespace split
            // tokens. Because the result is a set, repeated words count once.
            Pattern pattern = Pattern.compile("(\\w)+", Pattern.UNICODE_CHARACTER_CLASS);
            Matcher matcher = pattern.matcher(text);
            Set<String> tokens = new HashSet<>();
            while (matcher.find())
            {
                tokens.add(matcher.group(0));
            }
            return tokens;
        }

        private String getSizeLimitIdSuffix()
        {
            // For example, bounds 1 and unbounded give "{1-inf}". This keeps locators with
            // different length windows distinct in their ids.
            return String.format("{%s-%s}", minimumLength, maximumLength == Integer.MAX_VALUE ? "inf" : maximumLength);
        }

        @Override
        public String getMatcherId()
        {
            return super.getMatcherId() + getSizeLimitIdSuffix();
        }

        @Override
        public String getLocatorId()
        {
            return super.getLocatorId() + getSizeLimitIdSuffix();
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (o == null || getClass() != o.getClass())
            {
                return false;
            }
            if (!super.equals(o))
            {
                return false;
            }
            TextAndTagTypeLocator that = (TextAndTagTypeLocator) o;
            // Equality includes the length window, so locators with different bounds are not
            // interchangeable.
            return maxTextLength == that.maxTextLength && Objects.equals(minimumLength, that.minimumLength) && Objects.equals(maximumLength, that.maximumLength);
        }

        @Override
        public int hashCode()
        {
            return Objects.hash(super.hashCode(), maxTextLength, minimumLength, maximumLength);
        }
    }

}
