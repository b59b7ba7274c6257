/*
 * Holds one page of find-model query results together with a pagination cursor, mapped to JSON
 * through both Jackson and Gson annotations. findModels can be assigned whole, replaced by the
 * setter, or built up one item at a time. The cursor has only a getter here, so in this class it
 * is filled only through the annotated field during JSON mapping. equals, hashCode and toString
 * cover both fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The result of a find model query
 */
@ApiModel(description = "The result of a find model query")
public class FindModelQueryResult {
  /**
   * The JSON key is camelCase "findModels", unlike the snake_case keys used in FindModel and
   * FindModelAttribute.
   */
  @JsonProperty("findModels")
  @SerializedName("findModels")
  private List<FindModel> findModels = null;

  @JsonProperty("cursor")
  @SerializedName("cursor")
  private String cursor = null;

  public FindModelQueryResult findModels(List<FindModel> findModels) {
    this.findModels = findModels;
    return this;
  }

  /**
   * Creates an ArrayList on first use. A list assigned earlier is kept by reference and appended
   * to, and an unmodifiable one makes add throw UnsupportedOperationException.
   */
  public FindModelQueryResult addFindModelsItem(FindModel findModelsItem) {
    if (this.findModels == null) {
      this.findModels = new ArrayList<>();
    }
    this.findModels.add(findModelsItem);
    return this;
  }

   /**
   * All find models that matched the query
   * @return findModels
  **/
  @ApiModelProperty("All find models that matched the query")
  public List<FindModel> getFindModels() {
    return findModels;
  }

  public void setFindModels(List<FindModel> findModels) {
    this.findModels = findModels;
  }

   /**
   * Cursor used for pagination
   * @return cursor
  **/
  @ApiModelProperty("Cursor used for pagination")
  public String getCursor() {
    // May be null, for example when the JSON supplied no cursor.
    return cursor;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FindModelQueryResult findModelQueryResult = (FindModelQueryResult) o;
    // Compares the lists element by element in order, so results with the same models in a
    // different order are not equal.
    return Objects.equals(this.findModels, findModelQueryResult.findModels) &&
        Objects.equals(this.cursor, findModelQueryResult.cursor);
  }

  @Override
  public int hashCode() {
    return Objects.hash(findModels, cursor);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FindModelQueryResult {\n");
    
    sb.append("    findModels: ").append(toIndentedString(findModels)).append("\n");
    sb.append("    cursor: ").append(toIndentedString(cursor)).append("\n");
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
