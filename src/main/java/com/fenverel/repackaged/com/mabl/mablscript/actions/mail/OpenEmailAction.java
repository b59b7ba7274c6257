/*
 * Opens, in a new browser tab, the email that a previous step pushed. It pops that email, asks the
 * EMAILS provider for its rendered URL, and opens the URL through an internal OpenTabAction. It
 * then registers the tab's handle under the uuid given as the string argument and pushes the tab
 * reference. Any argument that is not a string is reported as a system error.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.mail;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.OpenTabAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.TabReference;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.WebDriverAction;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.EmailProvider;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.ExecutionState;

import java.util.Optional;

import org.openqa.selenium.WebDriver;

public class OpenEmailAction extends MailAction implements SingleArgumentAction {

    private static final String SYMBOL = "open_email";

    public static final String SUCCESS_SUMMARY = "Email opened successfully in new tab.";
    public static final String INVALID_ARGUMENT_ERROR = "Invalid or no arguments given to open email action.";

    private static final String OPEN_EMAIL_FAILURE = "Failed to open email in new tab.";

    /**
     * Does the actual tab opening. Because it needs the same execution state as this action,
     * setExecutionState forwards the state to it first.
     */
    private final OpenTabAction tabAction;

    public OpenEmailAction() {
        super(SYMBOL);
        tabAction = new OpenTabAction();
    }

    /**
     * Failures to obtain the driver become system errors that use the same message for summary and
     * detail.
     */
    protected WebDriver getWebDriver() {
        return WebDriverAction.getWebDriverFromExecutionState(
                getExecutionState(),
                (message, exception) -> prepareSystemErrorException(message, message, exception));
    }

    @Override
    public MablscriptAction setExecutionState(ExecutionState executionState) {
        tabAction.setExecutionState(executionState);
        return super.setExecutionState(executionState);
    }

    @Override
    public void run(MablscriptToken token) {
        if (token != null && token.isString()) {
            EmailProvider emailProvider = this.getEmailProvider();

            // The popped result is cast to Email, so the previous step must have pushed one, as
            // FindEmailAction does.
            ExecutionStackItem previousStackItem = getExecutionState().pop();
            Email email = (Email) previousStackItem.getActionResult();
            String tabUuid = token.asString();

            String renderedEmailUrl = emailProvider.getRenderedEmailUrl(email.getExecutionInputId());
            Optional<TabReference> tab = tabAction.openTab(renderedEmailUrl, null);
            // An empty tab reference becomes a test failure, and by then the email has already
            // been removed from the stack.
            String tabHandle = tab.map(TabReference::getHandle)
                    .orElseThrow(() -> prepareTestFailureException(OPEN_EMAIL_FAILURE));

            // Maps the uuid argument to the driver's window handle in the tab state before the
            // reference is pushed.
            getExecutionState().getTabState().registerTab(tabUuid, tabHandle);
            ExecutionStackItem item = new ExecutionStackItem(this, token, tab.get());
            getExecutionState().push(item);
            getCurrentRunHistory().setSuccessful(true);
            getCurrentRunHistory().setSummary(SUCCESS_SUMMARY);
            return;
        }

        throw prepareSystemErrorException(INVALID_ARGUMENT_ERROR, INVALID_ARGUMENT_ERROR, new RuntimeException());
    }
}
