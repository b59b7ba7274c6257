/*
 * Enters the text of one script argument into the web element left on the execution stack by the
 * previous action, then records a human-readable summary on the current run history item. The
 * element is popped from the execution state, form buttons are skipped, and the argument is
 * coerced to a string before keys are sent. If typing reports failure, a popup dismissal is
 * attempted and the text is sent once more. Stale-element and missing-element exceptions propagate
 * unchanged, ignorable WebDriver errors count as success, and other WebDriver errors are recorded
 * as the run history error before being rethrown.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.util.SendKeysUtils;
import com.fenverel.repackaged.com.mabl.mablscript.util.WebDriverUtils;
import com.fenverel.repackaged.org.apache.commons.lang3.tuple.Pair;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.EmptyStackException;
import java.util.List;
import java.util.Optional;

import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;

public class EnterTextAction extends WebDriverActionWithStaleElementRetry {

  private static final String SUMMARY_ERROR_NO_ELEMENT = "Tried to enter %s but could not find %s.";
  private static final String INTERNAL_FAILURE_MESSAGE =
      "Internal failure. There was no element to enter text into.";

  private static final String SUMMARY_SUCCESS_MESSAGE = "Entered %s in %s.";

  private static final String SUMMARY_ERROR_ENTERING_TEXT = "Error entering %s in %s.";
  /**
   * Takes three values in order: the input value, the target description and the lowercased type
   * attribute.
   */
  private static final String SUMMARY_SKIP_ENTERING_TEXT =
      "Skipping text entry of %s on %s type due to type being %s.";

  private static final Logger logger = LoggerFactory.getLogger(EnterTextAction.class);

  public EnterTextAction() {
    super("enter_text");
  }

  /**
   * Only the first argument is used; the summary from the skip, success or ignored-error path is
   * stored on the current run history item.
   */
  @Override
  public void runWithoutRetries(List<MablscriptToken> arguments) {
    MablscriptToken token = arguments.get(0);
    Pair<WebElement, String> enterTextTargetSummaryInfo = performEnterTextAction(token);
    getCurrentRunHistory().setSummary(enterTextTargetSummaryInfo.getValue());
  }

  private Pair<WebElement, String> performEnterTextAction(MablscriptToken token) {
    ExecutionStackItem previousResult;
    try {
      // Popping consumes the previous action's result, so a second enter-text action in a row
      // finds a different stack entry or none.
      previousResult = getExecutionState().pop();
    } catch (EmptyStackException e) {
      // An empty stack is reported as a system error rather than a test failure, because no
      // element-producing action ran beforehand.
      throw prepareSystemErrorException(
          generateNoElementSummary(token, getExecutionState().lastHistoryItem()),
          "No element for text entry",
          e);
    }

    // A null action result becomes a test failure naming the previous action's symbol and
    // arguments; a non-null result is cast to WebElement without a type check.
    WebElement textEntryTarget =
        (WebElement) Optional.ofNullable(previousResult.getActionResult())
            .orElseThrow(
                () ->
                    prepareTestFailureException(
                        generateNoElementSummary(token, getExecutionState().lastHistoryItem()),
                        String.format(
                            "Cannot enter text on result from action %s on %s",
                            previousResult.getActionPerformed().getSymbol(),
                            previousResult.getArguments())));

    // Lowercasing lets type="Submit" or "BUTTON" match below; an element with no type attribute
    // gives an empty Optional and is never skipped.
    Optional<String> targetType =
        Optional.ofNullable(textEntryTarget.getAttribute("type")).map(String::toLowerCase);
    if (targetType.filter(t -> t.equals("submit") || t.equals("button")).isPresent()) {
      // Skipping returns before the argument is coerced, so an argument that cannot become a
      // string is never reported for a button.
      String skipSummary = generateSkipSummary(token, textEntryTarget, targetType.get());
      return Pair.of(textEntryTarget, skipSummary);
    }

    String textEntryValue =
        token
            .coerceAsString()
            .orElseThrow(
                () ->
                    prepareTestFailureException(
                        generateErrorSummary(token, textEntryTarget),
                        "The value to be entered could not be converted to a string. "
                            + "Only strings and primitive values are supported."));

    // Both summaries and the starting value are captured before typing, so the catch branches can
    // use the summaries and the starting value reflects the field before any keys were sent.
    String successSummary = generateSuccessSummary(token, textEntryTarget);
    String errorSummary = generateErrorSummary(token, textEntryTarget);
    String startingValue = textEntryTarget.getAttribute("value");
    try {
      // Check the result of the first attempt
      // If the first attempt failed we will try to dismiss a popup
      boolean success = performSendKeys(textEntryTarget, textEntryValue);

      // Try popup dismissal only if the text wasn't entered, the field still has a value,
      // the field didn't already hold the requested text and there is text to enter
      boolean tryPopupDismissal =
          !success // text wasn't updated
              && textEntryTarget.getAttribute("value") != null
              && !textEntryValue.equals(startingValue) // field doesn't already hold the text
              && textEntryValue.length() > 0; // there is actual text to enter

      if (tryPopupDismissal) {
        logger.info("Attempting to dismiss a Popup on page and retry text entry");
        Boolean popupDismissed = attemptPopupDismissal(textEntryTarget);
        if (popupDismissed) {
          logger.info("Popup detected on page and dismissed");
          outputPopupDismissalMessage();
          // As we dismissed the found popup on the page we will try to perform the text entry again
          performSendKeys(textEntryTarget, textEntryValue);
        } else {
          logger.info("Popup not detected on page");
        }
      }
    } catch (StaleElementReferenceException | NoSuchElementException e) {
      throw e; // Rethrow stale element exceptions so they can be handled specifically
    } catch (WebDriverException exception) {
      // An ignorable exception returns the success summary without running the popup dismissal
      // path.
      if (WebDriverUtils.isSafeToIgnore(exception)) {
        logger.warn("Ignored exception after entering text", exception);
        return Pair.of(textEntryTarget, successSummary);
      }

      // Any other WebDriver error is recorded with the error summary on the run history, then
      // rethrown to the caller.
      setCurrentRunHistoryErrorState(errorSummary, exception);
      throw exception;
    }

    return Pair.of(textEntryTarget, successSummary);
  }

  /**
   * Returns the success flag reported by SendKeysUtils; on an ignorable exception, success is
   * instead judged by whether the field text now resembles the requested input.
   */
  private boolean performSendKeys(WebElement textEntryTarget, String textEntryValue) {
    try {
      return SendKeysUtils.sendKeys(getWebDriver(), textEntryTarget, textEntryValue);
    } catch (WebDriverException exception) {
      if (WebDriverUtils.isSafeToIgnore(exception)) {
        logger.warn("Ignored exception after sending keys", exception);

        // Check whether the text was typed despite the exception
        try {
          return SendKeysUtils.isTextSimilarToInput(textEntryTarget, textEntryValue);
        } catch (Exception ignored) {
          // Assume success when the field can no longer be read
          return true;
        }
      }

      // Non-ignorable exceptions propagate, so stale-element and missing-element exceptions reach
      // the handlers in performEnterTextAction.
      throw exception;
    }
  }

  private String generateSkipSummary(
      MablscriptToken argument, WebElement textEntryTarget, String type) {
    WebElementSelector targetSelector = new WebElementSelector(getWebDriver(), textEntryTarget);
    String targetDescription = HumanizeElements.generateDescription(targetSelector);
    String inputValue = computeInputValue(argument, targetSelector);

    // For argument hello on a submit element, this gives "Skipping text entry of hello on
    // <description> type due to type being submit."
    return String.format(SUMMARY_SKIP_ENTERING_TEXT, inputValue, targetDescription, type);
  }

  private String generateSuccessSummary(MablscriptToken argument, WebElement textEntryTarget) {
    WebElementSelector targetSelector = new WebElementSelector(getWebDriver(), textEntryTarget);
    String targetDescription = HumanizeElements.generateDescription(targetSelector);
    String inputValue = computeInputValue(argument, targetSelector);
    return String.format(SUMMARY_SUCCESS_MESSAGE, inputValue, targetDescription);
  }

  private String computeInputValue(MablscriptToken argument, Selector targetSelector) {
    // Masks the value in every summary: a field whose input type is password, compared
    // case-insensitively, yields "a password"; any other field yields the token's toString.
    return "password".equalsIgnoreCase(targetSelector.getInputElementType())
        ? "a password"
        : String.format("%s", argument.toString());
  }

  private String generateNoElementSummary(MablscriptToken argument, MablscriptRunHistoryItem lastItem) {
    // Without a previous history item there is no selector to describe, so a fixed internal
    // failure message is used.
    if (lastItem == null) {
      return INTERNAL_FAILURE_MESSAGE;
    }

    // The target is described from the last run history item's find selector, not from a live
    // element, since no element was obtained.
    Selector targetSelector = getFindRunHistoryTarget(lastItem);
    String targetDescription = HumanizeElements.generateDescription(targetSelector);
    String inputValue = computeInputValue(argument, targetSelector);
    return String.format(SUMMARY_ERROR_NO_ELEMENT, inputValue, targetDescription)
        + " "
        + HumanizeElements.generateNotFoundExampleDetailDescription(targetSelector);
  }

  /**
   * Builds the message used when the argument cannot be converted to a string or when a
   * non-ignorable WebDriver error occurs while typing.
   */
  private String generateErrorSummary(MablscriptToken argument, WebElement textEntryTarget) {
    WebElementSelector targetSelector = new WebElementSelector(getWebDriver(), textEntryTarget);
    String targetDescription = HumanizeElements.generateDescription(targetSelector);
    String inputValue = computeInputValue(argument, targetSelector);
    return String.format(SUMMARY_ERROR_ENTERING_TEXT, inputValue, targetDescription);
  }
}
