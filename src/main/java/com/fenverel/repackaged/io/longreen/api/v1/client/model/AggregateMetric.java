/*
 * Holds one aggregate-metric record and maps it to and from JSON for both Jackson, through
 * @JsonProperty and the enums' @JsonValue and @JsonCreator, and Gson, through @SerializedName and
 * the enums' @JsonAdapter type adapters, with both libraries using the same snake_case keys. Every
 * field is a boxed value or list that starts as null, so an absent key and an unset value look
 * alike. Each field has a chainable setter that returns this, plus a plain getter and setter;
 * nothing is validated or computed. equals, hashCode and toString all cover the same 27 fields.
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

/**
 * Aggregated quality metric associated with a set of steps in a test run
 */
@ApiModel(description = "Aggregated quality metric associated with a set of steps in a test run")

public class AggregateMetric {
  /**
   * The type is a boxed Long rather than long so that a missing entry_time stays null instead of
   * reading as 0. The class attaches no unit to the value, so callers must agree on one.
   */
  @JsonProperty("entry_time")
  @SerializedName("entry_time")
  private Long entryTime = null;

  /**
   * Held separately from entryTime and never derived from it, so either can be set without the
   * other.
   */
  @JsonProperty("created_time")
  @SerializedName("created_time")
  private Long createdTime = null;

  /**
   * Free-form string: no format or non-empty check is applied, here or in the setters.
   */
  @JsonProperty("workspace_id")
  @SerializedName("workspace_id")
  private String workspaceId = null;

  @JsonProperty("application_id")
  @SerializedName("application_id")
  private String applicationId = null;

  @JsonProperty("environment_id")
  @SerializedName("environment_id")
  private String environmentId = null;

  /**
   * Level of aggregation of a step group and associated metric
   */
  @JsonAdapter(AggregationEntityTypeEnum.Adapter.class)
  public enum AggregationEntityTypeEnum {
    
    /**
     * The string argument is the wire form that both Jackson and Gson write and read. The constant
     * name never appears in JSON, so renaming a constant leaves the JSON unchanged, while editing
     * its string changes the format.
     */
    DEPLOYMENT("deployment"),
    
    PLAN("plan"),
    
    TEST("test"),
    
    FLOW("flow"),
    
    CUSTOM_STEP_GROUP("custom_step_group");

    /**
     * Set once by the constructor and never reassigned afterwards.
     */
    private String value;

    AggregationEntityTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes this string, not the constant name; for example, CUSTOM_STEP_GROUP is written
     * as "custom_step_group".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the same wire string, so string concatenation and this class's toString show
     * "deployment" rather than "DEPLOYMENT".
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Does a linear scan with an exact, case-sensitive match. An unknown string yields null
     * instead of an exception: "Deployment" and "DEPLOYMENT" both return null. A null text also
     * returns null, because equals(null) is false.
     */
    @JsonCreator
    public static AggregationEntityTypeEnum fromValue(String text) {
      for (AggregationEntityTypeEnum b : AggregationEntityTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<AggregationEntityTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AggregationEntityTypeEnum enumeration) throws IOException {
        // Writes the wire string through getValue, matching what Jackson emits.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AggregationEntityTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Consumes one string token. Gson's JsonReader also hands back a numeric token as its
        // text; that text then matches no constant and becomes null.
        String value = jsonReader.nextString();
        // Unknown strings come back as null, so a bad value is dropped silently rather than
        // failing the whole read.
        return AggregationEntityTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Null both when the key is absent and when the JSON held a string not listed in the enum. After
   * reading, the two cases cannot be told apart.
   */
  @JsonProperty("aggregation_entity_type")
  @SerializedName("aggregation_entity_type")
  private AggregationEntityTypeEnum aggregationEntityType = null;

  @JsonProperty("aggregation_run_id")
  @SerializedName("aggregation_run_id")
  private String aggregationRunId = null;

  /**
   * No relation is enforced among aggregationRunId, aggregationInvariantId and aggregationId, and
   * any of them may be null.
   */
  @JsonProperty("aggregation_invariant_id")
  @SerializedName("aggregation_invariant_id")
  private String aggregationInvariantId = null;

  @JsonProperty("aggregation_id")
  @SerializedName("aggregation_id")
  private String aggregationId = null;

  /**
   * Type of grouping that is aggregated
   */
  @JsonAdapter(GroupEntityTypeEnum.Adapter.class)
  public enum GroupEntityTypeEnum {
    
    /**
     * Only three wire values are accepted here, a subset of AggregationEntityTypeEnum's five. For
     * example, reading "plan" into group_entity_type gives null, even though the same string is
     * valid for aggregation_entity_type.
     */
    TEST("test"),
    
    FLOW("flow"),
    
    CUSTOM_STEP_GROUP("custom_step_group");

    private String value;

    GroupEntityTypeEnum(String value) {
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
     * Uses the same lookup rule as the other enums: an exact match or null.
     */
    @JsonCreator
    public static GroupEntityTypeEnum fromValue(String text) {
      for (GroupEntityTypeEnum b : GroupEntityTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    /**
     * A separate adapter class is needed because TypeAdapter is typed per enum; its read and write
     * logic matches the adapter above.
     */
    public static class Adapter extends TypeAdapter<GroupEntityTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final GroupEntityTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public GroupEntityTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return GroupEntityTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Typed as GroupEntityTypeEnum, not AggregationEntityTypeEnum, so the two fields cannot be
   * assigned to each other even where their strings coincide.
   */
  @JsonProperty("group_entity_type")
  @SerializedName("group_entity_type")
  private GroupEntityTypeEnum groupEntityType = null;

  @JsonProperty("group_invariant_id")
  @SerializedName("group_invariant_id")
  private String groupInvariantId = null;

  @JsonProperty("group_id")
  @SerializedName("group_id")
  private String groupId = null;

  /**
   * A boxed Boolean has three states: true, false, or null when unset.
   */
  @JsonProperty("group_complete")
  @SerializedName("group_complete")
  private Boolean groupComplete = null;

  /**
   * The metric type that is being aggregated
   */
  @JsonAdapter(MetricTypeEnum.Adapter.class)
  public enum MetricTypeEnum {
    
    /**
     * Only these two metric types are recognised; any other metric_type string is read as null by
     * both libraries.
     */
    PAGE_SPEED_INDEX("page_speed_index"),
    
    STEP_EXECUTION_TIME("step_execution_time");

    private String value;

    MetricTypeEnum(String value) {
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

    @JsonCreator
    public static MetricTypeEnum fromValue(String text) {
      for (MetricTypeEnum b : MetricTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    /**
     * Gson reads metric_type through this adapter, so an unknown metric string yields null here as
     * well as under Jackson.
     */
    public static class Adapter extends TypeAdapter<MetricTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final MetricTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public MetricTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return MetricTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @JsonProperty("metric_type")
  @SerializedName("metric_type")
  private MetricTypeEnum metricType = null;

  /**
   * The four metric values are stored as supplied. Nothing here checks that metricMin is at most
   * metricMax, that metricAverage lies between them, or that any of them agrees with metricSum and
   * the counts.
   */
  @JsonProperty("metric_sum")
  @SerializedName("metric_sum")
  private Double metricSum = null;

  @JsonProperty("metric_min")
  @SerializedName("metric_min")
  private Double metricMin = null;

  @JsonProperty("metric_max")
  @SerializedName("metric_max")
  private Double metricMax = null;

  @JsonProperty("metric_average")
  @SerializedName("metric_average")
  private Double metricAverage = null;

  /**
   * Long counts with no non-negative check. countStepsInteractive is not checked against
   * countSteps either.
   */
  @JsonProperty("count_groups")
  @SerializedName("count_groups")
  private Long countGroups = null;

  @JsonProperty("count_steps")
  @SerializedName("count_steps")
  private Long countSteps = null;

  @JsonProperty("count_steps_interactive")
  @SerializedName("count_steps_interactive")
  private Long countStepsInteractive = null;

  /**
   * journeyRunId and journeyId are separate from aggregationRunId and aggregationId; nothing in
   * this class links or compares them.
   */
  @JsonProperty("journey_run_id")
  @SerializedName("journey_run_id")
  private String journeyRunId = null;

  @JsonProperty("journey_id")
  @SerializedName("journey_id")
  private String journeyId = null;

  /**
   * incomplete and groupComplete are independent fields; setting one never updates the other.
   */
  @JsonProperty("incomplete")
  @SerializedName("incomplete")
  private Boolean incomplete = null;

  /**
   * Stored as a plain string and not checked against includedAtomicIds.
   */
  @JsonProperty("aggregate_measurement_id")
  @SerializedName("aggregate_measurement_id")
  private String aggregateMeasurementId = null;

  /**
   * Stays null until it is set or until the first addExpectedAtomicIdsItem call, so readers must
   * handle a null list as well as an empty one.
   */
  @JsonProperty("expected_atomic_ids")
  @SerializedName("expected_atomic_ids")
  private List<String> expectedAtomicIds = null;

  /**
   * Like expectedAtomicIds, this is null until it is set or first added to.
   */
  @JsonProperty("included_atomic_ids")
  @SerializedName("included_atomic_ids")
  private List<String> includedAtomicIds = null;

  /**
   * Returns this so that setters chain, e.g. new
   * AggregateMetric().workspaceId("w1").metricType(MetricTypeEnum.PAGE_SPEED_INDEX).countSteps(4L).
   */
  public AggregateMetric entryTime(Long entryTime) {
    this.entryTime = entryTime;
    return this;
  }

   /**
   * The time of the step group aggregation
   * @return entryTime
  **/
  @ApiModelProperty("The time of the step group aggregation")
  public Long getEntryTime() {
    return entryTime;
  }

  /**
   * Performs the same assignment as entryTime(Long) but returns void, the bean-style form; passing
   * null clears the value.
   */
  public void setEntryTime(Long entryTime) {
    this.entryTime = entryTime;
  }

  public AggregateMetric createdTime(Long createdTime) {
    this.createdTime = createdTime;
    return this;
  }

   /**
   * The time of the row being created in Spanner
   * @return createdTime
  **/
  @ApiModelProperty("The time of the row being created in Spanner")
  public Long getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(Long createdTime) {
    this.createdTime = createdTime;
  }

  public AggregateMetric workspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
    return this;
  }

   /**
   * ID for the workspace
   * @return workspaceId
  **/
  @ApiModelProperty("ID for the workspace")
  public String getWorkspaceId() {
    return workspaceId;
  }

  public void setWorkspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
  }

  public AggregateMetric applicationId(String applicationId) {
    this.applicationId = applicationId;
    return this;
  }

   /**
   * ID for the associated application, if any
   * @return applicationId
  **/
  @ApiModelProperty("ID for the associated application, if any")
  public String getApplicationId() {
    return applicationId;
  }

  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }

  public AggregateMetric environmentId(String environmentId) {
    this.environmentId = environmentId;
    return this;
  }

   /**
   * ID for the associated environment, if any
   * @return environmentId
  **/
  @ApiModelProperty("ID for the associated environment, if any")
  public String getEnvironmentId() {
    return environmentId;
  }

  public void setEnvironmentId(String environmentId) {
    this.environmentId = environmentId;
  }

  /**
   * Accepts null, which clears the type. No lookup through fromValue happens on this path.
   */
  public AggregateMetric aggregationEntityType(AggregationEntityTypeEnum aggregationEntityType) {
    this.aggregationEntityType = aggregationEntityType;
    return this;
  }

   /**
   * Level of aggregation of a step group and associated metric
   * @return aggregationEntityType
  **/
  @ApiModelProperty("Level of aggregation of a step group and associated metric")
  public AggregationEntityTypeEnum getAggregationEntityType() {
    return aggregationEntityType;
  }

  public void setAggregationEntityType(AggregationEntityTypeEnum aggregationEntityType) {
    this.aggregationEntityType = aggregationEntityType;
  }

  public AggregateMetric aggregationRunId(String aggregationRunId) {
    this.aggregationRunId = aggregationRunId;
    return this;
  }

   /**
   * Run ID for the entity used in this aggregation
   * @return aggregationRunId
  **/
  @ApiModelProperty("Run ID for the entity used in this aggregation")
  public String getAggregationRunId() {
    return aggregationRunId;
  }

  public void setAggregationRunId(String aggregationRunId) {
    this.aggregationRunId = aggregationRunId;
  }

  public AggregateMetric aggregationInvariantId(String aggregationInvariantId) {
    this.aggregationInvariantId = aggregationInvariantId;
    return this;
  }

   /**
   * Invariant ID for entity associated with the run ID
   * @return aggregationInvariantId
  **/
  @ApiModelProperty("Invariant ID for entity associated with the run ID")
  public String getAggregationInvariantId() {
    return aggregationInvariantId;
  }

  public void setAggregationInvariantId(String aggregationInvariantId) {
    this.aggregationInvariantId = aggregationInvariantId;
  }

  public AggregateMetric aggregationId(String aggregationId) {
    this.aggregationId = aggregationId;
    return this;
  }

   /**
   * ID for entity associated with the run ID
   * @return aggregationId
  **/
  @ApiModelProperty("ID for entity associated with the run ID")
  public String getAggregationId() {
    return aggregationId;
  }

  public void setAggregationId(String aggregationId) {
    this.aggregationId = aggregationId;
  }

  public AggregateMetric groupEntityType(GroupEntityTypeEnum groupEntityType) {
    this.groupEntityType = groupEntityType;
    return this;
  }

   /**
   * Type of grouping that is aggregated
   * @return groupEntityType
  **/
  @ApiModelProperty("Type of grouping that is aggregated")
  public GroupEntityTypeEnum getGroupEntityType() {
    return groupEntityType;
  }

  public void setGroupEntityType(GroupEntityTypeEnum groupEntityType) {
    this.groupEntityType = groupEntityType;
  }

  public AggregateMetric groupInvariantId(String groupInvariantId) {
    this.groupInvariantId = groupInvariantId;
    return this;
  }

   /**
   * Invariant ID for the associated grouping
   * @return groupInvariantId
  **/
  @ApiModelProperty("Invariant ID for the associated grouping")
  public String getGroupInvariantId() {
    return groupInvariantId;
  }

  public void setGroupInvariantId(String groupInvariantId) {
    this.groupInvariantId = groupInvariantId;
  }

  public AggregateMetric groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

   /**
   * ID for the associated grouping
   * @return groupId
  **/
  @ApiModelProperty("ID for the associated grouping")
  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public AggregateMetric groupComplete(Boolean groupComplete) {
    this.groupComplete = groupComplete;
    return this;
  }

   /**
   * Whether this aggregate is for complete group values or incomplete group values
   * @return groupComplete
  **/
  @ApiModelProperty("Whether this aggregate is for complete group values or incomplete group values")
  public Boolean isGroupComplete() {
    // Returns the boxed Boolean, so using it directly in an if statement throws
    // NullPointerException when the flag was never set. Boolean.TRUE.equals treats null as false.
    return groupComplete;
  }

  public void setGroupComplete(Boolean groupComplete) {
    this.groupComplete = groupComplete;
  }

  public AggregateMetric metricType(MetricTypeEnum metricType) {
    this.metricType = metricType;
    return this;
  }

   /**
   * The metric type that is being aggregated
   * @return metricType
  **/
  @ApiModelProperty("The metric type that is being aggregated")
  public MetricTypeEnum getMetricType() {
    return metricType;
  }

  public void setMetricType(MetricTypeEnum metricType) {
    this.metricType = metricType;
  }

  /**
   * Double is used so a missing sum stays null; NaN and infinities are stored as given.
   */
  public AggregateMetric metricSum(Double metricSum) {
    this.metricSum = metricSum;
    return this;
  }

   /**
   * The sum of the metric values of each step
   * @return metricSum
  **/
  @ApiModelProperty("The sum of the metric values of each step")
  public Double getMetricSum() {
    return metricSum;
  }

  public void setMetricSum(Double metricSum) {
    this.metricSum = metricSum;
  }

  public AggregateMetric metricMin(Double metricMin) {
    this.metricMin = metricMin;
    return this;
  }

   /**
   * The min of the metric values of each step
   * @return metricMin
  **/
  @ApiModelProperty("The min of the metric values of each step")
  public Double getMetricMin() {
    return metricMin;
  }

  public void setMetricMin(Double metricMin) {
    this.metricMin = metricMin;
  }

  public AggregateMetric metricMax(Double metricMax) {
    this.metricMax = metricMax;
    return this;
  }

   /**
   * The max of the metric values of each step
   * @return metricMax
  **/
  @ApiModelProperty("The max of the metric values of each step")
  public Double getMetricMax() {
    return metricMax;
  }

  public void setMetricMax(Double metricMax) {
    this.metricMax = metricMax;
  }

  public AggregateMetric metricAverage(Double metricAverage) {
    this.metricAverage = metricAverage;
    return this;
  }

   /**
   * The average of the metric values of each step
   * @return metricAverage
  **/
  @ApiModelProperty("The average of the metric values of each step")
  public Double getMetricAverage() {
    return metricAverage;
  }

  public void setMetricAverage(Double metricAverage) {
    this.metricAverage = metricAverage;
  }

  public AggregateMetric countGroups(Long countGroups) {
    this.countGroups = countGroups;
    return this;
  }

   /**
   * The number of group values that are combined in this aggregate
   * @return countGroups
  **/
  @ApiModelProperty("The number of group values that are combined in this aggregate")
  public Long getCountGroups() {
    return countGroups;
  }

  public void setCountGroups(Long countGroups) {
    this.countGroups = countGroups;
  }

  public AggregateMetric countSteps(Long countSteps) {
    this.countSteps = countSteps;
    return this;
  }

   /**
   * The number of steps that are grouped in this aggregate
   * @return countSteps
  **/
  @ApiModelProperty("The number of steps that are grouped in this aggregate")
  public Long getCountSteps() {
    return countSteps;
  }

  public void setCountSteps(Long countSteps) {
    this.countSteps = countSteps;
  }

  public AggregateMetric countStepsInteractive(Long countStepsInteractive) {
    this.countStepsInteractive = countStepsInteractive;
    return this;
  }

   /**
   * The number of interactive steps that are grouped in this aggregate
   * @return countStepsInteractive
  **/
  @ApiModelProperty("The number of interactive steps that are grouped in this aggregate")
  public Long getCountStepsInteractive() {
    return countStepsInteractive;
  }

  public void setCountStepsInteractive(Long countStepsInteractive) {
    this.countStepsInteractive = countStepsInteractive;
  }

  public AggregateMetric journeyRunId(String journeyRunId) {
    this.journeyRunId = journeyRunId;
    return this;
  }

   /**
   * ID for the test run, if relevant
   * @return journeyRunId
  **/
  @ApiModelProperty("ID for the test run, if relevant")
  public String getJourneyRunId() {
    return journeyRunId;
  }

  public void setJourneyRunId(String journeyRunId) {
    this.journeyRunId = journeyRunId;
  }

  public AggregateMetric journeyId(String journeyId) {
    this.journeyId = journeyId;
    return this;
  }

   /**
   * ID for the test associated with the run, if relevant
   * @return journeyId
  **/
  @ApiModelProperty("ID for the test associated with the run, if relevant")
  public String getJourneyId() {
    return journeyId;
  }

  public void setJourneyId(String journeyId) {
    this.journeyId = journeyId;
  }

  public AggregateMetric incomplete(Boolean incomplete) {
    this.incomplete = incomplete;
    return this;
  }

   /**
   * True if the aggregated values are based on an incomplete set of measurements
   * @return incomplete
  **/
  @ApiModelProperty("True if the aggregated values are based on an incomplete set of measurements")
  public Boolean isIncomplete() {
    // The same three-state Boolean as isGroupComplete: null means unset, not false.
    return incomplete;
  }

  public void setIncomplete(Boolean incomplete) {
    this.incomplete = incomplete;
  }

  public AggregateMetric aggregateMeasurementId(String aggregateMeasurementId) {
    this.aggregateMeasurementId = aggregateMeasurementId;
    return this;
  }

   /**
   * ID for the measurement that initiated the aggregation
   * @return aggregateMeasurementId
  **/
  @ApiModelProperty("ID for the measurement that initiated the aggregation")
  public String getAggregateMeasurementId() {
    return aggregateMeasurementId;
  }

  public void setAggregateMeasurementId(String aggregateMeasurementId) {
    this.aggregateMeasurementId = aggregateMeasurementId;
  }

  /**
   * Keeps the caller's list object itself rather than a copy, so later changes to that list show
   * through here. If the list is unmodifiable, addExpectedAtomicIdsItem will throw
   * UnsupportedOperationException.
   */
  public AggregateMetric expectedAtomicIds(List<String> expectedAtomicIds) {
    this.expectedAtomicIds = expectedAtomicIds;
    return this;
  }

  /**
   * Creates an ArrayList on first use, then appends without checks, so duplicates and nulls are
   * kept; for example, adding "a" twice gives [a, a].
   */
  public AggregateMetric addExpectedAtomicIdsItem(String expectedAtomicIdsItem) {
    if (this.expectedAtomicIds == null) {
      this.expectedAtomicIds = new ArrayList<>();
    }
    this.expectedAtomicIds.add(expectedAtomicIdsItem);
    return this;
  }

   /**
   * The list of IDs that need to be aggregated for a complete metric
   * @return expectedAtomicIds
  **/
  @ApiModelProperty("The list of IDs that need to be aggregated for a complete metric")
  public List<String> getExpectedAtomicIds() {
    // Returns the live list, so adding to it changes this object and its hashCode.
    return expectedAtomicIds;
  }

  public void setExpectedAtomicIds(List<String> expectedAtomicIds) {
    this.expectedAtomicIds = expectedAtomicIds;
  }

  public AggregateMetric includedAtomicIds(List<String> includedAtomicIds) {
    this.includedAtomicIds = includedAtomicIds;
    return this;
  }

  /**
   * Uses the same lazy creation as addExpectedAtomicIdsItem. The two lists are separate, and
   * nothing checks that included IDs appear in the expected list.
   */
  public AggregateMetric addIncludedAtomicIdsItem(String includedAtomicIdsItem) {
    if (this.includedAtomicIds == null) {
      this.includedAtomicIds = new ArrayList<>();
    }
    this.includedAtomicIds.add(includedAtomicIdsItem);
    return this;
  }

   /**
   * The IDs that are a part of the current aggregation
   * @return includedAtomicIds
  **/
  @ApiModelProperty("The IDs that are a part of the current aggregation")
  public List<String> getIncludedAtomicIds() {
    return includedAtomicIds;
  }

  public void setIncludedAtomicIds(List<String> includedAtomicIds) {
    this.includedAtomicIds = includedAtomicIds;
  }


  /**
   * Compares all 27 fields with Objects.equals, so two nulls count as equal, while a null list and
   * an empty list do not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // AggregateMetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AggregateMetric aggregateMetric = (AggregateMetric) o;
    // The Double fields use Double.equals, so 0.0 and -0.0 differ and NaN equals NaN. The lists
    // compare element by element in order, so [a, b] and [b, a] differ.
    return Objects.equals(this.entryTime, aggregateMetric.entryTime) &&
        Objects.equals(this.createdTime, aggregateMetric.createdTime) &&
        Objects.equals(this.workspaceId, aggregateMetric.workspaceId) &&
        Objects.equals(this.applicationId, aggregateMetric.applicationId) &&
        Objects.equals(this.environmentId, aggregateMetric.environmentId) &&
        Objects.equals(this.aggregationEntityType, aggregateMetric.aggregationEntityType) &&
        Objects.equals(this.aggregationRunId, aggregateMetric.aggregationRunId) &&
        Objects.equals(this.aggregationInvariantId, aggregateMetric.aggregationInvariantId) &&
        Objects.equals(this.aggregationId, aggregateMetric.aggregationId) &&
        Objects.equals(this.groupEntityType, aggregateMetric.groupEntityType) &&
        Objects.equals(this.groupInvariantId, aggregateMetric.groupInvariantId) &&
        Objects.equals(this.groupId, aggregateMetric.groupId) &&
        Objects.equals(this.groupComplete, aggregateMetric.groupComplete) &&
        Objects.equals(this.metricType, aggregateMetric.metricType) &&
        Objects.equals(this.metricSum, aggregateMetric.metricSum) &&
        Objects.equals(this.metricMin, aggregateMetric.metricMin) &&
        Objects.equals(this.metricMax, aggregateMetric.metricMax) &&
        Objects.equals(this.metricAverage, aggregateMetric.metricAverage) &&
        Objects.equals(this.countGroups, aggregateMetric.countGroups) &&
        Objects.equals(this.countSteps, aggregateMetric.countSteps) &&
        Objects.equals(this.countStepsInteractive, aggregateMetric.countStepsInteractive) &&
        Objects.equals(this.journeyRunId, aggregateMetric.journeyRunId) &&
        Objects.equals(this.journeyId, aggregateMetric.journeyId) &&
        Objects.equals(this.incomplete, aggregateMetric.incomplete) &&
        Objects.equals(this.aggregateMeasurementId, aggregateMetric.aggregateMeasurementId) &&
        Objects.equals(this.expectedAtomicIds, aggregateMetric.expectedAtomicIds) &&
        Objects.equals(this.includedAtomicIds, aggregateMetric.includedAtomicIds);
  }

  /**
   * Hashes the same fields as equals, in the same order, so equal objects have equal hashes. Every
   * field is mutable, so changing one after storing the object in a HashSet or as a HashMap key
   * leaves it filed under the old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(entryTime, createdTime, workspaceId, applicationId, environmentId, aggregationEntityType, aggregationRunId, aggregationInvariantId, aggregationId, groupEntityType, groupInvariantId, groupId, groupComplete, metricType, metricSum, metricMin, metricMax, metricAverage, countGroups, countSteps, countStepsInteractive, journeyRunId, journeyId, incomplete, aggregateMeasurementId, expectedAtomicIds, includedAtomicIds);
  }


  @Override
  public String toString() {
    // Builds one line per field, in declaration order, between "class AggregateMetric {" and "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class AggregateMetric {\n");
    
    sb.append("    entryTime: ").append(toIndentedString(entryTime)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("    applicationId: ").append(toIndentedString(applicationId)).append("\n");
    sb.append("    environmentId: ").append(toIndentedString(environmentId)).append("\n");
    // Enum values print through their toString, so this line reads e.g. "aggregationEntityType:
    // deployment".
    sb.append("    aggregationEntityType: ").append(toIndentedString(aggregationEntityType)).append("\n");
    sb.append("    aggregationRunId: ").append(toIndentedString(aggregationRunId)).append("\n");
    sb.append("    aggregationInvariantId: ").append(toIndentedString(aggregationInvariantId)).append("\n");
    sb.append("    aggregationId: ").append(toIndentedString(aggregationId)).append("\n");
    sb.append("    groupEntityType: ").append(toIndentedString(groupEntityType)).append("\n");
    sb.append("    groupInvariantId: ").append(toIndentedString(groupInvariantId)).append("\n");
    sb.append("    groupId: ").append(toIndentedString(groupId)).append("\n");
    sb.append("    groupComplete: ").append(toIndentedString(groupComplete)).append("\n");
    sb.append("    metricType: ").append(toIndentedString(metricType)).append("\n");
    sb.append("    metricSum: ").append(toIndentedString(metricSum)).append("\n");
    sb.append("    metricMin: ").append(toIndentedString(metricMin)).append("\n");
    sb.append("    metricMax: ").append(toIndentedString(metricMax)).append("\n");
    sb.append("    metricAverage: ").append(toIndentedString(metricAverage)).append("\n");
    sb.append("    countGroups: ").append(toIndentedString(countGroups)).append("\n");
    sb.append("    countSteps: ").append(toIndentedString(countSteps)).append("\n");
    sb.append("    countStepsInteractive: ").append(toIndentedString(countStepsInteractive)).append("\n");
    sb.append("    journeyRunId: ").append(toIndentedString(journeyRunId)).append("\n");
    sb.append("    journeyId: ").append(toIndentedString(journeyId)).append("\n");
    sb.append("    incomplete: ").append(toIndentedString(incomplete)).append("\n");
    sb.append("    aggregateMeasurementId: ").append(toIndentedString(aggregateMeasurementId)).append("\n");
    // Lists print through List.toString, e.g. "expectedAtomicIds: [a, b]", or as "null" when
    // unset.
    sb.append("    expectedAtomicIds: ").append(toIndentedString(expectedAtomicIds)).append("\n");
    sb.append("    includedAtomicIds: ").append(toIndentedString(includedAtomicIds)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the literal text "null" so that an unset field still gets its line.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a multi-line value stays under its
    // field name; for example, "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
