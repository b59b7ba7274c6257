/*
 * Base for the email actions: it keeps the action symbol through MablscriptAction and finds the
 * email provider among the execution state's drivers.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.mail;

import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.EmailProvider;

public abstract class MailAction extends MablscriptAction {

    /**
     * Takes the other action's name and shares its execution state.
     */
    public MailAction(MablscriptAction action) {
        this(action.getActionName());
        setExecutionState(action.getExecutionState());
    }

    protected MailAction(String symbol) {
        super(symbol);
    }

    /**
     * Looks up the EMAILS extension on every call and throws a system error when none is
     * registered.
     */
    public EmailProvider getEmailProvider() {
        return getExecutionState().getDrivers()
                .getExtension("EMAILS", EmailProvider.class)
                .orElseThrow(() -> prepareSystemErrorException("Missing extension", "Extension EMAILS not registered", null));

    }
}
