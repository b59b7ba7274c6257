/*
 * Holds diagnostic details for a failed journey run as a plain data model that both Jackson and
 * Gson map to snake_case JSON keys through the paired annotations on each field. Every field
 * starts null. Each can be set through a fluent method that returns the same instance, so calls
 * chain, or through a conventional setter, and the getters return the stored value unchanged.
 * Equality, hashing and the text form all cover the same seven fields, so two summaries with
 * matching values compare equal and hash alike.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Information useful for diagnosing journey failures
 */
@ApiModel(description = "Information useful for diagnosing journey failures")
public class JourneyRunFailureSummary {
  /**
   * Each field carries two name annotations, one read by Jackson and one by Gson, so both
   * libraries use the same JSON key; renaming one without the other makes the two libraries
   * disagree.
   */
  @JsonProperty("flow_id")
  @SerializedName("flow_id")
  private String flowId = null;

  /**
   * Boxed Integer rather than int, so an absent step number stays null instead of turning into
   * zero.
   */
  @JsonProperty("step_number")
  @SerializedName("step_number")
  private Integer stepNumber = null;

  @JsonProperty("error")
  @SerializedName("error")
  private String error = null;

  @JsonProperty("image_uri")
  @SerializedName("image_uri")
  private String imageUri = null;

  @JsonProperty("image_href")
  @SerializedName("image_href")
  private String imageHref = null;

  @JsonProperty("image_artifact_url")
  @SerializedName("image_artifact_url")
  private String imageArtifactUrl = null;

  @JsonProperty("assert_failure")
  @SerializedName("assert_failure")
  private AssertFailure assertFailure = null;

  /**
   * Fluent form of setFlowId that returns this, so a summary can be built in one chain such as new
   * JourneyRunFailureSummary().flowId(f).stepNumber(3).error(e).
   */
  public JourneyRunFailureSummary flowId(String flowId) {
    this.flowId = flowId;
    return this;
  }

  /**
   * ID of the flow in which the failure occurred
   * @return flowId
  */
  @ApiModelProperty("ID of the flow in which the failure occurred")
  public String getFlowId() {
    return flowId;
  }

  public void setFlowId(String flowId) {
    this.flowId = flowId;
  }

  public JourneyRunFailureSummary stepNumber(Integer stepNumber) {
    this.stepNumber = stepNumber;
    return this;
  }

  /**
   * Step number within the flow where the failure occurred
   * @return stepNumber
  */
  @ApiModelProperty("Step number within the flow where the failure occurred")
  public Integer getStepNumber() {
    return stepNumber;
  }

  public void setStepNumber(Integer stepNumber) {
    this.stepNumber = stepNumber;
  }

  public JourneyRunFailureSummary error(String error) {
    this.error = error;
    return this;
  }

  /**
   * Unexpected error or formatted assertion failure that was recorded
   * @return error
  */
  @ApiModelProperty("Unexpected error or formatted assertion failure that was recorded")
  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }

  public JourneyRunFailureSummary imageUri(String imageUri) {
    this.imageUri = imageUri;
    return this;
  }

  /**
   * URI of an image showing the error
   * @return imageUri
  */
  @ApiModelProperty("URI of an image showing the error")
  public String getImageUri() {
    return imageUri;
  }

  public void setImageUri(String imageUri) {
    this.imageUri = imageUri;
  }

  public JourneyRunFailureSummary imageHref(String imageHref) {
    this.imageHref = imageHref;
    return this;
  }

  /**
   * URL of an image showing the error
   * @return imageHref
  */
  @ApiModelProperty("URL of an image showing the error")
  public String getImageHref() {
    return imageHref;
  }

  public void setImageHref(String imageHref) {
    this.imageHref = imageHref;
  }

  public JourneyRunFailureSummary imageArtifactUrl(String imageArtifactUrl) {
    this.imageArtifactUrl = imageArtifactUrl;
    return this;
  }

  /**
   * API url of the image that will redirect to a newly signed image url
   * @return imageArtifactUrl
  */
  @ApiModelProperty("API url of the image that will redirect to a newly signed image url")
  public String getImageArtifactUrl() {
    return imageArtifactUrl;
  }

  public void setImageArtifactUrl(String imageArtifactUrl) {
    this.imageArtifactUrl = imageArtifactUrl;
  }

  /**
   * Stores the reference as given, so later changes to the passed AssertFailure object show
   * through this summary.
   */
  public JourneyRunFailureSummary assertFailure(AssertFailure assertFailure) {
    this.assertFailure = assertFailure;
    return this;
  }

  /**
   * Assert failure details if test run failed due to an assertion failure
   * @return assertFailure
  */
  @ApiModelProperty("Assert failure details if test run failed due to an assertion failure")
  public AssertFailure getAssertFailure() {
    return assertFailure;
  }

  public void setAssertFailure(AssertFailure assertFailure) {
    this.assertFailure = assertFailure;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JourneyRunFailureSummary journeyRunFailureSummary = (JourneyRunFailureSummary) o;
    // Objects.equals treats two nulls as equal, so two summaries with every field unset compare
    // equal.
    return Objects.equals(this.flowId, journeyRunFailureSummary.flowId) &&
        Objects.equals(this.stepNumber, journeyRunFailureSummary.stepNumber) &&
        Objects.equals(this.error, journeyRunFailureSummary.error) &&
        Objects.equals(this.imageUri, journeyRunFailureSummary.imageUri) &&
        Objects.equals(this.imageHref, journeyRunFailureSummary.imageHref) &&
        Objects.equals(this.imageArtifactUrl, journeyRunFailureSummary.imageArtifactUrl) &&
        Objects.equals(this.assertFailure, journeyRunFailureSummary.assertFailure);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal summaries hash alike; a new
    // field must be added to both.
    return Objects.hash(flowId, stepNumber, error, imageUri, imageHref, imageArtifactUrl, assertFailure);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JourneyRunFailureSummary {\n");
    
    // Each value goes through toIndentedString, so a null prints as the word null and a nested
    // object's multi-line text stays indented under its label.
    sb.append("    flowId: ").append(toIndentedString(flowId)).append("\n");
    sb.append("    stepNumber: ").append(toIndentedString(stepNumber)).append("\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    sb.append("    imageUri: ").append(toIndentedString(imageUri)).append("\n");
    sb.append("    imageHref: ").append(toIndentedString(imageHref)).append("\n");
    sb.append("    imageArtifactUrl: ").append(toIndentedString(imageArtifactUrl)).append("\n");
    sb.append("    assertFailure: ").append(toIndentedString(assertFailure)).append("\n");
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
    // For example, nested text "a\nb" becomes "a\n    b". The first line gets no prefix because it
    // continues the field label on the same output line.
    return o.toString().replace("\n", "\n    ");
  }
}
