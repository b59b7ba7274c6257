/*
 * Holds the summary of one run as a mutable bean that both Jackson and Gson can read and write,
 * because every field carries matching JsonProperty and SerializedName keys. Each field has three
 * accessors: a fluent setter that returns this for chaining, a plain getter, and a void setter.
 * Two nested enums map fixed lowercase wire strings to constants. Jackson reaches them through
 * JsonValue and JsonCreator, and Gson through each enum's own Adapter. An unknown wire string
 * becomes null rather than an error. equals, hashCode and toString all walk the same fields in the
 * same order, so a field added to the class must be added to all three to keep them consistent.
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
 * simplified summary of a journey run
 */
@ApiModel(description = "simplified summary of a journey run")


public class TestRunSummary {
  /**
   * The Jackson key and the Gson key are the same snake_case string, so both libraries map the
   * JSON key "application_id" to this field. Changing one annotation without the other would make
   * the two libraries read and write different keys for the same value.
   */
  @JsonProperty("application_id")  @SerializedName("application_id")
  private String applicationId = null;

  @JsonProperty("browser")  @SerializedName("browser")
  private String browser = null;

  @JsonProperty("browser_version")  @SerializedName("browser_version")
  private String browserVersion = null;

  /**
   * The time fields use the boxed Long rather than long, so a key missing from the JSON leaves the
   * field null instead of 0. Callers must null-check before unboxing.
   */
  @JsonProperty("created_time")  @SerializedName("created_time")
  private Long createdTime = null;

  /**
   * Nothing here checks endTime against startTime or createdTime. Any ordering between them is up
   * to the code that fills them in.
   */
  @JsonProperty("end_time")  @SerializedName("end_time")
  private Long endTime = null;

  @JsonProperty("environment_id")  @SerializedName("environment_id")
  private String environmentId = null;

  @JsonProperty("failure_category_id")  @SerializedName("failure_category_id")
  private String failureCategoryId = null;

  /**
   * A boxed Boolean gives three states: true, false, or null when the key was absent. Its getter
   * is named isIsAdHocRun, not getIsAdHocRun.
   */
  @JsonProperty("is_ad_hoc_run")  @SerializedName("is_ad_hoc_run")
  private Boolean isAdHocRun = null;

  @JsonProperty("journey_id")  @SerializedName("journey_id")
  private String journeyId = null;

  @JsonProperty("journey_invariant_id")  @SerializedName("journey_invariant_id")
  private String journeyInvariantId = null;

  @JsonProperty("journey_run_id")  @SerializedName("journey_run_id")
  private String journeyRunId = null;

  /**
   * Starts as null, not as an empty list. A summary with no labels key keeps null, which is not
   * equal to a summary whose labels list is empty.
   */
  @JsonProperty("labels")  @SerializedName("labels")
  private List<String> labels = null;

  @JsonProperty("plan_id")  @SerializedName("plan_id")
  private String planId = null;

  @JsonProperty("source_control_revision")  @SerializedName("source_control_revision")
  private String sourceControlRevision = null;

  @JsonProperty("start_time")  @SerializedName("start_time")
  private Long startTime = null;

  @JsonProperty("status")  @SerializedName("status")
  private String status = null;

  @JsonProperty("triggering_resource_id")  @SerializedName("triggering_resource_id")
  private String triggeringResourceId = null;

  @JsonProperty("triggering_resource_type")  @SerializedName("triggering_resource_type")
  private String triggeringResourceType = null;

  @JsonProperty("workspace_id")  @SerializedName("workspace_id")
  private String workspaceId = null;

  @JsonProperty("execution_runner_version")  @SerializedName("execution_runner_version")
  private String executionRunnerVersion = null;

  @JsonProperty("emulation_mode")  @SerializedName("emulation_mode")
  private String emulationMode = null;

  /**
   * This id is a free-form String. The preset type below is restricted to the enum's fixed set of
   * wire strings.
   */
  @JsonProperty("device_emulation_id")  @SerializedName("device_emulation_id")
  private String deviceEmulationId = null;

  /**
   * Gets or Sets deviceEmulationPresetType
   */
  @JsonAdapter(DeviceEmulationPresetTypeEnum.Adapter.class)
  public enum DeviceEmulationPresetTypeEnum {
    /**
     * Each constant carries its exact wire string in the constructor argument. The constant name
     * and the string are independent, so a new preset needs both, and the string must match the
     * JSON byte for byte because lookup is case-sensitive.
     */
    BLACKBERRY_PLAYBOOK("blackberry_playbook"),

    BLACKBERRY_Z30("blackberry_z30"),

    GALAXY_FOLD("galaxy_fold"),

    GALAXY_NOTE_3("galaxy_note_3"),

    GALAXY_NOTE_II("galaxy_note_ii"),

    GALAXY_S5("galaxy_s5"),

    GALAXY_S6("galaxy_s6"),

    GALAXY_S8("galaxy_s8"),

    GALAXY_S21("galaxy_s21"),

    GALAXY_S_III("galaxy_s_iii"),

    GALAXY_TAB_S7("galaxy_tab_s7"),

    IPAD("ipad"),

    IPAD_AIR_2020("ipad_air_2020"),

    IPAD_MINI("ipad_mini"),

    IPAD_MINI_4("ipad_mini_4"),

    IPAD_PRO("ipad_pro"),

    IPAD_TEN_POINT_TWO("ipad_ten_point_two"),

    IPHONE_11_PRO_MAX("iphone_11_pro_max"),

    IPHONE_11("iphone_11"),

    IPHONE_12("iphone_12"),

    IPHONE_12_PRO_MAX("iphone_12_pro_max"),

    IPHONE_4("iphone_4"),

    IPHONE_5_SE("iphone_5_se"),

    IPHONE_6_7_8("iphone_6_7_8"),

    IPHONE_6_7_8_PLUS("iphone_6_7_8_plus"),

    IPHONE_X("iphone_x"),

    JIOPHONE_2("jiophone_2"),

    KINDLE_FIRE_HDX("kindle_fire_hdx"),

    LAPTOP_WITH_HIDPI_SCREEN("laptop_with_hidpi_screen"),

    LAPTOP_WITH_MDPI_SCREEN("laptop_with_mdpi_screen"),

    LAPTOP_WITH_TOUCH("laptop_with_touch"),

    LG_OPTIMUS_L70("lg_optimus_l70"),

    MICROSOFT_LUMIA_550("microsoft_lumia_550"),

    MICROSOFT_LUMIA_950("microsoft_lumia_950"),

    MOTO_G4("moto_g4"),

    NEXUS_4("nexus_4"),

    NEXUS_5("nexus_5"),

    NEXUS_5X("nexus_5x"),

    NEXUS_6("nexus_6"),

    NEXUS_6P("nexus_6p"),

    NEXUS_7("nexus_7"),

    NEXUS_10("nexus_10"),

    NOKIA_LUMIA_520("nokia_lumia_520"),

    NOKIA_N9("nokia_n9"),

    PIXEL_2("pixel_2"),

    PIXEL_2_XL("pixel_2_xl"),

    PIXEL_6("pixel_6"),

    SURFACE_DUO("surface_duo");

    /**
     * Set once by the constructor from a string literal, so it is never null for any declared
     * constant.
     */
    private String value;

    DeviceEmulationPresetTypeEnum(String value) {
      this.value = value;
    }

    /**
     * JsonValue makes Jackson write this string instead of the constant name, so IPHONE_X is
     * written as "iphone_x".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name, so string concatenation and the
      // outer toString show "ipad_mini" and not IPAD_MINI.
      return String.valueOf(value);
    }

    @JsonCreator
    public static DeviceEmulationPresetTypeEnum fromValue(String text) {
      // A linear scan over values() with no cached map. With about fifty constants the cost is
      // small, but it runs on every deserialized value.
      for (DeviceEmulationPresetTypeEnum b : DeviceEmulationPresetTypeEnum.values()) {
        // An exact, case-sensitive equals against the caller's text. "IPAD" or "ipad " does not
        // match, and a null text never matches because equals(null) is false.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Reached for null or unrecognised text, so a preset the server adds later is read as null
      // rather than raising an error. Callers cannot tell an unknown preset from a missing one.
      return null;
    }

    /**
     * The JsonAdapter annotation on the enum points Gson at this class, so Gson uses it wherever
     * the enum type appears, including the field below, without any registration on the Gson
     * builder.
     */
    public static class Adapter extends TypeAdapter<DeviceEmulationPresetTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DeviceEmulationPresetTypeEnum enumeration) throws IOException {
        // Writes the wire string, not the constant name, matching what Jackson produces through
        // getValue.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DeviceEmulationPresetTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the current token as a string, then maps it through the same lookup Jackson uses.
        // Both libraries therefore accept exactly the same set of strings.
        String value =  jsonReader.nextString();
        // Unrecognised text comes back as null here too, mirroring fromValue's behaviour for
        // Jackson.
        return DeviceEmulationPresetTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }


  /**
   * Typed as the enum, so on both the read and the write paths the conversion goes through the
   * enum's annotations and adapter rather than through the plain constant name.
   */
  @JsonProperty("device_emulation_preset_type")  @SerializedName("device_emulation_preset_type")
  private DeviceEmulationPresetTypeEnum deviceEmulationPresetType = null;

  @JsonProperty("device_emulation_name")  @SerializedName("device_emulation_name")
  private String deviceEmulationName = null;

  /**
   * Gets or Sets deviceEmulationOrientation
   */
  @JsonAdapter(DeviceEmulationOrientationEnum.Adapter.class)
  public enum DeviceEmulationOrientationEnum {
    /**
     * The four orientation wire strings. They follow the same rules as the preset enum: the match
     * is exact and case-sensitive, and anything else reads as null.
     */
    PORTRAIT_PRIMARY("portrait_primary"),

    PORTRAIT_SECONDARY("portrait_secondary"),

    LANDSCAPE_PRIMARY("landscape_primary"),

    LANDSCAPE_SECONDARY("landscape_secondary");

    private String value;

    DeviceEmulationOrientationEnum(String value) {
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
    public static DeviceEmulationOrientationEnum fromValue(String text) {
      // The same linear scan as the preset lookup. For example, "landscape_primary" returns
      // LANDSCAPE_PRIMARY, while "LANDSCAPE_PRIMARY" returns null.
      for (DeviceEmulationOrientationEnum b : DeviceEmulationOrientationEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<DeviceEmulationOrientationEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DeviceEmulationOrientationEnum enumeration) throws IOException {
        // Emits the lowercase wire string, so a value written by Gson can be read back by either
        // library.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DeviceEmulationOrientationEnum read(final JsonReader jsonReader) throws IOException {
        // The token read here is resolved by the shared fromValue lookup. Any unknown orientation
        // therefore reads as null instead of failing the parse.
        String value =  jsonReader.nextString();
        return DeviceEmulationOrientationEnum.fromValue(String.valueOf(value));
      }
    }
  }


  @JsonProperty("device_emulation_orientation")  @SerializedName("device_emulation_orientation")
  private DeviceEmulationOrientationEnum deviceEmulationOrientation = null;

  /**
   * A boxed Double, so an absent key stays null and is distinct from 0.0.
   */
  @JsonProperty("cumulative_speed_index")  @SerializedName("cumulative_speed_index")
  private Double cumulativeSpeedIndex = null;

  /**
   * The fluent form assigns the field and returns this, so calls chain, for example new
   * TestRunSummary().applicationId("a").browser("b"). Every other fluent setter in the class
   * follows the same pattern.
   */
  public TestRunSummary applicationId(String applicationId) {
    this.applicationId = applicationId;
    return this;
  }

   /**
   * the application id
   * @return applicationId
  **/
  @ApiModelProperty("the application id")
  public String getApplicationId() {
    return applicationId;
  }

  /**
   * The void setter gives bean-style access for code that expects setX. It stores the argument
   * exactly as the fluent form does, with no validation.
   */
  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }

  public TestRunSummary browser(String browser) {
    this.browser = browser;
    return this;
  }

   /**
   * runtime browser type
   * @return browser
  **/
  @ApiModelProperty("runtime browser type")
  public String getBrowser() {
    return browser;
  }

  public void setBrowser(String browser) {
    this.browser = browser;
  }

  public TestRunSummary browserVersion(String browserVersion) {
    this.browserVersion = browserVersion;
    return this;
  }

   /**
   * runtime browser version
   * @return browserVersion
  **/
  @ApiModelProperty("runtime browser version")
  public String getBrowserVersion() {
    return browserVersion;
  }

  public void setBrowserVersion(String browserVersion) {
    this.browserVersion = browserVersion;
  }

  public TestRunSummary createdTime(Long createdTime) {
    this.createdTime = createdTime;
    return this;
  }

   /**
   * the time the journeyRun object was created
   * @return createdTime
  **/
  @ApiModelProperty("the time the journeyRun object was created")
  public Long getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(Long createdTime) {
    this.createdTime = createdTime;
  }

  public TestRunSummary endTime(Long endTime) {
    this.endTime = endTime;
    return this;
  }

   /**
   * the time the run ended
   * @return endTime
  **/
  @ApiModelProperty("the time the run ended")
  public Long getEndTime() {
    return endTime;
  }

  public void setEndTime(Long endTime) {
    this.endTime = endTime;
  }

  public TestRunSummary environmentId(String environmentId) {
    this.environmentId = environmentId;
    return this;
  }

   /**
   * the environment id
   * @return environmentId
  **/
  @ApiModelProperty("the environment id")
  public String getEnvironmentId() {
    return environmentId;
  }

  public void setEnvironmentId(String environmentId) {
    this.environmentId = environmentId;
  }

  public TestRunSummary failureCategoryId(String failureCategoryId) {
    this.failureCategoryId = failureCategoryId;
    return this;
  }

   /**
   * the failure category id
   * @return failureCategoryId
  **/
  @ApiModelProperty("the failure category id")
  public String getFailureCategoryId() {
    return failureCategoryId;
  }

  public void setFailureCategoryId(String failureCategoryId) {
    this.failureCategoryId = failureCategoryId;
  }

  /**
   * The fluent setter shares the field's name. Passing null clears the flag back to the absent
   * state.
   */
  public TestRunSummary isAdHocRun(Boolean isAdHocRun) {
    this.isAdHocRun = isAdHocRun;
    return this;
  }

   /**
   * true if the run was ad hoc
   * @return isAdHocRun
  **/
  @ApiModelProperty("true if the run was ad hoc")
  public Boolean isIsAdHocRun() {
    // Returns the boxed value as is. Unboxing it into a primitive boolean when the key was absent
    // throws NullPointerException.
    return isAdHocRun;
  }

  public void setIsAdHocRun(Boolean isAdHocRun) {
    this.isAdHocRun = isAdHocRun;
  }

  public TestRunSummary journeyId(String journeyId) {
    this.journeyId = journeyId;
    return this;
  }

   /**
   * the journey id
   * @return journeyId
  **/
  @ApiModelProperty("the journey id")
  public String getJourneyId() {
    return journeyId;
  }

  public void setJourneyId(String journeyId) {
    this.journeyId = journeyId;
  }

  public TestRunSummary journeyInvariantId(String journeyInvariantId) {
    this.journeyInvariantId = journeyInvariantId;
    return this;
  }

   /**
   * the journey invariant id
   * @return journeyInvariantId
  **/
  @ApiModelProperty("the journey invariant id")
  public String getJourneyInvariantId() {
    return journeyInvariantId;
  }

  public void setJourneyInvariantId(String journeyInvariantId) {
    this.journeyInvariantId = journeyInvariantId;
  }

  public TestRunSummary journeyRunId(String journeyRunId) {
    this.journeyRunId = journeyRunId;
    return this;
  }

   /**
   * the journey run id
   * @return journeyRunId
  **/
  @ApiModelProperty("the journey run id")
  public String getJourneyRunId() {
    return journeyRunId;
  }

  public void setJourneyRunId(String journeyRunId) {
    this.journeyRunId = journeyRunId;
  }

  public TestRunSummary labels(List<String> labels) {
    // Stores the caller's list reference itself. Later changes the caller makes to that list show
    // up in this object and change its equals and hashCode results.
    this.labels = labels;
    return this;
  }

  public TestRunSummary addLabelsItem(String labelsItem) {
    // Creates the list lazily on the first add, so calling addLabelsItem on a fresh summary works
    // without first calling labels or setLabels.
    if (this.labels == null) {
      this.labels = new ArrayList<String>();
    }
    // Duplicates and null items are appended as given, in call order. If a fixed-size or
    // unmodifiable list was set earlier, add throws UnsupportedOperationException under the List
    // contract.
    this.labels.add(labelsItem);
    return this;
  }

   /**
   * the journey labels
   * @return labels
  **/
  @ApiModelProperty("the journey labels")
  public List<String> getLabels() {
    // Returns the live list, or null if nothing was ever set or added. Edits made through the
    // returned list change this object.
    return labels;
  }

  public void setLabels(List<String> labels) {
    // Replaces the list reference outright, discarding anything collected by earlier addLabelsItem
    // calls.
    this.labels = labels;
  }

  public TestRunSummary planId(String planId) {
    this.planId = planId;
    return this;
  }

   /**
   * the plan id
   * @return planId
  **/
  @ApiModelProperty("the plan id")
  public String getPlanId() {
    return planId;
  }

  public void setPlanId(String planId) {
    this.planId = planId;
  }

  public TestRunSummary sourceControlRevision(String sourceControlRevision) {
    this.sourceControlRevision = sourceControlRevision;
    return this;
  }

   /**
   * the source control revision
   * @return sourceControlRevision
  **/
  @ApiModelProperty("the source control revision")
  public String getSourceControlRevision() {
    return sourceControlRevision;
  }

  public void setSourceControlRevision(String sourceControlRevision) {
    this.sourceControlRevision = sourceControlRevision;
  }

  public TestRunSummary startTime(Long startTime) {
    this.startTime = startTime;
    return this;
  }

   /**
   * the time the run started
   * @return startTime
  **/
  @ApiModelProperty("the time the run started")
  public Long getStartTime() {
    return startTime;
  }

  public void setStartTime(Long startTime) {
    this.startTime = startTime;
  }

  public TestRunSummary status(String status) {
    this.status = status;
    return this;
  }

   /**
   * the run&#39;s status
   * @return status
  **/
  @ApiModelProperty("the run's status")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public TestRunSummary triggeringResourceId(String triggeringResourceId) {
    this.triggeringResourceId = triggeringResourceId;
    return this;
  }

   /**
   * the triggering resource id
   * @return triggeringResourceId
  **/
  @ApiModelProperty("the triggering resource id")
  public String getTriggeringResourceId() {
    return triggeringResourceId;
  }

  public void setTriggeringResourceId(String triggeringResourceId) {
    this.triggeringResourceId = triggeringResourceId;
  }

  public TestRunSummary triggeringResourceType(String triggeringResourceType) {
    this.triggeringResourceType = triggeringResourceType;
    return this;
  }

   /**
   * the triggering resource type
   * @return triggeringResourceType
  **/
  @ApiModelProperty("the triggering resource type")
  public String getTriggeringResourceType() {
    return triggeringResourceType;
  }

  public void setTriggeringResourceType(String triggeringResourceType) {
    this.triggeringResourceType = triggeringResourceType;
  }

  public TestRunSummary workspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
    return this;
  }

   /**
   * the workspace id
   * @return workspaceId
  **/
  @ApiModelProperty("the workspace id")
  public String getWorkspaceId() {
    return workspaceId;
  }

  public void setWorkspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
  }

  public TestRunSummary executionRunnerVersion(String executionRunnerVersion) {
    this.executionRunnerVersion = executionRunnerVersion;
    return this;
  }

   /**
   * the version of the runner the execution occured on
   * @return executionRunnerVersion
  **/
  @ApiModelProperty("the version of the runner the execution occured on")
  public String getExecutionRunnerVersion() {
    return executionRunnerVersion;
  }

  public void setExecutionRunnerVersion(String executionRunnerVersion) {
    this.executionRunnerVersion = executionRunnerVersion;
  }

  public TestRunSummary emulationMode(String emulationMode) {
    this.emulationMode = emulationMode;
    return this;
  }

   /**
   * desktop or mobile web emulation used for run
   * @return emulationMode
  **/
  @ApiModelProperty("desktop or mobile web emulation used for run")
  public String getEmulationMode() {
    return emulationMode;
  }

  public void setEmulationMode(String emulationMode) {
    this.emulationMode = emulationMode;
  }

  public TestRunSummary deviceEmulationId(String deviceEmulationId) {
    this.deviceEmulationId = deviceEmulationId;
    return this;
  }

   /**
   * device ID, if any, for an emulated device run
   * @return deviceEmulationId
  **/
  @ApiModelProperty("device ID, if any, for an emulated device run")
  public String getDeviceEmulationId() {
    return deviceEmulationId;
  }

  public void setDeviceEmulationId(String deviceEmulationId) {
    this.deviceEmulationId = deviceEmulationId;
  }

  public TestRunSummary deviceEmulationPresetType(DeviceEmulationPresetTypeEnum deviceEmulationPresetType) {
    // Accepts null, which is also what an unknown wire string deserializes to.
    this.deviceEmulationPresetType = deviceEmulationPresetType;
    return this;
  }

   /**
   * device preset type, if any, for an emulated device run
   * @return deviceEmulationPresetType
  **/
  @ApiModelProperty("device preset type, if any, for an emulated device run")
  public DeviceEmulationPresetTypeEnum getDeviceEmulationPresetType() {
    return deviceEmulationPresetType;
  }

  public void setDeviceEmulationPresetType(DeviceEmulationPresetTypeEnum deviceEmulationPresetType) {
    this.deviceEmulationPresetType = deviceEmulationPresetType;
  }

  public TestRunSummary deviceEmulationName(String deviceEmulationName) {
    this.deviceEmulationName = deviceEmulationName;
    return this;
  }

   /**
   * device name if an emulated device run
   * @return deviceEmulationName
  **/
  @ApiModelProperty("device name if an emulated device run")
  public String getDeviceEmulationName() {
    return deviceEmulationName;
  }

  public void setDeviceEmulationName(String deviceEmulationName) {
    this.deviceEmulationName = deviceEmulationName;
  }

  public TestRunSummary deviceEmulationOrientation(DeviceEmulationOrientationEnum deviceEmulationOrientation) {
    // As with the preset type, a null here can mean either that no orientation was set or that the
    // JSON held an unrecognised orientation string.
    this.deviceEmulationOrientation = deviceEmulationOrientation;
    return this;
  }

   /**
   * orientation used if an emulated device run
   * @return deviceEmulationOrientation
  **/
  @ApiModelProperty("orientation used if an emulated device run")
  public DeviceEmulationOrientationEnum getDeviceEmulationOrientation() {
    return deviceEmulationOrientation;
  }

  public void setDeviceEmulationOrientation(DeviceEmulationOrientationEnum deviceEmulationOrientation) {
    this.deviceEmulationOrientation = deviceEmulationOrientation;
  }

  public TestRunSummary cumulativeSpeedIndex(Double cumulativeSpeedIndex) {
    this.cumulativeSpeedIndex = cumulativeSpeedIndex;
    return this;
  }

   /**
   * cumulative load time in millis for all the steps
   * @return cumulativeSpeedIndex
  **/
  @ApiModelProperty("cumulative load time in millis for all the steps")
  public Double getCumulativeSpeedIndex() {
    return cumulativeSpeedIndex;
  }

  public void setCumulativeSpeedIndex(Double cumulativeSpeedIndex) {
    this.cumulativeSpeedIndex = cumulativeSpeedIndex;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check short-circuits the field-by-field comparison when both references are the
    // same object.
    if (this == o) {
      return true;
    }
    // Compares getClass rather than using instanceof, so an instance of a subclass never equals a
    // plain TestRunSummary. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TestRunSummary testRunSummary = (TestRunSummary) o;
    // Objects.equals compares each pair safely when either side is null. labels compare through
    // List.equals, element by element and in order. Enum fields compare by identity.
    // cumulativeSpeedIndex uses Double.equals, so NaN equals NaN but 0.0 does not equal -0.0.
    return Objects.equals(this.applicationId, testRunSummary.applicationId) &&
        Objects.equals(this.browser, testRunSummary.browser) &&
        Objects.equals(this.browserVersion, testRunSummary.browserVersion) &&
        Objects.equals(this.createdTime, testRunSummary.createdTime) &&
        Objects.equals(this.endTime, testRunSummary.endTime) &&
        Objects.equals(this.environmentId, testRunSummary.environmentId) &&
        Objects.equals(this.failureCategoryId, testRunSummary.failureCategoryId) &&
        Objects.equals(this.isAdHocRun, testRunSummary.isAdHocRun) &&
        Objects.equals(this.journeyId, testRunSummary.journeyId) &&
        Objects.equals(this.journeyInvariantId, testRunSummary.journeyInvariantId) &&
        Objects.equals(this.journeyRunId, testRunSummary.journeyRunId) &&
        Objects.equals(this.labels, testRunSummary.labels) &&
        Objects.equals(this.planId, testRunSummary.planId) &&
        Objects.equals(this.sourceControlRevision, testRunSummary.sourceControlRevision) &&
        Objects.equals(this.startTime, testRunSummary.startTime) &&
        Objects.equals(this.status, testRunSummary.status) &&
        Objects.equals(this.triggeringResourceId, testRunSummary.triggeringResourceId) &&
        Objects.equals(this.triggeringResourceType, testRunSummary.triggeringResourceType) &&
        Objects.equals(this.workspaceId, testRunSummary.workspaceId) &&
        Objects.equals(this.executionRunnerVersion, testRunSummary.executionRunnerVersion) &&
        Objects.equals(this.emulationMode, testRunSummary.emulationMode) &&
        Objects.equals(this.deviceEmulationId, testRunSummary.deviceEmulationId) &&
        Objects.equals(this.deviceEmulationPresetType, testRunSummary.deviceEmulationPresetType) &&
        Objects.equals(this.deviceEmulationName, testRunSummary.deviceEmulationName) &&
        Objects.equals(this.deviceEmulationOrientation, testRunSummary.deviceEmulationOrientation) &&
        Objects.equals(this.cumulativeSpeedIndex, testRunSummary.cumulativeSpeedIndex);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, in the same order, so equal objects always give equal
    // hashes. Because every field is mutable, changing one after the object is placed in a
    // hash-based collection moves it to a different bucket.
    return Objects.hash(applicationId, browser, browserVersion, createdTime, endTime, environmentId, failureCategoryId, isAdHocRun, journeyId, journeyInvariantId, journeyRunId, labels, planId, sourceControlRevision, startTime, status, triggeringResourceId, triggeringResourceType, workspaceId, executionRunnerVersion, emulationMode, deviceEmulationId, deviceEmulationPresetType, deviceEmulationName, deviceEmulationOrientation, cumulativeSpeedIndex);
  }


  @Override
  public String toString()  {
    // Builds a multi-line, human-readable dump with one line per field, each indented four spaces
    // under the class header.
    StringBuilder sb = new StringBuilder();
    sb.append("class TestRunSummary {\n");
    
    // Each value goes through toIndentedString, so null fields print as "null" and nested
    // multi-line values stay indented.
    sb.append("    applicationId: ").append(toIndentedString(applicationId)).append("\n");
    sb.append("    browser: ").append(toIndentedString(browser)).append("\n");
    sb.append("    browserVersion: ").append(toIndentedString(browserVersion)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
    sb.append("    environmentId: ").append(toIndentedString(environmentId)).append("\n");
    sb.append("    failureCategoryId: ").append(toIndentedString(failureCategoryId)).append("\n");
    sb.append("    isAdHocRun: ").append(toIndentedString(isAdHocRun)).append("\n");
    sb.append("    journeyId: ").append(toIndentedString(journeyId)).append("\n");
    sb.append("    journeyInvariantId: ").append(toIndentedString(journeyInvariantId)).append("\n");
    sb.append("    journeyRunId: ").append(toIndentedString(journeyRunId)).append("\n");
    // labels prints through the list's own toString, for example [smoke, nightly], or null when
    // unset.
    sb.append("    labels: ").append(toIndentedString(labels)).append("\n");
    sb.append("    planId: ").append(toIndentedString(planId)).append("\n");
    sb.append("    sourceControlRevision: ").append(toIndentedString(sourceControlRevision)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    triggeringResourceId: ").append(toIndentedString(triggeringResourceId)).append("\n");
    sb.append("    triggeringResourceType: ").append(toIndentedString(triggeringResourceType)).append("\n");
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("    executionRunnerVersion: ").append(toIndentedString(executionRunnerVersion)).append("\n");
    sb.append("    emulationMode: ").append(toIndentedString(emulationMode)).append("\n");
    sb.append("    deviceEmulationId: ").append(toIndentedString(deviceEmulationId)).append("\n");
    // The enum fields print through their overridden toString, so the wire string appears here
    // rather than the constant name.
    sb.append("    deviceEmulationPresetType: ").append(toIndentedString(deviceEmulationPresetType)).append("\n");
    sb.append("    deviceEmulationName: ").append(toIndentedString(deviceEmulationName)).append("\n");
    sb.append("    deviceEmulationOrientation: ").append(toIndentedString(deviceEmulationOrientation)).append("\n");
    sb.append("    cumulativeSpeedIndex: ").append(toIndentedString(cumulativeSpeedIndex)).append("\n");
    // The closing brace sits on its own line with no trailing newline, so an enclosing toString
    // can append its own newline after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field renders as the literal text "null" instead of throwing, since null cannot be
    // dereferenced for toString.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline so that a nested object's multi-line output lines up
    // under its field name. For example, "a\nb" becomes "a\n    b". The first line is left alone
    // because the caller has already indented it.
    return o.toString().replace("\n", "\n    ");
  }

}
