package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ApiKey
 *
 * Only the property this client reads is declared (the API schema is not in this tree); JSON
 * readers skip the other members of an answer.
 */
public class ApiKey {
  @JsonProperty("organization_id")
  @SerializedName("organization_id")
  private String organizationId = null;

  public ApiKey organizationId(String organizationId) {
    this.organizationId = organizationId;
    return this;
  }

   /**
   * The ID of the organization that this API key belongs to
   * @return organizationId
  **/
  @ApiModelProperty("The ID of the organization that this API key belongs to")
  public String getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiKey apiKey = (ApiKey) o;
    return Objects.equals(this.organizationId, apiKey.organizationId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(organizationId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiKey {\n");
    
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
