/*
 * Performs a browser history navigation chosen by a single string token: forward, back or reload.
 * run logs the starting URL, asks the driver to navigate, and records a summary on the current run
 * history. Any RuntimeException, including the one thrown for an unknown token, puts the run
 * history into an error state and is rethrown. Page-load timeouts during the navigation are logged
 * and ignored, so a slow page still ends with a success summary.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import org.openqa.selenium.TimeoutException;

public class NavigateAction extends WebDriverAction implements SingleArgumentAction  {

  private static final Logger logger = LoggerFactory.getLogger(NavigateAction.class);

  public NavigateAction() {
    super("navigate");
  }

  @Override
  public void run(MablscriptToken navAction) {
    try {
      // Read before navigating so the message shows the page being left; the forward and back
      // summaries read the URL again afterwards.
      String currentUrl = getWebDriver().getCurrentUrl();
      switch (navAction.asString()) {
        case "forward":
          outputInfoMessage(String.format("Navigating forward from %s", currentUrl));
          navigateForward();
          getCurrentRunHistory().setSummary(String.format("Forward navigation performed to %s", getWebDriver().getCurrentUrl()));
          break;
        case "back":
          outputInfoMessage(String.format("Navigating backward from %s", currentUrl));
          navigateBackward();
          getCurrentRunHistory().setSummary(String.format("Back navigation performed to %s", getWebDriver().getCurrentUrl()));
          break;
        case "reload":
          outputInfoMessage(String.format("Reloading %s", currentUrl));
          reloadPage();
          getCurrentRunHistory().setSummary("Page reload performed");
          break;
        default:
          // Thrown inside the try, so it passes through the catch below and sets the error state
          // before propagating.
          throw new RuntimeException("Unsupported navigation type");
      }
    } catch (RuntimeException e) {
      setCurrentRunHistoryErrorState(generateErrorSummary(navAction), e);
      throw e;
    }
  }

  /**
   * A TimeoutException while the refreshed page loads is only logged, so run still records its
   * summary; the other two navigation helpers below follow the same pattern.
   */
  private void reloadPage() {
    try {
      getWebDriver().navigate().refresh();
    } catch (TimeoutException e) {
      logger.warn("Timed out waiting for page to load while performing a page refresh");
    }
  }

  private void navigateBackward() {
    try {
      getWebDriver().navigate().back();
    } catch (TimeoutException e) {
      logger.warn("Timed out waiting for page to load while performing a backward navigation");
    }
  }

  private void navigateForward() {
    try {
      getWebDriver().navigate().forward();
    } catch (TimeoutException e) {
      logger.warn("Timed out waiting for page to load while performing a forward navigation");
    }
  }

  private String generateErrorSummary(MablscriptToken navAction) {
    return String.format("Error performing page navigation to %s", navAction.asString());
  }
}
