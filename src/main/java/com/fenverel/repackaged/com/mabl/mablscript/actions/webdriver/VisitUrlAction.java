/*
 * Navigates the driver to a URL taken from a single token and records whether the browser stayed
 * on it or was redirected. determineUrl strips vertical whitespace and checks the URL with
 * assertSafeUrl both before and after adding a missing protocol and, for macOS or Internet
 * Explorer drivers, normalizing it. Any RuntimeException while building or loading the URL marks
 * the run history unsuccessful and becomes a test failure, with a message chosen by matching the
 * exception's text.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;
import com.fenverel.repackaged.com.mabl.mablscript.util.WebDriverUtils;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;

import java.util.Optional;

import org.openqa.selenium.InvalidArgumentException;
import org.openqa.selenium.WebDriverException;

public class VisitUrlAction extends WebDriverAction implements SingleArgumentAction {

    static final String SUMMARY_NO_REDIRECT = "Visited URL %s";
    static final String INVALID_URL_ERROR = "Invalid URL provided [%s] ";
    static final String LOCAL_FILE_URL_ERROR = "Access to local files is not permitted [%s] ";
    private static final String SUMMARY_REDIRECT = "Visited URL %s and ended up at %s";
    private static final String SUMMARY_ERROR = "Tried to load URL %s and failed";

    public VisitUrlAction() {
        super("visit_url");
    }

    String determineUrl(MablscriptToken token) {
        String unsafeUrl = WebDriverUtils.maybeRemoveVerticalWhitespaceChars(token.asString());
        WebDriverUtils.assertSafeUrl(unsafeUrl);
        String url = WebDriverUtils.addProtocolIfMissing(unsafeUrl);
        if (WebDriverUtils.isMacOS(getWebDriver()) || WebDriverUtils.isInternetExplorer(getWebDriver())) {
            url = WebDriverUtils.normalizeUrl(url);
        }
        // Checked again because adding the protocol or normalizing can change the string that was
        // checked earlier.
        WebDriverUtils.assertSafeUrl(url);
        return url;
    }

    @Override
    public void run(MablscriptToken token) {
        // Stays null when determineUrl throws, so the error message then falls back to the token's
        // unquoted text.
        String startingUrl = null;
        try {
            startingUrl = determineUrl(token);
            getWebDriver().get(startingUrl);
        } catch (RuntimeException exception) {
            getCurrentRunHistory().setSuccessful(false);
            // Invalid-URL patterns are tried first, then local-file access, otherwise the generic
            // load error; e.g. an InvalidArgumentException containing "Malformed URL" gives
            // "Invalid URL provided [<url>] ".
            final String errorTemplate = isInvalidUrlException(exception)
                    ? INVALID_URL_ERROR
                    : isIllegalLocalFileAccessException(exception) ? LOCAL_FILE_URL_ERROR : SUMMARY_ERROR;
            final String errorMessage = String.format(errorTemplate, Optional.ofNullable(startingUrl).orElseGet(token::toUnquotedString));
            throw prepareTestFailureException(errorMessage, errorMessage, exception);
        }
        final String resolvedUrl = getWebDriver().getCurrentUrl();
        // An exact string comparison, so a URL the browser reports back with an added trailing
        // slash is summarised as a redirect.
        if (startingUrl.equals(resolvedUrl)) {
            getCurrentRunHistory().setSummary(String.format(SUMMARY_NO_REDIRECT, startingUrl));
        } else {
            getCurrentRunHistory().setSummary(String.format(SUMMARY_REDIRECT, startingUrl, resolvedUrl));
        }
    }

    private boolean isInvalidUrlException(RuntimeException exception) {
        if (exception instanceof InvalidArgumentException) {
            return StringUtils.containsAny(exception.getMessage(),
                    "Could not parse requested URL",
                    "Malformed URL",
                    "invalid argument");
        }
        // InvalidArgumentException is itself a WebDriverException, so it is handled above; one
        // without the listed phrases returns false without reaching this "invalid URL" check.
        if (exception instanceof WebDriverException) {
            return StringUtils.contains(exception.getMessage(), "invalid URL");
        }
        return false;
    }

    private boolean isIllegalLocalFileAccessException(RuntimeException exception) {
        if (exception instanceof InvalidArgumentException) {
            return StringUtils.containsAny(exception.getMessage(), "Access to local files is not permitted");
        }
        return false;
    }

}
