/*
 * Carries a table record: an id, a display name, owner and audit fields, and an ordered list of
 * row ID strings rather than row objects. Its annotated fields map snake_case JSON keys for both
 * Jackson and Gson. Each property can be written with a chained call returning this or with a void
 * setter on the same field. The row ID list may be replaced whole or extended one string at a
 * time, and nothing here checks that the IDs are unique or that they match any VariableRow.
 * equals, hashCode and toString use all eight fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VariableTable {
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  @JsonProperty("organization_id")
  @SerializedName("organization_id")
  private String organizationId = null;

  @JsonProperty("name")
  @SerializedName("name")
  private String name = null;

  /**
   * Holds plain ID strings in list order. It stays null until assigned or first extended, and a
   * null list never equals an empty one.
   */
  @JsonProperty("row_ids")
  @SerializedName("row_ids")
  private List<String> rowIds = null;

  @JsonProperty("created_time")
  @SerializedName("created_time")
  private Long createdTime = null;

  @JsonProperty("created_by_id")
  @SerializedName("created_by_id")
  private String createdById = null;

  @JsonProperty("last_updated_time")
  @SerializedName("last_updated_time")
  private Long lastUpdatedTime = null;

  @JsonProperty("last_updated_by_id")
  @SerializedName("last_updated_by_id")
  private String lastUpdatedById = null;

  public VariableTable id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
    @ApiModelProperty("")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public VariableTable organizationId(String organizationId) {
    this.organizationId = organizationId;
    return this;
  }

   /**
   * The ID of the organization associated with this VariableTable
   * @return organizationId
  **/
    @ApiModelProperty("The ID of the organization associated with this VariableTable")
  public String getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  public VariableTable name(String name) {
    this.name = name;
    return this;
  }

   /**
   * The display name for the VariableTable
   * @return name
  **/
    @ApiModelProperty("The display name for the VariableTable")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later edits to that list change this table, its
   * equality and its hash.
   */
  public VariableTable rowIds(List<String> rowIds) {
    this.rowIds = rowIds;
    return this;
  }

  /**
   * Appends in call order and accepts duplicates: adding "a", "b", "a" gives [a, b, a]. The lazy
   * ArrayList is only created when the field is null, so a list set earlier must support add or
   * this call throws UnsupportedOperationException.
   */
  public VariableTable addRowIdsItem(String rowIdsItem) {
    if (this.rowIds == null) {
      this.rowIds = new ArrayList<String>();
    }
    this.rowIds.add(rowIdsItem);
    return this;
  }

   /**
   * The ordered IDs of the rows in the Variable table
   * @return rowIds
  **/
    @ApiModelProperty("The ordered IDs of the rows in the Variable table")
  public List<String> getRowIds() {
    // Returns the stored list itself, or null if none was ever assigned.
    return rowIds;
  }

  public void setRowIds(List<String> rowIds) {
    this.rowIds = rowIds;
  }

  public VariableTable createdTime(Long createdTime) {
    this.createdTime = createdTime;
    return this;
  }

   /**
   * Time at which the entity was created
   * @return createdTime
  **/
    @ApiModelProperty("Time at which the entity was created")
  public Long getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(Long createdTime) {
    this.createdTime = createdTime;
  }

  public VariableTable createdById(String createdById) {
    this.createdById = createdById;
    return this;
  }

   /**
   * The ID of the user who created this entity
   * @return createdById
  **/
    @ApiModelProperty("The ID of the user who created this entity")
  public String getCreatedById() {
    return createdById;
  }

  public void setCreatedById(String createdById) {
    this.createdById = createdById;
  }

  public VariableTable lastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
    return this;
  }

   /**
   * Time at which the entity was last updated
   * @return lastUpdatedTime
  **/
    @ApiModelProperty("Time at which the entity was last updated")
  public Long getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  public void setLastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
  }

  public VariableTable lastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
    return this;
  }

   /**
   * The ID of the user who last updated this entity
   * @return lastUpdatedById
  **/
    @ApiModelProperty("The ID of the user who last updated this entity")
  public String getLastUpdatedById() {
    return lastUpdatedById;
  }

  public void setLastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class test keeps equality symmetric, because a subclass instance is never treated
    // as equal to a VariableTable.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VariableTable variableTable = (VariableTable) o;
    // Row IDs are compared with List.equals, which is order-sensitive, so [a, b] and [b, a] make
    // two otherwise identical tables unequal.
    return Objects.equals(this.id, variableTable.id) &&
        Objects.equals(this.organizationId, variableTable.organizationId) &&
        Objects.equals(this.name, variableTable.name) &&
        Objects.equals(this.rowIds, variableTable.rowIds) &&
        Objects.equals(this.createdTime, variableTable.createdTime) &&
        Objects.equals(this.createdById, variableTable.createdById) &&
        Objects.equals(this.lastUpdatedTime, variableTable.lastUpdatedTime) &&
        Objects.equals(this.lastUpdatedById, variableTable.lastUpdatedById);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, so the equals and hashCode contract holds. Mutating
    // any field changes the hash of an instance already stored in a hash-based collection.
    return Objects.hash(id, organizationId, name, rowIds, createdTime, createdById, lastUpdatedTime, lastUpdatedById);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VariableTable {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // A list of strings prints on one line through List's toString, for example [r1, r2], so the
    // re-indenting step leaves it unchanged.
    sb.append("    rowIds: ").append(toIndentedString(rowIds)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    createdById: ").append(toIndentedString(createdById)).append("\n");
    sb.append("    lastUpdatedTime: ").append(toIndentedString(lastUpdatedTime)).append("\n");
    sb.append("    lastUpdatedById: ").append(toIndentedString(lastUpdatedById)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null, and this check avoids calling toString on a null
    // reference.
    if (o == null) {
      return "null";
    }
    // Only values whose own text spans several lines are affected; each continuation line gains
    // four leading spaces so it lines up under this object's field labels.
    return o.toString().replace("\n", "\n    ");
  }

}
