/*
 * Carries the exported results of a journey run: a free-form exportedVariables value and a live
 * video output description, each mapped to a snake_case JSON key by both Jackson and Gson
 * annotations. Both fields start null, and each has a fluent method returning this for chaining as
 * well as a plain setter. equals, hashCode and toString all work over the same two fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Contains exported items from the results of the journey run
 */
@ApiModel(description = "Contains exported items from the results of the journey run")
public class JourneyRunOutput {
  /**
   * Typed as Object, so it holds whatever value the JSON library produces for this key, and
   * equality of two outputs depends on that value's own equals.
   */
  @JsonProperty("exported_variables")
  @SerializedName("exported_variables")
  private Object exportedVariables = null;

  @JsonProperty("live_video_output")
  @SerializedName("live_video_output")
  private LiveVideoOutput liveVideoOutput = null;

  public JourneyRunOutput exportedVariables(Object exportedVariables) {
    this.exportedVariables = exportedVariables;
    return this;
  }

  /**
   * The variables that have been exported from the journey run
   * @return exportedVariables
  */
  @ApiModelProperty("The variables that have been exported from the journey run")
  public Object getExportedVariables() {
    return exportedVariables;
  }

  public void setExportedVariables(Object exportedVariables) {
    this.exportedVariables = exportedVariables;
  }

  public JourneyRunOutput liveVideoOutput(LiveVideoOutput liveVideoOutput) {
    this.liveVideoOutput = liveVideoOutput;
    return this;
  }

  /**
   * Information about live video output
   * @return liveVideoOutput
  */
  @ApiModelProperty("Information about live video output")
  public LiveVideoOutput getLiveVideoOutput() {
    return liveVideoOutput;
  }

  public void setLiveVideoOutput(LiveVideoOutput liveVideoOutput) {
    this.liveVideoOutput = liveVideoOutput;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JourneyRunOutput journeyRunOutput = (JourneyRunOutput) o;
    // Both fields must match, with null equal only to null; the getClass check above keeps
    // subclass instances unequal.
    return Objects.equals(this.exportedVariables, journeyRunOutput.exportedVariables) &&
        Objects.equals(this.liveVideoOutput, journeyRunOutput.liveVideoOutput);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal outputs share a hash code.
    return Objects.hash(exportedVariables, liveVideoOutput);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JourneyRunOutput {\n");
    
    sb.append("    exportedVariables: ").append(toIndentedString(exportedVariables)).append("\n");
    sb.append("    liveVideoOutput: ").append(toIndentedString(liveVideoOutput)).append("\n");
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
    // Only line breaks are prefixed, so lines after the first shift four spaces right while the
    // first line stays beside its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
