package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Contains information that the Link Agent should use to connect to a Link Server
 */
@ApiModel(description = "Contains information that the Link Agent should use to connect to a Link Server")
public class LinkServerConnection {
  /**
   * This class has only getters, so every field is set solely by a JSON mapper writing the
   * annotated field. The Jackson and Gson key names must stay identical.
   */
  @JsonProperty("link_server_id")
  @SerializedName("link_server_id")
  private String linkServerId = null;

  @JsonProperty("host")
  @SerializedName("host")
  private String host = null;

  @JsonProperty("port")
  @SerializedName("port")
  private Integer port = null;

  @JsonProperty("fqdn")
  @SerializedName("fqdn")
  private String fqdn = null;

  @JsonProperty("client_certificate")
  @SerializedName("client_certificate")
  private String clientCertificate = null;

  @JsonProperty("server_fingerprint")
  @SerializedName("server_fingerprint")
  private String serverFingerprint = null;

  @JsonProperty("server_public_key")
  @SerializedName("server_public_key")
  private String serverPublicKey = null;

  

  /**
   * The ID of the Link Server
   * @return linkServerId
  **/
  @ApiModelProperty(value = "The ID of the Link Server")
  public String getLinkServerId() {
    return linkServerId;
  }

  
  /**
   * The Link Server host (hostname or IP address) for SSL connections
   * @return host
  **/
  @ApiModelProperty(required = true, value = "The Link Server host (hostname or IP address) for SSL connections")
  public String getHost() {
    // Can be null despite required = true. The annotation only describes the Swagger model, and
    // nothing in this class rejects a missing host, port, clientCertificate or serverFingerprint.
    return host;
  }

  
  /**
   * The Link Server port for SSL connections
   * @return port
  **/
  @ApiModelProperty(required = true, value = "The Link Server port for SSL connections")
  public Integer getPort() {
    // Boxed Integer that is null when the key is absent. Unboxing it to int then throws
    // NullPointerException.
    return port;
  }

  
  /**
   * The fully qualified domain name of the Link Server
   * @return fqdn
  **/
  @ApiModelProperty(value = "The fully qualified domain name of the Link Server")
  public String getFqdn() {
    return fqdn;
  }

  
  /**
   * The serialized client certificate to use when connecting to the server
   * @return clientCertificate
  **/
  @ApiModelProperty(required = true, value = "The serialized client certificate to use when connecting to the server")
  public String getClientCertificate() {
    return clientCertificate;
  }

  
  /**
   * The fingerprint of the server that should be expected when connecting
   * @return serverFingerprint
  **/
  @ApiModelProperty(required = true, value = "The fingerprint of the server that should be expected when connecting")
  public String getServerFingerprint() {
    return serverFingerprint;
  }

  
  /**
   * The public key of the server
   * @return serverPublicKey
  **/
  @ApiModelProperty(value = "The public key of the server")
  public String getServerPublicKey() {
    return serverPublicKey;
  }

  

  /**
   * Strict class check plus all seven fields. hashCode hashes the same seven, and the two lists
   * must stay in step.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LinkServerConnection linkServerConnection = (LinkServerConnection) o;
    return Objects.equals(this.linkServerId, linkServerConnection.linkServerId) &&
        Objects.equals(this.host, linkServerConnection.host) &&
        Objects.equals(this.port, linkServerConnection.port) &&
        Objects.equals(this.fqdn, linkServerConnection.fqdn) &&
        Objects.equals(this.clientCertificate, linkServerConnection.clientCertificate) &&
        Objects.equals(this.serverFingerprint, linkServerConnection.serverFingerprint) &&
        Objects.equals(this.serverPublicKey, linkServerConnection.serverPublicKey);
  }

  @Override
  public int hashCode() {
    return Objects.hash(linkServerId, host, port, fqdn, clientCertificate, serverFingerprint, serverPublicKey);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LinkServerConnection {\n");
    
    sb.append("    linkServerId: ").append(toIndentedString(linkServerId)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
    sb.append("    clientCertificate: ").append(toIndentedString(clientCertificate)).append("\n");
    sb.append("    serverFingerprint: ").append(toIndentedString(serverFingerprint)).append("\n");
    sb.append("    serverPublicKey: ").append(toIndentedString(serverPublicKey)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as "null". In a multi-line value, each line after the first is indented by four
    // spaces.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
