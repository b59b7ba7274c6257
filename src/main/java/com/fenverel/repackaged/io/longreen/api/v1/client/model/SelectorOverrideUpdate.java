/*
 * Models the request body for adding a selector override as fifteen nullable properties with no
 * constructor logic, so every property starts as null. Each property has a chained setter that
 * assigns and returns the same instance, plus a plain getter and setter, and the annotation pair
 * on each field fixes the snake_case JSON key for both Jackson and Gson. Nothing in the class
 * enforces the properties flagged as required (selectorId, environmentId, selector, accepted), so
 * the caller must set them before sending. equals, hashCode and toString all walk the same fifteen
 * fields in declaration order, and toString uses toIndentedString to keep nested values readable.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Used to pass properties required to add a new selector override
 */
@ApiModel(description = "Used to pass properties required to add a new selector override")
public class SelectorOverrideUpdate {
    /**
     * The JsonProperty and SerializedName names must stay identical so that Jackson and Gson read
     * and write the same key, here selector_variant_id. Renaming the Java field leaves the wire
     * name unchanged.
     */
    @JsonProperty("selector_variant_id")
    @SerializedName("selector_variant_id")
    private String selectorVariantId = null;

    @JsonProperty("selector_id")
    @SerializedName("selector_id")
    private String selectorId = null;

    @JsonProperty("environment_id")
    @SerializedName("environment_id")
    private String environmentId = null;

    @JsonProperty("journey_run_id")
    @SerializedName("journey_run_id")
    private String journeyRunId = null;

    @JsonProperty("step_id_in_journey")
    @SerializedName("step_id_in_journey")
    private String stepIdInJourney = null;

    @JsonProperty("step_run_id")
    @SerializedName("step_run_id")
    private String stepRunId = null;

    /**
     * Typed as Object because the API describes it as a map of string to object. The value is
     * stored and serialized as given, and after deserialization its concrete map type depends on
     * which JSON library built it.
     */
    @JsonProperty("selector")
    @SerializedName("selector")
    private Object selector = null;

    /**
     * Boxed Boolean so there are three states: null when never set, and true or false once set.
     */
    @JsonProperty("accepted")
    @SerializedName("accepted")
    private Boolean accepted = null;

    @JsonProperty("override_type")
    @SerializedName("override_type")
    private String overrideType = null;

    @JsonProperty("selector_type")
    @SerializedName("selector_type")
    private String selectorType = null;

    @JsonProperty("find_type")
    @SerializedName("find_type")
    private String findType = null;

    @JsonProperty("browser")
    @SerializedName("browser")
    private String browser = null;

    @JsonProperty("emulation_mode")
    @SerializedName("emulation_mode")
    private String emulationMode = null;

    @JsonProperty("device_emulation_id")
    @SerializedName("device_emulation_id")
    private String deviceEmulationId = null;

    @JsonProperty("device_emulation_preset_type")
    @SerializedName("device_emulation_preset_type")
    private String deviceEmulationPresetType = null;

    /**
     * Assigns and returns this so calls chain. For example, new
     * SelectorOverrideUpdate().selectorId("s1").environmentId("e1").accepted(true) yields one
     * instance with three properties set and the other twelve still null.
     */
    public SelectorOverrideUpdate selectorVariantId(String selectorVariantId) {
        this.selectorVariantId = selectorVariantId;
        return this;
    }

    /**
     * Get selectorVariantId
     * @return selectorVariantId
     **/
    @ApiModelProperty(value = "")
    public String getSelectorVariantId() {
        return selectorVariantId;
    }

    public void setSelectorVariantId(String selectorVariantId) {
        this.selectorVariantId = selectorVariantId;
    }

    public SelectorOverrideUpdate selectorId(String selectorId) {
        this.selectorId = selectorId;
        return this;
    }

    /**
     * Get selectorId
     * @return selectorId
     **/
    @ApiModelProperty(required = true, value = "")
    public String getSelectorId() {
        // Returns null when the property was never set, even though the model marks it required.
        return selectorId;
    }

    public void setSelectorId(String selectorId) {
        this.selectorId = selectorId;
    }

    public SelectorOverrideUpdate environmentId(String environmentId) {
        this.environmentId = environmentId;
        return this;
    }

    /**
     * Get environmentId
     * @return environmentId
     **/
    @ApiModelProperty(required = true, value = "")
    public String getEnvironmentId() {
        return environmentId;
    }

    public void setEnvironmentId(String environmentId) {
        this.environmentId = environmentId;
    }

    public SelectorOverrideUpdate journeyRunId(String journeyRunId) {
        this.journeyRunId = journeyRunId;
        return this;
    }

    /**
     * Get journeyRunId
     * @return journeyRunId
     **/
    @ApiModelProperty(value = "")
    public String getJourneyRunId() {
        return journeyRunId;
    }

    public void setJourneyRunId(String journeyRunId) {
        this.journeyRunId = journeyRunId;
    }

    public SelectorOverrideUpdate stepIdInJourney(String stepIdInJourney) {
        this.stepIdInJourney = stepIdInJourney;
        return this;
    }

    /**
     * Get stepIdInJourney
     * @return stepIdInJourney
     **/
    @ApiModelProperty(value = "")
    public String getStepIdInJourney() {
        return stepIdInJourney;
    }

    public void setStepIdInJourney(String stepIdInJourney) {
        this.stepIdInJourney = stepIdInJourney;
    }

    public SelectorOverrideUpdate stepRunId(String stepRunId) {
        this.stepRunId = stepRunId;
        return this;
    }

    /**
     * Get stepRunId
     * @return stepRunId
     **/
    @ApiModelProperty(value = "")
    public String getStepRunId() {
        return stepRunId;
    }

    public void setStepRunId(String stepRunId) {
        this.stepRunId = stepRunId;
    }

    /**
     * Stores the caller's reference without copying, so later changes to a map passed here also
     * change this object, its equality and its hash.
     */
    public SelectorOverrideUpdate selector(Object selector) {
        this.selector = selector;
        return this;
    }

    /**
     * Map of string => object
     * @return selector
     **/
    @ApiModelProperty(required = true, value = "Map of string => object")
    public Object getSelector() {
        return selector;
    }

    public void setSelector(Object selector) {
        this.selector = selector;
    }

    public SelectorOverrideUpdate accepted(Boolean accepted) {
        this.accepted = accepted;
        return this;
    }

    /**
     * True if the user accepted the override; false if the override was rejected
     * @return accepted
     **/
    @ApiModelProperty(required = true, value = "True if the user accepted the override; false if the override was rejected")
    public Boolean isAccepted() {
        // Uses the is prefix for the Boolean property. When unset it returns null, so unboxing the
        // result into a primitive boolean throws NullPointerException.
        return accepted;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }

    /**
     * Any string is accepted; the class does not restrict override types to a fixed set.
     */
    public SelectorOverrideUpdate overrideType(String overrideType) {
        this.overrideType = overrideType;
        return this;
    }

    /**
     * Get overrideType
     * @return overrideType
     **/
    @ApiModelProperty(value = "")
    public String getOverrideType() {
        return overrideType;
    }

    public void setOverrideType(String overrideType) {
        this.overrideType = overrideType;
    }

    public SelectorOverrideUpdate selectorType(String selectorType) {
        this.selectorType = selectorType;
        return this;
    }

    /**
     * Get selectorType
     * @return selectorType
     **/
    @ApiModelProperty(value = "")
    public String getSelectorType() {
        return selectorType;
    }

    public void setSelectorType(String selectorType) {
        this.selectorType = selectorType;
    }

    public SelectorOverrideUpdate findType(String findType) {
        this.findType = findType;
        return this;
    }

    /**
     * Get findType
     * @return findType
     **/
    @ApiModelProperty(value = "")
    public String getFindType() {
        return findType;
    }

    public void setFindType(String findType) {
        this.findType = findType;
    }

    public SelectorOverrideUpdate browser(String browser) {
        this.browser = browser;
        return this;
    }

    /**
     * Get browser
     * @return browser
     **/
    @ApiModelProperty(value = "")
    public String getBrowser() {
        return browser;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public SelectorOverrideUpdate emulationMode(String emulationMode) {
        this.emulationMode = emulationMode;
        return this;
    }

    /**
     * Desktop or mobile web emulation of run that generated this override
     * @return emulationMode
     **/
    @ApiModelProperty(value = "Desktop or mobile web emulation of run that generated this override")
    public String getEmulationMode() {
        return emulationMode;
    }

    public void setEmulationMode(String emulationMode) {
        this.emulationMode = emulationMode;
    }

    public SelectorOverrideUpdate deviceEmulationId(String deviceEmulationId) {
        this.deviceEmulationId = deviceEmulationId;
        return this;
    }

    /**
     * Device ID, if any, used for run that generated this override
     * @return deviceEmulationId
     **/
    @ApiModelProperty(value = "Device ID, if any, used for run that generated this override")
    public String getDeviceEmulationId() {
        return deviceEmulationId;
    }

    public void setDeviceEmulationId(String deviceEmulationId) {
        this.deviceEmulationId = deviceEmulationId;
    }

    /**
     * Like the other chained setters, it only assigns; no check ties a preset type to
     * deviceEmulationId or emulationMode.
     */
    public SelectorOverrideUpdate deviceEmulationPresetType(String deviceEmulationPresetType) {
        this.deviceEmulationPresetType = deviceEmulationPresetType;
        return this;
    }

    /**
     * Device preset type, if any, used for run that generated this override
     * @return deviceEmulationPresetType
     **/
    @ApiModelProperty(value = "Device preset type, if any, used for run that generated this override")
    public String getDeviceEmulationPresetType() {
        return deviceEmulationPresetType;
    }

    public void setDeviceEmulationPresetType(String deviceEmulationPresetType) {
        this.deviceEmulationPresetType = deviceEmulationPresetType;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal without comparing fields.
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here because the class check above returned false for any other
        // type.
        SelectorOverrideUpdate selectorOverrideUpdate = (SelectorOverrideUpdate) o;
        // Objects.equals counts two nulls as equal, so two instances with nothing set are equal.
        // selector is compared with its own equals, which for maps means the same keys and values.
        return Objects.equals(this.selectorVariantId, selectorOverrideUpdate.selectorVariantId) &&
                Objects.equals(this.selectorId, selectorOverrideUpdate.selectorId) &&
                Objects.equals(this.environmentId, selectorOverrideUpdate.environmentId) &&
                Objects.equals(this.journeyRunId, selectorOverrideUpdate.journeyRunId) &&
                Objects.equals(this.stepIdInJourney, selectorOverrideUpdate.stepIdInJourney) &&
                Objects.equals(this.stepRunId, selectorOverrideUpdate.stepRunId) &&
                Objects.equals(this.selector, selectorOverrideUpdate.selector) &&
                Objects.equals(this.accepted, selectorOverrideUpdate.accepted) &&
                Objects.equals(this.overrideType, selectorOverrideUpdate.overrideType) &&
                Objects.equals(this.selectorType, selectorOverrideUpdate.selectorType) &&
                Objects.equals(this.findType, selectorOverrideUpdate.findType) &&
                Objects.equals(this.browser, selectorOverrideUpdate.browser) &&
                Objects.equals(this.emulationMode, selectorOverrideUpdate.emulationMode) &&
                Objects.equals(this.deviceEmulationId, selectorOverrideUpdate.deviceEmulationId) &&
                Objects.equals(this.deviceEmulationPresetType, selectorOverrideUpdate.deviceEmulationPresetType);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals so equal instances get equal hashes. Because every
        // field is mutable, changing one after the object is used as a HashMap key or HashSet
        // element leaves it in the wrong bucket.
        return Objects.hash(selectorVariantId, selectorId, environmentId, journeyRunId, stepIdInJourney, stepRunId, selector, accepted, overrideType, selectorType, findType, browser, emulationMode, deviceEmulationId, deviceEmulationPresetType);
    }

    @Override
    public String toString() {
        // Builds one line per field between braces, each indented four spaces under the class name
        // header.
        StringBuilder sb = new StringBuilder();
        sb.append("class SelectorOverrideUpdate {\n");

        // Labels use the Java field names, not the snake_case JSON keys.
        sb.append("    selectorVariantId: ").append(toIndentedString(selectorVariantId)).append("\n");
        sb.append("    selectorId: ").append(toIndentedString(selectorId)).append("\n");
        sb.append("    environmentId: ").append(toIndentedString(environmentId)).append("\n");
        sb.append("    journeyRunId: ").append(toIndentedString(journeyRunId)).append("\n");
        sb.append("    stepIdInJourney: ").append(toIndentedString(stepIdInJourney)).append("\n");
        sb.append("    stepRunId: ").append(toIndentedString(stepRunId)).append("\n");
        // selector may be a nested structure whose toString spans lines; toIndentedString shifts
        // those extra lines under this field.
        sb.append("    selector: ").append(toIndentedString(selector)).append("\n");
        sb.append("    accepted: ").append(toIndentedString(accepted)).append("\n");
        sb.append("    overrideType: ").append(toIndentedString(overrideType)).append("\n");
        sb.append("    selectorType: ").append(toIndentedString(selectorType)).append("\n");
        sb.append("    findType: ").append(toIndentedString(findType)).append("\n");
        sb.append("    browser: ").append(toIndentedString(browser)).append("\n");
        sb.append("    emulationMode: ").append(toIndentedString(emulationMode)).append("\n");
        sb.append("    deviceEmulationId: ").append(toIndentedString(deviceEmulationId)).append("\n");
        sb.append("    deviceEmulationPresetType: ").append(toIndentedString(deviceEmulationPresetType)).append("\n");
        // This is the closing brace line, so the result has no trailing newline.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of failing on toString.
        if (o == null) {
            return "null";
        }
        // For a value whose toString is "a\nb" the result is "a\n    b": the first line stays
        // beside the field label and each later line gains four spaces.
        return o.toString().replace("\n", "\n    ");
    }
}
