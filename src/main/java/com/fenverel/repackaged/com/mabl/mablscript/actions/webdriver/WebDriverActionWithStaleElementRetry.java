/*
 * Runs each step through runWithoutRetries inside a wrapper that catches stale-element or
 * missing-element errors. Below the configured retry count, the wrapper warns, marks the current
 * run history as unsuccessful with a retry requested, and returns normally; at or above it, it
 * reports an error and rethrows. run is final, so subclasses put their logic in runWithoutRetries.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.List;

import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.StaleElementReferenceException;

public abstract class WebDriverActionWithStaleElementRetry extends WebDriverAction {
    private static final Logger logger = LoggerFactory.getLogger(WebDriverActionWithStaleElementRetry.class);

    protected WebDriverActionWithStaleElementRetry(WebDriverAction action) {
        super(action);
    }

    protected WebDriverActionWithStaleElementRetry(String symbol) {
        super(symbol);
    }

    protected void withStaleElementRetry(Runnable action) {
        // Retry entire action: get element and take action again if the element is stale
        int retries = configuration.staleElementRetries();
        try {
            action.run();
        } catch (StaleElementReferenceException | NoSuchElementException e) {
            logger.info("Stale Element Exception occurred", e);
            // With staleElementRetries set to 2, attempt indexes 0 and 1 request a retry and index
            // 2 rethrows; a missing attempt index counts as 0.
            if (retries <= getExecutionState().getExecutionIndex().stepRunAttemptIndex().orElse(0)) {
                outputErrorMessage("The found element is no longer available.  After multiple retries, the page under test is changing too rapidly for me to get a stable handle on an element");
                throw e;
            } else {
                outputWarnMessage("The found element is no longer available.  I will re-attempt the find.");
                // The exception is swallowed here, and the run history flags carry the failure and
                // the retry request.
                this.getCurrentRunHistory().setWillRetryStep(true);
                this.getCurrentRunHistory().setSuccessful(false);
            }
        }
    }

    @Override
    public final void run(List<MablscriptToken> arguments) {
        withStaleElementRetry(() -> runWithoutRetries(arguments));
    }

    protected abstract void runWithoutRetries(List<MablscriptToken> arguments);

}
