/*
 * Bundles one VariableTable with three row lists into a single JSON object for Jackson or Gson:
 * rows marked as updated, row IDs marked as deleted, and rows marked as added. It only carries the
 * data. Nothing here applies the changes, checks that an ID appears in both the delete list and a
 * row list, or orders the three lists against each other. Each list starts null and is created on
 * the first add call for that list, so a request that never touches a list keeps it null rather
 * than empty. equals, hashCode and toString reach into the nested table and rows through their own
 * methods.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VariableTableUpdateRequest {
  /**
   * The nested table object is kept by reference, so later changes to that VariableTable also
   * appear in this request.
   */
  @JsonProperty("prototype")
  @SerializedName("prototype")
  private VariableTable prototype = null;

  /**
   * Unlike the snake_case keys in VariableRow and VariableTable, the keys on this class are
   * camelCase. Renaming must keep these exact strings in both annotations, or the serialized field
   * names change.
   */
  @JsonProperty("updatedRows")
  @SerializedName("updatedRows")
  private List<VariableRow> updatedRows = null;

  @JsonProperty("deletedRowIds")
  @SerializedName("deletedRowIds")
  private List<String> deletedRowIds = null;

  @JsonProperty("addedRows")
  @SerializedName("addedRows")
  private List<VariableRow> addedRows = null;

  public VariableTableUpdateRequest prototype(VariableTable prototype) {
    this.prototype = prototype;
    return this;
  }

   /**
   * Get prototype
   * @return prototype
  **/
    @ApiModelProperty("")
  public VariableTable getPrototype() {
    return prototype;
  }

  public void setPrototype(VariableTable prototype) {
    this.prototype = prototype;
  }

  public VariableTableUpdateRequest updatedRows(List<VariableRow> updatedRows) {
    this.updatedRows = updatedRows;
    return this;
  }

  /**
   * Creates the list on first use, then appends. A list supplied earlier through updatedRows or
   * setUpdatedRows must support add, or this throws UnsupportedOperationException.
   */
  public VariableTableUpdateRequest addUpdatedRowsItem(VariableRow updatedRowsItem) {
    if (this.updatedRows == null) {
      this.updatedRows = new ArrayList<VariableRow>();
    }
    this.updatedRows.add(updatedRowsItem);
    return this;
  }

   /**
   * Get updatedRows
   * @return updatedRows
  **/
    @ApiModelProperty("")
  public List<VariableRow> getUpdatedRows() {
    return updatedRows;
  }

  public void setUpdatedRows(List<VariableRow> updatedRows) {
    this.updatedRows = updatedRows;
  }

  public VariableTableUpdateRequest deletedRowIds(List<String> deletedRowIds) {
    this.deletedRowIds = deletedRowIds;
    return this;
  }

  /**
   * Deleted entries are ID strings, not row objects; duplicates are kept as given.
   */
  public VariableTableUpdateRequest addDeletedRowIdsItem(String deletedRowIdsItem) {
    if (this.deletedRowIds == null) {
      this.deletedRowIds = new ArrayList<String>();
    }
    this.deletedRowIds.add(deletedRowIdsItem);
    return this;
  }

   /**
   * Get deletedRowIds
   * @return deletedRowIds
  **/
    @ApiModelProperty("")
  public List<String> getDeletedRowIds() {
    return deletedRowIds;
  }

  public void setDeletedRowIds(List<String> deletedRowIds) {
    this.deletedRowIds = deletedRowIds;
  }

  public VariableTableUpdateRequest addedRows(List<VariableRow> addedRows) {
    this.addedRows = addedRows;
    return this;
  }

  /**
   * Appends in call order to the added-rows list, creating it when it is null.
   */
  public VariableTableUpdateRequest addAddedRowsItem(VariableRow addedRowsItem) {
    if (this.addedRows == null) {
      this.addedRows = new ArrayList<VariableRow>();
    }
    this.addedRows.add(addedRowsItem);
    return this;
  }

   /**
   * Get addedRows
   * @return addedRows
  **/
    @ApiModelProperty("")
  public List<VariableRow> getAddedRows() {
    return addedRows;
  }

  public void setAddedRows(List<VariableRow> addedRows) {
    this.addedRows = addedRows;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VariableTableUpdateRequest variableTableUpdateRequest = (VariableTableUpdateRequest) o;
    // Compares the nested table with VariableTable.equals and the row lists element by element in
    // order with VariableRow.equals, so one differing field deep in any row makes the requests
    // unequal.
    return Objects.equals(this.prototype, variableTableUpdateRequest.prototype) &&
        Objects.equals(this.updatedRows, variableTableUpdateRequest.updatedRows) &&
        Objects.equals(this.deletedRowIds, variableTableUpdateRequest.deletedRowIds) &&
        Objects.equals(this.addedRows, variableTableUpdateRequest.addedRows);
  }

  @Override
  public int hashCode() {
    // Hashing also descends into the nested objects, so it costs more as the row lists grow and
    // changes whenever a nested row or the table is mutated.
    return Objects.hash(prototype, updatedRows, deletedRowIds, addedRows);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VariableTableUpdateRequest {\n");
    
    // The nested table's multi-line text is re-indented. For example, a prototype with id "t1"
    // prints as "    prototype: class VariableTable {" followed by "        id: t1" and finally "
    // }".
    sb.append("    prototype: ").append(toIndentedString(prototype)).append("\n");
    sb.append("    updatedRows: ").append(toIndentedString(updatedRows)).append("\n");
    sb.append("    deletedRowIds: ").append(toIndentedString(deletedRowIds)).append("\n");
    sb.append("    addedRows: ").append(toIndentedString(addedRows)).append("\n");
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
    // Four spaces follow each newline, which is what pushes nested VariableTable and VariableRow
    // lines one level deeper at each level of nesting.
    return o.toString().replace("\n", "\n    ");
  }

}
