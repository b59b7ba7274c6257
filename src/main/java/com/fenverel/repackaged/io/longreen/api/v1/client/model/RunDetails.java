/*
 * Carries the identifiers of a journey, flow and step run, plus browser and emulation settings, as
 * sixteen nullable String fields that the Jackson and Gson annotations map to snake_case JSON keys
 * in both directions. Callers fill an instance either through the chainable methods, each of which
 * sets one field and returns the same object, or through the void setters, and read it back
 * through the getters. equals and hashCode both cover all sixteen fields, so instances holding the
 * same values compare equal. toString prints every field on its own line through toIndentedString.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class RunDetails {
    /**
     * Every field starts as null and is read and written under the key named in its two
     * annotations. The two annotation values must stay identical, or Jackson and Gson would use
     * different keys for the same field. Renaming the Java field alone leaves the JSON key
     * unchanged.
     */
    @JsonProperty("workspace_id")
    @SerializedName("workspace_id")
    private String workspaceId = null;

    /**
     * Its getter, like those of workspaceId and stepRunId, is marked required in the Swagger
     * metadata. Nothing in this class checks that flag, so the field can still be null after
     * construction or deserialization.
     */
    @JsonProperty("journey_run_id")
    @SerializedName("journey_run_id")
    private String journeyRunId = null;

    @JsonProperty("environment_id")
    @SerializedName("environment_id")
    private String environmentId = null;

    @JsonProperty("application_id")
    @SerializedName("application_id")
    private String applicationId = null;

    @JsonProperty("journey_id")
    @SerializedName("journey_id")
    private String journeyId = null;

    /**
     * Stored next to journeyId as an independent string; no method here derives one from the other
     * or checks that they agree.
     */
    @JsonProperty("journey_invariant_id")
    @SerializedName("journey_invariant_id")
    private String journeyInvariantId = null;

    @JsonProperty("flow_id")
    @SerializedName("flow_id")
    private String flowId = null;

    @JsonProperty("flow_invariant_id")
    @SerializedName("flow_invariant_id")
    private String flowInvariantId = null;

    @JsonProperty("flow_run_id")
    @SerializedName("flow_run_id")
    private String flowRunId = null;

    /**
     * This step ID and stepIdInFlow are separate fields set independently, so either, both or
     * neither may be present.
     */
    @JsonProperty("step_id_in_journey")
    @SerializedName("step_id_in_journey")
    private String stepIdInJourney = null;

    @JsonProperty("step_id_in_flow")
    @SerializedName("step_id_in_flow")
    private String stepIdInFlow = null;

    @JsonProperty("step_run_id")
    @SerializedName("step_run_id")
    private String stepRunId = null;

    @JsonProperty("browser")
    @SerializedName("browser")
    private String browser = null;

    /**
     * Kept as a free String; no check here restricts it to the desktop or mobile values named in
     * its getter's description.
     */
    @JsonProperty("emulation_mode")
    @SerializedName("emulation_mode")
    private String emulationMode = null;

    /**
     * The getter descriptions for both device fields say "if any", so null is an expected value
     * here and is printed as "null" by toString.
     */
    @JsonProperty("device_emulation_id")
    @SerializedName("device_emulation_id")
    private String deviceEmulationId = null;

    @JsonProperty("device_emulation_preset_type")
    @SerializedName("device_emulation_preset_type")
    private String deviceEmulationPresetType = null;

    /**
     * Assigns the field and returns this, so calls chain: new
     * RunDetails().workspaceId("w").journeyRunId("j") yields one instance with both fields set.
     * This and setWorkspaceId write the same field, so whichever runs last wins.
     */
    public RunDetails workspaceId(String workspaceId) {
        this.workspaceId = workspaceId;
        return this;
    }

    /**
     * The workspace ID for the selector and run
     * @return workspaceId
     **/
    @ApiModelProperty(required = true, value = "The workspace ID for the selector and run")
    public String getWorkspaceId() {
        return workspaceId;
    }

    /**
     * Same assignment as the chainable form but returns nothing, which suits code that expects the
     * usual set-and-return-void pattern.
     */
    public void setWorkspaceId(String workspaceId) {
        this.workspaceId = workspaceId;
    }

    public RunDetails journeyRunId(String journeyRunId) {
        this.journeyRunId = journeyRunId;
        return this;
    }

    /**
     * The journey (test) run ID
     * @return journeyRunId
     **/
    @ApiModelProperty(required = true, value = "The journey (test) run ID")
    public String getJourneyRunId() {
        return journeyRunId;
    }

    public void setJourneyRunId(String journeyRunId) {
        this.journeyRunId = journeyRunId;
    }

    public RunDetails environmentId(String environmentId) {
        this.environmentId = environmentId;
        return this;
    }

    /**
     * The environment ID for the run
     * @return environmentId
     **/
    @ApiModelProperty("The environment ID for the run")
    public String getEnvironmentId() {
        return environmentId;
    }

    public void setEnvironmentId(String environmentId) {
        this.environmentId = environmentId;
    }

    public RunDetails applicationId(String applicationId) {
        this.applicationId = applicationId;
        return this;
    }

    /**
     * The application ID for the run
     * @return applicationId
     **/
    @ApiModelProperty("The application ID for the run")
    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public RunDetails journeyId(String journeyId) {
        this.journeyId = journeyId;
        return this;
    }

    /**
     * The journey (variant) ID for the run
     * @return journeyId
     **/
    @ApiModelProperty("The journey (variant) ID for the run")
    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public RunDetails journeyInvariantId(String journeyInvariantId) {
        this.journeyInvariantId = journeyInvariantId;
        return this;
    }

    /**
     * The journey invariant ID for the run
     * @return journeyInvariantId
     **/
    @ApiModelProperty("The journey invariant ID for the run")
    public String getJourneyInvariantId() {
        return journeyInvariantId;
    }

    public void setJourneyInvariantId(String journeyInvariantId) {
        this.journeyInvariantId = journeyInvariantId;
    }

    public RunDetails flowId(String flowId) {
        this.flowId = flowId;
        return this;
    }

    /**
     * The flow (variant) ID for the run
     * @return flowId
     **/
    @ApiModelProperty("The flow (variant) ID for the run")
    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public RunDetails flowInvariantId(String flowInvariantId) {
        this.flowInvariantId = flowInvariantId;
        return this;
    }

    /**
     * The flow invariant ID for the run
     * @return flowInvariantId
     **/
    @ApiModelProperty("The flow invariant ID for the run")
    public String getFlowInvariantId() {
        return flowInvariantId;
    }

    public void setFlowInvariantId(String flowInvariantId) {
        this.flowInvariantId = flowInvariantId;
    }

    public RunDetails flowRunId(String flowRunId) {
        this.flowRunId = flowRunId;
        return this;
    }

    /**
     * The flow run ID
     * @return flowRunId
     **/
    @ApiModelProperty("The flow run ID")
    public String getFlowRunId() {
        return flowRunId;
    }

    public void setFlowRunId(String flowRunId) {
        this.flowRunId = flowRunId;
    }

    public RunDetails stepIdInJourney(String stepIdInJourney) {
        this.stepIdInJourney = stepIdInJourney;
        return this;
    }

    /**
     * Step ID relative to journey (test)
     * @return stepIdInJourney
     **/
    @ApiModelProperty("Step ID relative to journey (test)")
    public String getStepIdInJourney() {
        return stepIdInJourney;
    }

    public void setStepIdInJourney(String stepIdInJourney) {
        this.stepIdInJourney = stepIdInJourney;
    }

    public RunDetails stepIdInFlow(String stepIdInFlow) {
        this.stepIdInFlow = stepIdInFlow;
        return this;
    }

    /**
     * Step ID relative to flow
     * @return stepIdInFlow
     **/
    @ApiModelProperty("Step ID relative to flow")
    public String getStepIdInFlow() {
        return stepIdInFlow;
    }

    public void setStepIdInFlow(String stepIdInFlow) {
        this.stepIdInFlow = stepIdInFlow;
    }

    public RunDetails stepRunId(String stepRunId) {
        this.stepRunId = stepRunId;
        return this;
    }

    /**
     * The step run ID
     * @return stepRunId
     **/
    @ApiModelProperty(required = true, value = "The step run ID")
    public String getStepRunId() {
        return stepRunId;
    }

    public void setStepRunId(String stepRunId) {
        this.stepRunId = stepRunId;
    }

    public RunDetails browser(String browser) {
        this.browser = browser;
        return this;
    }

    /**
     * The browser for the run
     * @return browser
     **/
    @ApiModelProperty("The browser for the run")
    public String getBrowser() {
        return browser;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public RunDetails emulationMode(String emulationMode) {
        this.emulationMode = emulationMode;
        return this;
    }

    /**
     * Desktop or mobile web emulation for the run
     * @return emulationMode
     **/
    @ApiModelProperty("Desktop or mobile web emulation for the run")
    public String getEmulationMode() {
        return emulationMode;
    }

    public void setEmulationMode(String emulationMode) {
        this.emulationMode = emulationMode;
    }

    public RunDetails deviceEmulationId(String deviceEmulationId) {
        this.deviceEmulationId = deviceEmulationId;
        return this;
    }

    /**
     * Device ID with which the test ran, if any
     * @return deviceEmulationId
     **/
    @ApiModelProperty("Device ID with which the test ran, if any")
    public String getDeviceEmulationId() {
        return deviceEmulationId;
    }

    public void setDeviceEmulationId(String deviceEmulationId) {
        this.deviceEmulationId = deviceEmulationId;
    }

    public RunDetails deviceEmulationPresetType(String deviceEmulationPresetType) {
        this.deviceEmulationPresetType = deviceEmulationPresetType;
        return this;
    }

    /**
     * Device preset type with which the test ran, if any
     * @return deviceEmulationPresetType
     **/
    @ApiModelProperty("Device preset type with which the test ran, if any")
    public String getDeviceEmulationPresetType() {
        return deviceEmulationPresetType;
    }

    public void setDeviceEmulationPresetType(String deviceEmulationPresetType) {
        this.deviceEmulationPresetType = deviceEmulationPresetType;
    }


    /**
     * Equality is value-based over all sixteen fields, so it must be kept in step with hashCode
     * whenever a field is added or removed.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut: an object always equals itself without comparing fields.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain RunDetails, even with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RunDetails runDetails = (RunDetails) o;
        // Objects.equals treats two nulls as equal and a null against a value as unequal, so two
        // empty instances are equal. The && chain stops at the first differing field.
        return Objects.equals(this.workspaceId, runDetails.workspaceId) &&
                Objects.equals(this.journeyRunId, runDetails.journeyRunId) &&
                Objects.equals(this.environmentId, runDetails.environmentId) &&
                Objects.equals(this.applicationId, runDetails.applicationId) &&
                Objects.equals(this.journeyId, runDetails.journeyId) &&
                Objects.equals(this.journeyInvariantId, runDetails.journeyInvariantId) &&
                Objects.equals(this.flowId, runDetails.flowId) &&
                Objects.equals(this.flowInvariantId, runDetails.flowInvariantId) &&
                Objects.equals(this.flowRunId, runDetails.flowRunId) &&
                Objects.equals(this.stepIdInJourney, runDetails.stepIdInJourney) &&
                Objects.equals(this.stepIdInFlow, runDetails.stepIdInFlow) &&
                Objects.equals(this.stepRunId, runDetails.stepRunId) &&
                Objects.equals(this.browser, runDetails.browser) &&
                Objects.equals(this.emulationMode, runDetails.emulationMode) &&
                Objects.equals(this.deviceEmulationId, runDetails.deviceEmulationId) &&
                Objects.equals(this.deviceEmulationPresetType, runDetails.deviceEmulationPresetType);
    }

    /**
     * Hashes the same sixteen fields that equals compares, so equal objects get equal hashes.
     * Because every field is mutable, changing one after the object is placed in a HashSet or used
     * as a HashMap key changes its hash and leaves it stored under the old one.
     */
    @Override
    public int hashCode() {
        return Objects.hash(workspaceId, journeyRunId, environmentId, applicationId, journeyId, journeyInvariantId, flowId, flowInvariantId, flowRunId, stepIdInJourney, stepIdInFlow, stepRunId, browser, emulationMode, deviceEmulationId, deviceEmulationPresetType);
    }


    /**
     * Builds a multi-line dump: a "class RunDetails {" header, one "    name: value" line per
     * field in declaration order, and a closing brace with no trailing newline.
     */
    @Override
    public java.lang.String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class RunDetails {\n");

        // Each value goes through toIndentedString, so null fields print as "null" instead of
        // throwing.
        sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
        sb.append("    journeyRunId: ").append(toIndentedString(journeyRunId)).append("\n");
        sb.append("    environmentId: ").append(toIndentedString(environmentId)).append("\n");
        sb.append("    applicationId: ").append(toIndentedString(applicationId)).append("\n");
        sb.append("    journeyId: ").append(toIndentedString(journeyId)).append("\n");
        sb.append("    journeyInvariantId: ").append(toIndentedString(journeyInvariantId)).append("\n");
        sb.append("    flowId: ").append(toIndentedString(flowId)).append("\n");
        sb.append("    flowInvariantId: ").append(toIndentedString(flowInvariantId)).append("\n");
        sb.append("    flowRunId: ").append(toIndentedString(flowRunId)).append("\n");
        sb.append("    stepIdInJourney: ").append(toIndentedString(stepIdInJourney)).append("\n");
        sb.append("    stepIdInFlow: ").append(toIndentedString(stepIdInFlow)).append("\n");
        sb.append("    stepRunId: ").append(toIndentedString(stepRunId)).append("\n");
        sb.append("    browser: ").append(toIndentedString(browser)).append("\n");
        sb.append("    emulationMode: ").append(toIndentedString(emulationMode)).append("\n");
        sb.append("    deviceEmulationId: ").append(toIndentedString(deviceEmulationId)).append("\n");
        sb.append("    deviceEmulationPresetType: ").append(toIndentedString(deviceEmulationPresetType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null check first, because o.toString() below would throw NullPointerException on a null
        // field.
        if (o == null) {
            return "null";
        }
        // Prefixes four spaces after every newline so a multi-line value stays nested under its
        // label. For example, "a\nb" becomes "a\n    b". The first line gets no prefix because the
        // caller has already written the label and its indent.
        return o.toString().replace("\n", "\n    ");
    }

}
