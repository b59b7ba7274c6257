/*
 * Models one notification attached to plan executions: whether it is enabled, how it is delivered,
 * which lifecycle points and outcomes fire it, and where it is sent. Every property is bound to a
 * snake_case JSON name for both Jackson and Gson. Each property has three accessors: a fluent
 * setter that returns the object for chaining, a getter, and a void setter, all reading and
 * writing the same field. List properties also get an add method that creates the list on first
 * use. equals, hashCode and toString all cover the same seventeen fields, so they must be edited
 * together whenever a field is added or removed.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonCreator;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonValue;
import com.fenverel.repackaged.com.google.gson.TypeAdapter;
import com.fenverel.repackaged.com.google.gson.annotations.JsonAdapter;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;
import com.fenverel.repackaged.com.google.gson.stream.JsonReader;
import com.fenverel.repackaged.com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Notification associated with Plan Execution lifecycle")
public class ExecutionNotification {
  @JsonProperty("id")
  @SerializedName("id")  private String id = null;

  @JsonProperty("created_time")
  @SerializedName("created_time")  private Long createdTime = null;

  @JsonProperty("created_by_id")
  @SerializedName("created_by_id")  private String createdById = null;

  @JsonProperty("last_updated_time")
  @SerializedName("last_updated_time")  private Long lastUpdatedTime = null;

  @JsonProperty("last_updated_by_id")
  @SerializedName("last_updated_by_id")  private String lastUpdatedById = null;

  @JsonProperty("workspace_id")
  @SerializedName("workspace_id")  private String workspaceId = null;

  /**
   * Unlike most fields, this one starts true rather than null. A newly constructed object counts
   * as enabled until it is changed, and it equals only objects whose enabled value is also true.
   */
  @JsonProperty("enabled")
  @SerializedName("enabled")  private Boolean enabled = true;

  @JsonAdapter(NotificationTypeEnum.Adapter.class)
  public enum NotificationTypeEnum {
    /**
     * The wire strings are lowercase, so the JSON carries "webhook" or "email" rather than the
     * constant names.
     */
    WEBHOOK("webhook"), EMAIL("email");

    private String value;

    NotificationTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and returns the first whose wire string equals text
     * exactly. The match is case-sensitive, so "webhook" yields WEBHOOK but "WEBHOOK" yields null.
     * A null or unknown text also yields null instead of throwing, which leaves notificationType
     * null after reading.
     */
    @JsonCreator
    public static NotificationTypeEnum fromValue(String text) {
      for (NotificationTypeEnum b : NotificationTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<NotificationTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final NotificationTypeEnum enumeration) throws IOException {
        // Writes the lowercase wire string, such as "email" for EMAIL, not the constant name.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public NotificationTypeEnum read(final JsonReader jsonReader) throws IOException {
        // An unrecognized string read here becomes a null field through fromValue rather than an
        // error.
        String value = jsonReader.nextString();
        return NotificationTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Starts null. Nothing in this class ties the chosen type to whether targetUrl or targetEmail is
   * set.
   */
  @JsonProperty("notification_type")
  @SerializedName("notification_type")  private NotificationTypeEnum notificationType = null;

  @JsonProperty("lifecycle_triggers")
  @SerializedName("lifecycle_triggers")  private List<String> lifecycleTriggers = null;

  @JsonProperty("execution_outcome_triggers")
  @SerializedName("execution_outcome_triggers")  private List<String> executionOutcomeTriggers = null;

  /**
   * Starts false, unlike the other nullable flags, so a newly constructed object reports an
   * explicit false here.
   */
  @JsonProperty("execution_contingent")
  @SerializedName("execution_contingent")  private Boolean executionContingent = false;

  /**
   * Starts true, so a newly constructed object reports strict TLS until it is set otherwise.
   */
  @JsonProperty("strict_tls")
  @SerializedName("strict_tls")  private Boolean strictTls = true;

  @JsonProperty("name")
  @SerializedName("name")  private String name = null;

  @JsonProperty("target_url")
  @SerializedName("target_url")  private String targetUrl = null;

  @JsonProperty("target_email")
  @SerializedName("target_email")  private String targetEmail = null;

  @JsonProperty("plan_ids")
  @SerializedName("plan_ids")  private List<String> planIds = null;

  @JsonProperty("tags")
  @SerializedName("tags")  private List<Tag> tags = null;


  /**
   * Fluent setter that returns this, allowing chains such as new
   * ExecutionNotification().name("n").enabled(false). It writes the same field as setId.
   */
  public ExecutionNotification id(String id) {
    this.id = id;
    return this;
  }


   /**
   * Unique identifier
   * @return id
  **/
  @ApiModelProperty("Unique identifier")
  public String getId() {
    return id;
  }

  /**
   * Void form of the same assignment, for frameworks and callers that expect bean-style setters.
   */
  public void setId(String id) {
    this.id = id;
  }


  public ExecutionNotification createdTime(Long createdTime) {
    this.createdTime = createdTime;
    return this;
  }


   /**
   * Creation time, epoch milliseconds GMT
   * @return createdTime
  **/
  @ApiModelProperty("Creation time, epoch milliseconds GMT")
  public Long getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(Long createdTime) {
    this.createdTime = createdTime;
  }


  public ExecutionNotification createdById(String createdById) {
    this.createdById = createdById;
    return this;
  }


   /**
   * Creation User identifier
   * @return createdById
  **/
  @ApiModelProperty("Creation User identifier")
  public String getCreatedById() {
    return createdById;
  }

  public void setCreatedById(String createdById) {
    this.createdById = createdById;
  }


  public ExecutionNotification lastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
    return this;
  }


   /**
   * Last update time, epoch milliseconds GMT
   * @return lastUpdatedTime
  **/
  @ApiModelProperty("Last update time, epoch milliseconds GMT")
  public Long getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  public void setLastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
  }


  public ExecutionNotification lastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
    return this;
  }


   /**
   * Last updated User identifier
   * @return lastUpdatedById
  **/
  @ApiModelProperty("Last updated User identifier")
  public String getLastUpdatedById() {
    return lastUpdatedById;
  }

  public void setLastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
  }


  public ExecutionNotification workspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
    return this;
  }


   /**
   * Associated Organization identifier
   * @return workspaceId
  **/
  @ApiModelProperty("Associated Organization identifier")
  public String getWorkspaceId() {
    return workspaceId;
  }

  public void setWorkspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
  }


  public ExecutionNotification enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }


   /**
   * Enabled state, true to use Notification on Plan Execution
   * @return enabled
  **/
  @ApiModelProperty("Enabled state, true to use Notification on Plan Execution")
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }


  public ExecutionNotification notificationType(NotificationTypeEnum notificationType) {
    this.notificationType = notificationType;
    return this;
  }


   /**
   * Notification type
   * @return notificationType
  **/
  @ApiModelProperty("Notification type")
  public NotificationTypeEnum getNotificationType() {
    return notificationType;
  }

  public void setNotificationType(NotificationTypeEnum notificationType) {
    this.notificationType = notificationType;
  }


  /**
   * Stores the caller's list reference as given, not a copy. A later addLifecycleTriggersItem
   * appends to that same list, so passing an unmodifiable list makes that append throw
   * UnsupportedOperationException.
   */
  public ExecutionNotification lifecycleTriggers(List<String> lifecycleTriggers) {
    this.lifecycleTriggers = lifecycleTriggers;
    return this;
  }

  /**
   * Creates an ArrayList when the field is null so the first append works. For example, on a new
   * object addLifecycleTriggersItem("pre_execution") leaves a one-element list. Duplicates are
   * appended without any check.
   */
  public ExecutionNotification addLifecycleTriggersItem(String lifecycleTriggersItem) {
    if (this.lifecycleTriggers == null) {
      this.lifecycleTriggers = new ArrayList<String>();
    }
    this.lifecycleTriggers.add(lifecycleTriggersItem);
    return this;
  }


   /**
   * Triggering events in Plan Execution lifecycle [pre_execution, post_execution]
   * @return lifecycleTriggers
  **/
  @ApiModelProperty("Triggering events in Plan Execution lifecycle [pre_execution, post_execution]")
  public List<String> getLifecycleTriggers() {
    // Returns the internal list itself, so changes made through it alter this object and its
    // equals and hashCode results.
    return lifecycleTriggers;
  }

  public void setLifecycleTriggers(List<String> lifecycleTriggers) {
    this.lifecycleTriggers = lifecycleTriggers;
  }


  public ExecutionNotification executionOutcomeTriggers(List<String> executionOutcomeTriggers) {
    this.executionOutcomeTriggers = executionOutcomeTriggers;
    return this;
  }

  /**
   * Same lazy-create-then-append rule as addLifecycleTriggersItem, applied to the outcome trigger
   * list.
   */
  public ExecutionNotification addExecutionOutcomeTriggersItem(String executionOutcomeTriggersItem) {
    if (this.executionOutcomeTriggers == null) {
      this.executionOutcomeTriggers = new ArrayList<String>();
    }
    this.executionOutcomeTriggers.add(executionOutcomeTriggersItem);
    return this;
  }


   /**
   * Triggering Plan Execution outcomes [on_success, on_failure]
   * @return executionOutcomeTriggers
  **/
  @ApiModelProperty("Triggering Plan Execution outcomes [on_success, on_failure]")
  public List<String> getExecutionOutcomeTriggers() {
    return executionOutcomeTriggers;
  }

  public void setExecutionOutcomeTriggers(List<String> executionOutcomeTriggers) {
    this.executionOutcomeTriggers = executionOutcomeTriggers;
  }


  public ExecutionNotification executionContingent(Boolean executionContingent) {
    this.executionContingent = executionContingent;
    return this;
  }


   /**
   * If true, Plan Execution continues if notification successful (only for pre_execution)
   * @return executionContingent
  **/
  @ApiModelProperty("If true, Plan Execution continues if notification successful (only for pre_execution)")
  public Boolean isExecutionContingent() {
    return executionContingent;
  }

  public void setExecutionContingent(Boolean executionContingent) {
    this.executionContingent = executionContingent;
  }


  public ExecutionNotification strictTls(Boolean strictTls) {
    this.strictTls = strictTls;
    return this;
  }


   /**
   * If true, require strict validation of all TLS connections
   * @return strictTls
  **/
  @ApiModelProperty("If true, require strict validation of all TLS connections")
  public Boolean isStrictTls() {
    return strictTls;
  }

  public void setStrictTls(Boolean strictTls) {
    this.strictTls = strictTls;
  }


  public ExecutionNotification name(String name) {
    this.name = name;
    return this;
  }


   /**
   * Display name
   * @return name
  **/
  @ApiModelProperty("Display name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  public ExecutionNotification targetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
    return this;
  }


   /**
   * Endpoint URL to receive POST payload, starting with protocol (e.g. https://)
   * @return targetUrl
  **/
  @ApiModelProperty("Endpoint URL to receive POST payload, starting with protocol (e.g. https://)")
  public String getTargetUrl() {
    return targetUrl;
  }

  public void setTargetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
  }


  public ExecutionNotification targetEmail(String targetEmail) {
    this.targetEmail = targetEmail;
    return this;
  }


   /**
   * Email address to receive execution notification
   * @return targetEmail
  **/
  @ApiModelProperty("Email address to receive execution notification")
  public String getTargetEmail() {
    return targetEmail;
  }

  public void setTargetEmail(String targetEmail) {
    this.targetEmail = targetEmail;
  }


  public ExecutionNotification planIds(List<String> planIds) {
    this.planIds = planIds;
    return this;
  }

  /**
   * Creates the plan ID list on first use, then appends. Repeated IDs are kept, so adding "p1"
   * twice gives a list of size 2.
   */
  public ExecutionNotification addPlanIdsItem(String planIdsItem) {
    if (this.planIds == null) {
      this.planIds = new ArrayList<String>();
    }
    this.planIds.add(planIdsItem);
    return this;
  }


   /**
   * Plans associated with Notification, if empty, applies to all Workspace Plans
   * @return planIds
  **/
  @ApiModelProperty("Plans associated with Notification, if empty, applies to all Workspace Plans")
  public List<String> getPlanIds() {
    // A null list and an empty list are distinct values here. equals treats them as different even
    // though both hold no IDs.
    return planIds;
  }

  public void setPlanIds(List<String> planIds) {
    this.planIds = planIds;
  }


  public ExecutionNotification tags(List<Tag> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Same lazy creation as the other add methods. The Tag is appended as given.
   */
  public ExecutionNotification addTagsItem(Tag tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<Tag>();
    }
    this.tags.add(tagsItem);
    return this;
  }


   /**
   * Free text tags associated with entity
   * @return tags
  **/
  @ApiModelProperty("Free text tags associated with entity")
  public List<Tag> getTags() {
    return tags;
  }

  public void setTags(List<Tag> tags) {
    this.tags = tags;
  }



  /**
   * Compares all seventeen fields with Objects.equals, so two nulls match. Lists compare element
   * by element in order, so ["a","b"] does not equal ["b","a"], and a null list does not equal an
   * empty one. The getClass check means a subclass instance never equals a plain
   * ExecutionNotification.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExecutionNotification executionNotification = (ExecutionNotification) o;
    return Objects.equals(this.id, executionNotification.id) &&
        Objects.equals(this.createdTime, executionNotification.createdTime) &&
        Objects.equals(this.createdById, executionNotification.createdById) &&
        Objects.equals(this.lastUpdatedTime, executionNotification.lastUpdatedTime) &&
        Objects.equals(this.lastUpdatedById, executionNotification.lastUpdatedById) &&
        Objects.equals(this.workspaceId, executionNotification.workspaceId) &&
        Objects.equals(this.enabled, executionNotification.enabled) &&
        Objects.equals(this.notificationType, executionNotification.notificationType) &&
        Objects.equals(this.lifecycleTriggers, executionNotification.lifecycleTriggers) &&
        Objects.equals(this.executionOutcomeTriggers, executionNotification.executionOutcomeTriggers) &&
        Objects.equals(this.executionContingent, executionNotification.executionContingent) &&
        Objects.equals(this.strictTls, executionNotification.strictTls) &&
        Objects.equals(this.name, executionNotification.name) &&
        Objects.equals(this.targetUrl, executionNotification.targetUrl) &&
        Objects.equals(this.targetEmail, executionNotification.targetEmail) &&
        Objects.equals(this.planIds, executionNotification.planIds) &&
        Objects.equals(this.tags, executionNotification.tags);
  }

  /**
   * Hashes the same seventeen fields that equals compares, which keeps equal objects at equal hash
   * codes. Changing any field, or any list element, after the object is stored in a hash-based
   * collection changes its hash, and the collection may no longer find it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, createdTime, createdById, lastUpdatedTime, lastUpdatedById, workspaceId, enabled, notificationType, lifecycleTriggers, executionOutcomeTriggers, executionContingent, strictTls, name, targetUrl, targetEmail, planIds, tags);
  }

  /**
   * Prints every field on its own line, using the JSON-independent Java field names. Multi-line
   * values such as the tag list are passed through toIndentedString so their inner lines stay
   * indented under the field.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExecutionNotification {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    createdById: ").append(toIndentedString(createdById)).append("\n");
    sb.append("    lastUpdatedTime: ").append(toIndentedString(lastUpdatedTime)).append("\n");
    sb.append("    lastUpdatedById: ").append(toIndentedString(lastUpdatedById)).append("\n");
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    // The enum prints through its toString, so this shows the lowercase wire string, such as
    // "webhook", not the constant name.
    sb.append("    notificationType: ").append(toIndentedString(notificationType)).append("\n");
    sb.append("    lifecycleTriggers: ").append(toIndentedString(lifecycleTriggers)).append("\n");
    sb.append("    executionOutcomeTriggers: ").append(toIndentedString(executionOutcomeTriggers)).append("\n");
    sb.append("    executionContingent: ").append(toIndentedString(executionContingent)).append("\n");
    sb.append("    strictTls: ").append(toIndentedString(strictTls)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    targetUrl: ").append(toIndentedString(targetUrl)).append("\n");
    sb.append("    targetEmail: ").append(toIndentedString(targetEmail)).append("\n");
    sb.append("    planIds: ").append(toIndentedString(planIds)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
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
    // For example, a value whose text is "x\ny" is appended as "x\n    y", so its second line
    // lines up with the field labels. A null value prints as the literal text null.
    return o.toString().replace("\n", "\n    ");
  }


}
