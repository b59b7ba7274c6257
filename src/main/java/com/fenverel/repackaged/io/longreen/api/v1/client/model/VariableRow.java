/*
 * Holds one row record as a mutable JSON data object: each property is a private field whose
 * @JsonProperty and @SerializedName carry the same snake_case key, so Jackson and Gson both map
 * the same wire names onto it. Callers fill it either through the chainable methods that return
 * this or through the void bean setters. Both kinds write the same field, so mixing them is fine
 * and the last write wins. The list property can also be grown one entry at a time, with the list
 * created on first use. Equality, hashing and the indented text form all cover the full set of
 * nine fields, and the class keeps no static state.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A new instance has every field null, and the getters hand back null rather than defaults until a
 * value is set or deserialized into it.
 */
public class VariableRow {
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  @JsonProperty("table_id")
  @SerializedName("table_id")
  private String tableId = null;

  /**
   * Stays null until row, setRow or addRowItem assigns it. A null list and an empty list are
   * different values here: Objects.equals(null, emptyList) is false, so two rows differing only in
   * that way are not equal.
   */
  @JsonProperty("row")
  @SerializedName("row")
  private List<Variable> row = null;

  /**
   * Boxed Long rather than long, so an unset or absent time is null and stays distinct from 0.
   */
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

  @JsonProperty("organization_id")
  @SerializedName("organization_id")
  private String organizationId = null;

  @JsonProperty("scenario_id")
  @SerializedName("scenario_id")
  private String scenarioId = null;

  public VariableRow id(String id) {
    this.id = id;
    return this;
  }

   /**
   * The ID of the VariableRow
   * @return id
  **/
    @ApiModelProperty("The ID of the VariableRow")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public VariableRow tableId(String tableId) {
    this.tableId = tableId;
    return this;
  }

   /**
   * The ID of the VariableRow&#39;s parent table
   * @return tableId
  **/
    @ApiModelProperty("The ID of the VariableRow's parent table")
  public String getTableId() {
    return tableId;
  }

  public void setTableId(String tableId) {
    this.tableId = tableId;
  }

  /**
   * Stores the caller's list reference without copying it, so later changes the caller makes to
   * that list show up in this row, in equals and in hashCode.
   */
  public VariableRow row(List<Variable> row) {
    this.row = row;
    return this;
  }

  /**
   * Lets callers build the list one entry at a time, for example new
   * VariableRow().addRowItem(a).addRowItem(b) leaves row as [a, b] in call order.
   */
  public VariableRow addRowItem(Variable rowItem) {
    // The list is created lazily here. If a list passed through row or setRow does not support
    // add, for example one from List.of, the add below throws UnsupportedOperationException.
    if (this.row == null) {
      this.row = new ArrayList<Variable>();
    }
    this.row.add(rowItem);
    return this;
  }

   /**
   * Get row
   * @return row
  **/
    @ApiModelProperty("")
  public List<Variable> getRow() {
    // Returns the live list, not a copy, so edits through the returned reference change this row.
    return row;
  }

  public void setRow(List<Variable> row) {
    this.row = row;
  }

  public VariableRow createdTime(Long createdTime) {
    this.createdTime = createdTime;
    return this;
  }

   /**
   * Time at which the VariableRow was created
   * @return createdTime
  **/
    @ApiModelProperty("Time at which the VariableRow was created")
  public Long getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(Long createdTime) {
    this.createdTime = createdTime;
  }

  public VariableRow createdById(String createdById) {
    this.createdById = createdById;
    return this;
  }

   /**
   * The ID of the user who created this VariableRow
   * @return createdById
  **/
    @ApiModelProperty("The ID of the user who created this VariableRow")
  public String getCreatedById() {
    return createdById;
  }

  public void setCreatedById(String createdById) {
    this.createdById = createdById;
  }

  public VariableRow lastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
    return this;
  }

   /**
   * Time at which the VariableRow was last updated
   * @return lastUpdatedTime
  **/
    @ApiModelProperty("Time at which the VariableRow was last updated")
  public Long getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  public void setLastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
  }

  public VariableRow lastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
    return this;
  }

   /**
   * The ID of the user who last updated this VariableRow
   * @return lastUpdatedById
  **/
    @ApiModelProperty("The ID of the user who last updated this VariableRow")
  public String getLastUpdatedById() {
    return lastUpdatedById;
  }

  public void setLastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
  }

  public VariableRow organizationId(String organizationId) {
    this.organizationId = organizationId;
    return this;
  }

   /**
   * The ID of the organization associated with this VariableRow
   * @return organizationId
  **/
    @ApiModelProperty("The ID of the organization associated with this VariableRow")
  public String getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  public VariableRow scenarioId(String scenarioId) {
    this.scenarioId = scenarioId;
    return this;
  }

   /**
   * The ID of the particular scenario to differentiate between rows in a VariableTable
   * @return scenarioId
  **/
    @ApiModelProperty("The ID of the particular scenario to differentiate between rows in a VariableTable")
  public String getScenarioId() {
    return scenarioId;
  }

  public void setScenarioId(String scenarioId) {
    this.scenarioId = scenarioId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means only exact VariableRow instances can be equal; a
    // subclass instance never equals a plain VariableRow.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VariableRow variableRow = (VariableRow) o;
    // Objects.equals treats two nulls as equal. The row field goes through List.equals, which
    // compares entries pairwise in order, so the same Variables in a different order make the rows
    // unequal.
    return Objects.equals(this.id, variableRow.id) &&
        Objects.equals(this.tableId, variableRow.tableId) &&
        Objects.equals(this.row, variableRow.row) &&
        Objects.equals(this.createdTime, variableRow.createdTime) &&
        Objects.equals(this.createdById, variableRow.createdById) &&
        Objects.equals(this.lastUpdatedTime, variableRow.lastUpdatedTime) &&
        Objects.equals(this.lastUpdatedById, variableRow.lastUpdatedById) &&
        Objects.equals(this.organizationId, variableRow.organizationId) &&
        Objects.equals(this.scenarioId, variableRow.scenarioId);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal rows give equal hashes. Every
    // field is mutable, so changing one while the row sits in a HashSet or as a HashMap key leaves
    // it filed under its old hash.
    return Objects.hash(id, tableId, row, createdTime, createdById, lastUpdatedTime, lastUpdatedById, organizationId, scenarioId);
  }


  @Override
  public String toString() {
    // Emits one line per field under a class header. For example, with id "r1" and the rest unset,
    // the first lines read "class VariableRow {", "    id: r1", "    tableId: null".
    StringBuilder sb = new StringBuilder();
    sb.append("class VariableRow {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    tableId: ").append(toIndentedString(tableId)).append("\n");
    sb.append("    row: ").append(toIndentedString(row)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    createdById: ").append(toIndentedString(createdById)).append("\n");
    sb.append("    lastUpdatedTime: ").append(toIndentedString(lastUpdatedTime)).append("\n");
    sb.append("    lastUpdatedById: ").append(toIndentedString(lastUpdatedById)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    scenarioId: ").append(toIndentedString(scenarioId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Checked first because calling toString on null would throw; a missing value prints as the
    // literal text null instead.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline in the nested text, so a multi-line value such as a
    // Variable's own toString sits one level deeper than the field label it follows.
    return o.toString().replace("\n", "\n    ");
  }

}
