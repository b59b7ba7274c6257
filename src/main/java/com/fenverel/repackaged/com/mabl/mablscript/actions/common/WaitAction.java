/*
 * Implements the "wait" action, which blocks the calling thread for the argument's number of
 * milliseconds and then records a seconds-based summary in the current run history. Any failure
 * marks the run history as errored with a summary and is rethrown as an unchecked exception.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;

import java.util.concurrent.TimeUnit;

/**
 * Action that waits for a given number of milliseconds.
 */
public class WaitAction extends MablscriptAction implements SingleArgumentAction {
    private static final String STARTING_TEXT = "Waiting for %s seconds.";
    private static final String SUMMARY_ERROR_TEXT = "Error during wait of %s seconds.";
    private static final String SUMMARY_INVALID_TOKEN_ERROR_TEXT = "Error during wait on invalid argument %s.";
    private static final String SUMMARY_SUCCESS_TEXT = "Finished waiting for %s seconds.";

    public WaitAction() {
        super("wait");
    }

    @Override
    public void run(final MablscriptToken token) {
        // For a non-numeric argument convertToSeconds gives null, which String.format prints as
        // "null".
        outputInfoMessage(String.format(STARTING_TEXT, convertToSeconds(token)));

        try {
            TimeUnit.MILLISECONDS.sleep(token.asNumeric().longValue());
            final String summary = generateSuccessSummary(token);
            getCurrentRunHistory().setSummary(summary);
        } catch (RuntimeException e) {
            setCurrentRunHistoryErrorState(generateErrorSummary(token), e);
            throw e;
        } catch (InterruptedException e) {
            // Restores the interrupt flag that sleep cleared so code further up can still see the
            // interruption; the checked exception is wrapped because run declares none.
            Thread.currentThread().interrupt();
            setCurrentRunHistoryErrorState(generateErrorSummary(token), e);
            throw new RuntimeException("Wait interrupted", e);
        }
    }

    private String generateErrorSummary(final MablscriptToken argument) {
        if (argument.isNumeric()) {
            return String.format(SUMMARY_ERROR_TEXT, convertToSeconds(argument));
        } else {
            // A non-numeric argument is reported through the token's own string form instead of a
            // seconds value.
            return String.format(SUMMARY_INVALID_TOKEN_ERROR_TEXT, argument);
        }
    }

    private Double convertToSeconds(final MablscriptToken argument) {
        if (argument.isNumeric()) {
            // The value is truncated to whole milliseconds before division, e.g. 1500.9 becomes
            // 1500 and then 1.5 seconds.
            return argument.asNumeric().longValue() / 1000D;
        } else {
            return null;
        }
    }

    private String generateSuccessSummary(final MablscriptToken argument) {
        return String.format(SUMMARY_SUCCESS_TEXT, convertToSeconds(argument));
    }
}
