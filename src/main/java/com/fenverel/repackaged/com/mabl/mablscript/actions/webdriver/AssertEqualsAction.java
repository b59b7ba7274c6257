/*
 * Configures AssertAgainstStringAction for the assert_equals instruction: EQUALS picks the
 * equality comparison, and the four templates word its internal-failure, not-found, passed and
 * failed results.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationType;

public class AssertEqualsAction extends AssertAgainstStringAction
{
    private static final String INTERNAL_FAILURE_MESSAGE = "Internal failure. There was no element to assert equality against.";
    /**
     * Going by their wording, the passed and failed templates take three values: the element, the
     * attribute name and the expected value. The not-found template takes the element and the
     * text.
     */
    private static final String SUMMARY_ASSERTION_PASSED = "Passed assertion that %s has attribute \"%s\" with value equal to \"%s\".";
    private static final String SUMMARY_ASSERTION_NOT_EQUAL = "Failed assertion that %s has attribute \"%s\" with value equal to \"%s\".";
    private static final String SUMMARY_ASSERTION_TARGET_NOT_FOUND = "Failed to find %s in order to assert text \"%s\".";

    public static final String DEFAULT_SYMBOL = "assert_equals";
    public AssertEqualsAction() {
        super(DEFAULT_SYMBOL, EvaluationType.EQUALS);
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
