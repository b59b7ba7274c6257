package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.extensions.ConditionalExecutionState;

/**
 * Handles the else-if part of a conditional block
 */
public class ConditionalElseIfAction extends ConditionalSwitchAction {

    public ConditionalElseIfAction() {
        // An else-if continues the current conditional chain rather than opening a nested block.
        super("conditional_else_if", ConditionalExecutionState.NestingBehavior.NOT_NESTED);
    }
}
