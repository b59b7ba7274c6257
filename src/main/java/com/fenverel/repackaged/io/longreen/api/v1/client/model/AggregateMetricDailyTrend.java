/*
 * Holds one day's aggregated metric values (minimum, maximum, average and run count) for a
 * workspace, application and environment context, as a mutable data object exchanged as JSON. Each
 * field carries the same snake_case key under both Jackson's @JsonProperty and Gson's
 * @SerializedName, so either library reads and writes identical JSON. Callers fill it either by
 * chaining the fluent methods, which return this, or through the plain bean setters. No method
 * validates or cross-checks values. equals, hashCode and toString each cover all sixteen fields,
 * and toString passes every value through toIndentedString.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Aggregated daily quality metric for trends in a given context
 */
@ApiModel(description = "Aggregated daily quality metric for trends in a given context")

public class AggregateMetricDailyTrend {
  /**
   * Every field starts as null rather than a default such as 0 or false, so a key absent from the
   * JSON stays distinguishable from an explicit zero or false, and every getter can return null.
   */
  @JsonProperty("workspace_id")
  @SerializedName("workspace_id")
  private String workspaceId = null;

  @JsonProperty("application_id")
  @SerializedName("application_id")
  private String applicationId = null;

  @JsonProperty("environment_id")
  @SerializedName("environment_id")
  private String environmentId = null;

  /**
   * Stored as a boxed Long with no date conversion anywhere in this class, so its unit and zone
   * are whatever the sender put on the wire.
   */
  @JsonProperty("metric_date")
  @SerializedName("metric_date")
  private Long metricDate = null;

  @JsonProperty("metric_type")
  @SerializedName("metric_type")
  private String metricType = null;

  /**
   * The three daily statistics are independent boxed Doubles, and nothing here checks that min is
   * at most average and average at most max.
   */
  @JsonProperty("metric_daily_min")
  @SerializedName("metric_daily_min")
  private Double metricDailyMin = null;

  @JsonProperty("metric_daily_max")
  @SerializedName("metric_daily_max")
  private Double metricDailyMax = null;

  @JsonProperty("metric_daily_average")
  @SerializedName("metric_daily_average")
  private Double metricDailyAverage = null;

  /**
   * The aggregation type and id pair and the group type and id pair below are plain strings;
   * nothing ties one member of a pair to the other, so either can be set alone.
   */
  @JsonProperty("aggregation_type")
  @SerializedName("aggregation_type")
  private String aggregationType = null;

  @JsonProperty("aggregation_id")
  @SerializedName("aggregation_id")
  private String aggregationId = null;

  @JsonProperty("group_type")
  @SerializedName("group_type")
  private String groupType = null;

  @JsonProperty("group_id")
  @SerializedName("group_id")
  private String groupId = null;

  /**
   * As a boxed Boolean this has three states: true, false, and null when the key was missing.
   */
  @JsonProperty("group_complete")
  @SerializedName("group_complete")
  private Boolean groupComplete = null;

  /**
   * Boxed Long, so a missing value stays null instead of reading as zero runs.
   */
  @JsonProperty("count_runs")
  @SerializedName("count_runs")
  private Long countRuns = null;

  /**
   * These ids are stored separately from metricDailyMin and metricDailyMax; nothing here keeps a
   * run id in step with its value.
   */
  @JsonProperty("min_test_run_id")
  @SerializedName("min_test_run_id")
  private String minTestRunId = null;

  @JsonProperty("max_test_run_id")
  @SerializedName("max_test_run_id")
  private String maxTestRunId = null;

  /**
   * Fluent setter that assigns the field and returns this so calls chain, e.g. new
   * AggregateMetricDailyTrend().workspaceId("w1").metricType("m"); every other single-argument
   * method named after a field works the same way.
   */
  public AggregateMetricDailyTrend workspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
    return this;
  }

   /**
   * Id for the workspace
   * @return workspaceId
  **/
  @ApiModelProperty("Id for the workspace")
  public String getWorkspaceId() {
    return workspaceId;
  }

  /**
   * Bean-style setter with the same effect as the fluent form but no return value, for code that
   * looks up setX methods.
   */
  public void setWorkspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
  }

  public AggregateMetricDailyTrend applicationId(String applicationId) {
    this.applicationId = applicationId;
    return this;
  }

   /**
   * Id for the application
   * @return applicationId
  **/
  @ApiModelProperty("Id for the application")
  public String getApplicationId() {
    return applicationId;
  }

  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }

  public AggregateMetricDailyTrend environmentId(String environmentId) {
    this.environmentId = environmentId;
    return this;
  }

   /**
   * Id for the environment
   * @return environmentId
  **/
  @ApiModelProperty("Id for the environment")
  public String getEnvironmentId() {
    return environmentId;
  }

  public void setEnvironmentId(String environmentId) {
    this.environmentId = environmentId;
  }

  public AggregateMetricDailyTrend metricDate(Long metricDate) {
    this.metricDate = metricDate;
    return this;
  }

   /**
   * The date timestamp for the metric aggregation
   * @return metricDate
  **/
  @ApiModelProperty("The date timestamp for the metric aggregation")
  public Long getMetricDate() {
    return metricDate;
  }

  public void setMetricDate(Long metricDate) {
    this.metricDate = metricDate;
  }

  public AggregateMetricDailyTrend metricType(String metricType) {
    this.metricType = metricType;
    return this;
  }

   /**
   * The metric type that is being aggregated daily
   * @return metricType
  **/
  @ApiModelProperty("The metric type that is being aggregated daily")
  public String getMetricType() {
    return metricType;
  }

  public void setMetricType(String metricType) {
    this.metricType = metricType;
  }

  public AggregateMetricDailyTrend metricDailyMin(Double metricDailyMin) {
    this.metricDailyMin = metricDailyMin;
    return this;
  }

   /**
   * The min of the metric values of each step
   * @return metricDailyMin
  **/
  @ApiModelProperty("The min of the metric values of each step")
  public Double getMetricDailyMin() {
    return metricDailyMin;
  }

  public void setMetricDailyMin(Double metricDailyMin) {
    this.metricDailyMin = metricDailyMin;
  }

  public AggregateMetricDailyTrend metricDailyMax(Double metricDailyMax) {
    this.metricDailyMax = metricDailyMax;
    return this;
  }

   /**
   * The max of the metric values of each step
   * @return metricDailyMax
  **/
  @ApiModelProperty("The max of the metric values of each step")
  public Double getMetricDailyMax() {
    return metricDailyMax;
  }

  public void setMetricDailyMax(Double metricDailyMax) {
    this.metricDailyMax = metricDailyMax;
  }

  public AggregateMetricDailyTrend metricDailyAverage(Double metricDailyAverage) {
    this.metricDailyAverage = metricDailyAverage;
    return this;
  }

   /**
   * The average of the metric values of each step
   * @return metricDailyAverage
  **/
  @ApiModelProperty("The average of the metric values of each step")
  public Double getMetricDailyAverage() {
    return metricDailyAverage;
  }

  public void setMetricDailyAverage(Double metricDailyAverage) {
    this.metricDailyAverage = metricDailyAverage;
  }

  public AggregateMetricDailyTrend aggregationType(String aggregationType) {
    this.aggregationType = aggregationType;
    return this;
  }

   /**
   * The type associated with the context of aggregation
   * @return aggregationType
  **/
  @ApiModelProperty("The type associated with the context of aggregation")
  public String getAggregationType() {
    return aggregationType;
  }

  public void setAggregationType(String aggregationType) {
    this.aggregationType = aggregationType;
  }

  public AggregateMetricDailyTrend aggregationId(String aggregationId) {
    this.aggregationId = aggregationId;
    return this;
  }

   /**
   * The id associated with the context of aggregation
   * @return aggregationId
  **/
  @ApiModelProperty("The id associated with the context of aggregation")
  public String getAggregationId() {
    return aggregationId;
  }

  public void setAggregationId(String aggregationId) {
    this.aggregationId = aggregationId;
  }

  public AggregateMetricDailyTrend groupType(String groupType) {
    this.groupType = groupType;
    return this;
  }

   /**
   * The type associated with the group being aggregated
   * @return groupType
  **/
  @ApiModelProperty("The type associated with the group being aggregated")
  public String getGroupType() {
    return groupType;
  }

  public void setGroupType(String groupType) {
    this.groupType = groupType;
  }

  public AggregateMetricDailyTrend groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

   /**
   * The id associated with the group being aggregated
   * @return groupId
  **/
  @ApiModelProperty("The id associated with the group being aggregated")
  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public AggregateMetricDailyTrend groupComplete(Boolean groupComplete) {
    this.groupComplete = groupComplete;
    return this;
  }

   /**
   * Represents whether the groups aggregated are complete or not.
   * @return groupComplete
  **/
  @ApiModelProperty("Represents whether the groups aggregated are complete or not.")
  public Boolean isGroupComplete() {
    // Returns the boxed value, which may be null; assigning it straight to a primitive boolean
    // would then throw NullPointerException on unboxing.
    return groupComplete;
  }

  public void setGroupComplete(Boolean groupComplete) {
    this.groupComplete = groupComplete;
  }

  public AggregateMetricDailyTrend countRuns(Long countRuns) {
    this.countRuns = countRuns;
    return this;
  }

   /**
   * The number of individual group metric values combined for this aggregation
   * @return countRuns
  **/
  @ApiModelProperty("The number of individual group metric values combined for this aggregation")
  public Long getCountRuns() {
    return countRuns;
  }

  public void setCountRuns(Long countRuns) {
    this.countRuns = countRuns;
  }

  public AggregateMetricDailyTrend minTestRunId(String minTestRunId) {
    this.minTestRunId = minTestRunId;
    return this;
  }

   /**
   * The test run id associated with the min metric value
   * @return minTestRunId
  **/
  @ApiModelProperty("The test run id associated with the min metric value")
  public String getMinTestRunId() {
    return minTestRunId;
  }

  public void setMinTestRunId(String minTestRunId) {
    this.minTestRunId = minTestRunId;
  }

  public AggregateMetricDailyTrend maxTestRunId(String maxTestRunId) {
    this.maxTestRunId = maxTestRunId;
    return this;
  }

   /**
   * The test run id associated with the max metric value
   * @return maxTestRunId
  **/
  @ApiModelProperty("The test run id associated with the min metric value")
  public String getMaxTestRunId() {
    return maxTestRunId;
  }

  public void setMaxTestRunId(String maxTestRunId) {
    this.maxTestRunId = maxTestRunId;
  }


  /**
   * Because the class check below uses getClass rather than instanceof, an instance of a subclass
   * never equals a plain instance, even when every field matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Null and objects of any other class return false here, so the cast that follows cannot throw
    // ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AggregateMetricDailyTrend aggregateMetricDailyTrend = (AggregateMetricDailyTrend) o;
    // Objects.equals treats two nulls as equal; the Double fields compare through Double.equals,
    // so NaN equals NaN while 0.0 and -0.0 count as different.
    return Objects.equals(this.workspaceId, aggregateMetricDailyTrend.workspaceId) &&
        Objects.equals(this.applicationId, aggregateMetricDailyTrend.applicationId) &&
        Objects.equals(this.environmentId, aggregateMetricDailyTrend.environmentId) &&
        Objects.equals(this.metricDate, aggregateMetricDailyTrend.metricDate) &&
        Objects.equals(this.metricType, aggregateMetricDailyTrend.metricType) &&
        Objects.equals(this.metricDailyMin, aggregateMetricDailyTrend.metricDailyMin) &&
        Objects.equals(this.metricDailyMax, aggregateMetricDailyTrend.metricDailyMax) &&
        Objects.equals(this.metricDailyAverage, aggregateMetricDailyTrend.metricDailyAverage) &&
        Objects.equals(this.aggregationType, aggregateMetricDailyTrend.aggregationType) &&
        Objects.equals(this.aggregationId, aggregateMetricDailyTrend.aggregationId) &&
        Objects.equals(this.groupType, aggregateMetricDailyTrend.groupType) &&
        Objects.equals(this.groupId, aggregateMetricDailyTrend.groupId) &&
        Objects.equals(this.groupComplete, aggregateMetricDailyTrend.groupComplete) &&
        Objects.equals(this.countRuns, aggregateMetricDailyTrend.countRuns) &&
        Objects.equals(this.minTestRunId, aggregateMetricDailyTrend.minTestRunId) &&
        Objects.equals(this.maxTestRunId, aggregateMetricDailyTrend.maxTestRunId);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares, which keeps equal objects at equal
    // hashes; a null field contributes 0. Because the fields are mutable, changing one after the
    // object is placed in a HashSet or used as a HashMap key changes its hash and can leave it
    // unfindable.
    return Objects.hash(workspaceId, applicationId, environmentId, metricDate, metricType, metricDailyMin, metricDailyMax, metricDailyAverage, aggregationType, aggregationId, groupType, groupId, groupComplete, countRuns, minTestRunId, maxTestRunId);
  }


  @Override
  public String toString()  {
    // Builds a multi-line dump with one field per line, indented four spaces: a workspaceId of
    // "w1" yields the line "    workspaceId: w1", and an unset field shows as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class AggregateMetricDailyTrend {\n");
    
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("    applicationId: ").append(toIndentedString(applicationId)).append("\n");
    sb.append("    environmentId: ").append(toIndentedString(environmentId)).append("\n");
    sb.append("    metricDate: ").append(toIndentedString(metricDate)).append("\n");
    sb.append("    metricType: ").append(toIndentedString(metricType)).append("\n");
    sb.append("    metricDailyMin: ").append(toIndentedString(metricDailyMin)).append("\n");
    sb.append("    metricDailyMax: ").append(toIndentedString(metricDailyMax)).append("\n");
    sb.append("    metricDailyAverage: ").append(toIndentedString(metricDailyAverage)).append("\n");
    sb.append("    aggregationType: ").append(toIndentedString(aggregationType)).append("\n");
    sb.append("    aggregationId: ").append(toIndentedString(aggregationId)).append("\n");
    sb.append("    groupType: ").append(toIndentedString(groupType)).append("\n");
    sb.append("    groupId: ").append(toIndentedString(groupId)).append("\n");
    sb.append("    groupComplete: ").append(toIndentedString(groupComplete)).append("\n");
    sb.append("    countRuns: ").append(toIndentedString(countRuns)).append("\n");
    sb.append("    minTestRunId: ").append(toIndentedString(minTestRunId)).append("\n");
    sb.append("    maxTestRunId: ").append(toIndentedString(maxTestRunId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the text null instead of causing a NullPointerException from o.toString().
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces so a nested multi-line value lines up under
    // its label; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }


}
