package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Details on the latest journey runs covering this app place by one journey
 */
public class CoverageDetailLatestRunsByJourney {
  /**
   * Each JSON key is written in snake_case and repeated in both the Jackson and Gson annotations,
   * so either mapper reads and writes the same field names. Every field starts null, and null
   * stands for a value that is absent.
   */
  @JsonProperty("journey_invariant_id")
  @SerializedName("journey_invariant_id")
  private String journeyInvariantId = null;

  @JsonProperty("journey_run_id")
  @SerializedName("journey_run_id")
  private String journeyRunId = null;

  /**
   * The flow and step indexes together locate the earliest observation in the run. They are boxed
   * Long, so a missing index stays null instead of reading as 0.
   */
  @JsonProperty("flow_index")
  @SerializedName("flow_index")
  private Long flowIndex = null;

  @JsonProperty("step_index")
  @SerializedName("step_index")
  private Long stepIndex = null;

  @JsonProperty("run_start_time")
  @SerializedName("run_start_time")
  private Long runStartTime = null;

  /**
   * Fluent setter that returns this so that calls can be chained. It does no checking, and null is
   * accepted.
   */
  public CoverageDetailLatestRunsByJourney journeyInvariantId(String journeyInvariantId) {
    this.journeyInvariantId = journeyInvariantId;
    return this;
  }

   /**
   * Journey (invariant) ID for a mablscript journey covering this app place
   * @return journeyInvariantId
  **/
  @ApiModelProperty("Journey (invariant) ID for a mablscript journey covering this app place")
  public String getJourneyInvariantId() {
    return journeyInvariantId;
  }

  public void setJourneyInvariantId(String journeyInvariantId) {
    this.journeyInvariantId = journeyInvariantId;
  }

  public CoverageDetailLatestRunsByJourney journeyRunId(String journeyRunId) {
    this.journeyRunId = journeyRunId;
    return this;
  }

   /**
   * Journey run ID for most recent run of this journey that observed this app place
   * @return journeyRunId
  **/
  @ApiModelProperty("Journey run ID for most recent run of this journey that observed this app place")
  public String getJourneyRunId() {
    return journeyRunId;
  }

  public void setJourneyRunId(String journeyRunId) {
    this.journeyRunId = journeyRunId;
  }

  public CoverageDetailLatestRunsByJourney flowIndex(Long flowIndex) {
    this.flowIndex = flowIndex;
    return this;
  }

   /**
   * Index of flow (execution) for earliest observation of this app place in this journey run
   * @return flowIndex
  **/
  @ApiModelProperty("Index of flow (execution) for earliest observation of this app place in this journey run")
  public Long getFlowIndex() {
    return flowIndex;
  }

  public void setFlowIndex(Long flowIndex) {
    this.flowIndex = flowIndex;
  }

  public CoverageDetailLatestRunsByJourney stepIndex(Long stepIndex) {
    this.stepIndex = stepIndex;
    return this;
  }

   /**
   * Index of step (execution) within flow for earliest observation of this app place in this journey run
   * @return stepIndex
  **/
  @ApiModelProperty("Index of step (execution) within flow for earliest observation of this app place in this journey run")
  public Long getStepIndex() {
    return stepIndex;
  }

  public void setStepIndex(Long stepIndex) {
    this.stepIndex = stepIndex;
  }

  public CoverageDetailLatestRunsByJourney runStartTime(Long runStartTime) {
    this.runStartTime = runStartTime;
    return this;
  }

   /**
   * The start time of this journey run
   * @return runStartTime
  **/
  @ApiModelProperty("The start time of this journey run")
  public Long getRunStartTime() {
    return runStartTime;
  }

  public void setRunStartTime(Long runStartTime) {
    this.runStartTime = runStartTime;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared instead of using instanceof, so a subclass instance never equals a base
    // instance and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoverageDetailLatestRunsByJourney coverageDetailLatestRunsByJourney = (CoverageDetailLatestRunsByJourney) o;
    return Objects.equals(this.journeyInvariantId, coverageDetailLatestRunsByJourney.journeyInvariantId) &&
        Objects.equals(this.journeyRunId, coverageDetailLatestRunsByJourney.journeyRunId) &&
        Objects.equals(this.flowIndex, coverageDetailLatestRunsByJourney.flowIndex) &&
        Objects.equals(this.stepIndex, coverageDetailLatestRunsByJourney.stepIndex) &&
        Objects.equals(this.runStartTime, coverageDetailLatestRunsByJourney.runStartTime);
  }

  @Override
  public int hashCode() {
    // This hashes the same five fields that equals compares, so equal objects share a hash.
    // Changing a field after the object is used as a map key or set member strands it under its
    // old hash.
    return Objects.hash(journeyInvariantId, journeyRunId, flowIndex, stepIndex, runStartTime);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CoverageDetailLatestRunsByJourney {\n");
    
    sb.append("    journeyInvariantId: ").append(toIndentedString(journeyInvariantId)).append("\n");
    sb.append("    journeyRunId: ").append(toIndentedString(journeyRunId)).append("\n");
    sb.append("    flowIndex: ").append(toIndentedString(flowIndex)).append("\n");
    sb.append("    stepIndex: ").append(toIndentedString(stepIndex)).append("\n");
    sb.append("    runStartTime: ").append(toIndentedString(runStartTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by 4 spaces, so "a\nb" becomes "a\n    b" and nested
    // objects line up under their field label.
    return o.toString().replace("\n", "\n    ");
  }

}
