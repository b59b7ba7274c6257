/*
 * Holds the record of one find strategy run: its id, its start and end epoch-millisecond times, an
 * optional success flag and an optional XPath for the candidate it chose. strategyId,
 * startTimeEpochMs and endTimeEpochMs are required. The Builder's setters reject null for them at
 * once with NullPointerException, and build() throws IllegalStateException naming any left unset,
 * so a built value always has all three. equals and hashCode therefore dereference those three
 * directly and null-check only success and chosenCandidateXpath.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.javax.annotation.Nullable;

final class AutoValue_StrategyFindSummary extends StrategyFindSummary {

  private final String strategyId;

  private final Long startTimeEpochMs;

  private final Long endTimeEpochMs;

  private final Boolean success;

  private final String chosenCandidateXpath;

  /**
   * Stores its arguments with no null checks of its own. It is reached only from Builder.build(),
   * which has already confirmed the three required properties are set.
   */
  private AutoValue_StrategyFindSummary(
      String strategyId,
      Long startTimeEpochMs,
      Long endTimeEpochMs,
      @Nullable Boolean success,
      @Nullable String chosenCandidateXpath) {
    this.strategyId = strategyId;
    this.startTimeEpochMs = startTimeEpochMs;
    this.endTimeEpochMs = endTimeEpochMs;
    this.success = success;
    this.chosenCandidateXpath = chosenCandidateXpath;
  }

  @JsonProperty(value = "strategyId")
  @Override
  public String strategyId() {
    return strategyId;
  }

  @JsonProperty(value = "startTimeEpochMs")
  @Override
  public Long startTimeEpochMs() {
    return startTimeEpochMs;
  }

  @JsonProperty(value = "endTimeEpochMs")
  @Override
  public Long endTimeEpochMs() {
    return endTimeEpochMs;
  }

  @JsonProperty(value = "success")
  @Nullable
  @Override
  public Boolean success() {
    return success;
  }

  @JsonProperty(value = "chosenCandidateXpath")
  @Nullable
  @Override
  public String chosenCandidateXpath() {
    return chosenCandidateXpath;
  }

  @Override
  public String toString() {
    return "StrategyFindSummary{"
        + "strategyId=" + strategyId + ", "
        + "startTimeEpochMs=" + startTimeEpochMs + ", "
        + "endTimeEpochMs=" + endTimeEpochMs + ", "
        + "success=" + success + ", "
        + "chosenCandidateXpath=" + chosenCandidateXpath
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StrategyFindSummary) {
      StrategyFindSummary that = (StrategyFindSummary) o;
      // The three required properties are dereferenced without null checks, relying on build()
      // having set them. success and chosenCandidateXpath match when both are null or equal, so a
      // null success differs from Boolean.FALSE.
      return (this.strategyId.equals(that.strategyId()))
          && (this.startTimeEpochMs.equals(that.startTimeEpochMs()))
          && (this.endTimeEpochMs.equals(that.endTimeEpochMs()))
          && ((this.success == null) ? (that.success() == null) : this.success.equals(that.success()))
          && ((this.chosenCandidateXpath == null) ? (that.chosenCandidateXpath() == null) : this.chosenCandidateXpath.equals(that.chosenCandidateXpath()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Uses the same multiply-by-1000003-then-XOR mixing in property order, with the optional
    // properties contributing 0 when null.
    h$ ^= this.strategyId.hashCode();
    h$ *= 1000003;
    h$ ^= this.startTimeEpochMs.hashCode();
    h$ *= 1000003;
    h$ ^= this.endTimeEpochMs.hashCode();
    h$ *= 1000003;
    h$ ^= (success == null) ? 0 : this.success.hashCode();
    h$ *= 1000003;
    h$ ^= (chosenCandidateXpath == null) ? 0 : this.chosenCandidateXpath.hashCode();
    return h$;
  }

  /**
   * Returns a Builder pre-filled from this value, so every required property is already present.
   */
  @Override
  public StrategyFindSummary.Builder toBuilder() {
    return new AutoValue_StrategyFindSummary.Builder(this);
  }

  static final class Builder extends StrategyFindSummary.Builder {
    private String strategyId;
    private Long startTimeEpochMs;
    private Long endTimeEpochMs;
    private Boolean success;
    private String chosenCandidateXpath;
    /**
     * Starts with all properties unset. strategyId, startTimeEpochMs and endTimeEpochMs must each
     * be set before build().
     */
    Builder() {
    }
    /**
     * Copies through the accessors without the setters' null checks. If the source returns null
     * for a required property, the failure surfaces later as IllegalStateException from build().
     */
    private Builder(StrategyFindSummary source) {
      this.strategyId = source.strategyId();
      this.startTimeEpochMs = source.startTimeEpochMs();
      this.endTimeEpochMs = source.endTimeEpochMs();
      this.success = source.success();
      this.chosenCandidateXpath = source.chosenCandidateXpath();
    }
    /**
     * Rejects null at the call, so the exception is thrown where the null was passed instead of
     * later in build().
     */
    @Override
    public StrategyFindSummary.Builder strategyId(String strategyId) {
      if (strategyId == null) {
        throw new NullPointerException("Null strategyId");
      }
      this.strategyId = strategyId;
      return this;
    }
    @Override
    public StrategyFindSummary.Builder startTimeEpochMs(Long startTimeEpochMs) {
      if (startTimeEpochMs == null) {
        throw new NullPointerException("Null startTimeEpochMs");
      }
      this.startTimeEpochMs = startTimeEpochMs;
      return this;
    }
    @Override
    public StrategyFindSummary.Builder endTimeEpochMs(Long endTimeEpochMs) {
      if (endTimeEpochMs == null) {
        throw new NullPointerException("Null endTimeEpochMs");
      }
      this.endTimeEpochMs = endTimeEpochMs;
      return this;
    }
    /**
     * Optional: null is accepted here, unlike the three required setters above.
     */
    @Override
    public StrategyFindSummary.Builder success(Boolean success) {
      this.success = success;
      return this;
    }
    @Override
    public StrategyFindSummary.Builder chosenCandidateXpath(String chosenCandidateXpath) {
      this.chosenCandidateXpath = chosenCandidateXpath;
      return this;
    }
    /**
     * Names every unset required property in one message. For example, a Builder given only
     * strategyId throws Missing required properties: startTimeEpochMs endTimeEpochMs.
     */
    @Override
    public StrategyFindSummary build() {
      String missing = "";
      if (strategyId == null) {
        missing += " strategyId";
      }
      if (startTimeEpochMs == null) {
        missing += " startTimeEpochMs";
      }
      if (endTimeEpochMs == null) {
        missing += " endTimeEpochMs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StrategyFindSummary(
          this.strategyId,
          this.startTimeEpochMs,
          this.endTimeEpochMs,
          this.success,
          this.chosenCandidateXpath);
    }
  }

}
