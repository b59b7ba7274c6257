/*
 * Carries the settings for duplicating a test run and converts them to and from JSON with either
 * Jackson or Gson, both bound to the same snake_case keys through paired annotations. Every field
 * starts null, so an untouched instance specifies nothing. Chaining methods return this, bean
 * getters and void setters offer the other style, and the add...Item methods grow the two lists
 * one element at a time. The nested enum maps runner constants to their wire strings in both
 * libraries, and equals, hashCode and toString cover all six fields.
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

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Configuration for duplicating a test run")
public class TestRunDuplicationRequest {
  @JsonProperty("target_runtime_version")
  @SerializedName("target_runtime_version")
  private String targetRuntimeVersion = null;

  /**
   * Holds ActionAttributeType values; a list passed in is kept by reference, not copied.
   */
  @JsonProperty("excluded_action_attributes")
  @SerializedName("excluded_action_attributes")
  private List<ActionAttributeType> excludedActionAttributes = null;

  @JsonProperty("excluded_observers")
  @SerializedName("excluded_observers")
  private List<String> excludedObservers = null;

  /**
   * Boolean so "not set" differs from false; unboxing isRecordVideoOutput's null result throws
   * NullPointerException.
   */
  @JsonProperty("record_video_output")
  @SerializedName("record_video_output")
  private Boolean recordVideoOutput = null;

  /**
   * Constant names differ from the wire strings: JAVA_V1 is written as "cloud_java_v1" and
   * NODEJS_V2 as "cloud_nodejs_v2", by Jackson through getValue and by Gson through Adapter.
   */
  @JsonAdapter(ExecutionRunnerTypeEnum.Adapter.class)
  public enum ExecutionRunnerTypeEnum {
    JAVA_V1("cloud_java_v1"),
    NODEJS_V2("cloud_nodejs_v2");

    private String value;

    ExecutionRunnerTypeEnum(String value) {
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
     * Matches text against wire strings only, exactly and case-sensitively, so "cloud_nodejs_v2"
     * gives NODEJS_V2 while the constant name "NODEJS_V2" gives null.
     */
    @JsonCreator
    public static ExecutionRunnerTypeEnum fromValue(String text) {
      for (ExecutionRunnerTypeEnum b : ExecutionRunnerTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // An unknown or null value returns null rather than throwing, so an unrecognised runner from
      // the wire parses as an unset field.
      return null;
    }

    public static class Adapter extends TypeAdapter<ExecutionRunnerTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ExecutionRunnerTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ExecutionRunnerTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Accepts a string token, or a number in its string form; any other token type makes
        // nextString throw IllegalStateException.
        String value =  jsonReader.nextString();
        return ExecutionRunnerTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }
  /**
   * Starts null, so no runner is chosen unless a caller sets one.
   */
  @JsonProperty("execution_runner_type")
  @SerializedName("execution_runner_type")
  private ExecutionRunnerTypeEnum executionRunnerType = null;

  /**
   * An Integer so null, meaning not set, stays distinct from an explicit 0.
   */
  @JsonProperty("debug_level")
  @SerializedName("debug_level")
  private Integer debugLevel = null;

  public TestRunDuplicationRequest targetRuntimeVersion(String targetRuntimeVersion) {
    this.targetRuntimeVersion = targetRuntimeVersion;
    return this;
  }

   /**
   * Target execution runtime image tag to execute
   * @return targetRuntimeVersion
  **/
  @ApiModelProperty("Target execution runtime image tag to execute")
  public String getTargetRuntimeVersion() {
    return targetRuntimeVersion;
  }

  public void setTargetRuntimeVersion(String targetRuntimeVersion) {
    this.targetRuntimeVersion = targetRuntimeVersion;
  }

  public TestRunDuplicationRequest excludedActionAttributes(List<ActionAttributeType> excludedActionAttributes) {
    this.excludedActionAttributes = excludedActionAttributes;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, so two calls on a fresh object leave a two-element
   * list in call order; a list supplied earlier through excludedActionAttributes or the setter is
   * appended to in place, and an unmodifiable one makes add throw UnsupportedOperationException.
   */
  public TestRunDuplicationRequest addExcludedActionAttributesItem(ActionAttributeType excludedActionAttributesItem) {
    if (this.excludedActionAttributes == null) {
      this.excludedActionAttributes = new ArrayList<>();
    }
    this.excludedActionAttributes.add(excludedActionAttributesItem);
    return this;
  }

   /**
   * Exclude action attributes during execution
   * @return excludedActionAttributes
  **/
  @ApiModelProperty("Exclude action attributes during execution")
  public List<ActionAttributeType> getExcludedActionAttributes() {
    // Returns the stored list itself, so edits through it change this request; null until a list
    // is set or an item added.
    return excludedActionAttributes;
  }

  public void setExcludedActionAttributes(List<ActionAttributeType> excludedActionAttributes) {
    this.excludedActionAttributes = excludedActionAttributes;
  }

  public TestRunDuplicationRequest excludedObservers(List<String> excludedObservers) {
    this.excludedObservers = excludedObservers;
    return this;
  }

  /**
   * Same lazy creation for observer names; duplicates are kept, since adding to a list does not
   * check for them.
   */
  public TestRunDuplicationRequest addExcludedObserversItem(String excludedObserversItem) {
    if (this.excludedObservers == null) {
      this.excludedObservers = new ArrayList<>();
    }
    this.excludedObservers.add(excludedObserversItem);
    return this;
  }

   /**
   * Exclude specific observers during execution
   * @return excludedObservers
  **/
  @ApiModelProperty("Exclude specific observers during execution")
  public List<String> getExcludedObservers() {
    return excludedObservers;
  }

  public void setExcludedObservers(List<String> excludedObservers) {
    this.excludedObservers = excludedObservers;
  }

  public TestRunDuplicationRequest recordVideoOutput(Boolean recordVideoOutput) {
    this.recordVideoOutput = recordVideoOutput;
    return this;
  }

   /**
   * true if the run should record video
   * @return recordVideoOutput
  **/
  @ApiModelProperty("true if the run should record video")
  public Boolean isRecordVideoOutput() {
    return recordVideoOutput;
  }

  public void setRecordVideoOutput(Boolean recordVideoOutput) {
    this.recordVideoOutput = recordVideoOutput;
  }

  public TestRunDuplicationRequest executionRunnerType(ExecutionRunnerTypeEnum executionRunnerType) {
    this.executionRunnerType = executionRunnerType;
    return this;
  }

   /**
   * Test execution runtime to use
   * @return executionRunnerType
  **/
  @ApiModelProperty("Test execution runtime to use")
  public ExecutionRunnerTypeEnum getExecutionRunnerType() {
    return executionRunnerType;
  }

  public void setExecutionRunnerType(ExecutionRunnerTypeEnum executionRunnerType) {
    this.executionRunnerType = executionRunnerType;
  }

  public TestRunDuplicationRequest debugLevel(Integer debugLevel) {
    this.debugLevel = debugLevel;
    return this;
  }

   /**
   * Override for default debug level of test runs.  Higher debug levels include more debug information in the run. Default is zero and runs with standard debugging.
   * @return debugLevel
  **/
  @ApiModelProperty("Override for default debug level of test runs.  Higher debug levels include more debug information in the run. Default is zero and runs with standard debugging.")
  public Integer getDebugLevel() {
    return debugLevel;
  }

  public void setDebugLevel(Integer debugLevel) {
    this.debugLevel = debugLevel;
  }


  /**
   * Equal only for the exact same class with all six fields matching under Objects.equals; lists
   * compare element by element in order, so the same exclusions in a different order are not
   * equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TestRunDuplicationRequest testRunDuplicationRequest = (TestRunDuplicationRequest) o;
    return Objects.equals(this.targetRuntimeVersion, testRunDuplicationRequest.targetRuntimeVersion) &&
        Objects.equals(this.excludedActionAttributes, testRunDuplicationRequest.excludedActionAttributes) &&
        Objects.equals(this.excludedObservers, testRunDuplicationRequest.excludedObservers) &&
        Objects.equals(this.recordVideoOutput, testRunDuplicationRequest.recordVideoOutput) &&
        Objects.equals(this.executionRunnerType, testRunDuplicationRequest.executionRunnerType) &&
        Objects.equals(this.debugLevel, testRunDuplicationRequest.debugLevel);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals compares, so equal requests share a hash; mutating a field
    // or a shared list after insertion into a hash-based collection moves its hash.
    return Objects.hash(targetRuntimeVersion, excludedActionAttributes, excludedObservers, recordVideoOutput, executionRunnerType, debugLevel);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TestRunDuplicationRequest {\n");

    // Values go through toIndentedString so multi-line nested output stays indented under its
    // field name; the runner type prints as its wire string because the enum's toString returns
    // value.
    sb.append("    targetRuntimeVersion: ").append(toIndentedString(targetRuntimeVersion)).append("\n");
    sb.append("    excludedActionAttributes: ").append(toIndentedString(excludedActionAttributes)).append("\n");
    sb.append("    excludedObservers: ").append(toIndentedString(excludedObservers)).append("\n");
    sb.append("    recordVideoOutput: ").append(toIndentedString(recordVideoOutput)).append("\n");
    sb.append("    executionRunnerType: ").append(toIndentedString(executionRunnerType)).append("\n");
    sb.append("    debugLevel: ").append(toIndentedString(debugLevel)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Converts the given object to a string, indenting every line after the first by 4 spaces.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, e.g. "x\ny" becomes "x\n    y"; null
    // prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
