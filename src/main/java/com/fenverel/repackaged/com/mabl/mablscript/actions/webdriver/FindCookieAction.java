/*
 * Looks up the first browser cookie that satisfies a CookieSelector built from the single
 * argument. It pushes that cookie onto the execution stack, or null when none matches, and leaves
 * the no-cookie case for later steps to handle.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;
import com.fenverel.repackaged.com.mabl.mablscript.util.WebDriverUtils;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.Optional;

import org.openqa.selenium.Cookie;
import org.openqa.selenium.WebDriverException;

public class FindCookieAction extends WebDriverAction implements SingleArgumentAction {
    static final String FIND_COOKIE_ERROR = "Error finding cookie";
    private static final Logger logger = LoggerFactory.getLogger(FindCookieAction.class);

    public FindCookieAction() {
        super("find_cookie");
    }

    @Override
    public void run(MablscriptToken argument) {
        CookieSelector desiredCookie = new CookieSelector(argument);
        Optional<Cookie> maybeFoundCookie = Optional.empty();
        // The selector is stored before the lookup so that a later extraction's error summary can
        // describe which cookie was wanted.
        getCurrentRunHistory().setProperty("desired_cookie", desiredCookie);
        try {
            maybeFoundCookie = StreamEx
                    .of(getWebDriver().manage().getCookies())
                    .findFirst(desiredCookie::isSatisfiedBy);
        } catch (WebDriverException e) {
            // Errors that WebDriverUtils.isSafeToIgnore accepts are only logged. The result is
            // then left empty, as if no cookie had matched.
            if (!WebDriverUtils.isSafeToIgnore(e)) {
                throw prepareTestFailureException(FIND_COOKIE_ERROR, FIND_COOKIE_ERROR, e);
            } else {
                logger.warn("Ignored exception after finding cookie", e);
            }
        }
        // A null result is pushed when nothing matched, so the next step always finds this
        // action's item.
        ExecutionStackItem item = new ExecutionStackItem(this, argument, maybeFoundCookie.orElse(null));
        getExecutionState().push(item);
    }
}
