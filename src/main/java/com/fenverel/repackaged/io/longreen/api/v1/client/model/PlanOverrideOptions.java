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
 * Every field defaults to null, so an override that is never set is distinct from one explicitly
 * set to an empty list, false or zero. Deprecated fields such as browser_type, deployment_id,
 * journeys and uri sit next to their replacements and are stored independently; this class never
 * copies one into the other.
 */
@ApiModel(description = "Overridable Plan attributes")
public class PlanOverrideOptions {
  /**
   * Optional URL override for API deployments
   */
  @JsonProperty("api_url")
  @SerializedName("api_url")
  private String apiUrl = null;

  /**
   * DEPRECATED - The browser that should be used when executing journeys, use browser_types
   */
  @JsonAdapter(BrowserTypeEnum.Adapter.class)
  public enum BrowserTypeEnum {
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
      for (BrowserTypeEnum b : BrowserTypeEnum.values()) {
        // Matching is exact and case-sensitive against the wire value, so "Chrome" or "CHROME"
        // does not match "chrome" and falls through.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // An unrecognised string yields null rather than an exception, so an unknown browser value
      // from the server deserializes as an absent field instead of failing the whole object.
      return null;
    }

    public static class Adapter extends TypeAdapter<BrowserTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final BrowserTypeEnum enumeration) throws IOException {
        // The lowercase wire value is written, not the constant name, so CHROME is serialized as
        // "chrome".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public BrowserTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        // Decoding goes through fromValue, so an unknown string becomes null here as well,
        // matching the Jackson path.
        return BrowserTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @JsonProperty("browser_type")
  @SerializedName("browser_type")
  private BrowserTypeEnum browserType = null;

  /**
   * The browser that should be used when executing journeys
   */
  @JsonProperty("browser_types")
  @SerializedName("browser_types")
  private List<String> browserTypes = null;

  /**
   * Optional ID of the credentials object to use with this run policy
   */
  @JsonProperty("credentials_id")
  @SerializedName("credentials_id")
  private String credentialsId = null;

  /**
   * Flag indicating whether or not credentials are required for this run policy
   */
  @JsonProperty("credentials_required")
  @SerializedName("credentials_required")
  private Boolean credentialsRequired = null;

  /**
   * DEPRECATED - use deployment_ids - The deployment ID associated with this run policy
   */
  @JsonProperty("deployment_id")
  @SerializedName("deployment_id")
  private String deploymentId = null;

  /**
   * The deployment IDs associated with this run policy
   */
  @JsonProperty("deployment_ids")
  @SerializedName("deployment_ids")
  private List<String> deploymentIds = null;

  /**
   * Mobile device emulation. When mobile is specified, browser_types is ignored in favor of web_emulation_types.
   */
  @JsonAdapter(EmulationModeEnum.Adapter.class)
  public enum EmulationModeEnum {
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
      for (EmulationModeEnum b : EmulationModeEnum.values()) {
        // Exact, case-sensitive comparison against "desktop" or "mobile_web"; any other text falls
        // through to null.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown modes map to null, which reads the same as an unset emulation mode.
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
        // Unknown strings decode to null through fromValue instead of raising an error.
        return EmulationModeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @JsonProperty("emulation_mode")
  @SerializedName("emulation_mode")
  private EmulationModeEnum emulationMode = null;

  /**
   * Describes how journey should be executed
   */
  @JsonProperty("execution_stages")
  @SerializedName("execution_stages")
  private List<ExecutionStage> executionStages = null;

  /**
   * DEPRECATED - use execution_stages
   */
  @JsonProperty("journeys")
  @SerializedName("journeys")
  private List<JourneyConfiguration> journeys = null;

  /**
   * Optional ID of credentials to pass in the HTTP request (as opposed to interactive login credentials)
   */
  @JsonProperty("http_auth_credentials_id")
  @SerializedName("http_auth_credentials_id")
  private String httpAuthCredentialsId = null;

  /**
   * Flag indicating whether or not HTTP auth credentials are required for this run policy
   */
  @JsonProperty("http_auth_credentials_required")
  @SerializedName("http_auth_credentials_required")
  private Boolean httpAuthCredentialsRequired = null;

  /**
   * Custom HTTP headers to send with all requests
   */
  @JsonProperty("http_headers")
  @SerializedName("http_headers")
  private List<HttpHeader> httpHeaders = null;

  /**
   * Flag indicating whether or not custom HTTP headers are required for this run policy
   */
  @JsonProperty("http_headers_required")
  @SerializedName("http_headers_required")
  private Boolean httpHeadersRequired = null;

  /**
   * Optional Link Agent Label override for the deployment
   */
  @JsonProperty("link_agent_label")
  @SerializedName("link_agent_label")
  private String linkAgentLabel = null;

  /**
   * Override the Node.js execution runtime variant, if v2 runtime in use
   */
  @JsonAdapter(NodejsRuntimeVariantEnum.Adapter.class)
  public enum NodejsRuntimeVariantEnum {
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
        // Only the exact lowercase strings "playwright" and "puppeteer" match.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // An unrecognised variant becomes null, the same as leaving the override unset.
      return null;
    }

    /**
     * Gson counterpart of the Jackson annotations; both write the lowercase value rather than the
     * enum name.
     */
    public static class Adapter extends TypeAdapter<NodejsRuntimeVariantEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final NodejsRuntimeVariantEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public NodejsRuntimeVariantEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        // Unknown strings decode to null through fromValue.
        return NodejsRuntimeVariantEnum.fromValue(String.valueOf(value));
      }
    }
  }  @JsonProperty("nodejs_runtime_variant")
  @SerializedName("nodejs_runtime_variant")
  private NodejsRuntimeVariantEnum nodejsRuntimeVariant = null;

  /**
   * Likley unused, added here for backward CLI client compatability
   */
  @JsonProperty("organization_id")
  @SerializedName("organization_id")
  private String organizationId = null;

  /**
   * if > 1, will start multiple copies of each journey run when this plan runs
   */
  @JsonProperty("run_multiplier")
  @SerializedName("run_multiplier")
  private Integer runMultiplier = null;

  /**
   * DEPRECATED - Alias for web_url
   */
  @JsonProperty("uri")
  @SerializedName("uri")
  private String uri = null;

  /**
   * Optional URL override for web deployments
   */
  @JsonProperty("web_url")
  @SerializedName("web_url")
  private String webUrl = null;

  /**
   * Fluent setter: returns this so several overrides can be chained on one instance.
   */
  public PlanOverrideOptions apiUrl(String apiUrl) {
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

  public PlanOverrideOptions browserType(BrowserTypeEnum browserType) {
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

  /**
   * Stores the caller's list reference as is; later changes to that list show through this object,
   * and a later addBrowserTypesItem appends to the caller's list.
   */
  public PlanOverrideOptions browserTypes(List<String> browserTypes) {
    this.browserTypes = browserTypes;
    return this;
  }

  /**
   * The list is created lazily on the first add, so a fresh instance keeps browserTypes null until
   * an item is added. Duplicates are kept, and a null item is appended as given.
   */
  public PlanOverrideOptions addBrowserTypesItem(String browserTypesItem) {
    if (this.browserTypes == null) {
      this.browserTypes = new ArrayList<String>();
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
    // Returns the stored list itself, so callers can modify this object's state through it, and
    // null means no override was set.
    return browserTypes;
  }

  public void setBrowserTypes(List<String> browserTypes) {
    this.browserTypes = browserTypes;
  }

  public PlanOverrideOptions credentialsId(String credentialsId) {
    this.credentialsId = credentialsId;
    return this;
  }

   /**
   * Optional ID of the credentials object to use with this run policy
   * @return credentialsId
  **/
  @ApiModelProperty("Optional ID of the credentials object to use with this run policy")
  public String getCredentialsId() {
    return credentialsId;
  }

  public void setCredentialsId(String credentialsId) {
    this.credentialsId = credentialsId;
  }

  public PlanOverrideOptions credentialsRequired(Boolean credentialsRequired) {
    this.credentialsRequired = credentialsRequired;
    return this;
  }

   /**
   * Flag indicating whether or not credentials are required for this run policy
   * @return credentialsRequired
  **/
  @ApiModelProperty("Flag indicating whether or not credentials are required for this run policy")
  public Boolean isCredentialsRequired() {
    // Returns the boxed Boolean, which may be null when the flag was never set; unboxing it
    // directly would throw.
    return credentialsRequired;
  }

  public void setCredentialsRequired(Boolean credentialsRequired) {
    this.credentialsRequired = credentialsRequired;
  }

  public PlanOverrideOptions deploymentId(String deploymentId) {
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
   * Keeps the caller's list reference, so addDeploymentIdsItem afterwards writes into that same
   * list.
   */
  public PlanOverrideOptions deploymentIds(List<String> deploymentIds) {
    this.deploymentIds = deploymentIds;
    return this;
  }

  /**
   * Lazily creates the list on first use; repeated IDs are appended again rather than merged.
   */
  public PlanOverrideOptions addDeploymentIdsItem(String deploymentIdsItem) {
    if (this.deploymentIds == null) {
      this.deploymentIds = new ArrayList<String>();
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
    return deploymentIds;
  }

  public void setDeploymentIds(List<String> deploymentIds) {
    this.deploymentIds = deploymentIds;
  }

  public PlanOverrideOptions emulationMode(EmulationModeEnum emulationMode) {
    this.emulationMode = emulationMode;
    return this;
  }

   /**
   * Mobile device emulation. When mobile is specified, browser_types is ignored in favor of web_emulation_types.
   * @return emulationMode
  **/
  @ApiModelProperty("Mobile device emulation. When mobile is specified, browser_types is ignored in favor of web_emulation_types.")
  public EmulationModeEnum getEmulationMode() {
    return emulationMode;
  }

  public void setEmulationMode(EmulationModeEnum emulationMode) {
    this.emulationMode = emulationMode;
  }

  public PlanOverrideOptions executionStages(List<ExecutionStage> executionStages) {
    this.executionStages = executionStages;
    return this;
  }

  /**
   * Creates the list on the first add; stage order is insertion order, which is the order
   * serialized.
   */
  public PlanOverrideOptions addExecutionStagesItem(ExecutionStage executionStagesItem) {
    if (this.executionStages == null) {
      this.executionStages = new ArrayList<ExecutionStage>();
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

  public PlanOverrideOptions journeys(List<JourneyConfiguration> journeys) {
    this.journeys = journeys;
    return this;
  }

  /**
   * Lazily creates the list; items are kept in insertion order with duplicates allowed.
   */
  public PlanOverrideOptions addJourneysItem(JourneyConfiguration journeysItem) {
    if (this.journeys == null) {
      this.journeys = new ArrayList<JourneyConfiguration>();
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

  public PlanOverrideOptions httpAuthCredentialsId(String httpAuthCredentialsId) {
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

  public PlanOverrideOptions httpAuthCredentialsRequired(Boolean httpAuthCredentialsRequired) {
    this.httpAuthCredentialsRequired = httpAuthCredentialsRequired;
    return this;
  }

   /**
   * Flag indicating whether or not HTTP auth credentials are required for this run policy
   * @return httpAuthCredentialsRequired
  **/
  @ApiModelProperty("Flag indicating whether or not HTTP auth credentials are required for this run policy")
  public Boolean isHttpAuthCredentialsRequired() {
    // May return null when unset; compare with Boolean.TRUE rather than unboxing.
    return httpAuthCredentialsRequired;
  }

  public void setHttpAuthCredentialsRequired(Boolean httpAuthCredentialsRequired) {
    this.httpAuthCredentialsRequired = httpAuthCredentialsRequired;
  }

  public PlanOverrideOptions httpHeaders(List<HttpHeader> httpHeaders) {
    this.httpHeaders = httpHeaders;
    return this;
  }

  /**
   * Lazily creates the list on first add; header entries are appended in order and duplicates are
   * not collapsed.
   */
  public PlanOverrideOptions addHttpHeadersItem(HttpHeader httpHeadersItem) {
    if (this.httpHeaders == null) {
      this.httpHeaders = new ArrayList<HttpHeader>();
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

  public PlanOverrideOptions httpHeadersRequired(Boolean httpHeadersRequired) {
    this.httpHeadersRequired = httpHeadersRequired;
    return this;
  }

   /**
   * Flag indicating whether or not custom HTTP headers are required for this run policy
   * @return httpHeadersRequired
  **/
  @ApiModelProperty("Flag indicating whether or not custom HTTP headers are required for this run policy")
  public Boolean isHttpHeadersRequired() {
    // May return null when unset, which is not the same as false.
    return httpHeadersRequired;
  }

  public void setHttpHeadersRequired(Boolean httpHeadersRequired) {
    this.httpHeadersRequired = httpHeadersRequired;
  }

  public PlanOverrideOptions linkAgentLabel(String linkAgentLabel) {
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

  public PlanOverrideOptions nodejsRuntimeVariant(NodejsRuntimeVariantEnum nodejsRuntimeVariant) {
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

  public PlanOverrideOptions organizationId(String organizationId) {
    this.organizationId = organizationId;
    return this;
  }

   /**
   * Likley unused, added here for backward CLI client compatability
   * @return organizationId
  **/
  @ApiModelProperty("Likley unused, added here for backward CLI client compatability")
  public String getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  public PlanOverrideOptions runMultiplier(Integer runMultiplier) {
    this.runMultiplier = runMultiplier;
    return this;
  }

   /**
   * if > 1, will start multiple copies of each journey run when this plan runs
   * @return runMultiplier
  **/
  @ApiModelProperty("if > 1, will start multiple copies of each journey run when this plan runs")
  public Integer getRunMultiplier() {
    // Boxed value that is null when unset; this class does not check the range, so zero or
    // negative values are stored as given.
    return runMultiplier;
  }

  public void setRunMultiplier(Integer runMultiplier) {
    this.runMultiplier = runMultiplier;
  }

  public PlanOverrideOptions uri(String uri) {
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

  public PlanOverrideOptions webUrl(String webUrl) {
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


  /**
   * Value equality across all twenty fields, including the deprecated ones, so two options that
   * differ only in a deprecated alias are not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a
    // PlanOverrideOptions, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlanOverrideOptions planOverrideOptions = (PlanOverrideOptions) o;
    // Lists are compared element by element in order, so the same items in a different order make
    // two instances unequal, and a null list is not equal to an empty one.
    return Objects.equals(this.apiUrl, planOverrideOptions.apiUrl) &&
        Objects.equals(this.browserType, planOverrideOptions.browserType) &&
        Objects.equals(this.browserTypes, planOverrideOptions.browserTypes) &&
        Objects.equals(this.credentialsId, planOverrideOptions.credentialsId) &&
        Objects.equals(this.credentialsRequired, planOverrideOptions.credentialsRequired) &&
        Objects.equals(this.deploymentId, planOverrideOptions.deploymentId) &&
        Objects.equals(this.deploymentIds, planOverrideOptions.deploymentIds) &&
        Objects.equals(this.emulationMode, planOverrideOptions.emulationMode) &&
        Objects.equals(this.executionStages, planOverrideOptions.executionStages) &&
        Objects.equals(this.journeys, planOverrideOptions.journeys) &&
        Objects.equals(this.httpAuthCredentialsId, planOverrideOptions.httpAuthCredentialsId) &&
        Objects.equals(this.httpAuthCredentialsRequired, planOverrideOptions.httpAuthCredentialsRequired) &&
        Objects.equals(this.httpHeaders, planOverrideOptions.httpHeaders) &&
        Objects.equals(this.httpHeadersRequired, planOverrideOptions.httpHeadersRequired) &&
        Objects.equals(this.linkAgentLabel, planOverrideOptions.linkAgentLabel) &&
        Objects.equals(this.nodejsRuntimeVariant, planOverrideOptions.nodejsRuntimeVariant) &&
        Objects.equals(this.organizationId, planOverrideOptions.organizationId) &&
        Objects.equals(this.runMultiplier, planOverrideOptions.runMultiplier) &&
        Objects.equals(this.uri, planOverrideOptions.uri) &&
        Objects.equals(this.webUrl, planOverrideOptions.webUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, keeping the two consistent; because the lists
    // are mutable, changing one after using the object as a map key or set element changes its
    // hash.
    return Objects.hash(apiUrl, browserType, browserTypes, credentialsId, credentialsRequired, deploymentId, deploymentIds, emulationMode, executionStages, journeys, httpAuthCredentialsId, httpAuthCredentialsRequired, httpHeaders, httpHeadersRequired, linkAgentLabel, nodejsRuntimeVariant, organizationId, runMultiplier, uri, webUrl);
  }


  @Override
  public String toString()  {
    // Produces a multi-line, human-readable dump with one field per line; it is not JSON and is
    // not meant to be parsed back.
    StringBuilder sb = new StringBuilder();
    sb.append("class PlanOverrideOptions {\n");
    
    sb.append("    apiUrl: ").append(toIndentedString(apiUrl)).append("\n");
    sb.append("    browserType: ").append(toIndentedString(browserType)).append("\n");
    sb.append("    browserTypes: ").append(toIndentedString(browserTypes)).append("\n");
    sb.append("    credentialsId: ").append(toIndentedString(credentialsId)).append("\n");
    sb.append("    credentialsRequired: ").append(toIndentedString(credentialsRequired)).append("\n");
    sb.append("    deploymentId: ").append(toIndentedString(deploymentId)).append("\n");
    sb.append("    deploymentIds: ").append(toIndentedString(deploymentIds)).append("\n");
    sb.append("    emulationMode: ").append(toIndentedString(emulationMode)).append("\n");
    sb.append("    executionStages: ").append(toIndentedString(executionStages)).append("\n");
    sb.append("    journeys: ").append(toIndentedString(journeys)).append("\n");
    sb.append("    httpAuthCredentialsId: ").append(toIndentedString(httpAuthCredentialsId)).append("\n");
    sb.append("    httpAuthCredentialsRequired: ").append(toIndentedString(httpAuthCredentialsRequired)).append("\n");
    sb.append("    httpHeaders: ").append(toIndentedString(httpHeaders)).append("\n");
    sb.append("    httpHeadersRequired: ").append(toIndentedString(httpHeadersRequired)).append("\n");
    sb.append("    linkAgentLabel: ").append(toIndentedString(linkAgentLabel)).append("\n");
    sb.append("    nodejsRuntimeVariant: ").append(toIndentedString(nodejsRuntimeVariant)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    runMultiplier: ").append(toIndentedString(runMultiplier)).append("\n");
    sb.append("    uri: ").append(toIndentedString(uri)).append("\n");
    sb.append("    webUrl: ").append(toIndentedString(webUrl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null so every field line is always present in the output.
    if (o == null) {
      return "null";
    }
    // Indents nested multi-line values by four extra spaces so they line up under their field; for
    // example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
  
}
