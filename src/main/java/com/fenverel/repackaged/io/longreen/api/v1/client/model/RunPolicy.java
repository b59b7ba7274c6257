/*
 * Holds one run policy as a mutable bean that both Jackson and Gson turn to and from JSON, each
 * field carrying the same snake_case key for both libraries. Values enter through fluent methods
 * that return this for chaining, through plain setters, or through add and put item methods that
 * create an empty list or map on first use; getters hand back the stored references. Five nested
 * enums map constant names to wire strings, each with a Jackson creator and value method plus a
 * Gson adapter that call one shared lookup. equals, hashCode and toString walk every field in the
 * same order, so a new field has to be added to all three.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null except
 * emulationMode, and both JSON libraries start from that state before filling in keys they find.
 */
public class RunPolicy {
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  /**
   * Stored independently of id; nothing in this class derives one from the other, so callers must
   * keep the two consistent themselves.
   */
  @JsonProperty("cloud_safe_id")
  @SerializedName("cloud_safe_id")
  private String cloudSafeId = null;

  /**
   * Kept next to workspaceId; no code here copies one into the other, so an instance may carry
   * either, both or neither.
   */
  @JsonProperty("organization_id")
  @SerializedName("organization_id")
  private String organizationId = null;

  /**
   * A plain string with no format check; whatever is assigned is what gets serialized.
   */
  @JsonProperty("workspace_id")
  @SerializedName("workspace_id")
  private String workspaceId = null;

  /**
   * Single-value key that sits beside the deployment_ids list below; setting one leaves the other
   * untouched, so a deployment can be present in one and absent from the other.
   */
  @JsonProperty("deployment_id")
  @SerializedName("deployment_id")
  private String deploymentId = null;

  /**
   * Stays null until a list is assigned or addDeploymentIdsItem creates one; a null list and an
   * empty list serialize differently and are not equal under equals.
   */
  @JsonProperty("deployment_ids")
  @SerializedName("deployment_ids")
  private List<String> deploymentIds = null;

  /**
   * uri and webUrl are separate fields with no syncing code, so writing one does not change what
   * the other reads back.
   */
  @JsonProperty("uri")
  @SerializedName("uri")
  private String uri = null;

  @JsonProperty("web_url")
  @SerializedName("web_url")
  private String webUrl = null;

  /**
   * Like webUrl, an optional override that stays null unless set; the class does not check that it
   * is a well-formed URL.
   */
  @JsonProperty("api_url")
  @SerializedName("api_url")
  private String apiUrl = null;

  /**
   * This override and the Boolean below stay null unless set, and nothing here fills them from the
   * deployment.
   */
  @JsonProperty("link_agent_label")
  @SerializedName("link_agent_label")
  private String linkAgentLabel = null;

  /**
   * Boxed Boolean so three states survive a round trip: true, false and not set.
   */
  @JsonProperty("link_bypass_mabl_proxy")
  @SerializedName("link_bypass_mabl_proxy")
  private Boolean linkBypassMablProxy = null;

  /**
   * Holds an identifier string; the matching required flag is a separate field and nothing here
   * checks that an id is present when that flag is true.
   */
  @JsonProperty("credentials_id")
  @SerializedName("credentials_id")
  private String credentialsId = null;

  /**
   * Boxed so that null, meaning no value sent, stays distinct from an explicit false.
   */
  @JsonProperty("credentials_required")
  @SerializedName("credentials_required")
  private Boolean credentialsRequired = null;

  @JsonProperty("http_auth_credentials_id")
  @SerializedName("http_auth_credentials_id")
  private String httpAuthCredentialsId = null;

  /**
   * Independent of httpAuthCredentialsId; the pair is stored and compared as two unrelated values.
   */
  @JsonProperty("http_auth_credentials_required")
  @SerializedName("http_auth_credentials_required")
  private Boolean httpAuthCredentialsRequired = null;

  /**
   * Header entries keep the order they were given in, and duplicates are kept, because the setter
   * stores the list as is and the add method appends to an ArrayList.
   */
  @JsonProperty("http_headers")
  @SerializedName("http_headers")
  private List<HttpHeader> httpHeaders = null;

  @JsonProperty("http_headers_required")
  @SerializedName("http_headers_required")
  private Boolean httpHeadersRequired = null;

  /**
   * Null, true and false are three distinct states here; nothing in the class treats null as
   * false.
   */
  @JsonProperty("enabled")
  @SerializedName("enabled")
  private Boolean enabled = null;

  @JsonProperty("generated")
  @SerializedName("generated")
  private Boolean generated = null;

  /**
   * Named with a leading underscore because default is a reserved word in Java; the JSON key is
   * still plain default, the accessors are isDefault and setDefault, and only the fluent method
   * keeps the underscore.
   */
  @JsonProperty("default")
  @SerializedName("default")
  private Boolean _default = null;

  @JsonProperty("ephemeral")
  @SerializedName("ephemeral")
  private Boolean ephemeral = null;

  /**
   * Boxed Long so absence stays null; the class attaches no unit and does no conversion, so the
   * number is stored and echoed exactly as received.
   */
  @JsonProperty("created_time")
  @SerializedName("created_time")
  private Long createdTime = null;

  @JsonProperty("created_by_id")
  @SerializedName("created_by_id")
  private String createdById = null;

  /**
   * Like createdTime, a raw Long with no ordering check against it; a value earlier than
   * createdTime is accepted.
   */
  @JsonProperty("last_updated_time")
  @SerializedName("last_updated_time")
  private Long lastUpdatedTime = null;

  @JsonProperty("last_updated_by_id")
  @SerializedName("last_updated_by_id")
  private String lastUpdatedById = null;

  /**
   * No length or emptiness check; an empty string and null are stored as different values.
   */
  @JsonProperty("name")
  @SerializedName("name")
  private String name = null;

  @JsonProperty("description")
  @SerializedName("description")
  private String description = null;

  /**
   * Journey configurations kept in insertion order; the backup list further down uses the same
   * element type, so entries can pass between the two without conversion.
   */
  @JsonProperty("journeys")
  @SerializedName("journeys")
  private List<JourneyConfiguration> journeys = null;

  /**
   * The amount of time to wait after page loads, if supported by the runtime.
   */
  @JsonAdapter(PageLoadWaitEnum.Adapter.class)
  public enum PageLoadWaitEnum {
    /**
     * Here each wire string equals its constant name, so name() and getValue() agree for this enum
     * only; the other enums in the class use different wire strings, so code that needs the JSON
     * form should call getValue().
     */
    FAST("FAST"),
    NORMAL("NORMAL"),
    SLOW("SLOW"),
    SLOWER("SLOWER"),
    INHERIT("INHERIT");

    /**
     * The wire string for a constant, assigned only by the constructor and read by getValue,
     * toString and fromValue.
     */
    private String value;

    PageLoadWaitEnum(String value) {
      this.value = value;
    }
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string rather than name(), which is what RunPolicy.toString prints for this
     * field.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static PageLoadWaitEnum fromValue(String text) {
      // Linear scan comparing with equals, so matching is exact and case-sensitive: FAST matches
      // but fast does not.
      for (PageLoadWaitEnum b : PageLoadWaitEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // An unknown or null input yields null instead of an exception, so a JSON value outside the
      // five constants leaves pageLoadWait null after reading, which looks the same as a missing
      // key.
      return null;
    }
    public static class Adapter extends TypeAdapter<PageLoadWaitEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PageLoadWaitEnum enumeration) throws IOException {
        // Writes the wire string, the same form Jackson gets from getValue.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PageLoadWaitEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and passes it through fromValue, so Gson inherits the
        // exact-match and null-on-unknown behaviour.
        String value =  jsonReader.nextString();
        return PageLoadWaitEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Null means no wait setting was given; INHERIT is a separate explicit constant, so a null field
   * and an INHERIT field are not equal.
   */
  @JsonProperty("page_load_wait")
  @SerializedName("page_load_wait")
  private PageLoadWaitEnum pageLoadWait = null;

  /**
   * Keyed by string with Long values; putFlowVariantsItem creates a HashMap on first use, so for
   * maps built that way the entry order in toString and serialized output is not fixed.
   */
  @JsonProperty("flow_variants")
  @SerializedName("flow_variants")
  private Map<String, Long> flowVariants = null;

  /**
   * Separate from journeys; nothing in this class copies between them, so it changes only when a
   * caller sets it.
   */
  @JsonProperty("journeys_ddt_migration_backup")
  @SerializedName("journeys_ddt_migration_backup")
  private List<JourneyConfiguration> journeysDdtMigrationBackup = null;

  /**
   * Stored as handed in; no method here merges these with anything held per journey.
   */
  @JsonProperty("parameters")
  @SerializedName("parameters")
  private List<ExecutionParameter> parameters = null;

  /**
   * Held as given; no method here reads or checks the triggers.
   */
  @JsonProperty("triggers")
  @SerializedName("triggers")
  private List<Trigger> triggers = null;

  /**
   * DEPRECATED - The browser that should be used when executing journeys, use browser_types
   */
  @JsonAdapter(BrowserTypeEnum.Adapter.class)
  public enum BrowserTypeEnum {
    /**
     * Wire strings are lowercase, so fromValue accepts chrome but not CHROME, and
     * INTERNET_EXPLORER travels as internet_explorer.
     */
    CHROME("chrome"),
    EDGE("edge"),
    FIREFOX("firefox"),
    INTERNET_EXPLORER("internet_explorer"),
    SAFARI("safari");

    private String value;

    BrowserTypeEnum(String value) {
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
    public static BrowserTypeEnum fromValue(String text) {
      // Same exact-match scan as the other enums; any browser string outside the five constants
      // becomes null when read.
      for (BrowserTypeEnum b : BrowserTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    /**
     * Same shape as the page-load adapter: write emits getValue and read defers to fromValue.
     */
    public static class Adapter extends TypeAdapter<BrowserTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final BrowserTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public BrowserTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return BrowserTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * A single enum value beside the browserTypes list; the two are independent fields and nothing
   * here keeps them in step.
   */
  @JsonProperty("browser_type")
  @SerializedName("browser_type")
  private BrowserTypeEnum browserType = null;

  /**
   * Plain strings rather than BrowserTypeEnum, so entries are never checked against the enum:
   * Chrome is stored and sent as given here, while the same text in browser_type would read back
   * as null.
   */
  @JsonProperty("browser_types")
  @SerializedName("browser_types")
  private List<String> browserTypes = null;

  /**
   * Desktop (default) or mobile device emulation. When mobile is specified, browser_types is ignored in favor of web_emulation_types.
   */
  @JsonAdapter(EmulationModeEnum.Adapter.class)
  public enum EmulationModeEnum {
    /**
     * Two modes only; the field below starts at DESKTOP rather than null.
     */
    DESKTOP("desktop"),
    MOBILE_WEB("mobile_web");

    private String value;

    EmulationModeEnum(String value) {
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
    public static EmulationModeEnum fromValue(String text) {
      // Needs the full wire string: mobile_web resolves to MOBILE_WEB, while the text MOBILE_WEB
      // returns null.
      for (EmulationModeEnum b : EmulationModeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<EmulationModeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final EmulationModeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public EmulationModeEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return EmulationModeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * The only field with a non-null starting value: when JSON omits this key the constructor has
   * already set DESKTOP, so the default survives reading, and two fresh instances still compare
   * equal; an instance whose mode was set to null differs from a fresh one.
   */
  @JsonProperty("emulation_mode")
  @SerializedName("emulation_mode")
  private EmulationModeEnum emulationMode = EmulationModeEnum.DESKTOP;

  /**
   * Stored regardless of emulationMode; the class keeps both this list and browserTypes and
   * applies no precedence between them.
   */
  @JsonProperty("web_emulation_types")
  @SerializedName("web_emulation_types")
  private List<WebEmulationConfiguration> webEmulationTypes = null;

  /**
   * Test execution runner to use, optional
   */
  @JsonAdapter(ExecutionRunnerTypeEnum.Adapter.class)
  public enum ExecutionRunnerTypeEnum {
    /**
     * Constant names differ from wire strings: JAVA_V1 reads and writes as cloud_java_v1 and
     * NODEJS_V2 as cloud_nodejs_v2, so the constant names never appear in JSON.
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
      // Input must be the full wire string; passing the constant name, such as JAVA_V1, returns
      // null.
      for (ExecutionRunnerTypeEnum b : ExecutionRunnerTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<ExecutionRunnerTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ExecutionRunnerTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ExecutionRunnerTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return ExecutionRunnerTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Null when no runner was chosen; unlike emulationMode there is no default constant.
   */
  @JsonProperty("execution_runner_type")
  @SerializedName("execution_runner_type")
  private ExecutionRunnerTypeEnum executionRunnerType = null;

  /**
   * Override the Node.js execution runtime variant, if v2 runtime in use
   */
  @JsonAdapter(NodejsRuntimeVariantEnum.Adapter.class)
  public enum NodejsRuntimeVariantEnum {
    /**
     * Wire strings are the lowercased constant names, so PLAYWRIGHT travels as playwright and
     * PUPPETEER as puppeteer.
     */
    PLAYWRIGHT("playwright"),
    PUPPETEER("puppeteer");

    private String value;

    NodejsRuntimeVariantEnum(String value) {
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
    public static NodejsRuntimeVariantEnum fromValue(String text) {
      for (NodejsRuntimeVariantEnum b : NodejsRuntimeVariantEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<NodejsRuntimeVariantEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final NodejsRuntimeVariantEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public NodejsRuntimeVariantEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return NodejsRuntimeVariantEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Stored independently of executionRunnerType; nothing here checks the two together.
   */
  @JsonProperty("nodejs_runtime_variant")
  @SerializedName("nodejs_runtime_variant")
  private NodejsRuntimeVariantEnum nodejsRuntimeVariant = null;

  /**
   * Tags and the labels list below are separate collections of different types; adding to one
   * never touches the other.
   */
  @JsonProperty("tags")
  @SerializedName("tags")
  private List<Tag> tags = null;

  @JsonProperty("labels")
  @SerializedName("labels")
  private List<Label> labels = null;

  /**
   * Boxed Integer with no range check; the setters accept null, zero and negatives alike, so any
   * limit has to be enforced by whoever reads it.
   */
  @JsonProperty("run_multiplier")
  @SerializedName("run_multiplier")
  private Integer runMultiplier = null;

  /**
   * Stored as given, null when unset, with no bounds applied here, the same as runMultiplier.
   */
  @JsonProperty("debug_level")
  @SerializedName("debug_level")
  private Integer debugLevel = null;

  /**
   * Elements are ActionAttributeType values kept in list order; duplicates are not removed.
   */
  @JsonProperty("excluded_action_attributes")
  @SerializedName("excluded_action_attributes")
  private List<ActionAttributeType> excludedActionAttributes = null;

  /**
   * Observer names are free strings; duplicates are kept and order is preserved.
   */
  @JsonProperty("excluded_observers")
  @SerializedName("excluded_observers")
  private List<String> excludedObservers = null;

  /**
   * Ordered list of stages, kept separately from the journeys list; nothing here converts one form
   * into the other.
   */
  @JsonProperty("execution_stages")
  @SerializedName("execution_stages")
  private List<ExecutionStage> executionStages = null;

  /**
   * Held as an opaque string; this class neither parses nor validates its contents.
   */
  @JsonProperty("execution_graph")
  @SerializedName("execution_graph")
  private String executionGraph = null;

  /**
   * The two retry flags are independent Booleans; nothing here rejects retryFailedJourneysOnly
   * being true while retryOnFailure is false or null.
   */
  @JsonProperty("retry_on_failure")
  @SerializedName("retry_on_failure")
  private Boolean retryOnFailure = null;

  @JsonProperty("retry_failed_journeys_only")
  @SerializedName("retry_failed_journeys_only")
  private Boolean retryFailedJourneysOnly = null;

  /**
   * Nested model object stored by reference; equals, hashCode and toString defer to its own
   * methods.
   */
  @JsonProperty("visual_change_baseline_overwrite")
  @SerializedName("visual_change_baseline_overwrite")
  private RunPolicyVisualChangeBaselineOverwrite visualChangeBaselineOverwrite = null;

  /**
   * Boxed flag like the others, so null stays distinct from false.
   */
  @JsonProperty("use_visual_models")
  @SerializedName("use_visual_models")
  private Boolean useVisualModels = null;

  /**
   * Fluent setter: assigns and returns this so calls chain, as in new RunPolicy().id(a).name(b);
   * every fluent method in the class follows this pattern and none validates its argument.
   */
  public RunPolicy id(String id) {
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
   * Same effect as the fluent id method but returns nothing, giving bean-style tools a
   * conventional setter.
   */
  public void setId(String id) {
    this.id = id;
  }

  public RunPolicy cloudSafeId(String cloudSafeId) {
    this.cloudSafeId = cloudSafeId;
    return this;
  }

   /**
   * Cloud safe ID representation (e.g. GCP/email/Kubernetes safe)
   * @return cloudSafeId
  **/
  @ApiModelProperty("Cloud safe ID representation (e.g. GCP/email/Kubernetes safe)")
  public String getCloudSafeId() {
    return cloudSafeId;
  }

  public void setCloudSafeId(String cloudSafeId) {
    this.cloudSafeId = cloudSafeId;
  }

  public RunPolicy organizationId(String organizationId) {
    this.organizationId = organizationId;
    return this;
  }

   /**
   * DEPRECATED - use workspace_id instead
   * @return organizationId
  **/
  @ApiModelProperty("DEPRECATED - use workspace_id instead")
  public String getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  public RunPolicy workspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
    return this;
  }

   /**
   * The workspace id this report relates to
   * @return workspaceId
  **/
  @ApiModelProperty("The workspace id this report relates to")
  public String getWorkspaceId() {
    return workspaceId;
  }

  public void setWorkspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
  }

  public RunPolicy deploymentId(String deploymentId) {
    this.deploymentId = deploymentId;
    return this;
  }

   /**
   * DEPRECATED - use deployment_ids - The deployment ID associated with this run policy
   * @return deploymentId
  **/
  @ApiModelProperty("DEPRECATED - use deployment_ids - The deployment ID associated with this run policy")
  public String getDeploymentId() {
    return deploymentId;
  }

  public void setDeploymentId(String deploymentId) {
    this.deploymentId = deploymentId;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up in this
   * object, and addDeploymentIdsItem will append into the caller's list.
   */
  public RunPolicy deploymentIds(List<String> deploymentIds) {
    this.deploymentIds = deploymentIds;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends, accepting duplicates and null
   * items; if the field holds a list that cannot grow, such as one from List.of, the add throws
   * UnsupportedOperationException.
   */
  public RunPolicy addDeploymentIdsItem(String deploymentIdsItem) {
    if (this.deploymentIds == null) {
      this.deploymentIds = new ArrayList<>();
    }
    this.deploymentIds.add(deploymentIdsItem);
    return this;
  }

   /**
   * The deployment IDs associated with this run policy
   * @return deploymentIds
  **/
  @ApiModelProperty("The deployment IDs associated with this run policy")
  public List<String> getDeploymentIds() {
    // Returns the stored reference, possibly null; mutating the returned list changes this object
    // and its hashCode.
    return deploymentIds;
  }

  public void setDeploymentIds(List<String> deploymentIds) {
    this.deploymentIds = deploymentIds;
  }

  public RunPolicy uri(String uri) {
    this.uri = uri;
    return this;
  }

   /**
   * DEPRECATED - Alias for web_url
   * @return uri
  **/
  @ApiModelProperty("DEPRECATED - Alias for web_url")
  public String getUri() {
    return uri;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }

  public RunPolicy webUrl(String webUrl) {
    this.webUrl = webUrl;
    return this;
  }

   /**
   * Optional URL override for web deployments
   * @return webUrl
  **/
  @ApiModelProperty("Optional URL override for web deployments")
  public String getWebUrl() {
    return webUrl;
  }

  public void setWebUrl(String webUrl) {
    this.webUrl = webUrl;
  }

  public RunPolicy apiUrl(String apiUrl) {
    this.apiUrl = apiUrl;
    return this;
  }

   /**
   * Optional URL override for API deployments
   * @return apiUrl
  **/
  @ApiModelProperty("Optional URL override for API deployments")
  public String getApiUrl() {
    return apiUrl;
  }

  public void setApiUrl(String apiUrl) {
    this.apiUrl = apiUrl;
  }

  public RunPolicy linkAgentLabel(String linkAgentLabel) {
    this.linkAgentLabel = linkAgentLabel;
    return this;
  }

   /**
   * Optional Link Agent Label override for the deployment
   * @return linkAgentLabel
  **/
  @ApiModelProperty("Optional Link Agent Label override for the deployment")
  public String getLinkAgentLabel() {
    return linkAgentLabel;
  }

  public void setLinkAgentLabel(String linkAgentLabel) {
    this.linkAgentLabel = linkAgentLabel;
  }

  public RunPolicy linkBypassMablProxy(Boolean linkBypassMablProxy) {
    this.linkBypassMablProxy = linkBypassMablProxy;
    return this;
  }

   /**
   * Optional link_bypass_mabl_proxy override for the deployment (mabl link only)
   * @return linkBypassMablProxy
  **/
  @ApiModelProperty("Optional link_bypass_mabl_proxy override for the deployment (mabl link only)")
  public Boolean isLinkBypassMablProxy() {
    // Named with is but returning a boxed Boolean, so the result can be null, and unboxing it into
    // a boolean without a check throws NullPointerException.
    return linkBypassMablProxy;
  }

  public void setLinkBypassMablProxy(Boolean linkBypassMablProxy) {
    this.linkBypassMablProxy = linkBypassMablProxy;
  }

  public RunPolicy credentialsId(String credentialsId) {
    this.credentialsId = credentialsId;
    return this;
  }

   /**
   * Optional ID of the credentials object to use with this run policy
   * @return credentialsId
  **/
  @ApiModelProperty("Optional ID of the credentials object to use with this run policy")
  public String getCredentialsId() {
    // Returns the id string only; resolving it to actual credentials is left to the caller.
    return credentialsId;
  }

  public void setCredentialsId(String credentialsId) {
    this.credentialsId = credentialsId;
  }

  public RunPolicy credentialsRequired(Boolean credentialsRequired) {
    this.credentialsRequired = credentialsRequired;
    return this;
  }

   /**
   * Flag indicating whether or not credentials are required for this run policy
   * @return credentialsRequired
  **/
  @ApiModelProperty("Flag indicating whether or not credentials are required for this run policy")
  public Boolean isCredentialsRequired() {
    return credentialsRequired;
  }

  public void setCredentialsRequired(Boolean credentialsRequired) {
    this.credentialsRequired = credentialsRequired;
  }

  public RunPolicy httpAuthCredentialsId(String httpAuthCredentialsId) {
    this.httpAuthCredentialsId = httpAuthCredentialsId;
    return this;
  }

   /**
   * Optional ID of credentials to pass in the HTTP request (as opposed to interactive login credentials)
   * @return httpAuthCredentialsId
  **/
  @ApiModelProperty("Optional ID of credentials to pass in the HTTP request (as opposed to interactive login credentials)")
  public String getHttpAuthCredentialsId() {
    return httpAuthCredentialsId;
  }

  public void setHttpAuthCredentialsId(String httpAuthCredentialsId) {
    this.httpAuthCredentialsId = httpAuthCredentialsId;
  }

  public RunPolicy httpAuthCredentialsRequired(Boolean httpAuthCredentialsRequired) {
    this.httpAuthCredentialsRequired = httpAuthCredentialsRequired;
    return this;
  }

   /**
   * Flag indicating whether or not HTTP auth credentials are required for this run policy
   * @return httpAuthCredentialsRequired
  **/
  @ApiModelProperty("Flag indicating whether or not HTTP auth credentials are required for this run policy")
  public Boolean isHttpAuthCredentialsRequired() {
    return httpAuthCredentialsRequired;
  }

  public void setHttpAuthCredentialsRequired(Boolean httpAuthCredentialsRequired) {
    this.httpAuthCredentialsRequired = httpAuthCredentialsRequired;
  }

  public RunPolicy httpHeaders(List<HttpHeader> httpHeaders) {
    this.httpHeaders = httpHeaders;
    return this;
  }

  /**
   * Same lazy creation as the other add methods: two calls on a fresh object give a two-element
   * list in call order.
   */
  public RunPolicy addHttpHeadersItem(HttpHeader httpHeadersItem) {
    if (this.httpHeaders == null) {
      this.httpHeaders = new ArrayList<>();
    }
    this.httpHeaders.add(httpHeadersItem);
    return this;
  }

   /**
   * Custom HTTP headers to send with all requests
   * @return httpHeaders
  **/
  @ApiModelProperty("Custom HTTP headers to send with all requests")
  public List<HttpHeader> getHttpHeaders() {
    return httpHeaders;
  }

  public void setHttpHeaders(List<HttpHeader> httpHeaders) {
    this.httpHeaders = httpHeaders;
  }

  public RunPolicy httpHeadersRequired(Boolean httpHeadersRequired) {
    this.httpHeadersRequired = httpHeadersRequired;
    return this;
  }

   /**
   * Flag indicating whether or not custom HTTP headers are required for this run policy
   * @return httpHeadersRequired
  **/
  @ApiModelProperty("Flag indicating whether or not custom HTTP headers are required for this run policy")
  public Boolean isHttpHeadersRequired() {
    return httpHeadersRequired;
  }

  public void setHttpHeadersRequired(Boolean httpHeadersRequired) {
    this.httpHeadersRequired = httpHeadersRequired;
  }

  public RunPolicy enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

   /**
   * Whether this run policy is currently enabled
   * @return enabled
  **/
  @ApiModelProperty("Whether this run policy is currently enabled")
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public RunPolicy generated(Boolean generated) {
    this.generated = generated;
    return this;
  }

   /**
   * Whether this run policy was automatically generated by the platform as opposed to being entered by a user
   * @return generated
  **/
  @ApiModelProperty("Whether this run policy was automatically generated by the platform as opposed to being entered by a user")
  public Boolean isGenerated() {
    return generated;
  }

  public void setGenerated(Boolean generated) {
    this.generated = generated;
  }

  public RunPolicy _default(Boolean _default) {
    this._default = _default;
    return this;
  }

   /**
   * Whether this is the default run policy
   * @return _default
  **/
  @ApiModelProperty("Whether this is the default run policy")
  public Boolean isDefault() {
    // Reads the underscored field behind the JSON key default.
    return _default;
  }

  /**
   * Drops the underscore, so bean tools see a property named default paired with isDefault.
   */
  public void setDefault(Boolean _default) {
    this._default = _default;
  }

  public RunPolicy ephemeral(Boolean ephemeral) {
    this.ephemeral = ephemeral;
    return this;
  }

   /**
   * Whether this is an ephemeral run policy created for an ad hoc plan run
   * @return ephemeral
  **/
  @ApiModelProperty("Whether this is an ephemeral run policy created for an ad hoc plan run")
  public Boolean isEphemeral() {
    return ephemeral;
  }

  public void setEphemeral(Boolean ephemeral) {
    this.ephemeral = ephemeral;
  }

  public RunPolicy createdTime(Long createdTime) {
    this.createdTime = createdTime;
    return this;
  }

   /**
   * time the run policy was created
   * @return createdTime
  **/
  @ApiModelProperty("time the run policy was created")
  public Long getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(Long createdTime) {
    this.createdTime = createdTime;
  }

  public RunPolicy createdById(String createdById) {
    this.createdById = createdById;
    return this;
  }

   /**
   * The ID of the user who created this run policy
   * @return createdById
  **/
  @ApiModelProperty("The ID of the user who created this run policy")
  public String getCreatedById() {
    return createdById;
  }

  public void setCreatedById(String createdById) {
    this.createdById = createdById;
  }

  public RunPolicy lastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
    return this;
  }

   /**
   * time the run policy object was last updated
   * @return lastUpdatedTime
  **/
  @ApiModelProperty("time the run policy object was last updated")
  public Long getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  public void setLastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
  }

  public RunPolicy lastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
    return this;
  }

   /**
   * The ID of the user who last updated this run policy
   * @return lastUpdatedById
  **/
  @ApiModelProperty("The ID of the user who last updated this run policy")
  public String getLastUpdatedById() {
    return lastUpdatedById;
  }

  public void setLastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
  }

  public RunPolicy name(String name) {
    this.name = name;
    return this;
  }

   /**
   * The display name of the run policy
   * @return name
  **/
  @ApiModelProperty("The display name of the run policy")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public RunPolicy description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Detailed description of this run policy
   * @return description
  **/
  @ApiModelProperty("Detailed description of this run policy")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public RunPolicy journeys(List<JourneyConfiguration> journeys) {
    this.journeys = journeys;
    return this;
  }

  /**
   * Appends to journeys only; the backup list and executionStages are not touched.
   */
  public RunPolicy addJourneysItem(JourneyConfiguration journeysItem) {
    if (this.journeys == null) {
      this.journeys = new ArrayList<>();
    }
    this.journeys.add(journeysItem);
    return this;
  }

   /**
   * DEPRECATED - use execution_stages
   * @return journeys
  **/
  @ApiModelProperty("DEPRECATED - use execution_stages")
  public List<JourneyConfiguration> getJourneys() {
    return journeys;
  }

  public void setJourneys(List<JourneyConfiguration> journeys) {
    this.journeys = journeys;
  }

  public RunPolicy pageLoadWait(PageLoadWaitEnum pageLoadWait) {
    this.pageLoadWait = pageLoadWait;
    return this;
  }

   /**
   * The amount of time to wait after page loads, if supported by the runtime.
   * @return pageLoadWait
  **/
  @ApiModelProperty("The amount of time to wait after page loads, if supported by the runtime.")
  public PageLoadWaitEnum getPageLoadWait() {
    return pageLoadWait;
  }

  public void setPageLoadWait(PageLoadWaitEnum pageLoadWait) {
    this.pageLoadWait = pageLoadWait;
  }

  public RunPolicy flowVariants(Map<String, Long> flowVariants) {
    this.flowVariants = flowVariants;
    return this;
  }

  /**
   * Creates a HashMap on first call, then puts; a repeated key overwrites, so putting k with 1 and
   * then k with 2 leaves one entry holding 2, and neither key nor value is checked for null.
   */
  public RunPolicy putFlowVariantsItem(String key, Long flowVariantsItem) {
    if (this.flowVariants == null) {
      this.flowVariants = new HashMap<>();
    }
    this.flowVariants.put(key, flowVariantsItem);
    return this;
  }

   /**
   * Any specific flow variants that should be used when running the plan.  Any flow variants set here will be used instead of the head version when the given flow is encountered for this plan
   * @return flowVariants
  **/
  @ApiModelProperty("Any specific flow variants that should be used when running the plan.  Any flow variants set here will be used instead of the head version when the given flow is encountered for this plan")
  public Map<String, Long> getFlowVariants() {
    // Returns the live map, so callers see later puts and can change its contents.
    return flowVariants;
  }

  public void setFlowVariants(Map<String, Long> flowVariants) {
    this.flowVariants = flowVariants;
  }

  public RunPolicy journeysDdtMigrationBackup(List<JourneyConfiguration> journeysDdtMigrationBackup) {
    this.journeysDdtMigrationBackup = journeysDdtMigrationBackup;
    return this;
  }

  /**
   * Appends to the backup list alone; journeys keeps its own contents.
   */
  public RunPolicy addJourneysDdtMigrationBackupItem(JourneyConfiguration journeysDdtMigrationBackupItem) {
    if (this.journeysDdtMigrationBackup == null) {
      this.journeysDdtMigrationBackup = new ArrayList<>();
    }
    this.journeysDdtMigrationBackup.add(journeysDdtMigrationBackupItem);
    return this;
  }

   /**
   * Backup of journeys list to prevent data loss in case of failed migration
   * @return journeysDdtMigrationBackup
  **/
  @ApiModelProperty("Backup of journeys list to prevent data loss in case of failed migration")
  public List<JourneyConfiguration> getJourneysDdtMigrationBackup() {
    return journeysDdtMigrationBackup;
  }

  public void setJourneysDdtMigrationBackup(List<JourneyConfiguration> journeysDdtMigrationBackup) {
    this.journeysDdtMigrationBackup = journeysDdtMigrationBackup;
  }

  public RunPolicy parameters(List<ExecutionParameter> parameters) {
    this.parameters = parameters;
    return this;
  }

  public RunPolicy addParametersItem(ExecutionParameter parametersItem) {
    if (this.parameters == null) {
      this.parameters = new ArrayList<>();
    }
    this.parameters.add(parametersItem);
    return this;
  }

   /**
   * Execution parameters that are shared across all Journeys in the Plan
   * @return parameters
  **/
  @ApiModelProperty("Execution parameters that are shared across all Journeys in the Plan")
  public List<ExecutionParameter> getParameters() {
    return parameters;
  }

  public void setParameters(List<ExecutionParameter> parameters) {
    this.parameters = parameters;
  }

  public RunPolicy triggers(List<Trigger> triggers) {
    this.triggers = triggers;
    return this;
  }

  /**
   * Same lazy ArrayList creation as the other add methods, appending in call order.
   */
  public RunPolicy addTriggersItem(Trigger triggersItem) {
    if (this.triggers == null) {
      this.triggers = new ArrayList<>();
    }
    this.triggers.add(triggersItem);
    return this;
  }

   /**
   * Get triggers
   * @return triggers
  **/
  @ApiModelProperty("")
  public List<Trigger> getTriggers() {
    return triggers;
  }

  public void setTriggers(List<Trigger> triggers) {
    this.triggers = triggers;
  }

  /**
   * Sets the single enum field only; browserTypes is left unchanged.
   */
  public RunPolicy browserType(BrowserTypeEnum browserType) {
    this.browserType = browserType;
    return this;
  }

   /**
   * DEPRECATED - The browser that should be used when executing journeys, use browser_types
   * @return browserType
  **/
  @ApiModelProperty("DEPRECATED - The browser that should be used when executing journeys, use browser_types")
  public BrowserTypeEnum getBrowserType() {
    return browserType;
  }

  public void setBrowserType(BrowserTypeEnum browserType) {
    this.browserType = browserType;
  }

  public RunPolicy browserTypes(List<String> browserTypes) {
    this.browserTypes = browserTypes;
    return this;
  }

  /**
   * Appends any string, including ones no BrowserTypeEnum constant would match.
   */
  public RunPolicy addBrowserTypesItem(String browserTypesItem) {
    if (this.browserTypes == null) {
      this.browserTypes = new ArrayList<>();
    }
    this.browserTypes.add(browserTypesItem);
    return this;
  }

   /**
   * The browser that should be used when executing journeys
   * @return browserTypes
  **/
  @ApiModelProperty("The browser that should be used when executing journeys")
  public List<String> getBrowserTypes() {
    return browserTypes;
  }

  public void setBrowserTypes(List<String> browserTypes) {
    this.browserTypes = browserTypes;
  }

  /**
   * Passing null here replaces the DESKTOP default with null; the getter has no fallback.
   */
  public RunPolicy emulationMode(EmulationModeEnum emulationMode) {
    this.emulationMode = emulationMode;
    return this;
  }

   /**
   * Desktop (default) or mobile device emulation. When mobile is specified, browser_types is ignored in favor of web_emulation_types.
   * @return emulationMode
  **/
  @ApiModelProperty("Desktop (default) or mobile device emulation. When mobile is specified, browser_types is ignored in favor of web_emulation_types.")
  public EmulationModeEnum getEmulationMode() {
    return emulationMode;
  }

  public void setEmulationMode(EmulationModeEnum emulationMode) {
    this.emulationMode = emulationMode;
  }

  public RunPolicy webEmulationTypes(List<WebEmulationConfiguration> webEmulationTypes) {
    this.webEmulationTypes = webEmulationTypes;
    return this;
  }

  /**
   * Adds regardless of emulationMode; the mode does not gate this list.
   */
  public RunPolicy addWebEmulationTypesItem(WebEmulationConfiguration webEmulationTypesItem) {
    if (this.webEmulationTypes == null) {
      this.webEmulationTypes = new ArrayList<>();
    }
    this.webEmulationTypes.add(webEmulationTypesItem);
    return this;
  }

   /**
   * Get webEmulationTypes
   * @return webEmulationTypes
  **/
  @ApiModelProperty("")
  public List<WebEmulationConfiguration> getWebEmulationTypes() {
    return webEmulationTypes;
  }

  public void setWebEmulationTypes(List<WebEmulationConfiguration> webEmulationTypes) {
    this.webEmulationTypes = webEmulationTypes;
  }

  public RunPolicy executionRunnerType(ExecutionRunnerTypeEnum executionRunnerType) {
    this.executionRunnerType = executionRunnerType;
    return this;
  }

   /**
   * Test execution runner to use, optional
   * @return executionRunnerType
  **/
  @ApiModelProperty("Test execution runner to use, optional")
  public ExecutionRunnerTypeEnum getExecutionRunnerType() {
    return executionRunnerType;
  }

  public void setExecutionRunnerType(ExecutionRunnerTypeEnum executionRunnerType) {
    this.executionRunnerType = executionRunnerType;
  }

  public RunPolicy nodejsRuntimeVariant(NodejsRuntimeVariantEnum nodejsRuntimeVariant) {
    this.nodejsRuntimeVariant = nodejsRuntimeVariant;
    return this;
  }

   /**
   * Override the Node.js execution runtime variant, if v2 runtime in use
   * @return nodejsRuntimeVariant
  **/
  @ApiModelProperty("Override the Node.js execution runtime variant, if v2 runtime in use")
  public NodejsRuntimeVariantEnum getNodejsRuntimeVariant() {
    return nodejsRuntimeVariant;
  }

  public void setNodejsRuntimeVariant(NodejsRuntimeVariantEnum nodejsRuntimeVariant) {
    this.nodejsRuntimeVariant = nodejsRuntimeVariant;
  }

  public RunPolicy tags(List<Tag> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Lazily creates the tag list; the labels list stays independent.
   */
  public RunPolicy addTagsItem(Tag tagsItem) {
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

  public RunPolicy labels(List<Label> labels) {
    this.labels = labels;
    return this;
  }

  public RunPolicy addLabelsItem(Label labelsItem) {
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

  /**
   * Stores the multiplier as given; 1, 0 or null are each kept exactly, with no normalisation to a
   * default.
   */
  public RunPolicy runMultiplier(Integer runMultiplier) {
    this.runMultiplier = runMultiplier;
    return this;
  }

   /**
   * if &gt; 1, will start multiple copies of each journey run when this plan runs
   * @return runMultiplier
  **/
  @ApiModelProperty("if > 1, will start multiple copies of each journey run when this plan runs")
  public Integer getRunMultiplier() {
    return runMultiplier;
  }

  public void setRunMultiplier(Integer runMultiplier) {
    this.runMultiplier = runMultiplier;
  }

  public RunPolicy debugLevel(Integer debugLevel) {
    this.debugLevel = debugLevel;
    return this;
  }

   /**
   * The debugging level to use for the test run.  Higher debug levels include more debug information in the run. Default is zero and runs with standard debugging.
   * @return debugLevel
  **/
  @ApiModelProperty("The debugging level to use for the test run.  Higher debug levels include more debug information in the run. Default is zero and runs with standard debugging.")
  public Integer getDebugLevel() {
    return debugLevel;
  }

  public void setDebugLevel(Integer debugLevel) {
    this.debugLevel = debugLevel;
  }

  public RunPolicy excludedActionAttributes(List<ActionAttributeType> excludedActionAttributes) {
    this.excludedActionAttributes = excludedActionAttributes;
    return this;
  }

  /**
   * Appends enum values in call order; adding the same value twice leaves two entries.
   */
  public RunPolicy addExcludedActionAttributesItem(ActionAttributeType excludedActionAttributesItem) {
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
    return excludedActionAttributes;
  }

  public void setExcludedActionAttributes(List<ActionAttributeType> excludedActionAttributes) {
    this.excludedActionAttributes = excludedActionAttributes;
  }

  public RunPolicy excludedObservers(List<String> excludedObservers) {
    this.excludedObservers = excludedObservers;
    return this;
  }

  public RunPolicy addExcludedObserversItem(String excludedObserversItem) {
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

  public RunPolicy executionStages(List<ExecutionStage> executionStages) {
    this.executionStages = executionStages;
    return this;
  }

  /**
   * Appends a stage at the end, so call order is stage order in the list.
   */
  public RunPolicy addExecutionStagesItem(ExecutionStage executionStagesItem) {
    if (this.executionStages == null) {
      this.executionStages = new ArrayList<>();
    }
    this.executionStages.add(executionStagesItem);
    return this;
  }

   /**
   * Describes how journey should be executed
   * @return executionStages
  **/
  @ApiModelProperty("Describes how journey should be executed")
  public List<ExecutionStage> getExecutionStages() {
    return executionStages;
  }

  public void setExecutionStages(List<ExecutionStage> executionStages) {
    this.executionStages = executionStages;
  }

  /**
   * No parsing happens here; any string, including an empty one, is stored.
   */
  public RunPolicy executionGraph(String executionGraph) {
    this.executionGraph = executionGraph;
    return this;
  }

   /**
   * Graph describing how the journeys in this plan will execute
   * @return executionGraph
  **/
  @ApiModelProperty("Graph describing how the journeys in this plan will execute")
  public String getExecutionGraph() {
    return executionGraph;
  }

  public void setExecutionGraph(String executionGraph) {
    this.executionGraph = executionGraph;
  }

  public RunPolicy retryOnFailure(Boolean retryOnFailure) {
    this.retryOnFailure = retryOnFailure;
    return this;
  }

   /**
   * If true, runs of this plan will automatically be retried if any journey run fails
   * @return retryOnFailure
  **/
  @ApiModelProperty("If true, runs of this plan will automatically be retried if any journey run fails")
  public Boolean isRetryOnFailure() {
    return retryOnFailure;
  }

  public void setRetryOnFailure(Boolean retryOnFailure) {
    this.retryOnFailure = retryOnFailure;
  }

  public RunPolicy retryFailedJourneysOnly(Boolean retryFailedJourneysOnly) {
    this.retryFailedJourneysOnly = retryFailedJourneysOnly;
    return this;
  }

   /**
   * If true, will only retry journeys that had failed journey runs
   * @return retryFailedJourneysOnly
  **/
  @ApiModelProperty("If true, will only retry journeys that had failed journey runs")
  public Boolean isRetryFailedJourneysOnly() {
    return retryFailedJourneysOnly;
  }

  public void setRetryFailedJourneysOnly(Boolean retryFailedJourneysOnly) {
    this.retryFailedJourneysOnly = retryFailedJourneysOnly;
  }

  public RunPolicy visualChangeBaselineOverwrite(RunPolicyVisualChangeBaselineOverwrite visualChangeBaselineOverwrite) {
    this.visualChangeBaselineOverwrite = visualChangeBaselineOverwrite;
    return this;
  }

   /**
   * Get visualChangeBaselineOverwrite
   * @return visualChangeBaselineOverwrite
  **/
  @ApiModelProperty("")
  public RunPolicyVisualChangeBaselineOverwrite getVisualChangeBaselineOverwrite() {
    return visualChangeBaselineOverwrite;
  }

  public void setVisualChangeBaselineOverwrite(RunPolicyVisualChangeBaselineOverwrite visualChangeBaselineOverwrite) {
    this.visualChangeBaselineOverwrite = visualChangeBaselineOverwrite;
  }

  /**
   * Stores the flag as given; no related visual setting is changed alongside it.
   */
  public RunPolicy useVisualModels(Boolean useVisualModels) {
    this.useVisualModels = useVisualModels;
    return this;
  }

   /**
   * If true, use and maintain models for visual change detection
   * @return useVisualModels
  **/
  @ApiModelProperty("If true, use and maintain models for visual change detection")
  public Boolean isUseVisualModels() {
    return useVisualModels;
  }

  public void setUseVisualModels(Boolean useVisualModels) {
    this.useVisualModels = useVisualModels;
  }


  /**
   * Value equality across every field, so two instances read from the same JSON compare equal,
   * while one with a null list and one with an empty list do not.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity short-cut before the field walk.
    if (this == o) {
      return true;
    }
    // getClass comparison rather than instanceof, so a subclass instance never equals a plain
    // RunPolicy even when all fields match; null yields false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunPolicy runPolicy = (RunPolicy) o;
    // Objects.equals treats two nulls as equal and otherwise calls equals, so lists compare
    // element by element in order and maps by entries; older single-value fields such as
    // deploymentId count as much as their list counterparts.
    return Objects.equals(this.id, runPolicy.id) &&
        Objects.equals(this.cloudSafeId, runPolicy.cloudSafeId) &&
        Objects.equals(this.organizationId, runPolicy.organizationId) &&
        Objects.equals(this.workspaceId, runPolicy.workspaceId) &&
        Objects.equals(this.deploymentId, runPolicy.deploymentId) &&
        Objects.equals(this.deploymentIds, runPolicy.deploymentIds) &&
        Objects.equals(this.uri, runPolicy.uri) &&
        Objects.equals(this.webUrl, runPolicy.webUrl) &&
        Objects.equals(this.apiUrl, runPolicy.apiUrl) &&
        Objects.equals(this.linkAgentLabel, runPolicy.linkAgentLabel) &&
        Objects.equals(this.linkBypassMablProxy, runPolicy.linkBypassMablProxy) &&
        Objects.equals(this.credentialsId, runPolicy.credentialsId) &&
        Objects.equals(this.credentialsRequired, runPolicy.credentialsRequired) &&
        Objects.equals(this.httpAuthCredentialsId, runPolicy.httpAuthCredentialsId) &&
        Objects.equals(this.httpAuthCredentialsRequired, runPolicy.httpAuthCredentialsRequired) &&
        Objects.equals(this.httpHeaders, runPolicy.httpHeaders) &&
        Objects.equals(this.httpHeadersRequired, runPolicy.httpHeadersRequired) &&
        Objects.equals(this.enabled, runPolicy.enabled) &&
        Objects.equals(this.generated, runPolicy.generated) &&
        Objects.equals(this._default, runPolicy._default) &&
        Objects.equals(this.ephemeral, runPolicy.ephemeral) &&
        Objects.equals(this.createdTime, runPolicy.createdTime) &&
        Objects.equals(this.createdById, runPolicy.createdById) &&
        Objects.equals(this.lastUpdatedTime, runPolicy.lastUpdatedTime) &&
        Objects.equals(this.lastUpdatedById, runPolicy.lastUpdatedById) &&
        Objects.equals(this.name, runPolicy.name) &&
        Objects.equals(this.description, runPolicy.description) &&
        Objects.equals(this.journeys, runPolicy.journeys) &&
        Objects.equals(this.pageLoadWait, runPolicy.pageLoadWait) &&
        Objects.equals(this.flowVariants, runPolicy.flowVariants) &&
        Objects.equals(this.journeysDdtMigrationBackup, runPolicy.journeysDdtMigrationBackup) &&
        Objects.equals(this.parameters, runPolicy.parameters) &&
        Objects.equals(this.triggers, runPolicy.triggers) &&
        Objects.equals(this.browserType, runPolicy.browserType) &&
        Objects.equals(this.browserTypes, runPolicy.browserTypes) &&
        Objects.equals(this.emulationMode, runPolicy.emulationMode) &&
        Objects.equals(this.webEmulationTypes, runPolicy.webEmulationTypes) &&
        Objects.equals(this.executionRunnerType, runPolicy.executionRunnerType) &&
        Objects.equals(this.nodejsRuntimeVariant, runPolicy.nodejsRuntimeVariant) &&
        Objects.equals(this.tags, runPolicy.tags) &&
        Objects.equals(this.labels, runPolicy.labels) &&
        Objects.equals(this.runMultiplier, runPolicy.runMultiplier) &&
        Objects.equals(this.debugLevel, runPolicy.debugLevel) &&
        Objects.equals(this.excludedActionAttributes, runPolicy.excludedActionAttributes) &&
        Objects.equals(this.excludedObservers, runPolicy.excludedObservers) &&
        Objects.equals(this.executionStages, runPolicy.executionStages) &&
        Objects.equals(this.executionGraph, runPolicy.executionGraph) &&
        Objects.equals(this.retryOnFailure, runPolicy.retryOnFailure) &&
        Objects.equals(this.retryFailedJourneysOnly, runPolicy.retryFailedJourneysOnly) &&
        Objects.equals(this.visualChangeBaselineOverwrite, runPolicy.visualChangeBaselineOverwrite) &&
        Objects.equals(this.useVisualModels, runPolicy.useVisualModels);
  }

  /**
   * Hashes the same fields as equals, keeping the two consistent; since every field is mutable,
   * changing one after the object goes into a HashSet or serves as a HashMap key leaves it under
   * its old hash bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, cloudSafeId, organizationId, workspaceId, deploymentId, deploymentIds, uri, webUrl, apiUrl, linkAgentLabel, linkBypassMablProxy, credentialsId, credentialsRequired, httpAuthCredentialsId, httpAuthCredentialsRequired, httpHeaders, httpHeadersRequired, enabled, generated, _default, ephemeral, createdTime, createdById, lastUpdatedTime, lastUpdatedById, name, description, journeys, pageLoadWait, flowVariants, journeysDdtMigrationBackup, parameters, triggers, browserType, browserTypes, emulationMode, webEmulationTypes, executionRunnerType, nodejsRuntimeVariant, tags, labels, runMultiplier, debugLevel, excludedActionAttributes, excludedObservers, executionStages, executionGraph, retryOnFailure, retryFailedJourneysOnly, visualChangeBaselineOverwrite, useVisualModels);
  }

  /**
   * Builds a multi-line dump with one line per field between an opening class header and a closing
   * brace, following the same field order as equals.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class RunPolicy {\n");
    
    // Each value passes through toIndentedString so nested objects whose text spans several lines
    // stay aligned under their field name.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    cloudSafeId: ").append(toIndentedString(cloudSafeId)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("    deploymentId: ").append(toIndentedString(deploymentId)).append("\n");
    sb.append("    deploymentIds: ").append(toIndentedString(deploymentIds)).append("\n");
    sb.append("    uri: ").append(toIndentedString(uri)).append("\n");
    sb.append("    webUrl: ").append(toIndentedString(webUrl)).append("\n");
    sb.append("    apiUrl: ").append(toIndentedString(apiUrl)).append("\n");
    sb.append("    linkAgentLabel: ").append(toIndentedString(linkAgentLabel)).append("\n");
    sb.append("    linkBypassMablProxy: ").append(toIndentedString(linkBypassMablProxy)).append("\n");
    sb.append("    credentialsId: ").append(toIndentedString(credentialsId)).append("\n");
    sb.append("    credentialsRequired: ").append(toIndentedString(credentialsRequired)).append("\n");
    sb.append("    httpAuthCredentialsId: ").append(toIndentedString(httpAuthCredentialsId)).append("\n");
    sb.append("    httpAuthCredentialsRequired: ").append(toIndentedString(httpAuthCredentialsRequired)).append("\n");
    sb.append("    httpHeaders: ").append(toIndentedString(httpHeaders)).append("\n");
    sb.append("    httpHeadersRequired: ").append(toIndentedString(httpHeadersRequired)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    generated: ").append(toIndentedString(generated)).append("\n");
    sb.append("    _default: ").append(toIndentedString(_default)).append("\n");
    sb.append("    ephemeral: ").append(toIndentedString(ephemeral)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    createdById: ").append(toIndentedString(createdById)).append("\n");
    sb.append("    lastUpdatedTime: ").append(toIndentedString(lastUpdatedTime)).append("\n");
    sb.append("    lastUpdatedById: ").append(toIndentedString(lastUpdatedById)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    journeys: ").append(toIndentedString(journeys)).append("\n");
    // Enum fields print through their toString, which is the wire string, so pageLoadWait shows
    // SLOW and executionRunnerType shows cloud_java_v1.
    sb.append("    pageLoadWait: ").append(toIndentedString(pageLoadWait)).append("\n");
    // Maps print through their own toString; for a HashMap-backed flowVariants the entry order is
    // not fixed between runs.
    sb.append("    flowVariants: ").append(toIndentedString(flowVariants)).append("\n");
    sb.append("    journeysDdtMigrationBackup: ").append(toIndentedString(journeysDdtMigrationBackup)).append("\n");
    sb.append("    parameters: ").append(toIndentedString(parameters)).append("\n");
    sb.append("    triggers: ").append(toIndentedString(triggers)).append("\n");
    sb.append("    browserType: ").append(toIndentedString(browserType)).append("\n");
    sb.append("    browserTypes: ").append(toIndentedString(browserTypes)).append("\n");
    sb.append("    emulationMode: ").append(toIndentedString(emulationMode)).append("\n");
    sb.append("    webEmulationTypes: ").append(toIndentedString(webEmulationTypes)).append("\n");
    sb.append("    executionRunnerType: ").append(toIndentedString(executionRunnerType)).append("\n");
    sb.append("    nodejsRuntimeVariant: ").append(toIndentedString(nodejsRuntimeVariant)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    labels: ").append(toIndentedString(labels)).append("\n");
    sb.append("    runMultiplier: ").append(toIndentedString(runMultiplier)).append("\n");
    sb.append("    debugLevel: ").append(toIndentedString(debugLevel)).append("\n");
    sb.append("    excludedActionAttributes: ").append(toIndentedString(excludedActionAttributes)).append("\n");
    sb.append("    excludedObservers: ").append(toIndentedString(excludedObservers)).append("\n");
    sb.append("    executionStages: ").append(toIndentedString(executionStages)).append("\n");
    sb.append("    executionGraph: ").append(toIndentedString(executionGraph)).append("\n");
    sb.append("    retryOnFailure: ").append(toIndentedString(retryOnFailure)).append("\n");
    sb.append("    retryFailedJourneysOnly: ").append(toIndentedString(retryFailedJourneysOnly)).append("\n");
    sb.append("    visualChangeBaselineOverwrite: ").append(toIndentedString(visualChangeBaselineOverwrite)).append("\n");
    sb.append("    useVisualModels: ").append(toIndentedString(useVisualModels)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text null, with no indentation applied.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline, so a value printing as line a then line b comes out
    // as a, newline, four spaces, b; lines already indented by four in the value's own text end up
    // at eight, which keeps deeper nesting readable.
    return o.toString().replace("\n", "\n    ");
  }

}
