/*
 * Sets the file on a file input element found by the previous step, and records the upload for
 * later steps. runWithoutRetries validates the descriptor argument first and only then pops the
 * target element off the execution stack, so a bad argument fails before the stack is touched. It
 * types the local path built from the upload id and file name into the element with sendKeys. A
 * hidden element is first forced visible with inline styles, which are restored afterwards. It
 * then copies the element's name into the descriptor, adds an upload item to the execution state
 * and pushes the element back for the next action.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptActionConstants;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptUploadItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.util.WebDriverUtils;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.Arrays;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.openqa.selenium.InvalidArgumentException;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;

public class SetFilesAction extends WebDriverActionWithStaleElementRetry {

    private static final String INTERNAL_FAILURE_MESSAGE = "Internal failure. No element for which to set files.";
    private static final String SUMMARY_ERROR_NO_ELEMENT = "Tried to set files, but could not find %s.";
    private static final String SUMMARY_ERROR_BAD_ARGUMENT =
        "Tried to set files for %s, but missing required arguments %s. Received \"%s\" instead.";
    private static final String SUMMARY_SUCCESS_MESSAGE = "Set selected file to %s for %s.";

    private static final List<String> FILE_DESCRIPTOR_REQUIRED_FIELDS =
        Arrays.asList(MablscriptUploadItem.UUID_FIELD, MablscriptUploadItem.FILENAME_FIELD);

    private static final Logger logger = LoggerFactory.getLogger(SetFilesAction.class);
    /**
     * Set once by the constructor; when true, an input event is fired on the element after its
     * path has been sent.
     */
    private boolean doSendInputEvent;

    public SetFilesAction(boolean doSendInputEvent) {
        super("set_files");
        this.doSendInputEvent = doSendInputEvent;
    }

    @Override
    public void runWithoutRetries(List<MablscriptToken> arguments) {
        // Only the first argument is read; an empty list makes List.get throw
        // IndexOutOfBoundsException before any other work.
        MablscriptToken argument = arguments.get(0);
        Map<String, Object> fileDescriptor = getFileDescriptor(argument);

        ExecutionStackItem previousResult;
        // An empty stack is reported as a system error rather than a test failure; if there is no
        // history item either, the summary falls back to INTERNAL_FAILURE_MESSAGE.
        try {
            previousResult = getExecutionState().pop();
        } catch (EmptyStackException e) {
            throw prepareSystemErrorException(generateNoElementSummary(getExecutionState().lastHistoryItem()),
                                              "No element for which to set files", e);
        }

        // A null result from the previous action is a test failure naming that action and its
        // arguments; any non-null result must be a WebElement or the cast throws
        // ClassCastException.
        WebElement target = (WebElement) Optional.ofNullable(previousResult.getActionResult()).orElseThrow(()
            -> prepareTestFailureException(generateNoElementSummary(getExecutionState().lastHistoryItem()),
                                           String.format("Cannot set files on result from action %s on %s",
                                                         previousResult.getActionPerformed().getSymbol(),
                                                         previousResult.getArguments()))
        );
        String successSummary = generateSuccessSummary(target, argument);

        String fileName = getAttribute(fileDescriptor, MablscriptUploadItem.FILENAME_FIELD);
        String fileUploadId = getAttribute(fileDescriptor, MablscriptUploadItem.UUID_FIELD);
        // Both values come from keys that isValidFileDescriptor has already required, so the
        // lookups below cannot miss a key.
        String filePath = MablscriptActionConstants.getFileUploadLocalStorageLocation(fileUploadId, fileName);

        outputInfoMessage(String.format("Initiating upload of %s", fileName));

        // A visible input takes the path directly, and any sendKeys error propagates unchanged;
        // only hidden inputs go through the style-swapping path.
        if (target.isDisplayed()) {
            clearKeys(target);
            target.sendKeys(filePath);
        } else {
            makeVisibleAndSendKeys(target, filePath);
        }

        if (doSendInputEvent) {
            triggerInputEvent(target);
        }

        // This must run before the upload item is built so the item's descriptor already carries
        // the input's name.
        setTargetNameAttribute(target, fileDescriptor);

        // record the upload item in the execution state
        getExecutionState().addUploadItem(new MablscriptUploadItem(fileDescriptor));
        // Push the input target onto the stack
        getExecutionState().push(new ExecutionStackItem(this, arguments, target));
        // Reached only if every step above succeeded, so a failed upload never gets the success
        // summary.
        getCurrentRunHistory().setSummary(successSummary);
    }

    private void makeVisibleAndSendKeys(WebElement target, String keys) {

        // Saves the element's current inline style in a window global, then appends important
        // rules that pin it to the top-left corner at 50x10 px, shown and above other content, so
        // the driver will accept keys for it.
        String makeVisibleScript =
            "window.mablTempElementStyleCssText = arguments[0].style.cssText || '';" +
                "arguments[0].style.cssText += ';" +
                "  visibility: visible !important;" +
                "  display: block !important;" +
                "  opacity: 1 !important;" +
                "  position: fixed !important;" +
                "  top: 0px !important;" +
                "  left: 0px !important;" +
                "  height: 10px !important;" +
                "  width: 50px !important;" +
                "  z-index: 2147483647 !important';";
        // reset the element style back to it's original state
        String resetStyleScript = "arguments[0].style.cssText = window.mablTempElementStyleCssText || '';";


        // Make the user facing element visible
        executeJavascriptWithStaleElementRethrow(makeVisibleScript, exception
            -> logger.warn("Unable to set target element style; try to set file anyway", exception), target);
        // Same conditional clear as the visible path, done after the style change so it acts on
        // the now-shown element.
        clearKeys(target);
        try {
            target.sendKeys(keys);
        } catch (WebDriverException e) {
            // Only an InvalidArgumentException whose message mentions files that could not be
            // selected is swallowed and logged; every other WebDriverException restores the style
            // and is rethrown.
            if (!(e instanceof InvalidArgumentException) ||
                !e.getMessage().contains("One or more files could not be selected")) {
                // A failure while restoring the style is only logged, so the original sendKeys
                // exception is the one the caller sees.
                try {
                    executeJavascript(resetStyleScript, target);
                } catch (WebDriverException jsException) {
                    logger.error("Javascript execution exception occurred while attempting to reset "
                                     + "style on hidden file input", jsException);
                }
                throw e;
            }
            logger.warn("Unexpected error sending keys", e);
        }
        // Runs after a successful send or after the swallowed file-selection error, restoring the
        // saved style or an empty one.
        try {
            executeJavascript(resetStyleScript, target);
        } catch (WebDriverException e) {
            // Failing to reset the style does not fail the upload
            logger.warn("Unable to reset target element style; ignore the exception", e);
        }
    }

    /**
     * Clears only when the multiple attribute parses as "true" (ignoring case) and the browser is
     * not Internet Explorer; an absent attribute gives null, which parses as false. Any exception
     * is logged and the upload carries on.
     */
    private void clearKeys(WebElement target) {
        try {
            // Only clear inputs that accept multiple files, and never on Internet Explorer.
            if (!WebDriverUtils.isInternetExplorer(getWebDriver()) && Boolean.parseBoolean(
                target.getAttribute("multiple"))) {
                target.clear();
            }
        } catch (Exception e) {
            // Don't fail the upload because we were unable to clear the element
            logger.warn("Unable to clear keys on file input before upload", e);
        }
    }

    /**
     * Precondition: the key is present. The stored value is converted with toString, so a number
     * or other object comes back as its text form.
     */
    private String getAttribute(Map<String, Object> fileDescriptor, String attribute) {
        return fileDescriptor.get(attribute).toString();
    }

    /**
     * Adds the element's name to the descriptor under INPUT_TARGET_NAME_FIELD only when it is
     * non-empty; a WebDriverException while reading it is logged and the name is left out.
     */
    private void setTargetNameAttribute(WebElement target, Map<String, Object> fileDescriptor) {
        // Record the input target name on the file descriptor.
        WebElementSelector targetSelector = new WebElementSelector(getWebDriver(), target);
        try {
            String value = targetSelector.getName();
            if (!StringUtils.isEmpty(value)) {
                fileDescriptor.put(MablscriptUploadItem.INPUT_TARGET_NAME_FIELD, value);
            }
        } catch (WebDriverException e) {
            // If we cannot obtain the file input's name attribute, log a warning and
            // continue processing the file upload.
            logger.warn("Unable to obtain target element name", e);
        }
    }

    /**
     * Extra keys are allowed and values are not inspected, so a descriptor holding just the uuid
     * and filename keys passes.
     */
    private boolean isValidFileDescriptor(Map<String, Object> fileDescriptor) {
        // Note that fileDescriptor is explicitly unchecked.  Only top level keys are verified.
        return fileDescriptor.keySet().containsAll(FILE_DESCRIPTOR_REQUIRED_FIELDS);
    }

    /**
     * A null token, a null map from toMap, or a map missing a required key all end in the same
     * bad-argument test failure, built from the last history item and the raw token.
     */
    private Map<String, Object> getFileDescriptor(MablscriptToken fileUploadDescriptor) {
        return Optional.ofNullable(fileUploadDescriptor)
            .map(MablscriptToken::toMap)
            .filter(this::isValidFileDescriptor)
            .orElseThrow(
            () -> prepareTestFailureException(generateBadArgumentSummary(getExecutionState().lastHistoryItem(),
                                                                         fileUploadDescriptor),
                                              "Missing required fileUploadDescriptor object or attributes"));
    }

    /**
     * Without a history item there is no selector to describe, so the fixed internal-failure text
     * is returned instead.
     */
    private String generateNoElementSummary(MablscriptRunHistoryItem lastItem) {
        if (lastItem == null) {
            return INTERNAL_FAILURE_MESSAGE;
        }

        Selector targetSelector = getFindRunHistoryTarget(lastItem);
        return String.format(SUMMARY_ERROR_NO_ELEMENT, HumanizeElements.generateDescription(targetSelector)) +
            " " + HumanizeElements.generateNotFoundExampleDetailDescription(targetSelector);
    }

    /**
     * Formats the selector object directly, along with the required key list and the raw argument,
     * into SUMMARY_ERROR_BAD_ARGUMENT.
     */
    private String generateBadArgumentSummary(MablscriptRunHistoryItem lastItem, MablscriptToken argument) {
        Selector targetSelector = getFindRunHistoryTarget(lastItem);
        return String.format(SUMMARY_ERROR_BAD_ARGUMENT, targetSelector, FILE_DESCRIPTOR_REQUIRED_FIELDS.toString(),
                             argument);
    }

    private String generateSuccessSummary(WebElement target, MablscriptToken argument) {
        WebElementSelector targetSelector = new WebElementSelector(getWebDriver(), target);
        return String.format(SUMMARY_SUCCESS_MESSAGE,
                             argument.toString(), HumanizeElements.generateDescription(targetSelector));
    }
}
