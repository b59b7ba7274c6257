/*
 * Base class for assertions that compare the result of the previous script step with an expected
 * string. runWithoutRetries pops the last execution stack item. An ExtractionResult is tested
 * once; any other result is treated as a WebElement, and its inner text is polled with a
 * WebDriverWait until the predicate holds or the wait times out. The EvaluationType given to the
 * constructor picks the comparison, which runs after both strings have their whitespace
 * normalized. Subclasses supply only the message formats, and the on-failure option decides
 * whether a failed assertion throws or only marks the run history unsuccessful.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationType;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.ExtractionResult;
import com.fenverel.repackaged.com.mabl.mablscript.util.StringNormalizationUtils;

import java.util.EmptyStackException;
import java.util.List;
import java.util.Optional;
import java.util.function.BiPredicate;

import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.WebDriverWait;

public abstract class AssertAgainstStringAction extends WebDriverActionWithStaleElementRetry {
  public static final int MAX_INNER_TEXT_LENGTH = 100;

  private static final String WRONG_NUMBER_OF_ARGUMENTS_EXCEPTION_TEMPLATE =
      "Wrong number of arguments provided to function [%s].  Expected at least one but received "
      + "%s.";

  /**
   * Supplies the comparison predicate and whether both strings are truncated before they are
   * compared.
   */
  private final EvaluationType evaluationType;

  public AssertAgainstStringAction(String symbol, EvaluationType evaluationType) {
    super(symbol);
    this.evaluationType = evaluationType;
  }

  @Override
  public void beforeRun(List<MablscriptToken> arguments) {
    super.beforeRun(arguments);

    // The optional second argument holds the assertion options and falls back to defaults when
    // absent; runWithoutRetries parses the same position again.
    var assertionOptions =  arguments.size() >= 2 ?
        new AssertionOptions(arguments.get(1)) : new AssertionOptions();
    getCurrentRunHistory().setProperty("observation_scope", assertionOptions.getObservationScope());
  }

  @Override
  public void runWithoutRetries(List<MablscriptToken> arguments) {
    // Only the expected text is required, and arguments after the second are never read.
    if (arguments.size() < 1) {
      throw new IllegalArgumentException(String.format(WRONG_NUMBER_OF_ARGUMENTS_EXCEPTION_TEMPLATE,
          getSymbol(), arguments.size()));
    }

    String expectedText = arguments.get(0).asString();

    ExecutionStackItem previousResult;
    try {
      // An empty stack means no earlier step left a result, which is reported as a system error
      // rather than as a test failure.
      previousResult = getExecutionState().pop();
    } catch (EmptyStackException e) {
      throw prepareSystemErrorException(generateNoElementSummary(getExecutionState().lastHistoryItem(), expectedText),
          "No result to assert against", e);
    }

    var assertionOptions =  arguments.size() >= 2 ?
        new AssertionOptions(arguments.get(1)) : new AssertionOptions();
    // Any on-failure value other than TERMINATE lets the step continue, and it only marks the run
    // history unsuccessful.
    var terminateOnFailure = assertionOptions.getOnFailure() == AssertionOptions.OnFailureBehavior.TERMINATE;

    String attributeName = "innerText";
    // Stays null when the assertion passes, which later selects the success summary.
    var summary = (String) null;
    ExtractionResult extractionResult;

    var actionResult = previousResult.getActionResult();
    // An extracted value is already fixed, so it is checked once with no waiting, and its own
    // attribute name replaces innerText in the messages.
    if (actionResult instanceof ExtractionResult) {
      extractionResult = (ExtractionResult) actionResult;
      attributeName = extractionResult.getAttributeName();
      var passed = evaluatePredicateOnNormalizedTarget(extractionResult.getResult(), expectedText);
      if (!passed) {
        summary = generateFailureSummary(extractionResult.generateDescription(), expectedText, attributeName);
        if (terminateOnFailure) {
          throw prepareTestFailureException(summary);
        } else {
          getCurrentRunHistory().setSuccessful(false);
        }
      }
    } else {
      String extractedValue = "";
      // A null previous result fails the test, with a summary that describes the selector of the
      // last run history item.
      var assertionTarget = (WebElement)
          Optional.ofNullable(actionResult).orElseThrow(() -> {
          throw prepareTestFailureException(
              generateNoElementSummary(getExecutionState().lastHistoryItem(), expectedText),
              String.format("Element not available for action %s on %s",
                  previousResult.getActionPerformed().getSymbol(),
                  previousResult.getArguments()));
        }
      );


      try {
        // The predicate re-reads the inner text on each poll, so text that changes after the page
        // updates can still pass before the poll timeout.
        var wait = new WebDriverWait(getWebDriver(),
                configuration.pollTimeout().getSeconds(),
                configuration.pollPeriod().toMillis());
        wait.until(input -> evaluatePredicateOnNormalizedTarget(getInnerText.apply(assertionTarget), expectedText));
        // Read again after the wait so that the recorded value is the one that passed.
        extractedValue = getInnerText.apply(assertionTarget);

      } catch(NoSuchElementException | TimeoutException e) {
        // When the step does not terminate, extractedValue stays empty, and the failure summary
        // set here is kept over the success summary.
        summary = generateFailureSummary(assertionTarget, expectedText, attributeName);

        if (terminateOnFailure) {
          throw prepareTestFailureException(summary, summary, e);
        } else {
          getCurrentRunHistory().setSuccessful(false);
        }
      }

      // Wrapping the element lets both branches describe their target through generateDescription
      // when the success summary is built.
      extractionResult = new WebElementExtractionResult(attributeName, extractedValue, getWebDriver(), assertionTarget);
    }

    // Copied to an effectively final local because the lambda below cannot capture the reassigned
    // attributeName.
    var realAttributeName = attributeName;
    getCurrentRunHistory().setSummary(Optional
            .ofNullable(summary)
            .orElseGet(() ->
                    generateSuccessSummary(extractionResult.generateDescription(), expectedText, realAttributeName)));
  }

  private boolean evaluatePredicateOnNormalizedTarget(String targetText, String expectedText) {
    // A null value fails every evaluation type, including negative ones such as does-not-contain.
    if (targetText == null) {
      return false;
    }
    BiPredicate<String, String> predicate = evaluationType.getPredicate();

    if (evaluationType.shouldTruncateTestStrings()) {
      return predicate.test(
              StringNormalizationUtils.normalizeTextWhitespaceWithTruncation(targetText),
              StringNormalizationUtils.normalizeTextWhitespaceWithTruncation(expectedText));
    } else {
      return predicate.test(
              StringNormalizationUtils.normalizeTextWhitespaceNoTruncation(targetText),
              StringNormalizationUtils.normalizeTextWhitespaceNoTruncation(expectedText));
    }

  }

  private String generateNoElementSummary(MablscriptRunHistoryItem lastItem, String expectedText) {
    // With no last history item there is no selector to describe, so the subclass's internal
    // failure message is used instead.
    if (lastItem == null) {
      return getInternalFailureMessage();
    }

    Selector targetSelector = getFindRunHistoryTarget(lastItem);
    // The format gets the target description and then the expected text, and a not-found detail
    // for the same selector is appended after a space.
    return String.format(getSummaryAssertionTargetNotFound(),
                    HumanizeElements.generateDescription(targetSelector),
                    expectedText)
            + " "
            + HumanizeElements.generateNotFoundExampleDetailDescription(targetSelector);
  }

  protected abstract String getInternalFailureMessage();

  protected abstract String getSummaryAssertionTargetNotFound();

  private String generateFailureSummary(WebElement assertionTarget, String expectedText, String attributeName) {
    // Builds a selector from the live element only so that it can be described in the message.
    var targetSelector = new WebElementSelector(getWebDriver(), assertionTarget);
    var targetDescription = HumanizeElements.generateDescription(targetSelector);
    return generateFailureSummary(targetDescription, expectedText, attributeName);
  }

  private String generateFailureSummary(String targetDescription, String expectedText, String attributeName) {
    // Placeholder order is target description, attribute name, expected text; for example, with
    // attribute innerText and expected text "Hi", the contains format reads 'Failed assertion that
    // <target> has the attribute "innerText" containing text "Hi".'
    return String.format(getSummaryAssertionFailedFormat(), targetDescription, attributeName, expectedText);
  }

  protected abstract String getSummaryAssertionFailedFormat();

  private String generateSuccessSummary(String targetDescription, String expectedText, String attributeName) {
    return String.format(getSummaryAssertionPassedFormat(), targetDescription, attributeName, expectedText);
  }

  protected abstract String getSummaryAssertionPassedFormat();
}
