/*
 * Asserts that an earlier find step produced no element. The action pops that step's result from
 * the execution stack and treats a null result as a pass and a WebElement as a failure. On failure
 * it either throws a test failure or, when the options say continue, marks the run history
 * unsuccessful. Summaries describe the selector of the last run history item through
 * HumanizeElements.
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

public class AssertNotPresentAction extends WebDriverActionWithStaleElementRetry {
    private static final String INTERNAL_FAILURE_MESSAGE = "Internal failure. There was no result to assert the absence of.";
    private static final String SUMMARY_ASSERTION_FAILED = "Failed assertion that %s was missing.";
    private static final String SUMMARY_ASSERTION_PASSED = "Asserted that %s was missing.";

    public static final String DEFAULT_SYMBOL = "assert_not_present";

    public AssertNotPresentAction() {
        super(DEFAULT_SYMBOL);
    }

    @Override
    public void runWithoutRetries(List<MablscriptToken> arguments) {

        ExecutionStackItem previousResult;

        try {
            // An empty stack means no earlier step pushed a result, so this becomes a system error
            // rather than a test failure. Its summary falls back to the internal failure message
            // when there is no history item either.
            previousResult = this.getExecutionState().pop();
        } catch (EmptyStackException exception) {
            throw prepareSystemErrorException(
                generateFoundElementSummary(this.getExecutionState().lastHistoryItem()),
                INTERNAL_FAILURE_MESSAGE,
                exception
            );
        }

        // Options are parsed only when exactly one argument is given; with none or several, the
        // defaults apply and onFailure is TERMINATE.
        AssertionOptions options = (arguments.size() == 1)
            ? new AssertionOptions(arguments.get(0))
            : new AssertionOptions();

        String summary = null;

        // asserting that a single object returned
        WebElement assertionTarget = (WebElement) previousResult.getActionResult();

        if (assertionTarget != null) {
            summary = generateFoundElementSummary(this.getExecutionState().lastHistoryItem());

            if (options.getOnFailure() == AssertionOptions.OnFailureBehavior.TERMINATE) {
                throw prepareTestFailureException(summary);
            }

            // Under CONTINUE the failure is recorded without throwing, so the failed summary below
            // is still stored and the script goes on.
            this.getCurrentRunHistory().setSuccessful(false);
        }

        // A null summary means the element was absent, and only in that case is the success text
        // built.
        this.getCurrentRunHistory().setSummary(
            Optional
                .ofNullable(summary)
                .orElseGet(() -> generateSuccessSummary(this.getExecutionState().lastHistoryItem()))
        );
    }

    private String generateSuccessSummary(MablscriptRunHistoryItem lastItem) {
        Selector targetSelector = getFindRunHistoryTarget(lastItem);

        return String.format(SUMMARY_ASSERTION_PASSED, HumanizeElements.generateDescription(targetSelector));
    }

    private String generateFoundElementSummary(MablscriptRunHistoryItem lastItem) {
        if (lastItem == null) {
            return INTERNAL_FAILURE_MESSAGE;
        }

        Selector targetSelector = getFindRunHistoryTarget(lastItem);

        return String.format(SUMMARY_ASSERTION_FAILED, HumanizeElements.generateDescription(targetSelector))
            + " " + HumanizeElements.generateNotFoundExampleDetailDescription(targetSelector);
    }
}
