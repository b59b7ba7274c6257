/*
 * Holds one activity log entry as a mutable data object that is mapped to and from JSON. Both
 * Jackson (@JsonProperty) and Gson (@SerializedName) annotations bind each camelCase field to the
 * same snake_case key. Every field is a nullable String or Long that starts as null. Each field
 * can be filled either through a fluent method that returns this, so calls can be chained, or
 * through a plain bean setter, and it is read back through a getter. equals, hashCode and toString
 * all cover the same eighteen fields, and toString relies on toIndentedString to nest multi-line
 * values under their labels.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Single entry for the activity log
 */
@ApiModel(description = "Single entry for the activity log")

public class ActivityLogEntry {
    /**
     * Each field carries two annotations naming the same key, so Jackson and Gson read and write
     * identical JSON; renaming a key means changing both annotations, or the two libraries will
     * disagree on the wire format.
     */
    @JsonProperty("id")
    @SerializedName("id")
    private String id = null;

    /**
     * The JSON key is snake_case while the field is camelCase, so "workspace_id" in a payload
     * lands here only because of these annotations, not because of the field name.
     */
    @JsonProperty("workspace_id")
    @SerializedName("workspace_id")
    private String workspaceId = null;

    @JsonProperty("entity_id")
    @SerializedName("entity_id")
    private String entityId = null;

    /**
     * Paired with entityId: this field carries the value from before the action and entityId the
     * value after it, and the same before/after pairing holds for the name, JSON and
     * version-number fields below.
     */
    @JsonProperty("entity_previous_id")
    @SerializedName("entity_previous_id")
    private String entityPreviousId = null;

    /**
     * The invariant id and the canonical id are separate fields with separate keys; nothing in
     * this class relates or derives one from the other.
     */
    @JsonProperty("entity_invariant_id")
    @SerializedName("entity_invariant_id")
    private String entityInvariantId = null;

    @JsonProperty("entity_canonical_id")
    @SerializedName("entity_canonical_id")
    private String entityCanonicalId = null;

    @JsonProperty("entity_name")
    @SerializedName("entity_name")
    private String entityName = null;

    @JsonProperty("entity_previous_name")
    @SerializedName("entity_previous_name")
    private String entityPreviousName = null;

    @JsonProperty("entity_type")
    @SerializedName("entity_type")
    private String entityType = null;

    @JsonProperty("actor_id")
    @SerializedName("actor_id")
    private String actorId = null;

    /**
     * Action type and subtype are free-form strings: no value set is enforced here, so any text
     * from the payload is kept as is.
     */
    @JsonProperty("action_type")
    @SerializedName("action_type")
    private String actionType = null;

    @JsonProperty("action_subtype")
    @SerializedName("action_subtype")
    private String actionSubtype = null;

    /**
     * Declared as a boxed Long rather than a long, so a timestamp absent from the JSON stays null
     * instead of becoming 0; callers must check for null before unboxing.
     */
    @JsonProperty("action_timestamp")
    @SerializedName("action_timestamp")
    private Long actionTimestamp = null;

    @JsonProperty("created_time")
    @SerializedName("created_time")
    private Long createdTime = null;

    /**
     * The entity state is kept as raw JSON text, not parsed, so equals compares it character by
     * character: the same JSON with different spacing or key order makes two entries unequal.
     */
    @JsonProperty("entity_json")
    @SerializedName("entity_json")
    private String entityJson = null;

    @JsonProperty("entity_previous_json")
    @SerializedName("entity_previous_json")
    private String entityPreviousJson = null;

    /**
     * Boxed like the timestamps, so a missing version number stays null; no ordering between this
     * and the previous version number is checked.
     */
    @JsonProperty("entity_version_number")
    @SerializedName("entity_version_number")
    private Long entityVersionNumber = null;

    @JsonProperty("entity_previous_version_number")
    @SerializedName("entity_previous_version_number")
    private Long entityPreviousVersionNumber = null;

    /**
     * Fluent setter that assigns and returns this, allowing a chain such as new
     * ActivityLogEntry().id("a").workspaceId("w") to build an entry in one expression; the other
     * fluent methods below follow the same pattern.
     */
    public ActivityLogEntry id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of the activity log entry
     *
     * @return id
     **/
    @ApiModelProperty(value = "The id of the activity log entry")
    public String getId() {
        // Returns the stored reference directly, so it is null until set by a setter, a fluent
        // method or deserialization.
        return id;
    }

    /**
     * Void bean-style setter, offered alongside the fluent method for tools that expect standard
     * setX signatures; both write the same field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public ActivityLogEntry workspaceId(String workspaceId) {
        this.workspaceId = workspaceId;
        return this;
    }

    /**
     * The workspace id associated with the entry
     *
     * @return workspaceId
     **/
    @ApiModelProperty(value = "The workspace id associated with the entry")
    public String getWorkspaceId() {
        return workspaceId;
    }

    public void setWorkspaceId(String workspaceId) {
        this.workspaceId = workspaceId;
    }

    public ActivityLogEntry entityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    /**
     * The entity id associated with the entry after the action
     *
     * @return entityId
     **/
    @ApiModelProperty(value = "The entity id associated with the entry after the action")
    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public ActivityLogEntry entityPreviousId(String entityPreviousId) {
        this.entityPreviousId = entityPreviousId;
        return this;
    }

    /**
     * The entity id associated with the entry before the action
     *
     * @return entityPreviousId
     **/
    @ApiModelProperty(value = "The entity id associated with the entry before the action")
    public String getEntityPreviousId() {
        return entityPreviousId;
    }

    public void setEntityPreviousId(String entityPreviousId) {
        this.entityPreviousId = entityPreviousId;
    }

    public ActivityLogEntry entityInvariantId(String entityInvariantId) {
        this.entityInvariantId = entityInvariantId;
        return this;
    }

    /**
     * The invariant id of the entity
     *
     * @return entityInvariantId
     **/
    @ApiModelProperty(value = "The invariant id of the entity")
    public String getEntityInvariantId() {
        return entityInvariantId;
    }

    public void setEntityInvariantId(String entityInvariantId) {
        this.entityInvariantId = entityInvariantId;
    }

    public ActivityLogEntry entityCanonicalId(String entityCanonicalId) {
        this.entityCanonicalId = entityCanonicalId;
        return this;
    }

    /**
     * The id that matches all entities that are of the same origin
     *
     * @return entityCanonicalId
     **/
    @ApiModelProperty(value = "The id that matches all entities that are of the same origin")
    public String getEntityCanonicalId() {
        return entityCanonicalId;
    }

    public void setEntityCanonicalId(String entityCanonicalId) {
        this.entityCanonicalId = entityCanonicalId;
    }

    public ActivityLogEntry entityName(String entityName) {
        this.entityName = entityName;
        return this;
    }

    /**
     * The name of the entity immediately after the action
     *
     * @return entityName
     **/
    @ApiModelProperty(value = "The name of the entity immediately after the action")
    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public ActivityLogEntry entityPreviousName(String entityPreviousName) {
        this.entityPreviousName = entityPreviousName;
        return this;
    }

    /**
     * The name of the entity immediately before the action
     *
     * @return entityPreviousName
     **/
    @ApiModelProperty(value = "The name of the entity immediately before the action")
    public String getEntityPreviousName() {
        return entityPreviousName;
    }

    public void setEntityPreviousName(String entityPreviousName) {
        this.entityPreviousName = entityPreviousName;
    }

    public ActivityLogEntry entityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    /**
     * The type of entity
     *
     * @return entityType
     **/
    @ApiModelProperty(value = "The type of entity")
    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public ActivityLogEntry actorId(String actorId) {
        this.actorId = actorId;
        return this;
    }

    /**
     * The id for the user performing the action
     *
     * @return actorId
     **/
    @ApiModelProperty(value = "The id for the user performing the action")
    public String getActorId() {
        return actorId;
    }

    public void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public ActivityLogEntry actionType(String actionType) {
        this.actionType = actionType;
        return this;
    }

    /**
     * The action type taken on the entity (ApiWriteType)
     *
     * @return actionType
     **/
    @ApiModelProperty(value = "The action type taken on the entity (ApiWriteType)")
    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public ActivityLogEntry actionSubtype(String actionSubtype) {
        this.actionSubtype = actionSubtype;
        return this;
    }

    /**
     * The subtype of the action taken on the entity
     *
     * @return actionSubtype
     **/
    @ApiModelProperty(value = "The subtype of the action taken on the entity")
    public String getActionSubtype() {
        return actionSubtype;
    }

    public void setActionSubtype(String actionSubtype) {
        this.actionSubtype = actionSubtype;
    }

    /**
     * Accepts null, which resets the field to its unset state; the same applies to every fluent
     * method and setter here.
     */
    public ActivityLogEntry actionTimestamp(Long actionTimestamp) {
        this.actionTimestamp = actionTimestamp;
        return this;
    }

    /**
     * The time of the action
     *
     * @return actionTimestamp
     **/
    @ApiModelProperty(value = "The time of the action")
    public Long getActionTimestamp() {
        return actionTimestamp;
    }

    public void setActionTimestamp(Long actionTimestamp) {
        this.actionTimestamp = actionTimestamp;
    }

    public ActivityLogEntry createdTime(Long createdTime) {
        this.createdTime = createdTime;
        return this;
    }

    /**
     * The time the entity was created
     *
     * @return createdTime
     **/
    @ApiModelProperty(value = "The time the entity was created")
    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public ActivityLogEntry entityJson(String entityJson) {
        this.entityJson = entityJson;
        return this;
    }

    /**
     * The json of the entity after the action
     *
     * @return entityJson
     **/
    @ApiModelProperty(value = "The json of the entity after the action")
    public String getEntityJson() {
        return entityJson;
    }

    public void setEntityJson(String entityJson) {
        this.entityJson = entityJson;
    }

    public ActivityLogEntry entityPreviousJson(String entityPreviousJson) {
        this.entityPreviousJson = entityPreviousJson;
        return this;
    }

    /**
     * The json of the entity before the action
     *
     * @return entityPreviousJson
     **/
    @ApiModelProperty(value = "The json of the entity before the action")
    public String getEntityPreviousJson() {
        return entityPreviousJson;
    }

    public void setEntityPreviousJson(String entityPreviousJson) {
        this.entityPreviousJson = entityPreviousJson;
    }

    public ActivityLogEntry entityVersionNumber(Long entityVersionNumber) {
        this.entityVersionNumber = entityVersionNumber;
        return this;
    }

    /**
     * The version of the entity after the action
     *
     * @return entityVersionNumber
     **/
    @ApiModelProperty(value = "The version of the entity after the action")
    public Long getEntityVersionNumber() {
        return entityVersionNumber;
    }

    public void setEntityVersionNumber(Long entityVersionNumber) {
        this.entityVersionNumber = entityVersionNumber;
    }

    public ActivityLogEntry entityPreviousVersionNumber(Long entityPreviousVersionNumber) {
        this.entityPreviousVersionNumber = entityPreviousVersionNumber;
        return this;
    }

    /**
     * The version of the entity before the action
     *
     * @return entityPreviousVersionNumber
     **/
    @ApiModelProperty(value = "The version of the entity before the action")
    public Long getEntityPreviousVersionNumber() {
        return entityPreviousVersionNumber;
    }

    public void setEntityPreviousVersionNumber(Long entityPreviousVersionNumber) {
        this.entityPreviousVersionNumber = entityPreviousVersionNumber;
    }

    /**
     * Equality is value-based over all eighteen fields rather than identity, so two separately
     * deserialized copies of the same payload compare equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut: an object always equals itself, skipping the field comparisons.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // ActivityLogEntry, which keeps equals symmetric; null also yields false here.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast is safe at this point because the getClass check above has already confirmed
        // the exact type.
        ActivityLogEntry activityLogEntry = (ActivityLogEntry) o;
        // Objects.equals treats two nulls as equal and does not throw on a null field, so two
        // fresh entries with every field unset are equal.
        return Objects.equals(this.id, activityLogEntry.id) &&
                Objects.equals(this.workspaceId, activityLogEntry.workspaceId) &&
                Objects.equals(this.entityId, activityLogEntry.entityId) &&
                Objects.equals(this.entityPreviousId, activityLogEntry.entityPreviousId) &&
                Objects.equals(this.entityInvariantId, activityLogEntry.entityInvariantId) &&
                Objects.equals(this.entityCanonicalId, activityLogEntry.entityCanonicalId) &&
                Objects.equals(this.entityName, activityLogEntry.entityName) &&
                Objects.equals(this.entityPreviousName, activityLogEntry.entityPreviousName) &&
                Objects.equals(this.entityType, activityLogEntry.entityType) &&
                Objects.equals(this.actorId, activityLogEntry.actorId) &&
                Objects.equals(this.actionType, activityLogEntry.actionType) &&
                Objects.equals(this.actionSubtype, activityLogEntry.actionSubtype) &&
                Objects.equals(this.actionTimestamp, activityLogEntry.actionTimestamp) &&
                Objects.equals(this.createdTime, activityLogEntry.createdTime) &&
                Objects.equals(this.entityJson, activityLogEntry.entityJson) &&
                Objects.equals(this.entityPreviousJson, activityLogEntry.entityPreviousJson) &&
                Objects.equals(this.entityVersionNumber, activityLogEntry.entityVersionNumber) &&
                Objects.equals(this.entityPreviousVersionNumber, activityLogEntry.entityPreviousVersionNumber);
    }

    /**
     * Hashes exactly the fields that equals compares, keeping the rule that equal entries have
     * equal hash codes; a field added to one method must be added to equals, hashCode and toString
     * together.
     */
    @Override
    public int hashCode() {
        // Objects.hash combines the fields in this order, with a null field contributing 0;
        // because the fields are mutable, changing one after the entry is stored in a hash-based
        // collection changes its hash.
        return Objects.hash(id, workspaceId, entityId, entityPreviousId, entityInvariantId, entityCanonicalId, entityName, entityPreviousName, entityType, actorId, actionType, actionSubtype, actionTimestamp, createdTime, entityJson, entityPreviousJson, entityVersionNumber, entityPreviousVersionNumber);
    }


    /**
     * Builds a multi-line, human-readable dump with one "name: value" line per field, in
     * declaration order, closed by a brace line.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header names the class literally, so this text would not follow a rename of the
        // class.
        sb.append("class ActivityLogEntry {\n");

        // Every value goes through toIndentedString, so an unset field prints as the word null and
        // a multi-line value stays indented under its label.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
        sb.append("    entityId: ").append(toIndentedString(entityId)).append("\n");
        sb.append("    entityPreviousId: ").append(toIndentedString(entityPreviousId)).append("\n");
        sb.append("    entityInvariantId: ").append(toIndentedString(entityInvariantId)).append("\n");
        sb.append("    entityCanonicalId: ").append(toIndentedString(entityCanonicalId)).append("\n");
        sb.append("    entityName: ").append(toIndentedString(entityName)).append("\n");
        sb.append("    entityPreviousName: ").append(toIndentedString(entityPreviousName)).append("\n");
        sb.append("    entityType: ").append(toIndentedString(entityType)).append("\n");
        sb.append("    actorId: ").append(toIndentedString(actorId)).append("\n");
        sb.append("    actionType: ").append(toIndentedString(actionType)).append("\n");
        sb.append("    actionSubtype: ").append(toIndentedString(actionSubtype)).append("\n");
        sb.append("    actionTimestamp: ").append(toIndentedString(actionTimestamp)).append("\n");
        sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
        // The full entity JSON is printed verbatim, so this line can make the output long when the
        // stored entity is large.
        sb.append("    entityJson: ").append(toIndentedString(entityJson)).append("\n");
        sb.append("    entityPreviousJson: ").append(toIndentedString(entityPreviousJson)).append("\n");
        sb.append("    entityVersionNumber: ").append(toIndentedString(entityVersionNumber)).append("\n");
        sb.append("    entityPreviousVersionNumber: ").append(toIndentedString(entityPreviousVersionNumber)).append("\n");
        // The closing brace has no trailing newline, so the result can be embedded in a larger
        // dump without adding a blank line.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null returns the literal text "null" instead of calling toString on it, which would
        // throw a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Each newline is replaced by a newline plus four spaces, so later lines line up with the
        // field labels: a value "{\n\"a\":1\n}" prints as "{", then "    \"a\":1", then "    }".
        // The first line gets no indent because it follows the label on the same line.
        return o.toString().replace("\n", "\n    ");
    }

}
