/*
 * Holds two untyped JSON values, one for visual-change bounding boxes and one for dynamic-content
 * bounding boxes, behind chained and bean-style accessors. Both fields are declared Object, so the
 * class puts no shape on them. Equality, hashing and text output depend entirely on the runtime
 * types stored there.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Explicit visual changes
 */
@ApiModel(description = "Explicit visual changes")

public class VisualChangeResults {
  /**
   * Declared Object, so whatever the JSON library builds for this value, or whatever a caller
   * assigns, is kept as is. Readers must check its runtime type before casting.
   */
  @JsonProperty("visual_change_bounding_boxes")
  @SerializedName("visual_change_bounding_boxes")
  private Object visualChangeBoundingBoxes = null;

  @JsonProperty("dynamic_content_bounding_boxes")
  @SerializedName("dynamic_content_bounding_boxes")
  private Object dynamicContentBoundingBoxes = null;

  /**
   * Accepts any object, including null; no type or shape check is made on what is stored.
   */
  public VisualChangeResults visualChangeBoundingBoxes(Object visualChangeBoundingBoxes) {
    this.visualChangeBoundingBoxes = visualChangeBoundingBoxes;
    return this;
  }

   /**
   * Get visualChangeBoundingBoxes
   * @return visualChangeBoundingBoxes
  **/
    @ApiModelProperty("")
  public Object getVisualChangeBoundingBoxes() {
    return visualChangeBoundingBoxes;
  }

  public void setVisualChangeBoundingBoxes(Object visualChangeBoundingBoxes) {
    this.visualChangeBoundingBoxes = visualChangeBoundingBoxes;
  }

  public VisualChangeResults dynamicContentBoundingBoxes(Object dynamicContentBoundingBoxes) {
    this.dynamicContentBoundingBoxes = dynamicContentBoundingBoxes;
    return this;
  }

   /**
   * Get dynamicContentBoundingBoxes
   * @return dynamicContentBoundingBoxes
  **/
    @ApiModelProperty("")
  public Object getDynamicContentBoundingBoxes() {
    return dynamicContentBoundingBoxes;
  }

  public void setDynamicContentBoundingBoxes(Object dynamicContentBoundingBoxes) {
    this.dynamicContentBoundingBoxes = dynamicContentBoundingBoxes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VisualChangeResults visualChangeResults = (VisualChangeResults) o;
    // Equality delegates to the stored objects' own equals, so two results compare equal only if
    // the runtime types agree on that, for example two maps with the same entries.
    return Objects.equals(this.visualChangeBoundingBoxes, visualChangeResults.visualChangeBoundingBoxes) &&
        Objects.equals(this.dynamicContentBoundingBoxes, visualChangeResults.dynamicContentBoundingBoxes);
  }

  @Override
  public int hashCode() {
    // The hash likewise comes from the stored objects' hashCode, which keeps it consistent with
    // the equals above.
    return Objects.hash(visualChangeBoundingBoxes, dynamicContentBoundingBoxes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VisualChangeResults {\n");
    
    // Prints each value through its own toString, re-indented so nested multi-line text sits under
    // its label.
    sb.append("    visualChangeBoundingBoxes: ").append(toIndentedString(visualChangeBoundingBoxes)).append("\n");
    sb.append("    dynamicContentBoundingBoxes: ").append(toIndentedString(dynamicContentBoundingBoxes)).append("\n");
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
    // Four spaces are added after every newline in the nested text, so the nested lines sit one
    // level deeper than the label.
    return o.toString().replace("\n", "\n    ");
  }

}
