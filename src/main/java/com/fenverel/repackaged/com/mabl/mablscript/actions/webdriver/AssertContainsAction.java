/*
 * Binds the assert_contains symbol to the shared string-assertion flow with
 * EvaluationType.CONTAINS, supplying only the messages it reports. The passed and failed formats
 * take target description, attribute name and expected text in that order, and the not-found
 * format takes target description and then expected text.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationType;

public class AssertContainsAction extends AssertAgainstStringAction {
    private static final String INTERNAL_FAILURE_MESSAGE =
            "Internal failure. There was no element to assert containment against.";
    private static final String SUMMARY_ASSERTION_PASSED =
            "Passed assertion that %s has the attribute \"%s\" containing text \"%s\".";
    private static final String SUMMARY_ASSERTION_NOT_EQUAL =
            "Failed assertion that %s has the attribute \"%s\" containing text \"%s\".";
    private static final String SUMMARY_ASSERTION_TARGET_NOT_FOUND =
            "Failed to find %s in order to assert that it contained text \"%s\".";

    public static final String DEFAULT_SYMBOL = "assert_contains";

    public AssertContainsAction() {
        // The evaluation type alone decides the comparison, which passes when the normalized
        // extracted text contains the normalized expected text.
        super(DEFAULT_SYMBOL, EvaluationType.CONTAINS);
    }

    /**
     * Failure case for if there could not be a target determined to assert against.
     */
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
        // Used both when an ExtractionResult fails its single check and when an element's inner
        // text never matches before the wait times out.
        return SUMMARY_ASSERTION_NOT_EQUAL;
    }

    @Override
    protected String getSummaryAssertionPassedFormat() {
        return SUMMARY_ASSERTION_PASSED;
    }

}
