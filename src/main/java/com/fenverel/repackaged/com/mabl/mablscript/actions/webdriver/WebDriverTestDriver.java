/*
 * Wraps a WebDriver as a test driver; on every initialize call it registers the driver's current
 * window handle as the "initial" tab unless that tab already exists, then makes that handle the
 * current tab.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.TestDriver;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.ExecutionState;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import org.openqa.selenium.WebDriver;

public class WebDriverTestDriver implements TestDriver<WebDriver> {

    private WebDriver webDriver;
    private static final Logger logger = LoggerFactory.getLogger(WebDriverTestDriver.class);

    public WebDriverTestDriver(WebDriver webDriver){
        this.webDriver = webDriver;
    }

    @Override
    public WebDriver getDriver() {
        return webDriver;
    }

    @Override
    public void initialize(ExecutionState state) {
        if (state.getTabState().hasTabId("initial")) {
            logger.info("Initial tab already set. Skipping.");
        } else {
            logger.info("Setting initial tab.");
            state.getTabState().registerTab("initial", webDriver.getWindowHandle());
        }

        // Runs even when the initial tab was already registered, so the current tab always follows
        // the driver's active window.
        state.setCurrentTab(webDriver.getWindowHandle());
    }
}
