package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.annotations.VisibleForTesting;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;

/**
 * Utility functions for comparing find result objects and generating associated information.
 */
public class FindComparisonUtils {

    /**
     * Determines whether a new find result object is an improvement over another based on several attributes of these
     * objects (successful resolution, hypothesis status, confirmation status, or total score)
     *
     * @param existingTargetResult the original target result that may have been updated
     * @param newTargetResult      a new potential updated find result
     * @return true if the upgraded result is better than the original
     */
    public static boolean isNewResultAnUpgrade(final FindResult existingTargetResult, final FindResult newTargetResult) {
        // The checks run in order of precedence: any non-null result beats a missing one, then
        // success, then losing hypothesis status, then losing the need for confirmation, and only
        // last a higher score. The result is true if any single check holds, so an update is never
        // compared on score when an earlier check already decided it.
        return newTargetResult != null
                && (existingTargetResult == null
                || successUpgraded(existingTargetResult, newTargetResult)
                || hypothesisUpgraded(existingTargetResult, newTargetResult)
                || confirmationUpgraded(existingTargetResult, newTargetResult)
                || scoreUpgraded(existingTargetResult, newTargetResult)
        );
    }

    /**
     * Determines whether a new find result object is more successful (resolved to element vs failed to find element)
     * than another
     *
     * @param result the original result that may have been updated
     * @param update a new potential updated find result
     * @return {@code true} if the upgraded result successfully found an element
     */
    public static boolean successUpgraded(final FindResult result, final FindResult update) {
        return !result.success && update.success;
    }

    /**
     * Determines whether a new find result is a hypothesis upgrade over another; that is, it successfully found an
     * element, and is not considered a hypothesis, where the original result was a successful hypothesis.
     *
     * @param result the original result that may have been updated
     * @param update a new potential updated find result
     * @return {@code true} if the new upgraded result is successful, not a hypothesis, and the original result
     * was both successful and a hypothesis
     */
    public static boolean hypothesisUpgraded(final FindResult result, final FindResult update) {
        return update.success
                && !update.isHypothesis
                && result.success
                && result.isHypothesis;
    }

    /**
     * Determines whether a new find result is a confirmation upgrade over another; that is, it successfully found an
     * element and no longer requires confirmation, where the original result successfully found an element and
     * required confirmation.
     *
     * @param result the original result that may have been updated
     * @param update a new potential updated find result
     * @return {@code true} if the new upgraded result is successful, does not require confirmation, and the original
     * result successfully located the element and required confirmation.
     */
    public static boolean confirmationUpgraded(final FindResult result, final FindResult update) {
        return result.success && update.success && result.requiresConfirmation && !update.requiresConfirmation;
    }

    /**
     * Determines whether a new find result is a score upgrade over another. That is, it successfully found an element,
     * and still requires confirmation and the original required confirmation, but the score is better (greater).
     *
     * @param result the original result that may have been updated
     * @param update a new potential updated find result
     * @return {@code true} if the new updated result is successful, still requires confirmation, and has a better score
     * than the original result, which was both successful and required confirmation
     */
    public static boolean scoreUpgraded(final FindResult result, final FindResult update) {
        // Scores are compared only when both results succeeded and both still require
        // confirmation; otherwise the earlier checks in isNewResultAnUpgrade decide.
        return result.success
                && update.success
                && result.requiresConfirmation
                && update.requiresConfirmation
                && scoreFindResult(update) > scoreFindResult(result);
    }

    /**
     * Determines a numerical score for a given find result from its find summary, using the default matcher
     * preferences. Zero if the summary can't be scored. Greater scores are considered better.
     *
     * @param findResult the result containing information about what was found (or not)
     * @return a numerical score associated
     */
    public static double scoreFindResult(final FindResult findResult) {
        return scoreFindResult(findResult, DefaultFindOneStrategy.defaultMatcherPreferences);
    }

    public static double scoreFindResult(final FindResult findResult, final Map<SelectorMatcher, Double> matcherPreferences) {
        // An unscorable summary scores 0.0, so any scorable result with a positive score ranks
        // above it.
        return scoreFindSummary(findResult.findSummary, matcherPreferences).orElse(0.0);
    }

    public static Optional<Double> scoreFindSummary(final FindSummary findSummary, final Map<SelectorMatcher, Double> matcherPreferences) {
        // Any missing map makes the summary unscorable; the caller in scoreFindResult turns this
        // into a score of zero.
        if (matcherPreferences == null || findSummary == null || findSummary.matcherCandidateCount() == null || findSummary.matcherSimilarity() == null) {
            return Optional.empty();
        }

        final Double score = scoreCandidateSimilarityMaps(
                findSummary.matcherCandidateCount(),
                findSummary.matcherSimilarity(),
                matcherPreferences
        );

        return Optional.of(score);
    }

    /**
     * Retrieve a map of matchers and the number of candidates that they match with.
     *
     * @param original The original selector from which a target was sought
     * @param matchers The matchers used to find a number of times when the original selector matches with the candidates
     * @return A map of the matcherId and the number of candidates that it matches with
     */
    public static Map<String, Long> getCandidateCount(final Selector original,
                                                      final Collection<? extends Selector> candidates,
                                                      final Collection<SelectorMatcher> matchers) {
        // Copying the matchers into a set drops duplicate matchers before counting.
        final Map<SelectorMatcher, Long> matchCount = countMatches(original, candidates, new HashSet<>(matchers));
        // Several matchers may share one matcher id; in that case the largest count for the id is
        // kept.
        return EntryStream.of(matchCount)
                .mapKeys(SelectorMatcher::getMatcherId)
                .toMap(Math::max);
    }

    public static Map<SelectorMatcher, Long> countMatches(final Selector originalSelector,
                                                          final Collection<? extends Selector> candidates,
                                                          final Collection<SelectorMatcher> matchers) {
        // Each matcher's count is the number of candidates it pairs with the original selector, so
        // a matcher that matches nothing maps to 0.
        return StreamEx.of(matchers).mapToEntry(
                selector -> StreamEx.of(candidates)
                        .filter(candidate -> selector.areMatched(originalSelector, candidate))
                        .count())
                .toMap();
    }

    /**
     * Retrieve a map of matchers and a similarity score from the original selector and the target candidates.
     *
     * @param original The original selector from which a target was sought
     * @param found    The found candidate if discovered.
     * @return A map of the matcherId and the similarity score between the original and the found element
     */
    public static Map<String, Double> getMatcherSimilarity(final Selector original,
                                                           final Selector found) {
        return getMatcherSimilarity(original, found, DefaultFindOneStrategy.defaultMatcherPreferences.keySet());
    }

    public static Map<String, Double> getMatcherSimilarity(final Selector original,
                                                           final Selector found,
                                                           final Collection<SelectorMatcher> matchers) {
        // When several matchers report the same id, the highest similarity for that id is kept.
        return StreamEx.of(matchers)
                .mapToEntry(matcher -> matcher.similarity(original, found))
                .mapKeys(SelectorMatcher::getMatcherId)
                .toMap(Math::max);
    }




    public static double maxPotentialMatchScore(final Selector selector) {
        return maxPotentialMatchScore(selector, DefaultFindOneStrategy.defaultMatcherPreferences);
    }

    /**
     * Determine the sum of weighted matchers that are capable of being matched with the original selector
     *
     * @param selector The original selector
     * @return The sum of the weighted matchers that can be matched, starting with zero, and adding the preference
     * for each matcher that
     * {@link SelectorMatcher#canMatchWith(MablscriptToken)} that might be a match
     */
    public static double maxPotentialMatchScore(final Selector selector,
                                                Map<SelectorMatcher, Double> matcherPreferences) {
        return maxPotentialMatchScore(selector.toToken(), matcherPreferences);
    }

    /**
     * Determine the sum of weighted matchers that are capable of being matched with the token
     *
     * @param selectorToken The original token
     * @return The sum of the weighted matchers that can be matched, starting with zero, and adding the preference
     * for each matcher that
     * {@link SelectorMatcher#canMatchWith(MablscriptToken)} that might be a match
     */
    public static double maxPotentialMatchScore(final MablscriptToken selectorToken,
                                                Map<SelectorMatcher, Double> matcherPreferences) {
        // Only matchers able to match the token contribute their weight, so the sum is the best
        // score this selector could reach; an empty preference map gives 0.0.
        return StreamEx.of(matcherPreferences.keySet())
                .filter(matcher -> matcher.canMatchWith(selectorToken))
                .mapToDouble(matcherPreferences::get)
                .sum();
    }

    public static double maxPotentialMatchScore(final MablscriptToken selectorToken) {
        return maxPotentialMatchScore(selectorToken, DefaultFindOneStrategy.defaultMatcherPreferences);
    }

    /**
     * Scores the map of matcher id and candidate count and the matcher id and similarity score, keeping in mind the
     * weights of these matchers.
     * <p>
     * The score is the sum, over every matcher in the preferences, of the matcher's similarity multiplied by its
     * weight and divided by its candidate count (at least 1). A matcher without a candidate count counts as one
     * candidate, and a matcher without a similarity contributes nothing. A higher score means we found a more likely
     * candidate.
     *
     * @param matcherCandidateCount map of matcher id and the number of candidate targets that may have been found
     * @param matcherSimilarity     map of matcher id and the similarity of the found match
     * @param matcherPreferences    map of each matcher available, and the weighting for the score
     * @return the sum of all weighted match scores
     */
    @VisibleForTesting
    static Double scoreCandidateSimilarityMaps(final Map<String, Long> matcherCandidateCount,
                                               final Map<String, Double> matcherSimilarity,
                                               final Map<SelectorMatcher, Double> matcherPreferences) {
        return EntryStream.of(matcherPreferences)
                .mapToDouble(entry -> {
                    SelectorMatcher matcher = entry.getKey();
                    Double matcherPriority = entry.getValue();
                    // A matcher with no recorded count is treated as having one candidate, so its
                    // similarity is not diluted.
                    long candidateCount = matcherCandidateCount.getOrDefault(matcher.getMatcherId(), 1L);
                    // A matcher with no recorded similarity adds nothing to the sum.
                    double similarity = matcherSimilarity.getOrDefault(matcher.getMatcherId(), 0.0);
                    // Each matcher's weighted similarity is shared across its candidates; for
                    // example a similarity of 0.8 with weight 2.0 and 4 candidates adds 0.4, while
                    // with 1 candidate it adds 1.6. Taking the maximum with 1 keeps a count of
                    // zero from dividing by zero.
                    return similarity * matcherPriority / Math.max(candidateCount, 1);

                })
                .sum();
    }
}
