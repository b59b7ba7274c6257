package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Coverage summary for a particular point in time, based on data for some time range ending at that point in time
 */
@ApiModel(description = "Coverage summary for a particular point in time, based on data for some time range ending at that point in time")
public class CoverageSummaryStats {
  /**
   * Both interval bounds are epoch milliseconds. A one-day range ending at 1,000,000,000,000
   * starts at 999,913,600,000 (86,400,000 ms earlier).
   */
  @JsonProperty("time_interval_start")
  @SerializedName("time_interval_start")
  private Long timeIntervalStart = null;

  /**
   * The end bound is the point in time these stats stand for. Sort or plot snapshots by this
   * value, not by the start.
   */
  @JsonProperty("time_interval_end")
  @SerializedName("time_interval_end")
  private Long timeIntervalEnd = null;

  /**
   * Nothing here checks that the covered pages are at most the known pages, or that the start
   * precedes the end. Values are stored exactly as given.
   */
  @JsonProperty("total_journey_covered_pages")
  @SerializedName("total_journey_covered_pages")
  private Long totalJourneyCoveredPages = null;

  /**
   * A caller computing a ratio must handle both null and 0 here. For example, 30 covered of 120
   * known gives 0.25.
   */
  @JsonProperty("total_known_pages")
  @SerializedName("total_known_pages")
  private Long totalKnownPages = null;

  /**
   * Fluent setters return this, so a snapshot can be built in one chained expression.
   */
  public CoverageSummaryStats timeIntervalStart(Long timeIntervalStart) {
    this.timeIntervalStart = timeIntervalStart;
    return this;
  }

   /**
   * Start of the time interval these coverage stats are calculated for (in epoch milliseconds)
   * @return timeIntervalStart
  **/
  @ApiModelProperty("Start of the time interval these coverage stats are calculated for (in epoch milliseconds)")
  public Long getTimeIntervalStart() {
    return timeIntervalStart;
  }

  public void setTimeIntervalStart(Long timeIntervalStart) {
    this.timeIntervalStart = timeIntervalStart;
  }

  public CoverageSummaryStats timeIntervalEnd(Long timeIntervalEnd) {
    this.timeIntervalEnd = timeIntervalEnd;
    return this;
  }

   /**
   * Time point these coverage stats represent; specifically, the end of the time interval these coverage stats are calculated for (in epoch milliseconds)
   * @return timeIntervalEnd
  **/
  @ApiModelProperty("Time point these coverage stats represent; specifically, the end of the time interval these coverage stats are calculated for (in epoch milliseconds)")
  public Long getTimeIntervalEnd() {
    return timeIntervalEnd;
  }

  public void setTimeIntervalEnd(Long timeIntervalEnd) {
    this.timeIntervalEnd = timeIntervalEnd;
  }

  public CoverageSummaryStats totalJourneyCoveredPages(Long totalJourneyCoveredPages) {
    this.totalJourneyCoveredPages = totalJourneyCoveredPages;
    return this;
  }

   /**
   * Total number of distinct pages covered by at least one journey run in the corresponding time range
   * @return totalJourneyCoveredPages
  **/
  @ApiModelProperty("Total number of distinct pages covered by at least one journey run in the corresponding time range")
  public Long getTotalJourneyCoveredPages() {
    return totalJourneyCoveredPages;
  }

  public void setTotalJourneyCoveredPages(Long totalJourneyCoveredPages) {
    this.totalJourneyCoveredPages = totalJourneyCoveredPages;
  }

  public CoverageSummaryStats totalKnownPages(Long totalKnownPages) {
    this.totalKnownPages = totalKnownPages;
    return this;
  }

   /**
   * Total number of distinct pages known based on observations in the corresponding time range (e.g., from mablscript journey runs, link crawler runs, and end-user usage data)
   * @return totalKnownPages
  **/
  @ApiModelProperty("Total number of distinct pages known based on observations in the corresponding time range (e.g., from mablscript journey runs, link crawler runs, and end-user usage data)")
  public Long getTotalKnownPages() {
    return totalKnownPages;
  }

  public void setTotalKnownPages(Long totalKnownPages) {
    this.totalKnownPages = totalKnownPages;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoverageSummaryStats coverageSummaryStats = (CoverageSummaryStats) o;
    // All four fields must match, so stats for the same end time with different start times are
    // not equal.
    return Objects.equals(this.timeIntervalStart, coverageSummaryStats.timeIntervalStart) &&
        Objects.equals(this.timeIntervalEnd, coverageSummaryStats.timeIntervalEnd) &&
        Objects.equals(this.totalJourneyCoveredPages, coverageSummaryStats.totalJourneyCoveredPages) &&
        Objects.equals(this.totalKnownPages, coverageSummaryStats.totalKnownPages);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares.
    return Objects.hash(timeIntervalStart, timeIntervalEnd, totalJourneyCoveredPages, totalKnownPages);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CoverageSummaryStats {\n");
    
    sb.append("    timeIntervalStart: ").append(toIndentedString(timeIntervalStart)).append("\n");
    sb.append("    timeIntervalEnd: ").append(toIndentedString(timeIntervalEnd)).append("\n");
    sb.append("    totalJourneyCoveredPages: ").append(toIndentedString(totalJourneyCoveredPages)).append("\n");
    sb.append("    totalKnownPages: ").append(toIndentedString(totalKnownPages)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text null.
    if (o == null) {
      return "null";
    }
    // Every line after the first is indented by 4 spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
