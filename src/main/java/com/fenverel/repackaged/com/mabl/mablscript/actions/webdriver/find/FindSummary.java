/*
 * Immutable record of how a find went: candidate and valid match counts, per-locator and
 * per-matcher counts and similarities, start times, the chosen and other candidate summaries and
 * the strategies used. AutoValue generates the implementation and its Builder; Jackson reads JSON
 * through that generated Builder, matching each @JsonProperty name on a setter, and writes JSON
 * from the annotated getters. Every property except candidateMatches and validMatches is nullable
 * and may be left unset.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.google.auto.value.AutoValue;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fenverel.repackaged.javax.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Summary of a find operation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(builder = AutoValue_FindSummary.Builder.class)
@AutoValue
public abstract class FindSummary {

    /**
     * Nullable getters return null when the value was never set, so callers must check before use,
     * for example before iterating a list or map.
     */
    @Nullable
    @JsonProperty("selectorUuid")
    public abstract String selectorUuid();

    @Nullable
    @JsonProperty("locatedWithProperties")
    public abstract List<String> locatedWithProperties();

    @Nullable
    @JsonProperty("locatorsCandidateCount")
    public abstract Map<String, Long> locatorsCandidateCount();

    @Nullable
    @JsonProperty("matcherMismatches")
    public abstract List<String> matcherMismatches();

    @Nullable
    @JsonProperty("matcherCandidateCount")
    public abstract Map<String, Long> matcherCandidateCount();

    @Nullable
    @JsonProperty("matcherSimilarity")
    public abstract Map<String, Double> matcherSimilarity();

    @Nullable
    @JsonProperty("selectorAttemptCount")
    public abstract Integer selectorAttemptCount();

    @Nullable
    @JsonProperty("usedFindSummaryStrategyId")
    public abstract String usedFindSummaryStrategyId();

    /**
     * Primitive int properties are required by the generated Builder: build() fails when either
     * was never set.
     */
    @JsonProperty("candidateMatches")
    public abstract int candidateMatches();

    @JsonProperty("validMatches")
    public abstract int validMatches();

    @Nullable
    @JsonProperty("findStartTimeEpochMs")
    public abstract Long findStartTimeEpochMs();

    @Nullable
    @JsonProperty("finalStrategyStartTimeEpochMs")
    public abstract Long finalStrategyStartTimeEpochMs();

    @Nullable
    @JsonProperty("chosenCandidate")
    public abstract CandidateFindSummary chosenCandidate();

    @Nullable
    @JsonProperty("scoredCandidates")
    public abstract Set<CandidateFindSummary> scoredCandidates();

    @Nullable
    @JsonProperty("otherCandidates")
    public abstract Set<CandidateFindSummary> otherCandidates();

    @Nullable
    @JsonProperty("strategiesUsed")
    public abstract List<StrategyFindSummary> strategiesUsed();

    /**
     * Presets both required counts to 0 so a summary with no candidates can be built without
     * setting them; JSON deserialization creates the generated Builder directly rather than
     * through this method, so these presets do not apply there.
     */
    public static Builder builder() {
        return new AutoValue_FindSummary.Builder()
                .candidateMatches(0)
                .validMatches(0);
    }

    /**
     * Returns a Builder seeded with every current value, for making an altered copy while this
     * instance stays unchanged.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Each setter carries the same JSON name as its getter so Jackson's builder-based
         * deserialization binds these plain-named methods to the matching JSON fields.
         */
        @JsonProperty("selectorUuid")
        public abstract Builder selectorUuid(String selectorUuid);

        @JsonProperty("locatedWithProperties")
        public abstract Builder locatedWithProperties(List<String> locatedWithProperties);

        @JsonProperty("locatorsCandidateCount")
        public abstract Builder locatorsCandidateCount(Map<String, Long> locatorsCandidateCountMap);

        @JsonProperty("matcherMismatches")
        public abstract Builder matcherMismatches(List<String> matcherMismatches);

        @JsonProperty("matcherCandidateCount")
        public abstract Builder matcherCandidateCount(Map<String, Long> matcherCandidateCount);

        @JsonProperty("matcherSimilarity")
        public abstract Builder matcherSimilarity(Map<String, Double> matcherSimilarity);

        @JsonProperty("selectorAttemptCount")
        public abstract Builder selectorAttemptCount(Integer selectorAttemptCount);

        @JsonProperty("usedFindSummaryStrategyId")
        public abstract Builder usedFindSummaryStrategyId(String usedFindSummaryStrategyId);

        @JsonProperty("candidateMatches")
        public abstract Builder candidateMatches(int candidateMatches);

        @JsonProperty("validMatches")
        public abstract Builder validMatches(int validMatches);

        @JsonProperty("findStartTimeEpochMs")
        public abstract Builder findStartTimeEpochMs(Long findStartTimeEpochMs);

        @JsonProperty("finalStrategyStartTimeEpochMs")
        public abstract Builder finalStrategyStartTimeEpochMs(Long finalStrategyStartTimeEpochMs);

        @JsonProperty("chosenCandidate")
        public abstract Builder chosenCandidate(CandidateFindSummary chosenCandidate);

        @JsonProperty("scoredCandidates")
        public abstract Builder scoredCandidates(Set<CandidateFindSummary> scoredCandidates);

        @JsonProperty("otherCandidates")
        public abstract Builder otherCandidates(Set<CandidateFindSummary> otherCandidates);

        @JsonProperty("strategiesUsed")
        public abstract Builder strategiesUsed(List<StrategyFindSummary> strategiesUsed);

        /**
         * Checks that the required properties are set and returns the immutable summary; Jackson
         * calls it after applying all JSON fields.
         */
        public abstract FindSummary build();
    }
}
