/*
 * Records which failure category a failure was assigned to, and who last changed that assignment
 * and when. It is a mutable bean that Jackson and Gson both map to snake_case JSON keys. Values go
 * in through chainable methods that return this or through plain setters, and equals, hashCode and
 * toString all use the same three fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "A categorization of a failure")
public class FailureCategorization {
  /**
   * The category id and the user id are kept as opaque strings; nothing here checks that they name
   * an existing category or user.
   */
  @JsonProperty("failure_category_id")
  @SerializedName("failure_category_id")
  private String failureCategoryId = null;

  @JsonProperty("last_updated_by_id")
  @SerializedName("last_updated_by_id")
  private String lastUpdatedById = null;

  /**
   * Stored as a bare Long, with no unit or conversion applied here; null means the key was absent.
   */
  @JsonProperty("last_updated_time")
  @SerializedName("last_updated_time")
  private Long lastUpdatedTime = null;

  /**
   * Chainable setter that returns this, so a value can be built as new
   * FailureCategorization().failureCategoryId(id).lastUpdatedById(userId).
   */
  public FailureCategorization failureCategoryId(String failureCategoryId) {
    this.failureCategoryId = failureCategoryId;
    return this;
  }

   /**
   * A failure category id
   * @return failureCategoryId
  **/
  @ApiModelProperty("A failure category id")
  public String getFailureCategoryId() {
    return failureCategoryId;
  }

  public void setFailureCategoryId(String failureCategoryId) {
    this.failureCategoryId = failureCategoryId;
  }

  public FailureCategorization lastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
    return this;
  }

   /**
   * The ID of the user who updated the categorization of this failure
   * @return lastUpdatedById
  **/
  @ApiModelProperty("The ID of the user who updated the categorization of this failure")
  public String getLastUpdatedById() {
    return lastUpdatedById;
  }

  public void setLastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
  }

  public FailureCategorization lastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
    return this;
  }

   /**
   * time the failure categorization was last updated
   * @return lastUpdatedTime
  **/
  @ApiModelProperty("time the failure categorization was last updated")
  public Long getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  public void setLastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
  }

  /**
   * Equal only to another object of exactly this class whose three fields match pairwise, with
   * null matching null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FailureCategorization failureCategorization = (FailureCategorization) o;
    return Objects.equals(this.failureCategoryId, failureCategorization.failureCategoryId) &&
        Objects.equals(this.lastUpdatedById, failureCategorization.lastUpdatedById) &&
        Objects.equals(this.lastUpdatedTime, failureCategorization.lastUpdatedTime);
  }

  /**
   * Consistent with equals over the same three fields. Changing a field after using the object as
   * a hash key breaks lookups.
   */
  @Override
  public int hashCode() {
    return Objects.hash(failureCategoryId, lastUpdatedById, lastUpdatedTime);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FailureCategorization {\n");
    
    sb.append("    failureCategoryId: ").append(toIndentedString(failureCategoryId)).append("\n");
    sb.append("    lastUpdatedById: ").append(toIndentedString(lastUpdatedById)).append("\n");
    sb.append("    lastUpdatedTime: ").append(toIndentedString(lastUpdatedTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
