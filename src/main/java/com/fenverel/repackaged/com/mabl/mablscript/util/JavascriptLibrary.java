/*
 * Wraps a JavaScript library read from a stream so its functions can be called in a browser page
 * through WebDriver. Before each call the page is checked for window.<name>; if it is missing, the
 * whole library source is put in front of the invocation, so the library is injected in the same
 * script that uses it. Calls go through WebDriverUtils as async scripts with an optional timeout.
 */
package com.fenverel.repackaged.com.mabl.mablscript.util;

import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Optional;
import java.util.stream.Collectors;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;

public class JavascriptLibrary {

  private final String libraryName;
  private final String LIBRARY_SCRIPT;
  private final String LIBRARY_CHECK_SCRIPT;

  private static final Logger logger = LoggerFactory.getLogger(JavascriptLibrary.class);

  public JavascriptLibrary(String libraryName, InputStream jsStream) {
    this.libraryName = libraryName;
    // The double negation turns whatever window.<name> holds into a boolean.
    this.LIBRARY_CHECK_SCRIPT = "return !!window." + libraryName + ";";
    BufferedReader externalJsReader =
        new BufferedReader(new InputStreamReader(jsStream, StandardCharsets.UTF_8));
    // The whole stream is read once at construction, with lines joined by "\n".
    this.LIBRARY_SCRIPT = externalJsReader.lines().collect(Collectors.joining("\n")).intern();
  }

  public Object call(WebDriver webDriver, String functionCall, Object... args) {
    return callWithTimeout(webDriver, functionCall, Optional.empty(), args);
  }

  public Object callWithTimeout(
      WebDriver webDriver, String functionCall, Optional<Duration> timeout, Object... args) {
    // With name "lib" and functionCall "run", this becomes "window.lib.run.apply(lib,
    // arguments);", which calls the function with the library object as this and passes on the
    // script's arguments.
    String invocationScript =
        "\nwindow." + libraryName + "." + functionCall + ".apply(" + libraryName + ", arguments);\n";
    if (!isLibraryLoaded(webDriver)) {
      invocationScript = LIBRARY_SCRIPT + invocationScript;
      logger.debug(
          "Loading JS library ({}, char length {}) with javascript invocation",
          libraryName,
          LIBRARY_SCRIPT.length());
    }

    return WebDriverUtils.executeAsyncJavascriptWithTimeout(webDriver, invocationScript, timeout, args);
  }

  /**
   * A null or non-Boolean result, or any RuntimeException during the check, counts as not loaded,
   * so the library source is sent again.
   */
  private boolean isLibraryLoaded(WebDriver webDriver) {
    try {
      JavascriptExecutor javascriptExecutor = (JavascriptExecutor) webDriver;
      Object result = javascriptExecutor.executeScript(LIBRARY_CHECK_SCRIPT);
      return Optional.ofNullable(result).filter(Boolean.class::isInstance).map(Boolean.class::cast).orElse(false);
    } catch (RuntimeException e) {
      logger.warn("Unable to check if the " + libraryName + " library is already loaded: ", e);
      return false;
    }
  }
}
