/*
 * Describes one journey run inside a plan run as it appears in JSON: ids, a status string, start
 * and completion times, the browser and its version, device emulation, its place within the plan
 * run and the source control tag. Each of the thirteen fields starts as null and is bound to a
 * snake_case name for both Jackson and Gson, so an absent JSON property leaves its field null.
 * Most fields have a fluent method returning this plus a getter and setter, while deviceEmulation,
 * stageIndex and journeyRunIndex are reached through getters, with their values coming from the
 * JSON properties they are bound to. equals, hashCode and toString walk all thirteen fields in one
 * fixed order.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A plain mutable holder with no validation, so any combination of values, including none at all,
 * can be stored.
 */
public class PlanRunScripts {

  /**
   * Serialized as "id"; the field names below map one to one onto the snake_case JSON property
   * named in their annotations.
   */
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  @JsonProperty("journey_id")
  @SerializedName("journey_id")
  private String journeyId = null;

  /**
   * Nested object, compared, hashed and printed through its own methods.
   */
  @JsonProperty("deployment")
  @SerializedName("deployment")
  private Deployment deployment = null;

  /**
   * Held as a free-form String, not an enum, so any text is accepted on read and on set, and
   * nothing here checks it against the allowed statuses.
   */
  @JsonProperty("status")
  @SerializedName("status")
  private String status = null;

  /**
   * Boxed Long so that a missing time stays null instead of becoming zero; callers unboxing it
   * must handle null.
   */
  @JsonProperty("started_time")
  @SerializedName("started_time")
  private Long startedTime = null;

  /**
   * Stays null until set, which lets an unfinished run be told apart from one with a recorded
   * completion time.
   */
  @JsonProperty("completed_time")
  @SerializedName("completed_time")
  private Long completedTime = null;

  @JsonProperty("terminated_by_id")
  @SerializedName("terminated_by_id")
  private String terminatedById = null;

  @JsonProperty("browser_type")
  @SerializedName("browser_type")
  private String browserType = null;

  @JsonProperty("browser_version")
  @SerializedName("browser_version")
  private String browserVersion = null;

  @JsonProperty("device_emulation")
  @SerializedName("device_emulation")
  private DeviceEmulation deviceEmulation = null;

  /**
   * Boxed Integer bound to "stage_index", so a missing index stays null rather than reading as
   * stage 0.
   */
  @JsonProperty("stage_index")
  @SerializedName("stage_index")
  private Integer stageIndex = null;

  /**
   * Bound to "journey_run_index"; like stageIndex, null means the property was absent, not the
   * first position.
   */
  @JsonProperty("journey_run_index")
  @SerializedName("journey_run_index")
  private Integer journeyRunIndex = null;

  @JsonProperty("source_control_tag")
  @SerializedName("source_control_tag")
  private String sourceControlTag = null;

  /**
   * Fluent setter returning this, so several values can be set in one chained expression, e.g. new
   * PlanRunScripts().id(runId).status(s).
   */
  public PlanRunScripts id(String id) {
    this.id = id;
    return this;
  }

  /**
   * id of the journey run
   * @return id
   **/
  @ApiModelProperty(value = "id of the journey run")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public PlanRunScripts journeyId(String journeyId) {
    this.journeyId = journeyId;
    return this;
  }

  /**
   * id of the journey
   * @return journeyId
   **/
  @ApiModelProperty(value = "id of the journey")
  public String getJourneyId() {
    return journeyId;
  }

  public void setJourneyId(String journeyId) {
    this.journeyId = journeyId;
  }

  public PlanRunScripts deployment(Deployment deployment) {
    this.deployment = deployment;
    return this;
  }

  /**
   * The deployment associated with this run
   * @return deployment
   **/
  @ApiModelProperty(value = "The deployment associated with this run")
  public Deployment getDeployment() {
    return deployment;
  }

  public void setDeployment(Deployment deployment) {
    this.deployment = deployment;
  }

  /**
   * Stores the text as given; an empty or unknown status is kept without complaint.
   */
  public PlanRunScripts status(String status) {
    this.status = status;
    return this;
  }

  /**
   * The current status of this journey run; valid values are the same as those of the journey run status enum
   * @return status
   **/
  @ApiModelProperty(value = "The current status of this journey run; valid values are the same as those of the journey run status enum")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Accepts null, which clears the time back to unset.
   */
  public PlanRunScripts startedTime(Long startedTime) {
    this.startedTime = startedTime;
    return this;
  }

  /**
   * The time this jourey run was started
   * @return startedTime
   **/
  @ApiModelProperty(value = "The time this jourey run was started")
  public Long getStartedTime() {
    return startedTime;
  }

  public void setStartedTime(Long startedTime) {
    this.startedTime = startedTime;
  }

  public PlanRunScripts completedTime(Long completedTime) {
    this.completedTime = completedTime;
    return this;
  }

  /**
   * The time this journey run was completed
   * @return completedTime
   **/
  @ApiModelProperty(value = "The time this journey run was completed")
  public Long getCompletedTime() {
    return completedTime;
  }

  public void setCompletedTime(Long completedTime) {
    this.completedTime = completedTime;
  }

  public PlanRunScripts terminatedById(String terminatedById) {
    this.terminatedById = terminatedById;
    return this;
  }

  /**
   * The ID of the user who terminated this journey run
   * @return terminatedById
   **/
  @ApiModelProperty(value = "The ID of the user who terminated this journey run")
  public String getTerminatedById() {
    return terminatedById;
  }

  public void setTerminatedById(String terminatedById) {
    this.terminatedById = terminatedById;
  }

  public PlanRunScripts browserType(String browserType) {
    this.browserType = browserType;
    return this;
  }

  /**
   * The browser used during this journey run
   * @return browserType
   **/
  @ApiModelProperty(value = "The browser used during this journey run")
  public String getBrowserType() {
    return browserType;
  }

  public void setBrowserType(String browserType) {
    this.browserType = browserType;
  }

  public PlanRunScripts browserVersion(String browserVersion) {
    this.browserVersion = browserVersion;
    return this;
  }

  /**
   * Specific version of the browser that was used during this journey run
   * @return browserVersion
   **/
  @ApiModelProperty(value = "Specific version of the browser that was used during this journey run")
  public String getBrowserVersion() {
    return browserVersion;
  }

  public void setBrowserVersion(String browserVersion) {
    this.browserVersion = browserVersion;
  }

  /**
   * Device emulation configuration used, if any
   * @return deviceEmulation
   **/
  @ApiModelProperty(value = "Device emulation configuration used, if any")
  public DeviceEmulation getDeviceEmulation() {
    // Returns the nested object bound to "device_emulation", or null when the JSON had none.
    return deviceEmulation;
  }


  /**
   * Zero-indexed stage index for this journey run
   * @return stageIndex
   **/
  @ApiModelProperty(value = "Zero-indexed stage index for this journey run")
  public Integer getStageIndex() {
    // Returns null when the JSON carried no "stage_index", so unboxing into an int needs a null
    // check first.
    return stageIndex;
  }


  /**
   * Zero-indexed journey run index for this jorney run within its plan run
   * @return journeyRunIndex
   **/
  @ApiModelProperty(value = "Zero-indexed journey run index for this jorney run within its plan run")
  public Integer getJourneyRunIndex() {
    // Value comes from the "journey_run_index" property and is null when that property was absent.
    return journeyRunIndex;
  }

  public PlanRunScripts sourceControlTag(String sourceControlTag) {
    this.sourceControlTag = sourceControlTag;
    return this;
  }

  /**
   * The source control tag associated with this journey run
   * @return sourceControlTag
   **/
  @ApiModelProperty(value = "The source control tag associated with this journey run")
  public String getSourceControlTag() {
    return sourceControlTag;
  }

  public void setSourceControlTag(String sourceControlTag) {
    this.sourceControlTag = sourceControlTag;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison means a subclass instance is never equal to a plain PlanRunScripts,
    // keeping equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlanRunScripts planRunScripts = (PlanRunScripts) o;
    // Objects.equals compares the boxed Long and Integer fields by value through their equals, so
    // two separately read times of 1000 are equal even when they are different objects.
    return Objects.equals(this.id, planRunScripts.id) &&
        Objects.equals(this.journeyId, planRunScripts.journeyId) &&
        Objects.equals(this.deployment, planRunScripts.deployment) &&
        Objects.equals(this.status, planRunScripts.status) &&
        Objects.equals(this.startedTime, planRunScripts.startedTime) &&
        Objects.equals(this.completedTime, planRunScripts.completedTime) &&
        Objects.equals(this.terminatedById, planRunScripts.terminatedById) &&
        Objects.equals(this.browserType, planRunScripts.browserType) &&
        Objects.equals(this.browserVersion, planRunScripts.browserVersion) &&
        Objects.equals(this.deviceEmulation, planRunScripts.deviceEmulation) &&
        Objects.equals(this.stageIndex, planRunScripts.stageIndex) &&
        Objects.equals(this.journeyRunIndex, planRunScripts.journeyRunIndex) &&
        Objects.equals(this.sourceControlTag, planRunScripts.sourceControlTag);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields equals compares, so equal runs always share a hash; a field
    // added to one method must be added to the other.
    return Objects.hash(id, journeyId, deployment, status, startedTime, completedTime, terminatedById, browserType, browserVersion, deviceEmulation, stageIndex, journeyRunIndex, sourceControlTag);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlanRunScripts {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    journeyId: ").append(toIndentedString(journeyId)).append("\n");
    // Nested objects print through their own toString and get their extra lines indented under
    // this label.
    sb.append("    deployment: ").append(toIndentedString(deployment)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    startedTime: ").append(toIndentedString(startedTime)).append("\n");
    sb.append("    completedTime: ").append(toIndentedString(completedTime)).append("\n");
    sb.append("    terminatedById: ").append(toIndentedString(terminatedById)).append("\n");
    sb.append("    browserType: ").append(toIndentedString(browserType)).append("\n");
    sb.append("    browserVersion: ").append(toIndentedString(browserVersion)).append("\n");
    sb.append("    deviceEmulation: ").append(toIndentedString(deviceEmulation)).append("\n");
    sb.append("    stageIndex: ").append(toIndentedString(stageIndex)).append("\n");
    sb.append("    journeyRunIndex: ").append(toIndentedString(journeyRunIndex)).append("\n");
    sb.append("    sourceControlTag: ").append(toIndentedString(sourceControlTag)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // Unset fields print as the word null instead of throwing.
      return "null";
    }
    // Each line break in a nested value gains four spaces, so "class D {\n    x: 1\n}" prints as
    // "class D {\n        x: 1\n    }" inside this object.
    return o.toString().replace("\n", "\n    ");
  }

}
