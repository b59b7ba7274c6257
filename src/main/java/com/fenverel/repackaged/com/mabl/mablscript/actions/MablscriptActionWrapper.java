/*
 * Base for actions that forward their work to another MablscriptAction. The inherited final accept
 * still drives each run. However, beforeRun, run, skipRun, failRun, fingerprinting and the
 * conditional-exit flag all go to the wrapped action, so their run-history updates pass through
 * the wrapped action's execution state.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.ExecutionState;

import java.util.List;

public abstract class MablscriptActionWrapper extends MablscriptAction {
    protected final MablscriptAction wrappedAction;

    public MablscriptActionWrapper(MablscriptAction wrappedAction) {
        // Copies the wrapped action's namespace and name so the inherited getSymbol and toString
        // report the same identifier as the wrapped action. The conditional-exit flag given to
        // super is false, which is why isConditionalExitAction is delegated below.
        super(wrappedAction.getNamespace(), wrappedAction.getActionName());
        this.wrappedAction = wrappedAction;
    }

    @Override
    protected void beforeRun(List<MablscriptToken> token) {
        wrappedAction.beforeRun(token);
    }

    @Override
    public void run(List<MablscriptToken> arguments) {
        wrappedAction.run(arguments);
    }

    @Override
    public MablscriptRunHistoryItem skipRun(List<MablscriptToken> arguments, boolean disabledFlag, String details) {
        return wrappedAction.skipRun(
            arguments,
            disabledFlag,
            details
        );
    }

    @Override
    public void failRun(List<MablscriptToken> token, String details, Throwable cause) {
        wrappedAction.failRun(
            token,
            details,
            cause
        );
    }

    /**
     * Hands the state to the wrapped action only, and returns the wrapped action rather than this
     * wrapper, so a chained call continues on the wrapped instance.
     */
    @Override
    public MablscriptAction setExecutionState(ExecutionState executionState) {
        return wrappedAction.setExecutionState(executionState);
    }

    @Override
    public boolean isConditionalExitAction() {
        return wrappedAction.isConditionalExitAction();
    }

    @Override
    public String getFingerprint(List<MablscriptToken> arguments) {
        return wrappedAction.getFingerprint(arguments);
    }

    @Override
    public String getArgumentsFingerprint(List<MablscriptToken> arguments) {
        return wrappedAction.getArgumentsFingerprint(arguments);
    }
}
