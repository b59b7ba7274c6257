/*
 * Configures AssertAgainstStringAction for the assert_greater_than_or_equals instruction; note
 * that the symbol ends in "equals". GREATER_THAN_OR_EQUALS picks the inclusive comparison, and the
 * templates word each outcome.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationType;

public class AssertGreaterThanOrEqualAction extends AssertAgainstStringAction
{
    private static final String INTERNAL_FAILURE_MESSAGE = "Internal failure. There was no element to assert greater than or equals against.";
    /**
     * Going by their wording, the passed and failed templates take three values: the element, the
     * attribute name and the inclusive lower bound. The not-found template takes only the element
     * and the bound.
     */
    private static final String SUMMARY_ASSERTION_PASSED = "Passed assertion that %s has attribute \"%s\" with a value greater than or equal to \"%s\".";
    private static final String SUMMARY_ASSERTION_NOT_GREATER_THAN_OR_EQUAL = "Failed assertion that %s has attribute \"%s\" with a value greater than or equal to \"%s\".";
    private static final String SUMMARY_ASSERTION_TARGET_NOT_FOUND = "Failed to find %s in order to assert greater than or equal to \"%s\".";

    public static final String DEFAULT_SYMBOL = "assert_greater_than_or_equals";
    public AssertGreaterThanOrEqualAction() {
        super(DEFAULT_SYMBOL, EvaluationType.GREATER_THAN_OR_EQUALS);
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
        return SUMMARY_ASSERTION_NOT_GREATER_THAN_OR_EQUAL;
    }

    @Override
    protected String getSummaryAssertionPassedFormat() {
        return SUMMARY_ASSERTION_PASSED;
    }
}
