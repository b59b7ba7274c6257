/*
 * Implements the "get_variable_value" action: running it with its single argument token pushes
 * onto the shared execution state a stack item that pairs this action, that argument and a
 * VariableValueResult built from the same argument.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;

/**
 * Action that pushes the value of a variable onto the execution stack.
 */
public class GetVariableValueAction extends MablscriptAction implements SingleArgumentAction {

    public GetVariableValueAction() {
        super("get_variable_value");
    }

    @Override
    public void run(final MablscriptToken argument) {
        getExecutionState().push(new ExecutionStackItem(this, argument, new VariableValueResult(argument)));
    }
}
