/*
 * Waits for a newly opened browser tab and binds it to a script-supplied uuid. The first argument
 * must be an object with a string uuid, and it may carry url and title strings, which are passed
 * to the inherited polling helper. Once a tab is found, its handle is registered in the execution
 * state's tab registry under that uuid, so later steps can address the tab by uuid. A stack item
 * holding the arguments and the handle is then pushed.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public class AwaitTabAction extends TabAction {
    private static final String SYMBOL = "await_tab";

    public static final String SUMMARY_SUCCESS =  "New tab has loaded.";
    public static final String INVALID_ARGUMENT_FAILURE = "Invalid argument given for await tab action";
    public static final String INVALID_UUID_FAILURE = "Invalid tab uuid given for await tab action";
    public static final String DETECTION_TIMEOUT_FAILURE = "New tab not detected before timeout";

    public AwaitTabAction() {
        super(SYMBOL);
    }

    @Override
    public void run(List<MablscriptToken> arguments) {
        // Only the first argument is read; any extra arguments are still stored in the pushed
        // stack item.
        if (arguments.isEmpty() || !arguments.get(0).isObject()) {
            throw prepareTestFailureException(INVALID_ARGUMENT_FAILURE);
        } else {
            Map<String, MablscriptToken> targetTab = arguments.get(0).asObject();

            MablscriptToken uuidToken = targetTab.get("uuid");
            // A missing key and a non-string value are both rejected, since the uuid becomes the
            // registry key below.
            if (uuidToken == null || !uuidToken.isString()) {
                throw prepareTestFailureException(INVALID_UUID_FAILURE);
            }

            // Absent url or title keys yield empty Optionals rather than nulls for the poll.
            Optional<String> matchUrl = Optional
                    .ofNullable(targetTab.get("url"))
                    .map(MablscriptToken::asString);
            Optional<String> matchTitle = Optional
                    .ofNullable(targetTab.get("title"))
                    .map(MablscriptToken::asString);

            Optional<TabReference> tab = awaitNewTabPoll(matchUrl, matchTitle);

            // An empty poll result is reported as a detection timeout.
            String tabHandle = tab.map(TabReference::getHandle)
                    .orElseThrow(() -> prepareTestFailureException(
                            DETECTION_TIMEOUT_FAILURE));

            // Associate the uuid from the mabl Context with the Selenium tab reference
            getExecutionState().getTabState().registerTab(uuidToken.asString(), tabHandle);

            ExecutionStackItem item = new ExecutionStackItem(this, arguments, tabHandle);
            getExecutionState().push(item);
            getCurrentRunHistory().setSummary(SUMMARY_SUCCESS);
        }
    }
}
