/*
 * Immutable value that records when and by which strategy a candidate element, identified by its
 * XPath, was first and last found, plus an optional score. Jackson reads it through the generated
 * builder, and every JSON key matches the accessor name. The XPath and both first-found times are
 * required, so build fails if they are unset. The first-found strategy ID, all last-found fields
 * and the score may stay null. toBuilder copies an existing summary so a caller can change, for
 * example, only the last-found fields.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.google.auto.value.AutoValue;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fenverel.repackaged.javax.annotation.Nullable;

@SuppressWarnings("NullableProblems")
@JsonDeserialize(builder = AutoValue_CandidateFindSummary.Builder.class)
@AutoValue
public abstract class CandidateFindSummary {
  @JsonProperty("xpath") public abstract String xpath();
  /**
   * Wall-clock time in milliseconds, while firstFoundTimeFromStartMs is measured from the start of
   * the find.
   */
  @JsonProperty("firstFoundEpochMs") public abstract Long firstFoundEpochMs();
  @JsonProperty("firstFoundTimeFromStartMs") public abstract Long firstFoundTimeFromStartMs();
  @Nullable
  @JsonProperty("firstFoundByStrategyId") public abstract String firstFoundByStrategyId();

  @Nullable
  @JsonProperty("lastFoundEpochMs") public abstract Long lastFoundEpochMs();
  @Nullable
  @JsonProperty("lastFoundTimeFromStartMs") public abstract Long lastFoundTimeFromStartMs();
  @Nullable
  @JsonProperty("lastFoundByStrategyId") public abstract String lastFoundByStrategyId();

  @Nullable
  @JsonProperty("score") public abstract Double score();

  public static Builder builder() {
    return new AutoValue_CandidateFindSummary.Builder();
  }

  /**
   * Yields a builder already holding every current value, the usual way to record a later sighting
   * without losing the first-found data.
   */
  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {
    @JsonProperty("xpath") public abstract Builder xpath(String xpath);
    @JsonProperty("firstFoundEpochMs") public abstract Builder firstFoundEpochMs(Long epochMs);
    @JsonProperty("firstFoundTimeFromStartMs") public abstract Builder firstFoundTimeFromStartMs(Long timeFromStartMs);
    @JsonProperty("firstFoundByStrategyId") public abstract Builder firstFoundByStrategyId(String firstFoundByStrategyId);

    @JsonProperty("lastFoundEpochMs") public abstract Builder lastFoundEpochMs(Long epochMs);
    @JsonProperty("lastFoundTimeFromStartMs") public abstract Builder lastFoundTimeFromStartMs(Long timeFromStartMs);
    @JsonProperty("lastFoundByStrategyId") public abstract Builder lastFoundByStrategyId(String lastFoundByStrategyId);

    @JsonProperty("score") public abstract Builder score(Double score);

    public abstract CandidateFindSummary build();
  }
}
