/*
 * Carries the settings for starting one plan run: which plan, optional override objects, a branch
 * or tag override, a video flag and ad hoc run information. Every field is a nullable reference
 * that starts as null, so an unset option is told apart from a set one, and Jackson and Gson both
 * map the fields to the same snake_case JSON names. Each option has a fluent method that returns
 * this for chaining plus a plain getter and setter, and both write the same field. equals,
 * hashCode and toString each cover all six fields in the same order.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Options that affect the way a Plan is executed
 */
@ApiModel(description = "Options that affect the way a Plan is executed")


public class PlanRunOptions {

  /**
   * Serialized as "ad_hoc_run_info"; the nested object is stored as given and is only read back
   * through its getter.
   */
  @JsonProperty("ad_hoc_run_info")
  @SerializedName("ad_hoc_run_info")
  private AdHocRunInfo adHocRunInfo = null;

  @JsonProperty("plan_id")
  @SerializedName("plan_id")
  private String planId = null;

  /**
   * Holds the same RunPolicy type as planOverrides; the code here stores the two independently and
   * never merges them or picks one over the other.
   */
  @JsonProperty("run_policy_overrides")
  @SerializedName("run_policy_overrides")
  private RunPolicy runPolicyOverrides = null;

  /**
   * Serialized as "plan_overrides"; null means no override object was given.
   */
  @JsonProperty("plan_overrides")
  @SerializedName("plan_overrides")
  private RunPolicy planOverrides = null;

  @JsonProperty("source_control_tag_override")
  @SerializedName("source_control_tag_override")
  private String sourceControlTagOverride = null;

  /**
   * A Boolean rather than a boolean, so null (unset) stays distinct from false; unboxing it
   * straight into a boolean while null throws a NullPointerException.
   */
  @JsonProperty("record_video_output")
  @SerializedName("record_video_output")
  private Boolean recordVideoOutput = null;

  /**
   * Fluent setter returning this, e.g. new PlanRunOptions().planId(id).recordVideoOutput(true)
   * builds the object in one expression.
   */
  public PlanRunOptions adHocRunInfo(AdHocRunInfo adHocRunInfo) {
    this.adHocRunInfo = adHocRunInfo;
    return this;
  }

  /**
   * Get adHocRunInfo
   * @return adHocRunInfo
   **/
  @ApiModelProperty(value = "")
  public AdHocRunInfo getAdHocRunInfo() {
    return adHocRunInfo;
  }

  public void setAdHocRunInfo(AdHocRunInfo adHocRunInfo) {
    this.adHocRunInfo = adHocRunInfo;
  }

  public PlanRunOptions planId(String planId) {
    this.planId = planId;
    return this;
  }

  /**
   * The ID of the plan to run
   * @return planId
   **/
  @ApiModelProperty(value = "The ID of the plan to run")
  public String getPlanId() {
    return planId;
  }

  public void setPlanId(String planId) {
    this.planId = planId;
  }

  /**
   * Writes the same field as setRunPolicyOverrides; only the return value differs.
   */
  public PlanRunOptions runPolicyOverrides(RunPolicy runPolicyOverrides) {
    this.runPolicyOverrides = runPolicyOverrides;
    return this;
  }

  /**
   * DEPRECATED - use plan_overrides - If specified, the properties in this object will override the stored properties for this
   * @return runPolicyOverrides
   **/
  @ApiModelProperty(value = "DEPRECATED - use plan_overrides - If specified, the properties in this object will override the stored properties for this")
  public RunPolicy getRunPolicyOverrides() {
    return runPolicyOverrides;
  }

  public void setRunPolicyOverrides(RunPolicy runPolicyOverrides) {
    this.runPolicyOverrides = runPolicyOverrides;
  }

  public PlanRunOptions planOverrides(RunPolicy planOverrides) {
    this.planOverrides = planOverrides;
    return this;
  }

  /**
   * If specified, the properties in this object will override the stored properties for this run
   * @return planOverrides
   **/
  @ApiModelProperty(value = "If specified, the properties in this object will override the stored properties for this run")
  public RunPolicy getPlanOverrides() {
    return planOverrides;
  }

  public void setPlanOverrides(RunPolicy planOverrides) {
    this.planOverrides = planOverrides;
  }

  public PlanRunOptions sourceControlTagOverride(String sourceControlTagOverride) {
    this.sourceControlTagOverride = sourceControlTagOverride;
    return this;
  }

  /**
   * The branch or tag to run this plan against as an override
   * @return sourceControlTagOverride
   **/
  @ApiModelProperty(value = "The branch or tag to run this plan against as an override")
  public String getSourceControlTagOverride() {
    return sourceControlTagOverride;
  }

  public void setSourceControlTagOverride(String sourceControlTagOverride) {
    this.sourceControlTagOverride = sourceControlTagOverride;
  }

  /**
   * Passing null here clears the flag back to unset rather than setting it to false.
   */
  public PlanRunOptions recordVideoOutput(Boolean recordVideoOutput) {
    this.recordVideoOutput = recordVideoOutput;
    return this;
  }

  /**
   * true if the run should record video
   * @return recordVideoOutput
   **/
  @ApiModelProperty(value = "true if the run should record video")
  public Boolean isRecordVideoOutput() {
    // Getter named with "is" although the type is the boxed Boolean, so the result can be null.
    return recordVideoOutput;
  }

  public void setRecordVideoOutput(Boolean recordVideoOutput) {
    this.recordVideoOutput = recordVideoOutput;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never counts as equal to
    // a plain PlanRunOptions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlanRunOptions planRunOptions = (PlanRunOptions) o;
    // The nested objects are compared through their own equals, so two options holding separate
    // but equal RunPolicy objects are still equal.
    return Objects.equals(this.adHocRunInfo, planRunOptions.adHocRunInfo) &&
        Objects.equals(this.planId, planRunOptions.planId) &&
        Objects.equals(this.runPolicyOverrides, planRunOptions.runPolicyOverrides) &&
        Objects.equals(this.planOverrides, planRunOptions.planOverrides) &&
        Objects.equals(this.sourceControlTagOverride, planRunOptions.sourceControlTagOverride) &&
        Objects.equals(this.recordVideoOutput, planRunOptions.recordVideoOutput);
  }

  @Override
  public int hashCode() {
    // Covers the same six fields as equals in the same order, which keeps equal objects hashing
    // alike; both lists must change together when a field is added.
    return Objects.hash(adHocRunInfo, planId, runPolicyOverrides, planOverrides, sourceControlTagOverride, recordVideoOutput);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlanRunOptions {\n");
    
    // Nested objects print through their own toString, indented by toIndentedString so their lines
    // stay under this label.
    sb.append("    adHocRunInfo: ").append(toIndentedString(adHocRunInfo)).append("\n");
    sb.append("    planId: ").append(toIndentedString(planId)).append("\n");
    sb.append("    runPolicyOverrides: ").append(toIndentedString(runPolicyOverrides)).append("\n");
    sb.append("    planOverrides: ").append(toIndentedString(planOverrides)).append("\n");
    sb.append("    sourceControlTagOverride: ").append(toIndentedString(sourceControlTagOverride)).append("\n");
    sb.append("    recordVideoOutput: ").append(toIndentedString(recordVideoOutput)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // Null fields print as the literal text null, so toString never fails on an unset option.
      return "null";
    }
    // Adds four spaces after every line break, so a nested value with two lines gets its second
    // line indented one level deeper than this object's own fields.
    return o.toString().replace("\n", "\n    ");
  }

}
