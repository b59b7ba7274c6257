/*
 * Holds the per-attribute statistics that appear inside a FindModel's attributes list. The values
 * are serialized under snake_case keys through both Jackson and Gson annotations. Each field has a
 * fluent assigner returning this, a getter and a setter; the two Boolean fields have getters with
 * an isIs prefix. Nothing clamps the Double values to the ranges the property descriptions give.
 * equals, hashCode and toString all cover the same nine fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Used as the element type of FindModel.attributes, and its equals decides how attribute lists
 * compare.
 */
public class FindModelAttribute {
  @JsonProperty("attribute_id")
  @SerializedName("attribute_id")
  private String attributeId = null;

  @JsonProperty("selector_key")
  @SerializedName("selector_key")
  private String selectorKey = null;

  @JsonProperty("attribute_name")
  @SerializedName("attribute_name")
  private String attributeName = null;

  /**
   * A Boolean rather than a boolean, so it can hold three states: true, false, or null when the
   * key is missing.
   */
  @JsonProperty("is_expected_exact_phase")
  @SerializedName("is_expected_exact_phase")
  private Boolean isExpectedExactPhase = null;

  @JsonProperty("is_expected_consistent_phase")
  @SerializedName("is_expected_consistent_phase")
  private Boolean isExpectedConsistentPhase = null;

  /**
   * Double values that start as null. Nothing clamps them to any range, so a value such as 1.5 or
   * -0.2 is stored unchanged.
   */
  @JsonProperty("stability")
  @SerializedName("stability")
  private Double stability = null;

  @JsonProperty("differentiation_weight")
  @SerializedName("differentiation_weight")
  private Double differentiationWeight = null;

  /**
   * Optional in the schema, unlike stability and differentiationWeight, which are marked required.
   */
  @JsonProperty("percent_changes_from_first_found")
  @SerializedName("percent_changes_from_first_found")
  private Double percentChangesFromFirstFound = null;

  @JsonProperty("average_target_match_similarity")
  @SerializedName("average_target_match_similarity")
  private Double averageTargetMatchSimilarity = null;

  public FindModelAttribute attributeId(String attributeId) {
    this.attributeId = attributeId;
    return this;
  }

   /**
   * The canonical ID of this attribute, equal to attribute_name, if any, otherwise selector_key with \"mabl_\" prefix
   * @return attributeId
  **/
  @ApiModelProperty(required = true, value = "The canonical ID of this attribute, equal to attribute_name, if any, otherwise selector_key with \"mabl_\" prefix")
  public String getAttributeId() {
    return attributeId;
  }

  public void setAttributeId(String attributeId) {
    this.attributeId = attributeId;
  }

  public FindModelAttribute selectorKey(String selectorKey) {
    this.selectorKey = selectorKey;
    return this;
  }

   /**
   * The key identifying this attribute in mabl selectors, if any
   * @return selectorKey
  **/
  @ApiModelProperty("The key identifying this attribute in mabl selectors, if any")
  public String getSelectorKey() {
    return selectorKey;
  }

  public void setSelectorKey(String selectorKey) {
    this.selectorKey = selectorKey;
  }

  public FindModelAttribute attributeName(String attributeName) {
    this.attributeName = attributeName;
    return this;
  }

   /**
   * The name of the corresponding element attribute or property, if any
   * @return attributeName
  **/
  @ApiModelProperty("The name of the corresponding element attribute or property, if any")
  public String getAttributeName() {
    return attributeName;
  }

  public void setAttributeName(String attributeName) {
    this.attributeName = attributeName;
  }

  /**
   * Despite the is-prefix, this method assigns the value and returns this. Reading is done by
   * isIsExpectedExactPhase.
   */
  public FindModelAttribute isExpectedExactPhase(Boolean isExpectedExactPhase) {
    this.isExpectedExactPhase = isExpectedExactPhase;
    return this;
  }

   /**
   * Whether a match to the target value for this attribute is expected during the exact match phase
   * @return isExpectedExactPhase
  **/
  @ApiModelProperty(required = true, value = "Whether a match to the target value for this attribute is expected during the exact match phase")
  public Boolean isIsExpectedExactPhase() {
    // Returns a Boolean that may be null. Using it directly in an if statement unboxes it and
    // throws a NullPointerException when it is null.
    return isExpectedExactPhase;
  }

  public void setIsExpectedExactPhase(Boolean isExpectedExactPhase) {
    this.isExpectedExactPhase = isExpectedExactPhase;
  }

  public FindModelAttribute isExpectedConsistentPhase(Boolean isExpectedConsistentPhase) {
    this.isExpectedConsistentPhase = isExpectedConsistentPhase;
    return this;
  }

   /**
   * Whether a match to the target value for this attribute is expected during the consistent match phase
   * @return isExpectedConsistentPhase
  **/
  @ApiModelProperty(required = true, value = "Whether a match to the target value for this attribute is expected during the consistent match phase")
  public Boolean isIsExpectedConsistentPhase() {
    // Same as the exact-phase getter: it may return null, so callers should test for null or use
    // Boolean.TRUE.equals before unboxing.
    return isExpectedConsistentPhase;
  }

  public void setIsExpectedConsistentPhase(Boolean isExpectedConsistentPhase) {
    this.isExpectedConsistentPhase = isExpectedConsistentPhase;
  }

  /**
   * Stores the given Double without checking it; null clears the value.
   */
  public FindModelAttribute stability(Double stability) {
    this.stability = stability;
    return this;
  }

   /**
   * Percentage of find runs in which this attribute found value matches the target, inclusive range [0,1]
   * @return stability
  **/
  @ApiModelProperty(required = true, value = "Percentage of find runs in which this attribute found value matches the target, inclusive range [0,1]")
  public Double getStability() {
    return stability;
  }

  public void setStability(Double stability) {
    this.stability = stability;
  }

  public FindModelAttribute differentiationWeight(Double differentiationWeight) {
    this.differentiationWeight = differentiationWeight;
    return this;
  }

   /**
   * Weight for this attribute based on its ability to differentiate the correct element from others, inclusive range [0,1]
   * @return differentiationWeight
  **/
  @ApiModelProperty(required = true, value = "Weight for this attribute based on its ability to differentiate the correct element from others, inclusive range [0,1]")
  public Double getDifferentiationWeight() {
    return differentiationWeight;
  }

  public void setDifferentiationWeight(Double differentiationWeight) {
    this.differentiationWeight = differentiationWeight;
  }

  public FindModelAttribute percentChangesFromFirstFound(Double percentChangesFromFirstFound) {
    this.percentChangesFromFirstFound = percentChangesFromFirstFound;
    return this;
  }

   /**
   * Percentage of find runs in which the attribute's value sometimes changes between the first time the element is located and the end of the find, inclusive range [0,1]
   * @return percentChangesFromFirstFound
  **/
  @ApiModelProperty("Percentage of find runs in which the attribute's value sometimes changes between the first time the element is located and the end of the find, inclusive range [0,1]")
  public Double getPercentChangesFromFirstFound() {
    return percentChangesFromFirstFound;
  }

  public void setPercentChangesFromFirstFound(Double percentChangesFromFirstFound) {
    this.percentChangesFromFirstFound = percentChangesFromFirstFound;
  }

  public FindModelAttribute averageTargetMatchSimilarity(Double averageTargetMatchSimilarity) {
    this.averageTargetMatchSimilarity = averageTargetMatchSimilarity;
    return this;
  }

   /**
   * Average similarity determined by corresponding attribute matcher for target vs found values, inclusive range [0,1]
   * @return averageTargetMatchSimilarity
  **/
  @ApiModelProperty("Average similarity determined by corresponding attribute matcher for target vs found values, inclusive range [0,1]")
  public Double getAverageTargetMatchSimilarity() {
    return averageTargetMatchSimilarity;
  }

  public void setAverageTargetMatchSimilarity(Double averageTargetMatchSimilarity) {
    this.averageTargetMatchSimilarity = averageTargetMatchSimilarity;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FindModelAttribute findModelAttribute = (FindModelAttribute) o;
    // Doubles are compared with Double.equals. As a result NaN equals NaN, 0.0 does not equal
    // -0.0, and 0.1 + 0.2 does not equal 0.3, so equality with computed values can fail.
    return Objects.equals(this.attributeId, findModelAttribute.attributeId) &&
        Objects.equals(this.selectorKey, findModelAttribute.selectorKey) &&
        Objects.equals(this.attributeName, findModelAttribute.attributeName) &&
        Objects.equals(this.isExpectedExactPhase, findModelAttribute.isExpectedExactPhase) &&
        Objects.equals(this.isExpectedConsistentPhase, findModelAttribute.isExpectedConsistentPhase) &&
        Objects.equals(this.stability, findModelAttribute.stability) &&
        Objects.equals(this.differentiationWeight, findModelAttribute.differentiationWeight) &&
        Objects.equals(this.percentChangesFromFirstFound, findModelAttribute.percentChangesFromFirstFound) &&
        Objects.equals(this.averageTargetMatchSimilarity, findModelAttribute.averageTargetMatchSimilarity);
  }

  @Override
  public int hashCode() {
    // Covers the same nine fields as equals. Because Double.hashCode follows the same bit
    // patterns, the NaN and signed-zero cases hash the same way they compare.
    return Objects.hash(attributeId, selectorKey, attributeName, isExpectedExactPhase, isExpectedConsistentPhase, stability, differentiationWeight, percentChangesFromFirstFound, averageTargetMatchSimilarity);
  }

  /**
   * Prints one labeled line per field. Null fields appear as "null", and Double values appear in
   * their Double.toString form, such as 0.75.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FindModelAttribute {\n");
    
    sb.append("    attributeId: ").append(toIndentedString(attributeId)).append("\n");
    sb.append("    selectorKey: ").append(toIndentedString(selectorKey)).append("\n");
    sb.append("    attributeName: ").append(toIndentedString(attributeName)).append("\n");
    sb.append("    isExpectedExactPhase: ").append(toIndentedString(isExpectedExactPhase)).append("\n");
    sb.append("    isExpectedConsistentPhase: ").append(toIndentedString(isExpectedConsistentPhase)).append("\n");
    sb.append("    stability: ").append(toIndentedString(stability)).append("\n");
    sb.append("    differentiationWeight: ").append(toIndentedString(differentiationWeight)).append("\n");
    sb.append("    percentChangesFromFirstFound: ").append(toIndentedString(percentChangesFromFirstFound)).append("\n");
    sb.append("    averageTargetMatchSimilarity: ").append(toIndentedString(averageTargetMatchSimilarity)).append("\n");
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
    // Each newline in a value's text gains four spaces of indent after it. This keeps the object's
    // block aligned when a FindModel prints its attributes list.
    return o.toString().replace("\n", "\n    ");
  }

}
