/*
 * Holds the criteria for filtering test suites: lists of application, environment and triggering
 * resource IDs, lists of test and plan labels, one test name, and a start and end time. Each field
 * is bound to a snake_case JSON key for both Jackson and Gson. The class offers getters only, so
 * values come in through that binding and stay null when a key is absent. equals, hashCode and
 * toString cover the same eight fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

public class TestSuiteFilterOptions  {
  @JsonProperty("application_ids")
    @SerializedName("application_ids")
  private List<String> applicationIds = null;

  @JsonProperty("environment_ids")
    @SerializedName("environment_ids")
  private List<String> environmentIds = null;

  @JsonProperty("triggering_resource_ids")
    @SerializedName("triggering_resource_ids")
  private List<String> triggeringResourceIds = null;

  /**
   * The only single-valued text criterion; apart from the two times, every other criterion is a
   * list.
   */
  @JsonProperty("test_name")
    @SerializedName("test_name")
  private String testName = null;

  @JsonProperty("test_labels")
    @SerializedName("test_labels")
  private List<String> testLabels = null;

  @JsonProperty("plan_labels")
    @SerializedName("plan_labels")
  private List<String> planLabels = null;

  /**
   * Boxed Long so either end of the period can be left null; nothing here checks that start_time
   * comes before end_time.
   */
  @JsonProperty("start_time")
    @SerializedName("start_time")
  private Long startTime = null;

  @JsonProperty("end_time")
    @SerializedName("end_time")
  private Long endTime = null;

  /**
   * Application IDs to filter by
   * @return applicationIds
  **/
  @ApiModelProperty(value = "Application IDs to filter by")
  public List<String> getApplicationIds() {
    // Returns the stored list itself, so changes made through the result are seen by this object
    // and by its hashCode.
    return applicationIds;
  }

  /**
   * Environment IDs to filter by
   * @return environmentIds
  **/
  @ApiModelProperty(value = "Environment IDs to filter by")
  public List<String> getEnvironmentIds() {
    return environmentIds;
  }

  /**
   * Triggering resource IDs to filter by
   * @return triggeringResourceIds
  **/
  @ApiModelProperty(value = "Triggering resource IDs to filter by")
  public List<String> getTriggeringResourceIds() {
    return triggeringResourceIds;
  }

  /**
   * Test name to filter by (partial match)
   * @return testName
  **/
  @ApiModelProperty(value = "Test name to filter by (partial match)")
  public String getTestName() {
    return testName;
  }

  /**
   * Test labels to filter by
   * @return testLabels
  **/
  @ApiModelProperty(value = "Test labels to filter by")
  public List<String> getTestLabels() {
    return testLabels;
  }

  /**
   * Plan labels to filter by
   * @return planLabels
  **/
  @ApiModelProperty(value = "Plan labels to filter by")
  public List<String> getPlanLabels() {
    return planLabels;
  }

  /**
   * The start time of the time period
   * @return startTime
  **/
  @ApiModelProperty(value = "The start time of the time period")
  public Long getStartTime() {
    return startTime;
  }

  /**
   * The end time of the time period
   * @return endTime
  **/
  @ApiModelProperty(value = "The end time of the time period")
  public Long getEndTime() {
    return endTime;
  }


  /**
   * Lists compare by order and content, so ["a", "b"] does not equal ["b", "a"], and a null list
   * does not equal an empty one.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TestSuiteFilterOptions testSuiteFilterOptions = (TestSuiteFilterOptions) o;
    return Objects.equals(this.applicationIds, testSuiteFilterOptions.applicationIds) &&
        Objects.equals(this.environmentIds, testSuiteFilterOptions.environmentIds) &&
        Objects.equals(this.triggeringResourceIds, testSuiteFilterOptions.triggeringResourceIds) &&
        Objects.equals(this.testName, testSuiteFilterOptions.testName) &&
        Objects.equals(this.testLabels, testSuiteFilterOptions.testLabels) &&
        Objects.equals(this.planLabels, testSuiteFilterOptions.planLabels) &&
        Objects.equals(this.startTime, testSuiteFilterOptions.startTime) &&
        Objects.equals(this.endTime, testSuiteFilterOptions.endTime);
  }

  /**
   * Hashes exactly the fields that equals reads; both must change together if a field is added.
   */
  @Override
  public int hashCode() {
    return Objects.hash(applicationIds, environmentIds, triggeringResourceIds, testName, testLabels, planLabels, startTime, endTime);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TestSuiteFilterOptions {\n");
    
    sb.append("    applicationIds: ").append(toIndentedString(applicationIds)).append("\n");
    sb.append("    environmentIds: ").append(toIndentedString(environmentIds)).append("\n");
    sb.append("    triggeringResourceIds: ").append(toIndentedString(triggeringResourceIds)).append("\n");
    sb.append("    testName: ").append(toIndentedString(testName)).append("\n");
    sb.append("    testLabels: ").append(toIndentedString(testLabels)).append("\n");
    sb.append("    planLabels: ").append(toIndentedString(planLabels)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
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
    // Example: a nested value printing as "p\nq" becomes "p\n    q".
    return o.toString().replace("\n", "\n    ");
  }

}
