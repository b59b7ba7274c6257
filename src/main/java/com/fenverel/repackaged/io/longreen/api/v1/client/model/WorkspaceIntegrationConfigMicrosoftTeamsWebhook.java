/*
 * Holds the settings for posting messages to a Microsoft Teams incoming webhook: the target URL
 * and whether the posted cards include actions. It is a plain data object mapped to snake_case
 * JSON keys by Jackson and Gson. Its chained and plain setters store values unchecked, and equals,
 * hashCode and toString cover both fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Configurations for a Microsoft Teams Webhook
 */
@ApiModel(description = "Configurations for a Microsoft Teams Webhook")
public class WorkspaceIntegrationConfigMicrosoftTeamsWebhook {
  /**
   * No default; it is marked required in the API metadata, but the class stores whatever it is
   * given, null included, and does not check that it is a URL.
   */
  @JsonProperty("webhook_url")
  @SerializedName("webhook_url")
  private String webhookUrl = null;

  /**
   * Boxed Boolean with no default, so null, meaning unset, stays distinct from false.
   */
  @JsonProperty("card_actions_enabled")
  @SerializedName("card_actions_enabled")
  private Boolean cardActionsEnabled = null;

  /**
   * Assigns and returns this, so the URL and flag can be set in one chained expression.
   */
  public WorkspaceIntegrationConfigMicrosoftTeamsWebhook webhookUrl(String webhookUrl) {
    this.webhookUrl = webhookUrl;
    return this;
  }

   /**
   * The webhook url to publish messages to
   * @return webhookUrl
  **/
  @ApiModelProperty(required = true, value = "The webhook url to publish messages to")
  public String getWebhookUrl() {
    return webhookUrl;
  }

  public void setWebhookUrl(String webhookUrl) {
    this.webhookUrl = webhookUrl;
  }

  public WorkspaceIntegrationConfigMicrosoftTeamsWebhook cardActionsEnabled(Boolean cardActionsEnabled) {
    this.cardActionsEnabled = cardActionsEnabled;
    return this;
  }

   /**
   * Indicates if actions (like re-run plan) should be part of the published cards
   * @return cardActionsEnabled
  **/
  @ApiModelProperty(value = "Indicates if actions (like re-run plan) should be part of the published cards")
  public Boolean isCardActionsEnabled() {
    return cardActionsEnabled;
  }

  public void setCardActionsEnabled(Boolean cardActionsEnabled) {
    this.cardActionsEnabled = cardActionsEnabled;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkspaceIntegrationConfigMicrosoftTeamsWebhook workspaceIntegrationConfigMicrosoftTeamsWebhook = (WorkspaceIntegrationConfigMicrosoftTeamsWebhook) o;
    // Two instances are equal only when the URL strings match exactly and the flags match, with
    // null equal only to null.
    return Objects.equals(this.webhookUrl, workspaceIntegrationConfigMicrosoftTeamsWebhook.webhookUrl) &&
        Objects.equals(this.cardActionsEnabled, workspaceIntegrationConfigMicrosoftTeamsWebhook.cardActionsEnabled);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, keeping equal objects' hashes equal.
    return Objects.hash(webhookUrl, cardActionsEnabled);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkspaceIntegrationConfigMicrosoftTeamsWebhook {\n");
    
    sb.append("    webhookUrl: ").append(toIndentedString(webhookUrl)).append("\n");
    sb.append("    cardActionsEnabled: ").append(toIndentedString(cardActionsEnabled)).append("\n");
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
    // Shifts every line after the first right by four spaces, so "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
