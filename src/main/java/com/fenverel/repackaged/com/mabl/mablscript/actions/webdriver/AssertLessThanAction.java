/*
 * Declares the assert_less_than script action, which passes EvaluationType.LESS_THAN to
 * AssertAgainstStringAction and supplies the four message strings the superclass formats for each
 * outcome.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationType;

public class AssertLessThanAction extends AssertAgainstStringAction {
    private static final String INTERNAL_FAILURE_MESSAGE =
        "Internal failure. There was no element to assert less than against.";
    private static final String SUMMARY_ASSERTION_PASSED =
        "Passed assertion that %s has attribute \"%s\" with a value less than \"%s\".";
    /**
     * The passed and failed templates hold three %s slots and the not-found template holds two;
     * String.format throws if it is given fewer arguments than a template has slots.
     */
    private static final String SUMMARY_ASSERTION_NOT_LESS_THAN =
        "Failed assertion that %s has attribute \"%s\" with a value less than \"%s\".";
    private static final String SUMMARY_ASSERTION_TARGET_NOT_FOUND =
        "Failed to find %s in order to assert less than \"%s\".";

    public static final String DEFAULT_SYMBOL = "assert_less_than";

    public AssertLessThanAction() {
        // The symbol and the comparison type are the only behaviour this subclass sets, so
        // changing either changes how scripts call and evaluate it.
        super(DEFAULT_SYMBOL, EvaluationType.LESS_THAN);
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
        return SUMMARY_ASSERTION_NOT_LESS_THAN;
    }

    @Override
    protected String getSummaryAssertionPassedFormat() {
        return SUMMARY_ASSERTION_PASSED;
    }
}
