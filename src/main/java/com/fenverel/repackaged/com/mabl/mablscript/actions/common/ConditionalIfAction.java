package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.extensions.ConditionalExecutionState;

/**
 * Handles the if part of a conditional block
 */
public class ConditionalIfAction extends ConditionalSwitchAction {

    public ConditionalIfAction() {
        // An if opens a new nested block within any enclosing block.
        super("conditional_if", ConditionalExecutionState.NestingBehavior.NESTED);
    }
}
