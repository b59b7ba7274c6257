/*
 * A mutable data model for one journey record, mapped to JSON by both Jackson and Gson: each field
 * carries a matching @JsonProperty and @SerializedName, so both libraries read and write the same
 * snake_case keys. Every field starts null to mean "not set". Each field has a chaining method
 * that assigns and returns this, a getter, and a void setter. List and map fields also get add/put
 * helpers that create an ArrayList or HashMap on first use. The nested TestTypeEnum converts
 * between constants and lowercase wire strings, and equals, hashCode and toString all cover the
 * same fields in the same order.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Journeys represent a single chunk of test logic.
 */
@ApiModel(description = "Journeys represent a single chunk of test logic.")
public class Journey {
  /**
   * Null until set by a caller or by deserialization; equals treats two null ids as equal because
   * it compares with Objects.equals.
   */
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  /**
   * A separate string from id and invariantId; nothing in this class derives one from another, so
   * all three must be set on their own.
   */
  @JsonProperty("cloud_safe_invariant_id")
  @SerializedName("cloud_safe_invariant_id")
  private String cloudSafeInvariantId = null;

  @JsonProperty("invariant_id")
  @SerializedName("invariant_id")
  private String invariantId = null;

  /**
   * Boxed so it can stay null. The getter is named isIsLatest because the field name already
   * begins with is; the JSON key comes from the annotations, not the accessor name.
   */
  @JsonProperty("is_latest")
  @SerializedName("is_latest")
  private Boolean isLatest = null;

  /**
   * Boxed Long rather than long so an unset version stays null instead of 0, which keeps "no
   * version" apart from version 0.
   */
  @JsonProperty("version")
  @SerializedName("version")
  private Long version = null;

  /**
   * Like version, null here is distinct from 0; no check ties it to version, so a previousVersion
   * larger than version is accepted as is.
   */
  @JsonProperty("previous_version")
  @SerializedName("previous_version")
  private Long previousVersion = null;

  /**
   * Independent of previousVersion; the class stores whatever pair it is given and never checks
   * that one is set when the other is.
   */
  @JsonProperty("merged_version")
  @SerializedName("merged_version")
  private Long mergedVersion = null;

  @JsonProperty("change_description")
  @SerializedName("change_description")
  private String changeDescription = null;

  @JsonProperty("organization_id")
  @SerializedName("organization_id")
  private String organizationId = null;

  /**
   * Stored as a raw Long with no unit conversion; whatever number arrives in last_updated_time is
   * kept and written back unchanged.
   */
  @JsonProperty("last_updated_time")
  @SerializedName("last_updated_time")
  private Long lastUpdatedTime = null;

  @JsonProperty("last_updated_by_id")
  @SerializedName("last_updated_by_id")
  private String lastUpdatedById = null;

  @JsonProperty("variant_last_updated_time")
  @SerializedName("variant_last_updated_time")
  private Long variantLastUpdatedTime = null;

  @JsonProperty("variant_last_updated_by_id")
  @SerializedName("variant_last_updated_by_id")
  private String variantLastUpdatedById = null;

  @JsonProperty("created_time")
  @SerializedName("created_time")
  private Long createdTime = null;

  @JsonProperty("created_by_id")
  @SerializedName("created_by_id")
  private String createdById = null;

  /**
   * The class never substitutes a default: a Journey built here keeps enabled null until set, and
   * the getter returns that null.
   */
  @JsonProperty("enabled")
  @SerializedName("enabled")
  private Boolean enabled = null;

  @JsonProperty("name")
  @SerializedName("name")
  private String name = null;

  @JsonProperty("description")
  @SerializedName("description")
  private String description = null;

  /**
   * Kept alongside deviceEmulations with no syncing between them: setting one leaves the other
   * unchanged, and both are serialized and compared separately.
   */
  @JsonProperty("device_emulation")
  @SerializedName("device_emulation")
  private DeviceEmulation deviceEmulation = null;

  /**
   * Null and an empty list are different states here: equals treats them as unequal and toString
   * prints null versus [].
   */
  @JsonProperty("device_emulations")
  @SerializedName("device_emulations")
  private List<DeviceEmulation> deviceEmulations = null;

  @JsonProperty("manual_steps")
  @SerializedName("manual_steps")
  private String manualSteps = null;

  @JsonProperty("tags")
  @SerializedName("tags")
  private List<Tag> tags = null;

  /**
   * Named with a leading underscore because default is a Java keyword; the annotations restore the
   * plain key default on the wire.
   */
  @JsonProperty("default")
  @SerializedName("default")
  private Boolean _default = null;

  @JsonProperty("flows")
  @SerializedName("flows")
  private List<String> flows = null;

  /**
   * Keys are plain strings with no format check; putFlowConfigurationItem adds to this map and
   * creates a HashMap on first use.
   */
  @JsonProperty("flow_configuration")
  @SerializedName("flow_configuration")
  private Map<String, FlowConfiguration> flowConfiguration = null;

  /**
   * Keyed by strings, so "1" and "01" are distinct keys even if they name the same index.
   */
  @JsonProperty("iterations")
  @SerializedName("iterations")
  private Map<String, IterationConfiguration> iterations = null;

  @JsonProperty("labels")
  @SerializedName("labels")
  private List<Label> labels = null;

  @JsonProperty("datatables")
  @SerializedName("datatables")
  private List<String> datatables = null;

  @JsonProperty("export_variables")
  @SerializedName("export_variables")
  private Boolean exportVariables = null;

  @JsonProperty("revision_history")
  @SerializedName("revision_history")
  private String revisionHistory = null;

  /**
   * Each tag name maps to one Long; putting a tag again replaces its earlier number rather than
   * keeping both.
   */
  @JsonProperty("source_control_tags")
  @SerializedName("source_control_tags")
  private Map<String, Long> sourceControlTags = null;

  @JsonProperty("url")
  @SerializedName("url")
  private String url = null;

  @JsonProperty("credentials_id")
  @SerializedName("credentials_id")
  private String credentialsId = null;

  /**
   * the type of test
   */
  @JsonAdapter(TestTypeEnum.Adapter.class)
  public enum TestTypeEnum {
    /**
     * Each constant carries its lowercase wire string. For example, BROWSER is written as browser
     * by Jackson through getValue and by Gson through Adapter, which the annotation on the enum
     * registers.
     */
    API("api"),
    
    BROWSER("browser"),
    
    MANUAL("manual");

    /**
     * Set once by the constructor from the constant's argument and never reassigned afterwards.
     */
    private String value;

    TestTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson serializes the enum through this method, so the JSON holds "api" rather than the
     * constant name API.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Prints the wire string, so toString on a Journey shows testType as browser instead of
     * BROWSER.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans all constants in declaration order and returns the first whose value equals the text.
     * The match is case-sensitive, so "API" returns null. Any unknown or null text also returns
     * null rather than throwing, which leaves testType null after reading.
     */
    @JsonCreator
    public static TestTypeEnum fromValue(String text) {
      for (TestTypeEnum b : TestTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * The Gson counterpart of getValue and fromValue, so both JSON libraries agree on the same
     * strings.
     */
    public static class Adapter extends TypeAdapter<TestTypeEnum> {
      /**
       * Writes the constant's lowercase string as a JSON string value.
       */
      @Override
      public void write(final JsonWriter jsonWriter, final TestTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      /**
       * Reads the next token as a string and maps it through fromValue. An unrecognized value such
       * as "desktop" therefore becomes null instead of an error.
       */
      @Override
      public TestTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TestTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }
  /**
   * Declared after the enum it uses; like the other fields it starts null, so it is absent until
   * set.
   */
  @JsonProperty("test_type")
  @SerializedName("test_type")
  private TestTypeEnum testType = null;

  @JsonProperty("test_cases")
  @SerializedName("test_cases")
  private List<TestCase> testCases = null;

  /**
   * Chaining form of setId. It assigns and returns this, so calls can be strung together, e.g. new
   * Journey().id("a").name("b"). The other chaining methods below follow the same pattern.
   */
  public Journey id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Object id.  Set by system.
   * @return id
  **/
  @ApiModelProperty("Object id.  Set by system.")
  public String getId() {
    return id;
  }

  /**
   * Void twin of the chaining method; both write the same field, and the last call wins.
   */
  public void setId(String id) {
    this.id = id;
  }

  public Journey cloudSafeInvariantId(String cloudSafeInvariantId) {
    this.cloudSafeInvariantId = cloudSafeInvariantId;
    return this;
  }

   /**
   * Cloud safe ID representation (e.g. GCP/email/Kubernetes safe)
   * @return cloudSafeInvariantId
  **/
  @ApiModelProperty("Cloud safe ID representation (e.g. GCP/email/Kubernetes safe)")
  public String getCloudSafeInvariantId() {
    return cloudSafeInvariantId;
  }

  public void setCloudSafeInvariantId(String cloudSafeInvariantId) {
    this.cloudSafeInvariantId = cloudSafeInvariantId;
  }

  public Journey invariantId(String invariantId) {
    this.invariantId = invariantId;
    return this;
  }

   /**
   * Object ID for the parent type. Set by system.
   * @return invariantId
  **/
  @ApiModelProperty("Object ID for the parent type. Set by system.")
  public String getInvariantId() {
    return invariantId;
  }

  public void setInvariantId(String invariantId) {
    this.invariantId = invariantId;
  }

  public Journey isLatest(Boolean isLatest) {
    this.isLatest = isLatest;
    return this;
  }

   /**
   * Indicates whether this was the latest variant when retrieved
   * @return isLatest
  **/
  @ApiModelProperty("Indicates whether this was the latest variant when retrieved")
  public Boolean isIsLatest() {
    // Returns the boxed value, which may be null; unboxing it into a primitive boolean throws
    // NullPointerException when unset.
    return isLatest;
  }

  public void setIsLatest(Boolean isLatest) {
    this.isLatest = isLatest;
  }

  public Journey version(Long version) {
    this.version = version;
    return this;
  }

   /**
   * The generation number of this variant
   * @return version
  **/
  @ApiModelProperty("The generation number of this variant")
  public Long getVersion() {
    // Returns the stored Long as is, possibly null; the class computes no version numbers itself.
    return version;
  }

  public void setVersion(Long version) {
    this.version = version;
  }

  public Journey previousVersion(Long previousVersion) {
    this.previousVersion = previousVersion;
    return this;
  }

   /**
   * The generation number of the variant that was edited to create this variant (if applicable)
   * @return previousVersion
  **/
  @ApiModelProperty("The generation number of the variant that was edited to create this variant (if applicable)")
  public Long getPreviousVersion() {
    return previousVersion;
  }

  public void setPreviousVersion(Long previousVersion) {
    this.previousVersion = previousVersion;
  }

  public Journey mergedVersion(Long mergedVersion) {
    this.mergedVersion = mergedVersion;
    return this;
  }

   /**
   * The generation number of the variant that was merged with the previous version to create this variant (if applicable)
   * @return mergedVersion
  **/
  @ApiModelProperty("The generation number of the variant that was merged with the previous version to create this variant (if applicable)")
  public Long getMergedVersion() {
    return mergedVersion;
  }

  public void setMergedVersion(Long mergedVersion) {
    this.mergedVersion = mergedVersion;
  }

  public Journey changeDescription(String changeDescription) {
    this.changeDescription = changeDescription;
    return this;
  }

   /**
   * Description of the change between this variant and the previous variant
   * @return changeDescription
  **/
  @ApiModelProperty("Description of the change between this variant and the previous variant")
  public String getChangeDescription() {
    return changeDescription;
  }

  public void setChangeDescription(String changeDescription) {
    this.changeDescription = changeDescription;
  }

  public Journey organizationId(String organizationId) {
    this.organizationId = organizationId;
    return this;
  }

   /**
   * The ID of the organization that this journey belongs to
   * @return organizationId
  **/
  @ApiModelProperty("The ID of the organization that this journey belongs to")
  public String getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  public Journey lastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
    return this;
  }

   /**
   * time the journey object was last updated
   * @return lastUpdatedTime
  **/
  @ApiModelProperty("time the journey object was last updated")
  public Long getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  public void setLastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
  }

  public Journey lastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
    return this;
  }

   /**
   * The ID of the user who last updated this journey
   * @return lastUpdatedById
  **/
  @ApiModelProperty("The ID of the user who last updated this journey")
  public String getLastUpdatedById() {
    return lastUpdatedById;
  }

  public void setLastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
  }

  public Journey variantLastUpdatedTime(Long variantLastUpdatedTime) {
    this.variantLastUpdatedTime = variantLastUpdatedTime;
    return this;
  }

   /**
   * time the journey&#39;s variant was last updated
   * @return variantLastUpdatedTime
  **/
  @ApiModelProperty("time the journey's variant was last updated")
  public Long getVariantLastUpdatedTime() {
    return variantLastUpdatedTime;
  }

  public void setVariantLastUpdatedTime(Long variantLastUpdatedTime) {
    this.variantLastUpdatedTime = variantLastUpdatedTime;
  }

  public Journey variantLastUpdatedById(String variantLastUpdatedById) {
    this.variantLastUpdatedById = variantLastUpdatedById;
    return this;
  }

   /**
   * The ID of the user who last updated this journey&#39;s variant
   * @return variantLastUpdatedById
  **/
  @ApiModelProperty("The ID of the user who last updated this journey's variant")
  public String getVariantLastUpdatedById() {
    return variantLastUpdatedById;
  }

  public void setVariantLastUpdatedById(String variantLastUpdatedById) {
    this.variantLastUpdatedById = variantLastUpdatedById;
  }

  public Journey createdTime(Long createdTime) {
    this.createdTime = createdTime;
    return this;
  }

   /**
   * time the journey was created
   * @return createdTime
  **/
  @ApiModelProperty("time the journey was created")
  public Long getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(Long createdTime) {
    this.createdTime = createdTime;
  }

  public Journey createdById(String createdById) {
    this.createdById = createdById;
    return this;
  }

   /**
   * The ID of the user who created this journey
   * @return createdById
  **/
  @ApiModelProperty("The ID of the user who created this journey")
  public String getCreatedById() {
    return createdById;
  }

  public void setCreatedById(String createdById) {
    this.createdById = createdById;
  }

  public Journey enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

   /**
   * If test is enabled to execute (treated as True if Null for legacy Journeys)
   * @return enabled
  **/
  @ApiModelProperty("If test is enabled to execute (treated as True if Null for legacy Journeys)")
  public Boolean isEnabled() {
    // May return null, so unboxing it into a primitive boolean throws NullPointerException for a
    // Journey whose enabled was never set.
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public Journey name(String name) {
    this.name = name;
    return this;
  }

   /**
   * The display name of the journey
   * @return name
  **/
  @ApiModelProperty("The display name of the journey")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Journey description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Brief description of what the journey does
   * @return description
  **/
  @ApiModelProperty("Brief description of what the journey does")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Journey deviceEmulation(DeviceEmulation deviceEmulation) {
    this.deviceEmulation = deviceEmulation;
    return this;
  }

   /**
   * (Deprecated, see device_emulations) Optional device emulation configuration
   * @return deviceEmulation
  **/
  @ApiModelProperty("(Deprecated, see device_emulations) Optional device emulation configuration")
  public DeviceEmulation getDeviceEmulation() {
    return deviceEmulation;
  }

  public void setDeviceEmulation(DeviceEmulation deviceEmulation) {
    this.deviceEmulation = deviceEmulation;
  }

  /**
   * Stores the caller's list reference itself. Later add calls and outside changes to that list
   * therefore affect this Journey.
   */
  public Journey deviceEmulations(List<DeviceEmulation> deviceEmulations) {
    this.deviceEmulations = deviceEmulations;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends. If a list was supplied
   * earlier, this appends into that same list, and an immutable one makes add throw
   * UnsupportedOperationException. Null items and duplicates are accepted.
   */
  public Journey addDeviceEmulationsItem(DeviceEmulation deviceEmulationsItem) {
    if (this.deviceEmulations == null) {
      this.deviceEmulations = new ArrayList<>();
    }
    this.deviceEmulations.add(deviceEmulationsItem);
    return this;
  }

   /**
   * List of device emulation configurations. Empty list means configured for desktop
   * @return deviceEmulations
  **/
  @ApiModelProperty("List of device emulation configurations. Empty list means configured for desktop")
  public List<DeviceEmulation> getDeviceEmulations() {
    // Returns the live list, not a copy, so changes made through it alter this object and its
    // equals and hashCode results.
    return deviceEmulations;
  }

  public void setDeviceEmulations(List<DeviceEmulation> deviceEmulations) {
    this.deviceEmulations = deviceEmulations;
  }

  public Journey manualSteps(String manualSteps) {
    this.manualSteps = manualSteps;
    return this;
  }

   /**
   * Test steps outline, used for manual tests
   * @return manualSteps
  **/
  @ApiModelProperty("Test steps outline, used for manual tests")
  public String getManualSteps() {
    return manualSteps;
  }

  public void setManualSteps(String manualSteps) {
    this.manualSteps = manualSteps;
  }

  public Journey tags(List<Tag> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addDeviceEmulationsItem. Insertion order is kept,
   * which matters for equals because lists compare element by element in order.
   */
  public Journey addTagsItem(Tag tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<>();
    }
    this.tags.add(tagsItem);
    return this;
  }

   /**
   * Tag objects associated with this entity
   * @return tags
  **/
  @ApiModelProperty("Tag objects associated with this entity")
  public List<Tag> getTags() {
    return tags;
  }

  public void setTags(List<Tag> tags) {
    this.tags = tags;
  }

  public Journey _default(Boolean _default) {
    this._default = _default;
    return this;
  }

   /**
   * Whether this journey is a default journey generated for all customers from a template
   * @return _default
  **/
  @ApiModelProperty("Whether this journey is a default journey generated for all customers from a template")
  public Boolean isDefault() {
    // Getter name drops the underscore, while the JSON key default comes from the field
    // annotations.
    return _default;
  }

  public void setDefault(Boolean _default) {
    this._default = _default;
  }

  public Journey flows(List<String> flows) {
    this.flows = flows;
    return this;
  }

  /**
   * Appends in call order and allows repeats, so adding the same flow id twice leaves two entries.
   */
  public Journey addFlowsItem(String flowsItem) {
    if (this.flows == null) {
      this.flows = new ArrayList<>();
    }
    this.flows.add(flowsItem);
    return this;
  }

   /**
   * Array of flow IDs for flows to execute during test
   * @return flows
  **/
  @ApiModelProperty("Array of flow IDs for flows to execute during test")
  public List<String> getFlows() {
    return flows;
  }

  public void setFlows(List<String> flows) {
    this.flows = flows;
  }

  public Journey flowConfiguration(Map<String, FlowConfiguration> flowConfiguration) {
    this.flowConfiguration = flowConfiguration;
    return this;
  }

  /**
   * Creates a HashMap on first use. A repeated key replaces the earlier configuration, and
   * iteration order over the map is not defined.
   */
  public Journey putFlowConfigurationItem(String key, FlowConfiguration flowConfigurationItem) {
    if (this.flowConfiguration == null) {
      this.flowConfiguration = new HashMap<>();
    }
    this.flowConfiguration.put(key, flowConfigurationItem);
    return this;
  }

   /**
   * Configuration for specific flow instances
   * @return flowConfiguration
  **/
  @ApiModelProperty("Configuration for specific flow instances")
  public Map<String, FlowConfiguration> getFlowConfiguration() {
    return flowConfiguration;
  }

  public void setFlowConfiguration(Map<String, FlowConfiguration> flowConfiguration) {
    this.flowConfiguration = flowConfiguration;
  }

  public Journey iterations(Map<String, IterationConfiguration> iterations) {
    this.iterations = iterations;
    return this;
  }

  /**
   * Same lazy HashMap pattern. Putting "0" twice keeps only the second configuration.
   */
  public Journey putIterationsItem(String key, IterationConfiguration iterationsItem) {
    if (this.iterations == null) {
      this.iterations = new HashMap<>();
    }
    this.iterations.put(key, iterationsItem);
    return this;
  }

   /**
   * Iteration configurations keyed by flow index (as string)
   * @return iterations
  **/
  @ApiModelProperty("Iteration configurations keyed by flow index (as string)")
  public Map<String, IterationConfiguration> getIterations() {
    return iterations;
  }

  public void setIterations(Map<String, IterationConfiguration> iterations) {
    this.iterations = iterations;
  }

  public Journey labels(List<Label> labels) {
    this.labels = labels;
    return this;
  }

  /**
   * Same lazy ArrayList pattern as the other add methods; labels are kept in insertion order.
   */
  public Journey addLabelsItem(Label labelsItem) {
    if (this.labels == null) {
      this.labels = new ArrayList<>();
    }
    this.labels.add(labelsItem);
    return this;
  }

   /**
   * User provided labels
   * @return labels
  **/
  @ApiModelProperty("User provided labels")
  public List<Label> getLabels() {
    return labels;
  }

  public void setLabels(List<Label> labels) {
    this.labels = labels;
  }

  public Journey datatables(List<String> datatables) {
    this.datatables = datatables;
    return this;
  }

  /**
   * Appends datatable ids as given, with no check against flows or any other field.
   */
  public Journey addDatatablesItem(String datatablesItem) {
    if (this.datatables == null) {
      this.datatables = new ArrayList<>();
    }
    this.datatables.add(datatablesItem);
    return this;
  }

   /**
   * Array of datatable IDs for datatables that satisfy the parameter requirements of the journey
   * @return datatables
  **/
  @ApiModelProperty("Array of datatable IDs for datatables that satisfy the parameter requirements of the journey")
  public List<String> getDatatables() {
    return datatables;
  }

  public void setDatatables(List<String> datatables) {
    this.datatables = datatables;
  }

  public Journey exportVariables(Boolean exportVariables) {
    this.exportVariables = exportVariables;
    return this;
  }

   /**
   * Whether this journey should export variables from the journey run
   * @return exportVariables
  **/
  @ApiModelProperty("Whether this journey should export variables from the journey run")
  public Boolean isExportVariables() {
    return exportVariables;
  }

  public void setExportVariables(Boolean exportVariables) {
    this.exportVariables = exportVariables;
  }

  public Journey revisionHistory(String revisionHistory) {
    this.revisionHistory = revisionHistory;
    return this;
  }

   /**
   * Graph describing the journey&#39;s version history
   * @return revisionHistory
  **/
  @ApiModelProperty("Graph describing the journey's version history")
  public String getRevisionHistory() {
    return revisionHistory;
  }

  public void setRevisionHistory(String revisionHistory) {
    this.revisionHistory = revisionHistory;
  }

  public Journey sourceControlTags(Map<String, Long> sourceControlTags) {
    this.sourceControlTags = sourceControlTags;
    return this;
  }

  /**
   * Creates a HashMap on first use; putting an existing tag key overwrites its number, so each tag
   * maps to one version.
   */
  public Journey putSourceControlTagsItem(String key, Long sourceControlTagsItem) {
    if (this.sourceControlTags == null) {
      this.sourceControlTags = new HashMap<>();
    }
    this.sourceControlTags.put(key, sourceControlTagsItem);
    return this;
  }

   /**
   * mapping of source control tags to version numbers the tag is currently applied to
   * @return sourceControlTags
  **/
  @ApiModelProperty("mapping of source control tags to version numbers the tag is currently applied to")
  public Map<String, Long> getSourceControlTags() {
    return sourceControlTags;
  }

  public void setSourceControlTags(Map<String, Long> sourceControlTags) {
    this.sourceControlTags = sourceControlTags;
  }

  public Journey url(String url) {
    this.url = url;
    return this;
  }

   /**
   * the URL used when creating the journey
   * @return url
  **/
  @ApiModelProperty("the URL used when creating the journey")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public Journey credentialsId(String credentialsId) {
    this.credentialsId = credentialsId;
    return this;
  }

   /**
   * the id of the credentials used when creating the journey
   * @return credentialsId
  **/
  @ApiModelProperty("the id of the credentials used when creating the journey")
  public String getCredentialsId() {
    return credentialsId;
  }

  public void setCredentialsId(String credentialsId) {
    this.credentialsId = credentialsId;
  }

  public Journey testType(TestTypeEnum testType) {
    this.testType = testType;
    return this;
  }

   /**
   * the type of test
   * @return testType
  **/
  @ApiModelProperty("the type of test")
  public TestTypeEnum getTestType() {
    return testType;
  }

  public void setTestType(TestTypeEnum testType) {
    this.testType = testType;
  }

  public Journey testCases(List<TestCase> testCases) {
    this.testCases = testCases;
    return this;
  }

  /**
   * Appends without checking the list's size, so any cap on the number of test cases is applied
   * outside this class.
   */
  public Journey addTestCasesItem(TestCase testCasesItem) {
    if (this.testCases == null) {
      this.testCases = new ArrayList<>();
    }
    this.testCases.add(testCasesItem);
    return this;
  }

   /**
   * User provided external test cases (limit 20)
   * @return testCases
  **/
  @ApiModelProperty("User provided external test cases (limit 20)")
  public List<TestCase> getTestCases() {
    return testCases;
  }

  public void setTestCases(List<TestCase> testCases) {
    this.testCases = testCases;
  }


  /**
   * Value equality over all fields. The getClass comparison means an instance of a subclass never
   * equals a plain Journey, even with identical fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Null and different runtime classes are rejected before the cast, so the cast below cannot
    // fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Journey journey = (Journey) o;
    // Each field is compared null-safely with Objects.equals. Lists compare element by element in
    // order and maps by entries, so a Journey with flows null and one with an empty flows list are
    // not equal.
    return Objects.equals(this.id, journey.id) &&
        Objects.equals(this.cloudSafeInvariantId, journey.cloudSafeInvariantId) &&
        Objects.equals(this.invariantId, journey.invariantId) &&
        Objects.equals(this.isLatest, journey.isLatest) &&
        Objects.equals(this.version, journey.version) &&
        Objects.equals(this.previousVersion, journey.previousVersion) &&
        Objects.equals(this.mergedVersion, journey.mergedVersion) &&
        Objects.equals(this.changeDescription, journey.changeDescription) &&
        Objects.equals(this.organizationId, journey.organizationId) &&
        Objects.equals(this.lastUpdatedTime, journey.lastUpdatedTime) &&
        Objects.equals(this.lastUpdatedById, journey.lastUpdatedById) &&
        Objects.equals(this.variantLastUpdatedTime, journey.variantLastUpdatedTime) &&
        Objects.equals(this.variantLastUpdatedById, journey.variantLastUpdatedById) &&
        Objects.equals(this.createdTime, journey.createdTime) &&
        Objects.equals(this.createdById, journey.createdById) &&
        Objects.equals(this.enabled, journey.enabled) &&
        Objects.equals(this.name, journey.name) &&
        Objects.equals(this.description, journey.description) &&
        Objects.equals(this.deviceEmulation, journey.deviceEmulation) &&
        Objects.equals(this.deviceEmulations, journey.deviceEmulations) &&
        Objects.equals(this.manualSteps, journey.manualSteps) &&
        Objects.equals(this.tags, journey.tags) &&
        Objects.equals(this._default, journey._default) &&
        Objects.equals(this.flows, journey.flows) &&
        Objects.equals(this.flowConfiguration, journey.flowConfiguration) &&
        Objects.equals(this.iterations, journey.iterations) &&
        Objects.equals(this.labels, journey.labels) &&
        Objects.equals(this.datatables, journey.datatables) &&
        Objects.equals(this.exportVariables, journey.exportVariables) &&
        Objects.equals(this.revisionHistory, journey.revisionHistory) &&
        Objects.equals(this.sourceControlTags, journey.sourceControlTags) &&
        Objects.equals(this.url, journey.url) &&
        Objects.equals(this.credentialsId, journey.credentialsId) &&
        Objects.equals(this.testType, journey.testType) &&
        Objects.equals(this.testCases, journey.testCases);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields used by equals, so equal journeys share a hash code. Changing any
    // field after storing a Journey in a HashSet or as a HashMap key changes its hash and makes it
    // hard to find again.
    return Objects.hash(id, cloudSafeInvariantId, invariantId, isLatest, version, previousVersion, mergedVersion, changeDescription, organizationId, lastUpdatedTime, lastUpdatedById, variantLastUpdatedTime, variantLastUpdatedById, createdTime, createdById, enabled, name, description, deviceEmulation, deviceEmulations, manualSteps, tags, _default, flows, flowConfiguration, iterations, labels, datatables, exportVariables, revisionHistory, sourceControlTags, url, credentialsId, testType, testCases);
  }


  /**
   * Builds a multi-line dump with one labeled line per field. Each value passes through
   * toIndentedString, so nested models line up under their label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Journey {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    cloudSafeInvariantId: ").append(toIndentedString(cloudSafeInvariantId)).append("\n");
    sb.append("    invariantId: ").append(toIndentedString(invariantId)).append("\n");
    sb.append("    isLatest: ").append(toIndentedString(isLatest)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    previousVersion: ").append(toIndentedString(previousVersion)).append("\n");
    sb.append("    mergedVersion: ").append(toIndentedString(mergedVersion)).append("\n");
    sb.append("    changeDescription: ").append(toIndentedString(changeDescription)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    lastUpdatedTime: ").append(toIndentedString(lastUpdatedTime)).append("\n");
    sb.append("    lastUpdatedById: ").append(toIndentedString(lastUpdatedById)).append("\n");
    sb.append("    variantLastUpdatedTime: ").append(toIndentedString(variantLastUpdatedTime)).append("\n");
    sb.append("    variantLastUpdatedById: ").append(toIndentedString(variantLastUpdatedById)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    createdById: ").append(toIndentedString(createdById)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    deviceEmulation: ").append(toIndentedString(deviceEmulation)).append("\n");
    sb.append("    deviceEmulations: ").append(toIndentedString(deviceEmulations)).append("\n");
    sb.append("    manualSteps: ").append(toIndentedString(manualSteps)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    _default: ").append(toIndentedString(_default)).append("\n");
    sb.append("    flows: ").append(toIndentedString(flows)).append("\n");
    sb.append("    flowConfiguration: ").append(toIndentedString(flowConfiguration)).append("\n");
    sb.append("    iterations: ").append(toIndentedString(iterations)).append("\n");
    sb.append("    labels: ").append(toIndentedString(labels)).append("\n");
    sb.append("    datatables: ").append(toIndentedString(datatables)).append("\n");
    sb.append("    exportVariables: ").append(toIndentedString(exportVariables)).append("\n");
    sb.append("    revisionHistory: ").append(toIndentedString(revisionHistory)).append("\n");
    sb.append("    sourceControlTags: ").append(toIndentedString(sourceControlTags)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    credentialsId: ").append(toIndentedString(credentialsId)).append("\n");
    sb.append("    testType: ").append(toIndentedString(testType)).append("\n");
    sb.append("    testCases: ").append(toIndentedString(testCases)).append("\n");
    // The closing brace goes on its own unindented line, so a Journey nested in another model's
    // output ends at the right depth.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the literal text null rather than throwing, which lets toString run on
    // a partly filled Journey.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline in the nested value's text. For example, "class Tag {\n
    // x: 1\n}" becomes "class Tag {\n        x: 1\n    }", nesting it one level deeper under its
    // field label.
    return o.toString().replace("\n", "\n    ");
  }
}
