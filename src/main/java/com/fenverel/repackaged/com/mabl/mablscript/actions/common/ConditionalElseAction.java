/*
 * Flips the innermost conditional block from the shared ConditionalExecutionState. A branch that
 * was being processed is skipped from here on, and one that was skipped is processed, and the
 * summary names the new state.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.ConditionalExecutionState;

import java.util.List;

/**
 * Handles the else part of a conditional block
 */
public class ConditionalElseAction extends MablscriptAction {

    private static final String SUCCESS_MESSAGE = "%s conditional execution";
    public ConditionalElseAction() {
        super("conditional_else", true);

    }

    @Override
    public void run(List<MablscriptToken> arguments) {
        ConditionalExecutionState state = getExecutionState().getConditionalExecutionState();

        // The label is taken before the reversal, so a block that was being processed produces
        // "DISABLED conditional execution".
        String stateChange = state.processConditionalMablscript() ? "DISABLED": "ENABLED";
        state.reverseCurrentConditionalState();

        String summary = String.format(SUCCESS_MESSAGE, stateChange);
        getCurrentRunHistory().setSummary(summary);
    }


}
