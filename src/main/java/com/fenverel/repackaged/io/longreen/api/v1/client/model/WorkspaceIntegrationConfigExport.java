/*
 * Holds the settings for delivering exported data to a GCP BigQuery dataset, as a plain data
 * object that Jackson or Gson reads and writes under the snake_case keys given on each field. Each
 * property has a chained setter that returns the same instance, a plain setter and a getter, and
 * none of them check their input. Two properties start with defaults, so a freshly built instance
 * already carries a table prefix and has redaction turned off. equals, hashCode and toString all
 * walk the same four fields in the same order.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Configurations for GCP Big Query delivery resource
 */
@ApiModel(description = "Configurations for GCP Big Query delivery resource")
public class WorkspaceIntegrationConfigExport {
  /**
   * Starts as null, and a key absent from incoming JSON leaves it null, because both libraries
   * fill fields on an object made by the implicit no-argument constructor.
   */
  @JsonProperty("gcp_project_name")
  @SerializedName("gcp_project_name")
  private String gcpProjectName = null;

  @JsonProperty("gcp_bigquery_dataset_name")
  @SerializedName("gcp_bigquery_dataset_name")
  private String gcpBigqueryDatasetName = null;

  /**
   * Unlike the two name fields, this one has a non-null default, so a key missing from the JSON
   * keeps the prefix, while an explicit JSON null replaces it with null.
   */
  @JsonProperty("gcp_bigquery_table_prefix")
  @SerializedName("gcp_bigquery_table_prefix")
  private String gcpBigqueryTablePrefix = "mabl_export";

  /**
   * Boxed Boolean defaulting to false; it can still become null through a setter or a JSON null,
   * so code that unboxes the getter's result must allow for that.
   */
  @JsonProperty("enable_personal_information_redaction")
  @SerializedName("enable_personal_information_redaction")
  private Boolean enablePersonalInformationRedaction = false;

  /**
   * Chained form of the setter that assigns and returns this, so new
   * WorkspaceIntegrationConfigExport().gcpProjectName(p).gcpBigqueryDatasetName(d) builds the
   * object in one expression.
   */
  public WorkspaceIntegrationConfigExport gcpProjectName(String gcpProjectName) {
    this.gcpProjectName = gcpProjectName;
    return this;
  }

   /**
   * (export_feed_google_bigquery) GCP project name for Big Query delivery
   * @return gcpProjectName
  **/
  @ApiModelProperty("(export_feed_google_bigquery) GCP project name for Big Query delivery")
  public String getGcpProjectName() {
    return gcpProjectName;
  }

  public void setGcpProjectName(String gcpProjectName) {
    this.gcpProjectName = gcpProjectName;
  }

  public WorkspaceIntegrationConfigExport gcpBigqueryDatasetName(String gcpBigqueryDatasetName) {
    this.gcpBigqueryDatasetName = gcpBigqueryDatasetName;
    return this;
  }

   /**
   * (export_feed_google_bigquery) GCP data set for Big Query delivery
   * @return gcpBigqueryDatasetName
  **/
  @ApiModelProperty("(export_feed_google_bigquery) GCP data set for Big Query delivery")
  public String getGcpBigqueryDatasetName() {
    return gcpBigqueryDatasetName;
  }

  public void setGcpBigqueryDatasetName(String gcpBigqueryDatasetName) {
    this.gcpBigqueryDatasetName = gcpBigqueryDatasetName;
  }

  /**
   * Passing null here drops the default prefix, and nothing in this class restores it.
   */
  public WorkspaceIntegrationConfigExport gcpBigqueryTablePrefix(String gcpBigqueryTablePrefix) {
    this.gcpBigqueryTablePrefix = gcpBigqueryTablePrefix;
    return this;
  }

   /**
   * (export_feed_google_bigquery) GCP table prefix for Big Query delivery
   * @return gcpBigqueryTablePrefix
  **/
  @ApiModelProperty("(export_feed_google_bigquery) GCP table prefix for Big Query delivery")
  public String getGcpBigqueryTablePrefix() {
    return gcpBigqueryTablePrefix;
  }

  public void setGcpBigqueryTablePrefix(String gcpBigqueryTablePrefix) {
    this.gcpBigqueryTablePrefix = gcpBigqueryTablePrefix;
  }

  public WorkspaceIntegrationConfigExport enablePersonalInformationRedaction(Boolean enablePersonalInformationRedaction) {
    this.enablePersonalInformationRedaction = enablePersonalInformationRedaction;
    return this;
  }

   /**
   * If enabled, replace email addresses with \&quot;PII_REDACTED\&quot;
   * @return enablePersonalInformationRedaction
  **/
  @ApiModelProperty(value = "If enabled, replace email addresses with \"PII_REDACTED\"")
  public Boolean isEnablePersonalInformationRedaction() {
    return enablePersonalInformationRedaction;
  }

  public void setEnablePersonalInformationRedaction(Boolean enablePersonalInformationRedaction) {
    this.enablePersonalInformationRedaction = enablePersonalInformationRedaction;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to one of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkspaceIntegrationConfigExport workspaceIntegrationConfigExport = (WorkspaceIntegrationConfigExport) o;
    // Objects.equals treats two nulls as equal, and defaults count like any other value, so an
    // instance whose prefix was set to null differs from a fresh one.
    return Objects.equals(this.gcpProjectName, workspaceIntegrationConfigExport.gcpProjectName) &&
        Objects.equals(this.gcpBigqueryDatasetName, workspaceIntegrationConfigExport.gcpBigqueryDatasetName) &&
        Objects.equals(this.gcpBigqueryTablePrefix, workspaceIntegrationConfigExport.gcpBigqueryTablePrefix) &&
        Objects.equals(this.enablePersonalInformationRedaction, workspaceIntegrationConfigExport.enablePersonalInformationRedaction);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(gcpProjectName, gcpBigqueryDatasetName, gcpBigqueryTablePrefix, enablePersonalInformationRedaction);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkspaceIntegrationConfigExport {\n");
    
    // Each value goes through toIndentedString, so null prints as the word null and a multi-line
    // value stays indented under its label.
    sb.append("    gcpProjectName: ").append(toIndentedString(gcpProjectName)).append("\n");
    sb.append("    gcpBigqueryDatasetName: ").append(toIndentedString(gcpBigqueryDatasetName)).append("\n");
    sb.append("    gcpBigqueryTablePrefix: ").append(toIndentedString(gcpBigqueryTablePrefix)).append("\n");
    sb.append("    enablePersonalInformationRedaction: ").append(toIndentedString(enablePersonalInformationRedaction)).append("\n");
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
    // Indents every line after the first to sit inside the enclosing block; for example a value
    // whose toString is "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
