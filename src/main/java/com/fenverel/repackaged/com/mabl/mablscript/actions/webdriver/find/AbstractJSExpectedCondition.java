/*
 * Base for Selenium conditions that are evaluated by calling a named function in a JavaScript
 * library loaded from the classpath. Subclasses supply the call arguments, and may override how
 * the value under jsResponseKey becomes the result and what a failure returns (null by default).
 * apply retries once when the browser reports the library as not defined. Any other runtime error
 * ends with the failed result. The library is a static shared by all instances and can be swapped
 * between the IE build and the default build.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.util.JavascriptLibrary;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.ui.ExpectedCondition;

public abstract class AbstractJSExpectedCondition<T> implements ExpectedCondition<T> {

  /**
   * One retry means at most two script attempts per apply call.
   */
  private static final Integer MAX_SCRIPT_RETRIES = 1;
  /**
   * Passed to each library call as its script timeout.
   */
  private static final Duration SCRIPT_TIMEOUT = Duration.ofSeconds(15);
  /**
   * Also used to recognise the "is not defined" error in apply, so it must match the name the
   * library is registered under.
   */
  private static final String JS_LIBRARY_NAME = "mabl_mablscript_locators";
  // The IE library is used only for Internet Explorer; all other browsers use the default library
  private static final String DEFAULT_JS_LIBRARY_FILENAME = "mablLocatorsCompiled.default.js";
  private static final String IE_JS_LIBRARY_FILENAME = "mablLocatorsCompiled.ie.js";
  private static final Logger logger = LoggerFactory.getLogger(AbstractJSExpectedCondition.class);
  /**
   * Static and shared: setJavascriptLibrary replaces it for every instance, including those
   * already built.
   */
  protected static JavascriptLibrary jsLibrary = getJavascriptLibrary(DEFAULT_JS_LIBRARY_FILENAME);
  protected final String description;
  protected final String jsFunction;
  protected final String jsResponseKey;
  protected final MablscriptToken mablscriptSelector;
  protected final Object[] additionalArguments;

  AbstractJSExpectedCondition(final String description,
      final String jsFunction,
      final String jsResponseKey,
      final MablscriptToken mablscriptSelector,
      final Object... additionalArguments) {
    this.description = description;
    this.jsFunction = jsFunction;
    this.jsResponseKey = jsResponseKey;
    this.mablscriptSelector = mablscriptSelector;
    this.additionalArguments = additionalArguments;
  }

  @Override
  public String toString() {
    return description;
  }

  @Override
  public T apply(final WebDriver webDriver) {
    String argumentDescription = getArgumentDescription();
    int retries = 0;
    // The loop exits only through a return: a result, or a failed result after an error.
    while (true) {
      try {
        return tryJS(webDriver);
      } catch (RuntimeException e) {
        // Only errors whose message names the library as not defined are retried; a null message
        // is treated as unhandled.
        if (Optional.ofNullable(e.getMessage())
            .map(message -> message
                .contains(String.format("%s is not defined", JS_LIBRARY_NAME)))
            .orElse(false)) {
          logger.warn("Handled error while executing JS expected condition with {} after [{}] retries: ",
                  argumentDescription, retries, e);
          retries = retries + 1;
          // First such error sets retries to 1 and loops again; a second sets it to 2, which
          // exceeds the limit and returns the failed result.
          if (retries > MAX_SCRIPT_RETRIES) {
            logger.error("Failed to execute JS expected condition with {}; retry limit reached.", argumentDescription);
            return getFailedResult();
          }
        } else {
          logger.error("Unhandled error while executing JS expected condition with {}: ",
                  argumentDescription, e);
          return getFailedResult();
        }
      }
    }
  }

  public static void setJavascriptLibrary(boolean isIe) {
    jsLibrary = getJavascriptLibrary(isIe ? IE_JS_LIBRARY_FILENAME : DEFAULT_JS_LIBRARY_FILENAME);
  }

  private static JavascriptLibrary getJavascriptLibrary(String filename) {
    // Resolved under the javascript/ folder through this class's class loader.
    String jsLibraryScript = String.format("javascript/%s", filename);
    return new JavascriptLibrary(
        JS_LIBRARY_NAME,
            AbstractJSExpectedCondition.class.getClassLoader().getResourceAsStream(jsLibraryScript)
    );
  }

  protected String getArgumentDescription() {
    return String.format("selector [%s]", mablscriptSelector.toJsonString());
  }

  protected abstract List<Object> getArguments();

  protected T getFailedResult() {
    return null;
  }

  protected T toResult(WebDriver webDriver, Object resultObject) {
    // The cast is unchecked; a missing or null response value falls back to getFailedResult.
    return Optional.ofNullable((T) resultObject).orElseGet(this::getFailedResult);
  }

  private T tryJS(WebDriver webDriver) {
    String argumentDescription = getArgumentDescription();
    List<Object> arguments = getArguments();
    // The response is read as a map with the keys jsResponseKey, success, xpathQueryInitialized,
    // error and runtime.
    Map response = (Map) jsLibrary.callWithTimeout(webDriver, jsFunction, Optional.of(SCRIPT_TIMEOUT),
        arguments.toArray());

    if (response == null) {
      logger.error("No response received from JS expected condition on {}", argumentDescription);
      return getFailedResult();
    }

    T result;

    result = toResult(webDriver, response.get(jsResponseKey));

    // Missing keys default to false for the flags and 0 for runtime.
    Boolean success = (Boolean) Optional.ofNullable(response.get("success")).orElse(false);
    Boolean xpathQueryInitialized = (Boolean) Optional.ofNullable(response.get("xpathQueryInitialized")).orElse(false);
    Object error = response.get("error");
    // Runtime is divided by 1000 for the log, so 1534 becomes 1.534 seconds.
    Double runtime = ((Long) Optional.ofNullable(response.get("runtime")).orElse(0L)).longValue() / 1000.0;

    // The success flag only picks the log level; the result computed above is returned either way.
    if (success) {
      logger.debug(String.format("Completed JS expected condition with %s. Script run time: [%.3f] seconds.",
              argumentDescription, runtime));
    } else {
      logger.warn(String.format("Handled error while executing JS expected condition with %s. Script run time: [%.3f] "
                      + "seconds. Existing document.evaluate or WickedGoodXPath initialized: [%s]. Error: [%s]",
              argumentDescription, runtime, xpathQueryInitialized, error));
    }
    return result;
  }
}
