/*
 * Carries a total execution time and four execution counters, which the model describes as a
 * single daily execution. It is a mutable bean that Jackson and Gson both map to snake_case JSON
 * keys. Each value can be set through a chainable method that returns this or through a void
 * setter that writes the same field. Equality, hashing and the printed form all cover the same
 * five fields, and the class does no arithmetic or checking on the values.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "A single daily execution object")
public class ExecutionStats {
  /**
   * All five values are boxed Long and start at null, so a missing JSON key stays distinguishable
   * from a reported zero. Assigning an unset value to a primitive long without a null check throws
   * NullPointerException.
   */
  @JsonProperty("execution_time_seconds")
  @SerializedName("execution_time_seconds")
  private Long executionTimeSeconds = null;

  @JsonProperty("total_journey_executions")
  @SerializedName("total_journey_executions")
  private Long totalJourneyExecutions = null;

  @JsonProperty("total_step_executions")
  @SerializedName("total_step_executions")
  private Long totalStepExecutions = null;

  @JsonProperty("total_api_step_executions")
  @SerializedName("total_api_step_executions")
  private Long totalApiStepExecutions = null;

  @JsonProperty("total_api_test_executions")
  @SerializedName("total_api_test_executions")
  private Long totalApiTestExecutions = null;

  /**
   * Chainable setter that assigns and returns this, e.g. new
   * ExecutionStats().executionTimeSeconds(3600L).totalJourneyExecutions(12L) sets two values in
   * one expression.
   */
  public ExecutionStats executionTimeSeconds(Long executionTimeSeconds) {
    this.executionTimeSeconds = executionTimeSeconds;
    return this;
  }

   /**
   * Total execution time in seconds
   * @return executionTimeSeconds
  **/
  @ApiModelProperty("Total execution time in seconds")
  public Long getExecutionTimeSeconds() {
    return executionTimeSeconds;
  }

  public void setExecutionTimeSeconds(Long executionTimeSeconds) {
    this.executionTimeSeconds = executionTimeSeconds;
  }

  public ExecutionStats totalJourneyExecutions(Long totalJourneyExecutions) {
    this.totalJourneyExecutions = totalJourneyExecutions;
    return this;
  }

   /**
   * Count of trained journey executions
   * @return totalJourneyExecutions
  **/
  @ApiModelProperty("Count of trained journey executions")
  public Long getTotalJourneyExecutions() {
    return totalJourneyExecutions;
  }

  public void setTotalJourneyExecutions(Long totalJourneyExecutions) {
    this.totalJourneyExecutions = totalJourneyExecutions;
  }

  public ExecutionStats totalStepExecutions(Long totalStepExecutions) {
    this.totalStepExecutions = totalStepExecutions;
    return this;
  }

   /**
   * Count of step executions
   * @return totalStepExecutions
  **/
  @ApiModelProperty("Count of step executions")
  public Long getTotalStepExecutions() {
    return totalStepExecutions;
  }

  public void setTotalStepExecutions(Long totalStepExecutions) {
    this.totalStepExecutions = totalStepExecutions;
  }

  public ExecutionStats totalApiStepExecutions(Long totalApiStepExecutions) {
    this.totalApiStepExecutions = totalApiStepExecutions;
    return this;
  }

   /**
   * Count of API step (browser) executions
   * @return totalApiStepExecutions
  **/
  @ApiModelProperty("Count of API step (browser) executions")
  public Long getTotalApiStepExecutions() {
    return totalApiStepExecutions;
  }

  public void setTotalApiStepExecutions(Long totalApiStepExecutions) {
    this.totalApiStepExecutions = totalApiStepExecutions;
  }

  public ExecutionStats totalApiTestExecutions(Long totalApiTestExecutions) {
    this.totalApiTestExecutions = totalApiTestExecutions;
    return this;
  }

   /**
   * Count of API test executions
   * @return totalApiTestExecutions
  **/
  @ApiModelProperty("Count of API test executions")
  public Long getTotalApiTestExecutions() {
    return totalApiTestExecutions;
  }

  public void setTotalApiTestExecutions(Long totalApiTestExecutions) {
    this.totalApiTestExecutions = totalApiTestExecutions;
  }

  /**
   * Equal when all five values match pairwise, with null equal only to null, so a Long 0 and a
   * null differ. Because classes are compared directly, a subclass instance never equals this
   * class.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExecutionStats executionStats = (ExecutionStats) o;
    return Objects.equals(this.executionTimeSeconds, executionStats.executionTimeSeconds) &&
        Objects.equals(this.totalJourneyExecutions, executionStats.totalJourneyExecutions) &&
        Objects.equals(this.totalStepExecutions, executionStats.totalStepExecutions) &&
        Objects.equals(this.totalApiStepExecutions, executionStats.totalApiStepExecutions) &&
        Objects.equals(this.totalApiTestExecutions, executionStats.totalApiTestExecutions);
  }

  /**
   * Uses the same five fields as equals. Changing a value after using the object as a hash key
   * changes its hash and loses it from the map.
   */
  @Override
  public int hashCode() {
    return Objects.hash(executionTimeSeconds, totalJourneyExecutions, totalStepExecutions, totalApiStepExecutions, totalApiTestExecutions);
  }


  /**
   * Produces one labeled line per value inside a class block, in the same order as the fields;
   * unset values show as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExecutionStats {\n");
    
    sb.append("    executionTimeSeconds: ").append(toIndentedString(executionTimeSeconds)).append("\n");
    sb.append("    totalJourneyExecutions: ").append(toIndentedString(totalJourneyExecutions)).append("\n");
    sb.append("    totalStepExecutions: ").append(toIndentedString(totalStepExecutions)).append("\n");
    sb.append("    totalApiStepExecutions: ").append(toIndentedString(totalApiStepExecutions)).append("\n");
    sb.append("    totalApiTestExecutions: ").append(toIndentedString(totalApiTestExecutions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text null, so toString never fails on an unset value.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, e.g. "a\nb" becomes "a\n    b". A Long
    // prints on a single line, so it passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
