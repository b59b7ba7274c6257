package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptTokenSelector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector.PropertyKey;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.MablExpectedConditions;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.WebElementSelector;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration.WebDriverConfiguration;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.ui.ExpectedCondition;

/**
 * A strategy that attempts all strategies in the combined set as part of its wait loop behavior.  This means
 * during every retry attempt, the locators are used to pick all matching elements, which are then matched
 * against a combination of selector matching strategies.  The element that matches fine-grained selector best
 * across all weighted preferences gets used.
 */
public class DefaultFindOneStrategy extends AbstractFindStrategy {
    private static final Logger logger = LoggerFactory.getLogger(DefaultFindOneStrategy.class);
    /*
    This stable candidate timeout is nested within the overall poll timeout.  Candidates are first polled until
    they stay stable for at least the minimum stable time; if the count of located elements changes within
    this timeout, the location will be re-attempted.
     */
    private final Duration pollStableCandidatesTimeout;
    private final Duration stableCandidatesMinimumTime;

    /**
     * These two fields are never reassigned after construction, even though they are not final.
     */
    private List<WebElementLocator<List<WebElementFound>>> finalLocatorPreferences;
    private Map<SelectorMatcher, Double> finalMatcherPreferences;
    private final double matchMinimumValue;

    @Override
    public String getStrategyVersion() {
        // Reported as the version of this strategy. Changing locators or weights may warrant
        // bumping it.
        return "1_1";
    }

    /**
     * The minimum size for long text to be considered a high priority locator for efficiency.  Shorter text
     * is handled by a separate, lower priority text locator.
     */
    public static final int HIGH_PRIORITY_LONG_TEXT_LENGTH = 7;

    public static final int MAX_LOCATOR_RESULTS = 5;
    /**
     * The default minimum score a best candidate must reach to be accepted.
     */
    public static final double MATCH_PREFERENCE_VALUE_MINIMUM = 99.9;

    /**
     * The set of core locators, shared between this strategy and others, that run on a per-element level
     */
    public static Map<WebElementLocator<List<WebElementFound>>, Double> getCoreLocatorPreferences(Integer resultsLimit) {
        // Locator weights double as matcher weights through getSelectorMatcherDoubleMap, so
        // changing a value here also changes how candidates are scored. The result is collected
        // into a map keyed by locator instance. Duplicate keys would make toMap fail, so each
        // locator must stay distinct.
        return EntryStream.<WebElementLocator<List<WebElementFound>>, Double>of(
                new TextAndTagTypeLocator(HIGH_PRIORITY_LONG_TEXT_LENGTH, null, resultsLimit), (double) 160,
                new AttributeAndTagTypeLocator(PropertyKey.PLACEHOLDER, resultsLimit), (double) 160,
                new AttributeAndTagTypeLocator(PropertyKey.VALUE, resultsLimit), (double) 160,
                new TextAndTagTypeLocator(1, HIGH_PRIORITY_LONG_TEXT_LENGTH - 1, resultsLimit), 151.0,
                new AttributeAndTagTypeLocator(PropertyKey.ALT, resultsLimit), 120.0,
                new NameAndTagTypeLocator(resultsLimit), 120.0,
                new AnchorAndHrefLocator(resultsLimit), 110.0,
                new TagAndPropertyLocator(PropertyKey.SRC, resultsLimit), 110.0,
                new AttributeAndTagTypeLocator(PropertyKey.FOR_ATTR, "for", resultsLimit), 110.0
            ).append(EntryStream.of(
                new IdLocator(), (double) 100,
                new ClassAndTagNameLocator(resultsLimit), 100.0,
                new RelativeXpathLocator(resultsLimit), 100.0,
                new AttributeAndTagTypeLocator(PropertyKey.FORM, resultsLimit), 100.0
            )).append(EntryStream.of(
                new AttributeAndTagTypeLocator(PropertyKey.DATA_AUTOMATION_ID, resultsLimit), (double) 140,
                new AttributeAndTagTypeLocator(PropertyKey.DATA_TEST_ID, resultsLimit), (double) 140,
                new AttributeAndTagTypeLocator(PropertyKey.DATA_TESTID, resultsLimit), (double) 140,
                new AttributeAndTagTypeLocator(PropertyKey.TEST_ID, resultsLimit), (double) 140,
                new AttributeAndTagTypeLocator(PropertyKey.ARIA_LABEL, resultsLimit), 120.0,
                new AttributeAndTagTypeLocator(PropertyKey.TITLE_ATTR, resultsLimit), 110.0,
                new AttributeAndTagTypeLocator(PropertyKey.LABEL_ATTR, resultsLimit), 110.0,
                // TODO: consider adding "*[data-text*='foo']" as a locator for comboboxes.
                new AttributeAndTagTypeLocator(PropertyKey.DATA_TRACKING, resultsLimit), 100.0,
                new AttributeAndTagTypeLocator(PropertyKey.NG_MODEL, resultsLimit), 100.0,
                new InputByLabelLocator(), 151.
            )).toMap();
    }

    /**
     * When matching over a fresh set of candidates, we want to limit it just to check the next N=6 candidates
     * because for performance reasons, the competition is over the first N chosen by the finds themselves.
     * If we are matching again while polling for a stable set of matches, we want there to be essentially no limit.
     * But it still checks at most as many candidates as the locators output.  It just doesnt do any extra filtering.
     */
    public static final Map<WebElementLocator<List<WebElementFound>>, Double> coreLocatorPreferences =
            getCoreLocatorPreferences(6);

    /**
     * With constraints, each locator is capped at MAX_LOCATOR_RESULTS results. Without them, the
     * limit is Integer.MAX_VALUE, which is meant for full-tree searches. The output keeps the key
     * order of the map, which is not the order of the weights.
     */
    static List<WebElementLocator<List<WebElementFound>>> getWebElementLocators(
            Map<WebElementLocator<List<WebElementFound>>, Double> locatorPreferences,
            boolean addDefaultConstraints) {
        return EntryStream.of(locatorPreferences).keys()
                .map((locator) -> {
                    if (addDefaultConstraints) {
                        return constrainLocator(locator, true, MAX_LOCATOR_RESULTS);
                    } else {
                        return locator.configureQueryConstraintsPreferences(Integer.MAX_VALUE);
                    }
                })
                .toList();
    }
    /**
     * The preferred default list of locators, presently aligned with the core locator preferences.
     */
    public static final List<WebElementLocator<List<WebElementFound>>> defaultLocators =
            getWebElementLocators(coreLocatorPreferences, true);

    /**
     * An unconstrained set of locator preferences, for finding a single element using a full-tree search
     * where accuracy matters more than performance.
     */
    public static final List<WebElementLocator<List<WebElementFound>>> defaultLocatorsUnconstrained =
            getWebElementLocators(coreLocatorPreferences, false);
    /**
     * Matcher preference for finding the best match among primary selectors and attributes.
     */

    public static final Map<SelectorMatcher, Double> defaultMatcherPreferences =
            getSelectorMatcherDoubleMap(coreLocatorPreferences);

    /**
     * Every locator key is cast to SelectorMatcher, so any locator put in the map must also
     * implement it. XpathLocator is added only as a low-weight matcher at 50; it is never used as
     * a locator.
     */
    private static Map<SelectorMatcher, Double> getSelectorMatcherDoubleMap(Map<WebElementLocator<List<WebElementFound>>, Double> LocatorPreferences) {
        return EntryStream.of(LocatorPreferences).mapKeys((key)->(SelectorMatcher)key)
                .append(new XpathLocator(), 50.0).toMap();
    }

    /**
     * For selector summaries, we want all properties.  This is our configuration of all locators and all
     * attributes.
     *
     * If changing components in this list, also consider updating defaultLocators in this class
     */
    public static final List<SelectorMatcher> defaultAllMatchersForSummary = EntryStream.of(defaultMatcherPreferences)
            .keys()
            .append(new AttributeAndTagTypeLocator(PropertyKey.INPUT_ELEMENT_TYPE, "type", 1))
            .append(new SingleAttributeLocator(PropertyKey.BOUNDING_X, null))
            .append(new SingleAttributeLocator(PropertyKey.BOUNDING_Y, null))
            .append(new SingleAttributeLocator(PropertyKey.BOUNDING_HEIGHT, null))
            .append(new SingleAttributeLocator(PropertyKey.BOUNDING_WIDTH, null))
            .append(new SingleAttributeLocator(PropertyKey.HEIGHT, null))
            .append(new SingleAttributeLocator(PropertyKey.WIDTH, null))
            .append(new SingleAttributeLocator(PropertyKey.STYLE, null))
            .append(new SingleAttributeLocator(PropertyKey.TARGET, null))
            .append(new SingleAttributeLocator(PropertyKey.NG_SHOW, null))
            .append(new SingleAttributeLocator(PropertyKey.ARIA_OWNS, null))
            .append(new SingleAttributeLocator(PropertyKey.ARIA_LABELLEDBY, null))
            .append(new SingleAttributeLocator(PropertyKey.NG_CLASS, null))
            .append(new SingleAttributeLocator(PropertyKey.ARIA_CONTROLS, null))
            .append(new SingleAttributeLocator(PropertyKey.TABINDEX, null))
            .append(new SingleAttributeLocator(PropertyKey.ROLE, null))
            .append(new SingleAttributeLocator(PropertyKey.MAXLENGTH, null))
            .append(new SingleAttributeLocator(PropertyKey.AUTOCOMPLETE, null))
            .toList();

    public DefaultFindOneStrategy(List<WebElementLocator<List<WebElementFound>>> finalLocatorPreferences,
                                  Map<SelectorMatcher, Double> finalMatcherPreferences,
                                  double finalCandidateMinimumScore,
                                  Duration pollTimeout,
                                  Duration pollStableCandidatesTimeout,
                                  Duration pollPeriod,
                                  long stableCandidatesDivisor) {
        super(pollTimeout, pollPeriod);
        // Only this duration is null-checked here. The others pass to the superclass or to fields
        // unchecked.
        this.pollStableCandidatesTimeout = Preconditions.checkNotNull(pollStableCandidatesTimeout);
        // Derived once per instance. For example, a 3s stable timeout with a divisor of 6 means
        // the located count must hold for 500ms. A divisor of zero makes Duration.dividedBy throw
        // ArithmeticException, so construction fails.
        this.stableCandidatesMinimumTime = this.pollStableCandidatesTimeout.dividedBy(stableCandidatesDivisor);
        this.finalLocatorPreferences = finalLocatorPreferences;
        this.finalMatcherPreferences = finalMatcherPreferences;
        this.matchMinimumValue = finalCandidateMinimumScore;
    }

    public DefaultFindOneStrategy(Duration pollTimeout,
                                  Duration pollStableCandidatesTimeout,
                                  Duration pollPeriod,
                                  long stableCandidatesDivisor) {

        this(defaultLocators, defaultMatcherPreferences, MATCH_PREFERENCE_VALUE_MINIMUM,
                pollTimeout, pollStableCandidatesTimeout,
                pollPeriod, stableCandidatesDivisor);
    }

    public DefaultFindOneStrategy(List<WebElementLocator<List<WebElementFound>>> locatorPreferences,
                                  Duration pollTimeout,
                                  Duration pollStableCandidatesTimeout,
                                  Duration pollPeriod,
                                  long stableCandidatesDivisor) {

        this(locatorPreferences, defaultMatcherPreferences,
                MATCH_PREFERENCE_VALUE_MINIMUM,
                pollTimeout, pollStableCandidatesTimeout,
                pollPeriod, stableCandidatesDivisor);
    }

    public DefaultFindOneStrategy(List<WebElementLocator<List<WebElementFound>>> finalLocatorPreferences,
                                  Map<SelectorMatcher, Double> finalMatcherPreferences,
                                  double finalCandidateMinimumScore) {

        this(finalLocatorPreferences, finalMatcherPreferences, finalCandidateMinimumScore,
                WebDriverConfiguration.getInstance().pollTimeout(),
                WebDriverConfiguration.getInstance().pollStableCandidatesTimeout(),
                WebDriverConfiguration.getInstance().pollPeriod(),
                WebDriverConfiguration.getInstance().stableCandidatesDivisor());
    }

    public DefaultFindOneStrategy() {

        this(defaultLocators, defaultMatcherPreferences, MATCH_PREFERENCE_VALUE_MINIMUM,
                WebDriverConfiguration.getInstance().pollTimeout(),
                WebDriverConfiguration.getInstance().pollStableCandidatesTimeout(),
                WebDriverConfiguration.getInstance().pollPeriod(),
                WebDriverConfiguration.getInstance().stableCandidatesDivisor());
    }

    /**
     * Short description to provide to the idea of the strategy.  Once find begins, this can be extracted from the
     * currently executing strategy.
     *
     * @param findInputDescription description provided externally describing this object; example: "the OK button"
     * @param targetSelectorToken  a selector from which this find is being made
     */
    @Override
    public Optional<String> findAttemptDescription(String findInputDescription,
                                                   MablscriptToken targetSelectorToken,
                                                   FindExecutionConfiguration findConfiguration) {
        // The wait note is omitted when the poll timeout is null or zero. getSeconds truncates, so
        // 1.5s prints as 1.
        String waitDescription = (this.pollTimeout != null && !this.pollTimeout.isZero()) ?
                String.format("[while waiting up to %s seconds for the page to load]", pollTimeout.getSeconds()) : "";
        if (findInputDescription != null) {
            // Lists each property name once across all configured locators, not just the ones
            // valid for this selector.
            List<String> propertiesUsed = StreamEx.of(this.finalLocatorPreferences)
                    .map(WebElementLocator::getPropertiesUsed)
                    .flatMap(StreamEx::of)
                    .distinct()
                    .toList();

            return Optional.of(
                    String.format(
                            "Looking for element using %s via a weighted combination of locators on %s %s",
                            findInputDescription, propertiesUsed,
                            waitDescription));
        }
        return Optional.of(
                String.format("Looking for element via a weighted combination of locators %s %s",
                        getSelectorDescription(targetSelectorToken), waitDescription));
    }

    /**
     * Gets the list of locator descriptions available to the strategy.
     *
     * @param targetSelectorToken a selector from whose perspective the description is relevant.
     */
    public String getSelectorDescription(MablscriptToken targetSelectorToken) {
        return StreamEx.of(getValidLocators(targetSelectorToken))
                .map(l -> l.getDescription(targetSelectorToken))
                .joining(", ");
    }

    /**
     * Only a selector can entirely filter out a list of locators.  However, locators which support
     * missing items can use operations which are valid for the targeted selector.
     */
    public List<WebElementLocator<List<WebElementFound>>> getValidLocators(MablscriptToken targetSelectorToken) {
        // The order of finalLocatorPreferences is kept, so descriptions and evaluation follow the
        // configured order.
        return StreamEx.of(finalLocatorPreferences).filter((locator)-> locator.canLocateBy(targetSelectorToken)).toList();
    }

    public Map<SelectorMatcher, Double> getValidMatcherPreferences(MablscriptToken targetSelectorToken){
        // Drops matchers that cannot use this selector, so their weight does not count toward a
        // candidate's score.
        return EntryStream.of(this.finalMatcherPreferences)
                .filterKeys((exp) -> exp.canMatchWith(targetSelectorToken))
                .toMap();
    }

    /**
     * Asks if the current strategy is an adaptive find strategy.
     *
     * @Return true if the strategy looks for matches using locators designed to find similar elements, false if the strategy matches using locators designed to target a specific element
     */
    @Override
    public boolean isAdaptive() {
        return false;
    }

    /**
     * Asks if the current strategy is a composite strategy which itself holds on to logical children strategies.
     *
     * @Return true if this strategy can have logical children, false if this strategy holds on to no logical objects.
     */
    @Override
    public boolean isComposite() {
        return false;
    }

    /**
     * Side effect of matching and reporting to a subscribing tracker.
     */
    @Override
    public List<FindMultiResult> execute(WebDriver webDriver, MablscriptToken targetSelectorToken, List<MablscriptToken> auxiliarySelectorTokens, FindExecutionConfiguration configuration) {
        MablscriptTokenSelector targetSelector = new MablscriptTokenSelector(targetSelectorToken);
        // Start is tracked before the empty-locator check, so every path must call
        // trackStrategyEnd to close it.
        configuration.findTracker.trackStrategyStart(this, targetSelector.getUuid());

        // The stable-candidate phase is capped by the caller's maxTimeout; when effectiveTimeout
        // yields nothing, the configured value is kept unchanged.
        Duration currentPollStableCandidatesTimeout = effectiveTimeout(pollStableCandidatesTimeout, configuration.maxTimeout).orElse(pollStableCandidatesTimeout);
        // The minimum stable time is capped by the already-capped stable timeout, so it can never
        // exceed the window it must fit inside.
        Duration currentStableCandidatesMinimumTime = effectiveTimeout(stableCandidatesMinimumTime, currentPollStableCandidatesTimeout).orElse(stableCandidatesMinimumTime);
        Duration currentPollTimeout = effectiveTimeout(pollTimeout, configuration.maxTimeout).orElse(pollTimeout);

        List<WebElementLocator<List<WebElementFound>>> validLocators = getValidLocators(targetSelectorToken);
        Map<SelectorMatcher, Double> validMatchers = getValidMatcherPreferences(targetSelectorToken);

        // With no locator able to use this selector there is nothing to poll. The strategy ends at
        // once with a failed result and a zero minimum score, and no find attempt is tracked.
        if (validLocators.isEmpty()) {
            FindSummary failedSummary = configuration.findTracker.trackStrategyEnd(targetSelectorToken, null, 0.0);
            return Collections.singletonList(wrapSingleResult(this.toFailedResult(targetSelectorToken, failedSummary)));
        }

        trackSelectorFindAttempt(targetSelectorToken, true);
        // All valid locators are evaluated in one condition, and their results are flattened and
        // de-duplicated. An element found by several locators is therefore scored once.
        ExpectedCondition<List<WebElementFound>> candidatesExpectedCondition =
                MablExpectedConditions.flattenDistinct(StreamEx.of(validLocators).map((locator) -> locator.apply(targetSelectorToken, configuration.contextElement)).toList());

        ExpectedCondition<List<WebElementFound>> stableWebElementsExpectedCondition =
                MablExpectedConditions.allElementsStable(candidatesExpectedCondition, currentStableCandidatesMinimumTime);

        // Look for stable candidates.  If none are found, look for changing candidates.
        Optional<List<WebElementFound>> candidates =
                getCandidates(webDriver, stableWebElementsExpectedCondition, currentPollStableCandidatesTimeout, pollPeriod, targetSelectorToken, configuration);

        // The fallback runs both when polling gave no result and when it gave an empty list. In
        // either case candidates are accepted without waiting for the count to settle.
        if (!candidates.isPresent() || candidates.get().isEmpty()) {

            if (logger.isDebugEnabled()) {
                logger.debug(String.format("Using [%d] relevant candidate locators(s)", validLocators.size()));
            }

            // The fallback poll gets only the time left after the stable phase. For example, a 30s
            // poll timeout with a 10s stable timeout leaves 20s for unstable candidates. This
            // relies on the stable timeout not exceeding the overall poll timeout; if it does, the
            // difference is negative.
            candidates =
                    getCandidates(webDriver, candidatesExpectedCondition,  currentPollTimeout.minus(currentPollStableCandidatesTimeout), pollPeriod, targetSelectorToken, configuration);
        }

        // Begin to synchronously pick the best result
        List<Map.Entry<WebElementSelector, Double>> sortedCandidates = sortedMatchPreference(targetSelector, candidates.orElse(Collections.emptyList()), validMatchers, configuration);

        // The 99.9 default threshold means a candidate must score close to the top weights to be
        // chosen. If none passes, a failed result is still returned as a single wrapped entry.
        Optional<WebElementSelector> maybeFoundElement = choosePreferred(sortedCandidates, false, matchMinimumValue);
        FindSummary summary = configuration.findTracker.trackStrategyEnd(targetSelectorToken, maybeFoundElement.orElse(null), matchMinimumValue);
        FindResult findResult = maybeFoundElement
                .map((bestMatch) -> toResult(bestMatch, targetSelectorToken, true, configuration, summary))
                .orElseGet(() -> this.toFailedResult(targetSelectorToken, summary));
        return Collections.singletonList(this.wrapSingleResult(findResult));
    }
}
