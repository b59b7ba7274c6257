/*
 * Configures AssertAgainstStringAction for the assert_ends_without instruction: ENDS_WITHOUT picks
 * the negated suffix check, and the templates below word its results.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationType;

public class AssertEndsWithoutAction extends AssertAgainstStringAction
{
    private static final String INTERNAL_FAILURE_MESSAGE = "Internal failure. There was no element to assert not ending with against.";
    /**
     * The passed and failed templates each take three values, going by their wording: the element,
     * the attribute name and the suffix that must be absent. The not-found template takes two.
     */
    private static final String SUMMARY_ASSERTION_PASSED = "Passed assertion that %s has attribute \"%s\" that does not end with text \"%s\".";
    private static final String SUMMARY_ASSERTION_NOT_EQUAL = "Failed assertion that %s has attribute \"%s\" that does not end with text \"%s\".";
    private static final String SUMMARY_ASSERTION_TARGET_NOT_FOUND = "Failed to find %s in order to assert that it did not end with text \"%s\".";

    public static final String DEFAULT_SYMBOL = "assert_ends_without";
    public AssertEndsWithoutAction() {
        super(DEFAULT_SYMBOL, EvaluationType.ENDS_WITHOUT);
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
