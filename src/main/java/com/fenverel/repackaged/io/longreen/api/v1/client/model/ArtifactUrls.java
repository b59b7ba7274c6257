/*
 * Carries a pair of signed URLs, one for downloading and one for uploading an artifact, as a
 * mutable JSON data object whose keys match under both Jackson and Gson annotations. Both fields
 * start null and are set by chaining the fluent methods or by the bean setters, with no checks on
 * either value. equals, hashCode and toString each use both fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Signed artifact urls for uploading and downloading
 */
@ApiModel(description = "Signed artifact urls for uploading and downloading")

public class ArtifactUrls {
  /**
   * Null until set; the URL is kept as an opaque string and is never parsed or checked here.
   */
  @JsonProperty("signed_download_url")
  @SerializedName("signed_download_url")
  private String signedDownloadUrl = null;

  @JsonProperty("signed_upload_url")
  @SerializedName("signed_upload_url")
  private String signedUploadUrl = null;

  /**
   * Returns this so the two URLs can be set in one chained expression.
   */
  public ArtifactUrls signedDownloadUrl(String signedDownloadUrl) {
    this.signedDownloadUrl = signedDownloadUrl;
    return this;
  }

   /**
   * signed url to download the artifact
   * @return signedDownloadUrl
  **/
  @ApiModelProperty("signed url to download the artifact")
  public String getSignedDownloadUrl() {
    return signedDownloadUrl;
  }

  public void setSignedDownloadUrl(String signedDownloadUrl) {
    this.signedDownloadUrl = signedDownloadUrl;
  }

  public ArtifactUrls signedUploadUrl(String signedUploadUrl) {
    this.signedUploadUrl = signedUploadUrl;
    return this;
  }

   /**
   * signed url to upload the artifact
   * @return signedUploadUrl
  **/
  @ApiModelProperty("signed url to upload the artifact")
  public String getSignedUploadUrl() {
    return signedUploadUrl;
  }

  public void setSignedUploadUrl(String signedUploadUrl) {
    this.signedUploadUrl = signedUploadUrl;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ArtifactUrls artifactUrls = (ArtifactUrls) o;
    // Equal only when both URLs match, with two nulls counting as a match; the getClass check
    // above makes a subclass instance unequal to a plain instance.
    return Objects.equals(this.signedDownloadUrl, artifactUrls.signedDownloadUrl) &&
        Objects.equals(this.signedUploadUrl, artifactUrls.signedUploadUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(signedDownloadUrl, signedUploadUrl);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ArtifactUrls {\n");
    
    sb.append("    signedDownloadUrl: ").append(toIndentedString(signedDownloadUrl)).append("\n");
    sb.append("    signedUploadUrl: ").append(toIndentedString(signedUploadUrl)).append("\n");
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
    // Adds the same four-space indent after each line break, so a multi-line value stays aligned
    // under its label in the dump.
    return o.toString().replace("\n", "\n    ");
  }


}
