/*
 * Holds one issue record as exchanged with the API, mapping each snake_case JSON name to a Java
 * field through both Jackson and Gson annotations, so either library reads and writes the same
 * shape. Most fields have matching writers that make the same assignment: a fluent method that
 * returns this for chaining and a plain setter. The collection fields also have an add or put
 * method that creates the collection on first use. Some fields, such as id, committed,
 * linkedEntities and the created and updated stamps, have only getters, so no method here writes
 * them and their values come from parsing a JSON body. equals, hashCode and toString each walk all
 * nineteen fields, so a new field must be added to all three to keep them consistent.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Issue {
  /**
   * No setter or fluent method exists for id, so an Issue built in code keeps it null unless it
   * was parsed from JSON.
   */
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  /**
   * Boxed Boolean rather than boolean, so an absent value (null) stays distinct from false; the
   * same holds for committed.
   */
  @JsonProperty("open")
  @SerializedName("open")
  private Boolean open = null;

  /**
   * Read-only in this class, because there is no setter; the value seen is whatever the parsed
   * body carried.
   */
  @JsonProperty("committed")
  @SerializedName("committed")
  private Boolean committed = null;

  @JsonProperty("integration_id")
  @SerializedName("integration_id")
  private String integrationId = null;

  @JsonProperty("schema_id")
  @SerializedName("schema_id")
  private String schemaId = null;

  @JsonProperty("issue_tracker_invariant_id")
  @SerializedName("issue_tracker_invariant_id")
  private String issueTrackerInvariantId = null;

  @JsonProperty("issue_tracker_variant_id")
  @SerializedName("issue_tracker_variant_id")
  private String issueTrackerVariantId = null;

  @JsonProperty("issue_tracker_link")
  @SerializedName("issue_tracker_link")
  private String issueTrackerLink = null;

  /**
   * Free-form field values keyed by name; it stays null until it is assigned or until
   * putIssueFieldsItem creates a map.
   */
  @JsonProperty("issue_fields")
  @SerializedName("issue_fields")
  private Map<String, Object> issueFields = null;

  @JsonProperty("created_from_entity")
  @SerializedName("created_from_entity")
  private IssueCreatedFromEntity createdFromEntity = null;

  /**
   * Only a getter exists; unlike the other linked lists, it has no add, fluent or set method.
   */
  @JsonProperty("linked_entities")
  @SerializedName("linked_entities")
  private List<String> linkedEntities = null;

  @JsonProperty("linked_plans")
  @SerializedName("linked_plans")
  private List<String> linkedPlans = null;

  @JsonProperty("linked_tests")
  @SerializedName("linked_tests")
  private List<String> linkedTests = null;

  @JsonProperty("linked_test_runs")
  @SerializedName("linked_test_runs")
  private List<String> linkedTestRuns = null;

  /**
   * Boxed Long, so a missing stamp reads as null; this class does not fix the unit.
   */
  @JsonProperty("created_time")
  @SerializedName("created_time")
  private Long createdTime = null;

  @JsonProperty("created_by_id")
  @SerializedName("created_by_id")
  private String createdById = null;

  @JsonProperty("last_updated_time")
  @SerializedName("last_updated_time")
  private Long lastUpdatedTime = null;

  @JsonProperty("last_updated_by_id")
  @SerializedName("last_updated_by_id")
  private String lastUpdatedById = null;

  @JsonProperty("workspace_id")
  @SerializedName("workspace_id")
  private String workspaceId = null;

  /**
   * Unique identifier for this issue within mabl
   * @return id
   **/
  @ApiModelProperty("Unique identifier for this issue within mabl")
  public String getId() {
    // Returns the stored reference; nothing in the class assigns it, so it is null unless the
    // object was deserialized.
    return id;
  }

  /**
   * Fluent form of setOpen: same assignment, but it returns this so calls chain, e.g. new
   * Issue().open(true).integrationId("a").
   */
  public Issue open(Boolean open) {
    this.open = open;
    return this;
  }

  /**
   * Flag indicating that this issue is open; the definition of open depends on the specific issue tracker integration.
   * @return open
   **/
  @ApiModelProperty("Flag indicating that this issue is open; the definition of open depends on the specific issue tracker integration.")
  public Boolean isOpen() {
    return open;
  }

  public void setOpen(Boolean open) {
    this.open = open;
  }


  /**
   * Flag indicating that this issue has been fully committed to the external issue tracker; any update from mabl will reset this flag to false.
   * @return committed
   **/
  @ApiModelProperty("Flag indicating that this issue has been fully committed to the external issue tracker; any update from mabl will reset this flag to false.")
  public Boolean isCommitted() {
    // Null when the body omitted the flag; unboxing a null result to boolean throws
    // NullPointerException.
    return committed;
  }


  public Issue integrationId(String integrationId) {
    this.integrationId = integrationId;
    return this;
  }

  /**
   * ID of the integration associated with this issue
   * @return integrationId
   **/
  @ApiModelProperty("ID of the integration associated with this issue")
  public String getIntegrationId() {
    return integrationId;
  }

  public void setIntegrationId(String integrationId) {
    this.integrationId = integrationId;
  }

  public Issue schemaId(String schemaId) {
    this.schemaId = schemaId;
    return this;
  }

  /**
   * ID of the schema associated with this issue
   * @return schemaId
   **/
  @ApiModelProperty("ID of the schema associated with this issue")
  public String getSchemaId() {
    return schemaId;
  }

  public void setSchemaId(String schemaId) {
    this.schemaId = schemaId;
  }

  public Issue issueTrackerInvariantId(String issueTrackerInvariantId) {
    this.issueTrackerInvariantId = issueTrackerInvariantId;
    return this;
  }

  /**
   * The issue tracker's globally unique ID for this issue
   * @return issueTrackerInvariantId
   **/
  @ApiModelProperty("The issue tracker's globally unique ID for this issue")
  public String getIssueTrackerInvariantId() {
    return issueTrackerInvariantId;
  }

  public void setIssueTrackerInvariantId(String issueTrackerInvariantId) {
    this.issueTrackerInvariantId = issueTrackerInvariantId;
  }

  public Issue issueTrackerVariantId(String issueTrackerVariantId) {
    this.issueTrackerVariantId = issueTrackerVariantId;
    return this;
  }

  /**
   * The issue tracker's ID for this issue which is either scoped to another entity and/or human-friendly
   * @return issueTrackerVariantId
   **/
  @ApiModelProperty("The issue tracker's ID for this issue which is either scoped to another entity and/or human-friendly")
  public String getIssueTrackerVariantId() {
    return issueTrackerVariantId;
  }

  public void setIssueTrackerVariantId(String issueTrackerVariantId) {
    this.issueTrackerVariantId = issueTrackerVariantId;
  }

  public Issue issueTrackerLink(String issueTrackerLink) {
    this.issueTrackerLink = issueTrackerLink;
    return this;
  }

  /**
   * A link to this issue in any external issue tracking system
   * @return issueTrackerLink
   **/
  @ApiModelProperty("A link to this issue in any external issue tracking system")
  public String getIssueTrackerLink() {
    return issueTrackerLink;
  }

  public void setIssueTrackerLink(String issueTrackerLink) {
    this.issueTrackerLink = issueTrackerLink;
  }

  /**
   * Keeps the caller's map itself rather than a copy, so later putIssueFieldsItem calls write into
   * that same map.
   */
  public Issue issueFields(Map<String, Object> issueFields) {
    this.issueFields = issueFields;
    return this;
  }

  /**
   * Creates a HashMap on first use, so items can be added without a prior issueFields call. A
   * repeated key replaces its earlier value: putting "priority"→1 then "priority"→2 leaves one
   * entry holding 2.
   */
  public Issue putIssueFieldsItem(String key, Object issueFieldsItem) {
    if (this.issueFields == null) {
      this.issueFields = new HashMap<>();
    }
    this.issueFields.put(key, issueFieldsItem);
    return this;
  }

  /**
   * Get issueFields
   * @return issueFields
   **/
  @ApiModelProperty("")
  public Map<String, Object> getIssueFields() {
    // Returns the live map, not a copy, so changes made through it alter this issue and its equals
    // and hashCode results.
    return issueFields;
  }

  public void setIssueFields(Map<String, Object> issueFields) {
    this.issueFields = issueFields;
  }

  public Issue createdFromEntity(IssueCreatedFromEntity createdFromEntity) {
    this.createdFromEntity = createdFromEntity;
    return this;
  }

  /**
   * Get createdFromEntity
   * @return createdFromEntity
   **/
  @ApiModelProperty("")
  public IssueCreatedFromEntity getCreatedFromEntity() {
    return createdFromEntity;
  }

  public void setCreatedFromEntity(IssueCreatedFromEntity createdFromEntity) {
    this.createdFromEntity = createdFromEntity;
  }


  /**
   * Generated union of all linked entity IDs
   * @return linkedEntities
   **/
  @ApiModelProperty("Generated union of all linked entity IDs")
  public List<String> getLinkedEntities() {
    return linkedEntities;
  }


  /**
   * Like issueFields, stores the given list reference, so a later addLinkedPlansItem appends to
   * the caller's list.
   */
  public Issue linkedPlans(List<String> linkedPlans) {
    this.linkedPlans = linkedPlans;
    return this;
  }

  /**
   * Creates an ArrayList on first use, then appends. Duplicates are kept and order follows call
   * order, so adding "p1" twice yields ["p1","p1"].
   */
  public Issue addLinkedPlansItem(String linkedPlansItem) {
    if (this.linkedPlans == null) {
      this.linkedPlans = new ArrayList<>();
    }
    this.linkedPlans.add(linkedPlansItem);
    return this;
  }

  /**
   * Array of plan IDs that are linked to this issue
   * @return linkedPlans
   **/
  @ApiModelProperty("Array of plan IDs that are linked to this issue")
  public List<String> getLinkedPlans() {
    return linkedPlans;
  }

  public void setLinkedPlans(List<String> linkedPlans) {
    this.linkedPlans = linkedPlans;
  }

  public Issue linkedTests(List<String> linkedTests) {
    this.linkedTests = linkedTests;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addLinkedPlansItem, applied to the test ID list.
   */
  public Issue addLinkedTestsItem(String linkedTestsItem) {
    if (this.linkedTests == null) {
      this.linkedTests = new ArrayList<>();
    }
    this.linkedTests.add(linkedTestsItem);
    return this;
  }

  /**
   * Array of test IDs that are linked to this issue
   * @return linkedTests
   **/
  @ApiModelProperty("Array of test IDs that are linked to this issue")
  public List<String> getLinkedTests() {
    return linkedTests;
  }

  public void setLinkedTests(List<String> linkedTests) {
    this.linkedTests = linkedTests;
  }

  public Issue linkedTestRuns(List<String> linkedTestRuns) {
    this.linkedTestRuns = linkedTestRuns;
    return this;
  }

  /**
   * Same lazy pattern, applied to the test run ID list; a list set earlier via linkedTestRuns
   * receives the item in place.
   */
  public Issue addLinkedTestRunsItem(String linkedTestRunsItem) {
    if (this.linkedTestRuns == null) {
      this.linkedTestRuns = new ArrayList<>();
    }
    this.linkedTestRuns.add(linkedTestRunsItem);
    return this;
  }

  /**
   * Array of test run IDs that are linked to this issue
   * @return linkedTestRuns
   **/
  @ApiModelProperty("Array of test run IDs that are linked to this issue")
  public List<String> getLinkedTestRuns() {
    return linkedTestRuns;
  }

  public void setLinkedTestRuns(List<String> linkedTestRuns) {
    this.linkedTestRuns = linkedTestRuns;
  }


  /**
   * Time at which the issue was created
   * @return createdTime
   **/
  @ApiModelProperty("Time at which the issue was created")
  public Long getCreatedTime() {
    return createdTime;
  }


  /**
   * The ID of the user who created this issue
   * @return createdById
   **/
  @ApiModelProperty("The ID of the user who created this issue")
  public String getCreatedById() {
    return createdById;
  }


  /**
   * time the issue was last updated
   * @return lastUpdatedTime
   **/
  @ApiModelProperty("time the issue was last updated")
  public Long getLastUpdatedTime() {
    return lastUpdatedTime;
  }


  /**
   * The ID of the user who last updated this issue
   * @return lastUpdatedById
   **/
  @ApiModelProperty("The ID of the user who last updated this issue")
  public String getLastUpdatedById() {
    return lastUpdatedById;
  }

  public Issue workspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
    return this;
  }

  /**
   * Associated workspace
   * @return workspaceId
   **/
  @ApiModelProperty("Associated workspace")
  public String getWorkspaceId() {
    return workspaceId;
  }

  public void setWorkspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
  }


  /**
   * Equality is field by field over all nineteen fields, using Objects.equals so two nulls match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain Issue.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Issue issue = (Issue) o;
    // List fields compare in order, so ["a","b"] and ["b","a"] differ, while issueFields, a Map,
    // compares regardless of insertion order.
    return Objects.equals(this.id, issue.id) &&
        Objects.equals(this.open, issue.open) &&
        Objects.equals(this.committed, issue.committed) &&
        Objects.equals(this.integrationId, issue.integrationId) &&
        Objects.equals(this.schemaId, issue.schemaId) &&
        Objects.equals(this.issueTrackerInvariantId, issue.issueTrackerInvariantId) &&
        Objects.equals(this.issueTrackerVariantId, issue.issueTrackerVariantId) &&
        Objects.equals(this.issueTrackerLink, issue.issueTrackerLink) &&
        Objects.equals(this.issueFields, issue.issueFields) &&
        Objects.equals(this.createdFromEntity, issue.createdFromEntity) &&
        Objects.equals(this.linkedEntities, issue.linkedEntities) &&
        Objects.equals(this.linkedPlans, issue.linkedPlans) &&
        Objects.equals(this.linkedTests, issue.linkedTests) &&
        Objects.equals(this.linkedTestRuns, issue.linkedTestRuns) &&
        Objects.equals(this.createdTime, issue.createdTime) &&
        Objects.equals(this.createdById, issue.createdById) &&
        Objects.equals(this.lastUpdatedTime, issue.lastUpdatedTime) &&
        Objects.equals(this.lastUpdatedById, issue.lastUpdatedById) &&
        Objects.equals(this.workspaceId, issue.workspaceId);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal issues give equal hash codes. Changing
    // a field after the issue is placed in a HashSet or used as a map key changes its hash.
    return Objects.hash(id, open, committed, integrationId, schemaId, issueTrackerInvariantId, issueTrackerVariantId, issueTrackerLink, issueFields, createdFromEntity, linkedEntities, linkedPlans, linkedTests, linkedTestRuns, createdTime, createdById, lastUpdatedTime, lastUpdatedById, workspaceId);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field, in declaration order.
    StringBuilder sb = new StringBuilder();
    sb.append("class Issue {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    open: ").append(toIndentedString(open)).append("\n");
    sb.append("    committed: ").append(toIndentedString(committed)).append("\n");
    sb.append("    integrationId: ").append(toIndentedString(integrationId)).append("\n");
    sb.append("    schemaId: ").append(toIndentedString(schemaId)).append("\n");
    sb.append("    issueTrackerInvariantId: ").append(toIndentedString(issueTrackerInvariantId)).append("\n");
    sb.append("    issueTrackerVariantId: ").append(toIndentedString(issueTrackerVariantId)).append("\n");
    sb.append("    issueTrackerLink: ").append(toIndentedString(issueTrackerLink)).append("\n");
    // Nested values go through toIndentedString so their own line breaks stay indented inside this
    // block.
    sb.append("    issueFields: ").append(toIndentedString(issueFields)).append("\n");
    sb.append("    createdFromEntity: ").append(toIndentedString(createdFromEntity)).append("\n");
    sb.append("    linkedEntities: ").append(toIndentedString(linkedEntities)).append("\n");
    sb.append("    linkedPlans: ").append(toIndentedString(linkedPlans)).append("\n");
    sb.append("    linkedTests: ").append(toIndentedString(linkedTests)).append("\n");
    sb.append("    linkedTestRuns: ").append(toIndentedString(linkedTestRuns)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    createdById: ").append(toIndentedString(createdById)).append("\n");
    sb.append("    lastUpdatedTime: ").append(toIndentedString(lastUpdatedTime)).append("\n");
    sb.append("    lastUpdatedById: ").append(toIndentedString(lastUpdatedById)).append("\n");
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value becomes the text "null" instead of causing a NullPointerException on toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, so a nested "class X {\n    a: 1\n}" becomes "class
    // X {\n        a: 1\n    }" and sits one level deeper. The first line gets no extra indent
    // because the caller has already written the prefix.
    return o.toString().replace("\n", "\n    ");
  }

}
