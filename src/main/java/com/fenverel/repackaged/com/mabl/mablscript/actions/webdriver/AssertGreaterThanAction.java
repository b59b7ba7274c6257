/*
 * Configures AssertAgainstStringAction for the assert_greater_than instruction: GREATER_THAN picks
 * the comparison, and the four templates below word each outcome the base class reports.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationType;

public class AssertGreaterThanAction extends AssertAgainstStringAction
{
    private static final String INTERNAL_FAILURE_MESSAGE = "Internal failure. There was no element to assert greater than against.";
    /**
     * Going by their wording, the passed and failed templates each take the element, the attribute
     * name and the bound the value must exceed. The not-found template takes the element and the
     * bound.
     */
    private static final String SUMMARY_ASSERTION_PASSED = "Passed assertion that %s has attribute \"%s\" with a value greater than \"%s\".";
    private static final String SUMMARY_ASSERTION_NOT_GREATER_THAN = "Failed assertion that %s has attribute \"%s\" with a value greater than \"%s\".";
    private static final String SUMMARY_ASSERTION_TARGET_NOT_FOUND = "Failed to find %s in order to assert greater than \"%s\".";

    public static final String DEFAULT_SYMBOL = "assert_greater_than";
    public AssertGreaterThanAction() {
        super(DEFAULT_SYMBOL, EvaluationType.GREATER_THAN);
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
        return SUMMARY_ASSERTION_NOT_GREATER_THAN;
    }

    @Override
    protected String getSummaryAssertionPassedFormat() {
        return SUMMARY_ASSERTION_PASSED;
    }
}
