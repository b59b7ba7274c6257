/*
 * Declares the assert_starts_with script action, which passes EvaluationType.STARTS_WITH to
 * AssertAgainstStringAction and supplies the message strings that the superclass formats.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationType;

public class AssertStartsWithAction extends AssertAgainstStringAction {
    private static final String INTERNAL_FAILURE_MESSAGE = "Internal failure. There was no element to assert starting "
        + "with against.";
    /**
     * The not-found template takes two %s arguments: the target description and the expected
     * prefix text.
     */
    private static final String SUMMARY_ASSERTION_TARGET_NOT_FOUND =
        "Failed to find %s in order to assert that it started with text \"%s\".";
    private static final String SUMMARY_ASSERTION_PASSED =
        "Passed assertion that %s has attribute \"%s\" starting with text \"%s\".";
    /**
     * Despite its name, this constant is the failure template for a prefix mismatch, and like the
     * passed template it takes three %s arguments.
     */
    private static final String SUMMARY_ASSERTION_NOT_EQUAL =
        "Failed assertion that %s has attribute \"%s\" starting with \"%s\".";

    public static final String DEFAULT_SYMBOL = "assert_starts_with";

    public AssertStartsWithAction() {
        super(DEFAULT_SYMBOL, EvaluationType.STARTS_WITH);
    }

    @Override
    protected String getInternalFailureMessage() {
        return INTERNAL_FAILURE_MESSAGE;
    }

    @Override
    protected String getSummaryAssertionTargetNotFound() {
        return SUMMARY_ASSERTION_TARGET_NOT_FOUND;
    }

    @Override
    protected String getSummaryAssertionFailedFormat() {
        return SUMMARY_ASSERTION_NOT_EQUAL;
    }

    @Override
    protected String getSummaryAssertionPassedFormat() {
        return SUMMARY_ASSERTION_PASSED;
    }
}
