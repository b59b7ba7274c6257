/*
 * Runs the "select" script action. It takes an options object and an optional selection method,
 * then pops the previous action's element off the execution stack. It waits until that element
 * contains option elements, scrolls to it, and chooses an option through Selenium's Select. In
 * exact mode, selectBySelectors tries value, then visible text, then 1-based position, then
 * 0-based index, and stops at the first that works. In any mode, selectAny picks the first option,
 * or the second if the first is already selected. Success stores a summary on the current run
 * history. Failure marks the run history unsuccessful and throws a test failure with the collected
 * not-found exceptions attached as suppressed.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.select;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.HumanizeElements;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.WebDriverActionWithStaleElementRetry;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.WebElementSelector;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Supplies runWithoutRetries, the single attempt that the WebDriverActionWithStaleElementRetry
 * base wraps.
 */
public class SelectAction extends WebDriverActionWithStaleElementRetry {

  private static final String SUMMARY_ERROR_SELECTABLE_TIMEOUT =
      "Tried to select, but timed out waiting for %s to have selectable options";
  private static final String SUMMARY_ERROR_NO_ELEMENT =
      "Tried to select, but could not find %s";

  private static final String INTERNAL_FAILURE_MESSAGE = "Internal failure. There was no element to select.";
  private static final String SUMMARY_SUCCESS_FALLBACK_MESSAGE = "Selected option \"%s\" from %s";
  private static final String SUMMARY_SUCCESS_MESSAGE = "Selected option from %s using it's %s attribute [%s]";
  private static final String SUMMARY_ERROR_SELECTING_GENERAL = "Error selecting from %s";
  private static final String SUMMARY_ERROR_SELECTING_WITH_ATTRIBUTE = "Error selecting from %s using it's %s attribute [%s]";
  /**
   * generateErrorSummary fills each placeholder with a quoted value or with null when that
   * criterion was not given.
   */
  private static final String SUMMARY_ERROR_SELECTING_WITH_OPTIONS_SELECTOR = "Error selecting from %s using its options selector: {value: %s, text: %s, index: %s, position: %s}";
  private static final String SUMMARY_ERROR_NO_OPTIONS = "Tried to select, but no options to choose from";

  public SelectAction() {
    // "select" is the symbol that getSymbol returns in the argument-count error.
    super("select");
  }

  @Override
  public void runWithoutRetries(List<MablscriptToken> arguments) {
    // Accepts one or two arguments: the options object and an optional selection method name.
    if (arguments.size() > 2 || arguments.size() == 0) {
      throw new IllegalArgumentException(
          String.format(
              "Wrong number of arguments provided to function [%s].  "
                  + "Expected one but received %s.",
              getSymbol(), arguments.size()));
    }

    // The first argument's object supplies the value, text, index, position and uuid keys read by
    // SelectOptionsSelector.
    Map<String, MablscriptToken> optionsMap = arguments.get(0).asObject();
    SelectOptionsSelector optionSelector =
        new SelectOptionsSelector(optionsMap);

    // Matching is exact unless a second argument names another method.
    SelectionMethod selectionMethod = SelectionMethod.EXACT;

    if (arguments.size() > 1) {
      // An unrecognized name makes fromValue return null, and switching on a null enum throws
      // NullPointerException.
      selectionMethod = SelectionMethod.fromValue(arguments.get(1).asString());
    }

    // Pop from execution stack
    ExecutionStackItem previousResult;
    try {
      // The element to act on is the previous action's result on the execution stack. An empty
      // stack is reported as a system error, not a test failure.
      previousResult = getExecutionState().pop();
    } catch (EmptyStackException e) {
      throw prepareSystemErrorException(
          generateNoElementSummary(getExecutionState().lastHistoryItem()),
          "No element to select",
          e);
    }

    // A null result is a test failure that names the prior action and its arguments. A non-null
    // result is cast to WebElement, so a result of another type throws ClassCastException.
    WebElement selectTarget =
        (WebElement) Optional.ofNullable(previousResult.getActionResult())
            .orElseThrow(
                () ->
                    prepareTestFailureException(
                        generateNoElementSummary(getExecutionState().lastHistoryItem()),
                        String.format(
                            "Cannot select on result from action %s on %s",
                            previousResult.getActionPerformed().getSymbol(),
                            previousResult.getArguments())));

    Select select = new Select(selectTarget);

    try {
      // Polls until at least one option descendant exists, using the configured timeout in seconds
      // and poll period in milliseconds. A timeout becomes a test failure.
      new WebDriverWait(
              getWebDriver(),
              configuration.pollTimeout().getSeconds(),
              configuration.pollPeriod().toMillis())
          .until(driver -> selectContainsOptions(selectTarget));
    } catch (TimeoutException e) {
      throw prepareTestFailureException(
          generateSelectableTimeoutSummary(getExecutionState().lastHistoryItem()));
    }

    try {
      // If scrolling fails, the run history is marked failed and given a general error summary
      // before the original exception is rethrown.
      moveToElement(selectTarget);
    } catch (RuntimeException exception) {
      getCurrentRunHistory().setSuccessful(false);
      setCurrentRunHistoryErrorState(
          generateErrorSummary(selectTarget),
          exception);
      throw exception;
    }

    WebElementSelector targetSelector = new WebElementSelector(getWebDriver(), selectTarget);
    String selectorDescription = HumanizeElements.generateDescription(targetSelector);

    // Holds the not-found exception from each failed attempt so that a final failure can attach
    // all of them.
    List<Throwable> notFoundExceptions = new ArrayList<>(3);
    Optional<SelectOptionAttribute> attributeUsedForSelection = Optional.empty();
    String optionText = null;
    boolean elementIsSelected;

    // Only EXACT reads the options selector. ANY leaves attributeUsedForSelection empty, so the
    // summary falls back to the chosen option's text.
    switch (selectionMethod) {
      case ANY:
        optionText = selectAny(select, notFoundExceptions);
        elementIsSelected = optionText != null;
        break;
      case EXACT:
      default:
        attributeUsedForSelection =
            selectBySelectors(
                optionSelector, select, selectTarget, notFoundExceptions);
        elementIsSelected = attributeUsedForSelection.isPresent();
        break;
    }

    // Built before the outcome is known but stored only on success.
    String summary =
        generateSuccessSummary(
            selectorDescription,
            attributeUsedForSelection,
            optionSelector,
            Optional.ofNullable(optionText));

    // Reached when nothing was selected: e.g. every given criterion missed its option, no
    // criterion was given at all, or ANY found no options.
    if (!elementIsSelected) {
      getCurrentRunHistory().setSuccessful(false);
      RuntimeException testFailureException =
          prepareTestFailureException(
              generateErrorSummary(selectTarget, optionSelector, optionsMap),
              "Selection error");
      notFoundExceptions.forEach(testFailureException::addSuppressed);
      throw testFailureException;
    }

    getCurrentRunHistory().setSummary(summary);
  }

  /**
   * findElement throws NoSuchElementException when no option exists; that becomes false, and the
   * wait keeps polling.
   */
  private boolean selectContainsOptions(WebElement selectTarget) {
    try {
      selectTarget.findElement(By.xpath(".//option"));
      return true;
    } catch (NoSuchElementException e) {
      return false;
    }
  }

  /**
   * Picks the first option unless it is already selected and a second one exists, so the selection
   * changes when it can. E.g. with options [A, B] and A selected it picks B, while a lone selected
   * A is picked again. Returns the chosen option's inner text, or null after recording an
   * exception when there are no options.
   */
  private String selectAny(Select select, List<Throwable> notFoundExceptions) {
    WebElement selected = select.getFirstSelectedOption();
    List<WebElement> options = select.getOptions();
    if (options.size() > 0) {
      if (options.get(0).equals(selected) && options.size() > 1) {
        select.selectByIndex(1);
        return getInnerText.apply(select.getOptions().get(1));
      } else {
        select.selectByIndex(0);
      }
      return getInnerText.apply(select.getOptions().get(0));
    } else {
      notFoundExceptions.add(new NoSuchElementException(SUMMARY_ERROR_NO_OPTIONS));
      return null;
    }
  }

  /**
   * Each attempt runs only if the earlier ones failed and its own criterion is present. A
   * NoSuchElementException is recorded and the next attribute is tried. Any other exception aborts
   * as a system error that names the attribute and value. Returns the attribute that worked, or
   * empty.
   */
  private Optional<SelectOptionAttribute> selectBySelectors(
          SelectOptionsSelector optionSelector,
          Select select,
          WebElement selectTarget,
          List<Throwable> notFoundExceptions) {
    boolean elementIsSelected = false;
    SelectOptionAttribute attributeUsedForSelection = null;


    Optional<String> optionValue = optionSelector.getValue();
    Optional<String> optionText = optionSelector.getText();
    Optional<Integer> optionIndex = optionSelector.getIndex();
    Optional<Integer> optionPosition = optionSelector.getPosition();

    // Attempt to select based on option's value
    if (optionValue.isPresent()) {
      try {
        optionValue.ifPresent(select::selectByValue);
        attributeUsedForSelection = SelectOptionAttribute.VALUE;
        elementIsSelected = true;
      } catch (NoSuchElementException exception) {
        notFoundExceptions.add(exception);
      } catch (Exception exception) {
        throw prepareSystemErrorException(
                generateErrorSummary(
                        selectTarget,
                        SelectOptionAttribute.VALUE,
                        optionValue.get()),
                exception.getMessage(),
                exception);
      }
    }

    // Attempt to select based on option's text when element was not yet selected
    if (!elementIsSelected && optionText.isPresent()) {
      try {
        optionText.ifPresent(select::selectByVisibleText);
        attributeUsedForSelection = SelectOptionAttribute.TEXT;
        elementIsSelected = true;
      } catch (NoSuchElementException exception) {
        notFoundExceptions.add(exception);
      } catch (Exception exception) {
        throw prepareSystemErrorException(
                generateErrorSummary(
                        selectTarget,
                        SelectOptionAttribute.TEXT,
                        optionText.get()),
                exception.getMessage(),
                exception);
      }
    }

    // Attempt to select based on option's position when element was not yet selected
    if (!elementIsSelected && optionPosition.isPresent()) {
      try {
        // Position is 1-based, so position 1 selects index 0. An out-of-range position makes
        // selectByIndex throw NoSuchElementException, and the index attempt is tried next.
        optionPosition.ifPresent(position -> select.selectByIndex(position - 1));
        attributeUsedForSelection = SelectOptionAttribute.POSITION;
        elementIsSelected = true;
      } catch (NoSuchElementException exception) {
        notFoundExceptions.add(exception);
      } catch (Exception exception) {
        throw prepareSystemErrorException(
                generateErrorSummary(
                        selectTarget,
                        SelectOptionAttribute.POSITION,
                        optionPosition.map(val -> Integer.toString(val)).get()),
                exception.getMessage(),
                exception);
      }
    }

    // Attempt to select based on option's index when element was not yet selected
    if (!elementIsSelected && optionIndex.isPresent()) {
      try {
        // Index is 0-based and goes straight to selectByIndex.
        optionIndex.ifPresent(select::selectByIndex);
        attributeUsedForSelection = SelectOptionAttribute.INDEX;
        elementIsSelected = true;
      } catch (NoSuchElementException exception) {
        notFoundExceptions.add(exception);
      } catch (Exception exception) {
        throw prepareSystemErrorException(
                generateErrorSummary(
                        selectTarget,
                        SelectOptionAttribute.INDEX,
                        optionIndex.map(val -> Integer.toString(val)).get()),
                exception.getMessage(),
                exception);
      }
    }
    return Optional.ofNullable(attributeUsedForSelection);
  }

  private String generateSelectableTimeoutSummary(MablscriptRunHistoryItem lastItem) {
    return generateSummary(SUMMARY_ERROR_SELECTABLE_TIMEOUT, lastItem);
  }

  /**
   * With an attribute, reports the value that was requested for it. Without one (ANY mode),
   * reports the chosen option's text, or empty text if there is none.
   */
  private String generateSuccessSummary(String selectorDescription, Optional<SelectOptionAttribute> attributeUsedForSelection, SelectOptionsSelector optionSelector, Optional<String> fallBackText) {
      if (attributeUsedForSelection.isPresent()) {
          return String.format(SUMMARY_SUCCESS_MESSAGE,
                  selectorDescription,
                  attributeUsedForSelection.get(),
                  optionSelector.maybeGetByAttribute(attributeUsedForSelection.get()).orElse("unknown value"));
      }
      return String.format(SUMMARY_SUCCESS_FALLBACK_MESSAGE, fallBackText.orElse(""), selectorDescription);
  }

  private String generateNoElementSummary(MablscriptRunHistoryItem lastItem) {
    return generateSummary(SUMMARY_ERROR_NO_ELEMENT, lastItem);
  }

  private String generateErrorSummary(WebElement selectTarget){
    WebElementSelector targetSelector =
        new WebElementSelector(getWebDriver(), selectTarget);

    String targetDescription =
        HumanizeElements.generateDescription(targetSelector);
    return String.format(
            SUMMARY_ERROR_SELECTING_GENERAL,
            targetDescription);
  }

  /**
   * Index and position are read from the raw options map through coerceAsString, so the message
   * shows what the script passed rather than the truncated integer.
   */
  private String generateErrorSummary(WebElement selectTarget, SelectOptionsSelector selector, Map<String, MablscriptToken> optionsMap){
    WebElementSelector targetSelector =
            new WebElementSelector(getWebDriver(), selectTarget);

    String targetDescription =
            HumanizeElements.generateDescription(targetSelector);
    return String.format(
            SUMMARY_ERROR_SELECTING_WITH_OPTIONS_SELECTOR,
            targetDescription,
            selector.getValue().map(val -> String.format("\"%s\"", val)).orElse("null"),
            selector.getText().map(val -> String.format("\"%s\"", val)).orElse("null"),
            Optional.ofNullable(optionsMap.get(SelectOptionsSelector.INDEX_PROPERTY)).flatMap(MablscriptToken::coerceAsString).map(val -> String.format("\"%s\"", val)).orElse("null"),
            Optional.ofNullable(optionsMap.get(SelectOptionsSelector.POSITION_PROPERTY)).flatMap(MablscriptToken::coerceAsString).map(val -> String.format("\"%s\"", val)).orElse("null"));
  }

  private String generateErrorSummary(WebElement selectTarget, SelectOptionAttribute attribute, String value) {
    WebElementSelector targetSelector =
        new WebElementSelector(getWebDriver(), selectTarget);

    String targetDescription =
        HumanizeElements.generateDescription(targetSelector);
    return String.format(
            SUMMARY_ERROR_SELECTING_WITH_ATTRIBUTE,
            targetDescription,
            attribute,
            value);
  }

  /**
   * A null last history item means there is no prior action to describe. Otherwise the format gets
   * the description of the target returned by getFindRunHistoryTarget, followed by a not-found
   * detail.
   */
  private String generateSummary(String format, MablscriptRunHistoryItem lastItem) {
    if (lastItem == null) {
      return INTERNAL_FAILURE_MESSAGE;
    } else {
      Selector targetSelector = getFindRunHistoryTarget(lastItem);
      return String.format(format, HumanizeElements.generateDescription(targetSelector))
          + " "
          + HumanizeElements.generateNotFoundExampleDetailDescription(targetSelector);
    }
  }
}
