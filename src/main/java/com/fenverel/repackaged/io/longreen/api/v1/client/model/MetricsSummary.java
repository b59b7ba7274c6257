/*
 * Holds one summary of a metric: five string identifiers and a list of MetricsSummaryPoints, read
 * from and written to JSON by both Jackson and Gson under snake_case keys. Each field has a fluent
 * method that assigns it and returns this for chaining, plus an ordinary getter and setter. The
 * list starts null and is created on demand by addPointsItem. equals, hashCode and toString each
 * cover all six fields, and toString nests each point's own multi-line output under the points
 * label.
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
 * Summary of one or more individual metric points
 */
@ApiModel(description = "Summary of one or more individual metric points")

public class MetricsSummary {
  @JsonProperty("metric_id")
  @SerializedName("metric_id")
  private String metricId = null;

  @JsonProperty("metric_type")
  @SerializedName("metric_type")
  private String metricType = null;

  @JsonProperty("organization_id")
  @SerializedName("organization_id")
  private String organizationId = null;

  /**
   * The Java name and the JSON key both use this exact spelling. Changing the key string changes
   * which incoming property fills the field.
   */
  @JsonProperty("appliction_id")
  @SerializedName("appliction_id")
  private String applictionId = null;

  @JsonProperty("environment_id")
  @SerializedName("environment_id")
  private String environmentId = null;

  @JsonProperty("points")
  @SerializedName("points")
  private List<MetricsSummaryPoints> points = null;

  /**
   * Assigns the value and returns this, so calls chain, e.g. new
   * MetricsSummary().metricId("m").metricType("t").
   */
  public MetricsSummary metricId(String metricId) {
    this.metricId = metricId;
    return this;
  }

   /**
   * Specific identifier for this metrics, regardless of point in time.  Exact value depends on metric type
   * @return metricId
  **/
  @ApiModelProperty("Specific identifier for this metrics, regardless of point in time.  Exact value depends on metric type")
  
    public String getMetricId() {
    return metricId;
  }

  public void setMetricId(String metricId) {
    this.metricId = metricId;
  }

  public MetricsSummary metricType(String metricType) {
    this.metricType = metricType;
    return this;
  }

   /**
   * Specific type/class of metric
   * @return metricType
  **/
  @ApiModelProperty("Specific type/class of metric")
  
    public String getMetricType() {
    return metricType;
  }

  public void setMetricType(String metricType) {
    this.metricType = metricType;
  }

  public MetricsSummary organizationId(String organizationId) {
    this.organizationId = organizationId;
    return this;
  }

   /**
   * organization this metric is for
   * @return organizationId
  **/
  @ApiModelProperty("organization this metric is for")
  
    public String getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  public MetricsSummary applictionId(String applictionId) {
    this.applictionId = applictionId;
    return this;
  }

   /**
   * appication this metric is for
   * @return applictionId
  **/
  @ApiModelProperty("appication this metric is for")
  
    public String getApplictionId() {
    return applictionId;
  }

  public void setApplictionId(String applictionId) {
    this.applictionId = applictionId;
  }

  public MetricsSummary environmentId(String environmentId) {
    this.environmentId = environmentId;
    return this;
  }

   /**
   * environment this metric is for
   * @return environmentId
  **/
  @ApiModelProperty("environment this metric is for")
  
    public String getEnvironmentId() {
    return environmentId;
  }

  public void setEnvironmentId(String environmentId) {
    this.environmentId = environmentId;
  }

  /**
   * Stores the caller's list reference itself. Later changes to that list show through getPoints,
   * and addPointsItem appends into it.
   */
  public MetricsSummary points(List<MetricsSummaryPoints> points) {
    this.points = points;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, so chaining works from the null default. Once a list
   * exists, each call appends one element, including null or a duplicate. If the list came in
   * through points or setPoints and is unmodifiable, add throws UnsupportedOperationException.
   */
  public MetricsSummary addPointsItem(MetricsSummaryPoints pointsItem) {
    if (this.points == null) {
      this.points = new ArrayList<MetricsSummaryPoints>();
    }
    this.points.add(pointsItem);
    return this;
  }

   /**
   * instances of the metric at a point in time
   * @return points
  **/
  @ApiModelProperty("instances of the metric at a point in time")
  
    public List<MetricsSummaryPoints> getPoints() {
    // Returns the stored list itself, not a copy, so a caller's edits change this object.
    return points;
  }

  public void setPoints(List<MetricsSummaryPoints> points) {
    this.points = points;
  }


  /**
   * Two objects are equal only if they have the same runtime class and all six fields match
   * through null-tolerant Objects.equals. points is compared with List.equals, so element order
   * matters and each element is compared with MetricsSummaryPoints.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MetricsSummary metricsSummary = (MetricsSummary) o;
    return Objects.equals(this.metricId, metricsSummary.metricId) &&
        Objects.equals(this.metricType, metricsSummary.metricType) &&
        Objects.equals(this.organizationId, metricsSummary.organizationId) &&
        Objects.equals(this.applictionId, metricsSummary.applictionId) &&
        Objects.equals(this.environmentId, metricsSummary.environmentId) &&
        Objects.equals(this.points, metricsSummary.points);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects hash alike. Changing a
    // field after the object is placed in a HashSet or HashMap changes its hash.
    return Objects.hash(metricId, metricType, organizationId, applictionId, environmentId, points);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MetricsSummary {\n");
    
    sb.append("    metricId: ").append(toIndentedString(metricId)).append("\n");
    sb.append("    metricType: ").append(toIndentedString(metricType)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    applictionId: ").append(toIndentedString(applictionId)).append("\n");
    sb.append("    environmentId: ").append(toIndentedString(environmentId)).append("\n");
    // List.toString joins each point's multi-line toString. toIndentedString then pushes those
    // inner lines four more spaces in, so they sit under this block.
    sb.append("    points: ").append(toIndentedString(points)).append("\n");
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
    // For example, "a\nb" becomes "a\n    b". The first line gets no indent because the caller has
    // already written the label on it.
    return o.toString().replace("\n", "\n    ");
  }
}
