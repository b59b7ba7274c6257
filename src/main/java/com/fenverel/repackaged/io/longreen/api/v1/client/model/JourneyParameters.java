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
import java.util.List;
import java.util.Objects;

/**
 * The parameters that differentiate this journey run from another run of the same journey within the same plan
 */
@ApiModel(description = "The parameters that differentiate this journey run from another run of the same journey within the same plan")
public class JourneyParameters {
  /**
   * Each field carries both a Jackson and a Gson annotation with the same snake_case name, so
   * either library maps the same JSON keys; renaming one annotation without the other splits the
   * wire format.
   */
  @JsonProperty("browser_type")
  @SerializedName("browser_type")
  private String browserType = null;

  @JsonProperty("device_emulation")
  @SerializedName("device_emulation")
  private DeviceEmulation deviceEmulation = null;

  /**
   * Declared as Object, so the JSON shape is not fixed here; what it holds after deserialization
   * depends on the mapper used.
   */
  @JsonProperty("imported_variables")
  @SerializedName("imported_variables")
  private Object importedVariables = null;

  @JsonProperty("user_variables")
  @SerializedName("user_variables")
  private VariableRow userVariables = null;

  @JsonProperty("deployment")
  @SerializedName("deployment")
  private Deployment deployment = null;

  @JsonProperty("related_deployments")
  @SerializedName("related_deployments")
  private List<Deployment> relatedDeployments = null;

  @JsonProperty("source_control_tag")
  @SerializedName("source_control_tag")
  private String sourceControlTag = null;

  /**
   * The amount of time to wait after page loads, if supported by the runtime.
   */
  @JsonAdapter(PageLoadWaitEnum.Adapter.class)
  public enum PageLoadWaitEnum {
    /**
     * Each constant's value must match the wire string exactly, because fromValue compares
     * case-sensitively; "fast" would not match FAST.
     */
    FAST("FAST"),
    
    NORMAL("NORMAL"),
    
    SLOW("SLOW"),
    
    SLOWER("SLOWER");

    private String value;

    PageLoadWaitEnum(String value) {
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
    public static PageLoadWaitEnum fromValue(String text) {
      // Linear scan over the four constants; an unknown or null text falls through to return null
      // instead of throwing, so callers must handle a missing value.
      for (PageLoadWaitEnum b : PageLoadWaitEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<PageLoadWaitEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PageLoadWaitEnum enumeration) throws IOException {
        // A null enumeration throws NullPointerException here, because getValue is called without
        // a null check.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PageLoadWaitEnum read(final JsonReader jsonReader) throws IOException {
        // nextString expects a string or number token; a JSON null token makes it throw rather
        // than return null.
        String value = jsonReader.nextString();
        // String.valueOf is redundant on an already-String value, but it keeps the lookup
        // identical to the Jackson path through fromValue.
        return PageLoadWaitEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Null here means no wait setting was sent, and also results from an unrecognized string, since
   * fromValue returns null rather than failing.
   */
  @JsonProperty("page_load_wait")
  @SerializedName("page_load_wait")
  private PageLoadWaitEnum pageLoadWait = null;

  /**
   * The browser used during this journey run
   * @return browserType
  */
  @ApiModelProperty("The browser used during this journey run")
  public String getBrowserType() {
    return browserType;
  }

  /**
   * Device emulation configuration, if any, used for this journey run
   * @return deviceEmulation
  */
  @ApiModelProperty("Device emulation configuration, if any, used for this journey run")
  public DeviceEmulation getDeviceEmulation() {
    return deviceEmulation;
  }

  /**
   * The variables that are imported from prior journey run(s)
   * @return importedVariables
  */
  @ApiModelProperty("The variables that are imported from prior journey run(s)")
  public Object getImportedVariables() {
    return importedVariables;
  }

  /**
   * The user variables that will be injected for this journey run
   * @return userVariables
  */
  @ApiModelProperty("The user variables that will be injected for this journey run")
  public VariableRow getUserVariables() {
    return userVariables;
  }

  /**
   * The deployment used for this journey run
   * @return deployment
  */
  @ApiModelProperty("The deployment used for this journey run")
  public Deployment getDeployment() {
    return deployment;
  }

  /**
   * Deployments related to this run.  For example, when executing a browser test there may be a related API deployment.
   * @return relatedDeployments
  */
  @ApiModelProperty("Deployments related to this run.  For example, when executing a browser test there may be a related API deployment.")
  public List<Deployment> getRelatedDeployments() {
    return relatedDeployments;
  }

  /**
   * Fluent setter that returns this so calls can be chained; only sourceControlTag and
   * pageLoadWait have setters, so the other fields are only filled by deserialization.
   */
  public JourneyParameters sourceControlTag(String sourceControlTag) {
    this.sourceControlTag = sourceControlTag;
    return this;
  }

  /**
   * The source control tag associated with this journey run
   * @return sourceControlTag
  */
  @ApiModelProperty("The source control tag associated with this journey run")
  public String getSourceControlTag() {
    return sourceControlTag;
  }

  public void setSourceControlTag(String sourceControlTag) {
    this.sourceControlTag = sourceControlTag;
  }

  public JourneyParameters pageLoadWait(PageLoadWaitEnum pageLoadWait) {
    this.pageLoadWait = pageLoadWait;
    return this;
  }

  /**
   * The amount of time to wait after page loads, if supported by the runtime.
   * @return pageLoadWait
  */
  @ApiModelProperty("The amount of time to wait after page loads, if supported by the runtime.")
  public PageLoadWaitEnum getPageLoadWait() {
    return pageLoadWait;
  }

  public void setPageLoadWait(PageLoadWaitEnum pageLoadWait) {
    this.pageLoadWait = pageLoadWait;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JourneyParameters journeyParameters = (JourneyParameters) o;
    // Every field takes part in equality, including pageLoadWait, and the list is compared element
    // by element in order; keep this in step with hashCode.
    return Objects.equals(this.browserType, journeyParameters.browserType) &&
        Objects.equals(this.deviceEmulation, journeyParameters.deviceEmulation) &&
        Objects.equals(this.importedVariables, journeyParameters.importedVariables) &&
        Objects.equals(this.userVariables, journeyParameters.userVariables) &&
        Objects.equals(this.deployment, journeyParameters.deployment) &&
        Objects.equals(this.relatedDeployments, journeyParameters.relatedDeployments) &&
        Objects.equals(this.sourceControlTag, journeyParameters.sourceControlTag) &&
        Objects.equals(this.pageLoadWait, journeyParameters.pageLoadWait);
  }

  @Override
  public int hashCode() {
    // Must list the same fields as equals, so equal objects always produce equal hashes.
    return Objects.hash(browserType, deviceEmulation, importedVariables, userVariables, deployment, relatedDeployments, sourceControlTag, pageLoadWait);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JourneyParameters {\n");
    
    sb.append("    browserType: ").append(toIndentedString(browserType)).append("\n");
    sb.append("    deviceEmulation: ").append(toIndentedString(deviceEmulation)).append("\n");
    sb.append("    importedVariables: ").append(toIndentedString(importedVariables)).append("\n");
    sb.append("    userVariables: ").append(toIndentedString(userVariables)).append("\n");
    sb.append("    deployment: ").append(toIndentedString(deployment)).append("\n");
    sb.append("    relatedDeployments: ").append(toIndentedString(relatedDeployments)).append("\n");
    sb.append("    sourceControlTag: ").append(toIndentedString(sourceControlTag)).append("\n");
    sb.append("    pageLoadWait: ").append(toIndentedString(pageLoadWait)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Nested objects' multi-line toString output is indented four spaces so it nests under its
    // field label; the first line is not indented because it follows the label.
    return o.toString().replace("\n", "\n    ");
  }
}
