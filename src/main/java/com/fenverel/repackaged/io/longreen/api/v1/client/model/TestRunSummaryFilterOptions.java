/*
 * Holds the query filter sent when listing test run summaries. Each criterion is a nullable field
 * bound to a snake_case JSON key for both Jackson and Gson, so either library reads and writes the
 * same names. Callers build an instance by chaining the fluent methods, which store a value and
 * return this, or by using the plain setters. List criteria can also be grown one element at a
 * time through the add...Item methods, which create the list on first use. Every field except
 * limit starts null, and equals, hashCode and toString all cover the same fifteen fields, so two
 * filters built in different ways but holding equal values compare equal.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The swagger description is documentation metadata only; it has no effect on serialization or on
 * what equals compares.
 */
@ApiModel(description = "Filter options for querying testRunSummarys")
public class TestRunSummaryFilterOptions {
  /**
   * Each pair of annotations must name the same key; changing only one makes Jackson and Gson
   * disagree on the name used in the JSON.
   */
  @JsonProperty("status")
    @SerializedName("status")
  private List<String> status = null;

  @JsonProperty("application_ids")
    @SerializedName("application_ids")
  private List<String> applicationIds = null;

  @JsonProperty("triggering_resource_ids")
    @SerializedName("triggering_resource_ids")
  private List<String> triggeringResourceIds = null;

  @JsonProperty("environment_id")
    @SerializedName("environment_id")
  private String environmentId = null;

  @JsonProperty("journey_invariant_ids")
    @SerializedName("journey_invariant_ids")
  private List<String> journeyInvariantIds = null;

  @JsonProperty("plan_ids")
    @SerializedName("plan_ids")
  private List<String> planIds = null;

  @JsonProperty("failure_category_id")
    @SerializedName("failure_category_id")
  private String failureCategoryId = null;

  @JsonProperty("browsers")
    @SerializedName("browsers")
  private List<String> browsers = null;

  @JsonProperty("labels")
    @SerializedName("labels")
  private List<String> labels = null;

  @JsonProperty("source_control_revision")
    @SerializedName("source_control_revision")
  private String sourceControlRevision = null;

  @JsonProperty("device_emulation_preset_types")
    @SerializedName("device_emulation_preset_types")
  private List<String> deviceEmulationPresetTypes = null;

  /**
   * The start-time bounds are boxed Long so a filter can leave either bound unset as null, which a
   * primitive long could not express.
   */
  @JsonProperty("earliest_start_time")
    @SerializedName("earliest_start_time")
  private Long earliestStartTime = null;

  @JsonProperty("latest_start_time")
    @SerializedName("latest_start_time")
  private Long latestStartTime = null;

  /**
   * limit is the only field with a non-null default, so a freshly constructed filter already
   * carries 100; passing null to limit(...) or setLimit clears it.
   */
  @JsonProperty("limit")
    @SerializedName("limit")
  private Integer limit = 100;

  @JsonProperty("cursor")
    @SerializedName("cursor")
  private String cursor = null;

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show up in this filter and in its equals and hashCode.
   */
  public TestRunSummaryFilterOptions status(List<String> status) {
    this.status = status;
    return this;
  }

  /**
   * Creates an ArrayList only when status is still null, then appends. Nothing checks for
   * duplicates, so an item added twice appears twice. If a list was handed in earlier through
   * status(...) or setStatus, the item goes into that same list, and a fixed-size or unmodifiable
   * list there makes add throw UnsupportedOperationException. Example:
   * addStatusItem("failed").addStatusItem("completed") on a new filter yields ["failed",
   * "completed"].
   */
  public TestRunSummaryFilterOptions addStatusItem(String statusItem) {
    if (this.status == null) {
      this.status = new ArrayList<String>();
    }
    this.status.add(statusItem);
    return this;
  }

  /**
   * A journey run status to filter by
   * @return status
  **/
  @ApiModelProperty(value = "A journey run status to filter by")
  public List<String> getStatus() {
    // Returns the live list, so mutating the result mutates this filter.
    return status;
  }

  public void setStatus(List<String> status) {
    this.status = status;
  }

  public TestRunSummaryFilterOptions applicationIds(List<String> applicationIds) {
    this.applicationIds = applicationIds;
    return this;
  }

  /**
   * Follows the same create-if-null-then-append pattern as addStatusItem; each add...Item method
   * applies it to its own list.
   */
  public TestRunSummaryFilterOptions addApplicationIdsItem(String applicationIdsItem) {
    if (this.applicationIds == null) {
      this.applicationIds = new ArrayList<String>();
    }
    this.applicationIds.add(applicationIdsItem);
    return this;
  }

  /**
   * the application_ids to filter by
   * @return applicationIds
  **/
  @ApiModelProperty(value = "the application_ids to filter by")
  public List<String> getApplicationIds() {
    return applicationIds;
  }

  public void setApplicationIds(List<String> applicationIds) {
    this.applicationIds = applicationIds;
  }

  public TestRunSummaryFilterOptions triggeringResourceIds(List<String> triggeringResourceIds) {
    this.triggeringResourceIds = triggeringResourceIds;
    return this;
  }

  public TestRunSummaryFilterOptions addTriggeringResourceIdsItem(String triggeringResourceIdsItem) {
    if (this.triggeringResourceIds == null) {
      this.triggeringResourceIds = new ArrayList<String>();
    }
    this.triggeringResourceIds.add(triggeringResourceIdsItem);
    return this;
  }

  /**
   * the triggering_resource_ids to filter by
   * @return triggeringResourceIds
  **/
  @ApiModelProperty(value = "the triggering_resource_ids to filter by")
  public List<String> getTriggeringResourceIds() {
    return triggeringResourceIds;
  }

  public void setTriggeringResourceIds(List<String> triggeringResourceIds) {
    this.triggeringResourceIds = triggeringResourceIds;
  }

  /**
   * Single-valued criteria such as this one have no add method; each call replaces the previous
   * value.
   */
  public TestRunSummaryFilterOptions environmentId(String environmentId) {
    this.environmentId = environmentId;
    return this;
  }

  /**
   * the environment_id to filter by
   * @return environmentId
  **/
  @ApiModelProperty(value = "the environment_id to filter by")
  public String getEnvironmentId() {
    return environmentId;
  }

  public void setEnvironmentId(String environmentId) {
    this.environmentId = environmentId;
  }

  public TestRunSummaryFilterOptions journeyInvariantIds(List<String> journeyInvariantIds) {
    this.journeyInvariantIds = journeyInvariantIds;
    return this;
  }

  public TestRunSummaryFilterOptions addJourneyInvariantIdsItem(String journeyInvariantIdsItem) {
    if (this.journeyInvariantIds == null) {
      this.journeyInvariantIds = new ArrayList<String>();
    }
    this.journeyInvariantIds.add(journeyInvariantIdsItem);
    return this;
  }

  /**
   * the journey_invariant_ids to filter by
   * @return journeyInvariantIds
  **/
  @ApiModelProperty(value = "the journey_invariant_ids to filter by")
  public List<String> getJourneyInvariantIds() {
    return journeyInvariantIds;
  }

  public void setJourneyInvariantIds(List<String> journeyInvariantIds) {
    this.journeyInvariantIds = journeyInvariantIds;
  }

  public TestRunSummaryFilterOptions planIds(List<String> planIds) {
    this.planIds = planIds;
    return this;
  }

  public TestRunSummaryFilterOptions addPlanIdsItem(String planIdsItem) {
    if (this.planIds == null) {
      this.planIds = new ArrayList<String>();
    }
    this.planIds.add(planIdsItem);
    return this;
  }

  /**
   * the plan_ids to filter by
   * @return planIds
  **/
  @ApiModelProperty(value = "the plan_ids to filter by")
  public List<String> getPlanIds() {
    return planIds;
  }

  public void setPlanIds(List<String> planIds) {
    this.planIds = planIds;
  }

  public TestRunSummaryFilterOptions failureCategoryId(String failureCategoryId) {
    this.failureCategoryId = failureCategoryId;
    return this;
  }

  /**
   * the failure_category_id to filter by
   * @return failureCategoryId
  **/
  @ApiModelProperty(value = "the failure_category_id to filter by")
  public String getFailureCategoryId() {
    return failureCategoryId;
  }

  public void setFailureCategoryId(String failureCategoryId) {
    this.failureCategoryId = failureCategoryId;
  }

  public TestRunSummaryFilterOptions browsers(List<String> browsers) {
    this.browsers = browsers;
    return this;
  }

  public TestRunSummaryFilterOptions addBrowsersItem(String browsersItem) {
    if (this.browsers == null) {
      this.browsers = new ArrayList<String>();
    }
    this.browsers.add(browsersItem);
    return this;
  }

  /**
   * the browser to filter by
   * @return browsers
  **/
  @ApiModelProperty(value = "the browser to filter by")
  public List<String> getBrowsers() {
    return browsers;
  }

  public void setBrowsers(List<String> browsers) {
    this.browsers = browsers;
  }

  public TestRunSummaryFilterOptions labels(List<String> labels) {
    this.labels = labels;
    return this;
  }

  public TestRunSummaryFilterOptions addLabelsItem(String labelsItem) {
    if (this.labels == null) {
      this.labels = new ArrayList<String>();
    }
    this.labels.add(labelsItem);
    return this;
  }

  /**
   * the labels to filter by
   * @return labels
  **/
  @ApiModelProperty(value = "the labels to filter by")
  public List<String> getLabels() {
    return labels;
  }

  public void setLabels(List<String> labels) {
    this.labels = labels;
  }

  public TestRunSummaryFilterOptions sourceControlRevision(String sourceControlRevision) {
    this.sourceControlRevision = sourceControlRevision;
    return this;
  }

  /**
   * the source_control_revision to filter by
   * @return sourceControlRevision
  **/
  @ApiModelProperty(value = "the source_control_revision to filter by")
  public String getSourceControlRevision() {
    return sourceControlRevision;
  }

  public void setSourceControlRevision(String sourceControlRevision) {
    this.sourceControlRevision = sourceControlRevision;
  }

  public TestRunSummaryFilterOptions deviceEmulationPresetTypes(List<String> deviceEmulationPresetTypes) {
    this.deviceEmulationPresetTypes = deviceEmulationPresetTypes;
    return this;
  }

  public TestRunSummaryFilterOptions addDeviceEmulationPresetTypesItem(String deviceEmulationPresetTypesItem) {
    if (this.deviceEmulationPresetTypes == null) {
      this.deviceEmulationPresetTypes = new ArrayList<String>();
    }
    this.deviceEmulationPresetTypes.add(deviceEmulationPresetTypesItem);
    return this;
  }

  /**
   * the device preset types to filter by
   * @return deviceEmulationPresetTypes
  **/
  @ApiModelProperty(value = "the device preset types to filter by")
  public List<String> getDeviceEmulationPresetTypes() {
    return deviceEmulationPresetTypes;
  }

  public void setDeviceEmulationPresetTypes(List<String> deviceEmulationPresetTypes) {
    this.deviceEmulationPresetTypes = deviceEmulationPresetTypes;
  }

  /**
   * No check ties the two bounds together; an earliestStartTime greater than latestStartTime is
   * stored here as given.
   */
  public TestRunSummaryFilterOptions earliestStartTime(Long earliestStartTime) {
    this.earliestStartTime = earliestStartTime;
    return this;
  }

  /**
   * the earliest start time[millis] to filter by, start_time &gt;&#x3D; earliest_start_time
   * @return earliestStartTime
  **/
  @ApiModelProperty(value = "the earliest start time[millis] to filter by, start_time >= earliest_start_time")
  public Long getEarliestStartTime() {
    return earliestStartTime;
  }

  public void setEarliestStartTime(Long earliestStartTime) {
    this.earliestStartTime = earliestStartTime;
  }

  public TestRunSummaryFilterOptions latestStartTime(Long latestStartTime) {
    this.latestStartTime = latestStartTime;
    return this;
  }

  /**
   * the latest start time[millis] to filter by, start_time &lt;&#x3D; latest_start_time
   * @return latestStartTime
  **/
  @ApiModelProperty(value = "the latest start time[millis] to filter by, start_time <= latest_start_time")
  public Long getLatestStartTime() {
    return latestStartTime;
  }

  public void setLatestStartTime(Long latestStartTime) {
    this.latestStartTime = latestStartTime;
  }

  /**
   * Nothing here checks the range, so zero or negative values are stored unchanged.
   */
  public TestRunSummaryFilterOptions limit(Integer limit) {
    this.limit = limit;
    return this;
  }

  /**
   * The limit to use for pagination
   * @return limit
  **/
  @ApiModelProperty(value = "The limit to use for pagination")
  public Integer getLimit() {
    return limit;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  /**
   * The cursor is kept as an opaque String; this class never parses or changes it.
   */
  public TestRunSummaryFilterOptions cursor(String cursor) {
    this.cursor = cursor;
    return this;
  }

  /**
   * The offset to use for pagination
   * @return cursor
  **/
  @ApiModelProperty(value = "The offset to use for pagination")
  public String getCursor() {
    return cursor;
  }

  public void setCursor(String cursor) {
    this.cursor = cursor;
  }


  /**
   * Uses getClass() rather than instanceof, so an instance of a subclass never equals a plain
   * TestRunSummaryFilterOptions. Lists compare by order and content, so status ["failed",
   * "completed"] does not equal ["completed", "failed"], and a null list does not equal an empty
   * one.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Null and other types are rejected before the cast, so the cast cannot throw
    // ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TestRunSummaryFilterOptions testRunSummaryFilterOptions = (TestRunSummaryFilterOptions) o;
    return Objects.equals(this.status, testRunSummaryFilterOptions.status) &&
        Objects.equals(this.applicationIds, testRunSummaryFilterOptions.applicationIds) &&
        Objects.equals(this.triggeringResourceIds, testRunSummaryFilterOptions.triggeringResourceIds) &&
        Objects.equals(this.environmentId, testRunSummaryFilterOptions.environmentId) &&
        Objects.equals(this.journeyInvariantIds, testRunSummaryFilterOptions.journeyInvariantIds) &&
        Objects.equals(this.planIds, testRunSummaryFilterOptions.planIds) &&
        Objects.equals(this.failureCategoryId, testRunSummaryFilterOptions.failureCategoryId) &&
        Objects.equals(this.browsers, testRunSummaryFilterOptions.browsers) &&
        Objects.equals(this.labels, testRunSummaryFilterOptions.labels) &&
        Objects.equals(this.sourceControlRevision, testRunSummaryFilterOptions.sourceControlRevision) &&
        Objects.equals(this.deviceEmulationPresetTypes, testRunSummaryFilterOptions.deviceEmulationPresetTypes) &&
        Objects.equals(this.earliestStartTime, testRunSummaryFilterOptions.earliestStartTime) &&
        Objects.equals(this.latestStartTime, testRunSummaryFilterOptions.latestStartTime) &&
        Objects.equals(this.limit, testRunSummaryFilterOptions.limit) &&
        Objects.equals(this.cursor, testRunSummaryFilterOptions.cursor);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal filters get equal hash codes; a field
   * added to one method must be added to the other as well.
   */
  @Override
  public int hashCode() {
    return Objects.hash(status, applicationIds, triggeringResourceIds, environmentId, journeyInvariantIds, planIds, failureCategoryId, browsers, labels, sourceControlRevision, deviceEmulationPresetTypes, earliestStartTime, latestStartTime, limit, cursor);
  }


  /**
   * Builds multi-line output with one field per line. Each value passes through toIndentedString
   * so that nested multi-line values stay aligned under the four-space labels.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TestRunSummaryFilterOptions {\n");
    
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    applicationIds: ").append(toIndentedString(applicationIds)).append("\n");
    sb.append("    triggeringResourceIds: ").append(toIndentedString(triggeringResourceIds)).append("\n");
    sb.append("    environmentId: ").append(toIndentedString(environmentId)).append("\n");
    sb.append("    journeyInvariantIds: ").append(toIndentedString(journeyInvariantIds)).append("\n");
    sb.append("    planIds: ").append(toIndentedString(planIds)).append("\n");
    sb.append("    failureCategoryId: ").append(toIndentedString(failureCategoryId)).append("\n");
    sb.append("    browsers: ").append(toIndentedString(browsers)).append("\n");
    sb.append("    labels: ").append(toIndentedString(labels)).append("\n");
    sb.append("    sourceControlRevision: ").append(toIndentedString(sourceControlRevision)).append("\n");
    sb.append("    deviceEmulationPresetTypes: ").append(toIndentedString(deviceEmulationPresetTypes)).append("\n");
    sb.append("    earliestStartTime: ").append(toIndentedString(earliestStartTime)).append("\n");
    sb.append("    latestStartTime: ").append(toIndentedString(latestStartTime)).append("\n");
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    cursor: ").append(toIndentedString(cursor)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as the text null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Example: a value whose toString is "a\nb" comes back as "a\n    b", so its later lines line
    // up under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
