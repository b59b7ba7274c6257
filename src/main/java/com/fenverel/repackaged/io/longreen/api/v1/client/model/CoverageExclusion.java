package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Describes a coverage exclusion (information used to ignore a site or site path from coverage analytics)
 */
public class CoverageExclusion {
  /**
   * id, workspaceId and the created and last-updated fields have getters only. Within this class,
   * only a mapper writing the annotated field can set them.
   */
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  @JsonProperty("workspace_id")
  @SerializedName("workspace_id")
  private String workspaceId = null;

  @JsonProperty("host_pattern")
  @SerializedName("host_pattern")
  private String hostPattern = null;

  /**
   * This starts as null, not as an empty list. A null list and an empty list are not equal and may
   * serialize differently.
   */
  @JsonProperty("path_patterns")
  @SerializedName("path_patterns")
  private List<String> pathPatterns = null;

  /**
   * This defaults to true, so an exclusion built in code is in effect unless it is switched off. A
   * JSON document that omits the key leaves it true, but an explicit null overwrites it.
   */
  @JsonProperty("is_enabled")
  @SerializedName("is_enabled")
  private Boolean isEnabled = true;

  @JsonProperty("last_updated_time")
  @SerializedName("last_updated_time")
  private Long lastUpdatedTime = null;

  @JsonProperty("last_updated_by_id")
  @SerializedName("last_updated_by_id")
  private String lastUpdatedById = null;

  @JsonProperty("created_time")
  @SerializedName("created_time")
  private Long createdTime = null;

  @JsonProperty("created_by_id")
  @SerializedName("created_by_id")
  private String createdById = null;

  /**
   * The ID of the coverage exclusion
   * @return id
  **/
  @ApiModelProperty("The ID of the coverage exclusion")
  public String getId() {
    return id;
  }



  /**
   * The ID of the workspace to which this exclusion applies
   * @return workspaceId
  **/
  @ApiModelProperty("The ID of the workspace to which this exclusion applies")
  public String getWorkspaceId() {
    return workspaceId;
  }



  public CoverageExclusion hostPattern(String hostPattern) {
    this.hostPattern = hostPattern;
    return this;
  }

   /**
   * The host name of the site to ignore
   * @return hostPattern
  **/
  @ApiModelProperty("The host name of the site to ignore")
  public String getHostPattern() {
    return hostPattern;
  }

  public void setHostPattern(String hostPattern) {
    this.hostPattern = hostPattern;
  }

  /**
   * Stores the caller's list itself, not a copy. Later changes to that list show up here,
   * including in equals and hashCode.
   */
  public CoverageExclusion pathPatterns(List<String> pathPatterns) {
    this.pathPatterns = pathPatterns;
    return this;
  }

  /**
   * Creates an ArrayList on the first add, so a caller can add items without setting a list first.
   */
  public CoverageExclusion addPathPatternsItem(String pathPatternsItem) {
    if (this.pathPatterns == null) {
      this.pathPatterns = new ArrayList<>();
    }
    this.pathPatterns.add(pathPatternsItem);
    return this;
  }

   /**
   * The path/subpaths to ignore
   * @return pathPatterns
  **/
  @ApiModelProperty("The path/subpaths to ignore")
  public List<String> getPathPatterns() {
    return pathPatterns;
  }

  public void setPathPatterns(List<String> pathPatterns) {
    this.pathPatterns = pathPatterns;
  }

  public CoverageExclusion isEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
    return this;
  }

   /**
   * Whether the exclusion is in effect
   * @return isEnabled
  **/
  @ApiModelProperty("Whether the exclusion is in effect")
  public Boolean isIsEnabled() {
    // The value may be null, so unboxing it straight into a boolean throws NullPointerException.
    return isEnabled;
  }

  public void setIsEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
  }



  /**
   * Time at which the exclusion was last updated
   * @return lastUpdatedTime
  **/
  @ApiModelProperty("Time at which the exclusion was last updated")
  public Long getLastUpdatedTime() {
    return lastUpdatedTime;
  }



  /**
   * The ID of the user who last updated this exclusion
   * @return lastUpdatedById
  **/
  @ApiModelProperty("The ID of the user who last updated this exclusion")
  public String getLastUpdatedById() {
    return lastUpdatedById;
  }



  /**
   * Time at which the exclusion was created
   * @return createdTime
  **/
  @ApiModelProperty("Time at which the exclusion was created")
  public Long getCreatedTime() {
    return createdTime;
  }



  /**
   * The ID of the user who created this exclusion
   * @return createdById
  **/
  @ApiModelProperty("The ID of the user who created this exclusion")
  public String getCreatedById() {
    return createdById;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoverageExclusion coverageExclusion = (CoverageExclusion) o;
    // Path patterns are compared with List.equals, which needs the same elements in the same
    // order. ["/a","/b"] does not equal ["/b","/a"].
    return Objects.equals(this.id, coverageExclusion.id) &&
        Objects.equals(this.workspaceId, coverageExclusion.workspaceId) &&
        Objects.equals(this.hostPattern, coverageExclusion.hostPattern) &&
        Objects.equals(this.pathPatterns, coverageExclusion.pathPatterns) &&
        Objects.equals(this.isEnabled, coverageExclusion.isEnabled) &&
        Objects.equals(this.lastUpdatedTime, coverageExclusion.lastUpdatedTime) &&
        Objects.equals(this.lastUpdatedById, coverageExclusion.lastUpdatedById) &&
        Objects.equals(this.createdTime, coverageExclusion.createdTime) &&
        Objects.equals(this.createdById, coverageExclusion.createdById);
  }

  @Override
  public int hashCode() {
    // The hash includes the contents of the path list, so adding to that list afterwards changes
    // the hash.
    return Objects.hash(id, workspaceId, hostPattern, pathPatterns, isEnabled, lastUpdatedTime, lastUpdatedById, createdTime, createdById);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CoverageExclusion {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("    hostPattern: ").append(toIndentedString(hostPattern)).append("\n");
    sb.append("    pathPatterns: ").append(toIndentedString(pathPatterns)).append("\n");
    sb.append("    isEnabled: ").append(toIndentedString(isEnabled)).append("\n");
    sb.append("    lastUpdatedTime: ").append(toIndentedString(lastUpdatedTime)).append("\n");
    sb.append("    lastUpdatedById: ").append(toIndentedString(lastUpdatedById)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    createdById: ").append(toIndentedString(createdById)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
