/*
 * Holds one flow record as a plain data object that Jackson and Gson can both map to and from
 * JSON, with each field bound to a snake_case key by matching @JsonProperty and @SerializedName
 * annotations. Every field starts as null. Callers fill it through chaining methods that return
 * this, through bean setters, or through add/put helpers that create an ArrayList or HashMap on
 * first use. Getters hand back the stored object itself. Two nested enums convert between
 * constants and their lowercase wire strings, with a Gson adapter beside the Jackson hooks.
 * equals, hashCode and toString all cover the same 34 fields.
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
 * A Flow represents a set of steps in a Journey
 */
@ApiModel(description = "A Flow represents a set of steps in a Journey")

public class Flow {
  /**
   * The key string appears twice on every field, once for Jackson and once for Gson. If one copy
   * is renamed and the other is not, the two libraries read and write different JSON for the same
   * object. The initial null marks a value that was never supplied.
   */
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  @JsonProperty("invariant_id")
  @SerializedName("invariant_id")
  private String invariantId = null;

  /**
   * Boxed Boolean rather than boolean, so there are three states: true, false and null for absent.
   * Code that unboxes it into a primitive throws NullPointerException when it was never set.
   */
  @JsonProperty("is_latest")
  @SerializedName("is_latest")
  private Boolean isLatest = null;

  /**
   * Long rather than long, so a missing generation number stays null and is not confused with 0.
   * The same reasoning applies to previousVersion and mergedVersion below, which are null when
   * there is no earlier or merged variant.
   */
  @JsonProperty("version")
  @SerializedName("version")
  private Long version = null;

  @JsonProperty("previous_version")
  @SerializedName("previous_version")
  private Long previousVersion = null;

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
   * Stored as a boxed Long with no unit conversion in this class. Whatever number arrives in JSON
   * is kept as is, and null means the key was absent.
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
   * the type of flow
   */
  @JsonAdapter(FlowTypeEnum.Adapter.class)
  public enum FlowTypeEnum {
    /**
     * Each constant is paired with the exact lowercase string used on the wire. Matching in
     * fromValue is by that string, not by the constant name, so renaming a constant is invisible
     * in JSON, but changing its string breaks reading of existing data.
     */
    VALIDATE_PAGE("validate_page"),
    
    LOGIN("login"),
    
    VERIFY_URL("verify_url"),
    
    MABLSCRIPT("mablscript"),
    
    CHECK_LINKS("check_links"),
    
    VISUAL_PAGE_VALIDATION("visual_page_validation"),
    
    API("api");

    /**
     * Assigned once by the constructor from a string literal and not reassigned anywhere in the
     * shown code, so it is non-null for every constant.
     */
    private String value;

    FlowTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name, so string concatenation and logging
      // print "visual_page_validation", not VISUAL_PAGE_VALIDATION. The String.valueOf wrapper
      // only matters if value were null, which the literals rule out.
      return String.valueOf(value);
    }

    @JsonCreator
    public static FlowTypeEnum fromValue(String text) {
      // Linear scan over the seven constants with a case-sensitive equals. For example, "login"
      // returns LOGIN, while "LOGIN" or " login" matches nothing. A null text matches nothing
      // because equals with a null argument returns false.
      for (FlowTypeEnum b : FlowTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // An unrecognized string yields null instead of an exception. An unknown flow_type from the
      // server therefore leaves flowType null rather than failing the whole Flow, and callers
      // reading getFlowType must handle null.
      return null;
    }

  public static class Adapter extends TypeAdapter<FlowTypeEnum> {
    @Override
    public void write(final JsonWriter jsonWriter, final FlowTypeEnum enumeration) throws IOException {
      // Writes the same wire string as the Jackson path, so both libraries emit identical JSON for
      // a given constant.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public FlowTypeEnum read(final JsonReader jsonReader) throws IOException {
      // JsonReader.nextString also accepts a numeric token and returns its text. A number
      // therefore reaches fromValue, matches no constant, and comes back as null.
      String value = jsonReader.nextString();
      return FlowTypeEnum.fromValue(String.valueOf(value));
    }
  }
  }

  /**
   * Declared after the enum it uses. The annotations map it to flow_type, and its value goes
   * through FlowTypeEnum's string conversion in both directions.
   */
  @JsonProperty("flow_type")
  @SerializedName("flow_type")
  private FlowTypeEnum flowType = null;

  @JsonProperty("reusable")
  @SerializedName("reusable")
  private Boolean reusable = null;

  @JsonProperty("description")
  @SerializedName("description")
  private String description = null;

  @JsonProperty("script")
  @SerializedName("script")
  private String script = null;

  @JsonProperty("script_description")
  @SerializedName("script_description")
  private String scriptDescription = null;

  /**
   * Typed as Object, so the JSON structure is kept in whatever untyped form the active library
   * builds, for example nested maps. Comparison in equals then depends on that object's own
   * equals.
   */
  @JsonProperty("step_annotations")
  @SerializedName("step_annotations")
  private Object stepAnnotations = null;

  /**
   * Starts null rather than empty, and the distinction is kept: a Flow whose list was never
   * touched is not equal to one holding an empty list, because Objects.equals(null, emptyList) is
   * false.
   */
  @JsonProperty("selectors")
  @SerializedName("selectors")
  private List<String> selectors = null;

  @JsonProperty("file_references")
  @SerializedName("file_references")
  private List<FileReference> fileReferences = null;

  @JsonProperty("snippet_references")
  @SerializedName("snippet_references")
  private List<SnippetReference> snippetReferences = null;

  @JsonProperty("variables")
  @SerializedName("variables")
  private FlowVariables variables = null;

  @JsonProperty("labels")
  @SerializedName("labels")
  private List<Label> labels = null;

  @JsonProperty("revision_history")
  @SerializedName("revision_history")
  private String revisionHistory = null;

  /**
   * Keyed by tag name with a Long per tag. The map is created lazily by putSourceControlTagsItem
   * or supplied whole through the setter or fluent method.
   */
  @JsonProperty("source_control_tags")
  @SerializedName("source_control_tags")
  private Map<String, Long> sourceControlTags = null;

  @JsonProperty("parameters")
  @SerializedName("parameters")
  private List<FlowInputVariable> parameters = null;

  @JsonProperty("step_features")
  @SerializedName("step_features")
  private List<StepFeature> stepFeatures = null;

  @JsonProperty("url")
  @SerializedName("url")
  private String url = null;

  @JsonProperty("page_urls")
  @SerializedName("page_urls")
  private List<String> pageUrls = null;

  /**
   * Like stepAnnotations, held as an untyped Object, so no shape is checked here; whatever
   * structure was parsed is stored and returned unchanged.
   */
  @JsonProperty("api_steps")
  @SerializedName("api_steps")
  private Object apiSteps = null;

  /**
   * Gets or Sets importSourceId
   */
  @JsonAdapter(ImportSourceIdEnum.Adapter.class)
  public enum ImportSourceIdEnum {
    /**
     * Same pattern as FlowTypeEnum: three constants, each tied to the lowercase string that
     * appears under import_source_id.
     */
    POSTMAN("postman"),
    
    SELENIUM_NODE_PROXY("selenium_node_proxy"),
    
    SELENIUM_JAVA_AGENT("selenium_java_agent");

    private String value;

    ImportSourceIdEnum(String value) {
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
    public static ImportSourceIdEnum fromValue(String text) {
      // Case-sensitive scan of the three constants. For example, "postman" returns POSTMAN, and
      // "Postman" falls through to null.
      for (ImportSourceIdEnum b : ImportSourceIdEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown or null input gives null rather than an exception, so an unexpected import source
      // deserializes to a null importSourceId.
      return null;
    }

  public static class Adapter extends TypeAdapter<ImportSourceIdEnum> {
    @Override
    public void write(final JsonWriter jsonWriter, final ImportSourceIdEnum enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public ImportSourceIdEnum read(final JsonReader jsonReader) throws IOException {
      // Reads the token as text and resolves it through fromValue, so Gson and Jackson accept
      // exactly the same set of strings.
      String value = jsonReader.nextString();
      return ImportSourceIdEnum.fromValue(String.valueOf(value));
    }
  }
  }

  /**
   * Mapped to import_source_id through the enum's string conversion. It stays null both when the
   * key is absent and when its value is unrecognized, and the two cases cannot be told apart
   * afterwards.
   */
  @JsonProperty("import_source_id")
  @SerializedName("import_source_id")
  private ImportSourceIdEnum importSourceId = null;

  @JsonProperty("import_source_version")
  @SerializedName("import_source_version")
  private String importSourceVersion = null;

  /**
   * Fluent form of setId: it assigns and returns this, so calls can be chained, as in new
   * Flow().id("a").version(2L). Every other fluent method in the class follows the same pattern.
   */
  public Flow id(String id) {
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
   * Bean-style setter with the same effect as the fluent method but no return value, for
   * frameworks and callers that expect void setters.
   */
  public void setId(String id) {
    this.id = id;
  }

  public Flow invariantId(String invariantId) {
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

  public Flow isLatest(Boolean isLatest) {
    this.isLatest = isLatest;
    return this;
  }

   /**
   * Indicates whether this was the latest variant when retrieved
   * @return isLatest
  **/
  @ApiModelProperty("Indicates whether this was the latest variant when retrieved")

  public Boolean isIsLatest() {
    // Named isIsLatest because the bean "is" prefix was added to a property already called
    // isLatest. It returns the boxed value, so null is possible.
    return isLatest;
  }

  public void setIsLatest(Boolean isLatest) {
    this.isLatest = isLatest;
  }

  public Flow version(Long version) {
    this.version = version;
    return this;
  }

   /**
   * The generation number of this variant
   * @return version
  **/
  @ApiModelProperty("The generation number of this variant")

  public Long getVersion() {
    return version;
  }

  public void setVersion(Long version) {
    this.version = version;
  }

  public Flow previousVersion(Long previousVersion) {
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

  public Flow mergedVersion(Long mergedVersion) {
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

  public Flow changeDescription(String changeDescription) {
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

  public Flow organizationId(String organizationId) {
    this.organizationId = organizationId;
    return this;
  }

   /**
   * The ID of the organization that this flow belongs to
   * @return organizationId
  **/
  @ApiModelProperty("The ID of the organization that this flow belongs to")

  public String getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  public Flow lastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
    return this;
  }

   /**
   * time the flow was last updated
   * @return lastUpdatedTime
  **/
  @ApiModelProperty("time the flow was last updated")

  public Long getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  public void setLastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
  }

  public Flow lastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
    return this;
  }

   /**
   * The ID of the user who last updated this flow
   * @return lastUpdatedById
  **/
  @ApiModelProperty("The ID of the user who last updated this flow")

  public String getLastUpdatedById() {
    return lastUpdatedById;
  }

  public void setLastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
  }

  public Flow variantLastUpdatedTime(Long variantLastUpdatedTime) {
    this.variantLastUpdatedTime = variantLastUpdatedTime;
    return this;
  }

   /**
   * time the flow&#39;s variant was last updated
   * @return variantLastUpdatedTime
  **/
  @ApiModelProperty("time the flow's variant was last updated")

  public Long getVariantLastUpdatedTime() {
    return variantLastUpdatedTime;
  }

  public void setVariantLastUpdatedTime(Long variantLastUpdatedTime) {
    this.variantLastUpdatedTime = variantLastUpdatedTime;
  }

  public Flow variantLastUpdatedById(String variantLastUpdatedById) {
    this.variantLastUpdatedById = variantLastUpdatedById;
    return this;
  }

   /**
   * The ID of the user who last updated this flow&#39;s variant
   * @return variantLastUpdatedById
  **/
  @ApiModelProperty("The ID of the user who last updated this flow's variant")

  public String getVariantLastUpdatedById() {
    return variantLastUpdatedById;
  }

  public void setVariantLastUpdatedById(String variantLastUpdatedById) {
    this.variantLastUpdatedById = variantLastUpdatedById;
  }

  public Flow createdTime(Long createdTime) {
    this.createdTime = createdTime;
    return this;
  }

   /**
   * time the flow was created
   * @return createdTime
  **/
  @ApiModelProperty("time the flow was created")

  public Long getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(Long createdTime) {
    this.createdTime = createdTime;
  }

  public Flow createdById(String createdById) {
    this.createdById = createdById;
    return this;
  }

   /**
   * The ID of the user who created this flow
   * @return createdById
  **/
  @ApiModelProperty("The ID of the user who created this flow")

  public String getCreatedById() {
    return createdById;
  }

  public void setCreatedById(String createdById) {
    this.createdById = createdById;
  }

  public Flow flowType(FlowTypeEnum flowType) {
    this.flowType = flowType;
    return this;
  }

   /**
   * the type of flow
   * @return flowType
  **/
  @ApiModelProperty("the type of flow")

  public FlowTypeEnum getFlowType() {
    return flowType;
  }

  public void setFlowType(FlowTypeEnum flowType) {
    this.flowType = flowType;
  }

  public Flow reusable(Boolean reusable) {
    this.reusable = reusable;
    return this;
  }

   /**
   * Indicates whether this can be used by multiple journeys
   * @return reusable
  **/
  @ApiModelProperty("Indicates whether this can be used by multiple journeys")

  public Boolean isReusable() {
    // Returns the boxed Boolean directly. A check such as if (flow.isReusable()) throws
    // NullPointerException when reusable was never set.
    return reusable;
  }

  public void setReusable(Boolean reusable) {
    this.reusable = reusable;
  }

  public Flow description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Summary of the flow
   * @return description
  **/
  @ApiModelProperty("Summary of the flow")

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Flow script(String script) {
    this.script = script;
    return this;
  }

   /**
   * The flow&#39;s script
   * @return script
  **/
  @ApiModelProperty("The flow's script")

  public String getScript() {
    return script;
  }

  public void setScript(String script) {
    this.script = script;
  }

  public Flow scriptDescription(String scriptDescription) {
    this.scriptDescription = scriptDescription;
    return this;
  }

   /**
   * Description of what the script does
   * @return scriptDescription
  **/
  @ApiModelProperty("Description of what the script does")

  public String getScriptDescription() {
    return scriptDescription;
  }

  public void setScriptDescription(String scriptDescription) {
    this.scriptDescription = scriptDescription;
  }

  /**
   * Accepts any object and stores that exact reference. Its shape is not checked until a library
   * serializes it.
   */
  public Flow stepAnnotations(Object stepAnnotations) {
    this.stepAnnotations = stepAnnotations;
    return this;
  }

   /**
   * Step descriptions and notes keyed by the step index
   * @return stepAnnotations
  **/
  @ApiModelProperty("Step descriptions and notes keyed by the step index")

  public Object getStepAnnotations() {
    return stepAnnotations;
  }

  public void setStepAnnotations(Object stepAnnotations) {
    this.stepAnnotations = stepAnnotations;
  }

  public Flow selectors(List<String> selectors) {
    this.selectors = selectors;
    return this;
  }

  /**
   * Creates the list on first use, so callers can append without a prior setSelectors call.
   * Duplicates are kept, and insertion order is preserved.
   */
  public Flow addSelectorsItem(String selectorsItem) {
    if (this.selectors == null) {
      this.selectors = new ArrayList<String>();
    }
    // If the list came from the caller through selectors(...) or setSelectors and does not support
    // add, for example one from List.of, this call throws UnsupportedOperationException.
    this.selectors.add(selectorsItem);
    return this;
  }

   /**
   * the selectors from mablscript
   * @return selectors
  **/
  @ApiModelProperty("the selectors from mablscript")

  public List<String> getSelectors() {
    return selectors;
  }

  public void setSelectors(List<String> selectors) {
    this.selectors = selectors;
  }

  /**
   * Stores the caller's list reference directly, so later changes the caller makes to that list
   * are visible through this Flow, and the reverse is true as well.
   */
  public Flow fileReferences(List<FileReference> fileReferences) {
    this.fileReferences = fileReferences;
    return this;
  }

  /**
   * Same lazy-creation pattern as addSelectorsItem: the first call creates an ArrayList, and later
   * calls append to whatever list is held.
   */
  public Flow addFileReferencesItem(FileReference fileReferencesItem) {
    if (this.fileReferences == null) {
      this.fileReferences = new ArrayList<FileReference>();
    }
    this.fileReferences.add(fileReferencesItem);
    return this;
  }

   /**
   * the file references from mablscript
   * @return fileReferences
  **/
  @ApiModelProperty("the file references from mablscript")

  public List<FileReference> getFileReferences() {
    return fileReferences;
  }

  public void setFileReferences(List<FileReference> fileReferences) {
    this.fileReferences = fileReferences;
  }

  public Flow snippetReferences(List<SnippetReference> snippetReferences) {
    this.snippetReferences = snippetReferences;
    return this;
  }

  /**
   * Appends one snippet reference, creating the list if none is held yet. A null item is accepted
   * and stored, since ArrayList permits nulls.
   */
  public Flow addSnippetReferencesItem(SnippetReference snippetReferencesItem) {
    if (this.snippetReferences == null) {
      this.snippetReferences = new ArrayList<SnippetReference>();
    }
    this.snippetReferences.add(snippetReferencesItem);
    return this;
  }

   /**
   * this snippets referenced by this Flow
   * @return snippetReferences
  **/
  @ApiModelProperty("this snippets referenced by this Flow")

  public List<SnippetReference> getSnippetReferences() {
    return snippetReferences;
  }

  public void setSnippetReferences(List<SnippetReference> snippetReferences) {
    this.snippetReferences = snippetReferences;
  }

  public Flow variables(FlowVariables variables) {
    this.variables = variables;
    return this;
  }

   /**
   * the input and output variables for the script
   * @return variables
  **/
  @ApiModelProperty("the input and output variables for the script")

  public FlowVariables getVariables() {
    return variables;
  }

  public void setVariables(FlowVariables variables) {
    this.variables = variables;
  }

  public Flow labels(List<Label> labels) {
    this.labels = labels;
    return this;
  }

  /**
   * Appends a label, creating the list on the first call. Adding the same label twice leaves two
   * entries, which equals and hashCode both count.
   */
  public Flow addLabelsItem(Label labelsItem) {
    if (this.labels == null) {
      this.labels = new ArrayList<Label>();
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

  public Flow revisionHistory(String revisionHistory) {
    this.revisionHistory = revisionHistory;
    return this;
  }

   /**
   * Graph describing the flow&#39;s version history
   * @return revisionHistory
  **/
  @ApiModelProperty("Graph describing the flow's version history")

  public String getRevisionHistory() {
    return revisionHistory;
  }

  public void setRevisionHistory(String revisionHistory) {
    this.revisionHistory = revisionHistory;
  }

  public Flow sourceControlTags(Map<String, Long> sourceControlTags) {
    this.sourceControlTags = sourceControlTags;
    return this;
  }

  /**
   * Creates a HashMap on first use, then puts the entry. Unlike the list helpers, a repeated key
   * replaces rather than accumulates.
   */
  public Flow putSourceControlTagsItem(String key, Long sourceControlTagsItem) {
    if (this.sourceControlTags == null) {
      this.sourceControlTags = new HashMap<String, Long>();
    }
    // For example, putSourceControlTagsItem("release", 3L) followed by
    // putSourceControlTagsItem("release", 5L) leaves {release=5}. HashMap also keeps no key order,
    // so toString output order can vary.
    this.sourceControlTags.put(key, sourceControlTagsItem);
    return this;
  }

   /**
   * mapping of tags to version numbers the tag is currently applied to
   * @return sourceControlTags
  **/
  @ApiModelProperty("mapping of tags to version numbers the tag is currently applied to")

  public Map<String, Long> getSourceControlTags() {
    return sourceControlTags;
  }

  public void setSourceControlTags(Map<String, Long> sourceControlTags) {
    this.sourceControlTags = sourceControlTags;
  }

  public Flow parameters(List<FlowInputVariable> parameters) {
    this.parameters = parameters;
    return this;
  }

  /**
   * Appends one parameter, creating the list lazily. Order of parameters is preserved as added.
   */
  public Flow addParametersItem(FlowInputVariable parametersItem) {
    if (this.parameters == null) {
      this.parameters = new ArrayList<FlowInputVariable>();
    }
    this.parameters.add(parametersItem);
    return this;
  }

   /**
   * Configurable parameters mapping parameter name to a default value for that parameter
   * @return parameters
  **/
  @ApiModelProperty("Configurable parameters mapping parameter name to a default value for that parameter")

  public List<FlowInputVariable> getParameters() {
    return parameters;
  }

  public void setParameters(List<FlowInputVariable> parameters) {
    this.parameters = parameters;
  }

  public Flow stepFeatures(List<StepFeature> stepFeatures) {
    this.stepFeatures = stepFeatures;
    return this;
  }

  /**
   * Same lazy ArrayList creation as the other add helpers. A list supplied through
   * stepFeatures(...) is appended to in place.
   */
  public Flow addStepFeaturesItem(StepFeature stepFeaturesItem) {
    if (this.stepFeatures == null) {
      this.stepFeatures = new ArrayList<StepFeature>();
    }
    this.stepFeatures.add(stepFeaturesItem);
    return this;
  }

   /**
   * Steps that are associated with specific features
   * @return stepFeatures
  **/
  @ApiModelProperty("Steps that are associated with specific features")

  public List<StepFeature> getStepFeatures() {
    return stepFeatures;
  }

  public void setStepFeatures(List<StepFeature> stepFeatures) {
    this.stepFeatures = stepFeatures;
  }

  public Flow url(String url) {
    this.url = url;
    return this;
  }

   /**
   * the URL used when creating the flow
   * @return url
  **/
  @ApiModelProperty("the URL used when creating the flow")

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * Replaces the held list wholesale, discarding any list built earlier through addPageUrlsItem.
   */
  public Flow pageUrls(List<String> pageUrls) {
    this.pageUrls = pageUrls;
    return this;
  }

  /**
   * Appends one URL, creating the list on the first call. Duplicate URLs are not filtered.
   */
  public Flow addPageUrlsItem(String pageUrlsItem) {
    if (this.pageUrls == null) {
      this.pageUrls = new ArrayList<String>();
    }
    this.pageUrls.add(pageUrlsItem);
    return this;
  }

   /**
   * URLs that should be visited for a visual page checker journey
   * @return pageUrls
  **/
  @ApiModelProperty("URLs that should be visited for a visual page checker journey")

  public List<String> getPageUrls() {
    return pageUrls;
  }

  public void setPageUrls(List<String> pageUrls) {
    this.pageUrls = pageUrls;
  }

  /**
   * Stores the given object untyped. equals and hashCode later rely on that object's own
   * implementations.
   */
  public Flow apiSteps(Object apiSteps) {
    this.apiSteps = apiSteps;
    return this;
  }

   /**
   * API steps for API only flow (stored in postman collection format)
   * @return apiSteps
  **/
  @ApiModelProperty("API steps for API only flow (stored in postman collection format)")

  public Object getApiSteps() {
    return apiSteps;
  }

  public void setApiSteps(Object apiSteps) {
    this.apiSteps = apiSteps;
  }

  public Flow importSourceId(ImportSourceIdEnum importSourceId) {
    this.importSourceId = importSourceId;
    return this;
  }

   /**
   * Get importSourceId
   * @return importSourceId
  **/
  @ApiModelProperty("")

  public ImportSourceIdEnum getImportSourceId() {
    return importSourceId;
  }

  public void setImportSourceId(ImportSourceIdEnum importSourceId) {
    this.importSourceId = importSourceId;
  }

  public Flow importSourceVersion(String importSourceVersion) {
    this.importSourceVersion = importSourceVersion;
    return this;
  }

   /**
   * Get importSourceVersion
   * @return importSourceVersion
  **/
  @ApiModelProperty("")

  public String getImportSourceVersion() {
    return importSourceVersion;
  }

  public void setImportSourceVersion(String importSourceVersion) {
    this.importSourceVersion = importSourceVersion;
  }


  /**
   * Value equality across all 34 fields. Two flows differing only in, say, version 2 versus 3 are
   * unequal, even when every id matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of any subclass is never equal to a plain
    // Flow, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Flow flow = (Flow) o;
    // Objects.equals treats two nulls as equal and otherwise delegates. Lists and maps therefore
    // compare element by element, and the Object-typed fields use whatever equals their runtime
    // type provides.
    return Objects.equals(this.id, flow.id) &&
        Objects.equals(this.invariantId, flow.invariantId) &&
        Objects.equals(this.isLatest, flow.isLatest) &&
        Objects.equals(this.version, flow.version) &&
        Objects.equals(this.previousVersion, flow.previousVersion) &&
        Objects.equals(this.mergedVersion, flow.mergedVersion) &&
        Objects.equals(this.changeDescription, flow.changeDescription) &&
        Objects.equals(this.organizationId, flow.organizationId) &&
        Objects.equals(this.lastUpdatedTime, flow.lastUpdatedTime) &&
        Objects.equals(this.lastUpdatedById, flow.lastUpdatedById) &&
        Objects.equals(this.variantLastUpdatedTime, flow.variantLastUpdatedTime) &&
        Objects.equals(this.variantLastUpdatedById, flow.variantLastUpdatedById) &&
        Objects.equals(this.createdTime, flow.createdTime) &&
        Objects.equals(this.createdById, flow.createdById) &&
        Objects.equals(this.flowType, flow.flowType) &&
        Objects.equals(this.reusable, flow.reusable) &&
        Objects.equals(this.description, flow.description) &&
        Objects.equals(this.script, flow.script) &&
        Objects.equals(this.scriptDescription, flow.scriptDescription) &&
        Objects.equals(this.stepAnnotations, flow.stepAnnotations) &&
        Objects.equals(this.selectors, flow.selectors) &&
        Objects.equals(this.fileReferences, flow.fileReferences) &&
        Objects.equals(this.snippetReferences, flow.snippetReferences) &&
        Objects.equals(this.variables, flow.variables) &&
        Objects.equals(this.labels, flow.labels) &&
        Objects.equals(this.revisionHistory, flow.revisionHistory) &&
        Objects.equals(this.sourceControlTags, flow.sourceControlTags) &&
        Objects.equals(this.parameters, flow.parameters) &&
        Objects.equals(this.stepFeatures, flow.stepFeatures) &&
        Objects.equals(this.url, flow.url) &&
        Objects.equals(this.pageUrls, flow.pageUrls) &&
        Objects.equals(this.apiSteps, flow.apiSteps) &&
        Objects.equals(this.importSourceId, flow.importSourceId) &&
        Objects.equals(this.importSourceVersion, flow.importSourceVersion);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal flows get equal hash codes. Because the
    // lists are mutable and held by reference, changing one after the Flow is placed in a HashSet
    // or used as a map key changes its hash.
    return Objects.hash(id, invariantId, isLatest, version, previousVersion, mergedVersion, changeDescription, organizationId, lastUpdatedTime, lastUpdatedById, variantLastUpdatedTime, variantLastUpdatedById, createdTime, createdById, flowType, reusable, description, script, scriptDescription, stepAnnotations, selectors, fileReferences, snippetReferences, variables, labels, revisionHistory, sourceControlTags, parameters, stepFeatures, url, pageUrls, apiSteps, importSourceId, importSourceVersion);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one "    name: value" line per field, in declaration order,
    // wrapped in "class Flow {" and "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class Flow {\n");
    
    // Each value goes through toIndentedString, so nested objects that print over several lines
    // stay indented under their field name.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
    sb.append("    flowType: ").append(toIndentedString(flowType)).append("\n");
    sb.append("    reusable: ").append(toIndentedString(reusable)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    script: ").append(toIndentedString(script)).append("\n");
    sb.append("    scriptDescription: ").append(toIndentedString(scriptDescription)).append("\n");
    sb.append("    stepAnnotations: ").append(toIndentedString(stepAnnotations)).append("\n");
    sb.append("    selectors: ").append(toIndentedString(selectors)).append("\n");
    sb.append("    fileReferences: ").append(toIndentedString(fileReferences)).append("\n");
    sb.append("    snippetReferences: ").append(toIndentedString(snippetReferences)).append("\n");
    sb.append("    variables: ").append(toIndentedString(variables)).append("\n");
    sb.append("    labels: ").append(toIndentedString(labels)).append("\n");
    sb.append("    revisionHistory: ").append(toIndentedString(revisionHistory)).append("\n");
    sb.append("    sourceControlTags: ").append(toIndentedString(sourceControlTags)).append("\n");
    sb.append("    parameters: ").append(toIndentedString(parameters)).append("\n");
    sb.append("    stepFeatures: ").append(toIndentedString(stepFeatures)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    pageUrls: ").append(toIndentedString(pageUrls)).append("\n");
    sb.append("    apiSteps: ").append(toIndentedString(apiSteps)).append("\n");
    sb.append("    importSourceId: ").append(toIndentedString(importSourceId)).append("\n");
    sb.append("    importSourceVersion: ").append(toIndentedString(importSourceVersion)).append("\n");
    // The closing brace carries no trailing newline, so a nested Flow printed inside another
    // object's toString ends cleanly on its own line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the literal text null instead of throwing, which lets toString run on a
    // partly filled Flow.
    if (o == null) {
      return "null";
    }
    // Shifts each line after the first four spaces to the right. For example, "class Label {\n
    // name: x\n}" becomes "class Label {\n        name: x\n    }", so it nests one level deeper
    // under its field.
    return o.toString().replace("\n", "\n    ");
  }

}
