/*
 * Resolves a tab selector argument to a browser window and pushes a TabReference for it. An object
 * selector needs a string "uuid". Handles already registered under that uuid in the tab state are
 * weighed against untracked windows, and when none are registered, open windows are matched on
 * title and url instead. The string "initial" selects the handle registered under that name, and
 * any other string fails. After searching, the driver is switched back to the window it had
 * focused where that is still possible, and a found tab not yet active in the tab state is
 * registered under its uuid.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.openqa.selenium.NoSuchWindowException;
import org.openqa.selenium.WebDriver;

public class FindTabAction extends TabAction implements SingleArgumentAction {

    private static final String SUCCESS_SUMMARY_FIND_TAB = "Found %s.";
    private static final String FAILURE_SUMMARY_FIND_TAB = "Could not find %s.";
    private static final String TAB_DESCRIPTOR = "the tab with title \"%s\" and url \"%s\"";
    private static final Logger logger = LoggerFactory.getLogger(FindTabAction.class);

    public FindTabAction() {
        super("find_tab");
    }

    @Override
    public void run(MablscriptToken token) {
        // Only object and string tokens are accepted; any other token kind, or a missing argument,
        // fails immediately.
        if (token == null || (!token.isObject() && !token.isString())) {
            throw prepareTestFailureException("Invalid or no arguments given for find tab action");
        }

        TabReference foundTab;
        String summary;
        if (token.isObject()) {
            Map<String, MablscriptToken> targetTab = token.asObject();
            // The description is computed first so that every failure below can name the tab by
            // its title and url when both are given.
            String tabDescription = generateTabDescription(targetTab);
            MablscriptToken uuidToken = targetTab.get("uuid");
            if (uuidToken == null || !uuidToken.isString()) {
                throw prepareTestFailureException(generateFindTabFailureMessage(tabDescription),
                        "Invalid tab selector given for find tab action");
            }

            List<String> matchedTabs = getExecutionState().getTabState().getTabHandles(uuidToken.asString());

            Optional<TabReference> maybeTab = Optional.empty();

            // Nothing is registered under this uuid yet, so any open window may match on title and
            // url.
            if (matchedTabs.size() == 0) {
                // We haven't registered anything with this UUID
                // we need to try and match the title/url
                maybeTab = matchOnTabProperties(targetTab);
            } else {
                // There are handles registered with this UUID
                List<String> untrackedTabs = getUntrackedTabs();
                WebDriver driver = getWebDriver();
                // The candidate checks below may move the driver's focus, so the current handle is
                // kept in order to switch back afterwards.
                Optional<String> baseHandle = getWindowHandle();
                // A single tracked handle with no competing untracked windows is taken without
                // ranking.
                if (untrackedTabs.size() == 0 && matchedTabs.size() == 1) {
                    // If there are no other untracked tabs and just one tracked one
                    // then give that the match.
                    maybeTab = Optional.of(switchToHandleAndBuildTabReference(driver, matchedTabs.get(0)));
                } else {
                    // Here we will:
                    // - Find best match both for tracked tab handles and untracked tabs
                    // - Then we compare the ranks of the best untracked and best tracked tab matches
                    // - If untracked is better then we pick that one, otherwise the tracked one

                    Optional<Map.Entry<TabReference, Integer>> bestTrackedTab = findBestMatch(driver,
                                    matchedTabs, targetTab);
                    Optional<Map.Entry<TabReference, Integer>> bestUntrackedTab = findBestMatch(driver,
                                    untrackedTabs, targetTab);

                    // An untracked window wins only with a strictly higher rank, so a tie keeps
                    // the tracked tab. For example, ranks 2 against 2 pick the tracked tab, while
                    // 3 against 2 pick the untracked one.
                    Optional<Map.Entry<TabReference, Integer>> bestTab = bestUntrackedTab.isPresent()
                            && (bestUntrackedTab.get().getValue() > bestTrackedTab.get().getValue())
                            ? bestUntrackedTab : bestTrackedTab;

                    maybeTab = bestTab.map(Map.Entry::getKey);
                }
                switchBackToBaseHandle(baseHandle);
            }

            if (!maybeTab.isPresent()) {
                throw prepareTestFailureException(generateFindTabFailureMessage(tabDescription),
                        String.format("Could not find tab with uuid \"%s\"", uuidToken.asString()));
            }

            foundTab = maybeTab.get();
            // Only a handle that the tab state does not already hold as active is registered under
            // the uuid; an already-active handle is left as it is.
            if (!getExecutionState().getTabState().hasActiveTab(foundTab.getHandle())) {
                getExecutionState().getTabState().registerTab(uuidToken.asString(), foundTab.getHandle());
            }
            summary = generateFindTabSuccessMessage(describeFoundTab(foundTab, tabDescription));

        } else if ("initial".equals(token.asString())) {
            // Explicitly look up the initial tab handle
            Optional<String> baseHandle = getWindowHandle();
            // This fails the test when no handle has been registered under "initial".
            foundTab = switchToHandleAndBuildTabReference(getWebDriver(), findInitialTabHandle().orElseThrow(
                    () -> prepareTestFailureException("Could not find starting tab")));
            switchBackToBaseHandle(baseHandle);

            summary = generateFindTabSuccessMessage(describeFoundTab(foundTab, "the tab"));
        } else {
            String tabSpecifier = token.asString();
            throw prepareTestFailureException(String.format(FAILURE_SUMMARY_FIND_TAB, tabSpecifier),
                    String.format("Invalid string used to specify tab: %s", tabSpecifier));
        }

        // The pushed item keeps the original token as its argument and the found tab as its
        // result.
        ExecutionStackItem item = new ExecutionStackItem(this, token, foundTab);
        getExecutionState().push(item);
        getCurrentRunHistory().setSummary(summary);
    }

    /**
     * This returns empty when the focused window has already been closed, which leaves nothing to
     * switch back to.
     */
    private Optional<String> getWindowHandle() {
        try {
            return Optional.of(getWebDriver().getWindowHandle());
        } catch (NoSuchWindowException e) {
            return Optional.empty();
        }
    }

    /**
     * If the remembered window closed during the search, focus stays where it is and the event is
     * only logged.
     */
    private void switchBackToBaseHandle(Optional<String> baseHandle) {
        try {
            baseHandle.ifPresent(handle -> getWebDriver().switchTo().window(handle));
        } catch (NoSuchWindowException e) {
            logger.info("Unable to switch back to {} because it is no longer open", baseHandle.orElse("unknown"));
        }
    }

    private String generateTabDescription(Map<String, MablscriptToken> targetTab) {
        // Both title and url must be present string tokens to get the detailed description;
        // otherwise the generic "the tab" is used.
        if (targetTab.get("title") != null && targetTab.get("url") != null && targetTab.get("title").isString() && targetTab.get("url").isString()) {
            return String.format(TAB_DESCRIPTOR, targetTab.get("title").asString(), targetTab.get("url").asString());
        } else {
            return "the tab";
        }
    }

    private String describeFoundTab(TabReference tab, String fallbackDescription) {
        // The found tab's own title and url are used here. A single missing one is shown as an
        // empty string, so a tab with title "Inbox" and no url is shown with url "".
        if (tab.getUrl() == null && tab.getTitle() == null) {
            return fallbackDescription;
        }

        return String.format(TAB_DESCRIPTOR, Optional.ofNullable(tab.getTitle()).orElse(""),
                Optional.ofNullable(tab.getUrl()).orElse(""));
    }

    private String generateFindTabSuccessMessage(String tabDescription) {
        return String.format(SUCCESS_SUMMARY_FIND_TAB, tabDescription);
    }

    private String generateFindTabFailureMessage(String tabDescription) {
        return String.format(FAILURE_SUMMARY_FIND_TAB, tabDescription);
    }

    private Optional<TabReference> matchOnTabProperties(Map<String, MablscriptToken> tabSelector) {
        // Title and url are each optional in the selector, and the search covers every open window
        // handle.
        Optional<String> matchUrl = Optional.ofNullable(tabSelector.get("url")).map(MablscriptToken::asString);
        Optional<String> matchTitle = Optional.ofNullable(tabSelector.get("title")).map(MablscriptToken::asString);

        List<String> handles = new ArrayList<>(getWebDriver().getWindowHandles());
        return findTabMatch(getWebDriver(), handles, matchUrl, matchTitle);
    }

    private Optional<String> findInitialTabHandle() {
        // The tab state returns null when no handle is registered under "initial", which becomes
        // an empty result here.
        return Optional.ofNullable(getExecutionState().getTabState().getTabHandle("initial"));
    }
}
