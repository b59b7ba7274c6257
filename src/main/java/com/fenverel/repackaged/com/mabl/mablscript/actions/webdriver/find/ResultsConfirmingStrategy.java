package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.base.Stopwatch;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration.WebDriverConfiguration;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.time.Duration;
import java.util.List;
import java.util.Optional;

import org.openqa.selenium.WebDriver;

public class ResultsConfirmingStrategy extends AbstractFindStrategy {

    private static final String CONFIRMING_RESULTS_FIND_ATTEMPT_DESCRIPTION =
            "Double-checking the results of our first attempt to find this element";

    // This is our primary strategy, which will try to find and return a result.
    private FindStrategy primaryStrategy;

    // This is our confirming strategy, which will confirm that the result is a match.  This strategy will be executed
    // only if the primary strategy fails to find a result or if its result requires confirmation - otherwise, it will
    // be skipped.
    private FindStrategy confirmingStrategy;

    private Duration totalTimeout;

    public ResultsConfirmingStrategy(
            FindStrategy primaryStrategy,
            FindStrategy confirmingStrategy) {

        this(primaryStrategy, confirmingStrategy, null);
    }

    public ResultsConfirmingStrategy(
            FindStrategy primaryStrategy,
            FindStrategy confirmingStrategy,
            Duration totalTimeout) {

        // Zero timeout here because the primary and confirming strategies each receive their own
        // slice of the remaining time.
        super(
                Duration.ZERO,
                WebDriverConfiguration.getInstance().pollPeriod()
        );

        this.primaryStrategy = primaryStrategy;
        this.confirmingStrategy = confirmingStrategy;
        this.totalTimeout = totalTimeout;
    }

    @Override
    public List<FindMultiResult> execute(
            WebDriver webDriver,
            MablscriptToken targetSelectorToken,
            List<MablscriptToken> auxiliarySelectorTokens,
            FindExecutionConfiguration configuration
    ) {
        // The smaller of this strategy's own limit and the configuration's maximum; empty when
        // neither is set.
        Optional<Duration> effectiveTimeout = effectiveTimeout(this.totalTimeout, configuration.maxTimeout);
        Stopwatch stopwatch = Stopwatch.createStarted();

        // First, execute the primary strategy to obtain a result.
        FindExecutionConfiguration subConfiguration = configureRemainingTimeout(
                configuration,
                effectiveTimeout.orElse(null),
                stopwatch
        );
        // The primary strategy gets the time left at this point; the same stopwatch later limits
        // the confirming strategy to whatever the primary did not use.
        List<FindMultiResult> results = this.primaryStrategy.execute(
                webDriver,
                targetSelectorToken,
                auxiliarySelectorTokens,
                subConfiguration
        );

        // Only the last result counts as the primary's answer; an empty list leaves this empty,
        // which forces confirmation.
        Optional<FindMultiResult> primaryResultOptional = StreamEx.ofReversed(results)
                .findFirst();

        // Next, determine whether the result worked without issue.
        // If it did, then we can return the result.
        // If it did not, or if it requires confirmation, then we need to confirm the result with the confirming
        // strategy.
        if (primaryResultOptional.map(
                primaryResult -> {
                    return !primaryResult.success || primaryResult.requiresConfirmation;
                }
        ).orElse(true)) {
            // The primary result was missing, unsuccessful or requires confirmation, so we check again using the
            // confirming strategy.
            this.logFindAttempt(configuration);
            // Recomputed after the primary ran, so the confirming strategy cannot exceed the
            // overall timeout. For example, a 10 s limit with 7 s spent leaves 3 s.
            FindExecutionConfiguration confirmationSubConfiguration = configureRemainingTimeout(
                    configuration,
                    effectiveTimeout.orElse(null),
                    stopwatch
            );
            List<FindMultiResult> confirmingResults = this.confirmingStrategy.execute(
                    webDriver,
                    targetSelectorToken,
                    auxiliarySelectorTokens,
                    confirmationSubConfiguration
            );
            Optional<FindMultiResult> confirmingResultOptional = StreamEx.ofReversed(confirmingResults)
                    .findFirst();

            if (!confirmingResultOptional.isPresent()) {
                this.logInfoMessage(configuration, "I was not able to find the target element");
                // When confirmation finds nothing, the primary results are returned unchanged,
                // including any unconfirmed or failed result.
                return results;
            }
            else {
                FindMultiResult confirmingResult = confirmingResultOptional.get();

                // Confirming results are appended only when they beat the primary's element
                // result; otherwise the primary results stand as they are.
                if (this.useConfirmingResult(primaryResultOptional, confirmingResult)) {
                    results.addAll(confirmingResults);

                    // Mark every confirming result as coming from the confirming strategy.
                    confirmingResults.forEach(
                            (r) -> r.isAutoConfirmingResult = true
                    );

                    // Flags whether confirming the result 'upgraded' it over the primary result.
                    confirmingResult.isUpgradedAutoConfirmingResult = primaryResultOptional.map(
                            primaryResult -> {
                                return this.isUpgradedResult(
                                        primaryResult,
                                        confirmingResult
                                );
                            }
                    ).orElse(true);
                }
            }
        }
        return results;
    }

    private void logFindAttempt(FindExecutionConfiguration configuration) {
        this.logInfoMessage(configuration, CONFIRMING_RESULTS_FIND_ATTEMPT_DESCRIPTION);
    }

    private boolean isUpgradedResult(
            FindMultiResult primaryResult,
            FindMultiResult confirmingResult) {

        // This is an upgrade in one of two scenarios:
        //   1. We didn't find the element at all with our primary strategy, but we found it with our confirming strategy.
        //   2. Our primary strategy found an element that requires confirmation, and the confirming strategy found one
        //      that does not.
        return (!primaryResult.success) && confirmingResult.success ||
                (primaryResult.success && primaryResult.requiresConfirmation && confirmingResult.success && !confirmingResult.requiresConfirmation);
    }

    private boolean useConfirmingResult(
            Optional<FindMultiResult> originalResultOptional,
            FindMultiResult confirmingResult) {

        return originalResultOptional.map(
                originalResult -> {
                    // Either element result may be null when no primary element was found; the
                    // comparison utility must accept null on both sides.
                    return FindComparisonUtils.isNewResultAnUpgrade(
                            originalResult.getPrimaryElementResult().orElse(null),
                            confirmingResult.getPrimaryElementResult().orElse(null)
                    );
                }
        ).orElse(true);
    }

    @Override
    public boolean isAdaptive() {
        // Adaptive if either the primary or the confirming strategy is adaptive.
        return this.primaryStrategy.isAdaptive() ||
                this.confirmingStrategy.isAdaptive();
    }

    @Override
    public boolean isComposite() {
        return true;
    }

    @Override
    public Optional<String> findAttemptDescription(
            String findInputDescription,
            MablscriptToken targetSelectorToken,
            FindExecutionConfiguration findConfiguration
    ) {
        return Optional.empty();
    }

    @Override
    public String getStrategyVersion() {
        return "1_0";
    }
}
