/*
 * Simulates a hover over the element produced by the previous step, which is popped from the
 * execution state and cast to WebElement. It first moves the driver's input-device mouse to the
 * element and falls back to moveToElement if that throws. Whether or not a move succeeded, it
 * pauses, installs a window-level capturing listener that cancels mouseout and mouseleave,
 * dispatches synthetic mouseover and mousemove events on the element, waits again, and then
 * removes the listener in a finally block. Every script goes through executeScript, which reduces
 * the script's result to a boolean. WebDriver and JavaScript failures are logged or reported as
 * warnings; the only exception thrown is a system error when the stack is empty and there is no
 * history item.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.time.Duration;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Optional;

import org.openqa.selenium.JavascriptException;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.HasInputDevices;
import org.openqa.selenium.interactions.Mouse;
import org.openqa.selenium.interactions.Locatable;

public class HoverAction extends WebDriverAction {

  private static final Logger logger = LoggerFactory.getLogger(HoverAction.class);

  private static final String INTERNAL_FAILURE_MESSAGE =
      "Internal failure. There was no element to hover over.";

  public HoverAction() {
    // Registers this action under the name "hover" with the superclass.
    super("hover");
  }

  @Override
  public void run(final List<MablscriptToken> tokens) {
    try {
      // Consumes the previous step's result; an empty stack throws EmptyStackException, which is
      // handled at the bottom of this method.
      final ExecutionStackItem previousResult = this.getExecutionState().pop();

      // A null action result skips the whole hover without any message, while a non-null result is
      // assumed to be a WebElement.
      Optional.ofNullable(previousResult.getActionResult())
          .map(object -> (WebElement) object)
          .ifPresent(
              targetElement -> {
                try {
                  // This will run the mouse along the regular path to the hover element.
                  // That in turn will trigger mouseover and mousemove events along the way.
                  outputInfoMessage("Moving mouse to hover target");
                  this.moveJsonMouseToElement(targetElement);
                } catch (WebDriverException e) {
                  logger.warn("Web driver exception thrown on attempt to move jsonMouse to element for hover.", e);
                  // Reached when the input-device move throws, so the element gets a second chance
                  // to be reached through the fallback move.
                  outputInfoMessage("Failed to move mouse to hover target, using alternative method to move to hover target");
                  try {
                    this.moveToElement(targetElement);
                  } catch (WebDriverException e2) {
                    logger.warn("Web driver exception thrown on attempt to perform moveToElement for hover.", e2);
                    outputWarnMessage("Some unexpected environment behavior detected during hover");
                  }
                } finally {
                  // Wait a tic to give the mouseover and mousemove events a chance to finish processing.
                  sleep(Duration.ofMillis(500L));
                  // The inner finally guarantees the blocking listener is removed even if
                  // installing it or dispatching the events throws, so the page is not left with
                  // mouseout and mouseleave cancelled.
                  try {
                    blockHoverBreakingEvents();
                    // Ensure necessary mouseover and mousemove events have been dispatched for the hover target
                    sendHoverMouseEvents(targetElement);
                    // Wait for a second to give the page a chance to do something in response to the mouse events
                    // (i.e. start an animation to show the menu).
                    sleep(Duration.ofSeconds(1L));
                  } finally {
                    unblockHoverBreakingEvents();
                  }
                }
              });

    } catch (EmptyStackException e) {
      // An empty stack is only an error when the history has no last item; otherwise the hover is
      // skipped without a message.
      if (this.getExecutionState().lastHistoryItem() == null) {
        throw prepareSystemErrorException(INTERNAL_FAILURE_MESSAGE,
            "No element to hover over", e);
      }
    } catch (WebDriverException e) {
      // Also catches WebDriverExceptions escaping the finally blocks above, for example from
      // removing the listener.
      logger.error("WebDriverException in attempting hover", e);
      outputWarnMessage("Some unexpected environment behavior detected during hover");
    }
  }

  /**
   * On interruption the wait ends early, the exception is logged, and the caller carries on as if
   * the full time had passed.
   */
  private void sleep(final Duration time) {
    try {
      Thread.sleep(time.toMillis());
    } catch (InterruptedException e) {
      logger.error("Interrupted sleep", e);
    }
  }

  /**
   * The events bubble and are cancelable, so ancestors of the target also see them. The script
   * ends with "return true", so false here means executeScript saw a JavascriptException or a
   * non-boolean result.
   */
  private void sendHoverMouseEvents(final WebElement targetElement) {
    String javascript =
        "let element = arguments[0];" +
            "let mouseOverEvent = document.createEvent(\"MouseEvent\");" +
            "mouseOverEvent.initEvent(\"mouseover\", true, true);" +
            "element.dispatchEvent(mouseOverEvent);" +
            "let mouseMoveEvent = document.createEvent(\"MouseEvent\");" +
            "mouseMoveEvent.initEvent(\"mousemove\", true, true);" +
            "element.dispatchEvent(mouseMoveEvent);" +
            "return true;";
    final boolean success = executeScript(this.getWebDriver(), javascript, targetElement);
    if (!success) {
      logger.info("Error adding listener that will block all 'blur', 'change', 'mouseout', and 'mouseleave' events in window during capture");
    }
  }

  /**
   * Reusing an existing window.mablBlockingListener keeps one function object across hovers, so
   * the DOM ignores a second registration with the same type and capture flag instead of stacking
   * listeners. Capture mode lets it cancel the events before page handlers see them.
   */
  private void blockHoverBreakingEvents() {
    String javascript =
        "window.mablBlockingListener = window.mablBlockingListener || " +
            "function(event) { event.preventDefault(); event.stopPropagation(); };" +
            "window.mablBlockingListener && window.addEventListener('mouseout', window.mablBlockingListener, true);" +
            "window.mablBlockingListener && window.addEventListener('mouseleave', window.mablBlockingListener, true);" +
            "return !!window.mablBlockingListener;";
    final boolean success = executeScript(this.getWebDriver(), javascript, null);
    if (!success) {
      logger.info("Error adding listener that will block all 'mouseout' and 'mouseleave' events in window during capture");
    }
  }

  /**
   * Removal matches only when the same function and the same capture flag (true) are passed, which
   * is why the shared window property is used.
   */
  private void unblockHoverBreakingEvents() {
    String javascript =
        "window.mablBlockingListener && " +
            "window.removeEventListener('mouseout', window.mablBlockingListener, true);" +
            "window.mablBlockingListener && " +
            "window.removeEventListener('mouseleave', window.mablBlockingListener, true);" +
            "return !!window.mablBlockingListener;";

    final boolean success = executeScript(this.getWebDriver(), javascript, null);
    if (!success) {
      logger.info("Error removing listener that blocked all 'mouseout' and 'mouseleave' events in window during capture");
    }
  }

  /**
   * Passes the element as arguments[0] only when it is non-null. Returns true only for a Boolean
   * true result; null, strings, other types and a caught JavascriptException all yield false, and
   * a string result is logged as well.
   */
  private boolean executeScript(final WebDriver webDriver, final String javascript, final WebElement argument) {
    final JavascriptExecutor javascriptExecutor = (JavascriptExecutor) webDriver;
    Object returned = null;
    try {
      returned = (argument == null) ? javascriptExecutor.executeScript(javascript) : javascriptExecutor.executeScript(javascript, argument);
    } catch (final JavascriptException e) {
      logger.error(String.format("Error executing javascript: %s", javascript), e);
    }
    Optional.ofNullable(returned)
        .filter(String.class::isInstance)
        .map(String.class::cast)
        .ifPresent(
            value -> logger.error(String.format(
                "Received string from javascript when expecting boolean.  This likely indicates an error: %s; script: %s",
                value, javascript)));
    return Optional.ofNullable(returned)
        .filter(Boolean.class::isInstance)
        .map(Boolean.class::cast)
        .orElse(false);
  }

  /**
   * Assumes the driver implements HasInputDevices and the element implements Locatable; moving
   * along the path fires real mouseover and mousemove events on the elements crossed.
   */
  private void moveJsonMouseToElement(final WebElement targetElement) {
    final WebDriver webDriver = this.getWebDriver();
    final Mouse mouse = ((HasInputDevices) webDriver).getMouse();
    mouse.mouseMove(((Locatable) targetElement).getCoordinates());
  }

}
