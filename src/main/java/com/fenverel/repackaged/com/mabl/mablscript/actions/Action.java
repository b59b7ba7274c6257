package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.List;

/**
 * An Mablscript Action. An Action is a class that can be called from
 * mablscript. Each Action implements a specific use case.
 */
public interface Action {
    /**
     * Runs the action. Uses a list of {@link com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken}
     * as arguments.
     *
     * @param arguments the action's arguments.
     */
    void run(List<MablscriptToken> arguments);
}
