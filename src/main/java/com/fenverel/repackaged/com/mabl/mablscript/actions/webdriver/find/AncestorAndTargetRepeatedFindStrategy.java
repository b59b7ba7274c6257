/*
 * Runs a JavaScript locator that searches for repeated target elements together with their
 * findable ancestor, then filters the outcome by the step's auto-heal settings. The constructor
 * picks one of two script bundles by the isIe flag and passes fixed names to JsFindStrategy, whose
 * execute produces the list of results. This class's execute keeps that whole list when its last
 * result is allowable, and otherwise replaces it with one failed result. isAllowableResult makes
 * that decision from three things: auto-heal authorization, the confirmation flag, and whether a
 * wait-until guardrail on the ancestor is matched by a successful ancestor find.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptTokenSelector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.javax.annotation.Nullable;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.openqa.selenium.WebDriver;

/**
 * Find strategy for repeated targets, searching for the target together with its ancestor.
 * The last result of the search is checked against the step's auto-heal configuration.
 */
public class AncestorAndTargetRepeatedFindStrategy extends JsFindStrategy {
    private final static Logger logger = LoggerFactory.getLogger(AncestorAndTargetRepeatedFindStrategy.class);

    @Override
    public String getStrategyVersion() {
        return "1_0";
    }

    public AncestorAndTargetRepeatedFindStrategy(boolean isIe) {
        // Passes null for all three durations, leaving their handling to JsFindStrategy.
        this(isIe, null, null, null);
    }

    public AncestorAndTargetRepeatedFindStrategy(
            boolean isIe,
            @Nullable  Duration pollTimeout,
            @Nullable  Duration pollPeriod,
            @Nullable  Duration maxJsExecutionTime) {
        // The IE bundle is chosen only when isIe is true; every other argument is the same for all
        // instances.
        super(pollTimeout,
            pollPeriod,
            maxJsExecutionTime,
            (isIe ? "mablLocatorsCompiled.ie.js" : "mablLocatorsCompiled.default.js"),
            "find strategy for repeated elements",
            "findTargetAndAncestorRepeatedElements",
            "findResult");
    }

    @Override
    public Optional<String> findAttemptDescription(
            String findInputDescription,
            MablscriptToken targetSelectorToken,
            FindExecutionConfiguration configuration) {
        // No description is offered for this strategy's attempts, whatever the inputs.
        return Optional.empty();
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
    public boolean canFindBy(final FindDescriptor descriptor) {
        // A descriptor must pass both the parent's check and isRepeatedOrIntendedFind to be
        // handled here.
        return super.canFindBy(descriptor) && isRepeatedOrIntendedFind(descriptor);
    }

    @Override
    public List<FindMultiResult> execute(
            final WebDriver webDriver,
            final MablscriptToken targetSelectorToken,
            final List<MablscriptToken> auxiliarySelectorTokens,
            final FindExecutionConfiguration configuration) {
        MablscriptTokenSelector targetSelector = new MablscriptTokenSelector(targetSelectorToken);
        final List<FindMultiResult> results = super.execute(webDriver, targetSelectorToken, auxiliarySelectorTokens, configuration);
        // Takes the last result by reversing the stream and taking its first element; an empty
        // list yields a failed result for the target, so the allowance check below always has
        // something to test.
        final FindMultiResult finalResult = StreamEx.ofReversed(results).findFirst().orElseGet(() ->
                wrapSingleResult(
                        toFailedResult(targetSelectorToken)));
        if (isAllowableResult(finalResult, targetSelector, configuration)){
            // The original list is returned unchanged, earlier attempts included.
            return results;
        } else {
            logInfoMessage(configuration, "Auto-healed result not allowed by step configuration.");
            // On rejection all attempts are dropped: the last attempt's primary element result
            // becomes a failed result, or a fresh failed result for the target is built if there
            // is no primary result.
            return Collections.singletonList(
                    wrapSingleResult(finalResult.getPrimaryElementResult()
                            .map(AbstractFindStrategy::toFailedResult).orElseGet(() ->
                                    toFailedResult(targetSelectorToken))));
        }
    }

    private boolean isAllowableResult(
            FindMultiResult result, MablscriptTokenSelector targetSelector, FindExecutionConfiguration configuration) {
        // Authorization alone allows any result, even one that requires confirmation.
        boolean isAutoHealAuthorized = configuration.options.getAutoHealOptions().isAutoHealAuthorized();
        if (isAutoHealAuthorized) {
            // Auto-heal is authorized.
            return true;
        }
        // If auto-heal has not been authorized, only heals with maintained effective wait-until should be kept.
        if (result.requiresConfirmation) {
            // The result requires confirmation.
            return false;
        }
        Map<String, List<String>> waitUntilProperties = configuration.options.getWaitUntil().getProperties();
        // getExternalProperty may return null, hence the Optional; without an ancestor UUID no
        // ancestor guardrail can apply.
        Optional<String> maybeAncestorUuid = Optional.ofNullable(
                targetSelector.getExternalProperty(Selector.PropertyKey.FINDABLE_ANCESTOR_UUID));
        if (!maybeAncestorUuid.isPresent()) {
            // Target does not have an ancestor.
            return true;
        }
        String ancestorUuid = maybeAncestorUuid.get();

        // True only when the wait-until map holds a non-empty list under the ancestor's UUID; a
        // missing key and an empty list both count as no guardrail.
        boolean hasAncestorWaitUntilProperties = Optional.ofNullable(waitUntilProperties.get(ancestorUuid))
                .map(properties -> !properties.isEmpty())
                .orElse(false);

        // A missing selector result for the ancestor counts as not found. For example, with
        // wait-until properties mapping the ancestor UUID to ["text"] and no successful ancestor
        // result, the method returns false.
        boolean hasAncestorResult = Optional.ofNullable(result.selectorResults.get(ancestorUuid))
                .map(ancestorResult -> ancestorResult.success).orElse(false);

        // Return false if the result did not find the ancestor, but the wait-until guardrails need the ancestor.
        return hasAncestorResult || !hasAncestorWaitUntilProperties;
    }
}
