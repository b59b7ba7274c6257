/*
 * Holds one stage of a plan's execution as a mutable bean that Jackson and Gson both map to and
 * from JSON under snake_case keys such as always_run_stage. Each field can be written through a
 * chainable method that returns this or through a void setter, and both write the same field, so a
 * stage can be built in one expression while frameworks still use the setters. The nested
 * ConcurrencyEnum carries its own wire string: Jackson reads it through annotations and Gson
 * through the enum's Adapter. Every field starts null, meaning unset, and nothing here checks or
 * combines the values.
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

@ApiModel(description = "Describes a stage of plan execution")
public class ExecutionStage {
  /**
   * Every field is boxed and starts null, so a stage read from JSON can tell a missing key from a
   * false or zero value. Each key is named twice, once for Jackson and once for Gson, and the two
   * names must be changed together.
   */
  @JsonProperty("name")
  @SerializedName("name")
  private String name = null;

  /**
   * Gson finds this Adapter through the annotation, while Jackson uses the JsonValue and
   * JsonCreator methods below. Both paths go through getValue and fromValue, so the two libraries
   * agree on the wire strings.
   */
  @JsonAdapter(ConcurrencyEnum.Adapter.class)
  public enum ConcurrencyEnum {
    SEQUENTIAL("sequential"),
    
    PARALLEL("parallel");

    /**
     * The lowercase wire string for the constant, set once by the constructor. This string, not
     * the constant name, is what appears in JSON.
     */
    private String value;

    ConcurrencyEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes this string in place of the constant name, so PARALLEL is emitted as
     * "parallel".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string, so concatenating a constant gives "sequential" rather than
     * "SEQUENTIAL".
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants and returns the first one whose wire string equals the text exactly. The
     * match is case-sensitive: "parallel" gives PARALLEL, while "Parallel", an unknown word or
     * null all fall through without throwing.
     */
    @JsonCreator
    public static ConcurrencyEnum fromValue(String text) {
      for (ConcurrencyEnum b : ConcurrencyEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unmatched input yields null, and both libraries call this method, so a stage read from
      // JSON may hold a null concurrency even when the key was present.
      return null;
    }

    /**
     * Gson adapter that writes and reads the enum as a bare JSON string, using the same mapping as
     * the Jackson path.
     */
    public static class Adapter extends TypeAdapter<ConcurrencyEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ConcurrencyEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ConcurrencyEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and passes it to fromValue, so an unmatched string
        // becomes null.
        String value = jsonReader.nextString();
        return ConcurrencyEnum.fromValue(String.valueOf(value));
      }
    }
  }  @JsonProperty("concurrency")
  @SerializedName("concurrency")
  private ConcurrencyEnum concurrency = null;

  /**
   * Stage-level flag that is null until set. Unboxing a null Boolean in a boolean test, for
   * example if (stage.isAlwaysRunStage()), throws NullPointerException.
   */
  @JsonProperty("always_run_stage")
  @SerializedName("always_run_stage")
  private Boolean alwaysRunStage = null;

  /**
   * Like alwaysRunStage, this flag is three-valued (true, false or null), and callers must handle
   * null before treating it as a boolean.
   */
  @JsonProperty("always_run_journeys")
  @SerializedName("always_run_journeys")
  private Boolean alwaysRunJourneys = null;

  /**
   * Ordered list of journeys. Under sequential concurrency its order is the run order, which is
   * why addJourneysItem appends to the end.
   */
  @JsonProperty("journeys")
  @SerializedName("journeys")
  private List<JourneyConfiguration> journeys = null;

  /**
   * Browser type names for this stage. The getter descriptions tie their use to
   * useBrowserTypesOverride, but this class does not check that the list and the flag agree.
   */
  @JsonProperty("browser_types_override")
  @SerializedName("browser_types_override")
  private List<String> browserTypesOverride = null;

  @JsonProperty("use_browser_types_override")
  @SerializedName("use_browser_types_override")
  private Boolean useBrowserTypesOverride = null;

  /**
   * Paired with the useRunMultiplierOverride flag, in the same way as browserTypesOverride. The
   * integer is stored as given, with no range check.
   */
  @JsonProperty("run_multiplier_override")
  @SerializedName("run_multiplier_override")
  private Integer runMultiplierOverride = null;

  @JsonProperty("use_run_multiplier_override")
  @SerializedName("use_run_multiplier_override")
  private Boolean useRunMultiplierOverride = null;

  @JsonProperty("ignore_datatables")
  @SerializedName("ignore_datatables")
  private Boolean ignoreDatatables = null;

  /**
   * Fluent form of setName: it assigns the field and returns this, so calls chain, e.g. new
   * ExecutionStage().name("smoke").alwaysRunStage(true).
   */
  public ExecutionStage name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Name of this stage
   * @return name
  **/
  @ApiModelProperty("Name of this stage")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ExecutionStage concurrency(ConcurrencyEnum concurrency) {
    this.concurrency = concurrency;
    return this;
  }

   /**
   * How journeys should be executed
   * @return concurrency
  **/
  @ApiModelProperty("How journeys should be executed")
  public ConcurrencyEnum getConcurrency() {
    return concurrency;
  }

  public void setConcurrency(ConcurrencyEnum concurrency) {
    this.concurrency = concurrency;
  }

  public ExecutionStage alwaysRunStage(Boolean alwaysRunStage) {
    this.alwaysRunStage = alwaysRunStage;
    return this;
  }

   /**
   * if true this stage will always run regardless of whether previous stages have passed
   * @return alwaysRunStage
  **/
  @ApiModelProperty("if true this stage will always run regardless of whether previous stages have passed")
  public Boolean isAlwaysRunStage() {
    return alwaysRunStage;
  }

  public void setAlwaysRunStage(Boolean alwaysRunStage) {
    this.alwaysRunStage = alwaysRunStage;
  }

  public ExecutionStage alwaysRunJourneys(Boolean alwaysRunJourneys) {
    this.alwaysRunJourneys = alwaysRunJourneys;
    return this;
  }

   /**
   * if true all journeys within this stage will be run even if a preceding journey has failed
   * @return alwaysRunJourneys
  **/
  @ApiModelProperty("if true all journeys within this stage will be run even if a preceding journey has failed")
  public Boolean isAlwaysRunJourneys() {
    return alwaysRunJourneys;
  }

  public void setAlwaysRunJourneys(Boolean alwaysRunJourneys) {
    this.alwaysRunJourneys = alwaysRunJourneys;
  }

  /**
   * Stores the caller's list itself rather than a copy. Later changes to that list show through
   * this stage, and addJourneysItem will append into it.
   */
  public ExecutionStage journeys(List<JourneyConfiguration> journeys) {
    this.journeys = journeys;
    return this;
  }

  /**
   * Appends one journey, creating an ArrayList on first use so a new stage needs no list set up
   * first. After two calls on a new stage, the list is [first, second].
   */
  public ExecutionStage addJourneysItem(JourneyConfiguration journeysItem) {
    if (this.journeys == null) {
      this.journeys = new ArrayList<JourneyConfiguration>();
    }
    // When the list came from journeys or setJourneys, this adds into the caller's own list. If
    // that list is unmodifiable, add throws UnsupportedOperationException.
    this.journeys.add(journeysItem);
    return this;
  }

   /**
   * The journeys included in this stage; if concurrency is sequential they will be executed in this order
   * @return journeys
  **/
  @ApiModelProperty("The journeys included in this stage; if concurrency is sequential they will be executed in this order")
  public List<JourneyConfiguration> getJourneys() {
    return journeys;
  }

  public void setJourneys(List<JourneyConfiguration> journeys) {
    this.journeys = journeys;
  }

  public ExecutionStage browserTypesOverride(List<String> browserTypesOverride) {
    this.browserTypesOverride = browserTypesOverride;
    return this;
  }

  /**
   * Follows the same lazy pattern as addJourneysItem: it creates the list on the first call and
   * then appends. A null item is stored as given.
   */
  public ExecutionStage addBrowserTypesOverrideItem(String browserTypesOverrideItem) {
    if (this.browserTypesOverride == null) {
      this.browserTypesOverride = new ArrayList<String>();
    }
    this.browserTypesOverride.add(browserTypesOverrideItem);
    return this;
  }

   /**
   * Get browserTypesOverride
   * @return browserTypesOverride
  **/
  @ApiModelProperty("")
  public List<String> getBrowserTypesOverride() {
    return browserTypesOverride;
  }

  public void setBrowserTypesOverride(List<String> browserTypesOverride) {
    this.browserTypesOverride = browserTypesOverride;
  }

  public ExecutionStage useBrowserTypesOverride(Boolean useBrowserTypesOverride) {
    this.useBrowserTypesOverride = useBrowserTypesOverride;
    return this;
  }

   /**
   * If true, the browser types in this stage will be used instead of the browser types from the plan
   * @return useBrowserTypesOverride
  **/
  @ApiModelProperty("If true, the browser types in this stage will be used instead of the browser types from the plan")
  public Boolean isUseBrowserTypesOverride() {
    return useBrowserTypesOverride;
  }

  public void setUseBrowserTypesOverride(Boolean useBrowserTypesOverride) {
    this.useBrowserTypesOverride = useBrowserTypesOverride;
  }

  public ExecutionStage runMultiplierOverride(Integer runMultiplierOverride) {
    this.runMultiplierOverride = runMultiplierOverride;
    return this;
  }

   /**
   * Get runMultiplierOverride
   * @return runMultiplierOverride
  **/
  @ApiModelProperty("")
  public Integer getRunMultiplierOverride() {
    return runMultiplierOverride;
  }

  public void setRunMultiplierOverride(Integer runMultiplierOverride) {
    this.runMultiplierOverride = runMultiplierOverride;
  }

  public ExecutionStage useRunMultiplierOverride(Boolean useRunMultiplierOverride) {
    this.useRunMultiplierOverride = useRunMultiplierOverride;
    return this;
  }

   /**
   * If true, the run multiplier in this stage will be used instead of the run multiplier from the plan
   * @return useRunMultiplierOverride
  **/
  @ApiModelProperty("If true, the run multiplier in this stage will be used instead of the run multiplier from the plan")
  public Boolean isUseRunMultiplierOverride() {
    return useRunMultiplierOverride;
  }

  public void setUseRunMultiplierOverride(Boolean useRunMultiplierOverride) {
    this.useRunMultiplierOverride = useRunMultiplierOverride;
  }

  public ExecutionStage ignoreDatatables(Boolean ignoreDatatables) {
    this.ignoreDatatables = ignoreDatatables;
    return this;
  }

   /**
   * If true, the data tables specified in the journeys in this stage will be ignored
   * @return ignoreDatatables
  **/
  @ApiModelProperty("If true, the data tables specified in the journeys in this stage will be ignored")
  public Boolean isIgnoreDatatables() {
    return ignoreDatatables;
  }

  public void setIgnoreDatatables(Boolean ignoreDatatables) {
    this.ignoreDatatables = ignoreDatatables;
  }

  /**
   * Two stages are equal when all ten fields are pairwise equal, with null matching only null.
   * Lists compare element by element in order, so the same journeys in a different order make the
   * stages unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes directly, rather than using instanceof, means a subclass instance never
    // equals a plain ExecutionStage, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExecutionStage executionStage = (ExecutionStage) o;
    return Objects.equals(this.name, executionStage.name) &&
        Objects.equals(this.concurrency, executionStage.concurrency) &&
        Objects.equals(this.alwaysRunStage, executionStage.alwaysRunStage) &&
        Objects.equals(this.alwaysRunJourneys, executionStage.alwaysRunJourneys) &&
        Objects.equals(this.journeys, executionStage.journeys) &&
        Objects.equals(this.browserTypesOverride, executionStage.browserTypesOverride) &&
        Objects.equals(this.useBrowserTypesOverride, executionStage.useBrowserTypesOverride) &&
        Objects.equals(this.runMultiplierOverride, executionStage.runMultiplierOverride) &&
        Objects.equals(this.useRunMultiplierOverride, executionStage.useRunMultiplierOverride) &&
        Objects.equals(this.ignoreDatatables, executionStage.ignoreDatatables);
  }

  /**
   * Hashes the same ten fields as equals, so equal stages hash alike. Every field is mutable, so
   * changing one after the stage is placed in a hash set or used as a map key makes it unfindable.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, concurrency, alwaysRunStage, alwaysRunJourneys, journeys, browserTypesOverride, useBrowserTypesOverride, runMultiplierOverride, useRunMultiplierOverride, ignoreDatatables);
  }


  /**
   * Builds a multi-line dump with one labeled line per field. Nested values go through
   * toIndentedString so their own lines sit indented under this block.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExecutionStage {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    concurrency: ").append(toIndentedString(concurrency)).append("\n");
    sb.append("    alwaysRunStage: ").append(toIndentedString(alwaysRunStage)).append("\n");
    sb.append("    alwaysRunJourneys: ").append(toIndentedString(alwaysRunJourneys)).append("\n");
    sb.append("    journeys: ").append(toIndentedString(journeys)).append("\n");
    sb.append("    browserTypesOverride: ").append(toIndentedString(browserTypesOverride)).append("\n");
    sb.append("    useBrowserTypesOverride: ").append(toIndentedString(useBrowserTypesOverride)).append("\n");
    sb.append("    runMultiplierOverride: ").append(toIndentedString(runMultiplierOverride)).append("\n");
    sb.append("    useRunMultiplierOverride: ").append(toIndentedString(useRunMultiplierOverride)).append("\n");
    sb.append("    ignoreDatatables: ").append(toIndentedString(ignoreDatatables)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of causing a NullPointerException from
    // toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, e.g. "a\nb" becomes "a\n    b". The first line stays
    // right after its label.
    return o.toString().replace("\n", "\n    ");
  }

}
