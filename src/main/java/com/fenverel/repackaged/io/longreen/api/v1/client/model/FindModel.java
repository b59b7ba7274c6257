/*
 * Holds one element-finding model record that is exchanged as JSON. Each field is mapped to a
 * snake_case key by both Jackson's @JsonProperty and Gson's @SerializedName, so either library
 * reads and writes the same wire names. Every field has three accessors: a fluent method that
 * assigns it and returns this for chaining, a getter, and a setter. No method validates input, so
 * fields marked required in the schema stay null until something assigns them. equals, hashCode
 * and toString all walk the same fifteen fields, so any new field has to be added to all three.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FindModel {
  /**
   * All fields are boxed types that start as null, so a key missing from the JSON is stored as
   * null rather than as 0, false or an empty value. Every field below follows this pattern.
   */
  @JsonProperty("model_variant_id")
  @SerializedName("model_variant_id")
  private String modelVariantId = null;

  @JsonProperty("workspace_id")
  @SerializedName("workspace_id")
  private String workspaceId = null;

  @JsonProperty("selector_invariant_id")
  @SerializedName("selector_invariant_id")
  private String selectorInvariantId = null;

  @JsonProperty("environment_id")
  @SerializedName("environment_id")
  private String environmentId = null;

  /**
   * Millisecond timeouts stored as Long, so null means the JSON did not supply a value; it does
   * not mean zero.
   */
  @JsonProperty("exact_phase_timeout_ms")
  @SerializedName("exact_phase_timeout_ms")
  private Long exactPhaseTimeoutMs = null;

  @JsonProperty("consistent_phase_timeout_ms")
  @SerializedName("consistent_phase_timeout_ms")
  private Long consistentPhaseTimeoutMs = null;

  /**
   * Stays null until it is assigned or the first item is added. Null and an empty list are
   * different states for equals and hashCode.
   */
  @JsonProperty("attributes")
  @SerializedName("attributes")
  private List<FindModelAttribute> attributes = null;

  @JsonProperty("latest_digest_id")
  @SerializedName("latest_digest_id")
  private String latestDigestId = null;

  /**
   * Epoch-millisecond timestamp kept as Long; no method checks it against earliestDigestTime.
   */
  @JsonProperty("latest_digest_time")
  @SerializedName("latest_digest_time")
  private Long latestDigestTime = null;

  @JsonProperty("earliest_digest_id")
  @SerializedName("earliest_digest_id")
  private String earliestDigestId = null;

  @JsonProperty("earliest_digest_time")
  @SerializedName("earliest_digest_time")
  private Long earliestDigestTime = null;

  /**
   * The schema marks this count as required, but like every other field it may be null when read.
   */
  @JsonProperty("digest_count")
  @SerializedName("digest_count")
  private Integer digestCount = null;

  @JsonProperty("created_time")
  @SerializedName("created_time")
  private Long createdTime = null;

  @JsonProperty("last_updated_time")
  @SerializedName("last_updated_time")
  private Long lastUpdatedTime = null;

  @JsonProperty("model_generation_version")
  @SerializedName("model_generation_version")
  private Long modelGenerationVersion = null;

  /**
   * Assigns the field and returns this, which allows chains such as new
   * FindModel().workspaceId("w").environmentId("e"). The fluent method and the setter store the
   * same field in the same way.
   */
  public FindModel modelVariantId(String modelVariantId) {
    this.modelVariantId = modelVariantId;
    return this;
  }

   /**
   * The unique ID of this instance of a FindModel for the indicated selector_invariant_id and environment_id
   * @return modelVariantId
  **/
  @ApiModelProperty(required = true, value = "The unique ID of this instance of a FindModel for the indicated selector_invariant_id and environment_id")
  public String getModelVariantId() {
    return modelVariantId;
  }

  public void setModelVariantId(String modelVariantId) {
    this.modelVariantId = modelVariantId;
  }

  public FindModel workspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
    return this;
  }

   /**
   * The workspace ID for this FindModel and corresponding selector
   * @return workspaceId
  **/
  @ApiModelProperty(required = true, value = "The workspace ID for this FindModel and corresponding selector")
  public String getWorkspaceId() {
    return workspaceId;
  }

  public void setWorkspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
  }

  public FindModel selectorInvariantId(String selectorInvariantId) {
    this.selectorInvariantId = selectorInvariantId;
    return this;
  }

   /**
   * The invariant ID of the mabl element selector that this FindModel describes
   * @return selectorInvariantId
  **/
  @ApiModelProperty(required = true, value = "The invariant ID of the mabl element selector that this FindModel describes")
  public String getSelectorInvariantId() {
    return selectorInvariantId;
  }

  public void setSelectorInvariantId(String selectorInvariantId) {
    this.selectorInvariantId = selectorInvariantId;
  }

  public FindModel environmentId(String environmentId) {
    this.environmentId = environmentId;
    return this;
  }

   /**
   * The environment ID for this FindModel
   * @return environmentId
  **/
  @ApiModelProperty(required = true, value = "The environment ID for this FindModel")
  public String getEnvironmentId() {
    return environmentId;
  }

  public void setEnvironmentId(String environmentId) {
    this.environmentId = environmentId;
  }

  public FindModel exactPhaseTimeoutMs(Long exactPhaseTimeoutMs) {
    this.exactPhaseTimeoutMs = exactPhaseTimeoutMs;
    return this;
  }

   /**
   * The amount of time to wait for an exact match in the corresponding find phase before relaxing requirements to a consistent match [milliseconds]
   * @return exactPhaseTimeoutMs
  **/
  @ApiModelProperty("The amount of time to wait for an exact match in the corresponding find phase before relaxing requirements to a consistent match [milliseconds]")
  public Long getExactPhaseTimeoutMs() {
    return exactPhaseTimeoutMs;
  }

  public void setExactPhaseTimeoutMs(Long exactPhaseTimeoutMs) {
    this.exactPhaseTimeoutMs = exactPhaseTimeoutMs;
  }

  public FindModel consistentPhaseTimeoutMs(Long consistentPhaseTimeoutMs) {
    this.consistentPhaseTimeoutMs = consistentPhaseTimeoutMs;
    return this;
  }

   /**
   * The amount of time to wait for a consistent match in the corresponding find phase before moving on to auto-healing [milliseconds]
   * @return consistentPhaseTimeoutMs
  **/
  @ApiModelProperty("The amount of time to wait for a consistent match in the corresponding find phase before moving on to auto-healing [milliseconds]")
  public Long getConsistentPhaseTimeoutMs() {
    return consistentPhaseTimeoutMs;
  }

  public void setConsistentPhaseTimeoutMs(Long consistentPhaseTimeoutMs) {
    this.consistentPhaseTimeoutMs = consistentPhaseTimeoutMs;
  }

  /**
   * Stores the caller's list reference as is. Later changes made through either reference are
   * visible through the other, and they also change equals and hashCode.
   */
  public FindModel attributes(List<FindModelAttribute> attributes) {
    this.attributes = attributes;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so callers can add items without setting a list first. If
   * an unmodifiable list was stored earlier through attributes or setAttributes, the add call
   * throws UnsupportedOperationException.
   */
  public FindModel addAttributesItem(FindModelAttribute attributesItem) {
    if (this.attributes == null) {
      this.attributes = new ArrayList<>();
    }
    this.attributes.add(attributesItem);
    return this;
  }

   /**
   * Attribute details
   * @return attributes
  **/
  @ApiModelProperty("Attribute details")
  public List<FindModelAttribute> getAttributes() {
    // Returns the stored list itself, or null if none was ever set or added. It does not return a
    // copy.
    return attributes;
  }

  public void setAttributes(List<FindModelAttribute> attributes) {
    this.attributes = attributes;
  }

  public FindModel latestDigestId(String latestDigestId) {
    this.latestDigestId = latestDigestId;
    return this;
  }

   /**
   * ID of the most recent FindDigest used to build this model
   * @return latestDigestId
  **/
  @ApiModelProperty("ID of the most recent FindDigest used to build this model")
  public String getLatestDigestId() {
    return latestDigestId;
  }

  public void setLatestDigestId(String latestDigestId) {
    this.latestDigestId = latestDigestId;
  }

  public FindModel latestDigestTime(Long latestDigestTime) {
    this.latestDigestTime = latestDigestTime;
    return this;
  }

   /**
   * Creation time of the most recent FindDigest used to build this model [epoch milliseconds]
   * @return latestDigestTime
  **/
  @ApiModelProperty("Creation time of the most recent FindDigest used to build this model [epoch milliseconds]")
  public Long getLatestDigestTime() {
    return latestDigestTime;
  }

  public void setLatestDigestTime(Long latestDigestTime) {
    this.latestDigestTime = latestDigestTime;
  }

  public FindModel earliestDigestId(String earliestDigestId) {
    this.earliestDigestId = earliestDigestId;
    return this;
  }

   /**
   * ID of the oldest FindDigest used to build this model
   * @return earliestDigestId
  **/
  @ApiModelProperty("ID of the oldest FindDigest used to build this model")
  public String getEarliestDigestId() {
    return earliestDigestId;
  }

  public void setEarliestDigestId(String earliestDigestId) {
    this.earliestDigestId = earliestDigestId;
  }

  public FindModel earliestDigestTime(Long earliestDigestTime) {
    this.earliestDigestTime = earliestDigestTime;
    return this;
  }

   /**
   * Creation time of the oldest FindDigest used to build this model [epoch milliseconds]
   * @return earliestDigestTime
  **/
  @ApiModelProperty("Creation time of the oldest FindDigest used to build this model [epoch milliseconds]")
  public Long getEarliestDigestTime() {
    return earliestDigestTime;
  }

  public void setEarliestDigestTime(Long earliestDigestTime) {
    this.earliestDigestTime = earliestDigestTime;
  }

  public FindModel digestCount(Integer digestCount) {
    this.digestCount = digestCount;
    return this;
  }

   /**
   * Total number of FindDigests used to build this model
   * @return digestCount
  **/
  @ApiModelProperty(required = true, value = "Total number of FindDigests used to build this model")
  public Integer getDigestCount() {
    return digestCount;
  }

  public void setDigestCount(Integer digestCount) {
    this.digestCount = digestCount;
  }

  public FindModel createdTime(Long createdTime) {
    this.createdTime = createdTime;
    return this;
  }

   /**
   * Time at which the FindModel was created [epoch milliseconds]
   * @return createdTime
  **/
  @ApiModelProperty(required = true, value = "Time at which the FindModel was created [epoch milliseconds]")
  public Long getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(Long createdTime) {
    this.createdTime = createdTime;
  }

  public FindModel lastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
    return this;
  }

   /**
   * Time at which the FindModel was last updated [epoch milliseconds]
   * @return lastUpdatedTime
  **/
  @ApiModelProperty(required = true, value = "Time at which the FindModel was last updated [epoch milliseconds]")
  public Long getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  public void setLastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
  }

  /**
   * Version value stored as Long; no method in this class reads or compares it.
   */
  public FindModel modelGenerationVersion(Long modelGenerationVersion) {
    this.modelGenerationVersion = modelGenerationVersion;
    return this;
  }

   /**
   * The version number of the find model generation code used to generate the find model.
   * @return modelGenerationVersion
  **/
  @ApiModelProperty("The version number of the find model generation code used to generate the find model.")
  public Long getModelGenerationVersion() {
    return modelGenerationVersion;
  }

  public void setModelGenerationVersion(Long modelGenerationVersion) {
    this.modelGenerationVersion = modelGenerationVersion;
  }


  /**
   * The getClass comparison means an instance of a subclass never equals a FindModel. attributes
   * is compared with List.equals, so the same items in a different order do not match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FindModel findModel = (FindModel) o;
    return Objects.equals(this.modelVariantId, findModel.modelVariantId) &&
        Objects.equals(this.workspaceId, findModel.workspaceId) &&
        Objects.equals(this.selectorInvariantId, findModel.selectorInvariantId) &&
        Objects.equals(this.environmentId, findModel.environmentId) &&
        Objects.equals(this.exactPhaseTimeoutMs, findModel.exactPhaseTimeoutMs) &&
        Objects.equals(this.consistentPhaseTimeoutMs, findModel.consistentPhaseTimeoutMs) &&
        Objects.equals(this.attributes, findModel.attributes) &&
        Objects.equals(this.latestDigestId, findModel.latestDigestId) &&
        Objects.equals(this.latestDigestTime, findModel.latestDigestTime) &&
        Objects.equals(this.earliestDigestId, findModel.earliestDigestId) &&
        Objects.equals(this.earliestDigestTime, findModel.earliestDigestTime) &&
        Objects.equals(this.digestCount, findModel.digestCount) &&
        Objects.equals(this.createdTime, findModel.createdTime) &&
        Objects.equals(this.lastUpdatedTime, findModel.lastUpdatedTime) &&
        Objects.equals(this.modelGenerationVersion, findModel.modelGenerationVersion);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so two equal models always produce the same
    // hash. Changing a field or the attributes list after the object is placed in a HashSet or
    // HashMap leaves it filed under a stale hash.
    return Objects.hash(modelVariantId, workspaceId, selectorInvariantId, environmentId, exactPhaseTimeoutMs, consistentPhaseTimeoutMs, attributes, latestDigestId, latestDigestTime, earliestDigestId, earliestDigestTime, digestCount, createdTime, lastUpdatedTime, modelGenerationVersion);
  }

  /**
   * Writes one field per line inside braces. Nested values, such as each FindModelAttribute in the
   * list, go through toIndentedString so their own multi-line output stays indented under this
   * object.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FindModel {\n");
    
    sb.append("    modelVariantId: ").append(toIndentedString(modelVariantId)).append("\n");
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("    selectorInvariantId: ").append(toIndentedString(selectorInvariantId)).append("\n");
    sb.append("    environmentId: ").append(toIndentedString(environmentId)).append("\n");
    sb.append("    exactPhaseTimeoutMs: ").append(toIndentedString(exactPhaseTimeoutMs)).append("\n");
    sb.append("    consistentPhaseTimeoutMs: ").append(toIndentedString(consistentPhaseTimeoutMs)).append("\n");
    sb.append("    attributes: ").append(toIndentedString(attributes)).append("\n");
    sb.append("    latestDigestId: ").append(toIndentedString(latestDigestId)).append("\n");
    sb.append("    latestDigestTime: ").append(toIndentedString(latestDigestTime)).append("\n");
    sb.append("    earliestDigestId: ").append(toIndentedString(earliestDigestId)).append("\n");
    sb.append("    earliestDigestTime: ").append(toIndentedString(earliestDigestTime)).append("\n");
    sb.append("    digestCount: ").append(toIndentedString(digestCount)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    lastUpdatedTime: ").append(toIndentedString(lastUpdatedTime)).append("\n");
    sb.append("    modelGenerationVersion: ").append(toIndentedString(modelGenerationVersion)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text "null" for a missing value, so an absent field shows as "null" instead of
    // causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. For example, "a\nb" becomes "a\n    b",
    // and the caller's prefix already places the first line.
    return o.toString().replace("\n", "\n    ");
  }

}
