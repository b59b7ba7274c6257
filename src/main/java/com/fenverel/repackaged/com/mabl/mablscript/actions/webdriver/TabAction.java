/*
 * Shared base for actions that wait for and select browser tabs. awaitNewTabPoll polls the window
 * handles until at least one handle not registered in the tab state exists and none of them is
 * still loading, or until maxTimeout passes. It then returns the only new tab or the best match by
 * URL and title. Matching visits each candidate by switching the driver to it and reading its
 * title and URL, scoring 10 for a URL match and 1 for a title match. findTabMatch and tabIsLoading
 * switch back to the starting handle; findBestMatch and switchToHandleAndBuildTabReference leave
 * the driver on the last tab they visited.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.openqa.selenium.JavascriptException;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.NoSuchWindowException;
import org.openqa.selenium.ScriptTimeoutException;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;

abstract class TabAction extends WebDriverAction {

    private static final Logger logger = LoggerFactory.getLogger(TabAction.class);

    private static final String LOADING_OTHER_FAILURE = "Exception while executing script to determine ready state of tab ";
    private static final String LOADING_TIMEOUT_FAILURE = "Timed out executing script to determine ready state of tab ";
    private static final String SWITCH_TIMEOUT_FAILURE = "Timed out switching to a window/tab handle ";

    /**
     * Pause between two reads of the window handles while waiting for a new tab.
     */
    private static final Duration SLEEP_WAIT = Duration.ofMillis(100);
    private static final Duration DEFAULT_MAX_TIMEOUT = Duration.ofSeconds(30);

    /**
     * Upper bound on awaitNewTabPoll's wait, 30 seconds unless a subclass passes another duration.
     */
    private final Duration maxTimeout;

    TabAction(String symbol) {
        this(symbol, DEFAULT_MAX_TIMEOUT);
    }

    TabAction(String symbol, Duration maxTimeout) {
        super(symbol);
        this.maxTimeout = maxTimeout;
    }

    Optional<TabReference> awaitNewTabPoll(Optional<String> expectedUrl, Optional<String> expectedTitle) {
        long startTimestamp = System.currentTimeMillis();
        // The tab every loading check switches back to after inspecting a candidate.
        String baseHandle = getWebDriver().getWindowHandle();
        String currentUrl = "<unknown>";
        try {
            currentUrl = Optional.ofNullable(getWebDriver().getCurrentUrl()).orElse("<null>");
        } catch (WebDriverException e) {
            // The URL is only used for logging, so a failure here is not fatal
            logger.warn("Exception while trying to get current tab URL for logging.", e);
        }
        logger.info(String.format("Awaiting new tab, current tab (handle %s, url %s), registered tabs %s", baseHandle, currentUrl, getExecutionState().getTabState().toString()));

        // Poll the window handles until an untracked tab exists and none of them is still loading, or the timeout passes
        Set<String> allTabHandles;
        List<String> newTabHandles;
        // A do-while, so the handles are read once even with a zero timeout; anyMatch stops at the
        // first tab still loading, and each check briefly switches the driver into that tab.
        do {
            allTabHandles = getWebDriver().getWindowHandles();
            newTabHandles = getUntrackedTabs(allTabHandles);
            try {
                TimeUnit.MILLISECONDS.sleep(SLEEP_WAIT.toMillis());
            } catch (InterruptedException e) {
                // If the sleep is interrupted, the tab will be in some state
                // So just move onto finding a match
                break;
            }
        } while (startTimestamp + maxTimeout.toMillis() > System.currentTimeMillis() &&
            (
                newTabHandles.isEmpty() || newTabHandles.stream().anyMatch(tabHandle -> tabIsLoading(getWebDriver(), baseHandle, tabHandle))
            ));

        logger.info(String.format("Found %d unregistered tabs (%s) out of %d tabs.", newTabHandles.size(), String.join(", ", newTabHandles), allTabHandles.size()));
        // A single untracked tab is returned without checking URL or title, even if the timeout
        // expired while it was still loading.
        if (newTabHandles.size() == 1) {
            return Optional.of(new TabReference(newTabHandles.get(0)));
        }
        // With no new tabs this yields empty; with several, a tab is only returned if its URL or
        // title matches, so without expectations all score 0 and the result is empty.
        return findTabMatch(getWebDriver(), newTabHandles, expectedUrl, expectedTitle);
    }

    /**
     * Returns the handles of the open tabs that are not registered as active in the tab state.
     */
    List<String> getUntrackedTabs() {
        return getUntrackedTabs(getWebDriver().getWindowHandles());
    }

    /**
     * A handle counts as untracked when the tab state has no active tab for it, which includes
     * handles never registered.
     */
    List<String> getUntrackedTabs(Set<String> allTabHandles) {
        return allTabHandles
                .stream()
                .filter(handle -> !getExecutionState().getTabState().hasActiveTab(handle))
                .collect(Collectors.toList());
    }

    Optional<TabReference> findTabMatch(WebDriver driver, List<String> handles, Optional<String> matchUrl, Optional<String> matchTitle) {
        String baseHandle = driver.getWindowHandle();
        // Tabs that could not be visited drop out as null; e.g. a tab scoring 10 for its URL wins
        // over one scoring 1 for its title, and Stream sorting is stable so ties keep the order of
        // the handles list.
        Optional<TabReference> maybeTab = StreamEx.of(handles)
                .<TabReference>map(handle -> switchToHandleAndBuildTabReference(driver, handle))
                .filter(Objects::nonNull)
                .mapToEntry((TabReference tab) -> scoreTabMatch(tab, matchUrl, matchTitle))
                // Filter out '0' and less entries
                .filterValues(score -> score > 0)
                // Highest score first
                .sortedByInt(entry -> -1 * entry.getValue())
                .keys().findFirst();
        // Always leave the driver in the tab it started in
        driver.switchTo().window(baseHandle);
        return maybeTab;
    }

    Optional<Map.Entry<TabReference, Integer>> findBestMatch(WebDriver driver, List<String> handles, Map<String, MablscriptToken> targetTab) {
        // Unlike findTabMatch, zero scores are kept and the driver is not switched back; because
        // isBetterMatch accepts equal scores, ties go to the later tab, e.g. scores 11, 0, 11 pick
        // the third.
        return StreamEx.of(handles)
                .<TabReference>map(handle -> switchToHandleAndBuildTabReference(driver, handle))
                .filter(Objects::nonNull)
                .mapToEntry((TabReference tab) -> scoreTabMatch(tab, targetTab))
                .foldLeft((result, newElement) -> isBetterMatch(result, newElement) ? newElement : result);
    }

    private boolean isBetterMatch(Map.Entry<TabReference, Integer> currentBest, Map.Entry<TabReference, Integer> proposed) {
        return currentBest == null || currentBest.getValue() <= proposed.getValue();
    }

    /**
     * Returns null when the window is gone, after removing it from the tab state, or when its
     * title or URL cannot be read; title starts as null so the failure log can print "<null>".
     */
    TabReference switchToHandleAndBuildTabReference(WebDriver driver, String handle) {
        String title;
        try {
            driver.switchTo().window(handle);
            title = null;
        } catch (NoSuchWindowException e) {
            logger.info("Pruning dead window {} from tab tracking", handle);
            getExecutionState().getTabState().removeTab(handle);
            return null;
        }
        String url;
        try {
            title = driver.getTitle();
            url = driver.getCurrentUrl();
        } catch (WebDriverException e) {
            logger.info(String.format("Failed to get title or URL of tab (handle %s, title %s)", handle, Optional.ofNullable(title).orElse("<null>")), e);
            return null;
        }
        return TabReference.builder()
                .handle(handle)
                .title(title)
                .url(url).build();
    }

    /**
     * Missing "url" or "title" keys become empty optionals and add nothing to the score.
     */
    static int scoreTabMatch(TabReference tab, Map<String, MablscriptToken> targetTab) {
        Optional<String> matchUrl = Optional.ofNullable(targetTab.get("url")).map(MablscriptToken::asString);
        Optional<String> matchTitle = Optional.ofNullable(targetTab.get("title")).map(MablscriptToken::asString);
        return scoreTabMatch(tab, matchUrl, matchTitle);
    }

    static int scoreTabMatch(TabReference tab, Optional<String> matchUrl, Optional<String> matchTitle) {
        // Compares URLs case-insensitively after removing one trailing slash from each side, so an
        // expected URL ending in "/" matches the same URL without it; titles must match exactly,
        // giving scores of 0, 1, 10 or 11.
        boolean matchesUrl = matchUrl.filter(url -> url.replaceFirst("/$", "").equalsIgnoreCase(Optional.ofNullable(tab.getUrl()).map(tabUrl -> tabUrl.replaceFirst("/$", "")).orElse(null))).isPresent();
        boolean matchesTitle = matchTitle.filter(title -> title.equals(tab.getTitle())).isPresent();
        int score = (matchesUrl ? 10 : 0) + (matchesTitle ? 1 : 0);
        logger.info(String.format("Tab (handle %s, title %s, url %s) score: %d", tab.getHandle(), Optional.ofNullable(tab.getTitle()).orElse("<null>"), Optional.ofNullable(tab.getUrl()).orElse("<null>"), score));
        return score;
    }

    /**
     * Treats a tab it cannot switch to, a readyState other than "complete", or a script timeout as
     * still loading so polling continues; other driver errors count as loading only when their
     * message mentions the loading status or a missing window.
     */
    private Boolean tabIsLoading(WebDriver driver, String baseHandle, String tabHandle) {
        if (!switchWindowToHandle(driver, tabHandle)) {
            return true;
        }
        try {
            return !"complete".equals(((JavascriptExecutor) driver).executeScript("return document.readyState"));
        } catch (JavascriptException | ScriptTimeoutException | TimeoutException e) {
            logger.warn(LOADING_TIMEOUT_FAILURE + tabHandle, e);
            return true;
        } catch (WebDriverException exception) {
            logger.warn(LOADING_OTHER_FAILURE + tabHandle, exception);
            return Optional.ofNullable(exception.getMessage()).map(message -> message.contains("cannot determine loading status") || message.contains("no such window")).orElse(false);
        } finally {
            // Always leave the driver in the tab it started in
            switchWindowToHandle(driver, baseHandle);
        }
    }

    /**
     * Turns a switch timeout or a missing window into false instead of an exception; any other
     * driver error still propagates to the caller.
     */
    private boolean switchWindowToHandle(WebDriver driver, String windowHandle) {
        try {
            driver.switchTo().window(windowHandle);
            return true;
        } catch (TimeoutException e) {
            logger.warn(SWITCH_TIMEOUT_FAILURE + windowHandle, e);
            return false;
        } catch (NoSuchWindowException e) {
            logger.info("Window {} no longer exists", windowHandle);
            return false;
        }
    }

}
