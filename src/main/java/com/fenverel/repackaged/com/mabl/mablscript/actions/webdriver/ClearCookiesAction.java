/*
 * Deletes every cookie the web driver exposes, after first checking that the current page address
 * parses as a java.net.URL. An unparseable address and a driver error both become test failures
 * that name the address. The success flag and the summary are set only after the deletion returns.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class ClearCookiesAction extends WebDriverAction {
    static final String SUMMARY_SUCCESS = "Cleared cookies from %s.";
    private static final String SUMMARY_ERROR = "Attempted to clear cookies from %s and failed.";
    private static final String INVALID_URL_ERROR = "Invalid URL [%s], you must navigate to a page before clearing cookies";

    public ClearCookiesAction() {
        super("clear_cookies");
    }

    @Override
    public void run(List<MablscriptToken> arguments) {
        String url = getWebDriver().getCurrentUrl();

        // Validate that the current page has a proper URL
        //noinspection ResultOfObjectAllocationIgnored
        try {
            // The parsed object is discarded; only the MalformedURLException matters, for example
            // for an address with no scheme.
            new URL(url);
        } catch (MalformedURLException exception) {
            String message = String.format(INVALID_URL_ERROR, url);
            throw prepareTestFailureException(message, message, exception);
        }

        try {
            getWebDriver().manage().deleteAllCookies();
            getCurrentRunHistory().setSuccessful(true);
            getCurrentRunHistory().setSummary(String.format(SUMMARY_SUCCESS, url));
        } catch (RuntimeException exception) {
            // The driver's exception message becomes the failure detail, while the formatted
            // summary names the page.
            throw prepareTestFailureException(String.format(SUMMARY_ERROR, url), exception.getMessage(), exception);
        }
    }
}
