/*
 * Immutable record of one find strategy's run: its id, its start and end times in epoch
 * milliseconds, and optionally whether it succeeded and which candidate XPath it chose. Instances
 * are built through the generated builder, which Jackson also uses when reading JSON. toBuilder
 * gives a copy in which single fields can be changed.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.google.auto.value.AutoValue;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fenverel.repackaged.javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = AutoValue_StrategyFindSummary.Builder.class)
public abstract class StrategyFindSummary {

  @JsonProperty("strategyId")
  public abstract String strategyId();

  @JsonProperty("startTimeEpochMs")
  public abstract Long startTimeEpochMs();

  @JsonProperty("endTimeEpochMs")
  public abstract Long endTimeEpochMs();

  /**
   * Only these two properties are nullable; the generated builder's build fails when the strategy
   * id or either time is unset.
   */
  @Nullable
  @JsonProperty("success")
  public abstract Boolean success();

  @Nullable
  @JsonProperty("chosenCandidateXpath")
  public abstract String chosenCandidateXpath();

  public static Builder builder() {
    return new AutoValue_StrategyFindSummary.Builder();
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {

    @JsonProperty("strategyId")
    public abstract Builder strategyId(String strategyId);

    @JsonProperty("startTimeEpochMs")
    public abstract Builder startTimeEpochMs(Long startTimeEpochMs);

    @JsonProperty("endTimeEpochMs")
    public abstract Builder endTimeEpochMs(Long endTimeEpochMs);

    @JsonProperty("success")
    public abstract Builder success(Boolean success);

    @JsonProperty("chosenCandidateXpath")
    public abstract Builder chosenCandidateXpath(String chosenCandidateXpath);

    public abstract StrategyFindSummary build();
  }
}
