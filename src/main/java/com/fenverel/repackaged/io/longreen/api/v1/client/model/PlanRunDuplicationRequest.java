/*
 * Holds the request body for duplicating a plan run: the id of the run to copy plus two override
 * values, the triggering resource type and the triggering id. Each field maps to a snake_case JSON
 * name through both Jackson @JsonProperty and Gson @SerializedName, so either library reads and
 * writes the same shape. The nested enum converts between its constants and their wire strings,
 * with Jackson going through @JsonValue/@JsonCreator and Gson through its own adapter, both ending
 * in getValue and fromValue. Fluent setters return this so a request can be built in one chained
 * expression, and equals, hashCode and toString all cover the same three fields.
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
import java.util.Objects;

/**
 * Configuration for duplicating a plan run
 */
@ApiModel(description = "Configuration for duplicating a plan run")


public class PlanRunDuplicationRequest {

  /**
   * Serialized as "id" and left null until set; a null field is compared, hashed and printed like
   * any other value rather than rejected.
   */
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  /**
   * Optional override for triggering resource type
   */
  @JsonAdapter(TriggeringResourceTypeEnum.Adapter.class)
  public enum TriggeringResourceTypeEnum {
    /**
     * Each constant carries the exact string that goes over the wire, and that string, not the
     * constant name, is what both JSON libraries write, so changing a string changes the JSON.
     */
    EVENT("event"),
    INSIGHT("insight"),
    RUNPOLICYEXECUTION("runPolicyExecution"),
    MABL_SCHEDULER("mabl_scheduler"),
    MICROSOFT_TEAMS_WEBHOOK_INTEGRATION("microsoft_teams_webhook_integration"),
    SLACK_INTEGRATION("slack_integration"),
    USER("user");

    /**
     * Wire string for the constant; fromValue matches against it and toString prints it.
     */
    private String value;

    TriggeringResourceTypeEnum(String value) {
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
     * Walks all seven constants comparing wire strings exactly and case-sensitively: "user" gives
     * USER, while "USER" or any unknown text gives null instead of an exception, so callers must
     * be ready for a null result.
     */
    @JsonCreator
    public static TriggeringResourceTypeEnum fromValue(String text) {
      for (TriggeringResourceTypeEnum b : TriggeringResourceTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<TriggeringResourceTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TriggeringResourceTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TriggeringResourceTypeEnum read(final JsonReader jsonReader) throws IOException {
        // The token is read as a string; an unrecognized value turns into a null field rather than
        // failing the whole parse.
        String value =  jsonReader.nextString();
        return TriggeringResourceTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }
  @JsonProperty("triggering_resource_type")
  @SerializedName("triggering_resource_type")
  private TriggeringResourceTypeEnum triggeringResourceType = null;

  @JsonProperty("triggered_by_id")
  @SerializedName("triggered_by_id")
  private String triggeredById = null;

  /**
   * Fluent form of setId that returns this, so calls chain, e.g. new
   * PlanRunDuplicationRequest().id(runId).triggeredById(userId).
   */
  public PlanRunDuplicationRequest id(String id) {
    this.id = id;
    return this;
  }

  /**
   * The id of the plan run to duplicate
   * @return id
   **/
  @ApiModelProperty(required = true, value = "The id of the plan run to duplicate")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public PlanRunDuplicationRequest triggeringResourceType(TriggeringResourceTypeEnum triggeringResourceType) {
    this.triggeringResourceType = triggeringResourceType;
    return this;
  }

  /**
   * Optional override for triggering resource type
   * @return triggeringResourceType
   **/
  @ApiModelProperty(required = true, value = "Optional override for triggering resource type")
  public TriggeringResourceTypeEnum getTriggeringResourceType() {
    return triggeringResourceType;
  }

  public void setTriggeringResourceType(TriggeringResourceTypeEnum triggeringResourceType) {
    this.triggeringResourceType = triggeringResourceType;
  }

  public PlanRunDuplicationRequest triggeredById(String triggeredById) {
    this.triggeredById = triggeredById;
    return this;
  }

  /**
   * Optional override for the id of the triggering user
   * @return triggeredById
   **/
  @ApiModelProperty(required = true, value = "Optional override for the id of the triggering user")
  public String getTriggeredById() {
    return triggeredById;
  }

  public void setTriggeredById(String triggeredById) {
    this.triggeredById = triggeredById;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals a
    // plain instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlanRunDuplicationRequest planRunDuplicationRequest = (PlanRunDuplicationRequest) o;
    return Objects.equals(this.id, planRunDuplicationRequest.id) &&
        Objects.equals(this.triggeringResourceType, planRunDuplicationRequest.triggeringResourceType) &&
        Objects.equals(this.triggeredById, planRunDuplicationRequest.triggeredById);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal requests always hash alike; adding a
    // field to one of the two and not the other breaks use as a map key.
    return Objects.hash(id, triggeringResourceType, triggeredById);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlanRunDuplicationRequest {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // The enum prints through its own toString, which yields the wire string, e.g. "user" rather
    // than USER.
    sb.append("    triggeringResourceType: ").append(toIndentedString(triggeringResourceType)).append("\n");
    sb.append("    triggeredById: ").append(toIndentedString(triggeredById)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first four spaces right so a nested model's multi-line toString
    // sits under its label; e.g. "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }".
    return o.toString().replace("\n", "\n    ");
  }

}
