package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Model for one element candidate from a find; getters marked required are not checked when the
 * object is built, so any field may still be null.
 */
public class FindCandidate {
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  @JsonProperty("xpath")
  @SerializedName("xpath")
  private String xpath = null;

  @JsonProperty("selector")
  @SerializedName("selector")
  private String selector = null;

  /**
   * All three times are epoch milliseconds. The first located time is recorded before scoring or
   * filtering, so a candidate can have one even if it is later filtered out.
   */
  @JsonProperty("first_located_time")
  @SerializedName("first_located_time")
  private Long firstLocatedTime = null;

  @JsonProperty("last_located_time")
  @SerializedName("last_located_time")
  private Long lastLocatedTime = null;

  @JsonProperty("last_changed_time")
  @SerializedName("last_changed_time")
  private Long lastChangedTime = null;

  /**
   * Boxed Double, so a missing score is null rather than zero. equals uses Double.equals, which
   * treats NaN as equal to NaN and 0.0 as different from -0.0.
   */
  @JsonProperty("score")
  @SerializedName("score")
  private Double score = null;

  /**
   * Stays null until set or until the first add; null and an empty list are different states for
   * equals and for serialization.
   */
  @JsonProperty("attributes")
  @SerializedName("attributes")
  private List<FindCandidateAttribute> attributes = null;

  /**
   * Stores the id as given; uniqueness within a single find is not enforced here.
   */
  public FindCandidate id(String id) {
    this.id = id;
    return this;
  }

   /**
   * The ID of the FindCandidate, unique within the scope of a single find
   * @return id
  **/
  @ApiModelProperty(required = true, value = "The ID of the FindCandidate, unique within the scope of a single find")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public FindCandidate xpath(String xpath) {
    this.xpath = xpath;
    return this;
  }

   /**
   * The xpath of the candidate element in the DOM
   * @return xpath
  **/
  @ApiModelProperty(required = true, value = "The xpath of the candidate element in the DOM")
  public String getXpath() {
    return xpath;
  }

  public void setXpath(String xpath) {
    this.xpath = xpath;
  }

  public FindCandidate selector(String selector) {
    this.selector = selector;
    return this;
  }

   /**
   * The mabl selector for the candidate element (Note this may include truncated attribute values)
   * @return selector
  **/
  @ApiModelProperty(required = true, value = "The mabl selector for the candidate element (Note this may include truncated attribute values)")
  public String getSelector() {
    return selector;
  }

  public void setSelector(String selector) {
    this.selector = selector;
  }

  public FindCandidate firstLocatedTime(Long firstLocatedTime) {
    this.firstLocatedTime = firstLocatedTime;
    return this;
  }

   /**
   * The time when the element was first identified by any find locator poll, before any candidate scoring or filtering by the find strategy [epoch milliseconds]
   * @return firstLocatedTime
  **/
  @ApiModelProperty(required = true, value = "The time when the element was first identified by any find locator poll, before any candidate scoring or filtering by the find strategy [epoch milliseconds]")
  public Long getFirstLocatedTime() {
    return firstLocatedTime;
  }

  public void setFirstLocatedTime(Long firstLocatedTime) {
    this.firstLocatedTime = firstLocatedTime;
  }

  public FindCandidate lastLocatedTime(Long lastLocatedTime) {
    this.lastLocatedTime = lastLocatedTime;
    return this;
  }

   /**
   * The time when the element was last identified by any find locator poll during any find strategy [epoch milliseconds]
   * @return lastLocatedTime
  **/
  @ApiModelProperty(value = "The time when the element was last identified by any find locator poll during any find strategy [epoch milliseconds]")
  public Long getLastLocatedTime() {
    return lastLocatedTime;
  }

  public void setLastLocatedTime(Long lastLocatedTime) {
    this.lastLocatedTime = lastLocatedTime;
  }

  public FindCandidate lastChangedTime(Long lastChangedTime) {
    this.lastChangedTime = lastChangedTime;
    return this;
  }

   /**
   * The time when the candidate selector last changed [epoch milliseconds]
   * @return lastChangedTime
  **/
  @ApiModelProperty(required = true, value = "The time when the candidate selector last changed [epoch milliseconds]")
  public Long getLastChangedTime() {
    return lastChangedTime;
  }

  public void setLastChangedTime(Long lastChangedTime) {
    this.lastChangedTime = lastChangedTime;
  }

  public FindCandidate score(Double score) {
    this.score = score;
    return this;
  }

   /**
   * The score given to the candidate by the successful find strategy
   * @return score
  **/
  @ApiModelProperty(required = true, value = "The score given to the candidate by the successful find strategy")
  public Double getScore() {
    return score;
  }

  public void setScore(Double score) {
    this.score = score;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list are visible here and are
   * affected by addAttributesItem.
   */
  public FindCandidate attributes(List<FindCandidateAttribute> attributes) {
    this.attributes = attributes;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null. Items are appended in call order, and
   * duplicates and null items are kept.
   */
  public FindCandidate addAttributesItem(FindCandidateAttribute attributesItem) {
    if (this.attributes == null) {
      this.attributes = new ArrayList<FindCandidateAttribute>();
    }
    this.attributes.add(attributesItem);
    return this;
  }

   /**
   * Attribute values and details
   * @return attributes
  **/
  @ApiModelProperty(value = "Attribute values and details")
  public List<FindCandidateAttribute> getAttributes() {
    return attributes;
  }

  /**
   * Same shared-reference rule as attributes(List); passing null resets the field to its initial
   * state.
   */
  public void setAttributes(List<FindCandidateAttribute> attributes) {
    this.attributes = attributes;
  }


  /**
   * Exact class match, so a subclass instance is never equal to a FindCandidate. All eight fields
   * are compared, and the attribute list is compared in order, so the same items in a different
   * order are not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FindCandidate findCandidate = (FindCandidate) o;
    return Objects.equals(this.id, findCandidate.id) &&
        Objects.equals(this.xpath, findCandidate.xpath) &&
        Objects.equals(this.selector, findCandidate.selector) &&
        Objects.equals(this.firstLocatedTime, findCandidate.firstLocatedTime) &&
        Objects.equals(this.lastLocatedTime, findCandidate.lastLocatedTime) &&
        Objects.equals(this.lastChangedTime, findCandidate.lastChangedTime) &&
        Objects.equals(this.score, findCandidate.score) &&
        Objects.equals(this.attributes, findCandidate.attributes);
  }

  /**
   * Covers the same eight fields as equals. Mutating any of them, including adding an attribute,
   * changes the hash code of an instance already stored in a HashSet or HashMap.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, xpath, selector, firstLocatedTime, lastLocatedTime, lastChangedTime, score, attributes);
  }


  /**
   * Multi-line debug output; each field value passes through toIndentedString so that nested
   * objects such as attribute lists stay indented under their labels.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FindCandidate {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    xpath: ").append(toIndentedString(xpath)).append("\n");
    sb.append("    selector: ").append(toIndentedString(selector)).append("\n");
    sb.append("    firstLocatedTime: ").append(toIndentedString(firstLocatedTime)).append("\n");
    sb.append("    lastLocatedTime: ").append(toIndentedString(lastLocatedTime)).append("\n");
    sb.append("    lastChangedTime: ").append(toIndentedString(lastChangedTime)).append("\n");
    sb.append("    score: ").append(toIndentedString(score)).append("\n");
    sb.append("    attributes: ").append(toIndentedString(attributes)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
