package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * a single coverage source
 */
@ApiModel(description = "a single coverage source")
public class CoverageSource {
  /**
   * Both fields are nullable and start null, and the getters return null when the key was absent.
   */
  @JsonProperty("source")
  @SerializedName("source")
  private String source = null;

  @JsonProperty("last_ingested_time")
  @SerializedName("last_ingested_time")
  private Long lastIngestedTime = null;

  public CoverageSource source(String source) {
    this.source = source;
    return this;
  }

   /**
   * Get source
   * @return source
  **/
  @ApiModelProperty("")
  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  /**
   * This is when coverage took in the data, not when the data first arrived upstream. For
   * periodically processed sources, the two can differ.
   */
  public CoverageSource lastIngestedTime(Long lastIngestedTime) {
    this.lastIngestedTime = lastIngestedTime;
    return this;
  }

   /**
   * the last time data was ingested into coverage from this source.  For sources where data is processed by coverage periodically, this is the time that data was ingested into coverage, not necessarily ingested into mabl.
   * @return lastIngestedTime
  **/
  @ApiModelProperty("the last time data was ingested into coverage from this source.  For sources where data is processed by coverage periodically, this is the time that data was ingested into coverage, not necessarily ingested into mabl.")
  public Long getLastIngestedTime() {
    return lastIngestedTime;
  }

  public void setLastIngestedTime(Long lastIngestedTime) {
    this.lastIngestedTime = lastIngestedTime;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoverageSource coverageSource = (CoverageSource) o;
    // Two records for the same source with different ingest times are not equal.
    return Objects.equals(this.source, coverageSource.source) &&
        Objects.equals(this.lastIngestedTime, coverageSource.lastIngestedTime);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so the equals and hashCode contract holds.
    return Objects.hash(source, lastIngestedTime);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CoverageSource {\n");
    
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    lastIngestedTime: ").append(toIndentedString(lastIngestedTime)).append("\n");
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
    // Indents continuation lines by 4 spaces so nested output stays aligned.
    return o.toString().replace("\n", "\n    ");
  }

}
