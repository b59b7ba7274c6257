/*
 * Reads one field from an email that an earlier step left on the execution stack and pushes the
 * value back as an EmailExtractionResult. The string argument picks the field through
 * EmailAttribute. A missing stack item is reported as a system error, a null email as a test
 * failure, and a non-string argument as a system error. The popped email is consumed, so a second
 * extraction needs the email pushed again.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.mail;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.ExtractionResult;

import java.util.EmptyStackException;
import java.util.Optional;

public class ExtractEmailAttributeAction extends MailAction implements SingleArgumentAction {
    public static final String SYMBOL = "extract_email_attribute";
    private static final String SUCCESS_SUMMARY_MESSAGE_TEMPLATE = "Extracted %s attribute \"%s\" from email.";

    public static final String INVALID_ARGUMENT_ERROR = "Invalid or no attribute name argument given to extract email attribute action";
    public static final String EXTRACTION_FAILURE_SUMMARY = "Failed to extract email attribute \"%s\".";
    public static final String EXTRACTION_FAILURE_ERROR = "Cannot extract attribute from action result: \"%s\" on \"%s\".";
    public static final String SYSTEM_ERROR_MESSAGE = "No email found for extracting attribute: \"%s\".";

    public ExtractEmailAttributeAction() {
        super(SYMBOL);
    }

    @Override
    public void run(MablscriptToken token) {
        if (token != null && token.isString()) {

            ExecutionStackItem previousResult;

            try {
                // An empty stack surfaces as EmptyStackException, which becomes a system error
                // whose summary and message both name the requested attribute.
                previousResult = getExecutionState().pop();
            } catch (EmptyStackException ese) {
                String errorMessage = generateErrorSummary(SYSTEM_ERROR_MESSAGE, token);
                throw prepareSystemErrorException(errorMessage, errorMessage, ese);
            }

            // A null result from the previous step becomes a test failure naming that step's
            // symbol and arguments. The cast assumes the previous step pushed an Email, as
            // FindEmailAction does.
            Email email = (Email) Optional
                    .ofNullable(previousResult.getActionResult())
                    .orElseThrow(() -> prepareTestFailureException(
                            generateErrorSummary(EXTRACTION_FAILURE_SUMMARY, token),
                            String.format(
                                    EXTRACTION_FAILURE_ERROR,
                                    previousResult.getActionPerformed().getSymbol(),
                                    previousResult.getArguments()
                            )));

            String attributeName = token.asString();
            ExtractionResult actionResult;
            // An unknown attribute name throws IllegalArgumentException from fromString after the
            // stack item has already been popped.
            switch (EmailAttribute.fromString(attributeName)) {
                case TO_RECEIVED:
                    actionResult = new EmailExtractionResult(attributeName, email.getToReceived());
                    break;
                case FROM:
                    actionResult = new EmailExtractionResult(attributeName, email.getFrom());
                    break;
                case SUBJECT:
                    actionResult = new EmailExtractionResult(attributeName, email.getSubject());
                    break;
                default:
                    actionResult = new EmailExtractionResult(attributeName, null);
            }
            // The extraction replaces the email on the stack. The summary reads, e.g., Extracted
            // subject attribute "Welcome" from email.
            ExecutionStackItem item = new ExecutionStackItem(this, token, actionResult);
            getExecutionState().push(item);
            getCurrentRunHistory().setSummary(
                    String.format(SUCCESS_SUMMARY_MESSAGE_TEMPLATE, actionResult.getAttributeName(), actionResult.getResult()));
            return;
        }
        throw prepareSystemErrorException(
                INVALID_ARGUMENT_ERROR,
                INVALID_ARGUMENT_ERROR,
                new RuntimeException());
    }

    private String generateErrorSummary(String template, MablscriptToken attributeNameToken) {
        return String.format(template, attributeNameToken.asString());
    }
}
