/*
 * Describes a schema for reporting an issue: an id, a composite key given as IssueSchemaKey
 * entries, and the full list of IssueSchemaField entries. Unlike Issue's collections, both lists
 * start as empty ArrayLists, so the add methods append without a null check. equals, hashCode and
 * toString cover the same three fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Schema for reporting an issue")
public class IssueSchema {
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  /**
   * Starts empty rather than null, so a newly built schema carries an empty key list until entries
   * are added or a list is set.
   */
  @JsonProperty("key")
  @SerializedName("key")
  private List<IssueSchemaKey> key = new ArrayList<>();

  @JsonProperty("fields")
  @SerializedName("fields")
  private List<IssueSchemaField> fields = new ArrayList<>();

  public IssueSchema id(String id) {
    this.id = id;
    return this;
  }

  /**
   * ID for this schema; guaranteed to be unique within the associated integration
   * @return id
   **/
  @ApiModelProperty(required = true, value = "ID for this schema; guaranteed to be unique within the associated integration")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public IssueSchema key(List<IssueSchemaKey> key) {
    this.key = key;
    return this;
  }

  /**
   * Appends without a null check and relies on key still being a list, so after key(null) or
   * setKey(null) this call throws NullPointerException. A list passed in earlier receives the item
   * in place.
   */
  public IssueSchema addKeyItem(IssueSchemaKey keyItem) {
    this.key.add(keyItem);
    return this;
  }

  /**
   * Composite key for the schema, expressed as a list of field ids and values (must be a subset of fields)
   * @return key
   **/
  @ApiModelProperty(example = "[{\"field_id\":\"project\",\"field_value\":[{\"id\":\"10000\",\"key\":\"MABL\",\"name\":\"mabl\"}]},{\"field_id\":\"issuetype\",\"field_value\":[{\"id\":\"10000\",\"name\":\"Task\"}]}]", required = true, value = "Composite key for the schema, expressed as a list of field ids and values (must be a subset of fields)")
  public List<IssueSchemaKey> getKey() {
    return key;
  }

  public void setKey(List<IssueSchemaKey> key) {
    this.key = key;
  }

  public IssueSchema fields(List<IssueSchemaField> fields) {
    this.fields = fields;
    return this;
  }

  /**
   * Same as addKeyItem, for the fields list, with the same requirement that fields is not null.
   */
  public IssueSchema addFieldsItem(IssueSchemaField fieldsItem) {
    this.fields.add(fieldsItem);
    return this;
  }

  /**
   * All fields in the schema
   * @return fields
   **/
  @ApiModelProperty(required = true, value = "All fields in the schema")
  public List<IssueSchemaField> getFields() {
    return fields;
  }

  public void setFields(List<IssueSchemaField> fields) {
    this.fields = fields;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IssueSchema issueSchema = (IssueSchema) o;
    // key and fields compare entry by entry in order, so the same entries in another order make
    // two schemas unequal.
    return Objects.equals(this.id, issueSchema.id) &&
        Objects.equals(this.key, issueSchema.key) &&
        Objects.equals(this.fields, issueSchema.fields);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the three fields that equals compares, keeping equal schemas' hash codes
    // equal.
    return Objects.hash(id, key, fields);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IssueSchema {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    fields: ").append(toIndentedString(fields)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the lines of nested key and field dumps by four spaces, in the same way as the other
    // model classes.
    return o.toString().replace("\n", "\n    ");
  }

}
