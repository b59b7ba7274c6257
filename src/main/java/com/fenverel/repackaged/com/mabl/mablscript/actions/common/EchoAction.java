/*
 * Writes the string form of its single argument as the step summary.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;

public class EchoAction extends MablscriptAction implements SingleArgumentAction {

    private static final String SUMMARY_FAILURE_MESSAGE = "Skipping echo due to error: \"%s\".";

    public EchoAction() {
        super("echo");
    }

    @Override
    public void run(MablscriptToken token) {
        String log;
        // If asString throws, including a NullPointerException from a null token, the step is
        // marked unsuccessful with the cause attached. The method still returns normally, so later
        // steps keep running.
        try {
            log = token.asString();
        } catch (RuntimeException e) {
            getCurrentRunHistory().setCause(e);
            getCurrentRunHistory().setSuccessful(false);
            getCurrentRunHistory().setSummary(String.format(SUMMARY_FAILURE_MESSAGE, e.getMessage()));
            return;
        }
        getCurrentRunHistory().setSummary(log);
    }
}
