/*
 * Carries one test's status snapshot as read from JSON: identifiers, created and updated times,
 * pass rate, and details of the most recent and first runs. The class has getters only, so its
 * values arrive through the annotated JSON keys, which Jackson and Gson both honour. The
 * recent_status key is bound to a nested enum that maps lowercase JSON strings to constants,
 * through @JsonValue and @JsonCreator for Jackson and through its own TypeAdapter for Gson.
 * equals, hashCode and toString cover all nine fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonCreator;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonValue;
import com.fenverel.repackaged.com.google.gson.TypeAdapter;
import com.fenverel.repackaged.com.google.gson.annotations.JsonAdapter;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;
import com.fenverel.repackaged.com.google.gson.stream.JsonReader;
import com.fenverel.repackaged.com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.Objects;

public class TestStatus  {
  @JsonProperty("workspace_id")
    @SerializedName("workspace_id")
  private String workspaceId = null;

  @JsonProperty("test_id")
    @SerializedName("test_id")
  private String testId = null;

  @JsonProperty("test_created_time")
    @SerializedName("test_created_time")
  private Long testCreatedTime = null;

  @JsonProperty("test_updated_time")
    @SerializedName("test_updated_time")
  private Long testUpdatedTime = null;

  /**
   * Boxed Double so an absent pass rate stays null instead of reading as 0.0.
   */
  @JsonProperty("current_pass_rate")
    @SerializedName("current_pass_rate")
  private Double currentPassRate = null;

  @JsonProperty("recent_run_id")
    @SerializedName("recent_run_id")
  private String recentRunId = null;

  /**
   * The most recent test run status
   */
  @JsonAdapter(RecentStatusEnum.Adapter.class)
  public enum RecentStatusEnum {
    /**
     * Each constant carries its exact JSON string. Renaming a constant does not change the JSON,
     * but changing its string changes what is written and which input is accepted.
     */
    COMPLETED("completed"),
    FAILED("failed"),
    TERMINATED("terminated"),
    NO_STATUS("no_status");

    private String value;

    RecentStatusEnum(String value) {
      this.value = value;
    }
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
    /**
     * Scans the constants in declaration order and returns the first whose string matches exactly.
     * Matching is case-sensitive, so "failed" gives FAILED, while "FAILED" or null text gives null
     * rather than an exception.
     */
    @JsonCreator
    public static RecentStatusEnum fromValue(String text) {
      for (RecentStatusEnum b : RecentStatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<RecentStatusEnum> {
      @Override
      public void write(JsonWriter jsonWriter, RecentStatusEnum enumeration) throws IOException {
        // Writes the lowercase string, for example "no_status" for NO_STATUS, not the constant
        // name.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RecentStatusEnum read(JsonReader jsonReader) throws IOException {
        // Reads the token as a string and hands it to fromValue, so an unknown string deserializes
        // to null rather than failing.
        String value =  jsonReader.nextString();
        return RecentStatusEnum.fromValue(String.valueOf(value));
      }
    }
  }  @JsonProperty("recent_status")
    @SerializedName("recent_status")
  private RecentStatusEnum recentStatus = null;

  @JsonProperty("recent_start_time")
    @SerializedName("recent_start_time")
  private Long recentStartTime = null;

  @JsonProperty("first_start_time")
    @SerializedName("first_start_time")
  private Long firstStartTime = null;

  /**
   * The ID of the workspace
   * @return workspaceId
  **/
  @ApiModelProperty(value = "The ID of the workspace")
  public String getWorkspaceId() {
    return workspaceId;
  }

  /**
   * The ID of the test
   * @return testId
  **/
  @ApiModelProperty(value = "The ID of the test")
  public String getTestId() {
    return testId;
  }

  /**
   * The time the test was created
   * @return testCreatedTime
  **/
  @ApiModelProperty(value = "The time the test was created")
  public Long getTestCreatedTime() {
    return testCreatedTime;
  }

  /**
   * The time the test was most recently updated
   * @return testUpdatedTime
  **/
  @ApiModelProperty(value = "The time the test was most recently updated")
  public Long getTestUpdatedTime() {
    return testUpdatedTime;
  }

  /**
   * The current pass rate for the test (percent)
   * @return currentPassRate
  **/
  @ApiModelProperty(value = "The current pass rate for the test (percent)")
  public Double getCurrentPassRate() {
    return currentPassRate;
  }

  /**
   * The ID of the most recent test run
   * @return recentRunId
  **/
  @ApiModelProperty(value = "The ID of the most recent test run")
  public String getRecentRunId() {
    return recentRunId;
  }

  /**
   * The most recent test run status
   * @return recentStatus
  **/
  @ApiModelProperty(value = "The most recent test run status")
  public RecentStatusEnum getRecentStatus() {
    return recentStatus;
  }

  /**
   * The start time of the most recent run
   * @return recentStartTime
  **/
  @ApiModelProperty(value = "The start time of the most recent run")
  public Long getRecentStartTime() {
    return recentStartTime;
  }

  /**
   * The start time of the earliest run
   * @return firstStartTime
  **/
  @ApiModelProperty(value = "The start time of the earliest run")
  public Long getFirstStartTime() {
    return firstStartTime;
  }


  /**
   * The getClass() comparison means subclass instances never equal this type. recentStatus
   * compares by constant identity, and currentPassRate by Double.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TestStatus testStatus = (TestStatus) o;
    return Objects.equals(this.workspaceId, testStatus.workspaceId) &&
        Objects.equals(this.testId, testStatus.testId) &&
        Objects.equals(this.testCreatedTime, testStatus.testCreatedTime) &&
        Objects.equals(this.testUpdatedTime, testStatus.testUpdatedTime) &&
        Objects.equals(this.currentPassRate, testStatus.currentPassRate) &&
        Objects.equals(this.recentRunId, testStatus.recentRunId) &&
        Objects.equals(this.recentStatus, testStatus.recentStatus) &&
        Objects.equals(this.recentStartTime, testStatus.recentStartTime) &&
        Objects.equals(this.firstStartTime, testStatus.firstStartTime);
  }

  @Override
  public int hashCode() {
    return Objects.hash(workspaceId, testId, testCreatedTime, testUpdatedTime, currentPassRate, recentRunId, recentStatus, recentStartTime, firstStartTime);
  }


  /**
   * Each field goes through toIndentedString; recentStatus prints through the enum's toString, so
   * it shows the JSON string such as completed.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TestStatus {\n");
    
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("    testId: ").append(toIndentedString(testId)).append("\n");
    sb.append("    testCreatedTime: ").append(toIndentedString(testCreatedTime)).append("\n");
    sb.append("    testUpdatedTime: ").append(toIndentedString(testUpdatedTime)).append("\n");
    sb.append("    currentPassRate: ").append(toIndentedString(currentPassRate)).append("\n");
    sb.append("    recentRunId: ").append(toIndentedString(recentRunId)).append("\n");
    sb.append("    recentStatus: ").append(toIndentedString(recentStatus)).append("\n");
    sb.append("    recentStartTime: ").append(toIndentedString(recentStartTime)).append("\n");
    sb.append("    firstStartTime: ").append(toIndentedString(firstStartTime)).append("\n");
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
    // Example: "x\ny" becomes "x\n    y", keeping continuation lines under the four-space indent
    // of the labels.
    return o.toString().replace("\n", "\n    ");
  }

}
