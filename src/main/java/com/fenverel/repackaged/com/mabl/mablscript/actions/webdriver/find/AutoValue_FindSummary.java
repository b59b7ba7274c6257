/*
 * Holds the outcome of one element find as a value: the selector id, per-locator and per-matcher
 * candidate counts, matcher mismatches and similarity scores, timing stamps, the chosen and other
 * candidate summaries, and the strategies tried. Values are made only through the nested Builder.
 * Its build() insists on candidateMatches and validMatches and lets every other property be null.
 * toBuilder() loads a value's sixteen properties back into a Builder, so a caller can derive a
 * changed copy by setting a few properties and building again. Accessors carry Jackson property
 * names, and equals and hashCode cover all sixteen properties, with two nulls counting as equal.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.javax.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.Set;

final class AutoValue_FindSummary extends FindSummary {

  private final String selectorUuid;

  /**
   * Collections held here are the caller's own instances, because the constructor stores the
   * references as passed. Later changes made through those references show through this value and
   * through its equals and hashCode.
   */
  private final List<String> locatedWithProperties;

  private final Map<String, Long> locatorsCandidateCount;

  private final List<String> matcherMismatches;

  private final Map<String, Long> matcherCandidateCount;

  private final Map<String, Double> matcherSimilarity;

  private final Integer selectorAttemptCount;

  private final String usedFindSummaryStrategyId;

  /**
   * One of only two required properties. It is held as a primitive, so it is never null in a built
   * value, unlike the Integer selectorAttemptCount, which may be null.
   */
  private final int candidateMatches;

  private final int validMatches;

  private final Long findStartTimeEpochMs;

  private final Long finalStrategyStartTimeEpochMs;

  private final CandidateFindSummary chosenCandidate;

  private final Set<CandidateFindSummary> scoredCandidates;

  private final Set<CandidateFindSummary> otherCandidates;

  private final List<StrategyFindSummary> strategiesUsed;

  /**
   * Stores each argument as given, with no checks. Its only caller is Builder.build(), which has
   * already rejected an unset candidateMatches or validMatches.
   */
  private AutoValue_FindSummary(
      @Nullable String selectorUuid,
      @Nullable List<String> locatedWithProperties,
      @Nullable Map<String, Long> locatorsCandidateCount,
      @Nullable List<String> matcherMismatches,
      @Nullable Map<String, Long> matcherCandidateCount,
      @Nullable Map<String, Double> matcherSimilarity,
      @Nullable Integer selectorAttemptCount,
      @Nullable String usedFindSummaryStrategyId,
      int candidateMatches,
      int validMatches,
      @Nullable Long findStartTimeEpochMs,
      @Nullable Long finalStrategyStartTimeEpochMs,
      @Nullable CandidateFindSummary chosenCandidate,
      @Nullable Set<CandidateFindSummary> scoredCandidates,
      @Nullable Set<CandidateFindSummary> otherCandidates,
      @Nullable List<StrategyFindSummary> strategiesUsed) {
    this.selectorUuid = selectorUuid;
    this.locatedWithProperties = locatedWithProperties;
    this.locatorsCandidateCount = locatorsCandidateCount;
    this.matcherMismatches = matcherMismatches;
    this.matcherCandidateCount = matcherCandidateCount;
    this.matcherSimilarity = matcherSimilarity;
    this.selectorAttemptCount = selectorAttemptCount;
    this.usedFindSummaryStrategyId = usedFindSummaryStrategyId;
    this.candidateMatches = candidateMatches;
    this.validMatches = validMatches;
    this.findStartTimeEpochMs = findStartTimeEpochMs;
    this.finalStrategyStartTimeEpochMs = finalStrategyStartTimeEpochMs;
    this.chosenCandidate = chosenCandidate;
    this.scoredCandidates = scoredCandidates;
    this.otherCandidates = otherCandidates;
    this.strategiesUsed = strategiesUsed;
  }

  /**
   * The value strings are the JSON keys Jackson writes for these accessors. Changing one renames
   * that key in the serialized output, whatever the method is called.
   */
  @JsonProperty(value = "selectorUuid")
  @Nullable
  @Override
  public String selectorUuid() {
    return selectorUuid;
  }

  @JsonProperty(value = "locatedWithProperties")
  @Nullable
  @Override
  public List<String> locatedWithProperties() {
    return locatedWithProperties;
  }

  @JsonProperty(value = "locatorsCandidateCount")
  @Nullable
  @Override
  public Map<String, Long> locatorsCandidateCount() {
    return locatorsCandidateCount;
  }

  @JsonProperty(value = "matcherMismatches")
  @Nullable
  @Override
  public List<String> matcherMismatches() {
    return matcherMismatches;
  }

  @JsonProperty(value = "matcherCandidateCount")
  @Nullable
  @Override
  public Map<String, Long> matcherCandidateCount() {
    return matcherCandidateCount;
  }

  @JsonProperty(value = "matcherSimilarity")
  @Nullable
  @Override
  public Map<String, Double> matcherSimilarity() {
    return matcherSimilarity;
  }

  @JsonProperty(value = "selectorAttemptCount")
  @Nullable
  @Override
  public Integer selectorAttemptCount() {
    return selectorAttemptCount;
  }

  @JsonProperty(value = "usedFindSummaryStrategyId")
  @Nullable
  @Override
  public String usedFindSummaryStrategyId() {
    return usedFindSummaryStrategyId;
  }

  @JsonProperty(value = "candidateMatches")
  @Override
  public int candidateMatches() {
    return candidateMatches;
  }

  @JsonProperty(value = "validMatches")
  @Override
  public int validMatches() {
    return validMatches;
  }

  @JsonProperty(value = "findStartTimeEpochMs")
  @Nullable
  @Override
  public Long findStartTimeEpochMs() {
    return findStartTimeEpochMs;
  }

  @JsonProperty(value = "finalStrategyStartTimeEpochMs")
  @Nullable
  @Override
  public Long finalStrategyStartTimeEpochMs() {
    return finalStrategyStartTimeEpochMs;
  }

  @JsonProperty(value = "chosenCandidate")
  @Nullable
  @Override
  public CandidateFindSummary chosenCandidate() {
    return chosenCandidate;
  }

  @JsonProperty(value = "scoredCandidates")
  @Nullable
  @Override
  public Set<CandidateFindSummary> scoredCandidates() {
    return scoredCandidates;
  }

  @JsonProperty(value = "otherCandidates")
  @Nullable
  @Override
  public Set<CandidateFindSummary> otherCandidates() {
    return otherCandidates;
  }

  @JsonProperty(value = "strategiesUsed")
  @Nullable
  @Override
  public List<StrategyFindSummary> strategiesUsed() {
    return strategiesUsed;
  }

  /**
   * Lists all sixteen properties in declaration order. Null properties render as the text null
   * through string concatenation, and collections use their own toString.
   */
  @Override
  public String toString() {
    return "FindSummary{"
        + "selectorUuid=" + selectorUuid + ", "
        + "locatedWithProperties=" + locatedWithProperties + ", "
        + "locatorsCandidateCount=" + locatorsCandidateCount + ", "
        + "matcherMismatches=" + matcherMismatches + ", "
        + "matcherCandidateCount=" + matcherCandidateCount + ", "
        + "matcherSimilarity=" + matcherSimilarity + ", "
        + "selectorAttemptCount=" + selectorAttemptCount + ", "
        + "usedFindSummaryStrategyId=" + usedFindSummaryStrategyId + ", "
        + "candidateMatches=" + candidateMatches + ", "
        + "validMatches=" + validMatches + ", "
        + "findStartTimeEpochMs=" + findStartTimeEpochMs + ", "
        + "finalStrategyStartTimeEpochMs=" + finalStrategyStartTimeEpochMs + ", "
        + "chosenCandidate=" + chosenCandidate + ", "
        + "scoredCandidates=" + scoredCandidates + ", "
        + "otherCandidates=" + otherCandidates + ", "
        + "strategiesUsed=" + strategiesUsed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Tests against the abstract FindSummary and reads the other side through its accessors. Any
    // FindSummary implementation with equal property values therefore compares equal, not only
    // this class.
    if (o instanceof FindSummary) {
      FindSummary that = (FindSummary) o;
      // Each nullable property matches when both sides are null or when this side's equals accepts
      // the other. By the java.util contracts, List properties compare in order, Set properties
      // ignore order and Map properties compare by entries. In matcherSimilarity, Double.equals
      // treats 0.0 and -0.0 as different and NaN as equal to NaN.
      return ((this.selectorUuid == null) ? (that.selectorUuid() == null) : this.selectorUuid.equals(that.selectorUuid()))
          && ((this.locatedWithProperties == null) ? (that.locatedWithProperties() == null) : this.locatedWithProperties.equals(that.locatedWithProperties()))
          && ((this.locatorsCandidateCount == null) ? (that.locatorsCandidateCount() == null) : this.locatorsCandidateCount.equals(that.locatorsCandidateCount()))
          && ((this.matcherMismatches == null) ? (that.matcherMismatches() == null) : this.matcherMismatches.equals(that.matcherMismatches()))
          && ((this.matcherCandidateCount == null) ? (that.matcherCandidateCount() == null) : this.matcherCandidateCount.equals(that.matcherCandidateCount()))
          && ((this.matcherSimilarity == null) ? (that.matcherSimilarity() == null) : this.matcherSimilarity.equals(that.matcherSimilarity()))
          && ((this.selectorAttemptCount == null) ? (that.selectorAttemptCount() == null) : this.selectorAttemptCount.equals(that.selectorAttemptCount()))
          && ((this.usedFindSummaryStrategyId == null) ? (that.usedFindSummaryStrategyId() == null) : this.usedFindSummaryStrategyId.equals(that.usedFindSummaryStrategyId()))
          && (this.candidateMatches == that.candidateMatches())
          && (this.validMatches == that.validMatches())
          && ((this.findStartTimeEpochMs == null) ? (that.findStartTimeEpochMs() == null) : this.findStartTimeEpochMs.equals(that.findStartTimeEpochMs()))
          && ((this.finalStrategyStartTimeEpochMs == null) ? (that.finalStrategyStartTimeEpochMs() == null) : this.finalStrategyStartTimeEpochMs.equals(that.finalStrategyStartTimeEpochMs()))
          && ((this.chosenCandidate == null) ? (that.chosenCandidate() == null) : this.chosenCandidate.equals(that.chosenCandidate()))
          && ((this.scoredCandidates == null) ? (that.scoredCandidates() == null) : this.scoredCandidates.equals(that.scoredCandidates()))
          && ((this.otherCandidates == null) ? (that.otherCandidates() == null) : this.otherCandidates.equals(that.otherCandidates()))
          && ((this.strategiesUsed == null) ? (that.strategiesUsed() == null) : this.strategiesUsed.equals(that.strategiesUsed()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes properties in declaration order: multiply the running value by 1000003, then XOR in
    // the property's hash, using 0 for a null property. Arithmetic wraps in int. With null
    // selectorUuid and locatedWithProperties, the value is 1000003 after the first step, and
    // 1000003 times 1000003 wraps to -721379959 after the second. Two equal instances of this
    // class always hash alike, because the same properties feed both methods.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (selectorUuid == null) ? 0 : this.selectorUuid.hashCode();
    h$ *= 1000003;
    h$ ^= (locatedWithProperties == null) ? 0 : this.locatedWithProperties.hashCode();
    h$ *= 1000003;
    h$ ^= (locatorsCandidateCount == null) ? 0 : this.locatorsCandidateCount.hashCode();
    h$ *= 1000003;
    h$ ^= (matcherMismatches == null) ? 0 : this.matcherMismatches.hashCode();
    h$ *= 1000003;
    h$ ^= (matcherCandidateCount == null) ? 0 : this.matcherCandidateCount.hashCode();
    h$ *= 1000003;
    h$ ^= (matcherSimilarity == null) ? 0 : this.matcherSimilarity.hashCode();
    h$ *= 1000003;
    h$ ^= (selectorAttemptCount == null) ? 0 : this.selectorAttemptCount.hashCode();
    h$ *= 1000003;
    h$ ^= (usedFindSummaryStrategyId == null) ? 0 : this.usedFindSummaryStrategyId.hashCode();
    h$ *= 1000003;
    // The int property is XORed in directly as its own hash.
    h$ ^= this.candidateMatches;
    h$ *= 1000003;
    h$ ^= this.validMatches;
    h$ *= 1000003;
    h$ ^= (findStartTimeEpochMs == null) ? 0 : this.findStartTimeEpochMs.hashCode();
    h$ *= 1000003;
    h$ ^= (finalStrategyStartTimeEpochMs == null) ? 0 : this.finalStrategyStartTimeEpochMs.hashCode();
    h$ *= 1000003;
    h$ ^= (chosenCandidate == null) ? 0 : this.chosenCandidate.hashCode();
    h$ *= 1000003;
    h$ ^= (scoredCandidates == null) ? 0 : this.scoredCandidates.hashCode();
    h$ *= 1000003;
    h$ ^= (otherCandidates == null) ? 0 : this.otherCandidates.hashCode();
    h$ *= 1000003;
    h$ ^= (strategiesUsed == null) ? 0 : this.strategiesUsed.hashCode();
    return h$;
  }

  /**
   * Returns a Builder pre-filled from this value. Collection properties are shared by reference
   * with this value, not copied.
   */
  @Override
  public FindSummary.Builder toBuilder() {
    return new AutoValue_FindSummary.Builder(this);
  }

  /**
   * Every slot starts null, meaning unset. The two required counts use Integer rather than int,
   * which lets build() tell an unset count from a zero.
   */
  static final class Builder extends FindSummary.Builder {
    private String selectorUuid;
    private List<String> locatedWithProperties;
    private Map<String, Long> locatorsCandidateCount;
    private List<String> matcherMismatches;
    private Map<String, Long> matcherCandidateCount;
    private Map<String, Double> matcherSimilarity;
    private Integer selectorAttemptCount;
    private String usedFindSummaryStrategyId;
    private Integer candidateMatches;
    private Integer validMatches;
    private Long findStartTimeEpochMs;
    private Long finalStrategyStartTimeEpochMs;
    private CandidateFindSummary chosenCandidate;
    private Set<CandidateFindSummary> scoredCandidates;
    private Set<CandidateFindSummary> otherCandidates;
    private List<StrategyFindSummary> strategiesUsed;
    /**
     * Starts with every property unset, so candidateMatches and validMatches must be supplied
     * before build() succeeds.
     */
    Builder() {
    }
    /**
     * Copies from any FindSummary through its accessors. The two int accessors box into the
     * Integer slots, so a Builder made this way already passes build()'s required checks.
     */
    private Builder(FindSummary source) {
      this.selectorUuid = source.selectorUuid();
      this.locatedWithProperties = source.locatedWithProperties();
      this.locatorsCandidateCount = source.locatorsCandidateCount();
      this.matcherMismatches = source.matcherMismatches();
      this.matcherCandidateCount = source.matcherCandidateCount();
      this.matcherSimilarity = source.matcherSimilarity();
      this.selectorAttemptCount = source.selectorAttemptCount();
      this.usedFindSummaryStrategyId = source.usedFindSummaryStrategyId();
      this.candidateMatches = source.candidateMatches();
      this.validMatches = source.validMatches();
      this.findStartTimeEpochMs = source.findStartTimeEpochMs();
      this.finalStrategyStartTimeEpochMs = source.finalStrategyStartTimeEpochMs();
      this.chosenCandidate = source.chosenCandidate();
      this.scoredCandidates = source.scoredCandidates();
      this.otherCandidates = source.otherCandidates();
      this.strategiesUsed = source.strategiesUsed();
    }
    /**
     * Setters store whatever they receive, null included, with no validation. A later call for the
     * same property overwrites the earlier one, and each setter returns this Builder for chaining.
     */
    @Override
    public FindSummary.Builder selectorUuid(String selectorUuid) {
      this.selectorUuid = selectorUuid;
      return this;
    }
    @Override
    public FindSummary.Builder locatedWithProperties(List<String> locatedWithProperties) {
      this.locatedWithProperties = locatedWithProperties;
      return this;
    }
    @Override
    public FindSummary.Builder locatorsCandidateCount(Map<String, Long> locatorsCandidateCount) {
      this.locatorsCandidateCount = locatorsCandidateCount;
      return this;
    }
    @Override
    public FindSummary.Builder matcherMismatches(List<String> matcherMismatches) {
      this.matcherMismatches = matcherMismatches;
      return this;
    }
    @Override
    public FindSummary.Builder matcherCandidateCount(Map<String, Long> matcherCandidateCount) {
      this.matcherCandidateCount = matcherCandidateCount;
      return this;
    }
    @Override
    public FindSummary.Builder matcherSimilarity(Map<String, Double> matcherSimilarity) {
      this.matcherSimilarity = matcherSimilarity;
      return this;
    }
    @Override
    public FindSummary.Builder selectorAttemptCount(Integer selectorAttemptCount) {
      this.selectorAttemptCount = selectorAttemptCount;
      return this;
    }
    @Override
    public FindSummary.Builder usedFindSummaryStrategyId(String usedFindSummaryStrategyId) {
      this.usedFindSummaryStrategyId = usedFindSummaryStrategyId;
      return this;
    }
    /**
     * The int is boxed into the Integer slot. Once set, this property can be overwritten but never
     * returned to unset.
     */
    @Override
    public FindSummary.Builder candidateMatches(int candidateMatches) {
      this.candidateMatches = candidateMatches;
      return this;
    }
    @Override
    public FindSummary.Builder validMatches(int validMatches) {
      this.validMatches = validMatches;
      return this;
    }
    @Override
    public FindSummary.Builder findStartTimeEpochMs(Long findStartTimeEpochMs) {
      this.findStartTimeEpochMs = findStartTimeEpochMs;
      return this;
    }
    @Override
    public FindSummary.Builder finalStrategyStartTimeEpochMs(Long finalStrategyStartTimeEpochMs) {
      this.finalStrategyStartTimeEpochMs = finalStrategyStartTimeEpochMs;
      return this;
    }
    @Override
    public FindSummary.Builder chosenCandidate(CandidateFindSummary chosenCandidate) {
      this.chosenCandidate = chosenCandidate;
      return this;
    }
    @Override
    public FindSummary.Builder scoredCandidates(Set<CandidateFindSummary> scoredCandidates) {
      this.scoredCandidates = scoredCandidates;
      return this;
    }
    @Override
    public FindSummary.Builder otherCandidates(Set<CandidateFindSummary> otherCandidates) {
      this.otherCandidates = otherCandidates;
      return this;
    }
    @Override
    public FindSummary.Builder strategiesUsed(List<StrategyFindSummary> strategiesUsed) {
      this.strategiesUsed = strategiesUsed;
      return this;
    }
    /**
     * Checks the required counts before constructing, so a partly filled Builder fails here
     * instead of producing a value without them. The Builder stays usable and can build again, and
     * every value built from it shares its collection references.
     */
    @Override
    public FindSummary build() {
      // Collects the name of each unset required property, each with a leading space, so the
      // message lists every missing one at once. For example, with neither count set it reads
      // Missing required properties: candidateMatches validMatches.
      String missing = "";
      if (candidateMatches == null) {
        missing += " candidateMatches";
      }
      if (validMatches == null) {
        missing += " validMatches";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // candidateMatches and validMatches are unboxed to int here. The check above ensures neither
      // is null; a null would otherwise throw NullPointerException during unboxing.
      return new AutoValue_FindSummary(
          this.selectorUuid,
          this.locatedWithProperties,
          this.locatorsCandidateCount,
          this.matcherMismatches,
          this.matcherCandidateCount,
          this.matcherSimilarity,
          this.selectorAttemptCount,
          this.usedFindSummaryStrategyId,
          this.candidateMatches,
          this.validMatches,
          this.findStartTimeEpochMs,
          this.finalStrategyStartTimeEpochMs,
          this.chosenCandidate,
          this.scoredCandidates,
          this.otherCandidates,
          this.strategiesUsed);
    }
  }

}
