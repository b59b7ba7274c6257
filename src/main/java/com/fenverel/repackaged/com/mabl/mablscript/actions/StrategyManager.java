/*
 * Holds the browser-specific choices an action runner reads: the element-find strategies in the
 * order given, a strategy for waiting on downloads, one for waiting on uploads, a flag for whether
 * setting files sends an input event, and the browser name and version. Instances come only from
 * the nested builder. Its browser constructor fills in defaults, the chained setters overwrite any
 * of them, and build() passes the builder's current values into a new manager.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AwaitDownloadStrategy;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AwaitUploadStrategy;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.NoopAwaitDownloadStrategy;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.SetTimeAwaitUploadStrategy;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find.DefaultFindOneStrategy;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find.FindStrategy;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * Strategy object for finding the best element interactions for various browsers.
 */
public final class StrategyManager {

    /**
     * The list is stored and returned as the builder supplied it, with no copy; the builder's
     * default is an unmodifiable single-element list, so callers cannot add to it.
     */
    private final List<FindStrategy> findStrategies;
    private final AwaitDownloadStrategy awaitDownloadStrategy;
    private final AwaitUploadStrategy awaitUploadStrategy;
    private final boolean setFilesSendInputEvent;
    private final Optional<String> browserName;
    private Optional<String> browserVersion;

    /**
     * Private, so build() is the only way to create a manager.
     */
    private StrategyManager(List<FindStrategy> findStrategies,
                           AwaitDownloadStrategy awaitDownloadStrategy,
                           AwaitUploadStrategy awaitUploadStrategy,
                           boolean setFilesSendInputEvent,
                            Optional<String> browserName,
                            Optional<String> browserVersion) {
        this.findStrategies = findStrategies;
        this.awaitDownloadStrategy = awaitDownloadStrategy;
        this.awaitUploadStrategy = awaitUploadStrategy;
        this.setFilesSendInputEvent = setFilesSendInputEvent;
        this.browserName = browserName;
        this.browserVersion = browserVersion;
    }

    public List<FindStrategy> getFindStrategies() {
        return findStrategies;
    }

    public AwaitDownloadStrategy getAwaitDownloadStrategy() {
        return awaitDownloadStrategy;
    }

    public AwaitUploadStrategy getAwaitUploadStrategy() {
        return awaitUploadStrategy;
    }

    public boolean getSetFilesSendInputEvent() {
        return setFilesSendInputEvent;
    }

    public Optional<String> getBrowserName() {
        return browserName;
    }

    public Optional<String> getBrowserVersion() {
        return browserVersion;
    }

    /**
     * Each setter returns the same builder for chaining. Every build() call makes a new manager
     * that shares the strategy objects and list currently held by the builder.
     */
    public static class StrategyManagerBuilder {

        private List<FindStrategy> findStrategies;
        private AwaitDownloadStrategy awaitDownloadStrategy;
        private AwaitUploadStrategy awaitUploadStrategy;
        private boolean setFilesSendInputEvent;
        private Optional<String> browserName;
        private Optional<String> browserVersion;

        /**
         * Defaults here are one DefaultFindOneStrategy, a no-op download wait, a set-time upload
         * wait and the input-event flag off; only the browser name and version come from the
         * caller.
         */
        public StrategyManagerBuilder(Optional<String> browserName, Optional<String> browserVersion) {
            this.findStrategies = Collections.singletonList(new DefaultFindOneStrategy());
            this.awaitDownloadStrategy = new NoopAwaitDownloadStrategy();
            this.awaitUploadStrategy = new SetTimeAwaitUploadStrategy();
            this.setFilesSendInputEvent = false;
            this.browserName = browserName;
            this.browserVersion = browserVersion;
        }

        /**
         * Only the two given fields are set here. The upload strategy, browser name and browser
         * version stay null, and the flag stays false, until their setters are called. A build()
         * right after this constructor makes getBrowserName() return null rather than an empty
         * Optional.
         */
        public StrategyManagerBuilder(List<FindStrategy> findStrategies, AwaitDownloadStrategy awaitDownloadStrategy) {
            this.findStrategies = findStrategies;
            this.awaitDownloadStrategy = awaitDownloadStrategy;
        }

        public StrategyManagerBuilder findStrategies(List<FindStrategy> findStrategies) {
            this.findStrategies = findStrategies;
            return this;
        }

        public StrategyManagerBuilder awaitDownloadStrategy(AwaitDownloadStrategy awaitDownloadStrategy) {
            this.awaitDownloadStrategy = awaitDownloadStrategy;
            return this;
        }

        public StrategyManagerBuilder awaitUploadStrategy(AwaitUploadStrategy awaitUploadStrategy) {
            this.awaitUploadStrategy = awaitUploadStrategy;
            return this;
        }

        public StrategyManagerBuilder setFilesSendInputEvent(boolean setFilesSendInputEvent) {
            this.setFilesSendInputEvent = setFilesSendInputEvent;
            return this;
        }

        public StrategyManagerBuilder setBrowserName(Optional<String> browserName) {
            this.browserName = browserName;
            return this;
        }

        public StrategyManagerBuilder setBrowserVersion(Optional<String> browserVersion) {
            this.browserVersion = browserVersion;
            return this;
        }

        /**
         * The builder keeps its values after build(), so it can be changed and built again without
         * affecting managers already built.
         */
        public StrategyManager build() {
            return new StrategyManager(
                findStrategies, awaitDownloadStrategy, awaitUploadStrategy, setFilesSendInputEvent, browserName, browserVersion);
        }
    }
}
