/*
 * Opens a new browser tab for a script step and records it as the current window. run requires an
 * object token with a string uuid and accepts optional url and title entries, then calls openTab.
 * openTab runs window.open through JavaScript, logs and tolerates some script errors, and relies
 * on awaitNewTabPoll to detect the new tab. When a handle is found it is registered under the uuid
 * in the tab state and carried by an execution stack item pushed onto the execution state; when
 * none is found the step fails.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;
import com.fenverel.repackaged.com.mabl.mablscript.util.WebDriverUtils;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.time.Duration;
import java.util.Map;
import java.util.Optional;

import org.openqa.selenium.JavascriptException;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.ScriptTimeoutException;
import org.openqa.selenium.WebDriverException;

public class OpenTabAction extends TabAction implements SingleArgumentAction {

  private static final String SYMBOL = "open_tab";
  private static final String SUCCESS_SUMMARY = "New tab opened successfully.";
  private static final String OPEN_TAB_FAILURE_SUMMARY = "Failed to open new tab with [%s].";
  private static final String DETECT_OPEN_TAB_FAILURE = "Failed to open new tab with [%s] before timeout.";

  public static final String INVALID_ARGUMENT_ERROR = "Invalid or no arguments given to open tab action.";
  public static final String INVALID_TAB_UUID_ERROR = "Invalid tab uuid given for open tab action.";

  private static final Logger logger = LoggerFactory.getLogger(AwaitTabAction.class);

  public OpenTabAction() {
    super(SYMBOL);
  }

  public OpenTabAction(Duration maxTimeout) {
    super(SYMBOL, maxTimeout);
  }

  @Override
  public void run(MablscriptToken token) {
    if (token == null || !token.isObject()) {
      throw prepareTestFailureException(INVALID_ARGUMENT_ERROR);
    }

    final Map<String, MablscriptToken> openTabParam = token.asObject();
    final MablscriptToken uuidToken = openTabParam.get("uuid");
    final MablscriptToken targetUrl = openTabParam.get("url");

    if (uuidToken == null || !uuidToken.isString()) {
      throw prepareTestFailureException(INVALID_TAB_UUID_ERROR);
    }

    final String tabUrl;
    // A missing url opens a blank page; a present one is converted by WebDriverUtils.tokenToUrl.
    if (targetUrl == null) {
      tabUrl = "about:blank";
    } else {
      tabUrl = WebDriverUtils.tokenToUrl(targetUrl);
    }

    // A missing title becomes null here and is passed on to the poll as an empty Optional.
    String expectedTitle = Optional.ofNullable(openTabParam.get("title"))
        .map(MablscriptToken::asString)
        .orElse(null);

    Optional<TabReference> tab = openTab(tabUrl, expectedTitle);
    // An empty Optional means no new tab was detected, and the step fails with a message naming
    // the URL.
    String tabHandle = tab.map(TabReference::getHandle)
        .orElseThrow(() -> prepareTestFailureException(String.format(DETECT_OPEN_TAB_FAILURE, tabUrl)));

    // Registers the newly opened tab under its alias.
    getExecutionState().getTabState().registerTab(uuidToken.asString(), tabHandle);

    // Push another event on the stack to indicate a new tab is created and should be the current window.
    ExecutionStackItem item = new ExecutionStackItem(this, token, tabHandle);
    getExecutionState().push(item);

    // Success is set only after the tab is registered and the stack item is pushed.
    getCurrentRunHistory().setSuccessful(true);
    getCurrentRunHistory().setSummary(SUCCESS_SUMMARY);
  }

  public Optional<TabReference> openTab(String url, String expectedTitle) {
    try {
      // The URL is passed to the script as an argument rather than placed in the script text.
      WebDriverUtils.withRestoreWindowSize(() -> ((JavascriptExecutor) getWebDriver()).
          executeScript("window.open(arguments[0],'_blank');",
              url), getWebDriver());
    } catch (WebDriverException e) {
      // Only ignorable driver errors and JavaScript or script-timeout errors are tolerated; any
      // other WebDriverException propagates and ends the step before any polling.
      if (WebDriverUtils.isSafeToIgnore(e) || e instanceof JavascriptException || e instanceof ScriptTimeoutException) {
        // We'll try to ignore this error and only fail if we don't switch to a tab.
        logger.warn(String.format(OPEN_TAB_FAILURE_SUMMARY, url), e);
      } else {
        throw e;
      }
    }

    // Polling runs whether the script call succeeded or its error was tolerated, so detecting the
    // tab decides the outcome.
    return awaitNewTabPoll(Optional.of(url), Optional.ofNullable(expectedTitle));
  }

}
