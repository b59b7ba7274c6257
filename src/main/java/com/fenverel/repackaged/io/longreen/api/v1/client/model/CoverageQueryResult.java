package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * Coverage query result. Results are paginated; the cursor is used to fetch the next page.
 */
public class CoverageQueryResult {
  /**
   * Unlike the other keys, this one is camelCase on the wire. Renaming it to snake_case would stop
   * it from matching the JSON.
   */
  @JsonProperty("coverageDetails")
  @SerializedName("coverageDetails")
  private List<CoverageDetail> coverageDetails = null;

  /**
   * Has no setter, so only deserialization fills it. It is the value used to fetch the next page
   * of results.
   */
  @JsonProperty("cursor")
  @SerializedName("cursor")
  private String cursor = null;

  /**
   * Boxed Boolean, so isCacheUsed returns null when the key is absent.
   */
  @JsonProperty("cache_used")
  @SerializedName("cache_used")
  private Boolean cacheUsed = null;

  @JsonProperty("cache_updated_time")
  @SerializedName("cache_updated_time")
  private Long cacheUpdatedTime = null;

  /**
   * Coverage details for each app place matching query
   * @return coverageDetails
  **/
  @ApiModelProperty("Coverage details for each app place matching query")
  public List<CoverageDetail> getCoverageDetails() {
    return coverageDetails;
  }



  /**
   * Cursor used for pagination
   * @return cursor
  **/
  @ApiModelProperty("Cursor used for pagination")
  public String getCursor() {
    return cursor;
  }



  /**
   * Whether results were read from cache
   * @return cacheUsed
  **/
  @ApiModelProperty("Whether results were read from cache")
  public Boolean isCacheUsed() {
    return cacheUsed;
  }



  /**
   * Of the four fields, only cacheUpdatedTime can be set from code.
   */
  public CoverageQueryResult cacheUpdatedTime(Long cacheUpdatedTime) {
    this.cacheUpdatedTime = cacheUpdatedTime;
    return this;
  }

   /**
   * Time when the cache was updated
   * @return cacheUpdatedTime
  **/
  @ApiModelProperty("Time when the cache was updated")
  public Long getCacheUpdatedTime() {
    return cacheUpdatedTime;
  }

  public void setCacheUpdatedTime(Long cacheUpdatedTime) {
    this.cacheUpdatedTime = cacheUpdatedTime;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoverageQueryResult coverageQueryResult = (CoverageQueryResult) o;
    // The details list is compared element by element, which relies on each CoverageDetail's own
    // equals, and in order.
    return Objects.equals(this.coverageDetails, coverageQueryResult.coverageDetails) &&
        Objects.equals(this.cursor, coverageQueryResult.cursor) &&
        Objects.equals(this.cacheUsed, coverageQueryResult.cacheUsed) &&
        Objects.equals(this.cacheUpdatedTime, coverageQueryResult.cacheUpdatedTime);
  }

  @Override
  public int hashCode() {
    return Objects.hash(coverageDetails, cursor, cacheUsed, cacheUpdatedTime);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CoverageQueryResult {\n");
    
    sb.append("    coverageDetails: ").append(toIndentedString(coverageDetails)).append("\n");
    sb.append("    cursor: ").append(toIndentedString(cursor)).append("\n");
    sb.append("    cacheUsed: ").append(toIndentedString(cacheUsed)).append("\n");
    sb.append("    cacheUpdatedTime: ").append(toIndentedString(cacheUpdatedTime)).append("\n");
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
