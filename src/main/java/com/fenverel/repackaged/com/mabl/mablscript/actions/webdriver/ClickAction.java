/*
 * Performs a click on the element produced by the previous step, for concrete actions that supply
 * the native click, the fallback click, a script snippet and summary wording. performClickAction
 * pops the target off the execution stack and asks Selenium once whether it is clickable. It then
 * moves to the target and either runs the native click or goes straight to the fallback. A native
 * click that looks blocked by a popup gets one popup dismissal, or else a small page scroll,
 * before a single retry. Success stores a summary on the current run history, and failure ends in
 * a test-failure or system-error exception.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.util.WebDriverUtils;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.EmptyStackException;
import java.util.List;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.regex.Pattern;

import org.openqa.selenium.ElementNotInteractableException;
import org.openqa.selenium.JavascriptException;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

public abstract class ClickAction extends WebDriverActionWithStaleElementRetry {

  private static final String SUMMARY_ERROR_NO_ELEMENT = "Tried to click, but could not find %s.";

  private static final String INTERNAL_FAILURE_MESSAGE = "Internal failure. There was no element to click.";

  private static final String CLICK_ERROR_DUE_TO_POTENTIAL_POPUP = "Element cannot be clicked due to potential popup";

  private static final Logger logger = LoggerFactory.getLogger(ClickAction.class);

  /**
   * DOTALL lets the wildcards span line breaks in the driver's multi-line error text. matches()
   * needs the whole message, so it must begin with "unknown error: Element" and mention
   * chromedriver after "is not clickable".
   */
  private static final Pattern CHROME_UNCLICKABLE_ERROR_PATTERN =
      Pattern.compile("unknown error: Element.*is not clickable.*chromedriver.*",
                      Pattern.DOTALL
          );
  /**
   * Whole-message match: "could not be scrolled into view" must appear somewhere before
   * "geckodriver", across line breaks if needed.
   */
  private static final Pattern FIREFOX_UNCLICKABLE_ERROR_PATTERN =
      Pattern.compile(".*could not be scrolled into view.*geckodriver.*",
                      Pattern.DOTALL
          );

  public ClickAction(final String symbol) {
    super(symbol);
  }

  /**
   * The summary is set only when performClickAction returns; every failure path throws before
   * reaching the history.
   */
  @Override
  public void runWithoutRetries(final List<MablscriptToken> arguments) {
    final String clickTargetSummaryInfo = performClickAction(arguments);
    getCurrentRunHistory().setSummary(clickTargetSummaryInfo);
  }

  /**
   * Passed to WebDriverActionUtils.scrollPage so the scroll scripts run through this action's
   * executeJavascript; being protected and non-final, it can be reassigned to change that.
   */
  protected BiFunction<String, Object, Object> executeJavascriptBiFunction = (s, a) -> executeJavascript(s, a);

  private String performClickAction(final List<MablscriptToken> arguments) {

    // Popping consumes the previous step's result, so a second call in the same run would take an
    // older stack entry.
    final WebElement clickTarget = getTarget();

    // Check once to know whether to attempt the standard click action first or go directly to fall back click.
    final boolean seleniumSaysClickable = seleniumSaysClickable(clickTarget);

    // Both summaries are built before any click, so each return or throw below can use them.
    final String targetDescription = HumanizeElements.generateDescription(new WebElementSelector(getWebDriver(), clickTarget));

    final String successSummary = buildSuccessMessage(targetDescription);
    final String failureSummary = buildFailureMessage(targetDescription);

    // Move to the element immediately before trying to click it.
    try {
      // A failed move is only logged; the click is still attempted.
      moveToElement(clickTarget);
    }
    catch (final WebDriverException e) {
      logger.info("Could not move to click target, but will try to click anyway", e);
    }

    if (seleniumSaysClickable) {


      boolean nativeClickResponse;
      try {
        // tryPopup is true here, so a popup-like failure surfaces as BlockedByPopupException
        // instead of going to the fallback click.
        nativeClickResponse = performClick(clickTarget, true, arguments);
      }
      catch (final BlockedByPopupException popupEx) {
        logger.info("Attempting to dismiss a Popup on page and retry click");

        final Boolean popupDismissed = attemptPopupDismissal(clickTarget);

        if (popupDismissed) {
          logger.info("Popup detected on page and dismissed");
          outputPopupDismissalMessage();
        }
        else {
          // Reached when no popup was dismissed; the page is scrolled instead, and the click is
          // retried either way.
          outputWarnMessage("Popup dismissal failed. Attempting to scroll to make element clickable.");

          // Distance 100, tolerance 5 and a 3000 ms timeout are handed to scrollPage unchanged.
          final int scrollDistance = 100;
          final int scrollDistanceEpsilon = 5;
          final int scrollTimeoutMS = 3000;

          logger.info("Popup not detected on page. Scrolling down a little in an attempt to make the element clickable. "
                          + "Scroll distance: " + scrollDistance);

          final Boolean scrollSuccess =
                  WebDriverActionUtils.scrollPage(scrollDistance,
                          scrollDistanceEpsilon,
                          scrollTimeoutMS,
                          clickTarget,
                          logger,
                          executeJavascriptBiFunction);

          // A failed or unverified scroll only warns; the retry below still runs.
          if (!scrollSuccess) {
            logger.info("Error occurred in determining if the scroll was successful.");
            outputWarnMessage("An error occurred while determining if the scroll was successful. Retrying click anyway.");
          }
        }

        // The retry passes tryPopup false, so a second popup-like failure goes to the fallback
        // click instead of throwing again. Dismissal or scrolling therefore happens at most once
        // per run.
        nativeClickResponse = performClick(clickTarget, false, arguments);
      }

      // performClick returns false only when the fallback click returned false; every other
      // failure is thrown.
      if (nativeClickResponse) {
        return successSummary;
      }
      else {
        throw prepareTestFailureException(failureSummary,
                                          String.format("Cannot perform standard click on find result %s", clickTarget)
            );
      }
    }
    else {

      // Selenium reports the element is not clickable, so try the fallback click.
      logger.info("selenium indicated element was not clickable, attempting fallback click");

      outputWarnMessage("Standard click action unavailable for element, attempting alternate click action");

      // No exception caused this fallback, so an empty Optional is passed; DoubleClickAction
      // treats that as permission to try its script click.
      if (performFallbackClick(clickTarget, Optional.empty())) {
        return successSummary;
      }
      else {
        clickTarget.getTagName();
        throw prepareTestFailureException(failureSummary, String.format("Fallback click failed on find result %s", clickTarget));
      }
    }

  }

  /**
   * Waits up to pollTimeout, checking every pollPeriod, for the element to be visible and enabled.
   * Duration.getSeconds() drops fractions, so a 1500 ms timeout waits 1 second. Exceptions that
   * WebDriverUtils.isSafeToIgnore accepts mean "not clickable"; all others propagate.
   */
  private boolean seleniumSaysClickable(final WebElement clickTarget) {
    try {
      new WebDriverWait(getWebDriver(),
                        configuration.pollTimeout().getSeconds(),
                        configuration.pollPeriod().toMillis()
      ).until(ExpectedConditions.elementToBeClickable(clickTarget));
      return true;
    }
    catch (final WebDriverException e) {
      if (WebDriverUtils.isSafeToIgnore(e)) {
        return false;
      }
      else {
        throw e;
      }
    }
  }

  /**
   * Takes the top of the execution stack as the click target. A null result becomes a test failure
   * naming the previous action and its arguments, and an empty stack becomes a system error. In
   * both cases the summary describes the last history item's find target.
   */
  private WebElement getTarget() {
    // The element to click should be the result of the previous step.
    try {
      final ExecutionStackItem previousResult = getExecutionState().pop();
      final WebElement foundWebElement = (WebElement) previousResult.getActionResult();
      // The exception supplier runs only when the result is null, so the summaries are built just
      // on failure.
      return Optional.ofNullable(foundWebElement).orElseThrow(() -> prepareTestFailureException(
          generateNoElementSummary(getExecutionState().lastHistoryItem()),
          String.format("Cannot click on result from action %s on %s",
                        previousResult.getActionPerformed().getSymbol(),
                        previousResult.getArguments()
          )
      ));
    }
    catch (final EmptyStackException e) {
      throw prepareSystemErrorException(
          generateNoElementSummary(getExecutionState().lastHistoryItem()),
          "No element to click",
          e
      );
    }
  }

  /**
   * Matches substrings of the driver's message that report focus or click-interception problems,
   * plus the generic Safari case.
   */
  private boolean isPopupEligible(final WebDriverException e) {
    logger.info("Popup detection message " + e.getMessage());

    return e.getMessage().contains("cannot focus element") ||
        e.getMessage().contains("Other element would receive the click") ||
        e.getMessage().contains("is not clickable at point") ||
        isSafariDriverGenericException(e);
  }

  /**
   * True only for a plain WebDriverException, not a subclass, whose message starts with a line
   * separator and names Safari or SafariDriver.
   */
  private boolean isSafariDriverGenericException(final WebDriverException e) {

    return e.getMessage().startsWith(System.lineSeparator()) &&
        (e.getMessage().contains("SafariDriver") || e.getMessage().contains("browserName: Safari")) &&
        WebDriverException.class.equals(e.getClass());
  }

  /**
   * Allows a script click for a Safari ElementNotInteractableException, a full match of either
   * driver pattern above, or any JavascriptException; anything else returns false.
   */
  protected boolean isSafeToTryJavascriptClick(final WebDriverException e) {
    final String errorMessage = e.getMessage();
    return (e instanceof ElementNotInteractableException &&
        (errorMessage.contains("SafariDriver") || errorMessage.
            contains("browserName: Safari"))) ||
        CHROME_UNCLICKABLE_ERROR_PATTERN.matcher(errorMessage).matches() ||
        FIREFOX_UNCLICKABLE_ERROR_PATTERN.matcher(errorMessage).matches() ||
        (e instanceof JavascriptException);
  }

  /**
   * Returns true when the native click succeeds or its error is ignorable, and returns the
   * fallback's result for other WebDriver errors. It throws for stale or missing elements unless
   * the URL changed. With tryPopup true, a popup-like error throws BlockedByPopupException
   * instead.
   */
  private boolean performClick(final WebElement clickTarget, final boolean tryPopup, final List<MablscriptToken> arguments) throws BlockedByPopupException {
    //Precondition:  This method is not called unless selenium claims clickTarget is
    //an allowed click target.

    final Optional<String> maybePreClickURL = attemptToGetCurrentURL();

    try {
      //This is implemented in the appropriate subclass
      performNativeClick(clickTarget, arguments);

      //click worked.
      return true;

    }
    catch (final StaleElementReferenceException | NoSuchElementException e) {

      // A click that navigates can leave the element stale; a changed URL counts as a successful click.
      if (maybePreClickURL.isPresent()) {
        // Both URLs must be readable; if either read failed, the original exception is rethrown.
        final String preClickURL = maybePreClickURL.get();
        final Optional<String> maybePostClickURL = attemptToGetCurrentURL();

        if (maybePostClickURL.isPresent()) {
          final String postClickURL = maybePostClickURL.get();
          if (!postClickURL.equals(preClickURL)) {
            logger.warn(
                "Ignoring Exception for click where URL changed after click attempt, " +
                    "pre-click URL: [{}]  post-click URL: [{}]", preClickURL, postClickURL, e);
            return true;
          }
        }
      }
      // Stale or missing elements that did not navigate are rethrown and never sent to the
      // fallback click.
      throw e;
    }
    catch (final WebDriverException wdEx) {

      if (WebDriverUtils.isSafeToIgnore(wdEx)) {
        //Exception that is safe to ignore: treat the click as done.
        logger.warn("Ignored exception after performing standard click", wdEx);
        return true;
      }

      // A popup-like error on the first attempt escapes to performClickAction; on the retry it is
      // only logged and falls through to the fallback.
      if (isPopupEligible(wdEx)) {
        if (tryPopup) {
          throw new BlockedByPopupException(wdEx);
        }
        else {
          logger.warn(CLICK_ERROR_DUE_TO_POTENTIAL_POPUP);
        }
      }

      logger.warn("Selenium click failed with exception, attempting fallback click", wdEx);

      outputWarnMessage("Standard click action failed, attempting alternate click action");

      // The triggering exception is passed on so the subclass can decide whether its fallback
      // applies.
      return performFallbackClick(clickTarget, Optional.of(wdEx));
    }
  }

  /**
   * Returning normally counts as a successful click, so implementations must throw on failure.
   */
  protected abstract void performNativeClick(WebElement clickTarget, List<MablscriptToken> arguments);

  /**
   * @param clickTarget
   * @param maybeWDEx   maybeWDEx be an optional of the webdriver exception that triggered fallback
   *            if exists, for various sanity checks and decision making
   * @return true if fallback succeeded
   */
  protected abstract boolean performFallbackClick(final WebElement clickTarget,
                                                  final Optional<WebDriverException> maybeWDEx);

  /**
   * Any exception yields empty, which makes performClick skip the URL comparison.
   */
  private Optional<String> attemptToGetCurrentURL() {
    try {
      return Optional.of(getWebDriver().getCurrentUrl());
    }
    catch (final Exception e) {
      logger.warn("Attempted to get current URL but failed.", e);
      return Optional.empty();
    }
  }

  /**
   * With no history item the summary is the fixed internal-failure text. Otherwise it reads "Tried
   * to click, but could not find <target>." followed by a not-found detail for that find's
   * selector.
   */
  private String generateNoElementSummary(final MablscriptRunHistoryItem lastItem) {
    if (lastItem == null) {
      return INTERNAL_FAILURE_MESSAGE;
    }
    else {
      final Selector targetSelector = getFindRunHistoryTarget(lastItem);
      return String.format(SUMMARY_ERROR_NO_ELEMENT, HumanizeElements.generateDescription(targetSelector)) + " " +
          HumanizeElements.generateNotFoundExampleDetailDescription(targetSelector);
    }
  }

  /**
   * Unchecked, so it passes through performClick's signature. It carries the WebDriverException as
   * its cause and is caught only in performClickAction.
   */
  private class BlockedByPopupException extends RuntimeException {

    public BlockedByPopupException(final WebDriverException e) {
      super(e);
    }
  }

  /**
   * Runs the popup interaction library followed by the subclass snippet as one script, with the
   * element as arguments[0]. A JavascriptException is logged and, like a null result, gives false;
   * any other result is cast to Boolean.
   */
  protected boolean attemptJavaScriptClick(final WebElement targetElement) {
    final JavascriptExecutor js = (JavascriptExecutor) getWebDriver();
    final String jsCode = loadPopupInteractions();
    final String finalJsCode =
        String.format("%s\n "
                          + getClickJavascriptSnippet(), jsCode
        )
            .intern();
    Object response = null;
    try {
      response = js.executeScript(finalJsCode, targetElement);
    }
    catch (final JavascriptException exception) {
      logger.warn("Failed to execute Javascript click.", exception);

    }
    return Optional.ofNullable(response).map(Boolean.class::cast).orElse(false);
  }

  //Note: this just returns the snippet.  This will be implemented in the child appropriately.
  protected abstract String getClickJavascriptSnippet();

  /**
   * Summary stored on the run history after a successful click.
   */
  protected abstract String buildSuccessMessage(String targetDescription);

  /**
   * Summary used for the test-failure exception when the click ends in failure.
   */
  protected abstract String buildFailureMessage(String targetDescription);
}
