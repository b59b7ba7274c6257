/*
 * Holds four string settings for an identity provider, the issuer URI, login URL, X.509
 * certificate text and XML metadata, each bound to one snake_case JSON name for both Jackson and
 * Gson. Fields start null and are filled by chaining the fluent methods or through plain setters,
 * with no value checked, parsed or decoded here. equals, hashCode and toString each use all four
 * fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Identity provider details
 */
@ApiModel(description = "Identity provider details")

public class IdentityProviderSpec {
  @JsonProperty("issuer_uri")
  @SerializedName("issuer_uri")
  private String issuerUri = null;

  @JsonProperty("login_url")
  @SerializedName("login_url")
  private String loginUrl = null;

  /**
   * Kept as an opaque string; nothing here parses the certificate.
   */
  @JsonProperty("x509cert")
  @SerializedName("x509cert")
  private String x509cert = null;

  /**
   * Stored as received; the Base-64 text the getter describes is not decoded here.
   */
  @JsonProperty("xml_metadata")
  @SerializedName("xml_metadata")
  private String xmlMetadata = null;

  /**
   * Returns this so all four fields can be set in one chain, e.g. new
   * IdentityProviderSpec().issuerUri(a).loginUrl(b).
   */
  public IdentityProviderSpec issuerUri(String issuerUri) {
    this.issuerUri = issuerUri;
    return this;
  }

   /**
   * The uri identifying the issuer
   * @return issuerUri
  **/
  @ApiModelProperty(value = "The uri identifying the issuer")
  public String getIssuerUri() {
    return issuerUri;
  }

  public void setIssuerUri(String issuerUri) {
    this.issuerUri = issuerUri;
  }

  public IdentityProviderSpec loginUrl(String loginUrl) {
    this.loginUrl = loginUrl;
    return this;
  }

   /**
   * the uri to login to use to login to the identity provider
   * @return loginUrl
  **/
  @ApiModelProperty(value = "the uri to login to use to login to the identity provider")
  public String getLoginUrl() {
    return loginUrl;
  }

  public void setLoginUrl(String loginUrl) {
    this.loginUrl = loginUrl;
  }

  public IdentityProviderSpec x509cert(String x509cert) {
    this.x509cert = x509cert;
    return this;
  }

   /**
   * The x509 cert for the connection
   * @return x509cert
  **/
  @ApiModelProperty(value = "The x509 cert for the connection")
  public String getX509cert() {
    return x509cert;
  }

  public void setX509cert(String x509cert) {
    this.x509cert = x509cert;
  }

  public IdentityProviderSpec xmlMetadata(String xmlMetadata) {
    this.xmlMetadata = xmlMetadata;
    return this;
  }

   /**
   * Base-64 encoded XML Metadata
   * @return xmlMetadata
  **/
  @ApiModelProperty(value = "Base-64 encoded XML Metadata")
  public String getXmlMetadata() {
    return xmlMetadata;
  }

  public void setXmlMetadata(String xmlMetadata) {
    this.xmlMetadata = xmlMetadata;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so subclass instances never compare equal; the four fields are then
    // compared with Objects.equals, with null matching null.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IdentityProviderSpec identityProviderSpec = (IdentityProviderSpec) o;
    return Objects.equals(this.issuerUri, identityProviderSpec.issuerUri) &&
        Objects.equals(this.loginUrl, identityProviderSpec.loginUrl) &&
        Objects.equals(this.x509cert, identityProviderSpec.x509cert) &&
        Objects.equals(this.xmlMetadata, identityProviderSpec.xmlMetadata);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal specs hash alike.
    return Objects.hash(issuerUri, loginUrl, x509cert, xmlMetadata);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IdentityProviderSpec {\n");
    
    sb.append("    issuerUri: ").append(toIndentedString(issuerUri)).append("\n");
    sb.append("    loginUrl: ").append(toIndentedString(loginUrl)).append("\n");
    sb.append("    x509cert: ").append(toIndentedString(x509cert)).append("\n");
    sb.append("    xmlMetadata: ").append(toIndentedString(xmlMetadata)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A missing value prints as the text null.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces; a single-line value such as a URI comes
    // back unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
