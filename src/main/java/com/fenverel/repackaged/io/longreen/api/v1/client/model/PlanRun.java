/*
 * Holds one plan run as a mutable data object that both Jackson and Gson map to and from JSON.
 * Jackson uses the @JsonProperty names and the enums' @JsonValue/@JsonCreator pair, and Gson uses
 * @SerializedName and each enum's nested TypeAdapter, so both produce the same wire strings. Every
 * property starts as null, and numbers are boxed Long or Integer, so an absent key stays null
 * rather than becoming zero. Values arrive through chained fluent methods that return this, plain
 * setters, or the JSON libraries writing the annotated fields directly. equals, hashCode and
 * toString all cover the same full set of fields.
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

/** A single run of a plan */
@ApiModel(description = "A single run of a plan")
public class PlanRun {
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  @JsonProperty("cloud_safe_id")
  @SerializedName("cloud_safe_id")
  private String cloudSafeId = null;

  @JsonProperty("run_policy_id")
  @SerializedName("run_policy_id")
  private String runPolicyId = null;

  @JsonProperty("organization_id")
  @SerializedName("organization_id")
  private String organizationId = null;

  @JsonProperty("application_id")
  @SerializedName("application_id")
  private String applicationId = null;

  @JsonProperty("environment_id")
  @SerializedName("environment_id")
  private String environmentId = null;

  @JsonProperty("deployment_id")
  @SerializedName("deployment_id")
  private String deploymentId = null;

  /**
   * Stores whatever list reference it is given; null and an empty list are distinct states here,
   * and equals treats them as unequal.
   */
  @JsonProperty("deployment_ids")
  @SerializedName("deployment_ids")
  private List<String> deploymentIds = null;

  /** Current status of the job */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Only the string in parentheses goes over the wire, so renaming a constant keeps JSON
     * compatible but changing its string does not.
     */
    QUEUED("queued"),

    PRE_EXECUTION("pre_execution"),

    SCHEDULING("scheduling"),

    SCHEDULED("scheduled"),

    SUCCEEDED("succeeded"),

    FAILED("failed"),

    CANCELLED("cancelled"),

    POST_EXECUTION("post_execution"),

    COMPLETED("completed"),

    TERMINATED("terminated");

    /**
     * Set once by the constructor and never reassigned in this enum, so it is the stable key that
     * fromValue searches.
     */
    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes this string instead of the constant name, e.g. PRE_EXECUTION serializes as
     * "pre_execution".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string, so PlanRun.toString shows "status: queued" rather than QUEUED.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn a JSON string back into a constant. It scans values() in
     * declaration order and matches the wire string exactly and case-sensitively, so "failed"
     * gives FAILED, while "FAILED", an unknown word or null all give null instead of an exception.
     */
    @JsonCreator
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Returning null rather than throwing lets an unrecognised status read back as an unset
      // field.
      return null;
    }

    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration)
          throws IOException {
        // Writes the wire string, not the constant name.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as text and delegates to fromValue, so an unknown status reads as null
        // on the Gson path just as on the Jackson path.
        String value = jsonReader.nextString();
        return StatusEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Left null when the JSON has no status key or carries a string that fromValue does not
   * recognise.
   */
  @JsonProperty("status")
  @SerializedName("status")
  private StatusEnum status = null;

  @JsonProperty("status_cause")
  @SerializedName("status_cause")
  private String statusCause = null;

  @JsonProperty("target_runtime_version")
  @SerializedName("target_runtime_version")
  private String targetRuntimeVersion = null;

  /** Test execution runtime to use */
  @JsonAdapter(ExecutionRunnerTypeEnum.Adapter.class)
  public enum ExecutionRunnerTypeEnum {
    /**
     * Constant names differ from their wire strings here: fromValue("cloud_java_v1") gives
     * JAVA_V1, but "java_v1" or "JAVA_V1" gives null.
     */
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

    @JsonCreator
    public static ExecutionRunnerTypeEnum fromValue(String text) {
      // Same exact, case-sensitive scan as in StatusEnum; the first constant whose string matches
      // wins.
      for (ExecutionRunnerTypeEnum b : ExecutionRunnerTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ExecutionRunnerTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ExecutionRunnerTypeEnum enumeration)
          throws IOException {
        // Emits "cloud_java_v1" or "cloud_nodejs_v2", never JAVA_V1 or NODEJS_V2.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ExecutionRunnerTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // An unrecognised runner string becomes null rather than failing the whole PlanRun read.
        return ExecutionRunnerTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @JsonProperty("execution_runner_type")
  @SerializedName("execution_runner_type")
  private ExecutionRunnerTypeEnum executionRunnerType = null;

  @JsonProperty("terminated_by_id")
  @SerializedName("terminated_by_id")
  private String terminatedById = null;

  @JsonProperty("scheduler_id")
  @SerializedName("scheduler_id")
  private String schedulerId = null;

  /** the type of trigger scheduling this plan run */
  @JsonAdapter(TriggerTypeEnum.Adapter.class)
  public enum TriggerTypeEnum {
    /**
     * The constants and their strings differ only in case, e.g. CUSTOMER_EVENT is sent as
     * "customer_event"; matching remains case-sensitive.
     */
    MANUAL("manual"),

    RETRY("retry"),

    SCHEDULE("schedule"),

    CUSTOMER_EVENT("customer_event"),

    INSIGHT("insight");

    private String value;

    TriggerTypeEnum(String value) {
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
    public static TriggerTypeEnum fromValue(String text) {
      // Returns the first constant whose wire string equals text; null text or an unknown value
      // yields null.
      for (TriggerTypeEnum b : TriggerTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<TriggerTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TriggerTypeEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TriggerTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // Unknown trigger strings read as null, which leaves triggerType unset.
        return TriggerTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @JsonProperty("trigger_type")
  @SerializedName("trigger_type")
  private TriggerTypeEnum triggerType = null;

  @JsonProperty("triggering_resource_id")
  @SerializedName("triggering_resource_id")
  private String triggeringResourceId = null;

  /**
   * A free-form string, not an enum, so no mapping or check is applied to it.
   */
  @JsonProperty("triggering_resource_type")
  @SerializedName("triggering_resource_type")
  private String triggeringResourceType = null;

  /**
   * Nested model kept by reference; its own JSON mapping, equals and toString are used when this
   * run is processed.
   */
  @JsonProperty("source_control")
  @SerializedName("source_control")
  private SourceControl sourceControl = null;

  @JsonProperty("source_control_tag_override")
  @SerializedName("source_control_tag_override")
  private String sourceControlTagOverride = null;

  /**
   * Boxed so that an unset time stays null rather than 0; no unit or conversion is applied in this
   * class.
   */
  @JsonProperty("created_time")
  @SerializedName("created_time")
  private Long createdTime = null;

  @JsonProperty("created_by_id")
  @SerializedName("created_by_id")
  private String createdById = null;

  @JsonProperty("schedule_time")
  @SerializedName("schedule_time")
  private Long scheduleTime = null;

  @JsonProperty("completed_time")
  @SerializedName("completed_time")
  private Long completedTime = null;

  @JsonProperty("last_updated_time")
  @SerializedName("last_updated_time")
  private Long lastUpdatedTime = null;

  @JsonProperty("last_updated_by_id")
  @SerializedName("last_updated_by_id")
  private String lastUpdatedById = null;

  /**
   * This class offers only a getter for scripts, so in Java code the list reaches this field
   * through the JSON libraries writing the annotated field.
   */
  @JsonProperty("scripts")
  @SerializedName("scripts")
  private List<PlanRunScripts> scripts = null;

  @JsonProperty("tags")
  @SerializedName("tags")
  private List<Tag> tags = null;

  @JsonProperty("ad_hoc_run_info")
  @SerializedName("ad_hoc_run_info")
  private AdHocRunInfo adHocRunInfo = null;

  @JsonProperty("run_policy")
  @SerializedName("run_policy")
  private RunPolicy runPolicy = null;

  @JsonProperty("deployment")
  @SerializedName("deployment")
  private Deployment deployment = null;

  @JsonProperty("deployments")
  @SerializedName("deployments")
  private List<Deployment> deployments = null;

  /**
   * Held as a raw string; nothing here parses or validates it.
   */
  @JsonProperty("execution_graph")
  @SerializedName("execution_graph")
  private String executionGraph = null;

  /**
   * Boxed Integer, so a missing count stays null and is distinct from 0; like retryOfId, it has
   * only a getter in this class.
   */
  @JsonProperty("retry_count")
  @SerializedName("retry_count")
  private Integer retryCount = null;

  @JsonProperty("retry_of_id")
  @SerializedName("retry_of_id")
  private String retryOfId = null;

  /**
   * Stores the value and returns this same instance so calls can be chained, e.g. new
   * PlanRun().id(a).status(StatusEnum.QUEUED). Apart from the return value it does exactly what
   * setId does, and the same holds for every fluent method below.
   */
  public PlanRun id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Object id. Set by system.
   *
   * @return id
   */
  @ApiModelProperty("Object id.  Set by system.")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public PlanRun cloudSafeId(String cloudSafeId) {
    this.cloudSafeId = cloudSafeId;
    return this;
  }

  /**
   * Cloud safe ID representation (e.g. GCP/email/Kubernetes safe)
   *
   * @return cloudSafeId
   */
  @ApiModelProperty("Cloud safe ID representation (e.g. GCP/email/Kubernetes safe)")
  public String getCloudSafeId() {
    return cloudSafeId;
  }

  public void setCloudSafeId(String cloudSafeId) {
    this.cloudSafeId = cloudSafeId;
  }

  public PlanRun runPolicyId(String runPolicyId) {
    this.runPolicyId = runPolicyId;
    return this;
  }

  /**
   * Object id. Set by system.
   *
   * @return runPolicyId
   */
  @ApiModelProperty("Object id.  Set by system.")
  public String getRunPolicyId() {
    return runPolicyId;
  }

  public void setRunPolicyId(String runPolicyId) {
    this.runPolicyId = runPolicyId;
  }

  public PlanRun organizationId(String organizationId) {
    this.organizationId = organizationId;
    return this;
  }

  /**
   * The organization that this run belongs to
   *
   * @return organizationId
   */
  @ApiModelProperty("The organization that this run belongs to")
  public String getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  /**
   * Still stored, serialized and compared like any other field; nothing in this class reads it or
   * derives it from other fields.
   */
  public PlanRun applicationId(String applicationId) {
    this.applicationId = applicationId;
    return this;
  }

  /**
   * DEPRECATED - The application that this run is for
   *
   * @return applicationId
   */
  @ApiModelProperty("DEPRECATED - The application that this run is for")
  public String getApplicationId() {
    return applicationId;
  }

  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }

  public PlanRun environmentId(String environmentId) {
    this.environmentId = environmentId;
    return this;
  }

  /**
   * DEPRECATED - The environment that this run is against
   *
   * @return environmentId
   */
  @ApiModelProperty("DEPRECATED - The environment that this run is against")
  public String getEnvironmentId() {
    return environmentId;
  }

  public void setEnvironmentId(String environmentId) {
    this.environmentId = environmentId;
  }

  /**
   * deploymentId and deploymentIds are independent fields. Setting one neither fills nor checks
   * the other, so a caller that sets both must keep them consistent.
   */
  public PlanRun deploymentId(String deploymentId) {
    this.deploymentId = deploymentId;
    return this;
  }

  /**
   * DEPRECATED - The deployment that this run is for
   *
   * @return deploymentId
   */
  @ApiModelProperty("DEPRECATED - The deployment that this run is for")
  public String getDeploymentId() {
    return deploymentId;
  }

  public void setDeploymentId(String deploymentId) {
    this.deploymentId = deploymentId;
  }

  /**
   * Keeps the list reference itself, so later changes made through the caller's list or through
   * addDeploymentIdsItem are seen by both.
   */
  public PlanRun deploymentIds(List<String> deploymentIds) {
    this.deploymentIds = deploymentIds;
    return this;
  }

  /**
   * Creates a new ArrayList on first use when the field is null, then appends. Duplicates and null
   * items are kept as given. If a list was set earlier, the item goes into that same list, so a
   * fixed-size or unmodifiable list passed in makes add throw UnsupportedOperationException.
   */
  public PlanRun addDeploymentIdsItem(String deploymentIdsItem) {
    if (this.deploymentIds == null) {
      this.deploymentIds = new ArrayList<>();
    }
    this.deploymentIds.add(deploymentIdsItem);
    return this;
  }

  /**
   * The deployment IDs associated with this run
   *
   * @return deploymentIds
   */
  @ApiModelProperty("The deployment IDs associated with this run")
  public List<String> getDeploymentIds() {
    return deploymentIds;
  }

  public void setDeploymentIds(List<String> deploymentIds) {
    this.deploymentIds = deploymentIds;
  }

  /**
   * Passing null clears the status. status and statusCause are separate fields, and neither method
   * changes the other.
   */
  public PlanRun status(StatusEnum status) {
    this.status = status;
    return this;
  }

  /**
   * Current status of the job
   *
   * @return status
   */
  @ApiModelProperty("Current status of the job")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public PlanRun statusCause(String statusCause) {
    this.statusCause = statusCause;
    return this;
  }

  /**
   * Cause for setting given status, such as failure cause. Updated in pairs with Status.
   *
   * @return statusCause
   */
  @ApiModelProperty(
      "Cause for setting given status, such as failure cause. Updated in pairs with Status.")
  public String getStatusCause() {
    return statusCause;
  }

  public void setStatusCause(String statusCause) {
    this.statusCause = statusCause;
  }

  public PlanRun targetRuntimeVersion(String targetRuntimeVersion) {
    this.targetRuntimeVersion = targetRuntimeVersion;
    return this;
  }

  /**
   * Target execution runtime image tag to execute
   *
   * @return targetRuntimeVersion
   */
  @ApiModelProperty("Target execution runtime image tag to execute")
  public String getTargetRuntimeVersion() {
    return targetRuntimeVersion;
  }

  public void setTargetRuntimeVersion(String targetRuntimeVersion) {
    this.targetRuntimeVersion = targetRuntimeVersion;
  }

  /**
   * Accepts only the two enum constants or null; an arbitrary runner string cannot be stored
   * through this type.
   */
  public PlanRun executionRunnerType(ExecutionRunnerTypeEnum executionRunnerType) {
    this.executionRunnerType = executionRunnerType;
    return this;
  }

  /**
   * Test execution runtime to use
   *
   * @return executionRunnerType
   */
  @ApiModelProperty("Test execution runtime to use")
  public ExecutionRunnerTypeEnum getExecutionRunnerType() {
    return executionRunnerType;
  }

  public void setExecutionRunnerType(ExecutionRunnerTypeEnum executionRunnerType) {
    this.executionRunnerType = executionRunnerType;
  }

  public PlanRun terminatedById(String terminatedById) {
    this.terminatedById = terminatedById;
    return this;
  }

  /**
   * The ID of the user who terminated this plan run
   *
   * @return terminatedById
   */
  @ApiModelProperty("The ID of the user who terminated this plan run")
  public String getTerminatedById() {
    return terminatedById;
  }

  public void setTerminatedById(String terminatedById) {
    this.terminatedById = terminatedById;
  }

  public PlanRun schedulerId(String schedulerId) {
    this.schedulerId = schedulerId;
    return this;
  }

  /**
   * the id of process that scheduled this plan run
   *
   * @return schedulerId
   */
  @ApiModelProperty("the id of process that scheduled this plan run")
  public String getSchedulerId() {
    return schedulerId;
  }

  public void setSchedulerId(String schedulerId) {
    this.schedulerId = schedulerId;
  }

  /**
   * triggerType and the triggering resource fields are set independently; no check ties a trigger
   * type to a resource id or type.
   */
  public PlanRun triggerType(TriggerTypeEnum triggerType) {
    this.triggerType = triggerType;
    return this;
  }

  /**
   * the type of trigger scheduling this plan run
   *
   * @return triggerType
   */
  @ApiModelProperty("the type of trigger scheduling this plan run")
  public TriggerTypeEnum getTriggerType() {
    return triggerType;
  }

  public void setTriggerType(TriggerTypeEnum triggerType) {
    this.triggerType = triggerType;
  }

  public PlanRun triggeringResourceId(String triggeringResourceId) {
    this.triggeringResourceId = triggeringResourceId;
    return this;
  }

  /**
   * the id of the entity that triggered the plan run
   *
   * @return triggeringResourceId
   */
  @ApiModelProperty("the id of the entity that triggered the plan run")
  public String getTriggeringResourceId() {
    return triggeringResourceId;
  }

  public void setTriggeringResourceId(String triggeringResourceId) {
    this.triggeringResourceId = triggeringResourceId;
  }

  public PlanRun triggeringResourceType(String triggeringResourceType) {
    this.triggeringResourceType = triggeringResourceType;
    return this;
  }

  /**
   * the type of the entity that triggered the plan run
   *
   * @return triggeringResourceType
   */
  @ApiModelProperty("the type of the entity that triggered the plan run")
  public String getTriggeringResourceType() {
    return triggeringResourceType;
  }

  public void setTriggeringResourceType(String triggeringResourceType) {
    this.triggeringResourceType = triggeringResourceType;
  }

  /**
   * Stores the given object by reference, so later changes to that SourceControl show up in this
   * run's equals, hashCode and toString.
   */
  public PlanRun sourceControl(SourceControl sourceControl) {
    this.sourceControl = sourceControl;
    return this;
  }

  /**
   * source control details associated with this plan run
   *
   * @return sourceControl
   */
  @ApiModelProperty("source control details associated with this plan run")
  public SourceControl getSourceControl() {
    return sourceControl;
  }

  public void setSourceControl(SourceControl sourceControl) {
    this.sourceControl = sourceControl;
  }

  public PlanRun sourceControlTagOverride(String sourceControlTagOverride) {
    this.sourceControlTagOverride = sourceControlTagOverride;
    return this;
  }

  /**
   * The source control tag override that was used for this plan run, if any
   *
   * @return sourceControlTagOverride
   */
  @ApiModelProperty("The source control tag override that was used for this plan run, if any")
  public String getSourceControlTagOverride() {
    return sourceControlTagOverride;
  }

  public void setSourceControlTagOverride(String sourceControlTagOverride) {
    this.sourceControlTagOverride = sourceControlTagOverride;
  }

  /**
   * Each time field is set independently; nothing here orders createdTime, scheduleTime and
   * completedTime or checks them against each other.
   */
  public PlanRun createdTime(Long createdTime) {
    this.createdTime = createdTime;
    return this;
  }

  /**
   * time the plan run was created
   *
   * @return createdTime
   */
  @ApiModelProperty("time the plan run was created")
  public Long getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(Long createdTime) {
    this.createdTime = createdTime;
  }

  public PlanRun createdById(String createdById) {
    this.createdById = createdById;
    return this;
  }

  /**
   * The ID of the user who created this plan run
   *
   * @return createdById
   */
  @ApiModelProperty("The ID of the user who created this plan run")
  public String getCreatedById() {
    return createdById;
  }

  public void setCreatedById(String createdById) {
    this.createdById = createdById;
  }

  public PlanRun scheduleTime(Long scheduleTime) {
    this.scheduleTime = scheduleTime;
    return this;
  }

  /**
   * time the plan run was scheduled
   *
   * @return scheduleTime
   */
  @ApiModelProperty("time the plan run was scheduled")
  public Long getScheduleTime() {
    return scheduleTime;
  }

  public void setScheduleTime(Long scheduleTime) {
    this.scheduleTime = scheduleTime;
  }

  public PlanRun completedTime(Long completedTime) {
    this.completedTime = completedTime;
    return this;
  }

  /**
   * time the plan run completed
   *
   * @return completedTime
   */
  @ApiModelProperty("time the plan run completed")
  public Long getCompletedTime() {
    return completedTime;
  }

  public void setCompletedTime(Long completedTime) {
    this.completedTime = completedTime;
  }

  public PlanRun lastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
    return this;
  }

  /**
   * time the plan run object was last updated
   *
   * @return lastUpdatedTime
   */
  @ApiModelProperty("time the plan run object was last updated")
  public Long getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  public void setLastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
  }

  public PlanRun lastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
    return this;
  }

  /**
   * The ID of the user who last updated this plan run
   *
   * @return lastUpdatedById
   */
  @ApiModelProperty("The ID of the user who last updated this plan run")
  public String getLastUpdatedById() {
    return lastUpdatedById;
  }

  public void setLastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
  }

  /**
   * Get scripts
   *
   * @return scripts
   */
  @ApiModelProperty("")
  public List<PlanRunScripts> getScripts() {
    return scripts;
  }

  /**
   * Replaces any earlier tags list, including items added through addTagsItem, with this
   * reference.
   */
  public PlanRun tags(List<Tag> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Same lazy creation as addDeploymentIdsItem: a new ArrayList when tags is null, otherwise
   * appends to the list already held.
   */
  public PlanRun addTagsItem(Tag tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<>();
    }
    this.tags.add(tagsItem);
    return this;
  }

  /**
   * Free text tags associated with this entity
   *
   * @return tags
   */
  @ApiModelProperty("Free text tags associated with this entity")
  public List<Tag> getTags() {
    return tags;
  }

  public void setTags(List<Tag> tags) {
    this.tags = tags;
  }

  public PlanRun adHocRunInfo(AdHocRunInfo adHocRunInfo) {
    this.adHocRunInfo = adHocRunInfo;
    return this;
  }

  /**
   * Get adHocRunInfo
   *
   * @return adHocRunInfo
   */
  @ApiModelProperty("")
  public AdHocRunInfo getAdHocRunInfo() {
    return adHocRunInfo;
  }

  public void setAdHocRunInfo(AdHocRunInfo adHocRunInfo) {
    this.adHocRunInfo = adHocRunInfo;
  }

  /**
   * Stores the given RunPolicy by reference; no copy is taken here, so the snapshot is whatever
   * object the caller or deserializer supplies.
   */
  public PlanRun runPolicy(RunPolicy runPolicy) {
    this.runPolicy = runPolicy;
    return this;
  }

  /**
   * Copy of the associated Plan at the time this run was created
   *
   * @return runPolicy
   */
  @ApiModelProperty("Copy of the associated Plan at the time this run was created")
  public RunPolicy getRunPolicy() {
    return runPolicy;
  }

  public void setRunPolicy(RunPolicy runPolicy) {
    this.runPolicy = runPolicy;
  }

  /**
   * deployment and deployments are separate fields; setting one does not add to or replace the
   * other.
   */
  public PlanRun deployment(Deployment deployment) {
    this.deployment = deployment;
    return this;
  }

  /**
   * DEPRECATED - Copy of the associated Deployment at the time this run was created
   *
   * @return deployment
   */
  @ApiModelProperty(
      "DEPRECATED - Copy of the associated Deployment at the time this run was created")
  public Deployment getDeployment() {
    return deployment;
  }

  public void setDeployment(Deployment deployment) {
    this.deployment = deployment;
  }

  public PlanRun deployments(List<Deployment> deployments) {
    this.deployments = deployments;
    return this;
  }

  /**
   * Creates the list lazily when null and appends otherwise, with the same shared-list rules as
   * addDeploymentIdsItem.
   */
  public PlanRun addDeploymentsItem(Deployment deploymentsItem) {
    if (this.deployments == null) {
      this.deployments = new ArrayList<>();
    }
    this.deployments.add(deploymentsItem);
    return this;
  }

  /**
   * Copy of the associated Deployments at the time this run was created
   *
   * @return deployments
   */
  @ApiModelProperty("Copy of the associated Deployments at the time this run was created")
  public List<Deployment> getDeployments() {
    return deployments;
  }

  public void setDeployments(List<Deployment> deployments) {
    this.deployments = deployments;
  }

  public PlanRun executionGraph(String executionGraph) {
    this.executionGraph = executionGraph;
    return this;
  }

  /**
   * Graph describing how the journey runs in this plan run will execute
   *
   * @return executionGraph
   */
  @ApiModelProperty(
      "Graph describing how the journey runs in this plan run will execute")
  public String getExecutionGraph() {
    return executionGraph;
  }

  public void setExecutionGraph(String executionGraph) {
    this.executionGraph = executionGraph;
  }

  /**
   * Indicates the retry count for this plan run (0 = initial run, 1 = first retry, etc.)
   *
   * @return retryCount
   */
  @ApiModelProperty(
      "Indicates the retry count for this plan run (0 = initial run, 1 = first retry, etc.)")
  public Integer getRetryCount() {
    // Null here means the JSON carried no retry_count; a first run and a missing value are not the
    // same.
    return retryCount;
  }

  /**
   * The ID of the plan run that triggered this retry
   *
   * @return retryOfId
   */
  @ApiModelProperty("The ID of the plan run that triggered this retry")
  public String getRetryOfId() {
    // Only readable from Java in this class; the value comes from JSON through the annotated
    // field.
    return retryOfId;
  }

  @Override
  public boolean equals(Object o) {
    // Identity check first, so comparing a run with itself skips all field comparisons.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain PlanRun
    // even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlanRun planRun = (PlanRun) o;
    // Compares all 34 fields with Objects.equals, which treats two nulls as equal. Lists compare
    // element by element in order, so [a, b] differs from [b, a]. Nested models such as
    // SourceControl or RunPolicy compare through their own equals.
    return Objects.equals(this.id, planRun.id)
        && Objects.equals(this.cloudSafeId, planRun.cloudSafeId)
        && Objects.equals(this.runPolicyId, planRun.runPolicyId)
        && Objects.equals(this.organizationId, planRun.organizationId)
        && Objects.equals(this.applicationId, planRun.applicationId)
        && Objects.equals(this.environmentId, planRun.environmentId)
        && Objects.equals(this.deploymentId, planRun.deploymentId)
        && Objects.equals(this.deploymentIds, planRun.deploymentIds)
        && Objects.equals(this.status, planRun.status)
        && Objects.equals(this.statusCause, planRun.statusCause)
        && Objects.equals(this.targetRuntimeVersion, planRun.targetRuntimeVersion)
        && Objects.equals(this.executionRunnerType, planRun.executionRunnerType)
        && Objects.equals(this.terminatedById, planRun.terminatedById)
        && Objects.equals(this.schedulerId, planRun.schedulerId)
        && Objects.equals(this.triggerType, planRun.triggerType)
        && Objects.equals(this.triggeringResourceId, planRun.triggeringResourceId)
        && Objects.equals(this.triggeringResourceType, planRun.triggeringResourceType)
        && Objects.equals(this.sourceControl, planRun.sourceControl)
        && Objects.equals(this.sourceControlTagOverride, planRun.sourceControlTagOverride)
        && Objects.equals(this.createdTime, planRun.createdTime)
        && Objects.equals(this.createdById, planRun.createdById)
        && Objects.equals(this.scheduleTime, planRun.scheduleTime)
        && Objects.equals(this.completedTime, planRun.completedTime)
        && Objects.equals(this.lastUpdatedTime, planRun.lastUpdatedTime)
        && Objects.equals(this.lastUpdatedById, planRun.lastUpdatedById)
        && Objects.equals(this.scripts, planRun.scripts)
        && Objects.equals(this.tags, planRun.tags)
        && Objects.equals(this.adHocRunInfo, planRun.adHocRunInfo)
        && Objects.equals(this.runPolicy, planRun.runPolicy)
        && Objects.equals(this.deployment, planRun.deployment)
        && Objects.equals(this.deployments, planRun.deployments)
        && Objects.equals(this.executionGraph, planRun.executionGraph)
        && Objects.equals(this.retryCount, planRun.retryCount)
        && Objects.equals(this.retryOfId, planRun.retryOfId);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal runs give equal hashes. Because
    // every field is mutable, changing one after storing the run in a HashSet or as a HashMap key
    // changes its hash and the entry can no longer be found.
    return Objects.hash(
        id,
        cloudSafeId,
        runPolicyId,
        organizationId,
        applicationId,
        environmentId,
        deploymentId,
        deploymentIds,
        status,
        statusCause,
        targetRuntimeVersion,
        executionRunnerType,
        terminatedById,
        schedulerId,
        triggerType,
        triggeringResourceId,
        triggeringResourceType,
        sourceControl,
        sourceControlTagOverride,
        createdTime,
        createdById,
        scheduleTime,
        completedTime,
        lastUpdatedTime,
        lastUpdatedById,
        scripts,
        tags,
        adHocRunInfo,
        runPolicy,
        deployment,
        deployments,
        executionGraph,
        retryCount,
        retryOfId);
  }

  @Override
  public String toString() {

    // Builds a multi-line dump with one "name: value" line per field, in the same order that
    // equals uses.
    StringBuilder sb = new StringBuilder();
    sb.append("class PlanRun {\n");

    // Every field value goes through toIndentedString, so null prints as the word null and nested
    // multi-line values stay aligned under their field.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    cloudSafeId: ").append(toIndentedString(cloudSafeId)).append("\n");
    sb.append("    runPolicyId: ").append(toIndentedString(runPolicyId)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    applicationId: ").append(toIndentedString(applicationId)).append("\n");
    sb.append("    environmentId: ").append(toIndentedString(environmentId)).append("\n");
    sb.append("    deploymentId: ").append(toIndentedString(deploymentId)).append("\n");
    sb.append("    deploymentIds: ").append(toIndentedString(deploymentIds)).append("\n");
    // Prints the enum's wire string, e.g. "queued", because StatusEnum.toString returns its value.
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    statusCause: ").append(toIndentedString(statusCause)).append("\n");
    sb.append("    targetRuntimeVersion: ")
        .append(toIndentedString(targetRuntimeVersion))
        .append("\n");
    sb.append("    executionRunnerType: ")
        .append(toIndentedString(executionRunnerType))
        .append("\n");
    sb.append("    terminatedById: ").append(toIndentedString(terminatedById)).append("\n");
    sb.append("    schedulerId: ").append(toIndentedString(schedulerId)).append("\n");
    sb.append("    triggerType: ").append(toIndentedString(triggerType)).append("\n");
    sb.append("    triggeringResourceId: ")
        .append(toIndentedString(triggeringResourceId))
        .append("\n");
    sb.append("    triggeringResourceType: ")
        .append(toIndentedString(triggeringResourceType))
        .append("\n");
    sb.append("    sourceControl: ").append(toIndentedString(sourceControl)).append("\n");
    sb.append("    sourceControlTagOverride: ")
        .append(toIndentedString(sourceControlTagOverride))
        .append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    createdById: ").append(toIndentedString(createdById)).append("\n");
    sb.append("    scheduleTime: ").append(toIndentedString(scheduleTime)).append("\n");
    sb.append("    completedTime: ").append(toIndentedString(completedTime)).append("\n");
    sb.append("    lastUpdatedTime: ").append(toIndentedString(lastUpdatedTime)).append("\n");
    sb.append("    lastUpdatedById: ").append(toIndentedString(lastUpdatedById)).append("\n");
    // A list prints through its own toString, so its elements usually appear as one bracketed line
    // unless an element spans several lines.
    sb.append("    scripts: ").append(toIndentedString(scripts)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    adHocRunInfo: ").append(toIndentedString(adHocRunInfo)).append("\n");
    sb.append("    runPolicy: ").append(toIndentedString(runPolicy)).append("\n");
    sb.append("    deployment: ").append(toIndentedString(deployment)).append("\n");
    sb.append("    deployments: ").append(toIndentedString(deployments)).append("\n");
    sb.append("    executionGraph: ").append(toIndentedString(executionGraph)).append("\n");
    sb.append("    retryCount: ").append(toIndentedString(retryCount)).append("\n");
    sb.append("    retryOfId: ").append(toIndentedString(retryOfId)).append("\n");
    // The closing brace has no trailing newline, so the result can be nested inside another
    // model's toString.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the literal "null" instead of calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so a nested model's lines sit under its field. For
    // example, "class Tag {\n    name: x\n}" becomes "class Tag {\n        name: x\n    }", and a
    // single-line value is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
