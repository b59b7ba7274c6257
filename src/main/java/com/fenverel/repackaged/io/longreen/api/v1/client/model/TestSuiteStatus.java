package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * Model for one test suite status summary, mapped to snake_case JSON keys for both Jackson and
 * Gson. Every field starts null, so an absent key reads back as null rather than zero or an empty
 * list.
 */
public class TestSuiteStatus {
  @JsonProperty("workspace_id")
  @SerializedName("workspace_id")
  private String workspaceId = null;

  @JsonProperty("start_time")
  @SerializedName("start_time")
  private Long startTime = null;

  @JsonProperty("end_time")
  @SerializedName("end_time")
  private Long endTime = null;

  @JsonProperty("deployment_event_id")
  @SerializedName("deployment_event_id")
  private String deploymentEventId = null;

  @JsonProperty("count_tests_pass")
  @SerializedName("count_tests_pass")
  private Integer countTestsPass = null;

  @JsonProperty("count_tests_fail")
  @SerializedName("count_tests_fail")
  private Integer countTestsFail = null;

  @JsonProperty("count_tests_stopped")
  @SerializedName("count_tests_stopped")
  private Integer countTestsStopped = null;

  @JsonProperty("count_tests_distinct")
  @SerializedName("count_tests_distinct")
  private Integer countTestsDistinct = null;

  @JsonProperty("categorized_failures")
  @SerializedName("categorized_failures")
  private List<FailureCategoryCount> categorizedFailures = null;

  /**
   * The ID of the workspace
   * @return workspaceId
   **/
  @ApiModelProperty("The ID of the workspace")
  public String getWorkspaceId() {
    return workspaceId;
  }

  /**
   * Earliest time associated with this test suite status summary, deployment event time if applicable
   * @return startTime
   **/
  @ApiModelProperty("Earliest time associated with this test suite status summary, deployment event time if applicable")
  public Long getStartTime() {
    return startTime;
  }

  /**
   * Latest time associated with this test suite status summary, deployment event time if applicable
   * @return endTime
   **/
  @ApiModelProperty("Latest time associated with this test suite status summary, deployment event time if applicable")
  public Long getEndTime() {
    return endTime;
  }

  /**
   * The deployment event associated with this status summary, if applicable
   * @return deploymentEventId
   **/
  @ApiModelProperty("The deployment event associated with this status summary, if applicable")
  public String getDeploymentEventId() {
    return deploymentEventId;
  }

  /**
   * The count of passing test runs associated with this summary
   * @return countTestsPass
   **/
  @ApiModelProperty("The count of passing test runs associated with this summary")
  public Integer getCountTestsPass() {
    return countTestsPass;
  }

  /**
   * The count of failing test runs associated with this summary
   * @return countTestsFail
   **/
  @ApiModelProperty("The count of failing test runs associated with this summary")
  public Integer getCountTestsFail() {
    return countTestsFail;
  }

  /**
   * The count of stopped test runs associated with this summary
   * @return countTestsStopped
   **/
  @ApiModelProperty("The count of stopped test runs associated with this summary")
  public Integer getCountTestsStopped() {
    return countTestsStopped;
  }

  /**
   * Fluent setter: it returns this so calls can be chained. It is the only field here with a
   * builder or setter; the others are set only by deserialization.
   */
  public TestSuiteStatus countTestsDistinct(Integer countTestsDistinct) {
    this.countTestsDistinct = countTestsDistinct;
    return this;
  }

  /**
   * The count of distinct tests whose runs are associated with this summary
   * @return countTestsDistinct
   **/
  @ApiModelProperty("The count of distinct tests whose runs are associated with this summary")
  public Integer getCountTestsDistinct() {
    return countTestsDistinct;
  }

  public void setCountTestsDistinct(Integer countTestsDistinct) {
    this.countTestsDistinct = countTestsDistinct;
  }

  /**
   * The counts of each failure category
   * @return categorizedFailures
   **/
  @ApiModelProperty("The counts of each failure category")
  public List<FailureCategoryCount> getCategorizedFailures() {
    return categorizedFailures;
  }


  /**
   * Equality compares all nine fields with Objects.equals, so two nulls match, and a null never
   * matches zero or an empty list. The getClass check keeps a subclass from equalling this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TestSuiteStatus testSuiteStatus = (TestSuiteStatus) o;
    // categorizedFailures is compared by List.equals, so the same items in another order make the
    // two objects unequal.
    return Objects.equals(this.workspaceId, testSuiteStatus.workspaceId) &&
        Objects.equals(this.startTime, testSuiteStatus.startTime) &&
        Objects.equals(this.endTime, testSuiteStatus.endTime) &&
        Objects.equals(this.deploymentEventId, testSuiteStatus.deploymentEventId) &&
        Objects.equals(this.countTestsPass, testSuiteStatus.countTestsPass) &&
        Objects.equals(this.countTestsFail, testSuiteStatus.countTestsFail) &&
        Objects.equals(this.countTestsStopped, testSuiteStatus.countTestsStopped) &&
        Objects.equals(this.countTestsDistinct, testSuiteStatus.countTestsDistinct) &&
        Objects.equals(this.categorizedFailures, testSuiteStatus.categorizedFailures);
  }

  /**
   * Hashes the same fields that equals compares. Keep the two lists in step when adding a field,
   * or equal objects may hash apart.
   */
  @Override
  public int hashCode() {
    return Objects.hash(workspaceId, startTime, endTime, deploymentEventId, countTestsPass, countTestsFail, countTestsStopped, countTestsDistinct, categorizedFailures);
  }


  /**
   * Multi-line debug form with one field per line. Nested objects are indented through
   * toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TestSuiteStatus {\n");
    
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
    sb.append("    deploymentEventId: ").append(toIndentedString(deploymentEventId)).append("\n");
    sb.append("    countTestsPass: ").append(toIndentedString(countTestsPass)).append("\n");
    sb.append("    countTestsFail: ").append(toIndentedString(countTestsFail)).append("\n");
    sb.append("    countTestsStopped: ").append(toIndentedString(countTestsStopped)).append("\n");
    sb.append("    countTestsDistinct: ").append(toIndentedString(countTestsDistinct)).append("\n");
    sb.append("    categorizedFailures: ").append(toIndentedString(categorizedFailures)).append("\n");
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
    // Each newline inside a nested value gets four spaces after it, so a nested toString lines up
    // under its field label. The first line is not indented because the label comes before it.
    return o.toString().replace("\n", "\n    ");
  }

}
