package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Description of coverage for this app place based on recent journey runs
 */
@ApiModel(description = "Description of coverage for this app place based on recent journey runs")
public class CoverageDetailCoverageMeasures {
  /**
   * Same dual Jackson and Gson naming as the other models; both annotation values must change
   * together.
   */
  @JsonProperty("latest_observation_time")
  @SerializedName("latest_observation_time")
  private Long latestObservationTime = null;

  @JsonProperty("earliest_observation_time")
  @SerializedName("earliest_observation_time")
  private Long earliestObservationTime = null;

  @JsonProperty("journey_count")
  @SerializedName("journey_count")
  private Long journeyCount = null;

  @JsonProperty("interaction_count")
  @SerializedName("interaction_count")
  private Long interactionCount = null;

  @JsonProperty("assertion_count")
  @SerializedName("assertion_count")
  private Long assertionCount = null;

  /**
   * Fluent setter that returns this for chaining. The value is taken as is, with no check that
   * earliest is not after latest.
   */
  public CoverageDetailCoverageMeasures latestObservationTime(Long latestObservationTime) {
    this.latestObservationTime = latestObservationTime;
    return this;
  }

  /**
   * The most recent time at which this app place was observed in a journey run used in calculating coverage measures
   *
   * @return latestObservationTime
   */
  @ApiModelProperty(
      "The most recent time at which this app place was observed in a journey run used in calculating coverage measures")
  public Long getLatestObservationTime() {
    // Per the wire description, this is the newest observation time from the journey runs used for
    // coverage. Null means the server sent none.
    return latestObservationTime;
  }

  public void setLatestObservationTime(Long latestObservationTime) {
    this.latestObservationTime = latestObservationTime;
  }

  public CoverageDetailCoverageMeasures earliestObservationTime(Long earliestObservationTime) {
    this.earliestObservationTime = earliestObservationTime;
    return this;
  }

  /**
   * The earliest time at which this app place was observed in a journey run used in calculating coverage measures
   *
   * @return earliestObservationTime
   */
  @ApiModelProperty(
      "The earliest time at which this app place was observed in a journey run used in calculating coverage measures")
  public Long getEarliestObservationTime() {
    return earliestObservationTime;
  }

  public void setEarliestObservationTime(Long earliestObservationTime) {
    this.earliestObservationTime = earliestObservationTime;
  }

  /**
   * Counts are boxed Longs so that an absent value stays null rather than 0.
   */
  public CoverageDetailCoverageMeasures journeyCount(Long journeyCount) {
    this.journeyCount = journeyCount;
    return this;
  }

  /**
   * Count of journeys (invariants) that have observed this app place in recent journey runs
   *
   * @return journeyCount
   */
  @ApiModelProperty("Count of journeys (invariants) that have observed this app place in recent journey runs")
  public Long getJourneyCount() {
    return journeyCount;
  }

  public void setJourneyCount(Long journeyCount) {
    this.journeyCount = journeyCount;
  }

  public CoverageDetailCoverageMeasures interactionCount(Long interactionCount) {
    this.interactionCount = interactionCount;
    return this;
  }

  /**
   * Count of elements that have been interacted with at this app place in recent journey runs
   *
   * @return interactionCount
   */
  @ApiModelProperty("Count of elements that have been interacted with at this app place in recent journey runs")
  public Long getInteractionCount() {
    return interactionCount;
  }

  public void setInteractionCount(Long interactionCount) {
    this.interactionCount = interactionCount;
  }

  public CoverageDetailCoverageMeasures assertionCount(Long assertionCount) {
    this.assertionCount = assertionCount;
    return this;
  }

  /**
   * Count of assertions that have executed at this app place in recent journey runs
   *
   * @return assertionCount
   */
  @ApiModelProperty("Count of assertions that have executed at this app place in recent journey runs")
  public Long getAssertionCount() {
    return assertionCount;
  }

  public void setAssertionCount(Long assertionCount) {
    this.assertionCount = assertionCount;
  }

  /**
   * Value equality over all five fields. Nulls are equal only to nulls, and subclasses never
   * compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoverageDetailCoverageMeasures coverageDetailCoverageMeasures = (CoverageDetailCoverageMeasures) o;
    return Objects.equals(this.latestObservationTime, coverageDetailCoverageMeasures.latestObservationTime) &&
        Objects.equals(this.earliestObservationTime, coverageDetailCoverageMeasures.earliestObservationTime) &&
        Objects.equals(this.journeyCount, coverageDetailCoverageMeasures.journeyCount) &&
        Objects.equals(this.interactionCount, coverageDetailCoverageMeasures.interactionCount) &&
        Objects.equals(this.assertionCount, coverageDetailCoverageMeasures.assertionCount);
  }

  /**
   * Covers exactly the fields in equals. Keep the two in step when fields change.
   */
  @Override
  public int hashCode() {
    return Objects.hash(latestObservationTime, earliestObservationTime, journeyCount, interactionCount,
        assertionCount);
  }

  /**
   * Prints each field on its own line. An unset field shows as the text null rather than being
   * left out.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CoverageDetailCoverageMeasures {\n");

    sb.append("    latestObservationTime: ").append(toIndentedString(latestObservationTime)).append("\n");
    sb.append("    earliestObservationTime: ").append(toIndentedString(earliestObservationTime)).append("\n");
    sb.append("    journeyCount: ").append(toIndentedString(journeyCount)).append("\n");
    sb.append("    interactionCount: ").append(toIndentedString(interactionCount)).append("\n");
    sb.append("    assertionCount: ").append(toIndentedString(assertionCount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Without this guard, calling toString on an unset boxed field would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents any continuation lines by four spaces so nested output lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
