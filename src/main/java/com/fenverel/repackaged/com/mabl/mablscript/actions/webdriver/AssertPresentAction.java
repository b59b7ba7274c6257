/*
 * Asserts that an earlier find step produced an element. beforeRun stores the options' observation
 * scope on the run history. The run step then pops the previous result from the execution stack,
 * fails when that result is null and otherwise describes the found element in a pass summary. On
 * failure it either throws a test failure or, with onFailure set to continue, marks the run
 * history unsuccessful and carries on.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;

import java.util.EmptyStackException;
import java.util.List;
import java.util.Optional;

import org.openqa.selenium.WebElement;

public class AssertPresentAction extends WebDriverActionWithStaleElementRetry {
    private static final String INTERNAL_FAILURE_MESSAGE =
        "Internal failure. There was no element to assert the presence of.";
    private static final String SUMMARY_ASSERTION_FAILED = "Failed assertion that %s was present.";
    private static final String SUMMARY_ASSERTION_PASSED = "Asserted that %s was present.";

    public static final String DEFAULT_SYMBOL = "assert_present";

    public AssertPresentAction() {
        super(DEFAULT_SYMBOL);
    }

    /**
     * Records the observation scope from the assertion options on the current run history.
     *
     * @param arguments arguments provided to the action
     */
    @Override
    public void beforeRun(List<MablscriptToken> arguments) {
        super.beforeRun(arguments);

        // Options follow the same argument rule as the run step: a single argument is parsed as
        // options and any other count gives the defaults, so observation_scope becomes PAGE.
        AssertionOptions options = (arguments.size() == 1)
            ? new AssertionOptions(arguments.get(0))
            : new AssertionOptions();

        getCurrentRunHistory()
            .setProperty("observation_scope", options.getObservationScope());
    }

    @Override
    public void runWithoutRetries(List<MablscriptToken> arguments) {

        ExecutionStackItem previousResult;

        try {
            // An empty stack is a system error, not a test failure. Its summary falls back to the
            // internal failure message when no history item exists.
            previousResult = this.getExecutionState().pop();
        } catch (EmptyStackException exception) {
            throw prepareSystemErrorException(
                generateNoElementSummary(this.getExecutionState().lastHistoryItem()),
                INTERNAL_FAILURE_MESSAGE,
                exception
            );
        }

        AssertionOptions options = (arguments.size() == 1)
            ? new AssertionOptions(arguments.get(0))
            : new AssertionOptions();

        String summary = null;

        // asserting that a single object returned
        WebElement assertionTarget = (WebElement) previousResult.getActionResult();

        // A null result from the find step is the failing case, and the summary describes the
        // selector that found nothing.
        if (assertionTarget == null) {
            summary = generateNoElementSummary(this.getExecutionState().lastHistoryItem());

            if (options.getOnFailure() == AssertionOptions.OnFailureBehavior.TERMINATE) {
                throw prepareTestFailureException(summary);
            }

            this.getCurrentRunHistory().setSuccessful(false);
        }

        // The success text is built lazily from the found element through a WebElementSelector, so
        // it is produced only when the target is non-null.
        this.getCurrentRunHistory().setSummary(
            Optional
                .ofNullable(summary)
                .orElseGet(() -> generateSuccessSummary(assertionTarget))
        );
    }

    private String generateSuccessSummary(WebElement assertionTarget) {
        WebElementSelector targetSelector = new WebElementSelector(this.getWebDriver(), assertionTarget);

        return String.format(SUMMARY_ASSERTION_PASSED, HumanizeElements.generateDescription(targetSelector));
    }

    /**
     * With no history item there is no selector to describe, so the generic internal failure
     * message is returned.
     */
    private String generateNoElementSummary(MablscriptRunHistoryItem lastItem) {
        if (lastItem == null) {
            return INTERNAL_FAILURE_MESSAGE;
        }

        Selector targetSelector = getFindRunHistoryTarget(lastItem);

        return String.format(SUMMARY_ASSERTION_FAILED, HumanizeElements.generateDescription(targetSelector))
            + " " + HumanizeElements.generateNotFoundExampleDetailDescription(targetSelector);
    }
}
