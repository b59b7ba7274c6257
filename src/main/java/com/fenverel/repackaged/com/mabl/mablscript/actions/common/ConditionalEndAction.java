/*
 * Closes the innermost conditional block in the shared ConditionalExecutionState. run and skipRun
 * both call endCurrentConditionalBlock, so the block is removed whether or not this step executes.
 * That keeps block nesting balanced with ConditionalSwitchAction.skipRun, which opens a disabled
 * block even when skipped.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.ConditionalExecutionState;

import java.util.List;

/**
 * Ends a conditional block
 */
public class ConditionalEndAction extends MablscriptAction {

    private static final String SUCCESS_MESSAGE = "Completed conditional mablscript block";
    public ConditionalEndAction() {
        super("conditional_end", true);

    }

    @Override
    public void run(List<MablscriptToken> arguments) {
        ConditionalExecutionState state = getExecutionState().getConditionalExecutionState();
        getCurrentRunHistory().setSummary(SUCCESS_MESSAGE);
        state.endCurrentConditionalBlock();
    }

    @Override
    public MablscriptRunHistoryItem skipRun(List<MablscriptToken> token, boolean disabled, String summary) {
        ConditionalExecutionState state = getExecutionState().getConditionalExecutionState();
        state.endCurrentConditionalBlock();
        return super.skipRun(token, disabled, "Conditional block is not active, skipping...");
    }
}
