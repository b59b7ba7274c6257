/*
 * Switches the WebDriver's browsing context to the top-level document, to another browser tab, or
 * into an iframe. With an empty execution stack only the string argument "root" is accepted, and
 * the driver goes to default content. Otherwise the top stack item is popped, and its action
 * result picks the path: a TabReference switches windows and updates the tab tracker, while a
 * WebElement records an IFrameContext and enters the frame. Each successful path writes a readable
 * summary to the current run history. Failures go through prepareTestFailureException with a
 * summary naming the target, and the logging helpers catch WebDriver errors so diagnostics do not
 * stop the switch.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.IFrameContext;
import com.fenverel.repackaged.com.mabl.mablscript.util.WebDriverUtils;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.NoSuchFrameException;
import org.openqa.selenium.NoSuchWindowException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;

public class SwitchContextToAction extends WebDriverAction {

    /**
     * Filled with a preposition and the target description, e.g. "to" and "the main tab" give
     * "Could not switch context to the main tab.".
     */
    private static final String SUMMARY_ERROR_FAILURE_TO_SWITCH = "Could not switch context %s %s.";
    private static final String SUMMARY_ERROR_FAILURE_TO_SWITCH_GENERIC = "Could not switch context.";
    private static final String SUMMARY_SWITCH_SUCCESS_MESSAGE = "Switched context to %s.";
    private static final String SUMMARY_ROOT_IFRAME_SUCCESS_MESSAGE = "Switched context to root frame.";
    private static final Logger logger = LoggerFactory.getLogger(SwitchContextToAction.class);

    public SwitchContextToAction() {
        super("switch_context_to");
    }

    @Override
    public void run(List<MablscriptToken> arguments) {
        WebDriver webDriver = getWebDriver();
        // Defaults to empty so that a missing or non-string first argument never equals "root"
        // and, with an empty stack, leads to the failure below.
        String targetFrame = "";
        if (!arguments.isEmpty() && arguments.get(0).isString()) {
            targetFrame = arguments.get(0).asString();
        }
        // Without a stack item there is no element or tab to switch to, so this branch only
        // handles the root target.
        if (getExecutionState().empty()) {
            // If the target is "root" and no execution stack, fall back to defaultContent
            if (!targetFrame.equals("root")) {
                throw prepareTestFailureException(generateFailureToSwitchSummary(""), "No execution state or invalid arguments for switch context action");
            }
            webDriver.switchTo().defaultContent();
            // isRootFrame yields null when its script throws; the Optional below treats null like
            // false, so a failed check also triggers the second defaultContent call.
            Boolean isRoot = isRootFrame(webDriver);
            // If not root, try again
            if (!Optional.ofNullable(isRoot).orElse(false)) {
                logger.info("Retrying switch to root frame.");
                webDriver.switchTo().defaultContent();
            }
            // Clears the recorded frame so the execution state agrees with the driver now being at
            // the top-level document.
            getExecutionState().clearCurrentFrame();
            logSwitchedToRoot(webDriver);
            getCurrentRunHistory().setSummary(generateRootFrameSwitchSuccessSummary());
        } else {
            String generatedDescription = "";
            // The switch destination is taken from the result of the previous action on the stack
            ExecutionStackItem previousStackItem = getExecutionState().pop();
            Object target = previousStackItem.getActionResult();
            if (target instanceof TabReference) {
                TabReference tabTarget = (TabReference) target;
                // Captured before switching and used only for logging; the helper returns a
                // placeholder string when the current window is gone, so a closed origin tab does
                // not stop the switch.
                String originTabHandle = safeGetWindowHandle();
                try {
                    // Built before the switch so that a failure summary can name the tab the test
                    // was trying to reach.
                    generatedDescription = generateWindowDescription(previousStackItem.getArguments());
                    // The tracker update follows the window switch inside one callback, so the
                    // current tab is only recorded once switchTo().window has returned without
                    // throwing.
                    WebDriverUtils.withRestoreWindowSize(
                            () -> {
                                webDriver.switchTo().window(tabTarget.getHandle());
                                // Sync the current tab with the tab tracker
                                getExecutionState().setCurrentTab(tabTarget.getHandle());
                            },
                            getWebDriver()
                    );

                    logSwitchedTabs(webDriver, originTabHandle, tabTarget.getHandle());
                    getCurrentRunHistory().setSummary(generateSwitchSuccessSummary(generatedDescription));
                } catch (NoSuchWindowException | StaleElementReferenceException | NoSuchElementException e) {
                    throw prepareTestFailureException(generateFailureToSwitchSummary(generatedDescription),
                            "Unable to switch context to tab", e);
                } catch (WebDriverException e) {
                    if (WebDriverUtils.isSafeToIgnore(e)) {
                        logger.warn("Ignored exception after switching context to tab", e);
                    } else {
                        throw e;
                    }
                }
            } else if (target instanceof WebElement) {
                WebElement switchTarget = (WebElement) previousStackItem.getActionResult();
                // The id and bounding box are read from the element in the parent document and
                // stored as the current frame before the driver enters it.
                final WebElementSelector switchTargetSelector = new WebElementSelector(webDriver, switchTarget);
                try {
                    generatedDescription = generateElementDescription(switchTarget);
                    getExecutionState().setCurrentFrame(
                            IFrameContext.builder()
                                    .id(switchTargetSelector.getId())
                                    .boundingX(switchTargetSelector.getBoundingX())
                                    .boundingY(switchTargetSelector.getBoundingY())
                                    .boundingWidth(switchTargetSelector.getBoundingWidth())
                                    .boundingHeight(switchTargetSelector.getBoundingHeight())
                                    .build()
                    );
                    // Lists the iframes visible from the parent document, collected before the
                    // switch, and completed with the current frame's name and id afterwards.
                    StringBuilder logMessage = new StringBuilder();
                    logMessage.append("Available frames: ");
                    try {
                        // This logging is inside a try-catch to avoid any issues with missing frames
                        // between requesting the iframe and logging the switched to iframe
                        List<WebElement> iframes = webDriver.findElements(By.tagName("iframe"));
                        for (WebElement iframe : iframes) {
                            logMessage.append(String.format("{%s, %s}, ",
                                    iframe.getAttribute("name"),
                                    iframe.getAttribute("id")));
                        }
                    } catch (WebDriverException e) {
                        logger.warn("Webdriver exception from switch iframe logging", e);
                    }
                    // A missing or stale frame here becomes a test failure through the catch
                    // below, using the element description computed above.
                    webDriver.switchTo().frame(switchTarget);
                    logSwitchedToiFrame(webDriver, logMessage);
                    getCurrentRunHistory().setSummary(generateSwitchSuccessSummary(generatedDescription));
                } catch (NoSuchFrameException | StaleElementReferenceException | NoSuchElementException e) {
                    throw prepareTestFailureException(generateFailureToSwitchSummary(generatedDescription),
                            "Unable to switch context to iframe", e);
                }
            } else {
                // Reached for any other result type, including null, and reported with the generic
                // summary "Could not switch context.".
                throw prepareTestFailureException(generateFailureToSwitchSummary(""), "Invalid execution state for switch context action");
            }
        }
    }

    /**
     * Returns the current window handle, or a fixed placeholder when the driver's window no longer
     * exists, so callers always get a string for logging.
     */
    private String safeGetWindowHandle() {
        try {
            return getWebDriver().getWindowHandle();
        } catch (NoSuchWindowException e) {
            logger.info("Failed to get to the window handle: " + e.getMessage());
            return "invalid-no-such-window";
        }
    }

    private String generateElementDescription(WebElement target) {
        final WebElementSelector targetSelector = new WebElementSelector(getWebDriver(), target);
        return HumanizeElements.generateDescription(targetSelector);
    }

    /**
     * An empty description, used when no target could be described, selects the generic message
     * without the "to ..." part.
     */
    private String generateFailureToSwitchSummary(final String elementDescription) {
        if (elementDescription.length() > 0) {
            return String.format(SUMMARY_ERROR_FAILURE_TO_SWITCH, "to", elementDescription);
        }
        return SUMMARY_ERROR_FAILURE_TO_SWITCH_GENERIC;
    }

    private String generateSwitchSuccessSummary(final String targetDescription) {
        return String.format(SUMMARY_SWITCH_SUCCESS_MESSAGE, targetDescription);
    }

    private String generateRootFrameSwitchSuccessSummary() {
        return SUMMARY_ROOT_IFRAME_SUCCESS_MESSAGE;
    }

    /**
     * Dispatches on the first argument of the popped stack item: an object map describes the tab
     * by selector type, title and URL, and a string is treated as a handle; an empty, null or
     * other-typed argument list throws IllegalArgumentException.
     */
    private String generateWindowDescription(List<MablscriptToken> arguments) {
        if (arguments != null && !arguments.isEmpty()) {
            MablscriptToken argument = arguments.get(0);
            if (argument.isObject()) {
                return generateWindowDescription(argument.asObject());
            } else if (argument.isString()) {
                return generateWindowDescription(argument.asString());
            } else {
                throw new IllegalArgumentException("Invalid token argument: " + argument);
            }
        } else {
            throw new IllegalArgumentException("No arguments given");
        }

    }

    /**
     * Produces text such as "the <selector_type> with title <title> and url <url>"; without a
     * selector type it starts with "a different tab", a title or URL whose string is "undefined"
     * is skipped, and the URL uses "with" instead of "and" when no title was added.
     */
    private String generateWindowDescription(Map<String, MablscriptToken> targetTab) {
        final StringBuilder description = new StringBuilder();
        description.append(
                // lookup "selector_type"
                Optional.ofNullable(targetTab.get("selector_type"))
                        .map(selectorType -> "the " + selectorType.asString())
                        // or use an alternative default description
                        .orElse("a different tab")
        );

        Optional<String> maybeTitle = Optional.ofNullable(targetTab.get("title"))
                .filter(title -> !title.asString().equals("undefined"))
                .map(Object::toString);
        maybeTitle.ifPresent(title -> description.append(" with title " + title));
        Optional.ofNullable(targetTab.get("url"))
                .filter(url -> !url.asString().equals("undefined"))
                .map(Object::toString)
                .ifPresent(url -> {
                    description.append(" ");
                    description.append(maybeTitle.isPresent() ? "and" : "with");
                    description.append(" url " + url);
                });
        return description.toString();
    }

    /**
     * Formats a plain handle, e.g. "abc" gives "the abc tab".
     */
    private String generateWindowDescription(String handle) {
        return String.format("the %s tab", handle);
    }

    private void logSwitchedToRoot(WebDriver webDriver) {
        Boolean isRoot = isRootFrame(webDriver);
        logger.info(String.format("After switch context to root, isRoot check is [%s]", isRoot));
    }

    /**
     * Returns true at the top-level window, false inside a frame, and null when the script raises
     * a WebDriverException.
     */
    private Boolean isRootFrame(WebDriver webDriver) {
        try {
            return (Boolean) ((JavascriptExecutor) webDriver).executeScript("return window == window.top");
        } catch (WebDriverException e) {
            logger.warn("Webdriver exception from isRoot frame check", e);
            return null;
        }
    }

    /**
     * Logs the handle registered as "initial" in the tab state together with the origin, target
     * and actual current handle, so a mismatch after the switch shows up in the log.
     */
    private void logSwitchedTabs(WebDriver webDriver, String originTabHandle, String targetTabHandle) {
        try {
            String rootHandle = getExecutionState().getTabState().getTabHandle("initial");
            String message = String.format("Initial tab [%s]. Origin tab [%s]. Target tab [%s]. Current tab after switch [%s]. All registered tabs [%s]",
                    rootHandle,
                    originTabHandle,
                    targetTabHandle,
                    webDriver.getWindowHandle(),
                    getExecutionState().getTabState().toString());
            logger.info(message);
        } catch (WebDriverException e) {
            logger.warn("Webdriver exception from switch tabs logging", e);
        }
    }

    /**
     * Reads the name and id of the element hosting the current frame through window.frameElement;
     * on a driver error only the warning is logged and the collected message is not.
     */
    private void logSwitchedToiFrame(WebDriver webDriver, StringBuilder logMessage) {
        try {
            String name = (String) ((JavascriptExecutor) webDriver).executeScript("return window.frameElement.getAttribute('name')");
            String id = (String) ((JavascriptExecutor) webDriver).executeScript("return window.frameElement.getAttribute('id')");
            logMessage.append(String.format("\nCurrent frame: {%s, %s}.", name, id));
            logger.info(logMessage.toString());
        } catch (WebDriverException e) {
            logger.warn("Webdriver exception from switch iframe logging", e);
            logMessage.append("\nCurrent frame: null.");
        }
    }
}
