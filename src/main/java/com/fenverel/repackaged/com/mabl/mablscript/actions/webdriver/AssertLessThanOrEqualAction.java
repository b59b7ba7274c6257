/*
 * Declares the assert_less_than_or_equals script action, which hands
 * EvaluationType.LESS_THAN_OR_EQUALS to AssertAgainstStringAction and provides the message strings
 * the superclass formats for each outcome.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationType;

public class AssertLessThanOrEqualAction extends AssertAgainstStringAction {
    private static final String INTERNAL_FAILURE_MESSAGE =
        "Internal failure. There was no element to assert less than or equal to against.";
    private static final String SUMMARY_ASSERTION_PASSED =
        "Passed assertion that %s has attribute \"%s\" with a value less than or equal to \"%s\".";
    /**
     * The passed and failed templates take three %s arguments and the not-found template takes
     * two, the same counts as in the sibling comparison actions.
     */
    private static final String SUMMARY_ASSERTION_NOT_LESS_THAN_OR_EQUAL =
        "Failed assertion that %s has attribute \"%s\" with a value less than or equal to \"%s\".";
    private static final String SUMMARY_ASSERTION_TARGET_NOT_FOUND =
        "Failed to find %s in order to assert less than or equal to \"%s\".";

    /**
     * The symbol ends in "equals", not "equal", so scripts must use that exact spelling to reach
     * this action.
     */
    public static final String DEFAULT_SYMBOL = "assert_less_than_or_equals";

    public AssertLessThanOrEqualAction() {
        super(DEFAULT_SYMBOL, EvaluationType.LESS_THAN_OR_EQUALS);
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
        return SUMMARY_ASSERTION_NOT_LESS_THAN_OR_EQUAL;
    }

    @Override
    protected String getSummaryAssertionPassedFormat() {
        return SUMMARY_ASSERTION_PASSED;
    }
}
