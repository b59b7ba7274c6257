/*
 * Provides the base for web actions: each call resolves the WebDriver from the current execution
 * state, then runs synchronous or async JavaScript, dispatches DOM events, scrolls or hovers
 * through WebDriverUtils, or tries to dismiss a popup covering a target element. Popup dismissal
 * first asks a bundled JavaScript library to detect and dismiss candidates, then falls back to
 * pressing Escape on the body and polling until nothing overlaps the target. Several methods
 * change the driver's script timeout and restore the configured default in a finally block, so
 * later scripts run with the default timeout. The execution state must be set before any
 * driver-backed method is called.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptTokenSelector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.TestDriver;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find.FindMultiResult;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find.FindResult;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.ExecutionState;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration.WebDriverConfiguration;
import com.fenverel.repackaged.com.mabl.mablscript.util.JavascriptLibrary;
import com.fenverel.repackaged.com.mabl.mablscript.util.WebDriverUtils;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptException;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.ScriptTimeoutException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;

public abstract class WebDriverAction extends MablscriptAction {
    private static final Logger logger = LoggerFactory.getLogger(WebDriverAction.class);
    /**
     * Upper bound on the script timeout while popups are detected; it is applied in milliseconds
     * and replaced by the configured default once dismissal ends.
     */
    private static final Duration MAX_POPUP_DISMISSAL_TIMEOUT = Duration.ofSeconds(20);

    /**
     * Passed to the superclass with every symbol, so every subclass shares this namespace.
     */
    public static final String NAMESPACE = "web";
    protected final WebDriverConfiguration configuration = WebDriverConfiguration.getInstance();
    /**
     * Static and mutable: a call to setUseInnerTextAttribute changes how inner text is read for
     * every action in the JVM, not just one instance.
     */
    protected static Function<WebElement, String> getInnerText = WebElementSelector::getInnerTextDefault;

    private static final String WEBDRIVER_CONFIG_ERROR_MESSAGE = "Improperly configured webdriver";

    /**
     * Built per instance from this class's own class loader; attemptPopupDismissal calls its
     * detectPopupCandidates and mablElementsInFront functions.
     */
    private final JavascriptLibrary jsLibraryPopup = new JavascriptLibrary("mabl_mablscript_popups", WebDriverAction.class.getClassLoader().getResourceAsStream("javascript/popupInteractionsCompiled.js"));

    /**
     * Reuses the wrapped action's name as the symbol and copies its execution state, so the new
     * action resolves the same driver and tabs.
     */
    public WebDriverAction(MablscriptAction action) {
        this(action.getActionName());
        setExecutionState(action.getExecutionState());
    }

    protected WebDriverAction(String symbol) {
        super(NAMESPACE, symbol);
    }

    /**
     * Chooses between an attribute-based reader and WebElement.getText; since the field is static,
     * the choice is global.
     */
    public static void setUseInnerTextAttribute(boolean useAttribute) {
        getInnerText = useAttribute
                ? WebElementSelector::getInnerTextByAttribute
                : WebElement::getText;
    }

    /**
     * Stale-element and missing-element errors propagate so that an outer retry can find the
     * element again; any other WebDriverException goes to the handler. The method returns null
     * only when the handler returns normally instead of throwing.
     */
    protected Object executeJavascriptWithStaleElementRethrow(String script, Consumer<WebDriverException> exceptionHandler, Object... arguments) {
        try {
            return executeJavascriptWithTimeout(script, Optional.empty(), arguments);
        } catch (StaleElementReferenceException | org.openqa.selenium.NoSuchElementException e) {
            throw e;
        } catch (WebDriverException exception) {
            exceptionHandler.accept(exception);
        }
        return null; // Null return only happens if exceptionHandler does NOT throw
    }

    protected Object executeJavascript(String script, Object... arguments) {
        return executeJavascriptWithTimeout(script, Optional.empty(), arguments);
    }

    /**
     * Delegates to WebDriverUtils with the driver resolved for the current execution state.
     */
    protected Object executeJavascriptWithTimeout(String script, Optional<Duration> timeoutSeconds, Object... arguments) {
        return WebDriverUtils.executeJavascriptWithTimeout(getWebDriver(), script, timeoutSeconds, arguments);
    }

    /**
     * The script must invoke the completion callback that Selenium appends as its last argument;
     * the script timeout bounds how long the driver waits for it.
     */
    protected Object executeAsyncJavascriptWithTimeout(String script, Optional<Duration> timeoutSeconds, Object... arguments) {
        JavascriptExecutor jsExecutor = (JavascriptExecutor) getWebDriver();

        try {
            // The timeout is applied in whole seconds because getSeconds truncates; for example,
            // 1500 ms becomes 1 second.
            timeoutSeconds.ifPresent(timeout -> getWebDriver().manage().timeouts().setScriptTimeout(timeout.getSeconds(), TimeUnit.SECONDS));

            return jsExecutor.executeAsyncScript(script, arguments);
        } finally {
            // Optional.ofNullable on a non-null Optional is always present, even when it is empty,
            // so the default script timeout is restored after every call, including calls that
            // throw.
            Optional.ofNullable(timeoutSeconds).ifPresent(ignored -> getWebDriver().manage().timeouts().setScriptTimeout(WebDriverConfiguration.getInstance().javascriptTimeoutDefaultSeconds(), TimeUnit.SECONDS));
        }
    }

    /**
     * @param targetElement The element targeted by the current step.
     * @return True if the popup was successfully dismissed OR if no popup was detected.
     * False if a popup was detected, but could not be dismissed
     */
    protected Boolean attemptPopupDismissal(WebElement targetElement) {
        // Returns true when the script reports a dismissal, when Escape clears every element in
        // front of the target, or when the target goes stale. It returns false on a null response,
        // on JavaScript, timeout or cast errors, or when overlapping elements remain.
        try {
            // Increase wait time for checking for popups as part of the dismissal
            getWebDriver().manage().timeouts().setScriptTimeout(MAX_POPUP_DISMISSAL_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);

            // The detector returns a map with dismissedStatus, errorInDetection, candidate lists
            // and elementsInFront; the unchecked casts below depend on that shape, and a
            // ClassCastException is caught as a failure.
            Object response = jsLibraryPopup.call(getWebDriver(), "detectPopupCandidates", targetElement);
            if (response == null) {
                logger.error("No response received from JavaScript call to popup candidate detector");
                return false;
            }

            Map candidates = (Map) response;

            Boolean dismissedStatus = (Boolean) candidates.get("dismissedStatus");
            Boolean errorInDetection = (Boolean) candidates.get("errorInDetection");

            ArrayList buttons = (ArrayList) candidates.get("buttons");
            ArrayList links = (ArrayList) candidates.get("links");
            ArrayList divs = (ArrayList) candidates.get("divs");
            ArrayList domCovering = (ArrayList) candidates.get("domCovering");

            logger.info("Dismiss Status: " + dismissedStatus);
            logger.info("Popup dismissal error: " + errorInDetection);
            logger.info("buttons: " + buttons);
            logger.info("links: " + links);
            logger.info("divs: " + divs);
            logger.info("domCovering: " + domCovering);

            // The script dismissed the popup by itself, so no Escape fallback is needed.
            if (dismissedStatus) {
                return true;
            }

            // These are elements still overlapping the target after the script's attempt; if there
            // are none, Escape has nothing to clear and the method reports failure.
            ArrayList elementsInFront = (ArrayList) candidates.get("elementsInFront");
            if (elementsInFront.size() > 0) {
                // Retry the escape action by sending the escape key to the body
                logger.info("Failed to auto dismiss and there are still elements in front. Sending escape key to body.");
                logger.info("Elements in front count before escape sendKey: {}", elementsInFront.size());

                WebElement bodyElement = getWebDriver().findElement(By.tagName("body"));
                // Pressing Escape on the body is the fallback for popups that close on that key.
                bodyElement.sendKeys(Keys.ESCAPE);

                // Check 5 times or in 5 seconds to see if the escape worked.
                final int maxAttempts = 5;
                final long msBetweenAttempts = 1000;

                // The loop polls up to 5 times with 1 s pauses, skipping the pause after the last
                // poll, so at most about 4 s of sleep is added on top of script time.
                for (int attempt = 0; attempt < maxAttempts; attempt++) {
                    Object elementsInFrontResponse = jsLibraryPopup.call(getWebDriver(), "mablElementsInFront", targetElement);
                    if (elementsInFrontResponse == null) {
                        logger.error("No response received from JavaScript elements in front detector");
                        return false;
                    }

                    ArrayList newElementsInFront = (ArrayList) elementsInFrontResponse;
                    logger.info("Elements in front after escape sendKey: {}", newElementsInFront.size());

                    // An empty list means nothing covers the target any more, which counts as
                    // success.
                    if (newElementsInFront.isEmpty()) {
                        logger.info("Popup dismissal worked.");
                        return true;
                    }

                    if (attempt < maxAttempts - 1) {
                        logger.info("Waiting between attempts.");
                        try {
                            // An interrupt is only logged, and polling continues with the next
                            // attempt.
                            Thread.sleep(msBetweenAttempts);
                        } catch (InterruptedException e) {
                            logger.error("Interrupted sleep", e);
                        }
                    }
                }

                logger.info("The popup did not dismiss using the escape key.");
                return false;
            }

            logger.warn("Failed to auto dismiss. No elements found in front of target element.");
            return false;
        } catch (JavascriptException | ScriptTimeoutException | ClassCastException e) {
            logger.error("Error running popup check in javascript", e);
            return false;
        } catch (StaleElementReferenceException e) {
            // A stale target means the page changed under it; this is treated as a successful
            // dismissal, so the step carries on.
            logger.warn("Stale element exception thrown during popup dismissal, assuming it worked and attempting to continue", e);
            return true;
        } finally {
            // Runs on every exit path so that the 20 second popup timeout does not carry over to
            // later scripts.
            getWebDriver().manage().timeouts().setScriptTimeout(WebDriverConfiguration.getInstance().javascriptTimeoutDefaultSeconds(), TimeUnit.SECONDS);
        }
    }

    /**
     * Loads the popup interactions library file
     *
     * @return The javascript library contents
     */
    protected String loadPopupInteractions() {
        // Reads the same resource as jsLibraryPopup, but through the thread's context class
        // loader, joining lines with "\n" so the result has no trailing newline.
        BufferedReader externalJsReader = new BufferedReader(new InputStreamReader(
            Thread.currentThread().getContextClassLoader()
                .getResourceAsStream("javascript/popupInteractionsCompiled.js"),
            StandardCharsets.UTF_8));
        return externalJsReader.lines()
                                .collect(Collectors.joining("\n"));
    }

    protected void triggerChangeEvent(WebElement target) {
        // initEvent('change', true, true) makes the event bubble and be cancelable, so listeners
        // on ancestor elements receive it too.
        String changeEventScript = "" +
                 "var target = arguments[0]; " +
                 "var event = document.createEvent('Event'); " +
                 "event.initEvent('change', true, true); " +
                 "target.dispatchEvent(event); ";

        // Other driver failures are only logged as warnings, so the action continues; stale or
        // missing targets still propagate.
        executeJavascriptWithStaleElementRethrow(
                changeEventScript,
                (WebDriverException exception) -> logger.warn("Unable to send change event to target element", exception),
                target
        );
    }

    /**
     * Works like triggerChangeEvent but dispatches an 'input' event.
     */
    protected void triggerInputEvent(WebElement target) {
        String inputEventScript = "" +
                "var target = arguments[0]; " +
                "var event = document.createEvent('Event'); " +
                "event.initEvent('input', true, true); " +
                "target.dispatchEvent(event); ";

        executeJavascriptWithStaleElementRethrow(
                inputEventScript,
                (WebDriverException exception) -> logger.warn("Unable to send change event to target element", exception),
                target
        );
    }

    /**
     * Prefers the target selector of the primary element in a multi-element result stored under
     * "find_result"; a missing, non-multi or primary-less result falls back to the step's first
     * argument. orElse evaluates that argument eagerly, so the step needs at least one argument
     * even when a result is present.
     */
    protected Selector getFindRunHistoryTarget(MablscriptRunHistoryItem findHistory) {
        Optional<FindResult> maybeElementResult = findHistory.getProperty("find_result")
                .filter(FindMultiResult.class::isInstance)
                .map(FindMultiResult.class::cast)
                .flatMap(FindMultiResult::getPrimaryElementResult);

        return new MablscriptTokenSelector(maybeElementResult
                .map(result -> result.targetSelector)
                .orElse(findHistory.getArguments().get(0)));
    }

    protected void outputPopupDismissalMessage() {
        outputInfoMessage("Dismissed a detected popup.");
    }

    protected WebDriver getWebDriver() {
        // The lambda turns driver lookup failures into system-error exceptions, using the same
        // message for both text parameters.
        return getWebDriverFromExecutionState(getExecutionState(), (message, exception) -> prepareSystemErrorException(message, message, exception));
    }

    /**
     * A null driver registry, no registered WebDriver driver, or a null driver makes the handler
     * build an exception with a null cause; a driver of the wrong type passes the
     * ClassCastException as the cause. In each case the method throws the exception the handler
     * returns.
     */
    public static WebDriver getWebDriverFromExecutionState(ExecutionState state, BiFunction<String, Throwable, RuntimeException> exceptionHandler) {
        try {
            return (WebDriver) Optional.ofNullable(state.getDrivers())
                    .map(drivers -> drivers.getDriverForClass(WebDriver.class))
                    .map(TestDriver::getDriver)
                    .orElseThrow(() -> exceptionHandler.apply(WEBDRIVER_CONFIG_ERROR_MESSAGE, null));
        } catch (ClassCastException exception) {
            throw exceptionHandler.apply(WEBDRIVER_CONFIG_ERROR_MESSAGE, exception);
        }
    }

    /**
     * Both helpers delegate to WebDriverUtils with the driver for the current execution state.
     */
    protected void scrollElementIntoView(WebElement targetElement) {
        WebDriverUtils.scrollElementIntoView(getWebDriver(), targetElement, true);
    }

    protected void moveToElement(WebElement targetElement) {
        WebDriverUtils.moveToElement(getWebDriver(), targetElement);
    }
}
