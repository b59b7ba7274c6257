/*
 * Single click that falls back through up to two substitutes when the native click does not work.
 * The inherited ClickAction flow calls performNativeClick first and performFallbackClick after a
 * failure. The fallback tries a JavaScript click when the error allows it, then an Enter keypress.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.util.WebDriverUtils;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.List;
import java.util.Optional;

import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;

public class SingleClickAction extends ClickAction {

    private static final String SUMMARY_SUCCESS_MESSAGE = "Clicked on %s.";
    private static final String SUMMARY_ERROR_CLICKING = "Error clicking on %s.";
    private static final Logger logger = LoggerFactory.getLogger(SingleClickAction.class);

    public SingleClickAction() {
        super("click");
    }

    @Override
    protected void performNativeClick(WebElement clickTarget, List<MablscriptToken> arguments) {
        clickTarget.click();
    }

    @Override
    protected boolean performFallbackClick(WebElement clickTarget, Optional<WebDriverException> maybeWDEx) {
        // With no exception, the JavaScript click is always tried; with one,
        // isSafeToTryJavascriptClick decides, and a refusal is only logged.
        if (maybeWDEx.map(this::isSafeToTryJavascriptClick).orElse(true)) {
            outputWarnMessage("Attempting click with javascript");
            if (attemptJavaScriptClick(clickTarget)) {
                return true;
            }
        } else {
            maybeWDEx.ifPresent(
                wdEx -> logger.warn("Irregular WebdriverException detected, not attempting javascript fallback click",
                                    wdEx));
        }

        // Reached when the JavaScript click was skipped or returned false, so the Enter key is the
        // last resort.
        return tryToSendEnterKeyFallback(clickTarget);
    }

    @Override
    protected String getClickJavascriptSnippet() {
        return "mabl_mablscript_popups.clickElement(arguments[0], false); return true;";
    }

    private boolean tryToSendEnterKeyFallback(WebElement clickTarget) {
        try {
            logger.info("Attempting click by sending enter key");
            outputWarnMessage("Attempting click by sending an enter keypress event");
            // Sending a newline presses Enter on the focused target; this counts as a click unless
            // a non-ignorable exception follows.
            clickTarget.sendKeys("\n");
            return true;
        } catch (WebDriverException error) {
            // Some exceptions raised after sending the "ENTER" key are safe to ignore and still count as a click.
            if (WebDriverUtils.isSafeToIgnore(error)) {
                logger.warn("Ignored exception after sending enter key as alternative to click", error);
                return true;
            }
            return false;
        }
    }

    @Override
    protected String buildSuccessMessage(String targetDescription) {
        return String.format(SUMMARY_SUCCESS_MESSAGE, targetDescription);
    }

    @Override
    protected String buildFailureMessage(String targetDescription) {
        return String.format(SUMMARY_ERROR_CLICKING, targetDescription);
    }
}
