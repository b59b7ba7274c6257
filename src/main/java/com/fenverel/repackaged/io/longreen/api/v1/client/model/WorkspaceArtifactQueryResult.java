/*
 * Holds one artifact query result as a mutable bean that Jackson or Gson can fill from, or write
 * to, snake_case JSON keys, because each field carries both libraries' name annotations. Callers
 * either chain the fluent methods, each of which assigns its field and returns this, or use the
 * void setters; getters hand back the stored references as they are. Every field starts null, so a
 * key absent from the JSON stays null after parsing. equals, hashCode and toString all walk the
 * same eight fields, so a new field has to be added to all three to keep them consistent.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/** Artifact query result with signed links */
@ApiModel(description = "Artifact query result with signed links")
public class WorkspaceArtifactQueryResult {
    /**
     * Boxed Long rather than long, so a missing created_time stays null instead of becoming 0;
     * callers that unbox it into a long must check for null first or get a NullPointerException.
     */
    @JsonProperty("created_time")
    @SerializedName("created_time")
    private Long createdTime = null;

    @JsonProperty("journey_run")
    @SerializedName("journey_run")
    private JourneyRun journeyRun = null;

    @JsonProperty("page_url")
    @SerializedName("page_url")
    private String pageUrl = null;

    /**
     * Boxed Boolean keeps three states: true, false, or null when the key was absent; unboxing a
     * null here into a boolean throws NullPointerException.
     */
    @JsonProperty("has_visual_change")
    @SerializedName("has_visual_change")
    private Boolean hasVisualChange = null;

    @JsonProperty("visual_changes")
    @SerializedName("visual_changes")
    private VisualChangeResults visualChanges = null;

    /**
     * The three URL fields are plain strings; nothing in this class parses or checks them, so
     * whatever text is set or parsed is stored and returned unchanged.
     */
    @JsonProperty("current_signed_artifact_url")
    @SerializedName("current_signed_artifact_url")
    private String currentSignedArtifactUrl = null;

    @JsonProperty("baseline_signed_artifact_url")
    @SerializedName("baseline_signed_artifact_url")
    private String baselineSignedArtifactUrl = null;

    @JsonProperty("thumbnail_signed_image_url")
    @SerializedName("thumbnail_signed_image_url")
    private String thumbnailSignedImageUrl = null;

    /**
     * Fluent form of setCreatedTime: it assigns and returns this, so calls chain, e.g. new
     * WorkspaceArtifactQueryResult().createdTime(1000L).pageUrl(url) sets both fields on one
     * object.
     */
    public WorkspaceArtifactQueryResult createdTime(Long createdTime) {
        this.createdTime = createdTime;
        return this;
    }

    /**
     * Unix epoch milliseconds of window start
     *
     * @return createdTime
     */
    @ApiModelProperty("Unix epoch milliseconds of window start")
    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * The nested object is stored by reference, so later changes to the passed journeyRun show
     * through getJourneyRun and change the results of equals and hashCode.
     */
    public WorkspaceArtifactQueryResult journeyRun(JourneyRun journeyRun) {
        this.journeyRun = journeyRun;
        return this;
    }

    /**
     * Get journeyRun
     *
     * @return journeyRun
     */
    @ApiModelProperty("")
    public JourneyRun getJourneyRun() {
        return journeyRun;
    }

    public void setJourneyRun(JourneyRun journeyRun) {
        this.journeyRun = journeyRun;
    }

    public WorkspaceArtifactQueryResult pageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        return this;
    }

    /**
     * URL of artifact generating page, if applicable
     *
     * @return pageUrl
     */
    @ApiModelProperty("URL of artifact generating page, if applicable")
    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public WorkspaceArtifactQueryResult hasVisualChange(Boolean hasVisualChange) {
        this.hasVisualChange = hasVisualChange;
        return this;
    }

    /**
     * true if visual changes detected
     *
     * @return hasVisualChange
     */
    @ApiModelProperty("true if visual changes detected")
    public Boolean isHasVisualChange() {
        // Uses the is prefix although it returns a boxed Boolean, so it may return null rather
        // than false.
        return hasVisualChange;
    }

    public void setHasVisualChange(Boolean hasVisualChange) {
        this.hasVisualChange = hasVisualChange;
    }

    public WorkspaceArtifactQueryResult visualChanges(VisualChangeResults visualChanges) {
        this.visualChanges = visualChanges;
        return this;
    }

    /**
     * Get visualChanges
     *
     * @return visualChanges
     */
    @ApiModelProperty("")
    public VisualChangeResults getVisualChanges() {
        return visualChanges;
    }

    public void setVisualChanges(VisualChangeResults visualChanges) {
        this.visualChanges = visualChanges;
    }

    public WorkspaceArtifactQueryResult currentSignedArtifactUrl(String currentSignedArtifactUrl) {
        this.currentSignedArtifactUrl = currentSignedArtifactUrl;
        return this;
    }

    /**
     * Get currentSignedArtifactUrl
     *
     * @return currentSignedArtifactUrl
     */
    @ApiModelProperty("")
    public String getCurrentSignedArtifactUrl() {
        return currentSignedArtifactUrl;
    }

    public void setCurrentSignedArtifactUrl(String currentSignedArtifactUrl) {
        this.currentSignedArtifactUrl = currentSignedArtifactUrl;
    }

    public WorkspaceArtifactQueryResult baselineSignedArtifactUrl(String baselineSignedArtifactUrl) {
        this.baselineSignedArtifactUrl = baselineSignedArtifactUrl;
        return this;
    }

    /**
     * signed baseline artifact, if applicable (e.g. for &#39;image&#39;)
     *
     * @return baselineSignedArtifactUrl
     */
    @ApiModelProperty("signed baseline artifact, if applicable (e.g. for 'image')")
    public String getBaselineSignedArtifactUrl() {
        return baselineSignedArtifactUrl;
    }

    public void setBaselineSignedArtifactUrl(String baselineSignedArtifactUrl) {
        this.baselineSignedArtifactUrl = baselineSignedArtifactUrl;
    }

    public WorkspaceArtifactQueryResult thumbnailSignedImageUrl(String thumbnailSignedImageUrl) {
        this.thumbnailSignedImageUrl = thumbnailSignedImageUrl;
        return this;
    }

    /**
     * signed thumbnail URL (images only)
     *
     * @return thumbnailSignedImageUrl
     */
    @ApiModelProperty("signed thumbnail URL (images only)")
    public String getThumbnailSignedImageUrl() {
        return thumbnailSignedImageUrl;
    }

    public void setThumbnailSignedImageUrl(String thumbnailSignedImageUrl) {
        this.thumbnailSignedImageUrl = thumbnailSignedImageUrl;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut: an object always equals itself, without comparing fields.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class, even with identical fields, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WorkspaceArtifactQueryResult workspaceArtifactQueryResult = (WorkspaceArtifactQueryResult) o;
        // Objects.equals treats two nulls as equal, so two results with no fields set compare
        // equal, while a null field against a set one compares unequal.
        return Objects.equals(this.createdTime, workspaceArtifactQueryResult.createdTime)
                && Objects.equals(this.journeyRun, workspaceArtifactQueryResult.journeyRun)
                && Objects.equals(this.pageUrl, workspaceArtifactQueryResult.pageUrl)
                && Objects.equals(this.hasVisualChange, workspaceArtifactQueryResult.hasVisualChange)
                && Objects.equals(this.visualChanges, workspaceArtifactQueryResult.visualChanges)
                && Objects.equals(
                        this.currentSignedArtifactUrl, workspaceArtifactQueryResult.currentSignedArtifactUrl)
                && Objects.equals(
                        this.baselineSignedArtifactUrl, workspaceArtifactQueryResult.baselineSignedArtifactUrl)
                && Objects.equals(
                        this.thumbnailSignedImageUrl, workspaceArtifactQueryResult.thumbnailSignedImageUrl);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects give equal hashes; since the
        // fields are mutable, changing one after the object is used as a HashMap key or HashSet
        // element makes later lookups miss it.
        return Objects.hash(
                createdTime,
                journeyRun,
                pageUrl,
                hasVisualChange,
                visualChanges,
                currentSignedArtifactUrl,
                baselineSignedArtifactUrl,
                thumbnailSignedImageUrl);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class WorkspaceArtifactQueryResult {\n");

        // Every value passes through toIndentedString so that a nested object whose toString spans
        // several lines stays indented under its field name.
        sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
        sb.append("    journeyRun: ").append(toIndentedString(journeyRun)).append("\n");
        sb.append("    pageUrl: ").append(toIndentedString(pageUrl)).append("\n");
        sb.append("    hasVisualChange: ").append(toIndentedString(hasVisualChange)).append("\n");
        sb.append("    visualChanges: ").append(toIndentedString(visualChanges)).append("\n");
        sb.append("    currentSignedArtifactUrl: ")
                .append(toIndentedString(currentSignedArtifactUrl))
                .append("\n");
        sb.append("    baselineSignedArtifactUrl: ")
                .append(toIndentedString(baselineSignedArtifactUrl))
                .append("\n");
        sb.append("    thumbnailSignedImageUrl: ")
                .append(toIndentedString(thumbnailSignedImageUrl))
                .append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the text null instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // Example: a nested value whose toString is "class X {\n    a: 1\n}" becomes "class X {\n
        // a: 1\n    }", so its inner lines sit one level deeper than this object's four-space
        // field indent.
        return o.toString().replace("\n", "\n    ");
    }
}
