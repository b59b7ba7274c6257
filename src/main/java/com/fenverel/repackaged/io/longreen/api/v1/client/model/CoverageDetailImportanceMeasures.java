package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Description of importance/complexity for this app place based on link crawler runs or external data
 */
@ApiModel(description = "Description of importance/complexity for this app place based on link crawler runs or external data")
public class CoverageDetailImportanceMeasures {
  /**
   * The observation-time descriptions here repeat the coverage model's journey-run wording,
   * although the class describes importance drawn from link crawler runs or external data. The
   * fields themselves are plain nullable Longs.
   */
  @JsonProperty("latest_observation_time")
  @SerializedName("latest_observation_time")
  private Long latestObservationTime = null;

  @JsonProperty("earliest_observation_time")
  @SerializedName("earliest_observation_time")
  private Long earliestObservationTime = null;

  /**
   * Aggregates differ per field: incoming links is a maximum, depth is a minimum, and the usage
   * and speed figures are averages. Merging values from several runs must apply the matching rule
   * to each field.
   */
  @JsonProperty("incoming_links_count")
  @SerializedName("incoming_links_count")
  private Long incomingLinksCount = null;

  @JsonProperty("depth_from_root_page")
  @SerializedName("depth_from_root_page")
  private Long depthFromRootPage = null;

  @JsonProperty("dom_interactive_elements_count")
  @SerializedName("dom_interactive_elements_count")
  private Long domInteractiveElementsCount = null;

  /**
   * Although the description calls these averages, the type is Long, so any fractional part is
   * lost before it reaches this model.
   */
  @JsonProperty("usage_unique_users")
  @SerializedName("usage_unique_users")
  private Long usageUniqueUsers = null;

  @JsonProperty("usage_total_visits")
  @SerializedName("usage_total_visits")
  private Long usageTotalVisits = null;

  /**
   * Speed index in milliseconds per its description; for example, 1500 means 1.5 seconds.
   */
  @JsonProperty("speed_index")
  @SerializedName("speed_index")
  private Long speedIndex = null;

  public CoverageDetailImportanceMeasures latestObservationTime(Long latestObservationTime) {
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
    return latestObservationTime;
  }

  public void setLatestObservationTime(Long latestObservationTime) {
    this.latestObservationTime = latestObservationTime;
  }

  public CoverageDetailImportanceMeasures earliestObservationTime(Long earliestObservationTime) {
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

  public CoverageDetailImportanceMeasures incomingLinksCount(Long incomingLinksCount) {
    this.incomingLinksCount = incomingLinksCount;
    return this;
  }

  /**
   * Maximum count of links to this place observed from recent link crawler runs
   *
   * @return incomingLinksCount
   */
  @ApiModelProperty("Maximum count of links to this place observed from recent link crawler runs")
  public Long getIncomingLinksCount() {
    return incomingLinksCount;
  }

  public void setIncomingLinksCount(Long incomingLinksCount) {
    this.incomingLinksCount = incomingLinksCount;
  }

  /**
   * Zero or more is expected for a depth, but nothing here enforces it. Any Long, including a
   * negative one, is stored unchanged.
   */
  public CoverageDetailImportanceMeasures depthFromRootPage(Long depthFromRootPage) {
    this.depthFromRootPage = depthFromRootPage;
    return this;
  }

  /**
   * Minimum (link) depth from root/starting page observed from recent link crawler runs
   *
   * @return depthFromRootPage
   */
  @ApiModelProperty("Minimum (link) depth from root/starting page observed from recent link crawler runs")
  public Long getDepthFromRootPage() {
    return depthFromRootPage;
  }

  public void setDepthFromRootPage(Long depthFromRootPage) {
    this.depthFromRootPage = depthFromRootPage;
  }

  public CoverageDetailImportanceMeasures domInteractiveElementsCount(Long domInteractiveElementsCount) {
    this.domInteractiveElementsCount = domInteractiveElementsCount;
    return this;
  }

  /**
   * Maximum count of likely-interactive elements in the page based on analysis of the DOM from recent runs
   *
   * @return domInteractiveElementsCount
   */
  @ApiModelProperty(
      "Maximum count of likely-interactive elements in the page based on analysis of the DOM from recent runs")
  public Long getDomInteractiveElementsCount() {
    return domInteractiveElementsCount;
  }

  public void setDomInteractiveElementsCount(Long domInteractiveElementsCount) {
    this.domInteractiveElementsCount = domInteractiveElementsCount;
  }

  public CoverageDetailImportanceMeasures usageUniqueUsers(Long usageUniqueUsers) {
    this.usageUniqueUsers = usageUniqueUsers;
    return this;
  }

  /**
   * Average number of unique users visiting the page over a rolling 24 hour window
   *
   * @return usageUniqueUsers
   */
  @ApiModelProperty("Average number of unique users visiting the page over a rolling 24 hour window")
  public Long getUsageUniqueUsers() {
    return usageUniqueUsers;
  }

  public void setUsageUniqueUsers(Long usageUniqueUsers) {
    this.usageUniqueUsers = usageUniqueUsers;
  }

  public CoverageDetailImportanceMeasures usageTotalVisits(Long usageTotalVisits) {
    this.usageTotalVisits = usageTotalVisits;
    return this;
  }

  /**
   * Average number of total user events relating to the page over a rolling 24 hour window
   *
   * @return usageTotalVisits
   */
  @ApiModelProperty("Average number of total user events relating to the page over a rolling 24 hour window")
  public Long getUsageTotalVisits() {
    return usageTotalVisits;
  }

  public void setUsageTotalVisits(Long usageTotalVisits) {
    this.usageTotalVisits = usageTotalVisits;
  }

  public CoverageDetailImportanceMeasures speedIndex(Long speedIndex) {
    this.speedIndex = speedIndex;
    return this;
  }

  /**
   * Average speed index in milliseconds to load this app place in recent journey runs
   *
   * @return speedIndex
   */
  @ApiModelProperty("Average speed index in milliseconds to load this app place in recent journey runs")
  public Long getSpeedIndex() {
    return speedIndex;
  }

  public void setSpeedIndex(Long speedIndex) {
    this.speedIndex = speedIndex;
  }

  /**
   * Compares all eight fields by value with null-safe equality. The exact-class check keeps the
   * relation symmetric.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoverageDetailImportanceMeasures coverageDetailImportanceMeasures = (CoverageDetailImportanceMeasures) o;
    // Any one differing field, including null against a value, makes the two objects unequal.
    return Objects.equals(this.latestObservationTime, coverageDetailImportanceMeasures.latestObservationTime) &&
        Objects.equals(this.earliestObservationTime, coverageDetailImportanceMeasures.earliestObservationTime) &&
        Objects.equals(this.incomingLinksCount, coverageDetailImportanceMeasures.incomingLinksCount) &&
        Objects.equals(this.depthFromRootPage, coverageDetailImportanceMeasures.depthFromRootPage) &&
        Objects.equals(this.domInteractiveElementsCount, coverageDetailImportanceMeasures.domInteractiveElementsCount) &&
        Objects.equals(this.usageUniqueUsers, coverageDetailImportanceMeasures.usageUniqueUsers) &&
        Objects.equals(this.usageTotalVisits, coverageDetailImportanceMeasures.usageTotalVisits) &&
        Objects.equals(this.speedIndex, coverageDetailImportanceMeasures.speedIndex);
  }

  /**
   * The field list matches equals so that equal instances hash alike. Mutating a field changes the
   * hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(latestObservationTime, earliestObservationTime, incomingLinksCount, depthFromRootPage,
        domInteractiveElementsCount, usageUniqueUsers, usageTotalVisits, speedIndex);
  }

  /**
   * Debug output in the same layout as the other models, so nested printing inside CoverageDetail
   * lines up.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CoverageDetailImportanceMeasures {\n");

    sb.append("    latestObservationTime: ").append(toIndentedString(latestObservationTime)).append("\n");
    sb.append("    earliestObservationTime: ").append(toIndentedString(earliestObservationTime)).append("\n");
    sb.append("    incomingLinksCount: ").append(toIndentedString(incomingLinksCount)).append("\n");
    sb.append("    depthFromRootPage: ").append(toIndentedString(depthFromRootPage)).append("\n");
    sb.append("    domInteractiveElementsCount: ").append(toIndentedString(domInteractiveElementsCount)).append("\n");
    sb.append("    usageUniqueUsers: ").append(toIndentedString(usageUniqueUsers)).append("\n");
    sb.append("    usageTotalVisits: ").append(toIndentedString(usageTotalVisits)).append("\n");
    sb.append("    speedIndex: ").append(toIndentedString(speedIndex)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Renders an unset field as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Each embedded newline gains four spaces of indentation; the first line is left as is.
    return o.toString().replace("\n", "\n    ");
  }
}
