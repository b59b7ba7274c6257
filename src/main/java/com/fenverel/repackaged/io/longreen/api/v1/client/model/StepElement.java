/*
 * Describes one page element tied to a step: the step's index, screenshot URIs for the element and
 * the page, a nested bounding box, a selector id and a target flag. It is a mutable bean whose six
 * properties are null until set, each with a chained setter returning the same instance, a getter
 * and a setter. The annotation pair on each field gives the snake_case key for both Jackson and
 * Gson. equals, hashCode and toString cover all six fields, and for the bounding box they rely on
 * StepElementBoundingBox's own equals, hashCode and toString.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class StepElement {
    /**
     * Boxed Long, so null means unset and values beyond the int range fit; callers unboxing it
     * must handle null.
     */
    @JsonProperty("step_index")
    @SerializedName("step_index")
    private Long stepIndex = null;

    @JsonProperty("element_screenshot_uri")
    @SerializedName("element_screenshot_uri")
    private String elementScreenshotUri = null;

    @JsonProperty("page_screenshot_uri")
    @SerializedName("page_screenshot_uri")
    private String pageScreenshotUri = null;

    /**
     * Holds a reference to a nested object that the JSON reader builds from the bounding_box key.
     * It is stored without copying, so changes to it show through this instance.
     */
    @JsonProperty("bounding_box")
    @SerializedName("bounding_box")
    private StepElementBoundingBox boundingBox = null;

    @JsonProperty("selector_invariant_id")
    @SerializedName("selector_invariant_id")
    private String selectorInvariantId = null;

    /**
     * Boxed Boolean with three states: null when absent, and true or false otherwise.
     */
    @JsonProperty("selector_is_target")
    @SerializedName("selector_is_target")
    private Boolean selectorIsTarget = null;

    /**
     * Chained form, for example new StepElement().stepIndex(3L).selectorIsTarget(true). The L
     * suffix is needed because the parameter is Long and an int literal does not box to Long.
     */
    public StepElement stepIndex(Long stepIndex) {
        this.stepIndex = stepIndex;
        return this;
    }

    /**
     * Index of the step in the flow
     * @return stepIndex
     **/
    @ApiModelProperty(value = "Index of the step in the flow")
    public Long getStepIndex() {
        return stepIndex;
    }

    public void setStepIndex(Long stepIndex) {
        this.stepIndex = stepIndex;
    }

    /**
     * Stores the URI string as given; no format check is made.
     */
    public StepElement elementScreenshotUri(String elementScreenshotUri) {
        this.elementScreenshotUri = elementScreenshotUri;
        return this;
    }

    /**
     * URI for element screenshot artifact
     * @return elementScreenshotUri
     **/
    @ApiModelProperty(value = "URI for element screenshot artifact")
    public String getElementScreenshotUri() {
        return elementScreenshotUri;
    }

    public void setElementScreenshotUri(String elementScreenshotUri) {
        this.elementScreenshotUri = elementScreenshotUri;
    }

    public StepElement pageScreenshotUri(String pageScreenshotUri) {
        this.pageScreenshotUri = pageScreenshotUri;
        return this;
    }

    /**
     * Get pageScreenshotUri
     * @return pageScreenshotUri
     **/
    @ApiModelProperty(value = "URI for element screenshot artifact")
    public String getPageScreenshotUri() {
        return pageScreenshotUri;
    }

    public void setPageScreenshotUri(String pageScreenshotUri) {
        this.pageScreenshotUri = pageScreenshotUri;
    }

    public StepElement boundingBox(StepElementBoundingBox boundingBox) {
        this.boundingBox = boundingBox;
        return this;
    }

    /**
     * Get boundingBox
     * @return boundingBox
     **/
    @ApiModelProperty(value = "")
    public StepElementBoundingBox getBoundingBox() {
        return boundingBox;
    }

    public void setBoundingBox(StepElementBoundingBox boundingBox) {
        this.boundingBox = boundingBox;
    }

    public StepElement selectorInvariantId(String selectorInvariantId) {
        this.selectorInvariantId = selectorInvariantId;
        return this;
    }

    /**
     * ID of the selector associated with this element
     * @return selectorInvariantId
     **/
    @ApiModelProperty(value = "ID of the selector associated with this element")
    public String getSelectorInvariantId() {
        return selectorInvariantId;
    }

    public void setSelectorInvariantId(String selectorInvariantId) {
        this.selectorInvariantId = selectorInvariantId;
    }

    public StepElement selectorIsTarget(Boolean selectorIsTarget) {
        this.selectorIsTarget = selectorIsTarget;
        return this;
    }

    /**
     * Flag indicating whether this element is the primary target of the step, if true, or else an ancestor of target element
     * @return selectorIsTarget
     **/
    @ApiModelProperty(value = "Flag indicating whether this element is the primary target of the step, if true, or else an ancestor of target element")
    public Boolean isSelectorIsTarget() {
        // The getter is named from the Boolean property with the is prefix, giving
        // isSelectorIsTarget; it returns null when unset.
        return selectorIsTarget;
    }

    public void setSelectorIsTarget(Boolean selectorIsTarget) {
        this.selectorIsTarget = selectorIsTarget;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StepElement stepElement = (StepElement) o;
        // Objects.equals matches null with null, and boundingBox equality is whatever
        // StepElementBoundingBox.equals decides.
        return Objects.equals(this.stepIndex, stepElement.stepIndex) &&
                Objects.equals(this.elementScreenshotUri, stepElement.elementScreenshotUri) &&
                Objects.equals(this.pageScreenshotUri, stepElement.pageScreenshotUri) &&
                Objects.equals(this.boundingBox, stepElement.boundingBox) &&
                Objects.equals(this.selectorInvariantId, stepElement.selectorInvariantId) &&
                Objects.equals(this.selectorIsTarget, stepElement.selectorIsTarget);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, including the nested box's hash, so a change inside
        // the box also changes this hash.
        return Objects.hash(stepIndex, elementScreenshotUri, pageScreenshotUri, boundingBox, selectorInvariantId, selectorIsTarget);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StepElement {\n");

        sb.append("    stepIndex: ").append(toIndentedString(stepIndex)).append("\n");
        sb.append("    elementScreenshotUri: ").append(toIndentedString(elementScreenshotUri)).append("\n");
        sb.append("    pageScreenshotUri: ").append(toIndentedString(pageScreenshotUri)).append("\n");
        // The nested box's multi-line toString is indented by toIndentedString so its lines sit
        // under this field.
        sb.append("    boundingBox: ").append(toIndentedString(boundingBox)).append("\n");
        sb.append("    selectorInvariantId: ").append(toIndentedString(selectorInvariantId)).append("\n");
        sb.append("    selectorIsTarget: ").append(toIndentedString(selectorIsTarget)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Unset fields print as the text null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
