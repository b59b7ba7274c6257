/*
 * Records one numbered generation of a parent object: the parent's id, a boxed generation number,
 * a list of tag strings and creation audit fields, mapped to snake_case JSON keys for Jackson and
 * Gson. Properties are written through chained calls that return this or through void setters, and
 * the tag list can also be built one entry at a time. There are no update-time fields here, only
 * creation ones. equals, hashCode and toString cover all five fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VariantVersion {
  @JsonProperty("variant_id")
  @SerializedName("variant_id")
  private String variantId = null;

  /**
   * Boxed Long, so a missing generation is null rather than 0. Comparison in equals uses
   * Long.equals, which compares values, not object identity.
   */
  @JsonProperty("version")
  @SerializedName("version")
  private Long version = null;

  /**
   * Tag strings in insertion order, null until first assigned or added. Nothing here removes
   * duplicates or sorts the tags.
   */
  @JsonProperty("source_control_tags")
  @SerializedName("source_control_tags")
  private List<String> sourceControlTags = null;

  @JsonProperty("created_time")
  @SerializedName("created_time")
  private Long createdTime = null;

  @JsonProperty("created_by_id")
  @SerializedName("created_by_id")
  private String createdById = null;

  public VariantVersion variantId(String variantId) {
    this.variantId = variantId;
    return this;
  }

   /**
   * Object ID for the parent type. Set by system.
   * @return variantId
  **/
    @ApiModelProperty("Object ID for the parent type. Set by system.")
  public String getVariantId() {
    return variantId;
  }

  public void setVariantId(String variantId) {
    this.variantId = variantId;
  }

  public VariantVersion version(Long version) {
    this.version = version;
    return this;
  }

   /**
   * The generation number of this variant
   * @return version
  **/
    @ApiModelProperty("The generation number of this variant")
  public Long getVersion() {
    return version;
  }

  public void setVersion(Long version) {
    this.version = version;
  }

  /**
   * Stores the given list reference directly, so the caller and this object share one list.
   */
  public VariantVersion sourceControlTags(List<String> sourceControlTags) {
    this.sourceControlTags = sourceControlTags;
    return this;
  }

  /**
   * Adding "v1" twice yields [v1, v1], because no duplicate check is made. If a list set earlier
   * through sourceControlTags or setSourceControlTags rejects add, this call throws
   * UnsupportedOperationException.
   */
  public VariantVersion addSourceControlTagsItem(String sourceControlTagsItem) {
    if (this.sourceControlTags == null) {
      this.sourceControlTags = new ArrayList<String>();
    }
    this.sourceControlTags.add(sourceControlTagsItem);
    return this;
  }

   /**
   * An array of source control tags that apply to this variant version
   * @return sourceControlTags
  **/
    @ApiModelProperty("An array of source control tags that apply to this variant version")
  public List<String> getSourceControlTags() {
    // Hands out the stored list itself; edits through it change this object's equality and hash.
    return sourceControlTags;
  }

  public void setSourceControlTags(List<String> sourceControlTags) {
    this.sourceControlTags = sourceControlTags;
  }

  public VariantVersion createdTime(Long createdTime) {
    this.createdTime = createdTime;
    return this;
  }

   /**
   * Time at which the variant was created
   * @return createdTime
  **/
    @ApiModelProperty("Time at which the variant was created")
  public Long getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(Long createdTime) {
    this.createdTime = createdTime;
  }

  public VariantVersion createdById(String createdById) {
    this.createdById = createdById;
    return this;
  }

   /**
   * The ID of the user who created this variant
   * @return createdById
  **/
    @ApiModelProperty("The ID of the user who created this variant")
  public String getCreatedById() {
    return createdById;
  }

  public void setCreatedById(String createdById) {
    this.createdById = createdById;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VariantVersion variantVersion = (VariantVersion) o;
    // Tag lists are equal only with the same strings in the same order, so [a, b] and [b, a] make
    // otherwise identical versions unequal.
    return Objects.equals(this.variantId, variantVersion.variantId) &&
        Objects.equals(this.version, variantVersion.version) &&
        Objects.equals(this.sourceControlTags, variantVersion.sourceControlTags) &&
        Objects.equals(this.createdTime, variantVersion.createdTime) &&
        Objects.equals(this.createdById, variantVersion.createdById);
  }

  @Override
  public int hashCode() {
    // Covers the same five fields as equals, so two versions that compare equal always hash alike.
    return Objects.hash(variantId, version, sourceControlTags, createdTime, createdById);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VariantVersion {\n");
    
    sb.append("    variantId: ").append(toIndentedString(variantId)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    // The tag list prints on a single line, for example [release, stable], so its text needs no
    // re-indenting.
    sb.append("    sourceControlTags: ").append(toIndentedString(sourceControlTags)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    createdById: ").append(toIndentedString(createdById)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // The null check both avoids a NullPointerException and makes an unset field show as null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
