/*
 * Read-only container for a list of TestSuiteStatus summaries plus the range's start and end
 * times, a by-deployment flag and a pagination cursor. Each private field is bound to a snake_case
 * JSON key through both the Jackson and the Gson annotation, so either library can fill it. The
 * class has only getters, so its values are set by deserialization. equals, hashCode and toString
 * cover the same five fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

public class TestSuiteStatusOverTimeResult {
  /**
   * Stays null when the key is absent from the JSON; nothing here swaps null for an empty list, so
   * callers must check before iterating.
   */
  @JsonProperty("test_suite_status_over_time")
  @SerializedName("test_suite_status_over_time")
  private List<TestSuiteStatus> testSuiteStatusOverTime = null;

  @JsonProperty("status_by_deployment")
  @SerializedName("status_by_deployment")
  private Boolean statusByDeployment = null;

  @JsonProperty("end_time")
  @SerializedName("end_time")
  private Long endTime = null;

  @JsonProperty("start_time")
  @SerializedName("start_time")
  private Long startTime = null;

  @JsonProperty("cursor")
  @SerializedName("cursor")
  private String cursor = null;

  /**
   * Status of the test suite at discrete times in the range
   * @return testSuiteStatusOverTime
   **/
  @ApiModelProperty("Status of the test suite at discrete times in the range")
  public List<TestSuiteStatus> getTestSuiteStatusOverTime() {
    return testSuiteStatusOverTime;
  }

  /**
   * True if deployment event IDs supplied in filters, otherwise false
   * @return statusByDeployment
   **/
  @ApiModelProperty("True if deployment event IDs supplied in filters, otherwise false")
  public Boolean isStatusByDeployment() {
    // Returns the boxed value, which is null when the key was absent; unboxing it into a plain
    // boolean without a check throws NullPointerException.
    return statusByDeployment;
  }

  /**
   * The latest time represented in these results
   * @return endTime
   **/
  @ApiModelProperty("The latest time represented in these results")
  public Long getEndTime() {
    return endTime;
  }

  /**
   * The earliest time represented in these results
   * @return startTime
   **/
  @ApiModelProperty("The earliest time represented in these results")
  public Long getStartTime() {
    return startTime;
  }

  /**
   * Cursor used for pagination
   * @return cursor
   **/
  @ApiModelProperty("Cursor used for pagination")
  public String getCursor() {
    return cursor;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TestSuiteStatusOverTimeResult testSuiteStatusOverTimeResult = (TestSuiteStatusOverTimeResult) o;
    // List equality is order-sensitive and delegates to TestSuiteStatus.equals, so the same
    // summaries in a different order make two results unequal.
    return Objects.equals(this.testSuiteStatusOverTime, testSuiteStatusOverTimeResult.testSuiteStatusOverTime) &&
        Objects.equals(this.statusByDeployment, testSuiteStatusOverTimeResult.statusByDeployment) &&
        Objects.equals(this.endTime, testSuiteStatusOverTimeResult.endTime) &&
        Objects.equals(this.startTime, testSuiteStatusOverTimeResult.startTime) &&
        Objects.equals(this.cursor, testSuiteStatusOverTimeResult.cursor);
  }

  @Override
  public int hashCode() {
    return Objects.hash(testSuiteStatusOverTime, statusByDeployment, endTime, startTime, cursor);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TestSuiteStatusOverTimeResult {\n");
    
    sb.append("    testSuiteStatusOverTime: ").append(toIndentedString(testSuiteStatusOverTime)).append("\n");
    sb.append("    statusByDeployment: ").append(toIndentedString(statusByDeployment)).append("\n");
    sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    cursor: ").append(toIndentedString(cursor)).append("\n");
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
    // Indents each line after the first by four more spaces. For a list holding one
    // TestSuiteStatus, its "\n    workspaceId: ..." lines become "\n        workspaceId: ...", so
    // the nested block prints one level deeper than this class's own fields.
    return o.toString().replace("\n", "\n    ");
  }

}
