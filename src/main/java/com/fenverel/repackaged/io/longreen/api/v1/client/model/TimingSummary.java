/*
 * Holds two millisecond timings for a run: total find time and the extra wait added during finds.
 * Each is bound to a snake_case JSON key for both Jackson and Gson. Each field has a fluent method
 * that returns this for chaining and a plain setter; both store the value unchanged, including
 * null. equals, hashCode and toString all cover both fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Sumamry of various timing measures for this run
 */
@ApiModel(description = "Sumamry of various timing measures for this run")
public class TimingSummary {
  @JsonProperty("find_time_ms")
  @SerializedName("find_time_ms")
  private Long findTimeMs = null;

  @JsonProperty("find_extra_wait_time_ms")
  @SerializedName("find_extra_wait_time_ms")
  private Long findExtraWaitTimeMs = null;

  /**
   * Returns this so calls chain: new TimingSummary().findTimeMs(1200L).findExtraWaitTimeMs(300L)
   * builds a summary with both fields set. No range check is made, so negative or null values are
   * stored as given.
   */
  public TimingSummary findTimeMs(Long findTimeMs) {
    this.findTimeMs = findTimeMs;
    return this;
  }

   /**
   * Total time spent in finds for this run
   * @return findTimeMs
  **/
  @ApiModelProperty("Total time spent in finds for this run")
  public Long getFindTimeMs() {
    return findTimeMs;
  }

  public void setFindTimeMs(Long findTimeMs) {
    this.findTimeMs = findTimeMs;
  }

  public TimingSummary findExtraWaitTimeMs(Long findExtraWaitTimeMs) {
    this.findExtraWaitTimeMs = findExtraWaitTimeMs;
    return this;
  }

   /**
   * Extra wait time added by intelligent waiting in finds
   * @return findExtraWaitTimeMs
  **/
  @ApiModelProperty("Extra wait time added by intelligent waiting in finds")
  public Long getFindExtraWaitTimeMs() {
    return findExtraWaitTimeMs;
  }

  public void setFindExtraWaitTimeMs(Long findExtraWaitTimeMs) {
    this.findExtraWaitTimeMs = findExtraWaitTimeMs;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimingSummary timingSummary = (TimingSummary) o;
    // Both Long fields compare by value through Objects.equals, so two summaries whose fields are
    // both null are equal.
    return Objects.equals(this.findTimeMs, timingSummary.findTimeMs) &&
        Objects.equals(this.findExtraWaitTimeMs, timingSummary.findExtraWaitTimeMs);
  }

  @Override
  public int hashCode() {
    return Objects.hash(findTimeMs, findExtraWaitTimeMs);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TimingSummary {\n");
    
    sb.append("    findTimeMs: ").append(toIndentedString(findTimeMs)).append("\n");
    sb.append("    findExtraWaitTimeMs: ").append(toIndentedString(findExtraWaitTimeMs)).append("\n");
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
    // Null fields print as the text null instead of throwing. Long values contain no line breaks,
    // so the replace leaves them unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
