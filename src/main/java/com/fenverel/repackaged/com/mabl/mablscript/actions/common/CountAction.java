/*
 * Implements "count": it pops the previous result, counts it and pushes a CountResult back onto
 * the execution stack for the next action, such as "as" or "assert", to consume. A List counts as
 * its size and a single WebElement counts as 1. Any other result, including null, is a test
 * failure.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;

import java.util.EmptyStackException;
import java.util.List;
import java.util.Optional;

import org.openqa.selenium.WebElement;

public class CountAction extends MablscriptAction {

    private static final String SUMMARY_ERROR_NO_RESULT = "No previous result to count.";
    private static final String SUMMARY_ERROR_UNCOUNTABLE = "Failed to count previous result.";

    public CountAction() {
        super("count");
    }

    @Override
    public void run(List<MablscriptToken> arguments) {
        ExecutionStackItem previousResult;
        try {
            previousResult = getExecutionState().pop();
        } catch (EmptyStackException e) {
            throw prepareSystemErrorException(
                SUMMARY_ERROR_NO_RESULT,
                "Empty previous result",
                e);
        }
        // A list of 4 elements yields CountResult(4), and an empty list yields 0 rather than a
        // failure.
        Integer countValue =
            count(previousResult.getActionResult())
                .orElseThrow(() ->
                    prepareTestFailureException(
                        SUMMARY_ERROR_UNCOUNTABLE,
                        "Previous result is uncountable"));
        CountResult countResult = new CountResult(countValue);
        // The new stack item records this action and its arguments along with the count.
        getExecutionState().push(
            new ExecutionStackItem(
                this,
                arguments,
                countResult));
    }

    private Optional<Integer> count(Object actionResult) {
        if (actionResult instanceof List) {
            return Optional.of(((List<?>)actionResult).size());
        }

        if (actionResult instanceof WebElement) {
            return Optional.of(1);
        }

        return Optional.empty();
    }
}
