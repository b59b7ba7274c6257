/*
 * Holds one label record as exchanged in JSON, with each field mapped under the same snake_case
 * key for Jackson and Gson. Most fields, including the certificate, fingerprint and public key
 * strings, have getters only, so outside deserialization or reflection they stay null. Only
 * terminationTime and terminatedById also have fluent and plain setters. equals and hashCode
 * compare all 13 fields, and toString prints them one per line.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Represents a label used by a Link Agent and Server
 */
@ApiModel(description = "Represents a label used by a Link Agent and Server")

public class LinkLabel {
  /**
   * Every field starts as null, and a field stays null when its key is absent from the JSON.
   */
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  @JsonProperty("created_time")
  @SerializedName("created_time")
  private Long createdTime = null;

  @JsonProperty("label")
  @SerializedName("label")
  private String label = null;

  /**
   * Getter only. The value is stored as received, and nothing here derives it from the label or
   * the workspace ID.
   */
  @JsonProperty("cloud_safe_canonical_name")
  @SerializedName("cloud_safe_canonical_name")
  private String cloudSafeCanonicalName = null;

  /**
   * Certificate, fingerprint and key material are kept as plain strings; this class neither parses
   * nor checks them.
   */
  @JsonProperty("client_certificate")
  @SerializedName("client_certificate")
  private String clientCertificate = null;

  @JsonProperty("server_certificate")
  @SerializedName("server_certificate")
  private String serverCertificate = null;

  @JsonProperty("client_fingerprint")
  @SerializedName("client_fingerprint")
  private String clientFingerprint = null;

  @JsonProperty("client_public_key")
  @SerializedName("client_public_key")
  private String clientPublicKey = null;

  @JsonProperty("server_fingerprint")
  @SerializedName("server_fingerprint")
  private String serverFingerprint = null;

  @JsonProperty("server_public_key")
  @SerializedName("server_public_key")
  private String serverPublicKey = null;

  /**
   * This boxed Long stays null until a termination time is set or read in. Unlike createdTime, it
   * has both a fluent method and a setter.
   */
  @JsonProperty("termination_time")
  @SerializedName("termination_time")
  private Long terminationTime = null;

  @JsonProperty("terminated_by_id")
  @SerializedName("terminated_by_id")
  private String terminatedById = null;

  @JsonProperty("workspace_id")
  @SerializedName("workspace_id")
  private String workspaceId = null;

   /**
   * UUID for this Link Label
   * @return id
  **/
  @ApiModelProperty("UUID for this Link Label")
  public String getId() {
    return id;
  }

   /**
   * Time at which the Link Label was created
   * @return createdTime
  **/
  @ApiModelProperty("Time at which the Link Label was created")
  public Long getCreatedTime() {
    return createdTime;
  }

   /**
   * The link label
   * @return label
  **/
  @ApiModelProperty("The link label")
  public String getLabel() {
    return label;
  }

   /**
   * The globally unique name for this label that is safe to use in FQDNs (based on label and workspace ID).
   * @return cloudSafeCanonicalName
  **/
  @ApiModelProperty("The globally unique name for this label that is safe to use in FQDNs (based on label and workspace ID).")
  public String getCloudSafeCanonicalName() {
    return cloudSafeCanonicalName;
  }

   /**
   * The serialized certificate for Link Agents to use
   * @return clientCertificate
  **/
  @ApiModelProperty("The serialized certificate for Link Agents to use")
  public String getClientCertificate() {
    return clientCertificate;
  }

   /**
   * The serialized certificate for Link Servers to use
   * @return serverCertificate
  **/
  @ApiModelProperty("The serialized certificate for Link Servers to use")
  public String getServerCertificate() {
    return serverCertificate;
  }

   /**
   * The fingerprint of the client certificate
   * @return clientFingerprint
  **/
  @ApiModelProperty("The fingerprint of the client certificate")
  public String getClientFingerprint() {
    return clientFingerprint;
  }

   /**
   * The public key of the client certificate
   * @return clientPublicKey
  **/
  @ApiModelProperty("The public key of the client certificate")
  public String getClientPublicKey() {
    return clientPublicKey;
  }

   /**
   * The fingerprint of the server certificate
   * @return serverFingerprint
  **/
  @ApiModelProperty("The fingerprint of the server certificate")
  public String getServerFingerprint() {
    return serverFingerprint;
  }

   /**
   * The public key of the server certificate
   * @return serverPublicKey
  **/
  @ApiModelProperty("The public key of the server certificate")
  public String getServerPublicKey() {
    return serverPublicKey;
  }

  /**
   * Fluent setter that returns this for chaining; setTerminationTime below has the same effect
   * without the return. terminatedById follows the same pair pattern.
   */
  public LinkLabel terminationTime(Long terminationTime) {
    this.terminationTime = terminationTime;
    return this;
  }

   /**
   * The time this was terminated at
   * @return terminationTime
  **/
  @ApiModelProperty("The time this was terminated at")
  public Long getTerminationTime() {
    return terminationTime;
  }

  public void setTerminationTime(Long terminationTime) {
    this.terminationTime = terminationTime;
  }

  public LinkLabel terminatedById(String terminatedById) {
    this.terminatedById = terminatedById;
    return this;
  }

   /**
   * The client id that terminated this link labe;l
   * @return terminatedById
  **/
  @ApiModelProperty("The client id that terminated this link labe;l")
  public String getTerminatedById() {
    return terminatedById;
  }

  public void setTerminatedById(String terminatedById) {
    this.terminatedById = terminatedById;
  }

   /**
   * The workspace ID associated with this label
   * @return workspaceId
  **/
  @ApiModelProperty("The workspace ID associated with this label")
  public String getWorkspaceId() {
    return workspaceId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares with getClass, so only exact LinkLabel instances can be equal, never a subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LinkLabel linkLabel = (LinkLabel) o;
    // Two nulls compare equal, and certificate and key strings are compared by their full content.
    return Objects.equals(this.id, linkLabel.id) &&
        Objects.equals(this.createdTime, linkLabel.createdTime) &&
        Objects.equals(this.label, linkLabel.label) &&
        Objects.equals(this.cloudSafeCanonicalName, linkLabel.cloudSafeCanonicalName) &&
        Objects.equals(this.clientCertificate, linkLabel.clientCertificate) &&
        Objects.equals(this.serverCertificate, linkLabel.serverCertificate) &&
        Objects.equals(this.clientFingerprint, linkLabel.clientFingerprint) &&
        Objects.equals(this.clientPublicKey, linkLabel.clientPublicKey) &&
        Objects.equals(this.serverFingerprint, linkLabel.serverFingerprint) &&
        Objects.equals(this.serverPublicKey, linkLabel.serverPublicKey) &&
        Objects.equals(this.terminationTime, linkLabel.terminationTime) &&
        Objects.equals(this.terminatedById, linkLabel.terminatedById) &&
        Objects.equals(this.workspaceId, linkLabel.workspaceId);
  }

  @Override
  public int hashCode() {
    // Hashes the same 13 fields that equals compares. Setting terminationTime or terminatedById on
    // an object already stored as a hash key changes its hash.
    return Objects.hash(id, createdTime, label, cloudSafeCanonicalName, clientCertificate, serverCertificate, clientFingerprint, clientPublicKey, serverFingerprint, serverPublicKey, terminationTime, terminatedById, workspaceId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Certificate and key fields print in full; any line breaks inside them are indented by
    // toIndentedString.
    sb.append("class LinkLabel {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("    cloudSafeCanonicalName: ").append(toIndentedString(cloudSafeCanonicalName)).append("\n");
    sb.append("    clientCertificate: ").append(toIndentedString(clientCertificate)).append("\n");
    sb.append("    serverCertificate: ").append(toIndentedString(serverCertificate)).append("\n");
    sb.append("    clientFingerprint: ").append(toIndentedString(clientFingerprint)).append("\n");
    sb.append("    clientPublicKey: ").append(toIndentedString(clientPublicKey)).append("\n");
    sb.append("    serverFingerprint: ").append(toIndentedString(serverFingerprint)).append("\n");
    sb.append("    serverPublicKey: ").append(toIndentedString(serverPublicKey)).append("\n");
    sb.append("    terminationTime: ").append(toIndentedString(terminationTime)).append("\n");
    sb.append("    terminatedById: ").append(toIndentedString(terminatedById)).append("\n");
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines by four spaces, so a multi-line value such as "A\nB" prints as
    // "A\n    B" under its key.
    return o.toString().replace("\n", "\n    ");
  }

}
