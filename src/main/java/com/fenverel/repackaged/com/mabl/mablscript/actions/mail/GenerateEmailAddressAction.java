package com.fenverel.repackaged.com.mabl.mablscript.actions.mail;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Action;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;

import java.util.List;

/**
 * Asks the EMAILS provider for a fresh address, pushes it onto the execution stack for later
 * steps, and puts it in the summary.
 */
public class GenerateEmailAddressAction extends MailAction implements Action {

    private static final String SUMMARY_SUCCESS_TEMPLATE = "Generated email address: \"%s\".";
    protected static final String SUMMARY_FAILURE_MESSAGE = "Failed to generate email address.";

    public GenerateEmailAddressAction() {
        super("generate_email_address");
    }

    /**
     * The tokens are not read; they are only stored in the stack item alongside the address.
     */
    @Override
    public void run(List<MablscriptToken> tokens) {
        try {
            String generatedString = getEmailProvider().generateEmailAddress();

            getExecutionState().push(new ExecutionStackItem(this, tokens, generatedString));
            getCurrentRunHistory().setSummary(String.format(SUMMARY_SUCCESS_TEMPLATE, generatedString));
        } catch (RuntimeException exception) {
            getCurrentRunHistory().setCause(exception);
            getCurrentRunHistory().setSuccessful(false);
            getCurrentRunHistory().setErrorMessage(exception.getMessage());
            getCurrentRunHistory().setSummary(SUMMARY_FAILURE_MESSAGE);
        }
    }
}
