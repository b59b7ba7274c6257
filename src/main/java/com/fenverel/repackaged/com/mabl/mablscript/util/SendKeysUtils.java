package com.fenverel.repackaged.com.mabl.mablscript.util;

import com.fenverel.repackaged.com.google.common.annotations.VisibleForTesting;
import com.fenverel.repackaged.com.google.common.collect.ImmutableList;
import com.fenverel.repackaged.com.google.common.math.DoubleMath;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import org.apache.commons.text.similarity.LevenshteinDistance;
import org.openqa.selenium.ElementNotInteractableException;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;

/**
 * Utility code for the mablScript function sendKeys.
 * <p>
 * Normalizes how keys/text are "sent" to the DOM via Selenium. This mainly handles behaviour issues
 * differently different platform/browser combinations and wraps Selenium API objects in a more
 * risky but less wordy API.
 */
public final class SendKeysUtils {
    private static final Logger logger = LoggerFactory.getLogger(SendKeysUtils.class);

    // The maximum allowed difference between to strings
    private static final double SIMILARITY_TOLERANCE = 0.3;

    // the max number of characters from input text to consider for the sake of similarity checks
    // (inclusive)
    public static final int L_DISTANCE_CHAR_LIMIT = 100;

    private static final Pattern NOT_ALPHA_NUM_PATTERN =
        Pattern.compile("[^\\w\\d:]", Pattern.UNICODE_CHARACTER_CLASS);
    private static final Pattern LINE_SPLIT_PATTERN = Pattern.compile("\r\n|\r|\n");

    /**
     * Tries to type the text specified into the given element. If the element is not a type of input
     * (not 'INPUT' or 'TEXTAREA' tag names) it will instead emulate keypresses to type the text. If
     * the method fails to type the entire string without error, then it returns false.
     *
     * @param webDriver WebDriver instance
     * @param target WebElement where the text will be typed.
     * @param textToSend String containing the text to type.
     */
    public static boolean sendKeys(WebDriver webDriver, WebElement target, String textToSend) {
        Runnable entryMethod = () -> enterText(webDriver, target, textToSend);

        if (target.getTagName().equalsIgnoreCase("input") || target.getTagName().equalsIgnoreCase("textarea")) {
            if (WebDriverUtils.isInternetExplorer(webDriver)) {
                // Input and textarea targets get up to 3 full entry attempts, each followed by
                // validation. On Internet Explorer the exact-or-longer value check must also pass,
                // because that browser can keep part of the text without raising an error.
                return withTextValidationRetry(entryMethod, () -> validateTextIE(target, textToSend) && isTextSimilarToInput(target, textToSend), 3);
            } else {
                return withTextValidationRetry(entryMethod, () -> isTextSimilarToInput(target, textToSend), 3);
            }
        } else {
            // Non-input targets are typed with a single key-press sequence and no retry, and this
            // path always reports success.
            return sendKeyPressesToNonInputTarget(webDriver, target, textToSend);
        }
    }


    private static void enterText(WebDriver webDriver, WebElement target, String textToSend) {
        // Lines after the first are removed before highlighting, since Home then Shift+End selects
        // only the current line of a textarea.
        clearExtraLines(webDriver, target);

        if (StringUtils.isEmpty(textToSend)) {
            logger.info("Clearing all remaining text from the field");
            // An empty or null text clears the field, then highlights and backspaces whatever
            // clear() left behind.
            target.clear();
            clickAndHighlight(webDriver, target);
            target.sendKeys(Keys.BACK_SPACE);
        } else {
            logger.info("Attempting to enter text by highlighting and replacing existing text");
            // try entering the text by highlighting all the text and replacing it
            clickAndHighlight(webDriver, target);
            sendTextToTarget(webDriver, target, textToSend);

            // If highlight-and-replace left a value that is not similar enough, clear() and a
            // second typing pass are tried once inside this attempt.
            if (!isTextSimilarToInput(target, textToSend)) {
                logger.info("Text was not entered correctly, attempting to clear field and enter text again");
                // then try again by clearing the field and re-entering text
                try {
                    target.clear();
                    sendTextToTarget(webDriver, target, textToSend);
                } catch (ElementNotInteractableException e) {
                    // can happen and isn't cause for failure
                    logger.warn("Unable to clear target element");
                }
            }
        }
    }

    // INPUT types whose value is set directly with JavaScript instead of being typed with keypresses.
    private static final List<String> INPUT_TYPES_TO_SET_VALUE_WITH_JS =
        ImmutableList.of("date", "datetime-local", "time", "week", "month", "color", "range");

    private static final String SET_INPUT_VALUE_JS_CODE = StringUtils.join(
        "var element = arguments[0];\n",
        "var newValue = arguments[1];\n",
        "var previousValue = element.value || '';\n",
        "element.focus();\n",
        "element.value = newValue;\n",
        // Events dispatched to the element after setting its value, in this order.
        "var eventTypes = ['focus', 'keydown', 'keypress', 'textInput', 'input', 'keyup', 'change',"
            + " 'blur'];\n",
        "for (var index = 0; index < eventTypes.length; index++) {\n"
            + "  var event = document.createEvent('Event');\n"
            + "  event.initEvent(eventTypes[index], true, true);\n"
            + "  element.dispatchEvent(event);\n"
            + "}\n",
        "return previousValue;\n"
    );

    /**
     * Convenience method for sending keys to elements.
     * <p>
     * This method is designed to be used to replace text in the input element and not simply
     * append it.
     */
    private static void sendTextToTarget(WebDriver webDriver, WebElement target, String text) {
        String type = Optional.ofNullable(target.getAttribute("type"))
            .map(String::toLowerCase).orElse("");
        // Date, time, color, range and similar inputs take their value through JavaScript because
        // typing into them per character does not give a plain text value.
        if (INPUT_TYPES_TO_SET_VALUE_WITH_JS.contains(type)) {
            sendTextToTargetWithJs(webDriver, target, text, type);
        } else {
            try {
                // Each code point is cast to char, so characters above the BMP lose their high
                // bits. One key is sent per character.
                text.codePoints()
                    .mapToObj(codePoint -> String.valueOf((char) codePoint))
                    .forEach(target::sendKeys);
            } catch (ElementNotInteractableException e) {
                // The JavaScript fallback is used only on macOS or Internet Explorer and only when
                // the disabled attribute is not "true". Every other case rethrows the exception.
                if ((WebDriverUtils.isMacOS(webDriver) || WebDriverUtils.isInternetExplorer(webDriver)) && !"true".equals(target.getAttribute("disabled"))) {
                    logger.warn(
                        "Got an exception while trying to sendKeys attempting to use JS to send keys instead", e);
                    sendTextToTargetWithJs(webDriver, target, text, type);
                } else {
                    throw e;
                }
            }
        }
    }

    private static void sendTextToTargetWithJs(WebDriver webDriver, WebElement target, String text, String type) {
        try {
            String previousValue = setInputValueWithJs(webDriver, target, text);
            logger.info(
                "Set input (type={}) value attribute directly with javascript; previous value"
                    + " \"{}\", new value \"{}\"",
                type, previousValue, text);
        } catch (RuntimeException error) {
            logger.error("Error trying to set input value with javascript", error);
            throw error;
        }
    }

    /**
     * Uses JavaScript to directly set the given text as the value attribute of the element. Clears
     * any existing value on the element. This dispatches a number of events to the element.
     * Returns a string containing the previous value attribute.
     */
    protected static String setInputValueWithJs(
        WebDriver webDriver, WebElement targetElement, String text) {
        JavascriptExecutor js = (JavascriptExecutor) webDriver;
        Object response = js.executeScript(SET_INPUT_VALUE_JS_CODE, targetElement, text);
        // A null script result, such as an element with no value, is reported as an empty previous
        // value.
        return Optional.ofNullable(response).map(Object::toString).orElse("");
    }

    private static void clickAndHighlight(WebDriver webDriver, WebElement target) {
        moveAndClick(webDriver, target);
        Actions navigator = new Actions(webDriver);
        navigator.sendKeys(Keys.HOME)
            .keyDown(Keys.SHIFT)
            .sendKeys(Keys.END)
            .keyUp(Keys.SHIFT);
        performActions(navigator, "Error received trying to highlight text in field");
    }

    private static void clearExtraLines(WebDriver webDriver, WebElement target) {
        int lineCount = getLineCount(target);

        if (lineCount > 1) {
            moveAndClick(webDriver, target);

            // Pressing Arrow Down once per line puts the caret on the last line, so the clearing
            // below removes lines from the bottom up.
            IntStream.rangeClosed(1, lineCount)
                .forEach(i -> target.sendKeys(Keys.ARROW_DOWN));

            // lineCount - 1 lines are removed, which leaves only the first line. For example, 3
            // lines gives 2 clearOneLine calls.
            IntStream.rangeClosed(1, lineCount - 1)
                .forEach(i -> clearOneLine(webDriver, target));

            if (getLineCount(target) != 1) {
                logger.warn("Unable to clear multi-line text down to the first line");
            } else {
                logger.info("Cleared all but the first line of a multi-line text");
            }
        }
    }

    private static void clearOneLine(WebDriver webDriver, WebElement target) {
        Actions navigator = new Actions(webDriver);
        navigator.sendKeys(Keys.HOME)
            .keyDown(Keys.SHIFT)
            .sendKeys(Keys.END)
            .keyUp(Keys.SHIFT);

        performActions(navigator, "Error received trying to highlight then delete text in field");

        // The first backspace deletes the highlighted text on the line.
        target.sendKeys(Keys.BACK_SPACE);
        // need to hit once more to remove the empty line created by doing all of the above
        target.sendKeys(Keys.BACK_SPACE);
    }

    /**
     * Emulates typing the given text by sending individual key presses but without any replacement.
     * This is only used for non-input elements.
     */
    private static boolean sendKeyPressesToNonInputTarget(
        WebDriver webDriver, WebElement target, String textToSend) {
        moveAndClick(webDriver, target);

        Actions keypresses = new Actions(webDriver);
        textToSend.codePoints()
            .mapToObj(codePoint -> String.valueOf((char) codePoint))
            .forEach(keypresses::sendKeys);
        // The whole sequence runs in one perform() call and is not passed through performActions,
        // so any WebDriver error propagates to the caller.
        keypresses.perform();

        // just give a pass for now, a NoSuchElementException will occur if it is invalid
        return true;
    }

    private static void moveAndClick(WebDriver webDriver, WebElement target) {
        try {
            WebDriverUtils.moveToElement(webDriver, target);
            target.click();
        } catch (WebDriverException e) {
            // ignore failure to click it
            logger.warn("Unable to click on element to set focus before send keys");
        }
    }

    /**
     * Simplified caller of Actions perform which drops all errors with a warning log because it's
     * not critical for those to succeed (a proper error is shown if it fails to send the keys), but
     * known stale element and no such element exceptions.
     */
    private static void performActions(Actions actions, String warnMessage) {
        try {
            actions.perform();
        } catch (StaleElementReferenceException | NoSuchElementException e) {
            // send through known serious exceptions
            throw e;
        } catch (WebDriverException e) {
            // Other WebDriver errors are only logged, because the validation that follows decides
            // whether the text made it in.
            logger.warn(warnMessage, e);
        }
    }

    private static boolean withTextValidationRetry(
        Runnable enterTextMethod,
        Supplier<Boolean> enterTextValidator,
        Integer retries
    ){
        // Each attempt reruns the entry method from scratch. A starting value of 3 gives at most 3
        // attempts before returning false.
        if (retries <= 0) {
            logger.warn("Out of retries to enter text.");
            return false;
        } else {
            enterTextMethod.run();
            if(enterTextValidator.get()) {
                return true;
            } else {
                return withTextValidationRetry(enterTextMethod, enterTextValidator, retries - 1);
            }
        }
    }

    private static boolean validateTextIE(WebElement target, String textToSend) {
        // IE may accept only part of the input without an error, so the entire text is compared
        // rather than just the characters first typed in. If the target value is longer than the
        // text to send, the text is assumed to have been entered properly.
        try {
            String targetValue = target.getAttribute("value");

        // A value longer than the text counts as success. A null value throws NullPointerException
        // here, and that exception is not caught by the WebDriverException handler.
        return textToSend.equals(targetValue) || (targetValue.length() > textToSend.length());
        } catch (WebDriverException e) {
            logger.info("Received exception trying to validate text, going to continue anyway", e);
            return true;
        }
    }

    /**
     * Validates that the entered text is similar to the input.
     * Reads the value attribute and then attempts to validate the text.
     * If the element is a textarea then either the whole text or its last line may match, otherwise
     * the text is checked as a whole. The function returns true on WebDriver exceptions.
     */
    public static boolean isTextSimilarToInput(WebElement target, String textToSend) {
        try {
            String targetValue = target.getAttribute("value");
            if (target.getTagName().equalsIgnoreCase("textarea")) {
                return isTextAreaSimilarToInput(textToSend, targetValue);
            } else {
                return isTextSimilarEnough(textToSend, targetValue);
            }

        } catch (WebDriverException e) {
            logger.info("Received exception trying to validate text, going to continue anyway", e);
            // A validation failure caused by WebDriver counts as success, so an unreadable element
            // never triggers another retry.
            return true;
        }
    }

    @VisibleForTesting
    static boolean isTextAreaSimilarToInput(String textToSend, String targetValue) {
        // A textarea also passes when its whole value matches just the last line of the text sent.
        return isTextSimilarEnough(textToSend, targetValue) || lastLineMatches(textToSend, targetValue);
    }

    private static boolean lastLineMatches(String textToSend, String targetValue) {
        // require the last line of input text match the target text
        String[] textToSendLines = LINE_SPLIT_PATTERN.split(textToSend);
        // Because split drops trailing empty strings, text ending in a newline is compared on its
        // last non-empty line.
        String lastLineToSend = textToSendLines[textToSendLines.length - 1];
        return isTextSimilarEnough(lastLineToSend, targetValue);
    }

    /**
     * Used to simplify the validation against non-numeric content.
     *
     * Only the first part of the text (up to L_DISTANCE_CHAR_LIMIT characters) is considered,
     * lower-cased and stripped of non-alphanumeric characters.
     */
    private static String normalizeForTextCompare(String rawText) {
        // Truncation to 100 characters happens before lower-casing and stripping, so the compared
        // string can end up shorter than 100 characters.
        return NOT_ALPHA_NUM_PATTERN.matcher(
                rawText.substring(0, Math.min(SendKeysUtils.L_DISTANCE_CHAR_LIMIT, rawText.length())).toLowerCase())
            .replaceAll("");
    }

    /**
     * Checks if two strings are not too different.
     */
    @VisibleForTesting
    static boolean isTextSimilarEnough(String textToSend, String targetValue) {
        textToSend = StringUtils.defaultString(textToSend);
        targetValue = StringUtils.defaultString(targetValue);
        // Numeric comparisons run first. When both sides parse as numbers their result is final,
        // and Levenshtein distance is never reached.
        Boolean asLongResult = sameAsLong(textToSend, targetValue);
        if (asLongResult != null) {
            return asLongResult;
        }

        Boolean asDoubleResult = sameAsDouble(textToSend, targetValue);
        if (asDoubleResult != null) {
            return asDoubleResult;
        }

        String normalizedTextToSend = normalizeForTextCompare(textToSend);
        String normalizedTargetValue = normalizeForTextCompare(targetValue);

        // compute the Levenshtein Distance only when the numeric comparisons did not apply
        Integer lDistance = new LevenshteinDistance().apply(normalizedTargetValue, normalizedTextToSend);
        // The allowed distance is 30% of the raw text length, capped at 100 characters. For
        // example, a 20-character text tolerates up to 6 edits; an empty text tolerates 0.
        return lDistance <= (SIMILARITY_TOLERANCE * Math.min(textToSend.length(), SendKeysUtils.L_DISTANCE_CHAR_LIMIT));
    }

    private static Boolean sameAsLong(String textToSend, String targetValue) {
        // this is important because Levenshtein isn't great with larger numbers the way it simplifies
        // the relationships between numbers
        try {
            long textToSendLong = Long.parseLong(textToSend);
            long targetValueLong = Long.parseLong(targetValue);
            // Long parsing is tried before double parsing so that large integers are compared
            // exactly, with no floating-point rounding.
            return textToSendLong == targetValueLong;
        } catch (NumberFormatException e) {
            // rather than throw an exception when they're not numbers simply return null
            return null;
        }
    }

    private static Boolean sameAsDouble(String textToSend, String targetValue) {
        // this is important because Levenshtein isn't great with larger numbers the way it simplifies
        // the relationships between numbers
        try {
            double textToSendDouble = Double.parseDouble(textToSend);
            double targetValueDouble = Double.parseDouble(targetValue);
            // The tolerance is relative: 1e-8 times the sent value. For a sent value of 0 this
            // requires an exact match.
            return DoubleMath.fuzzyEquals(textToSendDouble, targetValueDouble, Math.abs(textToSendDouble) * 0.00000001);
        } catch (NumberFormatException e) {
            // rather than throw an exception when they're not numbers simply return null
            return null;
        }
    }

    private static int getLineCount(WebElement target) {
        String text = target.getAttribute("value");
        if (StringUtils.isEmpty(text)) {
            return 0;
        }

        // Trailing empty lines are dropped by split, so "a\n" counts as 1 line.
        return LINE_SPLIT_PATTERN.split(text).length;
    }
}
