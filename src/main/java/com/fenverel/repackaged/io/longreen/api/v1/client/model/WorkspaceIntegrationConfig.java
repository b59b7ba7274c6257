/*
 * Holds a workspace's integration settings as a mutable bean that Jackson and Gson both map to and
 * from snake_case JSON keys. Most fields hold a nested WorkspaceIntegrationConfig* object, one per
 * key, alongside four lists and one Boolean. Each list field has a fluent setter, a void setter
 * and an add method that creates an ArrayList the first time an item is added. The nested
 * ExclusionStatusesEnum maps its constants to lower-case strings, through @JsonValue and
 * @JsonCreator for Jackson and through its own TypeAdapter for Gson. equals, hashCode and toString
 * all cover the same fourteen fields, so a new field must be added to each of them.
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

/** Extensible integration specific configurations */
@ApiModel(description = "Extensible integration specific configurations")
public class WorkspaceIntegrationConfig {
    /**
     * Nested objects stay null when their key is absent; equals compares them with their own
     * equals, and toString prints null for them.
     */
    @JsonProperty("slack")
    @SerializedName("slack")
    private WorkspaceIntegrationConfigSlack slack = null;

    @JsonProperty("github")
    @SerializedName("github")
    private WorkspaceIntegrationConfigGithub github = null;

    /**
     * Starts null rather than as an empty list, so an absent key stays distinct from an explicit
     * empty array; equals treats null and [] as different.
     */
    @JsonProperty("exclusion_categories")
    @SerializedName("exclusion_categories")
    private List<String> exclusionCategories = null;

    @JsonProperty("exclusion_buckets")
    @SerializedName("exclusion_buckets")
    private List<String> exclusionBuckets = null;

    @JsonProperty("inclusion_plan_labels")
    @SerializedName("inclusion_plan_labels")
    private List<String> inclusionPlanLabels = null;

    /** Insight status types that can be excluded */
    @JsonAdapter(ExclusionStatusesEnum.Adapter.class)
    public enum ExclusionStatusesEnum {
        /**
         * Each constant carries the exact lower-case text used in JSON, and fromValue matches
         * against this text, so changing a string changes which JSON values parse.
         */
        ALERT("alert"),

        WARNING("warning"),

        OK("ok"),

        IMPROVEMENT("improvement"),

        INFO("info");

        /**
         * The JSON text of the constant, returned by getValue and used by both Jackson and the
         * Gson adapter.
         */
        private String value;

        ExclusionStatusesEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the JSON text rather than the constant name, so ALERT prints as alert,
            // including inside a list's toString output.
            return String.valueOf(value);
        }

        @JsonCreator
        public static ExclusionStatusesEnum fromValue(String text) {
            // Linear scan over the five constants using case-sensitive equals: "ok" gives OK,
            // while "OK" or any unknown string matches nothing.
            for (ExclusionStatusesEnum b : ExclusionStatusesEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // Unmatched text, including null, gives null instead of throwing, so callers of
            // fromValue must handle a null result.
            return null;
        }

        public static class Adapter extends TypeAdapter<ExclusionStatusesEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ExclusionStatusesEnum enumeration) throws IOException {
                // Needs a non-null constant, since getValue is called on it directly.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ExclusionStatusesEnum read(final JsonReader jsonReader) throws IOException {
                // nextString expects a string token (Gson also returns a number token as its
                // text); the text then goes through fromValue, so an unknown status reads back as
                // null.
                String value = jsonReader.nextString();
                return ExclusionStatusesEnum.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Order is kept as given and counts for equals, so [ALERT, OK] and [OK, ALERT] are unequal;
     * after a Gson read, an unknown status appears here as a null element.
     */
    @JsonProperty("exclusion_statuses")
    @SerializedName("exclusion_statuses")
    private List<ExclusionStatusesEnum> exclusionStatuses = null;

    /**
     * Boxed Boolean, so null means the key was absent; unboxing it into a boolean without a null
     * check throws NullPointerException.
     */
    @JsonProperty("include_notes")
    @SerializedName("include_notes")
    private Boolean includeNotes = null;

    @JsonProperty("plan_run_events")
    @SerializedName("plan_run_events")
    private WorkspaceIntegrationConfigPlanRunEvents planRunEvents = null;

    @JsonProperty("export")
    @SerializedName("export")
    private WorkspaceIntegrationConfigExport export = null;

    @JsonProperty("issue_tracker")
    @SerializedName("issue_tracker")
    private WorkspaceIntegrationConfigIssueTracker issueTracker = null;

    @JsonProperty("atlassian_connect")
    @SerializedName("atlassian_connect")
    private WorkspaceIntegrationConfigAtlassianConnect atlassianConnect = null;

    @JsonProperty("jira")
    @SerializedName("jira")
    private WorkspaceIntegrationConfigJira jira = null;

    @JsonProperty("segment")
    @SerializedName("segment")
    private WorkspaceIntegrationConfigSegment segment = null;

    @JsonProperty("microsoft_teams_webhook")
    @SerializedName("microsoft_teams_webhook")
    private WorkspaceIntegrationConfigMicrosoftTeamsWebhook microsoftTeamsWebhook = null;

    /**
     * Fluent setters assign and return this, so calls chain, e.g. new
     * WorkspaceIntegrationConfig().slack(s).includeNotes(true) sets two fields on the same object.
     */
    public WorkspaceIntegrationConfig slack(WorkspaceIntegrationConfigSlack slack) {
        this.slack = slack;
        return this;
    }

    /**
     * Get slack
     *
     * @return slack
     */
    @ApiModelProperty("")
    public WorkspaceIntegrationConfigSlack getSlack() {
        return slack;
    }

    /**
     * Same assignment as the fluent slack method, but returns nothing, which suits bean-style
     * callers.
     */
    public void setSlack(WorkspaceIntegrationConfigSlack slack) {
        this.slack = slack;
    }

    public WorkspaceIntegrationConfig github(WorkspaceIntegrationConfigGithub github) {
        this.github = github;
        return this;
    }

    /**
     * Get github
     *
     * @return github
     */
    @ApiModelProperty("")
    public WorkspaceIntegrationConfigGithub getGithub() {
        return github;
    }

    public void setGithub(WorkspaceIntegrationConfigGithub github) {
        this.github = github;
    }

    /**
     * Stores the caller's list by reference, not a copy, so later changes to that list show
     * through getExclusionCategories and alter equals and hashCode.
     */
    public WorkspaceIntegrationConfig exclusionCategories(List<String> exclusionCategories) {
        this.exclusionCategories = exclusionCategories;
        return this;
    }

    /**
     * Creates an ArrayList on first use and then appends, e.g. calls with "a" then "b" on a new
     * config leave ["a", "b"]; duplicates and null items are appended as given.
     */
    public WorkspaceIntegrationConfig addExclusionCategoriesItem(String exclusionCategoriesItem) {
        if (this.exclusionCategories == null) {
            this.exclusionCategories = new ArrayList<>();
        }
        // If the list was set through a setter and is unmodifiable, this add throws
        // UnsupportedOperationException.
        this.exclusionCategories.add(exclusionCategoriesItem);
        return this;
    }

    /**
     * List of insight categories to exclude
     *
     * @return exclusionCategories
     */
    @ApiModelProperty("List of insight categories to exclude")
    public List<String> getExclusionCategories() {
        return exclusionCategories;
    }

    public void setExclusionCategories(List<String> exclusionCategories) {
        this.exclusionCategories = exclusionCategories;
    }

    public WorkspaceIntegrationConfig exclusionBuckets(List<String> exclusionBuckets) {
        this.exclusionBuckets = exclusionBuckets;
        return this;
    }

    /**
     * Same lazy creation as addExclusionCategoriesItem; after it runs the field stays non-null
     * unless a setter later assigns null.
     */
    public WorkspaceIntegrationConfig addExclusionBucketsItem(String exclusionBucketsItem) {
        if (this.exclusionBuckets == null) {
            this.exclusionBuckets = new ArrayList<>();
        }
        this.exclusionBuckets.add(exclusionBucketsItem);
        return this;
    }

    /**
     * (slack) Broad buckets of insights excluded.  Currently only used in the UI
     *
     * @return exclusionBuckets
     */
    @ApiModelProperty("(slack) Broad buckets of insights excluded.  Currently only used in the UI")
    public List<String> getExclusionBuckets() {
        return exclusionBuckets;
    }

    public void setExclusionBuckets(List<String> exclusionBuckets) {
        this.exclusionBuckets = exclusionBuckets;
    }

    public WorkspaceIntegrationConfig inclusionPlanLabels(List<String> inclusionPlanLabels) {
        this.inclusionPlanLabels = inclusionPlanLabels;
        return this;
    }

    /**
     * A list passed in earlier through inclusionPlanLabels or its setter is appended to in place,
     * so the caller's list changes too.
     */
    public WorkspaceIntegrationConfig addInclusionPlanLabelsItem(String inclusionPlanLabelsItem) {
        if (this.inclusionPlanLabels == null) {
            this.inclusionPlanLabels = new ArrayList<>();
        }
        this.inclusionPlanLabels.add(inclusionPlanLabelsItem);
        return this;
    }

    /**
     * A list of plan labels this integration applies to
     *
     * @return inclusionPlanLabels
     */
    @ApiModelProperty("A list of plan labels this integration applies to")
    public List<String> getInclusionPlanLabels() {
        return inclusionPlanLabels;
    }

    public void setInclusionPlanLabels(List<String> inclusionPlanLabels) {
        this.inclusionPlanLabels = inclusionPlanLabels;
    }

    public WorkspaceIntegrationConfig exclusionStatuses(List<ExclusionStatusesEnum> exclusionStatuses) {
        this.exclusionStatuses = exclusionStatuses;
        return this;
    }

    /**
     * Appends the item as given, null included, after creating the list when the field is null.
     */
    public WorkspaceIntegrationConfig addExclusionStatusesItem(ExclusionStatusesEnum exclusionStatusesItem) {
        if (this.exclusionStatuses == null) {
            this.exclusionStatuses = new ArrayList<>();
        }
        this.exclusionStatuses.add(exclusionStatusesItem);
        return this;
    }

    /**
     * A list of insight status types to exclude
     *
     * @return exclusionStatuses
     */
    @ApiModelProperty("A list of insight status types to exclude")
    public List<ExclusionStatusesEnum> getExclusionStatuses() {
        return exclusionStatuses;
    }

    public void setExclusionStatuses(List<ExclusionStatusesEnum> exclusionStatuses) {
        this.exclusionStatuses = exclusionStatuses;
    }

    public WorkspaceIntegrationConfig includeNotes(Boolean includeNotes) {
        this.includeNotes = includeNotes;
        return this;
    }

    /**
     * set to true to send notes to this integration (if supported)
     *
     * @return includeNotes
     */
    @ApiModelProperty("set to true to send notes to this integration (if supported)")
    public Boolean isIncludeNotes() {
        // Uses the is prefix but returns a boxed Boolean, which is null when the key was absent.
        return includeNotes;
    }

    public void setIncludeNotes(Boolean includeNotes) {
        this.includeNotes = includeNotes;
    }

    public WorkspaceIntegrationConfig planRunEvents(WorkspaceIntegrationConfigPlanRunEvents planRunEvents) {
        this.planRunEvents = planRunEvents;
        return this;
    }

    /**
     * Get planRunEvents
     *
     * @return planRunEvents
     */
    @ApiModelProperty("")
    public WorkspaceIntegrationConfigPlanRunEvents getPlanRunEvents() {
        return planRunEvents;
    }

    public void setPlanRunEvents(WorkspaceIntegrationConfigPlanRunEvents planRunEvents) {
        this.planRunEvents = planRunEvents;
    }

    public WorkspaceIntegrationConfig export(WorkspaceIntegrationConfigExport export) {
        this.export = export;
        return this;
    }

    /**
     * Get export
     *
     * @return export
     */
    @ApiModelProperty("")
    public WorkspaceIntegrationConfigExport getExport() {
        return export;
    }

    public void setExport(WorkspaceIntegrationConfigExport export) {
        this.export = export;
    }

    public WorkspaceIntegrationConfig issueTracker(WorkspaceIntegrationConfigIssueTracker issueTracker) {
        this.issueTracker = issueTracker;
        return this;
    }

    /**
     * Get issueTracker
     *
     * @return issueTracker
     */
    @ApiModelProperty("")
    public WorkspaceIntegrationConfigIssueTracker getIssueTracker() {
        return issueTracker;
    }

    public void setIssueTracker(WorkspaceIntegrationConfigIssueTracker issueTracker) {
        this.issueTracker = issueTracker;
    }

    public WorkspaceIntegrationConfig atlassianConnect(WorkspaceIntegrationConfigAtlassianConnect atlassianConnect) {
        this.atlassianConnect = atlassianConnect;
        return this;
    }

    /**
     * Get atlassianConnect
     *
     * @return atlassianConnect
     */
    @ApiModelProperty("")
    public WorkspaceIntegrationConfigAtlassianConnect getAtlassianConnect() {
        return atlassianConnect;
    }

    public void setAtlassianConnect(WorkspaceIntegrationConfigAtlassianConnect atlassianConnect) {
        this.atlassianConnect = atlassianConnect;
    }

    public WorkspaceIntegrationConfig jira(WorkspaceIntegrationConfigJira jira) {
        this.jira = jira;
        return this;
    }

    /**
     * Get jira
     *
     * @return jira
     */
    @ApiModelProperty("")
    public WorkspaceIntegrationConfigJira getJira() {
        return jira;
    }

    public void setJira(WorkspaceIntegrationConfigJira jira) {
        this.jira = jira;
    }

    public WorkspaceIntegrationConfig segment(WorkspaceIntegrationConfigSegment segment) {
        this.segment = segment;
        return this;
    }

    /**
     * Get segment
     *
     * @return segment
     */
    @ApiModelProperty("")
    public WorkspaceIntegrationConfigSegment getSegment() {
        return segment;
    }

    public void setSegment(WorkspaceIntegrationConfigSegment segment) {
        this.segment = segment;
    }

    public WorkspaceIntegrationConfig microsoftTeamsWebhook(
            WorkspaceIntegrationConfigMicrosoftTeamsWebhook microsoftTeamsWebhook) {
        this.microsoftTeamsWebhook = microsoftTeamsWebhook;
        return this;
    }

    /**
     * Get microsoftTeamsWebhook
     *
     * @return microsoftTeamsWebhook
     */
    @ApiModelProperty("")
    public WorkspaceIntegrationConfigMicrosoftTeamsWebhook getMicrosoftTeamsWebhook() {
        return microsoftTeamsWebhook;
    }

    public void setMicrosoftTeamsWebhook(WorkspaceIntegrationConfigMicrosoftTeamsWebhook microsoftTeamsWebhook) {
        this.microsoftTeamsWebhook = microsoftTeamsWebhook;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut: an object always equals itself, without comparing fields.
        if (this == o) {
            return true;
        }
        // getClass instead of instanceof means a subclass instance never equals a plain
        // WorkspaceIntegrationConfig, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WorkspaceIntegrationConfig workspaceIntegrationConfig = (WorkspaceIntegrationConfig) o;
        // Lists compare with List.equals, element by element and in order, and a null list never
        // equals an empty one; nested objects compare with their own equals.
        return Objects.equals(this.slack, workspaceIntegrationConfig.slack)
                && Objects.equals(this.github, workspaceIntegrationConfig.github)
                && Objects.equals(this.exclusionCategories, workspaceIntegrationConfig.exclusionCategories)
                && Objects.equals(this.exclusionBuckets, workspaceIntegrationConfig.exclusionBuckets)
                && Objects.equals(this.inclusionPlanLabels, workspaceIntegrationConfig.inclusionPlanLabels)
                && Objects.equals(this.exclusionStatuses, workspaceIntegrationConfig.exclusionStatuses)
                && Objects.equals(this.includeNotes, workspaceIntegrationConfig.includeNotes)
                && Objects.equals(this.planRunEvents, workspaceIntegrationConfig.planRunEvents)
                && Objects.equals(this.export, workspaceIntegrationConfig.export)
                && Objects.equals(this.issueTracker, workspaceIntegrationConfig.issueTracker)
                && Objects.equals(this.atlassianConnect, workspaceIntegrationConfig.atlassianConnect)
                && Objects.equals(this.jira, workspaceIntegrationConfig.jira)
                && Objects.equals(this.segment, workspaceIntegrationConfig.segment)
                && Objects.equals(this.microsoftTeamsWebhook, workspaceIntegrationConfig.microsoftTeamsWebhook);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal configs hash alike;
        // mutating any of them, including an element of a shared list, changes the hash of a
        // config already stored as a map key or set element.
        return Objects.hash(
                slack,
                github,
                exclusionCategories,
                exclusionBuckets,
                inclusionPlanLabels,
                exclusionStatuses,
                includeNotes,
                planRunEvents,
                export,
                issueTracker,
                atlassianConnect,
                jira,
                segment,
                microsoftTeamsWebhook);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class WorkspaceIntegrationConfig {\n");

        sb.append("    slack: ").append(toIndentedString(slack)).append("\n");
        sb.append("    github: ").append(toIndentedString(github)).append("\n");
        // Lists print through their own toString, so an ArrayList of statuses shows its elements'
        // JSON text, e.g. [alert, ok].
        sb.append("    exclusionCategories: ")
                .append(toIndentedString(exclusionCategories))
                .append("\n");
        sb.append("    exclusionBuckets: ").append(toIndentedString(exclusionBuckets)).append("\n");
        sb.append("    inclusionPlanLabels: ")
                .append(toIndentedString(inclusionPlanLabels))
                .append("\n");
        sb.append("    exclusionStatuses: ").append(toIndentedString(exclusionStatuses)).append("\n");
        sb.append("    includeNotes: ").append(toIndentedString(includeNotes)).append("\n");
        sb.append("    planRunEvents: ").append(toIndentedString(planRunEvents)).append("\n");
        sb.append("    export: ").append(toIndentedString(export)).append("\n");
        sb.append("    issueTracker: ").append(toIndentedString(issueTracker)).append("\n");
        sb.append("    atlassianConnect: ").append(toIndentedString(atlassianConnect)).append("\n");
        sb.append("    jira: ").append(toIndentedString(jira)).append("\n");
        sb.append("    segment: ").append(toIndentedString(segment)).append("\n");
        sb.append("    microsoftTeamsWebhook: ")
                .append(toIndentedString(microsoftTeamsWebhook))
                .append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null, so toString never fails on an unset field.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break so multi-line nested output sits one level under
        // its field name, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
