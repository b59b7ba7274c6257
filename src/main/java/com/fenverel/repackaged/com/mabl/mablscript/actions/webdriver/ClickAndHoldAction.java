/*
 * Presses the mouse on the target and moves it slightly without releasing, serving as
 * ClickAction's native click. The first argument's isHtml5 flag selects a script-library
 * simulation instead; otherwise the driver's input devices or W3C Actions are used. Its fallback
 * always returns false, so any path that reaches the fallback fails the step.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.util.JavascriptLibrary;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.List;
import java.util.Optional;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.interactions.HasInputDevices;
import org.openqa.selenium.interactions.Locatable;
import org.openqa.selenium.interactions.Mouse;

public class ClickAndHoldAction extends ClickAction {

  private static final Logger logger = LoggerFactory.getLogger(ClickAndHoldAction.class);

  private static final String SUMMARY_SUCCESS_MESSAGE = "Clicked and held on %s.";

  private static final String SUMMARY_ERROR_CLICKING = "Error clicking and holding on %s.";

  public ClickAndHoldAction() {
    super("click_and_hold");
  }

  /**
   * Loaded once from the classpath script resource and shared by every instance.
   */
  private static final JavascriptLibrary simulateLibrary =
      new JavascriptLibrary("mabl_mablscript_dragdrop",
                            ClickAndHoldAction.class.getClassLoader().getResourceAsStream("javascript/simulateDragDrop.min.js")
      );

  @Override
  protected void performNativeClick(final WebElement clickTarget, final List<MablscriptToken> arguments) {
    // Only the first argument is read; with none, the default (isHtml5 false) applies.
    final ClickAndHoldParam params = arguments.isEmpty() ? ClickAndHoldParam.defaultValue : new ClickAndHoldParam(arguments.get(0));
    if (params.isHtml5()) {
      html5ClickAndHold(clickTarget);
    }
    else {
      nativeClickAndHold(clickTarget);
    }
  }

  //click and hold that uses the emulated mouse (where appropriate)
  private void nativeClickAndHold(final WebElement clickTarget) {
    outputInfoMessage("Attempting click and hold.");

    final WebDriver driver = getWebDriver();
    // Drivers exposing HasInputDevices use their Mouse; all others go through Actions.
    if (driver instanceof HasInputDevices) {
      clickAndHoldWithJsonMouse((HasInputDevices) driver, clickTarget);
    }
    else {
      clickAndHoldWithActions(driver, clickTarget);
    }
  }

  //Click and hold via Mouse input devices
  private void clickAndHoldWithJsonMouse(final HasInputDevices driverWithInputs, final WebElement clickTarget) {
    logger.warn("Drag and drop clickAndHold using: JSON mouse.");
    final Mouse jsonMouse = driverWithInputs.getMouse();
    jsonMouse.mouseDown(((Locatable) clickTarget).getCoordinates());
    // Moves to the target's coordinates offset by 0 and 10 while the button stays down; no mouseUp
    // follows.
    jsonMouse.mouseMove(((Locatable) clickTarget).getCoordinates(), 0L, 10L);
  }

  //Click and hold via Actions (W3C)
  private void clickAndHoldWithActions(final WebDriver driver, final WebElement clickTarget) {
    logger.warn("Drag and drop clickAndHold using: Actions W3C mouse.");
    // Same press and 10-unit downward move as the input-device path, also without release.
    new Actions(getWebDriver()).clickAndHold(clickTarget).moveByOffset(0, 10).build().perform();
  }

  private void html5ClickAndHold(final WebElement clickTarget) {
    // Calls simulateClickAndHold from the loaded script library with the element as its argument.
    simulateLibrary.call(getWebDriver(), "simulateClickAndHold", clickTarget);
  }

  @Override
  protected boolean performFallbackClick(final WebElement clickTarget,
                                         final Optional<WebDriverException> maybeWDEx) {
    // Returning false makes ClickAction throw a test failure built from the failure summary.
    logger.warn("Click and hold fallback not currently implemented.");
    return false;
  }

  @Override
  protected String getClickJavascriptSnippet() {
    // No snippet; this class never calls attemptJavaScriptClick.
    return null;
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
