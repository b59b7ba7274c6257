/*
 * Models one point of a metric over an interval: an interval type, start and end values, several
 * pass and fail counts, a raw value and two run-time sums. The interval type is a nested enum
 * whose lowercase wire strings are mapped for Jackson through @JsonValue and @JsonCreator and for
 * Gson through its own TypeAdapter. Every other field is a boxed Integer or Long, so a key missing
 * from the JSON leaves null. Each field has a fluent setter that returns this, plus a getter and
 * setter. equals, hashCode and toString cover all thirteen fields in the same order.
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

/**
 * Instances are the list elements of MetricsSummary.points. Because every field can be null, a
 * caller can tell "not sent" apart from zero.
 */
public class MetricsSummaryPoints {
  
  /**
   * Description of the interval type
   */
  @JsonAdapter(IntervalTypeEnum.Adapter.class)
  public enum IntervalTypeEnum {
    /**
     * Each constant holds its exact wire string. Jackson writes getValue and reads through
     * fromValue, and Gson goes through Adapter, so both libraries use "event", "day" and "hour".
     */
    EVENT("event"),
    
    DAY("day"),
    
    HOUR("hour");

    private String value;

    IntervalTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name, so string concatenation or printing
      // shows "day" instead of "DAY".
      return String.valueOf(value);
    }

    /**
     * Scans the three constants with case-sensitive String.equals. "DAY", any unknown text, or
     * null matches nothing and returns null rather than throwing, so such input deserializes to an
     * intervalType of null.
     */
    @JsonCreator
    public static IntervalTypeEnum fromValue(String text) {
      for (IntervalTypeEnum b : IntervalTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<IntervalTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final IntervalTypeEnum enumeration) throws IOException {
        // Writes the wire string as a JSON string, e.g. HOUR becomes "hour".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public IntervalTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Gson's nextString accepts a string token, and also a number token, returning its text.
        // Any other token, including JSON null, makes it throw IllegalStateException.
        String value =  jsonReader.nextString();
        // value is already a String that nextString does not return as null, so String.valueOf
        // passes it through unchanged to the lookup.
        return IntervalTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @JsonProperty("interval_type")
  @SerializedName("interval_type")
  private IntervalTypeEnum intervalType = null;

  /**
   * Both interval bounds are Long. This class does not check that intervalStart is at most
   * intervalEnd.
   */
  @JsonProperty("interval_start")
  @SerializedName("interval_start")
  private Long intervalStart = null;

  @JsonProperty("interval_end")
  @SerializedName("interval_end")
  private Long intervalEnd = null;

  /**
   * The count fields are stored exactly as received. No relation between them is enforced: 10
   * executions with 7 passed and 2 failed is kept as is.
   */
  @JsonProperty("execution_count")
  @SerializedName("execution_count")
  private Integer executionCount = null;

  @JsonProperty("failed_count")
  @SerializedName("failed_count")
  private Integer failedCount = null;

  @JsonProperty("passed_count")
  @SerializedName("passed_count")
  private Integer passedCount = null;

  @JsonProperty("raw_value")
  @SerializedName("raw_value")
  private Long rawValue = null;

  @JsonProperty("tests_passing")
  @SerializedName("tests_passing")
  private Integer testsPassing = null;

  @JsonProperty("tests_failing")
  @SerializedName("tests_failing")
  private Integer testsFailing = null;

  @JsonProperty("scripts_passing")
  @SerializedName("scripts_passing")
  private Integer scriptsPassing = null;

  @JsonProperty("scripts_failing")
  @SerializedName("scripts_failing")
  private Integer scriptsFailing = null;

  /**
   * Stored as Long like runTimeSum. A sum of squares outgrows int quickly: one run time of
   * 3,000,000 squares to 9×10^12, which is beyond Integer's range.
   */
  @JsonProperty("run_time_sum_squared")
  @SerializedName("run_time_sum_squared")
  private Long runTimeSumSquared = null;

  @JsonProperty("run_time_sum")
  @SerializedName("run_time_sum")
  private Long runTimeSum = null;

  /**
   * Assigns the value and returns this, e.g. new
   * MetricsSummaryPoints().intervalType(IntervalTypeEnum.DAY).executionCount(5).
   */
  public MetricsSummaryPoints intervalType(IntervalTypeEnum intervalType) {
    this.intervalType = intervalType;
    return this;
  }

   /**
   * Description of the interval type
   * @return intervalType
  **/
  @ApiModelProperty("Description of the interval type")
  
    public IntervalTypeEnum getIntervalType() {
    return intervalType;
  }

  public void setIntervalType(IntervalTypeEnum intervalType) {
    this.intervalType = intervalType;
  }

  /**
   * Fluent form of setIntervalStart. Passing null clears the value.
   */
  public MetricsSummaryPoints intervalStart(Long intervalStart) {
    this.intervalStart = intervalStart;
    return this;
  }

   /**
   * interval start time
   * @return intervalStart
  **/
  @ApiModelProperty("interval start time")
  
    public Long getIntervalStart() {
    return intervalStart;
  }

  public void setIntervalStart(Long intervalStart) {
    this.intervalStart = intervalStart;
  }

  public MetricsSummaryPoints intervalEnd(Long intervalEnd) {
    this.intervalEnd = intervalEnd;
    return this;
  }

   /**
   * interval end time
   * @return intervalEnd
  **/
  @ApiModelProperty("interval end time")
  
    public Long getIntervalEnd() {
    return intervalEnd;
  }

  public void setIntervalEnd(Long intervalEnd) {
    this.intervalEnd = intervalEnd;
  }

  /**
   * Same fluent pattern. A null argument is stored as null, which differs from 0 in equals and
   * hashCode.
   */
  public MetricsSummaryPoints executionCount(Integer executionCount) {
    this.executionCount = executionCount;
    return this;
  }

   /**
   * Count of executions
   * @return executionCount
  **/
  @ApiModelProperty("Count of executions")
  
    public Integer getExecutionCount() {
    return executionCount;
  }

  public void setExecutionCount(Integer executionCount) {
    this.executionCount = executionCount;
  }

  public MetricsSummaryPoints failedCount(Integer failedCount) {
    this.failedCount = failedCount;
    return this;
  }

   /**
   * Count of failures
   * @return failedCount
  **/
  @ApiModelProperty("Count of failures")
  
    public Integer getFailedCount() {
    return failedCount;
  }

  public void setFailedCount(Integer failedCount) {
    this.failedCount = failedCount;
  }

  public MetricsSummaryPoints passedCount(Integer passedCount) {
    this.passedCount = passedCount;
    return this;
  }

   /**
   * Count of passes
   * @return passedCount
  **/
  @ApiModelProperty("Count of passes")
  
    public Integer getPassedCount() {
    return passedCount;
  }

  public void setPassedCount(Integer passedCount) {
    this.passedCount = passedCount;
  }

  /**
   * The value is kept untouched. No computation in this class reads or updates it.
   */
  public MetricsSummaryPoints rawValue(Long rawValue) {
    this.rawValue = rawValue;
    return this;
  }

   /**
   * Raw value used in anomaly detection
   * @return rawValue
  **/
  @ApiModelProperty("Raw value used in anomaly detection")
  
    public Long getRawValue() {
    return rawValue;
  }

  public void setRawValue(Long rawValue) {
    this.rawValue = rawValue;
  }

  public MetricsSummaryPoints testsPassing(Integer testsPassing) {
    this.testsPassing = testsPassing;
    return this;
  }

   /**
   * Count of passes
   * @return testsPassing
  **/
  @ApiModelProperty("Count of passes")
  
    public Integer getTestsPassing() {
    return testsPassing;
  }

  public void setTestsPassing(Integer testsPassing) {
    this.testsPassing = testsPassing;
  }

  public MetricsSummaryPoints testsFailing(Integer testsFailing) {
    this.testsFailing = testsFailing;
    return this;
  }

   /**
   * Count of failing tests
   * @return testsFailing
  **/
  @ApiModelProperty("Count of passes")
  
    public Integer getTestsFailing() {
    return testsFailing;
  }

  public void setTestsFailing(Integer testsFailing) {
    this.testsFailing = testsFailing;
  }

  public MetricsSummaryPoints scriptsPassing(Integer scriptsPassing) {
    this.scriptsPassing = scriptsPassing;
    return this;
  }

   /**
   * Count of passing scripts
   * @return scriptsPassing
  **/
  @ApiModelProperty("Count of passes")
  
    public Integer getScriptsPassing() {
    return scriptsPassing;
  }

  public void setScriptsPassing(Integer scriptsPassing) {
    this.scriptsPassing = scriptsPassing;
  }

  public MetricsSummaryPoints scriptsFailing(Integer scriptsFailing) {
    this.scriptsFailing = scriptsFailing;
    return this;
  }

   /**
   * Count of failing scripts
   * @return scriptsFailing
  **/
  @ApiModelProperty("Count of passes")
  
    public Integer getScriptsFailing() {
    return scriptsFailing;
  }

  public void setScriptsFailing(Integer scriptsFailing) {
    this.scriptsFailing = scriptsFailing;
  }

  /**
   * Fluent form of setRunTimeSumSquared. It is set independently of runTimeSum, so the two values
   * can disagree.
   */
  public MetricsSummaryPoints runTimeSumSquared(Long runTimeSumSquared) {
    this.runTimeSumSquared = runTimeSumSquared;
    return this;
  }

   /**
   * Sum of squared run times
   * @return runTimeSumSquared
  **/
  @ApiModelProperty("Count of passes")
  
    public Long getRunTimeSumSquared() {
    return runTimeSumSquared;
  }

  public void setRunTimeSumSquared(Long runTimeSumSquared) {
    this.runTimeSumSquared = runTimeSumSquared;
  }

  /**
   * Fluent form of setRunTimeSum, stored as given with no check against the count fields.
   */
  public MetricsSummaryPoints runTimeSum(Long runTimeSum) {
    this.runTimeSum = runTimeSum;
    return this;
  }

   /**
   * Sum of run times
   * @return runTimeSum
  **/
  @ApiModelProperty("Count of passes")
  
    public Long getRunTimeSum() {
    return runTimeSum;
  }

  public void setRunTimeSum(Long runTimeSum) {
    this.runTimeSum = runTimeSum;
  }


  /**
   * Requires the exact same runtime class, then compares all thirteen fields with null-tolerant
   * Objects.equals. A null field equals only null, so a field left null and a field set to 0 make
   * two points unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MetricsSummaryPoints metricsSummaryPoints = (MetricsSummaryPoints) o;
    return Objects.equals(this.intervalType, metricsSummaryPoints.intervalType) &&
        Objects.equals(this.intervalStart, metricsSummaryPoints.intervalStart) &&
        Objects.equals(this.intervalEnd, metricsSummaryPoints.intervalEnd) &&
        Objects.equals(this.executionCount, metricsSummaryPoints.executionCount) &&
        Objects.equals(this.failedCount, metricsSummaryPoints.failedCount) &&
        Objects.equals(this.passedCount, metricsSummaryPoints.passedCount) &&
        Objects.equals(this.rawValue, metricsSummaryPoints.rawValue) &&
        Objects.equals(this.testsPassing, metricsSummaryPoints.testsPassing) &&
        Objects.equals(this.testsFailing, metricsSummaryPoints.testsFailing) &&
        Objects.equals(this.scriptsPassing, metricsSummaryPoints.scriptsPassing) &&
        Objects.equals(this.scriptsFailing, metricsSummaryPoints.scriptsFailing) &&
        Objects.equals(this.runTimeSumSquared, metricsSummaryPoints.runTimeSumSquared) &&
        Objects.equals(this.runTimeSum, metricsSummaryPoints.runTimeSum);
  }

  @Override
  public int hashCode() {
    // Objects.hash covers the same thirteen fields that equals compares, and a null field
    // contributes 0. Changing any field changes the hash, so don't change a point while it is a
    // key in a hash-based collection.
    return Objects.hash(intervalType, intervalStart, intervalEnd, executionCount, failedCount, passedCount, rawValue, testsPassing, testsFailing, scriptsPassing, scriptsFailing, runTimeSumSquared, runTimeSum);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MetricsSummaryPoints {\n");
    
    // intervalType prints through the enum's toString, so the wire string shows, e.g. "day".
    sb.append("    intervalType: ").append(toIndentedString(intervalType)).append("\n");
    sb.append("    intervalStart: ").append(toIndentedString(intervalStart)).append("\n");
    sb.append("    intervalEnd: ").append(toIndentedString(intervalEnd)).append("\n");
    sb.append("    executionCount: ").append(toIndentedString(executionCount)).append("\n");
    sb.append("    failedCount: ").append(toIndentedString(failedCount)).append("\n");
    sb.append("    passedCount: ").append(toIndentedString(passedCount)).append("\n");
    sb.append("    rawValue: ").append(toIndentedString(rawValue)).append("\n");
    sb.append("    testsPassing: ").append(toIndentedString(testsPassing)).append("\n");
    sb.append("    testsFailing: ").append(toIndentedString(testsFailing)).append("\n");
    sb.append("    scriptsPassing: ").append(toIndentedString(scriptsPassing)).append("\n");
    sb.append("    scriptsFailing: ").append(toIndentedString(scriptsFailing)).append("\n");
    sb.append("    runTimeSumSquared: ").append(toIndentedString(runTimeSumSquared)).append("\n");
    sb.append("    runTimeSum: ").append(toIndentedString(runTimeSum)).append("\n");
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
    // Every field here is an enum or a number whose toString has no newline, so in practice this
    // returns the text unchanged or "null".
    return o.toString().replace("\n", "\n    ");
  }
}
