/*
 * Ends a pointer drag by releasing over the element that the previous step left on the execution
 * stack. run pops that element first, then reads an optional first argument to choose between a
 * simulated HTML5 release through a bundled JavaScript library and a native release through
 * Selenium's input devices or its Actions builder. Each path writes its own success summary to the
 * current run history once the release call returns. An empty stack becomes a system error and a
 * null previous result becomes a test failure, so this step must follow one that pushed an
 * element.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.util.JavascriptLibrary;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.EmptyStackException;
import java.util.List;
import java.util.Optional;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.interactions.HasInputDevices;
import org.openqa.selenium.interactions.Locatable;
import org.openqa.selenium.interactions.Mouse;

/**
 * Releases mouse actions on the topmost element of the ExecutionState stack.
 * <p>
 * This will be used to 'drop' elements and/or release a mouse button.
 */
public class ReleaseAction extends WebDriverAction {
  private static final Logger logger = LoggerFactory.getLogger(ClickAndHoldAction.class);

  private static final String RELEASE_SUCCESS_NATIVE = "Successfully released native pointer button.";
  private static final String RELEASE_SUCCESS_SIMULATED = "Successfully simulated pointer button release.";

  private static final String RELEASE_FAILED_NO_TARGET_SUMMARY =
      "No element could be found to be used as the drop target.";
  private static final String RELEASE_FAILED_NO_ACTION_RESULT =
      "Failed to find a web element from the action result of the previous step.";

  public ReleaseAction() {
    super("release");
  }

  /**
   * Loaded once for the class from a classpath resource; html5DragDropRelease calls its
   * "simulateRelease" function with the drop target.
   */
  private static final JavascriptLibrary simulateLibrary = new JavascriptLibrary(
      "mabl_mablscript_dragdrop",
      ReleaseAction.class.getClassLoader().getResourceAsStream("javascript/simulateDragDrop.min.js"));

  @Override
  public void run(List<MablscriptToken> arguments) {
    // With no arguments the default parameters apply; otherwise only the first token is read and
    // any further tokens are ignored.
    ClickAndHoldParam params = arguments.isEmpty() ? ClickAndHoldParam.defaultValue : new ClickAndHoldParam(arguments.get(0));
    // The target is popped before the branch, so the stack item is consumed whichever release path
    // runs.
    WebElement dropTarget = this.getTarget();

    if (params.isHtml5()) {
      this.html5DragDropRelease(dropTarget);
    } else {
      this.nonHtml5DragDropRelease(dropTarget);
    }
  }

  private void nonHtml5DragDropRelease(WebElement dropTarget) {
    this.outputInfoMessage("Attempting to release native pointer button.");
    WebDriver driver = this.getWebDriver();
    // Drivers that expose HasInputDevices use that mouse API; every other driver goes through the
    // Actions builder.
    if (driver instanceof HasInputDevices) {
      this.releaseUsingJsonMouse((HasInputDevices) driver, dropTarget);
    } else {
      this.releaseUsingActions(driver, dropTarget);
    }
    // Reached only if the release call returned; an exception from either path propagates and
    // leaves the summary unset.
    this.getCurrentRunHistory().setSummary(RELEASE_SUCCESS_NATIVE);
  }

  private void releaseUsingJsonMouse(HasInputDevices driverWithInputs, WebElement dropTarget) {
    logger.warn("Drag and drop release using: JSON mouse.");
    Mouse jsonMouse = driverWithInputs.getMouse();
    // The cast requires the target element to implement Locatable, otherwise a ClassCastException
    // propagates.
    jsonMouse.mouseUp(((Locatable) dropTarget).getCoordinates());
  }

  private void releaseUsingActions(WebDriver driver, WebElement dropTarget) {
    logger.warn("Drag and drop release using: Actions W3C mouse.");
    new Actions(driver).release(dropTarget)
        .build()
        .perform();
  }

  private void html5DragDropRelease(WebElement dropTarget) {
    this.outputInfoMessage("Attempting to simulate HTML5 pointer release during drag and drop.");
    simulateLibrary.call(getWebDriver(), "simulateRelease", dropTarget);
    this.getCurrentRunHistory().setSummary(RELEASE_SUCCESS_SIMULATED);
  }

  private boolean isHtml5(List<MablscriptToken> arguments) {
    if (arguments.isEmpty()) {
      return false;
    } else {
      MablscriptToken argument = arguments.get(0);
      return argument.getBooleanProperty("isHtml5").orElse(false);
    }
  }

  private WebElement getTarget() {
    WebElement dropTarget;

    try {
      // An empty stack surfaces as EmptyStackException and is caught below; a non-element result
      // fails at the cast with ClassCastException, which is not caught here.
      ExecutionStackItem previousResult = this.getExecutionState().pop();
      WebElement foundWebElement = (WebElement) previousResult.getActionResult();
      // The test-failure exception thrown here is not an EmptyStackException, so it passes the
      // catch unchanged.
      dropTarget = Optional.ofNullable(foundWebElement)
          .orElseThrow(() -> prepareTestFailureException(RELEASE_FAILED_NO_ACTION_RESULT));
    } catch (EmptyStackException e) {
      throw prepareSystemErrorException(
          RELEASE_FAILED_NO_TARGET_SUMMARY,
          RELEASE_FAILED_NO_TARGET_SUMMARY,
          e);
    }

    return dropTarget;
  }

}
