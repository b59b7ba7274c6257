/*
 * Turns a descriptor token (one selector or an array) into primary and auxiliary descriptors, and
 * adjusts the find options from the current step's other operations: equality assertions on an
 * extracted attribute, and absence assertions. It then runs the wrapped strategies asynchronously
 * under a time limit. All results are recorded on the run history, and getExecutionStackItem,
 * which subclasses may override, turns them into the item pushed onto the execution stack. Stale
 * or missing-element failures re-run every strategy a bounded number of times, while timeouts and
 * unexpected errors end the script. Any RuntimeException in run is recorded on the run history and
 * then rethrown.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.annotations.VisibleForTesting;
import com.fenverel.repackaged.com.google.common.collect.ImmutableList;
import com.fenverel.repackaged.com.mabl.mablscript.FingerprintUtilities;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptSymbolResolutionException;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptSymbols;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptTerminationException;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptOperation;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptStep;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptTokenSelector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluateConditionAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationType;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.ExtractAttributeAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.WebDriverAction;
import com.fenverel.repackaged.com.mabl.mablscript.util.MablscriptActionUtils;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.NoSuchFrameException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebElement;

/**
 * A FindAction is an action that finds one or more elements on a page.
 *
 * FindAction takes one or more selectors and runs the configured find strategies
 * to locate the primary element, then places the result on the execution stack.
 */
public abstract class FindAction extends WebDriverAction {

    /**
     * Every supplied strategy is wrapped in RetryableFindStrategy, in the given order, and this
     * list is what attemptStrategiesUntilSuccess receives.
     */
    private final List<FindStrategy> allStrategies;
    /**
     * Only read by resolveReferenceArguments, which resolves variable references in step arguments
     * against these symbols.
     */
    private final MablscriptSymbols symbols;

    private static final Logger logger = LoggerFactory.getLogger(FindAction.class);

    /**
     * Default upper bound on a find; getMaxFindTime replaces it only when a waitUntil timeout plus
     * its buffer is larger.
     */
    private static final Duration MAXIMUM_FIND_STRATEGY_EXECUTION_TIME = Duration.ofMinutes(7);
    /**
     * Added to an explicit waitUntil timeout before it is compared with the seven-minute default.
     */
    private static final Duration WAIT_UNTIL_TIMEOUT_BUFFER = Duration.ofSeconds(30);
    /**
     * Extra time allowed on top of the computed maximum find time when waiting on the strategy
     * future.
     */
    private static final Duration FUTURE_COMPLETION_BUFFER = Duration.ofSeconds(5);
    /**
     * The first call gets one retry, so the strategies run at most twice in a single find.
     */
    private static final int FIND_ALL_ELEMENTS_MAX_RETRY_ATTEMPTS = 1;

    public FindAction(final String symbol,
                      final List<FindStrategy> strategies) {
        // Delegates with a newly constructed MablscriptSymbols instance.
        this(symbol, strategies, new MablscriptSymbols());
    }

    public FindAction(final String symbol,
                      final List<FindStrategy> strategies,
                      final MablscriptSymbols symbols) {
        super(symbol);
        this.allStrategies = StreamEx.of(strategies)
            .map(RetryableFindStrategy::new)
            .map(FindStrategy.class::cast)
            .toList();
        this.symbols = symbols;
    }

    @VisibleForTesting
    FindExecutionConfiguration buildFindConfig(final FindDescriptor primaryDescriptor,
                                               final List<FindDescriptor> auxiliaryDescriptors,
                                               final FindOptions findOptions) {
        // Builds the configuration with no max timeout, and with a log function that appends each
        // detail string to the current run history.
        final FindExecutionConfiguration configuration = FindExecutionConfiguration.builder()
            .primaryDescriptor(primaryDescriptor)
            .auxiliaryDescriptors(auxiliaryDescriptors)
            .options(findOptions)
            .maxTimeout(null)
            .executionDetailLogFunction(details -> getCurrentRunHistory().appendExecutionDetail(details))
            .build();

            // Marks the hints as a find for assertion when the current step is an assertion step
            // and the flag is not yet set; this changes the hints held by the configuration's
            // options and does nothing when there are no hints or no current step.
            Optional.ofNullable(configuration.options.getHints())
            .filter(hints -> !hints.isFindForAssertion())
            .filter(hints -> getExecutionState().getCurrentStep()
                .map(MablscriptActionUtils::isAssertionStep)
                .orElse(Boolean.FALSE)
            )
            .ifPresent(hints -> hints.setIsFindForAssertion(true));

        // Sets the element-presence flag whenever the current step is a presence evaluation; no
        // prior check is needed because setting it to true again changes nothing.
        Optional.ofNullable(configuration.options.getHints())
            .filter(hints -> getExecutionState().getCurrentStep()
                .map(MablscriptActionUtils::isElementPresenceEvaluation)
                .orElse(Boolean.FALSE)
            )
            .ifPresent(hints -> hints.setIsElementPresenceEvaluation(true));

        return configuration;
    }

    /**
     * Resolves each token separately against all known symbols. A token that fails is logged and
     * kept unresolved, so one bad reference does not stop the others from resolving.
     */
    protected List<MablscriptToken> resolveReferenceArguments(final List<MablscriptToken> arguments) {
        return StreamEx.of(arguments)
            .map(token -> {
                try {
                    return token.resolve(this.symbols.getAllSymbols());
                } catch (MablscriptSymbolResolutionException e) {
                    logger.warn(String.format("Unable to resolve mablscript variable [%s]", e.getFailedSymbolReference()), e);
                    return token;
                }
            }).toList();
    }

    public void run(final MablscriptToken descriptors) {
        // Uses a default FindOptions when the caller supplies none.
        run(descriptors, new FindOptions());
    }

    public void run(final MablscriptToken descriptors,
                    final FindOptions findOptions) {
        try {
            // A single token is treated as a one-element list, so the rest of the method handles
            // both shapes the same way.
            final List<MablscriptToken> descriptorTokens =
                descriptors.isArray() ? descriptors.asArray() : ImmutableList.of(descriptors);
            // This first descriptor is built from the caller's options only so the step context
            // can be applied; its selector's UUID is the key for any selector substitution.
            final FindDescriptor initialDescriptor = FindDescriptor.fromTokens(findOptions, descriptorTokens);
            // With a current step, the options are adjusted for assertions in that step; without
            // one, a copy of the caller's options is used.
            final FindOptions updatedFindOptions = getExecutionState().getCurrentStep()
                .map(step -> updateFindOptionsForStepContext(
                    findOptions,
                    initialDescriptor,
                    step,
                    this::resolveReferenceArguments
                ))
                .orElseGet(() -> new FindOptions(findOptions));

            // The descriptor is rebuilt from the adjusted options, and the primary and auxiliary
            // selectors are taken from this second build.
            final FindDescriptor primaryDescriptor = FindDescriptor.fromTokens(updatedFindOptions, descriptorTokens);
            final List<FindDescriptor> auxiliaryDescriptors = primaryDescriptor.getAuxiliaryDescriptors();
            final MablscriptToken primarySelector = primaryDescriptor.getSelectorAsToken();
            final List<MablscriptToken> auxiliarySelectors = StreamEx.of(auxiliaryDescriptors)
                .map(FindDescriptor::getSelectorAsToken).toList();
            final FindExecutionConfiguration configuration =
                buildFindConfig(primaryDescriptor, auxiliaryDescriptors, updatedFindOptions);
            // Find tracking is started before any strategy runs.
            configuration.findTracker.trackFindStart();

            List<FindMultiResult> allFindResults;
            try {
                allFindResults = getAllFindResultsWithRetries(
                    primarySelector,
                    auxiliarySelectors,
                    configuration,
                    FIND_ALL_ELEMENTS_MAX_RETRY_ATTEMPTS
                );
            } catch (NoSuchFrameException e) {
                final String message = "Find execution failed due to missing frame reference";
                logger.warn(message, e);
                outputWarnMessage(message);
                // A missing frame does not fail the action: it becomes a single failed result, so
                // a stack item without an element is still pushed.
                allFindResults = Arrays.asList(getFailedResult(primarySelector));
            }

            // The full list of strategy results is stored on the run history;
            // getExecutionStackItem separately stores the one it picks.
            getCurrentRunHistory().setProperty("all_find_strategy_results", allFindResults);

            getExecutionState().push(getExecutionStackItem(allFindResults, primaryDescriptor.getSelectorAsToken()));
        } catch (RuntimeException e) {
            getCurrentRunHistory().setSuccessful(false);
            getCurrentRunHistory().setErrorMessage(e.getMessage());
            getCurrentRunHistory().setCause(e);
            throw e;
        }
    }

    /**
     * Extract the find options given as the second argument, if present.
     *
     * @param arguments           The input arguments.
     * @return                    The find options, or empty if absent.
     */
    public static Optional<FindOptions> extractFindOneOptions(final List<MablscriptToken> arguments) {
        // Index 1 reads the second argument.
        return extractArgument(arguments, 1, FindOptions::new);
    }

    /**
     * Reads the second argument, as extractFindOneOptions does, but builds CustomFindOptions from
     * it.
     */
    public static Optional<CustomFindOptions> extractCustomFindOptions(final List<MablscriptToken> arguments) {
        return extractArgument(arguments, 1, CustomFindOptions::new);
    }

    /**
     * Returns the raw expected value of the first evaluate_condition operation in the step whose
     * evaluation type is EQUALS, after resolving its arguments. It is empty when no such operation
     * exists or none yields a value.
     */
    private static Optional<String> getEvaluateEqualsValue(
    final MablscriptStep step, final Function<List<MablscriptToken>, List<MablscriptToken>> argumentsResolver) {

        return step.operations().stream()
            .filter(operation -> operation.symbol().equals(getDefaultScopedSymbol("evaluate_condition")))
            .map(MablscriptOperation::arguments)
            .filter(arguments -> EvaluateConditionAction.extractEvaluationType(arguments)
                .map(EvaluationType.EQUALS::equals)
                .orElse(Boolean.FALSE)
            )
            .map(argumentsResolver)
            .map(EvaluateConditionAction::extractRawExpectedValue)
            .filter(Optional::isPresent)
            .map(Optional::get)
            .findFirst();
    }

    /**
     * Returns the attribute name from the first extract_attribute operation in the step, with its
     * arguments resolved first, or empty when there is none.
     */
    private static Optional<String> getExtractedAttributeName(
    final MablscriptStep step, final Function<List<MablscriptToken>, List<MablscriptToken>> argumentsResolver) {

        return step.operations().stream()
            .filter(operation -> operation.symbol().equals(getDefaultScopedSymbol("extract_attribute")))
            .map(MablscriptOperation::arguments)
            .map(argumentsResolver)
            .map(ExtractAttributeAction::extractAttributeName)
            .filter(Optional::isPresent)
            .map(Optional::get)
            .findFirst();
    }

    /**
     * Applies selector substitution first and the absence expectation second, working from a copy
     * of the given options.
     */
    static FindOptions updateFindOptionsForStepContext(
    final FindOptions findOptions,
    final FindDescriptor targetDescriptor,
    final MablscriptStep step,
    final Function<List<MablscriptToken>, List<MablscriptToken>> argumentsResolver) {

        FindOptions updatedFindOptions = new FindOptions(findOptions);
        updatedFindOptions = updateSelectorSubstitutionForAssertions(updatedFindOptions, targetDescriptor, step, argumentsResolver);
        return updateElementExpectationForAssertions(updatedFindOptions, step);
    }

    /**
     * This method updates the hints in the FindOptions to expect the element
     * to be missing for assertion steps that assert its absence.
     */
    static FindOptions updateElementExpectationForAssertions(final FindOptions findOptions, final MablscriptStep step) {
        // Steps that do not assert absence get the same options instance back.
        if (!MablscriptActionUtils.isAbsenceAssertion(step)) {
                return findOptions;
        }

        final FindOptions updatedFindOptions = new FindOptions(findOptions);
        updatedFindOptions.getHints().setElementExpectation(FindHints.ElementExpectation.MISSING);
        return updatedFindOptions;
    }
    /**
     * This method updates the Hints in the FindOptions to include a selector substitution
     * used in equality-based assertions.
     * @param step the step from which to extract the find and the evaluating operation.
     */
    static FindOptions updateSelectorSubstitutionForAssertions(
        final FindOptions findOptions,
        final FindDescriptor targetDescriptor,
        final MablscriptStep step,
        final Function<List<MablscriptToken>, List<MablscriptToken>> argumentsResolver) {

        // A copy is returned even when no substitution applies, so callers always get a distinct
        // options object.
        final FindOptions updatedFindOptions = new FindOptions(findOptions);
        final Selector targetSelector = targetDescriptor.getSelector();
        final Optional<String> maybeEvaluateEqualsValue = getEvaluateEqualsValue(step, argumentsResolver);
        if (!maybeEvaluateEqualsValue.isPresent()) {
                return updatedFindOptions;
        }

        final String expectedValue = maybeEvaluateEqualsValue.get();
        final Optional<String> maybeAttributeName = getExtractedAttributeName(step, argumentsResolver);
        // An attribute name of innerText, in any letter case, maps to the TEXT property key; any
        // other name is mapped through fromAttributeValue. For example, a step that extracts
        // innerText and evaluates it as equal to "Submit" yields the substitution (target UUID,
        // TEXT key, "Submit").
        final Optional<String> maybeSelectorPropertyName = maybeAttributeName
            .filter("innerText"::equalsIgnoreCase)
            .isPresent()
            ? Optional.of(Selector.PropertyKey.TEXT.stringValue())
            : maybeAttributeName
                .map(Selector.PropertyKey::fromAttributeValue)
                .map(Selector.PropertyKey::stringValue);

        // An equality check with no extract_attribute operation leaves the hints unchanged.
        if (!maybeSelectorPropertyName.isPresent()) {
            return updatedFindOptions;
        }

        final String propertyName = maybeSelectorPropertyName.get();
        // The substitution is keyed by the target selector's UUID.
        updatedFindOptions.getHints()
            .setSelectorSubstitutionIfAbsent(targetSelector.getUuid(), propertyName, expectedValue);
        return updatedFindOptions;
    }

    /**
     * Execute entire find using the supplied primary and auxiliary selectors and configuration.
     * @param primarySelector selector to use when locating the primary element.
     * @param auxiliarySelectors selectors to use when locating auxiliary elements.
     * @param configuration configuration used to configure the find strategy execution.
     * @param availableRetryAttempts number of times to retry an action before giving up.
     * @return all of the results from each find strategy executed, or null if interrupted.
     * @throws MablscriptTerminationException if the find times out or fails with an unexpected error.
     */
    private List<FindMultiResult> getAllFindResultsWithRetries(
        final MablscriptToken primarySelector,
        final List<MablscriptToken> auxiliarySelectors,
        final FindExecutionConfiguration configuration,
        final int availableRetryAttempts) throws RuntimeException {

        // The time budget is computed once and covers this attempt only; a retry recomputes it
        // from the same configuration.
        final Duration maxFindTime = getMaxFindTime(configuration);
        List<FindMultiResult> allFindResults = null;

        // Execute find strategies in an async future which may be canceled/interrupted if it takes too long
        final CompletableFuture<List<FindMultiResult>> futureFindResults = CompletableFuture.supplyAsync(
            () -> AbstractFindStrategy.attemptStrategiesUntilSuccess(
                getWebDriver(),
                primarySelector,
                auxiliarySelectors,
                allStrategies,
                configuration,
                null
            ));

        try {
            // Waits for the computed maximum find time plus the five-second completion buffer, in
            // milliseconds.
            allFindResults = futureFindResults.get(
                maxFindTime.plus(FUTURE_COMPLETION_BUFFER).toMillis(),
                TimeUnit.MILLISECONDS
            );
        } catch (Exception e) {
            logger.debug("Exception caught attempting find", e);
            // The future is cancelled on every failure path before the exception is classified.
            futureFindResults.cancel(true);

            // Failures inside the supplier arrive wrapped in ExecutionException, so its cause is
            // examined; get's own exceptions are examined as they are.
            Throwable primaryException = (e instanceof ExecutionException && e.getCause() != null) ? e.getCause() : e;
            // Stale-element and missing-element failures both lead to a full re-run. When no
            // retries remain, a StaleElementReferenceException is thrown even if the original
            // failure was a missing element.
            if ((primaryException instanceof StaleElementReferenceException) ||
                (primaryException instanceof NoSuchElementException)) {
                final Optional<List<FindMultiResult>> results =
                    retryStrategies(primarySelector, auxiliarySelectors, configuration, availableRetryAttempts);
                return results.orElseThrow(
                    () -> new StaleElementReferenceException("Stale element encountered while executing find. No retries remaining", e)
                );
            } else if (primaryException instanceof InterruptedException) {
                logger.warn("InterruptedException while executing adaptive find", primaryException);
                Thread.currentThread().interrupt();
            } else if (e instanceof TimeoutException) {
                logger.warn("Find could not be completed within time limit [{}]", maxFindTime, e);
                Optional.ofNullable(configuration.executionDetailLogFunction).ifPresent(logFunction ->
                    logFunction.accept("Failed to find element within maximum allowable time. " +
                        "This is typically a result of the browser being unresponsive due to a crash or being under heavy load. " +
                        "If this issue continues, please contact support."));
                throw new MablscriptTerminationException(primaryException);
            } else {
                // A random reference ID is written both to the server log and to the user-facing
                // execution detail, so the two can be matched.
                final String errorId = UUID.randomUUID().toString();
                logger.error(String.format(
                    "Exception thrown in Find Action while executing find, error reference ID for customer-facing output logs: %s",
                    errorId
                ), e);
                Optional.ofNullable(configuration.executionDetailLogFunction).ifPresent(logFunction ->
                    logFunction.accept(
                    String.format("Internal error in attempting to find element with this approach (error reference ID %s).", errorId)
                ));
                throw new MablscriptTerminationException(primaryException);
            }
        }

        return allFindResults;
    }

    private FindMultiResult getFailedResult(final MablscriptToken selectorToken) {
        // Builds a failed result for the given selector, attributed to DefaultFindOneStrategy, and
        // wraps it as a multi-result.
        return AbstractFindStrategy.wrapSingleResult(AbstractFindStrategy.toFailedResult(
            DefaultFindOneStrategy.class,
            selectorToken,
            null
        ));
    }

    private Optional<List<FindMultiResult>> retryStrategies(
        final MablscriptToken primarySelector,
        final List<MablscriptToken> auxiliarySelectors,
        final FindExecutionConfiguration configuration,
        final int availableRetryAttempts) {

        // Example: run starts with 1 attempt; a first stale failure re-runs with 0; a second stale
        // failure reaches here with 0, reports the error and returns empty, and the caller then
        // throws.
        if (availableRetryAttempts > 0) {
            outputInfoMessage("I found elements are being removed from the DOM before I can validate them." +
                "  I will retry all find strategies.");
            // ofNullable covers the nested call returning null after an interrupt; that empty
            // result makes the caller throw.
            return Optional.ofNullable(
                getAllFindResultsWithRetries(
                    primarySelector,
                    auxiliarySelectors,
                    configuration,
                    availableRetryAttempts - 1
                )
            );
        }

        outputErrorMessage("I am unable to find stable elements after multiple retries.");
        return Optional.empty();
    }

    protected Duration getMaxFindTime(final FindExecutionConfiguration configuration) {
        // Example: a waitUntil timeout of 10 minutes gives 10m30s, which exceeds 7 minutes and is
        // used. A timeout of 2 minutes gives 2m30s, so 7 minutes is used. With no timeout the
        // result is 7 minutes.
        final Duration maxWaitUntilExecutionTime = configuration.options.getWaitUntil().getTimeout()
            .map(timeout -> timeout.plus(WAIT_UNTIL_TIMEOUT_BUFFER))
            .orElse(MAXIMUM_FIND_STRATEGY_EXECUTION_TIME);

        return (MAXIMUM_FIND_STRATEGY_EXECUTION_TIME.compareTo(maxWaitUntilExecutionTime) < 0)
            ? maxWaitUntilExecutionTime
            : MAXIMUM_FIND_STRATEGY_EXECUTION_TIME;
    }

    /**
     * Takes the last of the find results, records it on the run history, and builds an execution stack item
     * holding its primary element if that find succeeded.
     *
     * @param allFindResults     All results across all find strategies that were run.
     * @param primarySelector    A mablscript selector token that corresponds to the newly-found element's primary
     *                           selector.
     */
    protected ExecutionStackItem getExecutionStackItem(
    final List<FindMultiResult> allFindResults, final MablscriptToken primarySelector) {

        // Only the last result in the list is considered; an empty list records nothing and
        // produces a null element.
        Optional<FindMultiResult> resultOptional = StreamEx.ofReversed(allFindResults)
            .findFirst();

        resultOptional.ifPresent(result -> getCurrentRunHistory().setProperty("find_result", result));

        // An element is taken only from a successful result that has a primary element result;
        // otherwise it stays null.
        WebElement selectedElement = resultOptional.filter(result -> result.success)
            .flatMap(FindMultiResult::getPrimaryElementResult)
            .map(primary -> primary.element)
            .orElse(null);

        // Scrolling happens only when an element was found.
        Optional.ofNullable(selectedElement)
            .ifPresent(this::scrollElementIntoView);

        return new ExecutionStackItem(this, primarySelector, selectedElement);
    }

    @Override
    public String getArgumentsFingerprint(final List<MablscriptToken> arguments) {
        // Returns null when there are no arguments.
        if (arguments.isEmpty()) {
            return null;
        }
        final MablscriptToken selectors = arguments.get(0);
        // Both a single selector and an array of selectors are accepted.
        final List<MablscriptToken> allSelectors = selectors.isArray() ? selectors.asArray() : ImmutableList.of(selectors);

        // Selectors are fingerprinted by their unique string; remaining arguments by their JSON form
        return FingerprintUtilities.hashFingerprintValues(StreamEx.of(allSelectors)
            .map(FindAction::getSelectorUniqueString)
            .append(StreamEx.of(arguments)
                .skip(1)
                .map(MablscriptToken::toJsonString))
            .toList());
    }

    private static String getSelectorUniqueString(final MablscriptToken selectorToken) {
        // Object tokens are identified by their selector UUID; any other token falls back to its
        // JSON string.
        return Optional.ofNullable(selectorToken)
            .filter(MablscriptToken::isObject)
            .map(MablscriptTokenSelector::new)
            .map(MablscriptTokenSelector::getUuid)
            .orElseGet(selectorToken::toJsonString);
    }
}
