/*
 * Carries everything needed to start one scheduled test execution: the run and its ETag, plan and
 * plan run, environment, link server, script overrides, find models and summaries, flows, test and
 * browser type, runtime version, API endpoint details and a video flag. Every field starts null
 * and is bound to one snake_case JSON name for both Jackson (@JsonProperty) and Gson
 * (@SerializedName), so either library reads and writes the same shape. An instance is built by
 * chaining the fluent methods, which assign one field and return this, or through the plain
 * setters, while the add*Item methods grow the four lists. The two nested enums map their
 * constants to lowercase wire strings for both libraries, and equals, hashCode and toString all
 * cover the same eighteen fields.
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
import java.util.List;
import java.util.Objects;

public class GeneralExecutionMessage {
  /**
   * A Long rather than a long, so a message without this field keeps null instead of 0; the getter
   * describes it as epoch milliseconds.
   */
  @JsonProperty("scheduled_time")
  @SerializedName("scheduled_time")
  private Long scheduledTime = null;

  /**
   * Stored alongside journeyRun, which the getter's description names as its replacement; nothing
   * here keeps the two values in step.
   */
  @JsonProperty("journey_run_id")
  @SerializedName("journey_run_id")
  private String journeyRunId = null;

  @JsonProperty("journey_run")
  @SerializedName("journey_run")
  private JourneyRun journeyRun = null;

  @JsonProperty("journey_run_etag")
  @SerializedName("journey_run_etag")
  private String journeyRunEtag = null;

  @JsonProperty("plan")
  @SerializedName("plan")
  private RunPolicy plan = null;

  @JsonProperty("plan_run")
  @SerializedName("plan_run")
  private PlanRun planRun = null;

  @JsonProperty("environment")
  @SerializedName("environment")
  private Environment environment = null;

  @JsonProperty("link_server")
  @SerializedName("link_server")
  private LinkServer linkServer = null;

  /**
   * The four list fields start null, not empty, and equals treats a null list and an empty list as
   * different messages.
   */
  @JsonProperty("mablscript_overrides")
  @SerializedName("mablscript_overrides")
  private List<MablscriptOverride> mablscriptOverrides = null;

  @JsonProperty("find_models")
  @SerializedName("find_models")
  private List<FindModel> findModels = null;

  /**
   * Stored independently of findModels; both lists are kept and compared separately even when the
   * getter's description says find models replace these.
   */
  @JsonProperty("find_summaries")
  @SerializedName("find_summaries")
  private List<FindSummarySelectorQueryResult> findSummaries = null;

  @JsonProperty("flows")
  @SerializedName("flows")
  private List<Flow> flows = null;

  /**
   * Test execution type.
   */
  @JsonAdapter(TestTypeEnum.Adapter.class)
  public enum TestTypeEnum {
    
    /**
     * Wire value "api"; matching in fromValue is exact and case-sensitive.
     */
    API("api"),
    
    BROWSER("browser");

    private String value;

    TestTypeEnum(String value) {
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
     * Jackson's path from a wire string to a constant: it scans values() in declaration order and
     * returns null for any text that matches no constant, including null and differently cased
     * text such as "API", so an unknown type arrives as a null testType rather than as an error.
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

	public static class Adapter extends TypeAdapter<TestTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TestTypeEnum enumeration) throws IOException {
        // Writes the wire string, e.g. BROWSER is written as "browser".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TestTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and maps it through fromValue, so an unmatched string
        // yields null exactly as it does under Jackson.
        String value = jsonReader.nextString();
        return TestTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Null until set or read; the browser type below applies, per its description, when this is
   * BROWSER.
   */
  @JsonProperty("test_type")
  @SerializedName("test_type")
  private TestTypeEnum testType = null;

  /**
   * Browser type.
   */
  @JsonAdapter(BrowserTypeEnum.Adapter.class)
  public enum BrowserTypeEnum {
    
    /**
     * Each wire value is the lowercase constant name, e.g. INTERNET_EXPLORER maps to
     * "internet_explorer".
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

    /**
     * Same lookup as TestTypeEnum.fromValue: an unknown or differently cased string, such as
     * "Chrome", gives null.
     */
    @JsonCreator
    public static BrowserTypeEnum fromValue(String text) {
      for (BrowserTypeEnum b : BrowserTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

	/**
	 * Gson counterpart of the Jackson annotations, reading and writing the same strings that
	 * getValue returns.
	 */
	public static class Adapter extends TypeAdapter<BrowserTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final BrowserTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public BrowserTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return BrowserTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Nothing here checks this against testType, so a browser type can be stored together with API.
   */
  @JsonProperty("browser_type")
  @SerializedName("browser_type")
  private BrowserTypeEnum browserType = null;

  /**
   * Null leaves the runtime version to the default, per the getter's description.
   */
  @JsonProperty("target_runtime_version")
  @SerializedName("target_runtime_version")
  private String targetRuntimeVersion = null;

  @JsonProperty("api_key")
  @SerializedName("api_key")
  private String apiKey = null;

  @JsonProperty("api_url")
  @SerializedName("api_url")
  private String apiUrl = null;

  /**
   * A boxed Boolean, so null, true and false are three distinct states and equals compares them as
   * such.
   */
  @JsonProperty("record_video_output")
  @SerializedName("record_video_output")
  private Boolean recordVideoOutput = null;

  /**
   * Fluent setter: assigns the field and returns this so calls can be chained, e.g. new
   * GeneralExecutionMessage().scheduledTime(0L).testType(TestTypeEnum.API); every fluent method
   * below follows the same pattern.
   */
  public GeneralExecutionMessage scheduledTime(Long scheduledTime) {
    this.scheduledTime = scheduledTime;
    return this;
  }

   /**
   * The time this journey run was scheduled in Unix Epoch milliseconds
   * @return scheduledTime
  **/
  @ApiModelProperty("The time this journey run was scheduled in Unix Epoch milliseconds")
  public Long getScheduledTime() {
    return scheduledTime;
  }

  public void setScheduledTime(Long scheduledTime) {
    this.scheduledTime = scheduledTime;
  }

  public GeneralExecutionMessage journeyRunId(String journeyRunId) {
    this.journeyRunId = journeyRunId;
    return this;
  }

   /**
   * DEPRECATED - Journey Run identifier (deprecated, used journey_run.id)
   * @return journeyRunId
  **/
  @ApiModelProperty("DEPRECATED - Journey Run identifier (deprecated, used journey_run.id)")
  public String getJourneyRunId() {
    return journeyRunId;
  }

  public void setJourneyRunId(String journeyRunId) {
    this.journeyRunId = journeyRunId;
  }

  public GeneralExecutionMessage journeyRun(JourneyRun journeyRun) {
    this.journeyRun = journeyRun;
    return this;
  }

   /**
   * Journey Run to execute
   * @return journeyRun
  **/
  @ApiModelProperty("Journey Run to execute")
  public JourneyRun getJourneyRun() {
    return journeyRun;
  }

  public void setJourneyRun(JourneyRun journeyRun) {
    this.journeyRun = journeyRun;
  }

  public GeneralExecutionMessage journeyRunEtag(String journeyRunEtag) {
    this.journeyRunEtag = journeyRunEtag;
    return this;
  }

   /**
   * Journey Run ETag
   * @return journeyRunEtag
  **/
  @ApiModelProperty("Journey Run ETag")
  public String getJourneyRunEtag() {
    return journeyRunEtag;
  }

  public void setJourneyRunEtag(String journeyRunEtag) {
    this.journeyRunEtag = journeyRunEtag;
  }

  public GeneralExecutionMessage plan(RunPolicy plan) {
    this.plan = plan;
    return this;
  }

   /**
   * Execution Journey Run&#39;s Plan
   * @return plan
  **/
  @ApiModelProperty("Execution Journey Run's Plan")
  public RunPolicy getPlan() {
    return plan;
  }

  public void setPlan(RunPolicy plan) {
    this.plan = plan;
  }

  public GeneralExecutionMessage planRun(PlanRun planRun) {
    this.planRun = planRun;
    return this;
  }

   /**
   * Execution Journey Run&#39;s Plan Run
   * @return planRun
  **/
  @ApiModelProperty("Execution Journey Run's Plan Run")
  public PlanRun getPlanRun() {
    return planRun;
  }

  public void setPlanRun(PlanRun planRun) {
    this.planRun = planRun;
  }

  public GeneralExecutionMessage environment(Environment environment) {
    this.environment = environment;
    return this;
  }

   /**
   * Environment associated with this execution
   * @return environment
  **/
  @ApiModelProperty("Environment associated with this execution")
  public Environment getEnvironment() {
    return environment;
  }

  public void setEnvironment(Environment environment) {
    this.environment = environment;
  }

  public GeneralExecutionMessage linkServer(LinkServer linkServer) {
    this.linkServer = linkServer;
    return this;
  }

   /**
   * Link Server selected for this execution at scheduling time
   * @return linkServer
  **/
  @ApiModelProperty("Link Server selected for this execution at scheduling time")
  public LinkServer getLinkServer() {
    return linkServer;
  }

  public void setLinkServer(LinkServer linkServer) {
    this.linkServer = linkServer;
  }

  /**
   * Stores the caller's list reference as given, so later addMablscriptOverridesItem calls append
   * to that same list object.
   */
  public GeneralExecutionMessage mablscriptOverrides(List<MablscriptOverride> mablscriptOverrides) {
    this.mablscriptOverrides = mablscriptOverrides;
    return this;
  }

  /**
   * Appends one item, first creating an ArrayList when the field is still null; a null item is
   * appended like any other, since ArrayList accepts nulls.
   */
  public GeneralExecutionMessage addMablscriptOverridesItem(MablscriptOverride mablscriptOverridesItem) {
    if (this.mablscriptOverrides == null) {
      this.mablscriptOverrides = new ArrayList<MablscriptOverride>();
    }
    this.mablscriptOverrides.add(mablscriptOverridesItem);
    return this;
  }

   /**
   * First 100 overrides for this Journey, possibly empty
   * @return mablscriptOverrides
  **/
  @ApiModelProperty("First 100 overrides for this Journey, possibly empty")
  public List<MablscriptOverride> getMablscriptOverrides() {
    return mablscriptOverrides;
  }

  public void setMablscriptOverrides(List<MablscriptOverride> mablscriptOverrides) {
    this.mablscriptOverrides = mablscriptOverrides;
  }

  public GeneralExecutionMessage findModels(List<FindModel> findModels) {
    this.findModels = findModels;
    return this;
  }

  /**
   * Same lazy creation as addMablscriptOverridesItem; a list set earlier through findModels or
   * setFindModels is appended to in place.
   */
  public GeneralExecutionMessage addFindModelsItem(FindModel findModelsItem) {
    if (this.findModels == null) {
      this.findModels = new ArrayList<FindModel>();
    }
    this.findModels.add(findModelsItem);
    return this;
  }

   /**
   * Find models for this Journey (v2 only, replacing find summaries when available), possibly empty
   * @return findModels
  **/
  @ApiModelProperty("Find models for this Journey (v2 only, replacing find summaries when available), possibly empty")
  public List<FindModel> getFindModels() {
    return findModels;
  }

  public void setFindModels(List<FindModel> findModels) {
    this.findModels = findModels;
  }

  public GeneralExecutionMessage findSummaries(List<FindSummarySelectorQueryResult> findSummaries) {
    this.findSummaries = findSummaries;
    return this;
  }

  /**
   * Same lazy creation as the other add methods; appending here leaves findModels untouched.
   */
  public GeneralExecutionMessage addFindSummariesItem(FindSummarySelectorQueryResult findSummariesItem) {
    if (this.findSummaries == null) {
      this.findSummaries = new ArrayList<FindSummarySelectorQueryResult>();
    }
    this.findSummaries.add(findSummariesItem);
    return this;
  }

   /**
   * Find summaries for this Journey, possibly empty
   * @return findSummaries
  **/
  @ApiModelProperty("Find summaries for this Journey, possibly empty")
  public List<FindSummarySelectorQueryResult> getFindSummaries() {
    return findSummaries;
  }

  public void setFindSummaries(List<FindSummarySelectorQueryResult> findSummaries) {
    this.findSummaries = findSummaries;
  }

  public GeneralExecutionMessage flows(List<Flow> flows) {
    this.flows = flows;
    return this;
  }

  /**
   * Same lazy creation; items keep their insertion order, which equals also depends on.
   */
  public GeneralExecutionMessage addFlowsItem(Flow flowsItem) {
    if (this.flows == null) {
      this.flows = new ArrayList<Flow>();
    }
    this.flows.add(flowsItem);
    return this;
  }

   /**
   * Flows specific to target journey and branch
   * @return flows
  **/
  @ApiModelProperty("Flows specific to target journey and branch")
  public List<Flow> getFlows() {
    return flows;
  }

  public void setFlows(List<Flow> flows) {
    this.flows = flows;
  }

  public GeneralExecutionMessage testType(TestTypeEnum testType) {
    this.testType = testType;
    return this;
  }

   /**
   * Test execution type
   * @return testType
  **/
  @ApiModelProperty("Test execution type")
  public TestTypeEnum getTestType() {
    return testType;
  }

  public void setTestType(TestTypeEnum testType) {
    this.testType = testType;
  }

  public GeneralExecutionMessage browserType(BrowserTypeEnum browserType) {
    this.browserType = browserType;
    return this;
  }

   /**
   * Test execution browser type, for test_type &#x3D; &#39;browser&#39;
   * @return browserType
  **/
  @ApiModelProperty("Test execution browser type, for test_type = 'browser'")
  public BrowserTypeEnum getBrowserType() {
    return browserType;
  }

  public void setBrowserType(BrowserTypeEnum browserType) {
    this.browserType = browserType;
  }

  public GeneralExecutionMessage targetRuntimeVersion(String targetRuntimeVersion) {
    this.targetRuntimeVersion = targetRuntimeVersion;
    return this;
  }

   /**
   * Optional execution runtime version to use, if applicable. Otherwise use default runtime version.
   * @return targetRuntimeVersion
  **/
  @ApiModelProperty("Optional execution runtime version to use, if applicable. Otherwise use default runtime version.")
  public String getTargetRuntimeVersion() {
    return targetRuntimeVersion;
  }

  public void setTargetRuntimeVersion(String targetRuntimeVersion) {
    this.targetRuntimeVersion = targetRuntimeVersion;
  }

  public GeneralExecutionMessage apiKey(String apiKey) {
    this.apiKey = apiKey;
    return this;
  }

   /**
   * Test execution, workspace scoped API Key for making mabl REST API calls
   * @return apiKey
  **/
  @ApiModelProperty("Test execution, workspace scoped API Key for making mabl REST API calls")
  public String getApiKey() {
    return apiKey;
  }

  public void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }

  public GeneralExecutionMessage apiUrl(String apiUrl) {
    this.apiUrl = apiUrl;
    return this;
  }

   /**
   * mabl REST API URL
   * @return apiUrl
  **/
  @ApiModelProperty("mabl REST API URL")
  public String getApiUrl() {
    return apiUrl;
  }

  public void setApiUrl(String apiUrl) {
    this.apiUrl = apiUrl;
  }

  public GeneralExecutionMessage recordVideoOutput(Boolean recordVideoOutput) {
    this.recordVideoOutput = recordVideoOutput;
    return this;
  }

   /**
   * true if video output should be recorded
   * @return recordVideoOutput
  **/
  @ApiModelProperty("true if video output should be recorded")
  public Boolean isRecordVideoOutput() {
    // Returns the boxed value, so a caller unboxing it into a boolean has to handle null first.
    return recordVideoOutput;
  }

  public void setRecordVideoOutput(Boolean recordVideoOutput) {
    this.recordVideoOutput = recordVideoOutput;
  }

  /**
   * Requires the exact same runtime class, so an instance of a subclass is never equal to a plain
   * GeneralExecutionMessage; all eighteen fields are then compared with Objects.equals, which
   * treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GeneralExecutionMessage generalExecutionMessage = (GeneralExecutionMessage) o;
    // Lists compare element by element in order through List.equals, so the same flows in another
    // order make two messages unequal.
    return Objects.equals(this.scheduledTime, generalExecutionMessage.scheduledTime) &&
        Objects.equals(this.journeyRunId, generalExecutionMessage.journeyRunId) &&
        Objects.equals(this.journeyRun, generalExecutionMessage.journeyRun) &&
        Objects.equals(this.journeyRunEtag, generalExecutionMessage.journeyRunEtag) &&
        Objects.equals(this.plan, generalExecutionMessage.plan) &&
        Objects.equals(this.planRun, generalExecutionMessage.planRun) &&
        Objects.equals(this.environment, generalExecutionMessage.environment) &&
        Objects.equals(this.linkServer, generalExecutionMessage.linkServer) &&
        Objects.equals(this.mablscriptOverrides, generalExecutionMessage.mablscriptOverrides) &&
        Objects.equals(this.findModels, generalExecutionMessage.findModels) &&
        Objects.equals(this.findSummaries, generalExecutionMessage.findSummaries) &&
        Objects.equals(this.flows, generalExecutionMessage.flows) &&
        Objects.equals(this.testType, generalExecutionMessage.testType) &&
        Objects.equals(this.browserType, generalExecutionMessage.browserType) &&
        Objects.equals(this.targetRuntimeVersion, generalExecutionMessage.targetRuntimeVersion) &&
        Objects.equals(this.apiKey, generalExecutionMessage.apiKey) &&
        Objects.equals(this.apiUrl, generalExecutionMessage.apiUrl) &&
        Objects.equals(this.recordVideoOutput, generalExecutionMessage.recordVideoOutput);
  }

  @Override
  public int hashCode() {
    // Hashes the same eighteen fields as equals, so equal messages get equal hash codes; changing
    // a stored list after using the message as a hash key changes its hash.
    return Objects.hash(scheduledTime, journeyRunId, journeyRun, journeyRunEtag, plan, planRun, environment, linkServer, mablscriptOverrides, findModels, findSummaries, flows, testType, browserType, targetRuntimeVersion, apiKey, apiUrl, recordVideoOutput);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line, each indented four spaces; nested values
    // pass through toIndentedString so their own lines sit under the field.
    StringBuilder sb = new StringBuilder();
    sb.append("class GeneralExecutionMessage {\n");
    
    sb.append("    scheduledTime: ").append(toIndentedString(scheduledTime)).append("\n");
    sb.append("    journeyRunId: ").append(toIndentedString(journeyRunId)).append("\n");
    sb.append("    journeyRun: ").append(toIndentedString(journeyRun)).append("\n");
    sb.append("    journeyRunEtag: ").append(toIndentedString(journeyRunEtag)).append("\n");
    sb.append("    plan: ").append(toIndentedString(plan)).append("\n");
    sb.append("    planRun: ").append(toIndentedString(planRun)).append("\n");
    sb.append("    environment: ").append(toIndentedString(environment)).append("\n");
    sb.append("    linkServer: ").append(toIndentedString(linkServer)).append("\n");
    sb.append("    mablscriptOverrides: ").append(toIndentedString(mablscriptOverrides)).append("\n");
    sb.append("    findModels: ").append(toIndentedString(findModels)).append("\n");
    sb.append("    findSummaries: ").append(toIndentedString(findSummaries)).append("\n");
    sb.append("    flows: ").append(toIndentedString(flows)).append("\n");
    sb.append("    testType: ").append(toIndentedString(testType)).append("\n");
    sb.append("    browserType: ").append(toIndentedString(browserType)).append("\n");
    sb.append("    targetRuntimeVersion: ").append(toIndentedString(targetRuntimeVersion)).append("\n");
    sb.append("    apiKey: ").append(toIndentedString(apiKey)).append("\n");
    sb.append("    apiUrl: ").append(toIndentedString(apiUrl)).append("\n");
    sb.append("    recordVideoOutput: ").append(toIndentedString(recordVideoOutput)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null gets the literal text "null" instead of a call to toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, e.g. "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }", so a nested dump sits one level deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
