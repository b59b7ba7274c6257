/*
 * Represents the event sent once every webhook for a plan run's current lifecycle status has
 * finished: a list of per-webhook statuses plus the status string the plan run should move to.
 * Both fields start as null and map to snake_case JSON names for Jackson and Gson alike. The list
 * can be set whole or grown one item at a time, and the item adder creates the list on first use,
 * so a caller can start from an empty object. equals, hashCode and toString all go through both
 * fields.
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
 * Event indicating that all webhooks associated with a plan run&#39;s current lifecycle status have completed
 */
@ApiModel(description = "Event indicating that all webhooks associated with a plan run's current lifecycle status have completed")


public class PlanRunWebhookCompletionEvent {

  /**
   * Null until set or until the first addWebhookStatusesItem call, so a missing list and an empty
   * list are different states.
   */
  @JsonProperty("webhook_statuses")
  @SerializedName("webhook_statuses")
  private List<PlanRunWebhookStatus> webhookStatuses = null;

  @JsonProperty("plan_run_status")
  @SerializedName("plan_run_status")
  private String planRunStatus = null;

  /**
   * Stores the given list itself rather than a copy, so later changes the caller makes to that
   * list show through here, and addWebhookStatusesItem appends into it.
   */
  public PlanRunWebhookCompletionEvent webhookStatuses(List<PlanRunWebhookStatus> webhookStatuses) {
    this.webhookStatuses = webhookStatuses;
    return this;
  }

  /**
   * Creates an ArrayList on the first call when the field is null, then appends; e.g. two calls on
   * a fresh event give a list of size 2 in call order.
   */
  public PlanRunWebhookCompletionEvent addWebhookStatusesItem(PlanRunWebhookStatus webhookStatusesItem) {
    if (this.webhookStatuses == null) {
      this.webhookStatuses = new ArrayList<>();
    }
    // Appends without any check, so null items and duplicates are kept as given.
    this.webhookStatuses.add(webhookStatusesItem);
    return this;
  }

  /**
   * array of webhook statuses associated with this event
   * @return webhookStatuses
   **/
  @ApiModelProperty(value = "array of webhook statuses associated with this event")
  public List<PlanRunWebhookStatus> getWebhookStatuses() {
    return webhookStatuses;
  }

  public void setWebhookStatuses(List<PlanRunWebhookStatus> webhookStatuses) {
    this.webhookStatuses = webhookStatuses;
  }

  /**
   * Stored as free text with no check against the plan run status values.
   */
  public PlanRunWebhookCompletionEvent planRunStatus(String planRunStatus) {
    this.planRunStatus = planRunStatus;
    return this;
  }

  /**
   * the status the plan should have after the web hooks complete (required for post-execution hooks); see PlanRun.status
   * @return planRunStatus
   **/
  @ApiModelProperty(value = "the status the plan should have after the web hooks complete (required for post-execution hooks); see PlanRun.status")
  public String getPlanRunStatus() {
    return planRunStatus;
  }

  public void setPlanRunStatus(String planRunStatus) {
    this.planRunStatus = planRunStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Uses getClass rather than instanceof, so a subclass instance never counts as equal to a
      // plain event.
      return false;
    }
    PlanRunWebhookCompletionEvent planRunWebhookCompletionEvent = (PlanRunWebhookCompletionEvent) o;
    // The lists are compared with List.equals, so the same statuses in a different order make two
    // events unequal, and a null list never equals an empty one.
    return Objects.equals(this.webhookStatuses, planRunWebhookCompletionEvent.webhookStatuses) &&
        Objects.equals(this.planRunStatus, planRunWebhookCompletionEvent.planRunStatus);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, so equal events always hash alike.
    return Objects.hash(webhookStatuses, planRunStatus);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlanRunWebhookCompletionEvent {\n");
    
    // The list prints through its own toString, e.g. [a, b], with any line breaks in its items
    // indented under this label.
    sb.append("    webhookStatuses: ").append(toIndentedString(webhookStatuses)).append("\n");
    sb.append("    planRunStatus: ").append(toIndentedString(planRunStatus)).append("\n");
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
    // Indents every line after the first by four spaces, so nested multi-line values line up one
    // level inside this object.
    return o.toString().replace("\n", "\n    ");
  }

}
