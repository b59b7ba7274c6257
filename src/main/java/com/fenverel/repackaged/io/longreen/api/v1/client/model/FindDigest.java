/*
 * Holds the record of one element find as a mutable bean that both Jackson and Gson can read from
 * and write to JSON, each field bound to a snake_case key through matching @JsonProperty and
 * @SerializedName names. Four nested enums hold the string codes for the categorical fields. Each
 * keeps its wire string, maps text back through a case-sensitive scan, and supplies a Gson
 * TypeAdapter built on those same two methods, so both libraries read and write identical strings.
 * Every field starts as null and can be filled in any order, through fluent methods that return
 * this or through plain setters. equals, hashCode and toString all cover the same 24 fields.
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
 * Nothing in the class enforces the required flags on the getters' annotations. A freshly
 * constructed digest has every field null, including the ones documented as required, and it stays
 * that way until a setter or a deserializer fills them.
 */
public class FindDigest {
  /**
   * Each field carries the same key in both annotations so that Jackson and Gson agree. Renaming
   * one without the other makes the two libraries read and write different keys for the same
   * field.
   */
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  @JsonProperty("selector_invariant_id")
  @SerializedName("selector_invariant_id")
  private String selectorInvariantId = null;

  @JsonProperty("selector_variant_id")
  @SerializedName("selector_variant_id")
  private String selectorVariantId = null;

  @JsonProperty("model_variant_id")
  @SerializedName("model_variant_id")
  private String modelVariantId = null;

  /**
   * Nested model object, serialized as a JSON object under "run_details". Left null when the
   * digest carries no run details.
   */
  @JsonProperty("run_details")
  @SerializedName("run_details")
  private RunDetails runDetails = null;

  /**
   * Boolean wrapper, so it has three states: true, false, and null when absent. Unboxing a null
   * into a primitive boolean throws NullPointerException.
   */
  @JsonProperty("success")
  @SerializedName("success")
  private Boolean success = null;

  @JsonProperty("find_strategy_id")
  @SerializedName("find_strategy_id")
  private String findStrategyId = null;

  /**
   * The "is" prefix on the field name doubles in the bean getter, which is isIsRejected. The JSON
   * key stays "is_rejected" because the annotations set it directly.
   */
  @JsonProperty("is_rejected")
  @SerializedName("is_rejected")
  private Boolean isRejected = null;

  @JsonProperty("is_model_exact_match")
  @SerializedName("is_model_exact_match")
  private Boolean isModelExactMatch = null;

  @JsonProperty("is_model_consistent_match")
  @SerializedName("is_model_consistent_match")
  private Boolean isModelConsistentMatch = null;

  /**
   * Type of update to selector based on found element
   */
  @JsonAdapter(SelectorUpdateTypeEnum.Adapter.class)
  public enum SelectorUpdateTypeEnum {
    /**
     * Each constant stores the lowercase string used on the wire. getValue and toString both
     * return that string, so printing HEAL gives "heal".
     */
    NONE("none"),
    UPDATE("update"),
    HEAL("heal");

    /**
     * Assigned once in the constructor; no shown code reassigns it.
     */
    private String value;

    SelectorUpdateTypeEnum(String value) {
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
    public static SelectorUpdateTypeEnum fromValue(String text) {
      for (SelectorUpdateTypeEnum b : SelectorUpdateTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unrecognized text yields null rather than an exception. A digest read from JSON with an
      // unknown code therefore ends up with a null field, which cannot be told apart from one that
      // was absent.
      return null;
    }

    public static class Adapter extends TypeAdapter<SelectorUpdateTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SelectorUpdateTypeEnum enumeration) throws IOException {
        // Writes the lowercase code, so UPDATE becomes "update".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SelectorUpdateTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString consumes the next token as text. Gson's JsonReader also accepts a number
        // token here and returns its digits, which then match no constant.
        String value = jsonReader.nextString();
        return SelectorUpdateTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @JsonProperty("selector_update_type")
  @SerializedName("selector_update_type")
  private SelectorUpdateTypeEnum selectorUpdateType = null;

  /**
   * Type of selector used in find - ancestor vs target
   */
  @JsonAdapter(SelectorTypeEnum.Adapter.class)
  public enum SelectorTypeEnum {
    /**
     * The wire strings are "ancestor" and "target". fromValue("target") returns TARGET, and
     * fromValue("Target") returns null.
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

    @JsonCreator
    public static SelectorTypeEnum fromValue(String text) {
      // With two constants, a lookup makes at most two comparisons before returning null.
      for (SelectorTypeEnum b : SelectorTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Same pattern as the other adapters: it writes getValue and reads through fromValue, so
     * unknown strings become null.
     */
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
   * Type of descriptor used in the overall find - ancestor and target vs target only (corresponds to MablscriptOverride.find_type)
   */
  @JsonAdapter(FindDescriptorTypeEnum.Adapter.class)
  public enum FindDescriptorTypeEnum {
    /**
     * The wire strings contain underscores. TARGET_ONLY maps to "target_only", so a hyphenated
     * "target-only" matches nothing and reads as null.
     */
    TARGET_ONLY("target_only"),
    ANCESTOR_TARGET("ancestor_target");

    private String value;

    FindDescriptorTypeEnum(String value) {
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
    public static FindDescriptorTypeEnum fromValue(String text) {
      for (FindDescriptorTypeEnum b : FindDescriptorTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<FindDescriptorTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FindDescriptorTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FindDescriptorTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return FindDescriptorTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @JsonProperty("find_descriptor_type")
  @SerializedName("find_descriptor_type")
  private FindDescriptorTypeEnum findDescriptorType = null;

  /**
   * Type of find action
   */
  @JsonAdapter(FindActionTypeEnum.Adapter.class)
  public enum FindActionTypeEnum {
    /**
     * Constant names differ from the wire strings: ALL is written as "find_all" and ANY as
     * "find_any". Any code comparing against JSON text must go through getValue or fromValue, not
     * name() or valueOf.
     */
    ALL("find_all"),
    ANY("find_any"),
    FIRST("find_first"),
    LAST("find_last"),
    ONE("find_one");

    private String value;

    FindActionTypeEnum(String value) {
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
    public static FindActionTypeEnum fromValue(String text) {
      // fromValue("find_first") returns FIRST, while fromValue("first") or fromValue("FIRST")
      // returns null, because only the full wire string matches.
      for (FindActionTypeEnum b : FindActionTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Read and write are symmetric. Writing LAST gives "last"-prefixed "find_last", and reading
     * "find_last" gives LAST again.
     */
    public static class Adapter extends TypeAdapter<FindActionTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FindActionTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FindActionTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return FindActionTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @JsonProperty("find_action_type")
  @SerializedName("find_action_type")
  private FindActionTypeEnum findActionType = null;

  @JsonProperty("chosen_candidate")
  @SerializedName("chosen_candidate")
  private FindCandidate chosenCandidate = null;

  /**
   * Starts as null, not as an empty list, so an absent list and an explicitly empty one stay
   * distinguishable in the object and in serialized output.
   */
  @JsonProperty("top_alternative_candidates")
  @SerializedName("top_alternative_candidates")
  private List<FindCandidate> topAlternativeCandidates = null;

  /**
   * Integer wrapper, null when unknown. No shown code relates this count to validCandidateCount or
   * to the size of topAlternativeCandidates, and none rejects negative values.
   */
  @JsonProperty("candidate_count")
  @SerializedName("candidate_count")
  private Integer candidateCount = null;

  @JsonProperty("valid_candidate_count")
  @SerializedName("valid_candidate_count")
  private Integer validCandidateCount = null;

  @JsonProperty("selector_attempt_count")
  @SerializedName("selector_attempt_count")
  private Integer selectorAttemptCount = null;

  /**
   * Epoch milliseconds as a Long that may be null. Elapsed find time is findEndTime minus
   * findStartTime, for example 1740 − 1500 = 240 ms, but only after checking both are non-null,
   * since unboxing null throws.
   */
  @JsonProperty("find_start_time")
  @SerializedName("find_start_time")
  private Long findStartTime = null;

  @JsonProperty("step_start_time")
  @SerializedName("step_start_time")
  private Long stepStartTime = null;

  @JsonProperty("find_end_time")
  @SerializedName("find_end_time")
  private Long findEndTime = null;

  @JsonProperty("created_time")
  @SerializedName("created_time")
  private Long createdTime = null;

  @JsonProperty("last_updated_time")
  @SerializedName("last_updated_time")
  private Long lastUpdatedTime = null;

  /**
   * Fluent form of setId. It returns this so calls can chain, as in new
   * FindDigest().id("a").success(true).candidateCount(3), each call writing the same field its
   * setter would.
   */
  public FindDigest id(String id) {
    this.id = id;
    return this;
  }

  /**
   * The unique ID of the FindDigest
   *
   * @return id
   **/
  @ApiModelProperty(required = true, value = "The unique ID of the FindDigest")
  public String getId() {
    return id;
  }

  /**
   * Plain bean setter on the same field as id(...). Either form works, and the last call wins.
   */
  public void setId(String id) {
    this.id = id;
  }

  public FindDigest selectorInvariantId(String selectorInvariantId) {
    this.selectorInvariantId = selectorInvariantId;
    return this;
  }

  /**
   * The invariant ID of the mabl selector used (corresponds to the selector_id of overrides and the uuid within a selector)
   *
   * @return selectorInvariantId
   **/
  @ApiModelProperty(required = true, value = "The invariant ID of the mabl selector used (corresponds to the selector_id of overrides and the uuid within a selector)")
  public String getSelectorInvariantId() {
    return selectorInvariantId;
  }

  public void setSelectorInvariantId(String selectorInvariantId) {
    this.selectorInvariantId = selectorInvariantId;
  }

  public FindDigest selectorVariantId(String selectorVariantId) {
    this.selectorVariantId = selectorVariantId;
    return this;
  }

  /**
   * The variant ID indicating the specific instance of the mabl selector used (corresponds to the selector_variant_id of overrides)
   *
   * @return selectorVariantId
   **/
  @ApiModelProperty(value = "The variant ID indicating the specific instance of the mabl selector used (corresponds to the selector_variant_id of overrides)")
  public String getSelectorVariantId() {
    return selectorVariantId;
  }

  public void setSelectorVariantId(String selectorVariantId) {
    this.selectorVariantId = selectorVariantId;
  }

  public FindDigest modelVariantId(String modelVariantId) {
    this.modelVariantId = modelVariantId;
    return this;
  }

  /**
   * The variant ID indicating the specific instance of the find model used, if any, in this find (specific to given selector invariant and environment)
   *
   * @return modelVariantId
   **/
  @ApiModelProperty(value = "The variant ID indicating the specific instance of the find model used, if any, in this find (specific to given selector invariant and environment)")
  public String getModelVariantId() {
    return modelVariantId;
  }

  public void setModelVariantId(String modelVariantId) {
    this.modelVariantId = modelVariantId;
  }

  public FindDigest runDetails(RunDetails runDetails) {
    this.runDetails = runDetails;
    return this;
  }

  /**
   * IDs and other details about the run in which the find occurred. These details are optional because when published from cloud execution, digests are wrapped in observations that already contain these details.
   *
   * @return runDetails
   **/
  @ApiModelProperty(value = "IDs and other details about the run in which the find occurred. These details are optional because when published from cloud execution, digests are wrapped in observations that already contain these details.")
  public RunDetails getRunDetails() {
    return runDetails;
  }

  public void setRunDetails(RunDetails runDetails) {
    this.runDetails = runDetails;
  }

  public FindDigest success(Boolean success) {
    this.success = success;
    return this;
  }

  /**
   * Whether the find successfully found a match or auto-heal for the element
   *
   * @return success
   **/
  @ApiModelProperty(required = true, value = "Whether the find successfully found a match or auto-heal for the element")
  public Boolean isSuccess() {
    // Returns the wrapper as stored, which may be null if success was never set or the JSON
    // omitted it.
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public FindDigest findStrategyId(String findStrategyId) {
    this.findStrategyId = findStrategyId;
    return this;
  }

  /**
   * The find strategy that successfully found the chosen element, if any
   *
   * @return findStrategyId
   **/
  @ApiModelProperty(value = "The find strategy that successfully found the chosen element, if any")
  public String getFindStrategyId() {
    return findStrategyId;
  }

  public void setFindStrategyId(String findStrategyId) {
    this.findStrategyId = findStrategyId;
  }

  /**
   * Fluent setter that shares the field's name. The matching getter is isIsRejected, and the plain
   * setter is setIsRejected.
   */
  public FindDigest isRejected(Boolean isRejected) {
    this.isRejected = isRejected;
    return this;
  }

  /**
   * Whether the user rejected this find by rolling back the element history
   *
   * @return isRejected
   **/
  @ApiModelProperty(value = "Whether the user rejected this find by rolling back the element history")
  public Boolean isIsRejected() {
    return isRejected;
  }

  public void setIsRejected(Boolean isRejected) {
    this.isRejected = isRejected;
  }

  public FindDigest isModelExactMatch(Boolean isModelExactMatch) {
    this.isModelExactMatch = isModelExactMatch;
    return this;
  }

  /**
   * Whether the element found, if any, is an exact match for the model and selector based on expected attributes and meta-attributes
   *
   * @return isModelExactMatch
   **/
  @ApiModelProperty(value = "Whether the element found, if any, is an exact match for the model and selector based on expected attributes and meta-attributes")
  public Boolean isIsModelExactMatch() {
    return isModelExactMatch;
  }

  public void setIsModelExactMatch(Boolean isModelExactMatch) {
    this.isModelExactMatch = isModelExactMatch;
  }

  public FindDigest isModelConsistentMatch(Boolean isModelConsistentMatch) {
    this.isModelConsistentMatch = isModelConsistentMatch;
    return this;
  }

  /**
   * Whether the element found, if any, is a consistent match for the model and selector based on expected attributes and meta-attributes
   *
   * @return isModelConsistentMatch
   **/
  @ApiModelProperty(value = "Whether the element found, if any, is a consistent match for the model and selector based on expected attributes and meta-attributes")
  public Boolean isIsModelConsistentMatch() {
    return isModelConsistentMatch;
  }

  public void setIsModelConsistentMatch(Boolean isModelConsistentMatch) {
    this.isModelConsistentMatch = isModelConsistentMatch;
  }

  /**
   * Passing null clears the field. The required flag on the getter is documentation only and is
   * never checked here.
   */
  public FindDigest selectorUpdateType(SelectorUpdateTypeEnum selectorUpdateType) {
    this.selectorUpdateType = selectorUpdateType;
    return this;
  }

  /**
   * Type of update to selector based on found element
   *
   * @return selectorUpdateType
   **/
  @ApiModelProperty(required = true, value = "Type of update to selector based on found element")
  public SelectorUpdateTypeEnum getSelectorUpdateType() {
    return selectorUpdateType;
  }

  public void setSelectorUpdateType(SelectorUpdateTypeEnum selectorUpdateType) {
    this.selectorUpdateType = selectorUpdateType;
  }

  public FindDigest selectorType(SelectorTypeEnum selectorType) {
    this.selectorType = selectorType;
    return this;
  }

  /**
   * Type of selector used in find - ancestor vs target
   *
   * @return selectorType
   **/
  @ApiModelProperty(required = true, value = "Type of selector used in find - ancestor vs target")
  public SelectorTypeEnum getSelectorType() {
    return selectorType;
  }

  public void setSelectorType(SelectorTypeEnum selectorType) {
    this.selectorType = selectorType;
  }

  public FindDigest findDescriptorType(FindDescriptorTypeEnum findDescriptorType) {
    this.findDescriptorType = findDescriptorType;
    return this;
  }

  /**
   * Type of descriptor used in the overall find - ancestor and target vs target only (corresponds to MablscriptOverride.find_type)
   *
   * @return findDescriptorType
   **/
  @ApiModelProperty(required = true, value = "Type of descriptor used in the overall find - ancestor and target vs target only (corresponds to MablscriptOverride.find_type)")
  public FindDescriptorTypeEnum getFindDescriptorType() {
    return findDescriptorType;
  }

  public void setFindDescriptorType(FindDescriptorTypeEnum findDescriptorType) {
    this.findDescriptorType = findDescriptorType;
  }

  public FindDigest findActionType(FindActionTypeEnum findActionType) {
    this.findActionType = findActionType;
    return this;
  }

  /**
   * Type of find action
   *
   * @return findActionType
   **/
  @ApiModelProperty(value = "Type of find action")
  public FindActionTypeEnum getFindActionType() {
    return findActionType;
  }

  public void setFindActionType(FindActionTypeEnum findActionType) {
    this.findActionType = findActionType;
  }

  public FindDigest chosenCandidate(FindCandidate chosenCandidate) {
    this.chosenCandidate = chosenCandidate;
    return this;
  }

  /**
   * Details of the find candidate chosen in this find, if any.
   *
   * @return chosenCandidate
   **/
  @ApiModelProperty(value = "Details of the find candidate chosen in this find, if any.")
  public FindCandidate getChosenCandidate() {
    return chosenCandidate;
  }

  public void setChosenCandidate(FindCandidate chosenCandidate) {
    this.chosenCandidate = chosenCandidate;
  }

  /**
   * Stores the caller's list by reference without copying. Later changes the caller makes to that
   * list show up in this digest, and in its equals and hashCode.
   */
  public FindDigest topAlternativeCandidates(List<FindCandidate> topAlternativeCandidates) {
    this.topAlternativeCandidates = topAlternativeCandidates;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, so items can be added while the list is still null.
   * Items keep call order, and null items are accepted.
   */
  public FindDigest addTopAlternativeCandidatesItem(FindCandidate topAlternativeCandidatesItem) {
    if (this.topAlternativeCandidates == null) {
      this.topAlternativeCandidates = new ArrayList<FindCandidate>();
    }
    // If the list came from topAlternativeCandidates or the setter as an unmodifiable list, this
    // add throws UnsupportedOperationException.
    this.topAlternativeCandidates.add(topAlternativeCandidatesItem);
    return this;
  }

  /**
   * Top scored alternative candidates that were not chosen
   *
   * @return topAlternativeCandidates
   **/
  @ApiModelProperty(value = "Top scored alternative candidates that were not chosen")
  public List<FindCandidate> getTopAlternativeCandidates() {
    // Returns the live list, not a copy, so changes through it alter this digest. Returns null if
    // nothing was set or added.
    return topAlternativeCandidates;
  }

  public void setTopAlternativeCandidates(List<FindCandidate> topAlternativeCandidates) {
    this.topAlternativeCandidates = topAlternativeCandidates;
  }

  /**
   * Accepts any Integer, including null, with no range check.
   */
  public FindDigest candidateCount(Integer candidateCount) {
    this.candidateCount = candidateCount;
    return this;
  }

  /**
   * The number of candidate matches to the selector evaluated by the final find strategy
   *
   * @return candidateCount
   **/
  @ApiModelProperty(required = true, value = "The number of candidate matches to the selector evaluated by the final find strategy")
  public Integer getCandidateCount() {
    return candidateCount;
  }

  public void setCandidateCount(Integer candidateCount) {
    this.candidateCount = candidateCount;
  }

  public FindDigest validCandidateCount(Integer validCandidateCount) {
    this.validCandidateCount = validCandidateCount;
    return this;
  }

  /**
   * The number of candidate matches to the selector that were deemed valid by the final find strategy
   *
   * @return validCandidateCount
   **/
  @ApiModelProperty(required = true, value = "The number of candidate matches to the selector that were deemed valid by the final find strategy")
  public Integer getValidCandidateCount() {
    return validCandidateCount;
  }

  public void setValidCandidateCount(Integer validCandidateCount) {
    this.validCandidateCount = validCandidateCount;
  }

  public FindDigest selectorAttemptCount(Integer selectorAttemptCount) {
    this.selectorAttemptCount = selectorAttemptCount;
    return this;
  }

  /**
   * The number of selectors used to locate candidates by the final find strategy
   *
   * @return selectorAttemptCount
   **/
  @ApiModelProperty(value = "The number of selectors used to locate candidates by the final find strategy")
  public Integer getSelectorAttemptCount() {
    return selectorAttemptCount;
  }

  public void setSelectorAttemptCount(Integer selectorAttemptCount) {
    this.selectorAttemptCount = selectorAttemptCount;
  }

  /**
   * Fluent setter for the epoch-millisecond start time. Nothing here checks that it precedes
   * findEndTime or follows stepStartTime.
   */
  public FindDigest findStartTime(Long findStartTime) {
    this.findStartTime = findStartTime;
    return this;
  }

  /**
   * The time when this find execution began [epoch milliseconds]
   *
   * @return findStartTime
   **/
  @ApiModelProperty(required = true, value = "The time when this find execution began [epoch milliseconds]")
  public Long getFindStartTime() {
    return findStartTime;
  }

  public void setFindStartTime(Long findStartTime) {
    this.findStartTime = findStartTime;
  }

  public FindDigest stepStartTime(Long stepStartTime) {
    this.stepStartTime = stepStartTime;
    return this;
  }

  /**
   * The time when the step doing this find began [epoch milliseconds]
   *
   * @return stepStartTime
   **/
  @ApiModelProperty(required = true, value = "The time when the step doing this find began [epoch milliseconds]")
  public Long getStepStartTime() {
    return stepStartTime;
  }

  public void setStepStartTime(Long stepStartTime) {
    this.stepStartTime = stepStartTime;
  }

  /**
   * Optional per its annotation, unlike findStartTime. It stays null unless set, for instance when
   * no end time was recorded.
   */
  public FindDigest findEndTime(Long findEndTime) {
    this.findEndTime = findEndTime;
    return this;
  }

  /**
   * The time when the find completed and started generating its result [epoch milliseconds]
   *
   * @return findEndTime
   **/
  @ApiModelProperty(value = "The time when the find completed and started generating its result [epoch milliseconds]")
  public Long getFindEndTime() {
    return findEndTime;
  }

  public void setFindEndTime(Long findEndTime) {
    this.findEndTime = findEndTime;
  }

  public FindDigest createdTime(Long createdTime) {
    this.createdTime = createdTime;
    return this;
  }

  /**
   * Time at which the FindDigest was created [epoch milliseconds]
   *
   * @return createdTime
   **/
  @ApiModelProperty(required = true, value = "Time at which the FindDigest was created [epoch milliseconds]")
  public Long getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(Long createdTime) {
    this.createdTime = createdTime;
  }

  /**
   * Nothing updates this value automatically when other setters run. Callers must set it
   * themselves.
   */
  public FindDigest lastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
    return this;
  }

  /**
   * Time at which the FindDigest was last updated [epoch milliseconds]
   *
   * @return lastUpdatedTime
   **/
  @ApiModelProperty(required = true, value = "Time at which the FindDigest was last updated [epoch milliseconds]")
  public Long getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  public void setLastUpdatedTime(Long lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a plain FindDigest, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FindDigest findDigest = (FindDigest) o;
    // Objects.equals treats two nulls as equal. The candidate list compares element by element in
    // order, and the nested RunDetails and FindCandidate objects delegate to their own equals.
    // Timestamps are included, so two digests differing only in lastUpdatedTime are unequal.
    return Objects.equals(this.id, findDigest.id) &&
        Objects.equals(this.selectorInvariantId, findDigest.selectorInvariantId) &&
        Objects.equals(this.selectorVariantId, findDigest.selectorVariantId) &&
        Objects.equals(this.modelVariantId, findDigest.modelVariantId) &&
        Objects.equals(this.runDetails, findDigest.runDetails) &&
        Objects.equals(this.success, findDigest.success) &&
        Objects.equals(this.findStrategyId, findDigest.findStrategyId) &&
        Objects.equals(this.isRejected, findDigest.isRejected) &&
        Objects.equals(this.isModelExactMatch, findDigest.isModelExactMatch) &&
        Objects.equals(this.isModelConsistentMatch, findDigest.isModelConsistentMatch) &&
        Objects.equals(this.selectorUpdateType, findDigest.selectorUpdateType) &&
        Objects.equals(this.selectorType, findDigest.selectorType) &&
        Objects.equals(this.findDescriptorType, findDigest.findDescriptorType) &&
        Objects.equals(this.findActionType, findDigest.findActionType) &&
        Objects.equals(this.chosenCandidate, findDigest.chosenCandidate) &&
        Objects.equals(this.topAlternativeCandidates, findDigest.topAlternativeCandidates) &&
        Objects.equals(this.candidateCount, findDigest.candidateCount) &&
        Objects.equals(this.validCandidateCount, findDigest.validCandidateCount) &&
        Objects.equals(this.selectorAttemptCount, findDigest.selectorAttemptCount) &&
        Objects.equals(this.findStartTime, findDigest.findStartTime) &&
        Objects.equals(this.stepStartTime, findDigest.stepStartTime) &&
        Objects.equals(this.findEndTime, findDigest.findEndTime) &&
        Objects.equals(this.createdTime, findDigest.createdTime) &&
        Objects.equals(this.lastUpdatedTime, findDigest.lastUpdatedTime);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, keeping the two consistent. The digest is mutable,
    // so changing any field after using it as a HashMap key or HashSet member leaves it in the
    // wrong bucket.
    return Objects.hash(id, selectorInvariantId, selectorVariantId, modelVariantId, runDetails, success, findStrategyId, isRejected, isModelExactMatch, isModelConsistentMatch, selectorUpdateType, selectorType, findDescriptorType, findActionType, chosenCandidate, topAlternativeCandidates, candidateCount, validCandidateCount, selectorAttemptCount, findStartTime, stepStartTime, findEndTime, createdTime, lastUpdatedTime);
  }


  /**
   * Builds one line per field, each indented by four spaces, with nested objects passed through
   * toIndentedString. Enum fields print their wire string, for example "heal", because of the
   * enums' toString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FindDigest {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    selectorInvariantId: ").append(toIndentedString(selectorInvariantId)).append("\n");
    sb.append("    selectorVariantId: ").append(toIndentedString(selectorVariantId)).append("\n");
    sb.append("    modelVariantId: ").append(toIndentedString(modelVariantId)).append("\n");
    sb.append("    runDetails: ").append(toIndentedString(runDetails)).append("\n");
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
    sb.append("    findStrategyId: ").append(toIndentedString(findStrategyId)).append("\n");
    sb.append("    isRejected: ").append(toIndentedString(isRejected)).append("\n");
    sb.append("    isModelExactMatch: ").append(toIndentedString(isModelExactMatch)).append("\n");
    sb.append("    isModelConsistentMatch: ").append(toIndentedString(isModelConsistentMatch)).append("\n");
    sb.append("    selectorUpdateType: ").append(toIndentedString(selectorUpdateType)).append("\n");
    sb.append("    selectorType: ").append(toIndentedString(selectorType)).append("\n");
    sb.append("    findDescriptorType: ").append(toIndentedString(findDescriptorType)).append("\n");
    sb.append("    findActionType: ").append(toIndentedString(findActionType)).append("\n");
    sb.append("    chosenCandidate: ").append(toIndentedString(chosenCandidate)).append("\n");
    sb.append("    topAlternativeCandidates: ").append(toIndentedString(topAlternativeCandidates)).append("\n");
    sb.append("    candidateCount: ").append(toIndentedString(candidateCount)).append("\n");
    sb.append("    validCandidateCount: ").append(toIndentedString(validCandidateCount)).append("\n");
    sb.append("    selectorAttemptCount: ").append(toIndentedString(selectorAttemptCount)).append("\n");
    sb.append("    findStartTime: ").append(toIndentedString(findStartTime)).append("\n");
    sb.append("    stepStartTime: ").append(toIndentedString(stepStartTime)).append("\n");
    sb.append("    findEndTime: ").append(toIndentedString(findEndTime)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    lastUpdatedTime: ").append(toIndentedString(lastUpdatedTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text "null" instead of throwing, since every field may be unset.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines of nested output one level deeper. "class X {\n    a: 1\n}"
    // becomes "class X {\n        a: 1\n    }", each newline gaining four spaces, while the first
    // line gets its indent from the caller's label.
    return o.toString().replace("\n", "\n    ");
  }

}
