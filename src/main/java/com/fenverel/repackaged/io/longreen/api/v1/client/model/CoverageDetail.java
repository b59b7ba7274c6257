/*
 * Holds one coverage record for an app place as exchanged in JSON, with each field tagged by the
 * same snake_case key for both Jackson (@JsonProperty) and Gson (@SerializedName) so either
 * library reads and writes identical wire names. Every field starts null, so a key absent from the
 * payload stays null rather than becoming zero or empty. Each field has a chaining method that
 * returns this, a getter and a plain setter, and all three touch the same field. equals, hashCode
 * and toString each walk the same thirteen fields in the same order, so a new field must be added
 * to all three as well as to both annotations.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so instances come from the implicit no-argument one with all fields
 * null and are filled either by a JSON library or by a chain such as new
 * CoverageDetail().hostPattern(h).pathPattern(p).pageId(id).
 */
public class CoverageDetail {
  @JsonProperty("host_pattern")
  @SerializedName("host_pattern")
  private String hostPattern = null;

  @JsonProperty("path_pattern")
  @SerializedName("path_pattern")
  private String pathPattern = null;

  @JsonProperty("application_id")
  @SerializedName("application_id")
  private String applicationId = null;

  @JsonProperty("application_name")
  @SerializedName("application_name")
  private String applicationName = null;

  @JsonProperty("workspace_id")
  @SerializedName("workspace_id")
  private String workspaceId = null;

  @JsonProperty("page_id")
  @SerializedName("page_id")
  private String pageId = null;

  /**
   * Nested object whose equality, hash and text form come from its own class, so it is compared
   * and printed field by field, not by identity.
   */
  @JsonProperty("coverage_measures")
  @SerializedName("coverage_measures")
  private CoverageDetailCoverageMeasures coverageMeasures = null;

  @JsonProperty("importance_measures")
  @SerializedName("importance_measures")
  private CoverageDetailImportanceMeasures importanceMeasures = null;

  /**
   * Boxed Long rather than long so that a missing count stays null and is not confused with an
   * observed count of 0.
   */
  @JsonProperty("distinct_url_count")
  @SerializedName("distinct_url_count")
  private Long distinctUrlCount = null;

  @JsonProperty("latest_screenshot")
  @SerializedName("latest_screenshot")
  private ImageUrls latestScreenshot = null;

  @JsonProperty("latest_screenshot_unsigned_uri")
  @SerializedName("latest_screenshot_unsigned_uri")
  private String latestScreenshotUnsignedUri = null;

  /**
   * Left null until set or until the first addLatestRunsByJourneyItem call; callers reading it
   * must handle null as well as an empty list.
   */
  @JsonProperty("latest_runs_by_journey")
  @SerializedName("latest_runs_by_journey")
  private List<CoverageDetailLatestRunsByJourney> latestRunsByJourney = null;

  /**
   * Boxed Long for the same reason as distinctUrlCount: null means the payload gave no time, not
   * the epoch start.
   */
  @JsonProperty("page_first_seen_time")
  @SerializedName("page_first_seen_time")
  private Long pageFirstSeenTime = null;

  /**
   * Same store as setHostPattern, but returns this so several fields can be set in one expression.
   */
  public CoverageDetail hostPattern(String hostPattern) {
    this.hostPattern = hostPattern;
    return this;
  }

  /**
   * The URL hostname pattern/template that partially defines this app place
   *
   * @return hostPattern
   */
  @ApiModelProperty("The URL hostname pattern/template that partially defines this app place")
  public String getHostPattern() {
    return hostPattern;
  }

  /**
   * Plain setter with no checks; null is accepted and clears the value.
   */
  public void setHostPattern(String hostPattern) {
    this.hostPattern = hostPattern;
  }

  public CoverageDetail pathPattern(String pathPattern) {
    this.pathPattern = pathPattern;
    return this;
  }

  /**
   * The URL path pattern/template that partially defines this app place
   *
   * @return pathPattern
   */
  @ApiModelProperty("The URL path pattern/template that partially defines this app place")
  public String getPathPattern() {
    return pathPattern;
  }

  public void setPathPattern(String pathPattern) {
    this.pathPattern = pathPattern;
  }

  public CoverageDetail applicationId(String applicationId) {
    this.applicationId = applicationId;
    return this;
  }

  /**
   * The ID of the application to which this app place applies
   *
   * @return applicationId
   */
  @ApiModelProperty("The ID of the application to which this app place applies")
  public String getApplicationId() {
    return applicationId;
  }

  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }

  public CoverageDetail applicationName(String applicationName) {
    this.applicationName = applicationName;
    return this;
  }

  /**
   * The name of the application to which this app place applies
   *
   * @return applicationName
   */
  @ApiModelProperty("The name of the application to which this app place applies")
  public String getApplicationName() {
    return applicationName;
  }

  public void setApplicationName(String applicationName) {
    this.applicationName = applicationName;
  }

  public CoverageDetail workspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
    return this;
  }

  /**
   * The ID of the workspace to which this app place applies
   *
   * @return workspaceId
   */
  @ApiModelProperty("The ID of the workspace to which this app place applies")
  public String getWorkspaceId() {
    return workspaceId;
  }

  public void setWorkspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
  }

  public CoverageDetail pageId(String pageId) {
    this.pageId = pageId;
    return this;
  }

  /**
   * The ID of the template page unique to the combination of workspace_id, host_pattern and path_pattern
   *
   * @return pageId
   */
  @ApiModelProperty(
      "The ID of the template page unique to the combination of workspace_id, host_pattern and path_pattern")
  public String getPageId() {
    return pageId;
  }

  public void setPageId(String pageId) {
    this.pageId = pageId;
  }

  public CoverageDetail coverageMeasures(CoverageDetailCoverageMeasures coverageMeasures) {
    this.coverageMeasures = coverageMeasures;
    return this;
  }

  /**
   * Get coverageMeasures
   *
   * @return coverageMeasures
   */
  @ApiModelProperty("")
  public CoverageDetailCoverageMeasures getCoverageMeasures() {
    return coverageMeasures;
  }

  public void setCoverageMeasures(CoverageDetailCoverageMeasures coverageMeasures) {
    this.coverageMeasures = coverageMeasures;
  }

  public CoverageDetail importanceMeasures(CoverageDetailImportanceMeasures importanceMeasures) {
    this.importanceMeasures = importanceMeasures;
    return this;
  }

  /**
   * Get importanceMeasures
   *
   * @return importanceMeasures
   */
  @ApiModelProperty("")
  public CoverageDetailImportanceMeasures getImportanceMeasures() {
    return importanceMeasures;
  }

  public void setImportanceMeasures(CoverageDetailImportanceMeasures importanceMeasures) {
    this.importanceMeasures = importanceMeasures;
  }

  public CoverageDetail distinctUrlCount(Long distinctUrlCount) {
    this.distinctUrlCount = distinctUrlCount;
    return this;
  }

  /**
   * The number of distinct URLs that have been observed and correspond this app place (i.e., match the host and path patterns defining it)
   *
   * @return distinctUrlCount
   */
  @ApiModelProperty(
      "The number of distinct URLs that have been observed and correspond this app place (i.e., match the host and path patterns defining it)")
  public Long getDistinctUrlCount() {
    return distinctUrlCount;
  }

  public void setDistinctUrlCount(Long distinctUrlCount) {
    this.distinctUrlCount = distinctUrlCount;
  }

  public CoverageDetail latestScreenshot(ImageUrls latestScreenshot) {
    this.latestScreenshot = latestScreenshot;
    return this;
  }

  /**
   * Signed URLs for latest screenshot of this app place, if any
   *
   * @return latestScreenshot
   */
  @ApiModelProperty("Signed URLs for latest screenshot of this app place, if any")
  public ImageUrls getLatestScreenshot() {
    return latestScreenshot;
  }

  public void setLatestScreenshot(ImageUrls latestScreenshot) {
    this.latestScreenshot = latestScreenshot;
  }

  public CoverageDetail latestScreenshotUnsignedUri(String latestScreenshotUnsignedUri) {
    this.latestScreenshotUnsignedUri = latestScreenshotUnsignedUri;
    return this;
  }

  /**
   * Unsigned GCS URI for latest screenshot of this app place, if any
   *
   * @return latestScreenshotUnsignedUri
   */
  @ApiModelProperty("Unsigned GCS URI for latest screenshot of this app place, if any")
  public String getLatestScreenshotUnsignedUri() {
    return latestScreenshotUnsignedUri;
  }

  public void setLatestScreenshotUnsignedUri(String latestScreenshotUnsignedUri) {
    this.latestScreenshotUnsignedUri = latestScreenshotUnsignedUri;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list show up in this
   * object, and later adds through this object go into the caller's list.
   */
  public CoverageDetail latestRunsByJourney(List<CoverageDetailLatestRunsByJourney> latestRunsByJourney) {
    this.latestRunsByJourney = latestRunsByJourney;
    return this;
  }

  /**
   * Appends one journey entry, creating the list on first use so callers need not set an empty
   * list beforehand.
   */
  public CoverageDetail addLatestRunsByJourneyItem(CoverageDetailLatestRunsByJourney latestRunsByJourneyItem) {
    // Only a null field triggers creation; a list supplied earlier is kept and appended to, so if
    // that list is unmodifiable the add call throws UnsupportedOperationException.
    if (this.latestRunsByJourney == null) {
      this.latestRunsByJourney = new ArrayList<CoverageDetailLatestRunsByJourney>();
    }
    // Null items are not rejected here; an ArrayList accepts them and they then count in equals
    // and hashCode like any other element.
    this.latestRunsByJourney.add(latestRunsByJourneyItem);
    return this;
  }

  /**
   * List of latest run/observation info per (mablscript) journey covering this app place
   *
   * @return latestRunsByJourney
   */
  @ApiModelProperty("List of latest run/observation info per (mablscript) journey covering this app place")
  public List<CoverageDetailLatestRunsByJourney> getLatestRunsByJourney() {
    // Returns the stored reference, not a copy, so a caller that edits the returned list changes
    // this object and its hashCode.
    return latestRunsByJourney;
  }

  public void setLatestRunsByJourney(List<CoverageDetailLatestRunsByJourney> latestRunsByJourney) {
    this.latestRunsByJourney = latestRunsByJourney;
  }

  public CoverageDetail pageFirstSeenTime(Long pageFirstSeenTime) {
    this.pageFirstSeenTime = pageFirstSeenTime;
    return this;
  }

  /**
   * The time page was first detected [epoch milliseconds]
   *
   * @return pageFirstSeenTime
   */
  @ApiModelProperty("The time page was first detected [epoch milliseconds]")
  public Long getPageFirstSeenTime() {
    return pageFirstSeenTime;
  }

  public void setPageFirstSeenTime(Long pageFirstSeenTime) {
    this.pageFirstSeenTime = pageFirstSeenTime;
  }

  @Override
  public boolean equals(Object o) {
    // Same-reference shortcut avoids comparing all thirteen fields when an object is compared with
    // itself.
    if (this == o) {
      return true;
    }
    // getClass comparison, not instanceof, so an instance of a subclass is never equal to a plain
    // CoverageDetail even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoverageDetail coverageDetail = (CoverageDetail) o;
    // Objects.equals treats two nulls as equal, so two freshly built empty records are equal; the
    // journey list is compared element by element in order, so the same runs in a different order
    // make the records unequal.
    return Objects.equals(this.hostPattern, coverageDetail.hostPattern) &&
        Objects.equals(this.pathPattern, coverageDetail.pathPattern) &&
        Objects.equals(this.applicationId, coverageDetail.applicationId) &&
        Objects.equals(this.applicationName, coverageDetail.applicationName) &&
        Objects.equals(this.workspaceId, coverageDetail.workspaceId) &&
        Objects.equals(this.pageId, coverageDetail.pageId) &&
        Objects.equals(this.coverageMeasures, coverageDetail.coverageMeasures) &&
        Objects.equals(this.importanceMeasures, coverageDetail.importanceMeasures) &&
        Objects.equals(this.distinctUrlCount, coverageDetail.distinctUrlCount) &&
        Objects.equals(this.latestScreenshot, coverageDetail.latestScreenshot) &&
        Objects.equals(this.latestScreenshotUnsignedUri, coverageDetail.latestScreenshotUnsignedUri) &&
        Objects.equals(this.latestRunsByJourney, coverageDetail.latestRunsByJourney) &&
        Objects.equals(this.pageFirstSeenTime, coverageDetail.pageFirstSeenTime);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, keeping the rule that equal records give
    // equal hashes; mutating any field, including the shared list, after storing the record in a
    // hash-based set or map changes its hash.
    return Objects.hash(hostPattern, pathPattern, applicationId, applicationName, workspaceId, pageId,
        coverageMeasures, importanceMeasures, distinctUrlCount, latestScreenshot, latestScreenshotUnsignedUri,
        latestRunsByJourney,
        pageFirstSeenTime);
  }

  @Override
  public String toString() {
    // Builds a multi-line debug text with one field per line, four-space indented inside "class
    // CoverageDetail { ... }"; it is not the JSON form.
    StringBuilder sb = new StringBuilder();
    sb.append("class CoverageDetail {\n");

    sb.append("    hostPattern: ").append(toIndentedString(hostPattern)).append("\n");
    sb.append("    pathPattern: ").append(toIndentedString(pathPattern)).append("\n");
    sb.append("    applicationId: ").append(toIndentedString(applicationId)).append("\n");
    sb.append("    applicationName: ").append(toIndentedString(applicationName)).append("\n");
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("    pageId: ").append(toIndentedString(pageId)).append("\n");
    // Nested measure objects print their own multi-line block, which toIndentedString shifts right
    // so it nests under this field name.
    sb.append("    coverageMeasures: ").append(toIndentedString(coverageMeasures)).append("\n");
    sb.append("    importanceMeasures: ").append(toIndentedString(importanceMeasures)).append("\n");
    sb.append("    distinctUrlCount: ").append(toIndentedString(distinctUrlCount)).append("\n");
    sb.append("    latestScreenshot: ").append(toIndentedString(latestScreenshot)).append("\n");
    sb.append("    latestScreenshotUnsignedUri: ").append(toIndentedString(latestScreenshotUnsignedUri)).append("\n");
    // The list prints through its own toString, and each element's newlines are indented the same
    // way as the nested measures.
    sb.append("    latestRunsByJourney: ").append(toIndentedString(latestRunsByJourney)).append("\n");
    sb.append("    pageFirstSeenTime: ").append(toIndentedString(pageFirstSeenTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null rather than throwing, so toString works on a partly
    // filled record.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four extra spaces; for example "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }", so the nested block lines up under the
    // parent's own four-space field lines.
    return o.toString().replace("\n", "\n    ");
  }
}
