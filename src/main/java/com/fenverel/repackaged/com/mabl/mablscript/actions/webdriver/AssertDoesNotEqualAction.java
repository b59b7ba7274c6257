/*
 * Binds the assert_does_not_equal symbol to the shared string-assertion flow with
 * EvaluationType.DOES_NOT_EQUAL, and this class provides only its messages. The passed and failed
 * formats differ only in their first word, and both take target description, attribute name and
 * expected text in that order.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationType;

public class AssertDoesNotEqualAction extends AssertAgainstStringAction {
    private static final String INTERNAL_FAILURE_MESSAGE =
            "Internal failure. There was no element to assert inequality against.";
    private static final String SUMMARY_ASSERTION_PASSED =
            "Passed assertion that %s has attribute \"%s\" with a value that does not equal \"%s\".";
    private static final String SUMMARY_ASSERTION_NOT_EQUAL =
            "Failed assertion that %s has attribute \"%s\" with a value that does not equal \"%s\".";
    private static final String SUMMARY_ASSERTION_TARGET_NOT_FOUND =
            "Failed to find %s in order to assert inequality of text \"%s\".";

    public static final String DEFAULT_SYMBOL = "assert_does_not_equal";

    public AssertDoesNotEqualAction() {
        // For element targets, polling ends as soon as the normalized inner text differs from the
        // normalized expected text.
        super(DEFAULT_SYMBOL, EvaluationType.DOES_NOT_EQUAL);
    }

    @Override
    protected String getInternalFailureMessage() {
        return INTERNAL_FAILURE_MESSAGE;
    }

    @Override
    protected String getSummaryAssertionTargetNotFound() {
        // Takes two placeholders, the target description and the expected text, followed by the
        // base class's appended not-found detail.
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
