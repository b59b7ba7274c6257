/*
 * Reads the browser's current URL, parses it into a java.net.URL, and pushes it onto the execution
 * stack, where ExtractAttributeAction can read its parts.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class GetCurrentLocationAction extends WebDriverAction {
    public GetCurrentLocationAction() {
        super("get_current_location");
    }

    @Override
    public void run(List<MablscriptToken> arguments) {
        String url = getWebDriver().getCurrentUrl();
        URL parsedUrl;
        try {
            parsedUrl = new URL(url);
        } catch (MalformedURLException exception) {
            String message = String.format("Unable to parse the URL \"%s\"", url);
            throw prepareTestFailureException(message, message, exception);
        }

        // The arguments are not inspected; they are only recorded in the stack item.
        ExecutionStackItem item = new ExecutionStackItem(this, arguments, parsedUrl);
        getExecutionState().push(item);
    }
}
