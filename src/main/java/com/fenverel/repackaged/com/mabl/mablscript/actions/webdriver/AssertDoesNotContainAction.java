/*
 * Binds the assert_does_not_contain symbol to the shared string-assertion flow with
 * EvaluationType.DOES_NOT_CONTAIN, and this class adds only message text. The passed and failed
 * formats take target description, attribute name and expected text in that order, and the
 * not-found format takes target description then expected text.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationType;

public class AssertDoesNotContainAction extends AssertAgainstStringAction {
    private static final String INTERNAL_FAILURE_MESSAGE =
            "Internal failure. There was no element to assert lack of containment against.";
    private static final String SUMMARY_ASSERTION_PASSED =
            "Passed assertion that %s has attribute \"%s\" which does not contain \"%s\".";
    private static final String SUMMARY_ASSERTION_NOT_EQUAL =
            "Failed assertion that %s has attribute \"%s\" which does not contain text \"%s\".";
    private static final String SUMMARY_ASSERTION_TARGET_NOT_FOUND =
            "Failed to find %s in order to assert that it did not contain text \"%s\".";

    public static final String DEFAULT_SYMBOL = "assert_does_not_contain";

    public AssertDoesNotContainAction() {
        // A null extracted value still fails, because the base class rejects null before it
        // applies this predicate.
        super(DEFAULT_SYMBOL, EvaluationType.DOES_NOT_CONTAIN);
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
        // Shown when the extracted text still contains the expected text after normalization, or
        // after polling has timed out.
        return SUMMARY_ASSERTION_NOT_EQUAL;
    }

    @Override
    protected String getSummaryAssertionPassedFormat() {
        return SUMMARY_ASSERTION_PASSED;
    }
}
