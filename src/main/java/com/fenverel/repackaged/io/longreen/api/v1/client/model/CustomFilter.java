/*
 * Carries the data of one custom filter: its identifiers, name, target, the filter body, an active
 * flag, and who created and last updated it and when. Each field is mapped to a snake_case JSON
 * key for both Jackson and Gson. All ten fields start null and are boxed types, so a field that is
 * absent from the JSON stays null rather than taking a primitive default. Fields are written
 * through chainable methods or plain setters. The equals, hashCode and toString methods cover all
 * ten fields in the same order.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CustomFilter {
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  @JsonProperty("workspace_id")
  @SerializedName("workspace_id")
  private String workspaceId = null;

  @JsonProperty("name")
  @SerializedName("name")
  private String name = null;

  @JsonProperty("filter_target")
  @SerializedName("filter_target")
  private String filterTarget = null;

  /**
   * Kept as an opaque string. This class neither parses nor checks the JSON it holds, so a
   * malformed body passes through untouched.
   */
  @JsonProperty("filter")
  @SerializedName("filter")
  private String filter = null;

  /**
   * A Boolean with three states: true, false, and null when absent. Unboxing a null into a
   * boolean, as in if (f.isActive()), throws a NullPointerException.
   */
  @JsonProperty("active")
  @SerializedName("active")
  private Boolean active = null;

  /**
   * Stored as given. This class does no unit conversion or validation of the value.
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

  /**
   * Like the other fluent methods, it returns this so calls can chain, for example new
   * CustomFilter().name("x").active(true).
   */
  public CustomFilter id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Unique identifier
   *
   * @return id
   **/

  @ApiModelProperty("Unique identifier")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public CustomFilter workspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
    return this;
  }

  /**
   * Associated workspace
   *
   * @return workspaceId
   **/

  @ApiModelProperty("Associated workspace")
  public String getWorkspaceId() {
    return workspaceId;
  }

  public void setWorkspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
  }

  public CustomFilter name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Name of the filter
   *
   * @return name
   **/

  @ApiModelProperty("Name of the filter")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public CustomFilter filterTarget(String filterTarget) {
    this.filterTarget = filterTarget;
    return this;
  }

  /**
   * The target the filter should be applied to
   *
   * @return filterTarget
   **/

  @ApiModelProperty("The target the filter should be applied to")
  public String getFilterTarget() {
    return filterTarget;
  }

  public void setFilterTarget(String filterTarget) {
    this.filterTarget = filterTarget;
  }

  public CustomFilter filter(String filter) {
    this.filter = filter;
    return this;
  }

  /**
   * The JSON serialized filter used to apply the appropriate filters
   *
   * @return filter
   **/

  @ApiModelProperty("The JSON serialized filter used to apply the appropriate filters")
  public String getFilter() {
    return filter;
  }

  public void setFilter(String filter) {
    this.filter = filter;
  }

  public CustomFilter active(Boolean active) {
    this.active = active;
    return this;
  }

  /**
   * Indicates whether or not the filter is currently active
   *
   * @return active
   **/

  @ApiModelProperty("Indicates whether or not the filter is currently active")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public CustomFilter createdTime(Long createdTime) {
    this.createdTime = createdTime;
    return this;
  }

  /**
   * Time at which the custom filter was created
   *
   * @return createdTime
   **/

  @ApiModelProperty("Time at which the custom filter was created")
  public Long getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(Long createdTime) {
    this.createdTime = createdTime;
  }

  public CustomFilter createdById(String createdById) {
    this.createdById = createdById;
    return this;
  }

  /**
   * The ID of the user who created this custom filter
   *
   * @return createdById
   **/

  @ApiModelProperty("The ID of the user who created this custom filter")
  public String getCreatedById() {
    return createdById;
  }

  public void setCreatedById(String createdById) {
    this.createdById = createdById;
  }

  public CustomFilter lastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
    return this;
  }

  /**
   * Time the custom filter was last updated
   *
   * @return lastUpdatedTime
   **/

  @ApiModelProperty("Time the custom filter was last updated")
  public Long getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  public void setLastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
  }

  public CustomFilter lastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
    return this;
  }

  /**
   * The ID of the user who last updated this custom filter
   *
   * @return lastUpdatedById
   **/

  @ApiModelProperty("The ID of the user who last updated this custom filter")
  public String getLastUpdatedById() {
    return lastUpdatedById;
  }

  public void setLastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses exact class equality, so a subclass instance never compares equal to a plain
    // CustomFilter.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CustomFilter customFilter = (CustomFilter) o;
    // Compares every field, including the audit times and user IDs. Two objects that describe the
    // same filter but were read at different update times are therefore not equal.
    return Objects.equals(this.id, customFilter.id) &&
           Objects.equals(this.workspaceId, customFilter.workspaceId) &&
           Objects.equals(this.name, customFilter.name) &&
           Objects.equals(this.filterTarget, customFilter.filterTarget) &&
           Objects.equals(this.filter, customFilter.filter) &&
           Objects.equals(this.active, customFilter.active) &&
           Objects.equals(this.createdTime, customFilter.createdTime) &&
           Objects.equals(this.createdById, customFilter.createdById) &&
           Objects.equals(this.lastUpdatedTime, customFilter.lastUpdatedTime) &&
           Objects.equals(this.lastUpdatedById, customFilter.lastUpdatedById);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, which keeps equal objects at equal hash
    // codes.
    return Objects.hash(id, workspaceId, name, filterTarget, filter, active, createdTime, createdById, lastUpdatedTime, lastUpdatedById);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CustomFilter {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    filterTarget: ").append(toIndentedString(filterTarget)).append("\n");
    sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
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
  private String toIndentedString(Object o) {
    // A null field is rendered as the text "null".
    if (o == null) {
      return "null";
    }
    // Indents continuation lines by four spaces, so a multi-line value stays under its field
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
