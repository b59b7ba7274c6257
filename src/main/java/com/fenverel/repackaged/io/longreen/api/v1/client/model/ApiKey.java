package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * ApiKey
 *
 * Only the property this client reads is declared (the API schema is not in this tree); JSON
 * readers skip the other members of an answer.
 */
public class ApiKey {
  /**
   * Both annotations must name the same key so that Jackson and Gson read it alike.
   */
  @JsonProperty("organization_id")
  @SerializedName("organization_id")
  private String organizationId = null;

   /**
   * The ID of the organization that this API key belongs to
   * @return organizationId
  **/
  @ApiModelProperty("The ID of the organization that this API key belongs to")
  public String getOrganizationId() {
    return organizationId;
  }
}
