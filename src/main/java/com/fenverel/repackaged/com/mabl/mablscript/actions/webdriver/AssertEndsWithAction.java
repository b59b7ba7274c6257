/*
 * Supplies the assert_ends_with symbol, the ENDS_WITH evaluation type and four message templates
 * to AssertAgainstStringAction, which runs the check and fills the templates.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationType;

public class AssertEndsWithAction extends AssertAgainstStringAction
{
    private static final String INTERNAL_FAILURE_MESSAGE = "Internal failure. There was no element to assert ends with against.";
    /**
     * Going by their wording, the target-not-found template takes two values, the element and the
     * text. The passed and failed templates take three: the element, the attribute name and the
     * expected suffix.
     */
    private static final String SUMMARY_ASSERTION_TARGET_NOT_FOUND = "Failed to find %s in order to assert that it ended with text \"%s\".";
    private static final String SUMMARY_ASSERTION_PASSED = "Passed assertion that %s has attribute \"%s\" ending with text \"%s\".";
    private static final String SUMMARY_ASSERTION_NOT_EQUAL = "Failed assertion that %s has attribute \"%s\" ending with \"%s\".";

    public static final String DEFAULT_SYMBOL = "assert_ends_with";

    public AssertEndsWithAction() {
        super(DEFAULT_SYMBOL, EvaluationType.ENDS_WITH);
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
