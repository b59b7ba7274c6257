/*
 * Holds one record of how a single attribute compared between a found element and a target, as
 * sixteen nullable fields that travel as JSON. Each field carries the same snake_case key for both
 * Jackson and Gson, so either library reads and writes the same wire format. Callers fill an
 * instance with chained fluent methods or with bean setters, and both assign the same field.
 * Getters hand the stored value back unchanged. equals, hashCode and toString each walk the full
 * field list, so a new field must be added to all three as well as declared here.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Data captured about a single attribute used when comparing attempted locators with possible alternate
 * candidates
 */
public class FindCandidateAttribute {
  /**
   * The key in both annotations must stay identical; if they drift, Jackson and Gson would map
   * this field to different JSON names. Like every field here it starts null, and nothing in the
   * class fills or checks it, even though the getter is documented as required.
   */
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
   * Values are kept as plain strings whatever the element attribute's type. This class does no
   * truncation itself; it only records, in the flag below, whether truncation happened.
   */
  @JsonProperty("found_value")
  @SerializedName("found_value")
  private String foundValue = null;

  @JsonProperty("target_value")
  @SerializedName("target_value")
  private String targetValue = null;

  /**
   * Held as a free-form string; no set of allowed comparators is checked here.
   */
  @JsonProperty("target_comparator")
  @SerializedName("target_comparator")
  private String targetComparator = null;

  /**
   * Boolean wrappers give each flag three states: true, false, and null for never set. A caller
   * that unboxes a null flag into a primitive boolean gets a NullPointerException.
   */
  @JsonProperty("is_found_value_truncated")
  @SerializedName("is_found_value_truncated")
  private Boolean isFoundValueTruncated = null;

  @JsonProperty("is_user_intended")
  @SerializedName("is_user_intended")
  private Boolean isUserIntended = null;

  @JsonProperty("was_located_by")
  @SerializedName("was_located_by")
  private Boolean wasLocatedBy = null;

  @JsonProperty("did_change_from_first_found")
  @SerializedName("did_change_from_first_found")
  private Boolean didChangeFromFirstFound = null;

  @JsonProperty("did_match_target")
  @SerializedName("did_match_target")
  private Boolean didMatchTarget = null;

  /**
   * No range is enforced; any Double, including null or NaN, is stored as given.
   */
  @JsonProperty("target_match_similarity")
  @SerializedName("target_match_similarity")
  private Double targetMatchSimilarity = null;

  /**
   * The four counters are Integer rather than int so that an unset count (null) stays distinct
   * from a real count of zero.
   */
  @JsonProperty("total_found_matches_in_dom")
  @SerializedName("total_found_matches_in_dom")
  private Integer totalFoundMatchesInDom = null;

  @JsonProperty("total_found_matches_in_candidates")
  @SerializedName("total_found_matches_in_candidates")
  private Integer totalFoundMatchesInCandidates = null;

  @JsonProperty("total_target_matches_in_dom")
  @SerializedName("total_target_matches_in_dom")
  private Integer totalTargetMatchesInDom = null;

  @JsonProperty("total_target_matches_in_candidates")
  @SerializedName("total_target_matches_in_candidates")
  private Integer totalTargetMatchesInCandidates = null;

  /**
   * Fluent form of the setter: it assigns the field and returns this same instance so calls chain,
   * for example new FindCandidateAttribute().attributeId("x").didMatchTarget(true).
   */
  public FindCandidateAttribute attributeId(String attributeId) {
    this.attributeId = attributeId;
    return this;
  }

   /**
   * The canonical ID of this attribute, equal to attribute_name, if any, otherwise selector_key with \&quot;mabl_\&quot; prefix
   * @return attributeId
  **/
  @ApiModelProperty(required = true, value = "The canonical ID of this attribute, equal to attribute_name, if any, otherwise selector_key with \"mabl_\" prefix")
  public String getAttributeId() {
    // Returns the stored reference as is, which is null until one of the two writers runs.
    return attributeId;
  }

  /**
   * Bean-style writer for code that expects void setters; it accepts null without complaint.
   */
  public void setAttributeId(String attributeId) {
    this.attributeId = attributeId;
  }

  public FindCandidateAttribute selectorKey(String selectorKey) {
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

  public FindCandidateAttribute attributeName(String attributeName) {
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
   * The string is neither copied nor trimmed; the value given is the one later serialized and
   * compared in equals.
   */
  public FindCandidateAttribute foundValue(String foundValue) {
    this.foundValue = foundValue;
    return this;
  }

   /**
   * Value of the attribute for the candidate element
   * @return foundValue
  **/
  @ApiModelProperty("Value of the attribute for the candidate element")
  public String getFoundValue() {
    return foundValue;
  }

  public void setFoundValue(String foundValue) {
    this.foundValue = foundValue;
  }

  public FindCandidateAttribute targetValue(String targetValue) {
    this.targetValue = targetValue;
    return this;
  }

   /**
   * Target value of the attribute based on the selector used and substitutions from user configuration or step (e.g., assertions)
   * @return targetValue
  **/
  @ApiModelProperty("Target value of the attribute based on the selector used and substitutions from user configuration or step (e.g., assertions)")
  public String getTargetValue() {
    return targetValue;
  }

  public void setTargetValue(String targetValue) {
    this.targetValue = targetValue;
  }

  public FindCandidateAttribute targetComparator(String targetComparator) {
    this.targetComparator = targetComparator;
    return this;
  }

   /**
   * Comparator used for determining value matches and counts
   * @return targetComparator
  **/
  @ApiModelProperty("Comparator used for determining value matches and counts")
  public String getTargetComparator() {
    return targetComparator;
  }

  public void setTargetComparator(String targetComparator) {
    this.targetComparator = targetComparator;
  }

  /**
   * Boolean flags get the same fluent and setter pair as the string fields, taking the wrapper
   * type so that passing null resets a flag to unset.
   */
  public FindCandidateAttribute isFoundValueTruncated(Boolean isFoundValueTruncated) {
    this.isFoundValueTruncated = isFoundValueTruncated;
    return this;
  }

   /**
   * Whether the found_value was truncated
   * @return isFoundValueTruncated
  **/
  @ApiModelProperty("Whether the found_value was truncated")
  public Boolean isIsFoundValueTruncated() {
    // The getter name puts "is" in front of a field that already starts with "is", giving
    // isIsFoundValueTruncated. The JSON key still comes from the field annotation, so the wire key
    // does not follow this method's name. May return null.
    return isFoundValueTruncated;
  }

  public void setIsFoundValueTruncated(Boolean isFoundValueTruncated) {
    this.isFoundValueTruncated = isFoundValueTruncated;
  }

  public FindCandidateAttribute isUserIntended(Boolean isUserIntended) {
    this.isUserIntended = isUserIntended;
    return this;
  }

   /**
   * Whether the attribute was explicitly indicated by the user as one that should match
   * @return isUserIntended
  **/
  @ApiModelProperty("Whether the attribute was explicitly indicated by the user as one that should match")
  public Boolean isIsUserIntended() {
    return isUserIntended;
  }

  public void setIsUserIntended(Boolean isUserIntended) {
    this.isUserIntended = isUserIntended;
  }

  public FindCandidateAttribute wasLocatedBy(Boolean wasLocatedBy) {
    this.wasLocatedBy = wasLocatedBy;
    return this;
  }

   /**
   * Whether the candidate was located by this attribute
   * @return wasLocatedBy
  **/
  @ApiModelProperty("Whether the candidate was located by this attribute")
  public Boolean isWasLocatedBy() {
    return wasLocatedBy;
  }

  public void setWasLocatedBy(Boolean wasLocatedBy) {
    this.wasLocatedBy = wasLocatedBy;
  }

  public FindCandidateAttribute didChangeFromFirstFound(Boolean didChangeFromFirstFound) {
    this.didChangeFromFirstFound = didChangeFromFirstFound;
    return this;
  }

   /**
   * Whether the attribute&#39;s value changed between the first time the element was located and the end of the find
   * @return didChangeFromFirstFound
  **/
  @ApiModelProperty("Whether the attribute's value changed between the first time the element was located and the end of the find")
  public Boolean isDidChangeFromFirstFound() {
    // May return null when the change was never recorded; check before unboxing.
    return didChangeFromFirstFound;
  }

  public void setDidChangeFromFirstFound(Boolean didChangeFromFirstFound) {
    this.didChangeFromFirstFound = didChangeFromFirstFound;
  }

  public FindCandidateAttribute didMatchTarget(Boolean didMatchTarget) {
    this.didMatchTarget = didMatchTarget;
    return this;
  }

   /**
   * Whether the found_value matched the target_value
   * @return didMatchTarget
  **/
  @ApiModelProperty("Whether the found_value matched the target_value")
  public Boolean isDidMatchTarget() {
    return didMatchTarget;
  }

  public void setDidMatchTarget(Boolean didMatchTarget) {
    this.didMatchTarget = didMatchTarget;
  }

  /**
   * Setting the similarity leaves didMatchTarget and the other fields untouched. The class keeps
   * no link between related fields, so keeping them consistent is up to the caller.
   */
  public FindCandidateAttribute targetMatchSimilarity(Double targetMatchSimilarity) {
    this.targetMatchSimilarity = targetMatchSimilarity;
    return this;
  }

   /**
   * Similarity determined by corresponding attribute matcher comparing found_value and target_value
   * @return targetMatchSimilarity
  **/
  @ApiModelProperty("Similarity determined by corresponding attribute matcher comparing found_value and target_value")
  public Double getTargetMatchSimilarity() {
    return targetMatchSimilarity;
  }

  public void setTargetMatchSimilarity(Double targetMatchSimilarity) {
    this.targetMatchSimilarity = targetMatchSimilarity;
  }

  /**
   * Counts are not validated: negative values, or a candidate count larger than the DOM count, are
   * stored as given.
   */
  public FindCandidateAttribute totalFoundMatchesInDom(Integer totalFoundMatchesInDom) {
    this.totalFoundMatchesInDom = totalFoundMatchesInDom;
    return this;
  }

   /**
   * Count of elements in the DOM with found_value for the attribute
   * @return totalFoundMatchesInDom
  **/
  @ApiModelProperty("Count of elements in the DOM with found_value for the attribute")
  public Integer getTotalFoundMatchesInDom() {
    return totalFoundMatchesInDom;
  }

  public void setTotalFoundMatchesInDom(Integer totalFoundMatchesInDom) {
    this.totalFoundMatchesInDom = totalFoundMatchesInDom;
  }

  public FindCandidateAttribute totalFoundMatchesInCandidates(Integer totalFoundMatchesInCandidates) {
    this.totalFoundMatchesInCandidates = totalFoundMatchesInCandidates;
    return this;
  }

   /**
   * Count of considered candidates with found_value for the attribute
   * @return totalFoundMatchesInCandidates
  **/
  @ApiModelProperty("Count of considered candidates with found_value for the attribute")
  public Integer getTotalFoundMatchesInCandidates() {
    return totalFoundMatchesInCandidates;
  }

  public void setTotalFoundMatchesInCandidates(Integer totalFoundMatchesInCandidates) {
    this.totalFoundMatchesInCandidates = totalFoundMatchesInCandidates;
  }

  public FindCandidateAttribute totalTargetMatchesInDom(Integer totalTargetMatchesInDom) {
    this.totalTargetMatchesInDom = totalTargetMatchesInDom;
    return this;
  }

   /**
   * Count of elements in the DOM with target_value for the attribute
   * @return totalTargetMatchesInDom
  **/
  @ApiModelProperty("Count of elements in the DOM with target_value for the attribute")
  public Integer getTotalTargetMatchesInDom() {
    return totalTargetMatchesInDom;
  }

  public void setTotalTargetMatchesInDom(Integer totalTargetMatchesInDom) {
    this.totalTargetMatchesInDom = totalTargetMatchesInDom;
  }

  /**
   * Like every fluent method here, it changes this instance rather than building a new one, so any
   * other holder of the same reference sees the change.
   */
  public FindCandidateAttribute totalTargetMatchesInCandidates(Integer totalTargetMatchesInCandidates) {
    this.totalTargetMatchesInCandidates = totalTargetMatchesInCandidates;
    return this;
  }

   /**
   * Count of considered candidates with target_value for the attribute
   * @return totalTargetMatchesInCandidates
  **/
  @ApiModelProperty("Count of considered candidates with target_value for the attribute")
  public Integer getTotalTargetMatchesInCandidates() {
    return totalTargetMatchesInCandidates;
  }

  public void setTotalTargetMatchesInCandidates(Integer totalTargetMatchesInCandidates) {
    this.totalTargetMatchesInCandidates = totalTargetMatchesInCandidates;
  }


  /**
   * Two instances are equal only when all sixteen fields match. The getClass comparison makes an
   * instance of a subclass unequal to a plain FindCandidateAttribute even when its fields are
   * identical.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The same reference short-cuts to true without reading any field.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FindCandidateAttribute findCandidateAttribute = (FindCandidateAttribute) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed objects compare equal.
    // targetMatchSimilarity goes through Double.equals, under which NaN equals NaN but 0.0 and
    // -0.0 differ.
    return Objects.equals(this.attributeId, findCandidateAttribute.attributeId) &&
        Objects.equals(this.selectorKey, findCandidateAttribute.selectorKey) &&
        Objects.equals(this.attributeName, findCandidateAttribute.attributeName) &&
        Objects.equals(this.foundValue, findCandidateAttribute.foundValue) &&
        Objects.equals(this.targetValue, findCandidateAttribute.targetValue) &&
        Objects.equals(this.targetComparator, findCandidateAttribute.targetComparator) &&
        Objects.equals(this.isFoundValueTruncated, findCandidateAttribute.isFoundValueTruncated) &&
        Objects.equals(this.isUserIntended, findCandidateAttribute.isUserIntended) &&
        Objects.equals(this.wasLocatedBy, findCandidateAttribute.wasLocatedBy) &&
        Objects.equals(this.didChangeFromFirstFound, findCandidateAttribute.didChangeFromFirstFound) &&
        Objects.equals(this.didMatchTarget, findCandidateAttribute.didMatchTarget) &&
        Objects.equals(this.targetMatchSimilarity, findCandidateAttribute.targetMatchSimilarity) &&
        Objects.equals(this.totalFoundMatchesInDom, findCandidateAttribute.totalFoundMatchesInDom) &&
        Objects.equals(this.totalFoundMatchesInCandidates, findCandidateAttribute.totalFoundMatchesInCandidates) &&
        Objects.equals(this.totalTargetMatchesInDom, findCandidateAttribute.totalTargetMatchesInDom) &&
        Objects.equals(this.totalTargetMatchesInCandidates, findCandidateAttribute.totalTargetMatchesInCandidates);
  }

  /**
   * Hashes the same fields in the same order as equals, which gives equal objects equal hash
   * codes. A null field contributes 0 to the combined value.
   */
  @Override
  public int hashCode() {
    return Objects.hash(attributeId, selectorKey, attributeName, foundValue, targetValue, targetComparator, isFoundValueTruncated, isUserIntended, wasLocatedBy, didChangeFromFirstFound, didMatchTarget, targetMatchSimilarity, totalFoundMatchesInDom, totalFoundMatchesInCandidates, totalTargetMatchesInDom, totalTargetMatchesInCandidates);
  }


  /**
   * Builds a multi-line dump with one "    name: value" line per field, in declaration order. The
   * dump opens with "class FindCandidateAttribute {" and ends with a closing brace that has no
   * trailing newline.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FindCandidateAttribute {\n");
    
    // Every value goes through toIndentedString, so null prints as the word null and values
    // containing line breaks stay indented under their label.
    sb.append("    attributeId: ").append(toIndentedString(attributeId)).append("\n");
    sb.append("    selectorKey: ").append(toIndentedString(selectorKey)).append("\n");
    sb.append("    attributeName: ").append(toIndentedString(attributeName)).append("\n");
    sb.append("    foundValue: ").append(toIndentedString(foundValue)).append("\n");
    sb.append("    targetValue: ").append(toIndentedString(targetValue)).append("\n");
    sb.append("    targetComparator: ").append(toIndentedString(targetComparator)).append("\n");
    sb.append("    isFoundValueTruncated: ").append(toIndentedString(isFoundValueTruncated)).append("\n");
    sb.append("    isUserIntended: ").append(toIndentedString(isUserIntended)).append("\n");
    sb.append("    wasLocatedBy: ").append(toIndentedString(wasLocatedBy)).append("\n");
    sb.append("    didChangeFromFirstFound: ").append(toIndentedString(didChangeFromFirstFound)).append("\n");
    sb.append("    didMatchTarget: ").append(toIndentedString(didMatchTarget)).append("\n");
    sb.append("    targetMatchSimilarity: ").append(toIndentedString(targetMatchSimilarity)).append("\n");
    sb.append("    totalFoundMatchesInDom: ").append(toIndentedString(totalFoundMatchesInDom)).append("\n");
    sb.append("    totalFoundMatchesInCandidates: ").append(toIndentedString(totalFoundMatchesInCandidates)).append("\n");
    sb.append("    totalTargetMatchesInDom: ").append(toIndentedString(totalTargetMatchesInDom)).append("\n");
    sb.append("    totalTargetMatchesInCandidates: ").append(toIndentedString(totalTargetMatchesInCandidates)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Guards the toString call below; without it a null field would throw NullPointerException
    // instead of printing.
    if (o == null) {
      return "null";
    }
    // Each newline gains four spaces after it, so a foundValue of "a\nb" prints as "
    // foundValue: a" followed by "    b", lining up with the field labels. The first line gets no
    // extra indent because the caller has already written the label before it.
    return o.toString().replace("\n", "\n    ");
  }

}
