/*
 * Holds the filter, sort and pagination settings of a query request and maps them to JSON under
 * snake_case keys. Each field carries both a Jackson @JsonProperty and a Gson @SerializedName, so
 * either library writes the same key names. Three nested enums pair each constant with a lowercase
 * wire string, and both their Jackson hooks and their Gson TypeAdapter convert through getValue
 * and fromValue. An instance is filled either through fluent methods that return this, so calls
 * chain, or through plain setters, while the add...Item methods append to a list filter. equals,
 * hashCode and toString all cover the same fourteen fields.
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

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Most filters start as null so that an unset filter stays distinguishable from an empty or false
 * one; the exceptions are artifactTypes, which starts as an empty list, and createdTimeSort, which
 * starts as DESCENDING.
 */
public class WorkspaceArtifactQueryRequest {
  /**
   * The Jackson and Gson names on each field must stay identical, or the two libraries will write
   * different keys for the same value.
   */
  @JsonProperty("application_ids")
  @SerializedName("application_ids")
  private List<String> applicationIds = null;

  @JsonAdapter(ArtifactTypesEnum.Adapter.class)
  public enum ArtifactTypesEnum {
    IMAGE("image");

    /**
     * Wire string for the constant, set once by the constructor and read by getValue, toString and
     * fromValue.
     */
    private String value;

    ArtifactTypesEnum(String value) {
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
     * Scans all constants and compares their wire strings with equals, so matching is exact and
     * case-sensitive: "image" yields IMAGE, while "Image", "IMAGE" or null yield null instead of
     * an exception.
     */
    @JsonCreator
    public static ArtifactTypesEnum fromValue(String text) {
      for (ArtifactTypesEnum b : ArtifactTypesEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ArtifactTypesEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ArtifactTypesEnum enumeration) throws IOException {
        // Writes the wire string as a JSON string value, the reverse of read below.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ArtifactTypesEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown string reaches fromValue and comes back as null, so parsing continues with a
        // null element rather than failing.
        String value = jsonReader.nextString();
        return ArtifactTypesEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Starts as an empty list rather than null, so addArtifactTypesItem and getArtifactTypes work on
   * a fresh instance without any lazy creation.
   */
  @JsonProperty("artifact_types")
  @SerializedName("artifact_types")
  private List<ArtifactTypesEnum> artifactTypes = new ArrayList<>();

  @JsonAdapter(BrowserTypesEnum.Adapter.class)
  public enum BrowserTypesEnum {
    /**
     * The wire strings differ from the Java names: fromValue("internet_explorer") returns
     * INTERNET_EXPLORER, while the text "INTERNET_EXPLORER" matches nothing and yields null.
     */
    CHROME("chrome"),

    FIREFOX("firefox"),

    INTERNET_EXPLORER("internet_explorer"),

    SAFARI("safari");

    private String value;

    BrowserTypesEnum(String value) {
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

    @JsonCreator
    public static BrowserTypesEnum fromValue(String text) {
      for (BrowserTypesEnum b : BrowserTypesEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Same pairing as the artifact type adapter; an unrecognised browser string is read as a null
     * element rather than an error.
     */
    public static class Adapter extends TypeAdapter<BrowserTypesEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final BrowserTypesEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public BrowserTypesEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return BrowserTypesEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @JsonProperty("browser_types")
  @SerializedName("browser_types")
  private List<BrowserTypesEnum> browserTypes = null;

  @JsonProperty("environment_ids")
  @SerializedName("environment_ids")
  private List<String> environmentIds = null;

  @JsonProperty("journey_ids")
  @SerializedName("journey_ids")
  private List<String> journeyIds = null;

  @JsonProperty("journey_run_ids")
  @SerializedName("journey_run_ids")
  private List<String> journeyRunIds = null;

  @JsonProperty("url_fragments")
  @SerializedName("url_fragments")
  private List<String> urlFragments = null;

  /**
   * Boxed Boolean gives three states: null leaves the filter unset, while true and false are
   * explicit values.
   */
  @JsonProperty("has_visual_change")
  @SerializedName("has_visual_change")
  private Boolean hasVisualChange = null;

  @JsonProperty("workspace_id")
  @SerializedName("workspace_id")
  private String workspaceId = null;

  /**
   * Boxed Long so that null can stand for no lower bound; the value is stored as given, with no
   * check against createdTimeEnd.
   */
  @JsonProperty("created_time_start")
  @SerializedName("created_time_start")
  private Long createdTimeStart = null;

  @JsonProperty("created_time_end")
  @SerializedName("created_time_end")
  private Long createdTimeEnd = null;

  @JsonAdapter(CreatedTimeSortEnum.Adapter.class)
  public enum CreatedTimeSortEnum {
    ASCENDING("ascending"),

    DESCENDING("descending");

    private String value;

    CreatedTimeSortEnum(String value) {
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

    @JsonCreator
    public static CreatedTimeSortEnum fromValue(String text) {
      for (CreatedTimeSortEnum b : CreatedTimeSortEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<CreatedTimeSortEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CreatedTimeSortEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CreatedTimeSortEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return CreatedTimeSortEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * The only enum field with a non-null default, so a new request carries DESCENDING unless
   * createdTimeSort or setCreatedTimeSort replaces it, null included.
   */
  @JsonProperty("created_time_sort")
  @SerializedName("created_time_sort")
  private CreatedTimeSortEnum createdTimeSort = CreatedTimeSortEnum.DESCENDING;

  /**
   * Boxed Integer, null when not set; no range is enforced here, so zero or negative values are
   * stored unchanged.
   */
  @JsonProperty("limit")
  @SerializedName("limit")
  private Integer limit = null;

  /**
   * Opaque pagination token stored and returned as given; this class neither parses nor validates
   * it.
   */
  @JsonProperty("cursor")
  @SerializedName("cursor")
  private String cursor = null;

  /**
   * Stores the caller's list reference without copying, so later changes the caller makes to that
   * list, and items added through addApplicationIdsItem, are seen on both sides.
   */
  public WorkspaceArtifactQueryRequest applicationIds(List<String> applicationIds) {
    this.applicationIds = applicationIds;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so addApplicationIdsItem("a").addApplicationIdsItem("b") on
   * a fresh request yields ["a", "b"]; duplicates and null items are appended as given.
   */
  public WorkspaceArtifactQueryRequest addApplicationIdsItem(String applicationIdsItem) {
    if (this.applicationIds == null) {
      this.applicationIds = new ArrayList<>();
    }
    this.applicationIds.add(applicationIdsItem);
    return this;
  }

   /**
   * Application Id filter(s) (disjunctive)
   * @return applicationIds
  **/
  @ApiModelProperty("Application Id filter(s) (disjunctive)")
  public List<String> getApplicationIds() {
    return applicationIds;
  }

  public void setApplicationIds(List<String> applicationIds) {
    this.applicationIds = applicationIds;
  }

  public WorkspaceArtifactQueryRequest artifactTypes(List<ArtifactTypesEnum> artifactTypes) {
    this.artifactTypes = artifactTypes;
    return this;
  }

  /**
   * Unlike the other add methods there is no lazy creation here; it relies on artifactTypes being
   * non-null, which holds from the field initializer until artifactTypes(null) or
   * setArtifactTypes(null) is called, after which this call throws NullPointerException.
   */
  public WorkspaceArtifactQueryRequest addArtifactTypesItem(ArtifactTypesEnum artifactTypesItem) {
    this.artifactTypes.add(artifactTypesItem);
    return this;
  }

   /**
   * Artifact type filter(s) (disjunctive)
   * @return artifactTypes
  **/
  @ApiModelProperty(required = true, value = "Artifact type filter(s) (disjunctive)")
  public List<ArtifactTypesEnum> getArtifactTypes() {
    // Returns the live list, so callers that modify it change this request's state and its
    // hashCode.
    return artifactTypes;
  }

  public void setArtifactTypes(List<ArtifactTypesEnum> artifactTypes) {
    this.artifactTypes = artifactTypes;
  }

  public WorkspaceArtifactQueryRequest browserTypes(List<BrowserTypesEnum> browserTypes) {
    this.browserTypes = browserTypes;
    return this;
  }

  public WorkspaceArtifactQueryRequest addBrowserTypesItem(BrowserTypesEnum browserTypesItem) {
    if (this.browserTypes == null) {
      this.browserTypes = new ArrayList<>();
    }
    this.browserTypes.add(browserTypesItem);
    return this;
  }

   /**
   * Browser type filter(s) (disjunctive)
   * @return browserTypes
  **/
  @ApiModelProperty("Browser type filter(s) (disjunctive)")
  public List<BrowserTypesEnum> getBrowserTypes() {
    return browserTypes;
  }

  public void setBrowserTypes(List<BrowserTypesEnum> browserTypes) {
    this.browserTypes = browserTypes;
  }

  public WorkspaceArtifactQueryRequest environmentIds(List<String> environmentIds) {
    this.environmentIds = environmentIds;
    return this;
  }

  public WorkspaceArtifactQueryRequest addEnvironmentIdsItem(String environmentIdsItem) {
    if (this.environmentIds == null) {
      this.environmentIds = new ArrayList<>();
    }
    this.environmentIds.add(environmentIdsItem);
    return this;
  }

   /**
   * Environment Id filter(s) (disjunctive)
   * @return environmentIds
  **/
  @ApiModelProperty("Environment Id filter(s) (disjunctive)")
  public List<String> getEnvironmentIds() {
    return environmentIds;
  }

  public void setEnvironmentIds(List<String> environmentIds) {
    this.environmentIds = environmentIds;
  }

  public WorkspaceArtifactQueryRequest journeyIds(List<String> journeyIds) {
    this.journeyIds = journeyIds;
    return this;
  }

  public WorkspaceArtifactQueryRequest addJourneyIdsItem(String journeyIdsItem) {
    if (this.journeyIds == null) {
      this.journeyIds = new ArrayList<>();
    }
    this.journeyIds.add(journeyIdsItem);
    return this;
  }

   /**
   * Journey Id (variant) filter(s) (disjunctive)
   * @return journeyIds
  **/
  @ApiModelProperty("Journey Id (variant) filter(s) (disjunctive)")
  public List<String> getJourneyIds() {
    return journeyIds;
  }

  public void setJourneyIds(List<String> journeyIds) {
    this.journeyIds = journeyIds;
  }

  public WorkspaceArtifactQueryRequest journeyRunIds(List<String> journeyRunIds) {
    this.journeyRunIds = journeyRunIds;
    return this;
  }

  public WorkspaceArtifactQueryRequest addJourneyRunIdsItem(String journeyRunIdsItem) {
    if (this.journeyRunIds == null) {
      this.journeyRunIds = new ArrayList<>();
    }
    this.journeyRunIds.add(journeyRunIdsItem);
    return this;
  }

   /**
   * Journey Run Id filter(s) (disjunctive)
   * @return journeyRunIds
  **/
  @ApiModelProperty("Journey Run Id filter(s) (disjunctive)")
  public List<String> getJourneyRunIds() {
    return journeyRunIds;
  }

  public void setJourneyRunIds(List<String> journeyRunIds) {
    this.journeyRunIds = journeyRunIds;
  }

  public WorkspaceArtifactQueryRequest urlFragments(List<String> urlFragments) {
    this.urlFragments = urlFragments;
    return this;
  }

  public WorkspaceArtifactQueryRequest addUrlFragmentsItem(String urlFragmentsItem) {
    if (this.urlFragments == null) {
      this.urlFragments = new ArrayList<>();
    }
    this.urlFragments.add(urlFragmentsItem);
    return this;
  }

   /**
   * URL filter(s) filter substrings (disjunctive)
   * @return urlFragments
  **/
  @ApiModelProperty("URL filter(s) filter substrings (disjunctive)")
  public List<String> getUrlFragments() {
    return urlFragments;
  }

  public void setUrlFragments(List<String> urlFragments) {
    this.urlFragments = urlFragments;
  }

  /**
   * Fluent form of setHasVisualChange; passing null returns the filter to its unset state.
   */
  public WorkspaceArtifactQueryRequest hasVisualChange(Boolean hasVisualChange) {
    this.hasVisualChange = hasVisualChange;
    return this;
  }

   /**
   * Visual Change detection filter (exclusive) (image only)
   * @return hasVisualChange
  **/
  @ApiModelProperty("Visual Change detection filter (exclusive) (image only)")
  public Boolean isHasVisualChange() {
    return hasVisualChange;
  }

  public void setHasVisualChange(Boolean hasVisualChange) {
    this.hasVisualChange = hasVisualChange;
  }

  /**
   * Marked required in its property annotation yet starts as null; whatever is passed, null
   * included, is stored as is.
   */
  public WorkspaceArtifactQueryRequest workspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
    return this;
  }

   /**
   * Get workspaceId
   * @return workspaceId
  **/
  @ApiModelProperty(required = true, value = "")
  public String getWorkspaceId() {
    return workspaceId;
  }

  public void setWorkspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
  }

  public WorkspaceArtifactQueryRequest createdTimeStart(Long createdTimeStart) {
    this.createdTimeStart = createdTimeStart;
    return this;
  }

   /**
   * Lower created_time temporal bound epoch milliseconds inclusive
   * @return createdTimeStart
  **/
  @ApiModelProperty("Lower created_time temporal bound epoch milliseconds inclusive")
  public Long getCreatedTimeStart() {
    return createdTimeStart;
  }

  public void setCreatedTimeStart(Long createdTimeStart) {
    this.createdTimeStart = createdTimeStart;
  }

  public WorkspaceArtifactQueryRequest createdTimeEnd(Long createdTimeEnd) {
    this.createdTimeEnd = createdTimeEnd;
    return this;
  }

   /**
   * Upper created_time temporal bound epoch milliseconds inclusive
   * @return createdTimeEnd
  **/
  @ApiModelProperty("Upper created_time temporal bound epoch milliseconds inclusive")
  public Long getCreatedTimeEnd() {
    return createdTimeEnd;
  }

  public void setCreatedTimeEnd(Long createdTimeEnd) {
    this.createdTimeEnd = createdTimeEnd;
  }

  public WorkspaceArtifactQueryRequest createdTimeSort(CreatedTimeSortEnum createdTimeSort) {
    this.createdTimeSort = createdTimeSort;
    return this;
  }

   /**
   * Created time sort direction
   * @return createdTimeSort
  **/
  @ApiModelProperty("Created time sort direction")
  public CreatedTimeSortEnum getCreatedTimeSort() {
    return createdTimeSort;
  }

  public void setCreatedTimeSort(CreatedTimeSortEnum createdTimeSort) {
    this.createdTimeSort = createdTimeSort;
  }

  public WorkspaceArtifactQueryRequest limit(Integer limit) {
    this.limit = limit;
    return this;
  }

   /**
   * Limit used for pagination
   * @return limit
  **/
  @ApiModelProperty("Limit used for pagination")
  public Integer getLimit() {
    return limit;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  public WorkspaceArtifactQueryRequest cursor(String cursor) {
    this.cursor = cursor;
    return this;
  }

   /**
   * Cursor used for pagination
   * @return cursor
  **/
  @ApiModelProperty("Cursor used for pagination")
  public String getCursor() {
    return cursor;
  }

  public void setCursor(String cursor) {
    this.cursor = cursor;
  }


  /**
   * Value equality over all fourteen fields, compared with Objects.equals so that two null fields
   * count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means an instance of a subclass never equals a plain
    // instance, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkspaceArtifactQueryRequest workspaceArtifactQueryRequest = (WorkspaceArtifactQueryRequest) o;
    // List fields compare element by element in order, so ["a","b"] and ["b","a"] differ, and a
    // null list differs from an empty one.
    return Objects.equals(this.applicationIds, workspaceArtifactQueryRequest.applicationIds) &&
        Objects.equals(this.artifactTypes, workspaceArtifactQueryRequest.artifactTypes) &&
        Objects.equals(this.browserTypes, workspaceArtifactQueryRequest.browserTypes) &&
        Objects.equals(this.environmentIds, workspaceArtifactQueryRequest.environmentIds) &&
        Objects.equals(this.journeyIds, workspaceArtifactQueryRequest.journeyIds) &&
        Objects.equals(this.journeyRunIds, workspaceArtifactQueryRequest.journeyRunIds) &&
        Objects.equals(this.urlFragments, workspaceArtifactQueryRequest.urlFragments) &&
        Objects.equals(this.hasVisualChange, workspaceArtifactQueryRequest.hasVisualChange) &&
        Objects.equals(this.workspaceId, workspaceArtifactQueryRequest.workspaceId) &&
        Objects.equals(this.createdTimeStart, workspaceArtifactQueryRequest.createdTimeStart) &&
        Objects.equals(this.createdTimeEnd, workspaceArtifactQueryRequest.createdTimeEnd) &&
        Objects.equals(this.createdTimeSort, workspaceArtifactQueryRequest.createdTimeSort) &&
        Objects.equals(this.limit, workspaceArtifactQueryRequest.limit) &&
        Objects.equals(this.cursor, workspaceArtifactQueryRequest.cursor);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, keeping the two consistent; because every field
    // is mutable, changing a request after using it as a HashSet element or HashMap key leaves it
    // filed under its old hash.
    return Objects.hash(applicationIds, artifactTypes, browserTypes, environmentIds, journeyIds, journeyRunIds, urlFragments, hasVisualChange, workspaceId, createdTimeStart, createdTimeEnd, createdTimeSort, limit, cursor);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line inside braces; lists print through
    // List.toString and enums through their wire value, for example "    createdTimeSort:
    // descending".
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkspaceArtifactQueryRequest {\n");
    
    sb.append("    applicationIds: ").append(toIndentedString(applicationIds)).append("\n");
    sb.append("    artifactTypes: ").append(toIndentedString(artifactTypes)).append("\n");
    sb.append("    browserTypes: ").append(toIndentedString(browserTypes)).append("\n");
    sb.append("    environmentIds: ").append(toIndentedString(environmentIds)).append("\n");
    sb.append("    journeyIds: ").append(toIndentedString(journeyIds)).append("\n");
    sb.append("    journeyRunIds: ").append(toIndentedString(journeyRunIds)).append("\n");
    sb.append("    urlFragments: ").append(toIndentedString(urlFragments)).append("\n");
    sb.append("    hasVisualChange: ").append(toIndentedString(hasVisualChange)).append("\n");
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("    createdTimeStart: ").append(toIndentedString(createdTimeStart)).append("\n");
    sb.append("    createdTimeEnd: ").append(toIndentedString(createdTimeEnd)).append("\n");
    sb.append("    createdTimeSort: ").append(toIndentedString(createdTimeSort)).append("\n");
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    cursor: ").append(toIndentedString(cursor)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints a null field as the text "null" instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    // Shifts nested lines so they line up under the field: "a\nb" becomes "a\n    b", while a
    // single-line value comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
