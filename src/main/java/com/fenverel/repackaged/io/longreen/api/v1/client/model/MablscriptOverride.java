/*
 * Models an override of a mablscript operation. It holds ids for the override, its environment and
 * its selector, two enum choices for selector type and find type, a last-updated timestamp, and a
 * list of SelectorOverride entries. Each field is bound to one snake_case JSON key for both
 * Jackson and Gson. Each enum maps to lowercase wire strings through @JsonValue/@JsonCreator and a
 * Gson Adapter, and it reads unknown strings as null. Every field has a fluent method returning
 * this and a plain setter, and equals, hashCode and toString cover all seven fields.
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

/**
 * An override that changes the behavior of a mablscript operation
 */
@ApiModel(description = "An override that changes the behavior of a mablscript operation")
public class MablscriptOverride {
  /**
   * Starts null, like every field except selectorOverrides; a key missing from the JSON leaves it
   * null.
   */
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  @JsonProperty("environment_id")
  @SerializedName("environment_id")
  private String environmentId = null;

  @JsonProperty("selector_id")
  @SerializedName("selector_id")
  private String selectorId = null;

  /**
   * Gets or Sets selectorType
   */
  @JsonAdapter(SelectorTypeEnum.Adapter.class)
  public enum SelectorTypeEnum {
    /**
     * Each constant keeps the lowercase wire string, e.g. ANCESTOR is written and read as
     * "ancestor".
     */
    ANCESTOR("ancestor"),
    
    TARGET("target");

    private String value;

    SelectorTypeEnum(String value) {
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
     * Scans values() in order for an exact, case-sensitive match on the wire string; "target"
     * returns TARGET, while "Target", an unknown word or null returns null, which leaves
     * selectorType null.
     */
    @JsonCreator
    public static SelectorTypeEnum fromValue(String text) {
      for (SelectorTypeEnum b : SelectorTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<SelectorTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SelectorTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SelectorTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return SelectorTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @JsonProperty("selector_type")
  @SerializedName("selector_type")
  private SelectorTypeEnum selectorType = null;

  /**
   * Gets or Sets findType
   */
  @JsonAdapter(FindTypeEnum.Adapter.class)
  public enum FindTypeEnum {
    /**
     * Same wire pattern as SelectorTypeEnum: TARGET_ONLY travels as "target_only", and the
     * constant name never appears in JSON.
     */
    TARGET_ONLY("target_only"),
    
    ANCESTOR_TARGET("ancestor_target");

    private String value;

    FindTypeEnum(String value) {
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
     * Exact-match lookup like SelectorTypeEnum.fromValue; "ancestor_target" gives ANCESTOR_TARGET,
     * anything else null.
     */
    @JsonCreator
    public static FindTypeEnum fromValue(String text) {
      for (FindTypeEnum b : FindTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<FindTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FindTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FindTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return FindTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @JsonProperty("find_type")
  @SerializedName("find_type")
  private FindTypeEnum findType = null;

  /**
   * Boxed Long so an absent time stays null rather than 0; no unit is fixed in this code.
   */
  @JsonProperty("last_updated_time")
  @SerializedName("last_updated_time")
  private Long lastUpdatedTime = null;

  /**
   * The one field created non-null: it starts as an empty ArrayList, so addSelectorOverridesItem
   * works on a new object without a list being supplied first.
   */
  @JsonProperty("selector_overrides")
  @SerializedName("selector_overrides")
  private List<SelectorOverride> selectorOverrides = new ArrayList<>();

  /**
   * Fluent setter returning this, e.g. new MablscriptOverride().id("a").environmentId("b") sets
   * both fields in one chain.
   */
  public MablscriptOverride id(String id) {
    this.id = id;
    return this;
  }

   /**
   * An ID uniquely identifying this override
   * @return id
  **/
  @ApiModelProperty(required = true, value = "An ID uniquely identifying this override")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public MablscriptOverride environmentId(String environmentId) {
    this.environmentId = environmentId;
    return this;
  }

   /**
   * The ID of the environment associated with this override
   * @return environmentId
  **/
  @ApiModelProperty(required = true, value = "The ID of the environment associated with this override")
  public String getEnvironmentId() {
    return environmentId;
  }

  public void setEnvironmentId(String environmentId) {
    this.environmentId = environmentId;
  }

  public MablscriptOverride selectorId(String selectorId) {
    this.selectorId = selectorId;
    return this;
  }

   /**
   * The ID of the selector associated with this override
   * @return selectorId
  **/
  @ApiModelProperty(required = true, value = "The ID of the selector associated with this override")
  public String getSelectorId() {
    return selectorId;
  }

  public void setSelectorId(String selectorId) {
    this.selectorId = selectorId;
  }

  public MablscriptOverride selectorType(SelectorTypeEnum selectorType) {
    this.selectorType = selectorType;
    return this;
  }

   /**
   * Get selectorType
   * @return selectorType
  **/
  @ApiModelProperty(value = "")
  public SelectorTypeEnum getSelectorType() {
    return selectorType;
  }

  public void setSelectorType(SelectorTypeEnum selectorType) {
    this.selectorType = selectorType;
  }

  public MablscriptOverride findType(FindTypeEnum findType) {
    this.findType = findType;
    return this;
  }

   /**
   * Get findType
   * @return findType
  **/
  @ApiModelProperty(value = "")
  public FindTypeEnum getFindType() {
    return findType;
  }

  public void setFindType(FindTypeEnum findType) {
    this.findType = findType;
  }

  public MablscriptOverride lastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
    return this;
  }

   /**
   * Time at which the override was created
   * @return lastUpdatedTime
  **/
  @ApiModelProperty(required = true, value = "Time at which the override was created")
  public Long getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  public void setLastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
  }

  /**
   * Stores the given list itself rather than a copy, so later changes to the caller's list show
   * here and the reverse. After null is passed, addSelectorOverridesItem throws
   * NullPointerException; after an unmodifiable list is passed, it throws
   * UnsupportedOperationException.
   */
  public MablscriptOverride selectorOverrides(List<SelectorOverride> selectorOverrides) {
    this.selectorOverrides = selectorOverrides;
    return this;
  }

  /**
   * List.add puts the item at the end, so with items x then y added, getSelectorOverrides()
   * returns [x, y]; the list is changed in place and this is returned for chaining.
   */
  public MablscriptOverride addSelectorOverridesItem(SelectorOverride selectorOverridesItem) {
    this.selectorOverrides.add(selectorOverridesItem);
    return this;
  }

   /**
   * History of selector overrides where the most recent override is at index 0
   * @return selectorOverrides
  **/
  @ApiModelProperty(required = true, value = "History of selector overrides where the most recent override is at index 0")
  public List<SelectorOverride> getSelectorOverrides() {
    // Returns the stored list itself, so a caller that modifies it modifies this object and alters
    // its equals and hashCode.
    return selectorOverrides;
  }

  public void setSelectorOverrides(List<SelectorOverride> selectorOverrides) {
    this.selectorOverrides = selectorOverrides;
  }


  /**
   * Equal only for the same runtime class with all seven fields equal by Objects.equals; the list
   * compares element by element in order, so the same overrides in a different order are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MablscriptOverride mablscriptOverride = (MablscriptOverride) o;
    return Objects.equals(this.id, mablscriptOverride.id) &&
        Objects.equals(this.environmentId, mablscriptOverride.environmentId) &&
        Objects.equals(this.selectorId, mablscriptOverride.selectorId) &&
        Objects.equals(this.selectorType, mablscriptOverride.selectorType) &&
        Objects.equals(this.findType, mablscriptOverride.findType) &&
        Objects.equals(this.lastUpdatedTime, mablscriptOverride.lastUpdatedTime) &&
        Objects.equals(this.selectorOverrides, mablscriptOverride.selectorOverrides);
  }

  @Override
  public int hashCode() {
    // Covers the same seven fields as equals, including the list, so adding an item changes the
    // hash of an object already stored in a hash-based collection.
    return Objects.hash(id, environmentId, selectorId, selectorType, findType, lastUpdatedTime, selectorOverrides);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MablscriptOverride {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    environmentId: ").append(toIndentedString(environmentId)).append("\n");
    sb.append("    selectorId: ").append(toIndentedString(selectorId)).append("\n");
    sb.append("    selectorType: ").append(toIndentedString(selectorType)).append("\n");
    sb.append("    findType: ").append(toIndentedString(findType)).append("\n");
    sb.append("    lastUpdatedTime: ").append(toIndentedString(lastUpdatedTime)).append("\n");
    // The list prints through its own toString, e.g. [a, b]; if an element prints over several
    // lines, toIndentedString indents the later lines by four spaces.
    sb.append("    selectorOverrides: ").append(toIndentedString(selectorOverrides)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // null prints as the text null, and each newline in the value's text is followed by four
    // spaces, e.g. "x\ny" becomes "x\n    y".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
