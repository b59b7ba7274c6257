/*
 * Declares the assert_starts_without script action, which passes EvaluationType.STARTS_WITHOUT to
 * AssertAgainstStringAction and supplies its four message strings.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationType;

public class AssertStartsWithoutAction extends AssertAgainstStringAction {
    private static final String INTERNAL_FAILURE_MESSAGE =
        "Internal failure. There was no element to assert not starting with against.";
    private static final String SUMMARY_ASSERTION_PASSED =
        "Passed assertion that %s has attribute \"%s\" that does not start with text \"%s\".";
    /**
     * Despite its name, this constant is the failure template used when the value does start with
     * the text, and like the passed template it takes three %s arguments.
     */
    private static final String SUMMARY_ASSERTION_NOT_EQUAL =
        "Failed assertion that %s has attribute \"%s\" that does not start with text \"%s\".";
    /**
     * This template has two %s slots: the target description and the text the target should not
     * start with.
     */
    private static final String SUMMARY_ASSERTION_TARGET_NOT_FOUND =
        "Failed to find %s in order to assert that it did not start with text \"%s\".";

    public static final String DEFAULT_SYMBOL = "assert_starts_without";

    public AssertStartsWithoutAction() {
        super(DEFAULT_SYMBOL, EvaluationType.STARTS_WITHOUT);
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
