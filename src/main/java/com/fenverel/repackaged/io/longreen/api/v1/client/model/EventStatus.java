/*
 * Holds an event's success summary as four nullable values. Each value is bound to a snake_case
 * JSON name for both Jackson and Gson, so either mapper can fill it. The getters return the fields
 * unchanged. equals, hashCode and toString all cover the same four fields, so two instances match
 * only when every value matches, including each per-plan map entry.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;
import java.util.Objects;

public class EventStatus {
  
  
  /**
   * Every field starts null, so a key missing from the JSON reads back as null rather than false.
   * A caller that unboxes isSucceeded() into a boolean must check for null first or it gets a
   * NullPointerException.
   */
  @JsonProperty("succeeded")
  @SerializedName("succeeded")  private Boolean succeeded = null;

  @JsonProperty("succeeded_first_attempt")
  @SerializedName("succeeded_first_attempt")  private Boolean succeededFirstAttempt = null;

  @JsonProperty("succeeded_with_retries")
  @SerializedName("succeeded_with_retries")  private Boolean succeededWithRetries = null;

  /**
   * The map is keyed by plan ID string. Map equality in equals compares entries regardless of
   * order, so two maps with the same pairs match.
   */
  @JsonProperty("succeeded_by_plan")
  @SerializedName("succeeded_by_plan")  private Map<String, Boolean> succeededByPlan = null;


  @ApiModelProperty("True if succeeded_first_attempt is true or succeeded_with_retries is true")
  public Boolean isSucceeded() {
    return succeeded;
  }



  @ApiModelProperty("True if all associated plan runs passed on the first attempt")
  public Boolean isSucceededFirstAttempt() {
    return succeededFirstAttempt;
  }



  @ApiModelProperty("True if all associated plan runs passed taking retries into account")
  public Boolean isSucceededWithRetries() {
    return succeededWithRetries;
  }



  @ApiModelProperty("Map of plan ID to boolean indicating whether the plan passed")
  public Map<String, Boolean> getSucceededByPlan() {
    return succeededByPlan;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals a plain EventStatus, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventStatus eventStatus = (EventStatus) o;
    return Objects.equals(this.succeeded, eventStatus.succeeded) &&
        Objects.equals(this.succeededFirstAttempt, eventStatus.succeededFirstAttempt) &&
        Objects.equals(this.succeededWithRetries, eventStatus.succeededWithRetries) &&
        Objects.equals(this.succeededByPlan, eventStatus.succeededByPlan);
  }

  @Override
  public int hashCode() {
    return Objects.hash(succeeded, succeededFirstAttempt, succeededWithRetries, succeededByPlan);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventStatus {\n");
    
    sb.append("    succeeded: ").append(toIndentedString(succeeded)).append("\n");
    sb.append("    succeededFirstAttempt: ").append(toIndentedString(succeededFirstAttempt)).append("\n");
    sb.append("    succeededWithRetries: ").append(toIndentedString(succeededWithRetries)).append("\n");
    sb.append("    succeededByPlan: ").append(toIndentedString(succeededByPlan)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Each nested line is indented so it sits under its field. For example "a\nb" becomes "a\n
    // b", while a single-line value passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }


}
