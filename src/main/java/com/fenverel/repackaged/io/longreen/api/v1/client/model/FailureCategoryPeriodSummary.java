/*
 * Holds one time period's failure category figures: the period's start and end timestamps, a map
 * from application key to FailureCategorySummary, and an overall FailureCategorySummary. Each
 * field maps to a snake_case JSON name for both Jackson and Gson. Each field can be set through a
 * fluent method that returns this for chaining, or through a plain setter. equals, hashCode and
 * toString all read the same four fields, so two instances are compared by content.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@ApiModel(description = "Journey failure category summmary for a particular time period")
public class FailureCategoryPeriodSummary {
  /**
   * Every field starts as null, so each getter returns null until its value has been set or
   * deserialized.
   */
  @JsonProperty("time_interval_start")
  @SerializedName("time_interval_start")
  private Long timeIntervalStart = null;

  @JsonProperty("time_interval_end")
  @SerializedName("time_interval_end")
  private Long timeIntervalEnd = null;

  /**
   * Stays null until it is assigned or until the first putFailureCategoryByApplicationItem call,
   * so callers of the getter must handle null as well as an empty map.
   */
  @JsonProperty("failure_category_by_application")
  @SerializedName("failure_category_by_application")
  private Map<String, FailureCategorySummary> failureCategoryByApplication = null;

  @JsonProperty("failure_category_totals")
  @SerializedName("failure_category_totals")
  private FailureCategorySummary failureCategoryTotals = null;

  /**
   * Returning this allows chains such as new
   * FailureCategoryPeriodSummary().timeIntervalStart(0L).timeIntervalEnd(60000L); nothing checks
   * that the end comes after the start.
   */
  public FailureCategoryPeriodSummary timeIntervalStart(Long timeIntervalStart) {
    this.timeIntervalStart = timeIntervalStart;
    return this;
  }

   /**
   * Start of the time interval (in epoch milliseconds)
   * @return timeIntervalStart
  **/
  @ApiModelProperty(value = "Start of the time interval (in epoch milliseconds)")
  public Long getTimeIntervalStart() {
    return timeIntervalStart;
  }

  public void setTimeIntervalStart(Long timeIntervalStart) {
    this.timeIntervalStart = timeIntervalStart;
  }

  public FailureCategoryPeriodSummary timeIntervalEnd(Long timeIntervalEnd) {
    this.timeIntervalEnd = timeIntervalEnd;
    return this;
  }

   /**
   * End of the time interval (in epoch milliseconds)
   * @return timeIntervalEnd
  **/
  @ApiModelProperty(value = "End of the time interval (in epoch milliseconds)")
  public Long getTimeIntervalEnd() {
    return timeIntervalEnd;
  }

  public void setTimeIntervalEnd(Long timeIntervalEnd) {
    this.timeIntervalEnd = timeIntervalEnd;
  }

  /**
   * Stores the caller's map reference itself, so later changes the caller makes to that map show
   * through this object, and later puts write into the caller's map.
   */
  public FailureCategoryPeriodSummary failureCategoryByApplication(Map<String, FailureCategorySummary> failureCategoryByApplication) {
    this.failureCategoryByApplication = failureCategoryByApplication;
    return this;
  }

  public FailureCategoryPeriodSummary putFailureCategoryByApplicationItem(String key, FailureCategorySummary failureCategoryByApplicationItem) {
    // Creates a HashMap lazily on the first put, so the map can be built item by item; putting a
    // repeated key replaces the earlier summary.
    if (this.failureCategoryByApplication == null) {
      this.failureCategoryByApplication = new HashMap<String, FailureCategorySummary>();
    }
    this.failureCategoryByApplication.put(key, failureCategoryByApplicationItem);
    return this;
  }

   /**
   * Get failureCategoryByApplication
   * @return failureCategoryByApplication
  **/
  @ApiModelProperty(value = "")
  public Map<String, FailureCategorySummary> getFailureCategoryByApplication() {
    return failureCategoryByApplication;
  }

  public void setFailureCategoryByApplication(Map<String, FailureCategorySummary> failureCategoryByApplication) {
    this.failureCategoryByApplication = failureCategoryByApplication;
  }

  public FailureCategoryPeriodSummary failureCategoryTotals(FailureCategorySummary failureCategoryTotals) {
    this.failureCategoryTotals = failureCategoryTotals;
    return this;
  }

   /**
   * Get failureCategoryTotals
   * @return failureCategoryTotals
  **/
  @ApiModelProperty(value = "")
  public FailureCategorySummary getFailureCategoryTotals() {
    return failureCategoryTotals;
  }

  public void setFailureCategoryTotals(FailureCategorySummary failureCategoryTotals) {
    this.failureCategoryTotals = failureCategoryTotals;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FailureCategoryPeriodSummary failureCategoryPeriodSummary = (FailureCategoryPeriodSummary) o;
    // Objects.equals treats two nulls as equal, but a null map and an empty map are not equal.
    return Objects.equals(this.timeIntervalStart, failureCategoryPeriodSummary.timeIntervalStart) &&
        Objects.equals(this.timeIntervalEnd, failureCategoryPeriodSummary.timeIntervalEnd) &&
        Objects.equals(this.failureCategoryByApplication, failureCategoryPeriodSummary.failureCategoryByApplication) &&
        Objects.equals(this.failureCategoryTotals, failureCategoryPeriodSummary.failureCategoryTotals);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hash codes;
    // changing the map's contents changes the hash.
    return Objects.hash(timeIntervalStart, timeIntervalEnd, failureCategoryByApplication, failureCategoryTotals);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FailureCategoryPeriodSummary {\n");
    
    // Each value passes through toIndentedString so that a nested multi-line toString, such as a
    // FailureCategorySummary, lines up under its field label.
    sb.append("    timeIntervalStart: ").append(toIndentedString(timeIntervalStart)).append("\n");
    sb.append("    timeIntervalEnd: ").append(toIndentedString(timeIntervalEnd)).append("\n");
    sb.append("    failureCategoryByApplication: ").append(toIndentedString(failureCategoryByApplication)).append("\n");
    sb.append("    failureCategoryTotals: ").append(toIndentedString(failureCategoryTotals)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, leaving the first line unindented because it follows
    // the label; for example "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
