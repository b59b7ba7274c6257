/*
 * Records one executed action together with the argument tokens it received and the result it
 * produced. The fields are set only through the constructors and are read through getters.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.google.common.collect.ImmutableList;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.List;

/**
 * Class that tracks events during execution of an action
 */
public class ExecutionStackItem {
    private MablscriptAction actionPerformed;
    private List<MablscriptToken> arguments;
    private Object actionResult;

    public ExecutionStackItem(MablscriptAction actionPerformed, List<MablscriptToken> arguments, Object actionResult) {
        this.actionPerformed = actionPerformed;
        this.arguments = arguments;
        this.actionResult = actionResult;
    }

    /**
     * Wraps a single argument in a one-element Guava ImmutableList, which rejects a null argument
     * with a NullPointerException. The list constructor above instead keeps whatever list
     * reference it is given.
     */
    public ExecutionStackItem(MablscriptAction actionPerformed, MablscriptToken argument, Object actionResult) {
        this.actionPerformed = actionPerformed;
        this.arguments = ImmutableList.of(argument);
        this.actionResult = actionResult;
    }

    public MablscriptAction getActionPerformed() {
        return actionPerformed;
    }

    public List<MablscriptToken> getArguments() {
        return arguments;
    }

    public Object getActionResult() {
        return actionResult;
    }
}
