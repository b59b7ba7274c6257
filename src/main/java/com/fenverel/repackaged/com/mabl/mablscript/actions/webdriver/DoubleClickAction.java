/*
 * Double-clicks the target for ClickAction, with a script fallback built on the popup library's
 * doubleClickElement call. The browser name and version passed at construction decide whether the
 * native path uses Selenium Actions or goes directly to the fallback.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.List;
import java.util.Optional;

import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;

public class DoubleClickAction extends ClickAction {

  private static final String SUMMARY_SUCCESS_MESSAGE = "Double-clicked on %s.";
  private static final String SUMMARY_ERROR_CLICKING = "Error double-clicking on %s.";

  private static final Logger logger = LoggerFactory.getLogger(DoubleClickAction.class);

  private final Optional<String> browserName;
  private final Optional<String> browserVersion;

  public DoubleClickAction(final Optional<String> browserName, final Optional<String> browserVersion) {
    super("double_click");
    this.browserName = browserName;
    this.browserVersion = browserVersion;

  }

  @Override
  protected void performNativeClick(final WebElement clickTarget, final List<MablscriptToken> arguments) {

    // For Safari versions starting "15" (for example "15.4", not "16.0"), the script fallback is
    // used instead of Actions; both name and version must be present.
    if (browserName.isPresent() && browserVersion.isPresent() && browserName.get().equalsIgnoreCase("safari") &&
        browserVersion.get().startsWith("15")) {
      logger.debug("Using fallback click method because browser is Safari and version is {}", browserVersion.get());
      performFallbackClick(clickTarget, Optional.empty());
    }
    else {
      new Actions(getWebDriver()).doubleClick(clickTarget).build().perform();
    }
  }

  @Override
  protected boolean performFallbackClick(final WebElement clickTarget, Optional<WebDriverException> maybeWDEx) {
    // With no triggering exception the script click is tried; with one, it is tried only when
    // isSafeToTryJavascriptClick accepts it, and otherwise the result is false.
    if (maybeWDEx.map(this::isSafeToTryJavascriptClick).orElse(true)) {
      outputWarnMessage("Attempting click with javascript");
      return attemptJavaScriptClick(clickTarget);
    }
    else {
      maybeWDEx.ifPresent(wdEx -> {
        logger.warn("Irregular WebdriverException detected, "
            + "not attempting javascript fallback click", wdEx);
      });
      return false;
    }
  }

  @Override
  protected String getClickJavascriptSnippet() {
    // The trailing return true makes attemptJavaScriptClick report success once the call finishes
    // without a script error.
    return "mabl_mablscript_popups.doubleClickElement(arguments[0], false); return true;";
  }

  @Override
  protected String buildSuccessMessage(String targetDescription) {
    return String.format(SUMMARY_SUCCESS_MESSAGE, targetDescription);
  }

  @Override
  protected String buildFailureMessage(String targetDescription) {
    return String.format(SUMMARY_ERROR_CLICKING, targetDescription);
  }

}
