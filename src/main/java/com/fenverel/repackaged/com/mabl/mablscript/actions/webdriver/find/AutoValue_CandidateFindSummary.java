/*
 * Immutable value type for one candidate element's find summary: its xpath, when and by which
 * strategy it was first and last found, and a score. Instances come only from the nested Builder,
 * because the constructor is private and build is its only caller. build rejects a missing xpath,
 * firstFoundEpochMs or firstFoundTimeFromStartMs, while the other five fields may stay null. The
 * accessors carry Jackson JsonProperty names equal to the field names. equals, hashCode and
 * toString cover all eight fields, and toBuilder copies every field into a new Builder so modified
 * copies can be made.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.javax.annotation.Nullable;

final class AutoValue_CandidateFindSummary extends CandidateFindSummary {

  /**
   * The first three fields are non-null in every built instance, which lets equals and hashCode
   * call methods on them without null checks.
   */
  private final String xpath;

  private final Long firstFoundEpochMs;

  private final Long firstFoundTimeFromStartMs;

  /**
   * The remaining five fields are optional and may be null, so equals and hashCode guard each one.
   */
  private final String firstFoundByStrategyId;

  private final Long lastFoundEpochMs;

  private final Long lastFoundTimeFromStartMs;

  private final String lastFoundByStrategyId;

  private final Double score;

  /**
   * Stores values without checks; build has already enforced the required fields before calling
   * here.
   */
  private AutoValue_CandidateFindSummary(
      String xpath,
      Long firstFoundEpochMs,
      Long firstFoundTimeFromStartMs,
      @Nullable String firstFoundByStrategyId,
      @Nullable Long lastFoundEpochMs,
      @Nullable Long lastFoundTimeFromStartMs,
      @Nullable String lastFoundByStrategyId,
      @Nullable Double score) {
    this.xpath = xpath;
    this.firstFoundEpochMs = firstFoundEpochMs;
    this.firstFoundTimeFromStartMs = firstFoundTimeFromStartMs;
    this.firstFoundByStrategyId = firstFoundByStrategyId;
    this.lastFoundEpochMs = lastFoundEpochMs;
    this.lastFoundTimeFromStartMs = lastFoundTimeFromStartMs;
    this.lastFoundByStrategyId = lastFoundByStrategyId;
    this.score = score;
  }

  /**
   * Each accessor's JsonProperty name matches its field name, so serialized keys read xpath,
   * firstFoundEpochMs and so on.
   */
  @JsonProperty(value = "xpath")
  @Override
  public String xpath() {
    return xpath;
  }

  @JsonProperty(value = "firstFoundEpochMs")
  @Override
  public Long firstFoundEpochMs() {
    return firstFoundEpochMs;
  }

  @JsonProperty(value = "firstFoundTimeFromStartMs")
  @Override
  public Long firstFoundTimeFromStartMs() {
    return firstFoundTimeFromStartMs;
  }

  @JsonProperty(value = "firstFoundByStrategyId")
  @Nullable
  @Override
  public String firstFoundByStrategyId() {
    return firstFoundByStrategyId;
  }

  @JsonProperty(value = "lastFoundEpochMs")
  @Nullable
  @Override
  public Long lastFoundEpochMs() {
    return lastFoundEpochMs;
  }

  @JsonProperty(value = "lastFoundTimeFromStartMs")
  @Nullable
  @Override
  public Long lastFoundTimeFromStartMs() {
    return lastFoundTimeFromStartMs;
  }

  @JsonProperty(value = "lastFoundByStrategyId")
  @Nullable
  @Override
  public String lastFoundByStrategyId() {
    return lastFoundByStrategyId;
  }

  @JsonProperty(value = "score")
  @Nullable
  @Override
  public Double score() {
    return score;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order; null fields appear as the text null through string
    // concatenation.
    return "CandidateFindSummary{"
        + "xpath=" + xpath
        + ", firstFoundEpochMs=" + firstFoundEpochMs
        + ", firstFoundTimeFromStartMs=" + firstFoundTimeFromStartMs
        + ", firstFoundByStrategyId=" + firstFoundByStrategyId
        + ", lastFoundEpochMs=" + lastFoundEpochMs
        + ", lastFoundTimeFromStartMs=" + lastFoundTimeFromStartMs
        + ", lastFoundByStrategyId=" + lastFoundByStrategyId
        + ", score=" + score
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CandidateFindSummary, not only this class, and reads the other object through
    // its accessors, so another implementation holding equal values compares equal.
    if (o instanceof CandidateFindSummary) {
      CandidateFindSummary that = (CandidateFindSummary) o;
      // Required fields are compared with plain equals; optional fields also match when both sides
      // are null.
      return this.xpath.equals(that.xpath())
          && this.firstFoundEpochMs.equals(that.firstFoundEpochMs())
          && this.firstFoundTimeFromStartMs.equals(that.firstFoundTimeFromStartMs())
          && (this.firstFoundByStrategyId == null ? that.firstFoundByStrategyId() == null : this.firstFoundByStrategyId.equals(that.firstFoundByStrategyId()))
          && (this.lastFoundEpochMs == null ? that.lastFoundEpochMs() == null : this.lastFoundEpochMs.equals(that.lastFoundEpochMs()))
          && (this.lastFoundTimeFromStartMs == null ? that.lastFoundTimeFromStartMs() == null : this.lastFoundTimeFromStartMs.equals(that.lastFoundTimeFromStartMs()))
          && (this.lastFoundByStrategyId == null ? that.lastFoundByStrategyId() == null : this.lastFoundByStrategyId.equals(that.lastFoundByStrategyId()))
          && (this.score == null ? that.score() == null : this.score.equals(that.score()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash; int overflow simply wraps. For example, with an xpath whose hash is 5,
    // the first two steps give 1000003 and then 1000003 XOR 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= xpath.hashCode();
    h$ *= 1000003;
    h$ ^= firstFoundEpochMs.hashCode();
    h$ *= 1000003;
    h$ ^= firstFoundTimeFromStartMs.hashCode();
    h$ *= 1000003;
    // A null optional field contributes 0, which keeps hashing consistent with equals treating two
    // nulls as equal.
    h$ ^= (firstFoundByStrategyId == null) ? 0 : firstFoundByStrategyId.hashCode();
    h$ *= 1000003;
    h$ ^= (lastFoundEpochMs == null) ? 0 : lastFoundEpochMs.hashCode();
    h$ *= 1000003;
    h$ ^= (lastFoundTimeFromStartMs == null) ? 0 : lastFoundTimeFromStartMs.hashCode();
    h$ *= 1000003;
    h$ ^= (lastFoundByStrategyId == null) ? 0 : lastFoundByStrategyId.hashCode();
    h$ *= 1000003;
    h$ ^= (score == null) ? 0 : score.hashCode();
    return h$;
  }

  @Override
  public CandidateFindSummary.Builder toBuilder() {
    // The new builder starts with every field of this instance, so building it unchanged returns
    // an equal summary.
    return new AutoValue_CandidateFindSummary.Builder(this);
  }

  /**
   * Mutable; the required fields are only checked together in build, and every setter returns this
   * for chaining.
   */
  static final class Builder extends CandidateFindSummary.Builder {
    private String xpath;
    private Long firstFoundEpochMs;
    private Long firstFoundTimeFromStartMs;
    private String firstFoundByStrategyId;
    private Long lastFoundEpochMs;
    private Long lastFoundTimeFromStartMs;
    private String lastFoundByStrategyId;
    private Double score;
    /**
     * Starts with every field null, so the three required setters must be called before build
     * succeeds.
     */
    Builder() {
    }
    private Builder(CandidateFindSummary source) {
      this.xpath = source.xpath();
      this.firstFoundEpochMs = source.firstFoundEpochMs();
      this.firstFoundTimeFromStartMs = source.firstFoundTimeFromStartMs();
      this.firstFoundByStrategyId = source.firstFoundByStrategyId();
      this.lastFoundEpochMs = source.lastFoundEpochMs();
      this.lastFoundTimeFromStartMs = source.lastFoundTimeFromStartMs();
      this.lastFoundByStrategyId = source.lastFoundByStrategyId();
      this.score = source.score();
    }
    @Override
    public CandidateFindSummary.Builder xpath(String xpath) {
      // The required setters reject null at once with a NullPointerException naming the property,
      // instead of deferring the error to build.
      if (xpath == null) {
        throw new NullPointerException("Null xpath");
      }
      this.xpath = xpath;
      return this;
    }
    @Override
    public CandidateFindSummary.Builder firstFoundEpochMs(Long firstFoundEpochMs) {
      if (firstFoundEpochMs == null) {
        throw new NullPointerException("Null firstFoundEpochMs");
      }
      this.firstFoundEpochMs = firstFoundEpochMs;
      return this;
    }
    @Override
    public CandidateFindSummary.Builder firstFoundTimeFromStartMs(Long firstFoundTimeFromStartMs) {
      if (firstFoundTimeFromStartMs == null) {
        throw new NullPointerException("Null firstFoundTimeFromStartMs");
      }
      this.firstFoundTimeFromStartMs = firstFoundTimeFromStartMs;
      return this;
    }
    @Override
    public CandidateFindSummary.Builder firstFoundByStrategyId(@Nullable String firstFoundByStrategyId) {
      // The optional setters accept null, which clears any value set earlier.
      this.firstFoundByStrategyId = firstFoundByStrategyId;
      return this;
    }
    @Override
    public CandidateFindSummary.Builder lastFoundEpochMs(@Nullable Long lastFoundEpochMs) {
      this.lastFoundEpochMs = lastFoundEpochMs;
      return this;
    }
    @Override
    public CandidateFindSummary.Builder lastFoundTimeFromStartMs(@Nullable Long lastFoundTimeFromStartMs) {
      this.lastFoundTimeFromStartMs = lastFoundTimeFromStartMs;
      return this;
    }
    @Override
    public CandidateFindSummary.Builder lastFoundByStrategyId(@Nullable String lastFoundByStrategyId) {
      this.lastFoundByStrategyId = lastFoundByStrategyId;
      return this;
    }
    @Override
    public CandidateFindSummary.Builder score(@Nullable Double score) {
      this.score = score;
      return this;
    }
    @Override
    public CandidateFindSummary build() {
      // Collects every missing required property before throwing, so one message names them all.
      // For example, a builder given only an xpath fails with "Missing required properties:
      // firstFoundEpochMs firstFoundTimeFromStartMs".
      String missing = "";
      if (this.xpath == null) {
        missing += " xpath";
      }
      if (this.firstFoundEpochMs == null) {
        missing += " firstFoundEpochMs";
      }
      if (this.firstFoundTimeFromStartMs == null) {
        missing += " firstFoundTimeFromStartMs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder's state is left as it is, so the same builder can build again or be changed to
      // make another summary.
      return new AutoValue_CandidateFindSummary(
          this.xpath,
          this.firstFoundEpochMs,
          this.firstFoundTimeFromStartMs,
          this.firstFoundByStrategyId,
          this.lastFoundEpochMs,
          this.lastFoundTimeFromStartMs,
          this.lastFoundByStrategyId,
          this.score);
    }
  }

}
