/*
 * Holds a user's preferences: a default workspace ID, a web UI theme, a trainer type and a map of
 * per-page settings strings, each bound to a snake_case JSON key for both Jackson and Gson. The
 * two nested enums map each constant to its lowercase wire string. Jackson converts through
 * @JsonValue and @JsonCreator, while Gson uses each enum's Adapter, and both reading paths end in
 * the same fromValue lookup. Every field has a fluent method that returns this and a plain setter,
 * and putPageSettingsItem creates the map on first use.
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
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class UserPreferences {
  @JsonProperty("default_workspace_id")
  @SerializedName("default_workspace_id")
  private String defaultWorkspaceId = null;

  /**
   * The users preferred theme for the web ui
   */
  @JsonAdapter(WebUiThemeEnum.Adapter.class)
  public enum WebUiThemeEnum {
    STANDARD("standard"),
    
    DARK("dark");

    /**
     * Holds the exact string written to and read from JSON; lookups compare against it
     * case-sensitively.
     */
    private String value;

    WebUiThemeEnum(String value) {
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
    public static WebUiThemeEnum fromValue(String text) {
      // Scans every constant for an exact, case-sensitive match. "dark" gives DARK, but "Dark" or
      // any unknown text falls through to null rather than throwing, so an unrecognized theme in
      // JSON deserializes as a null field.
      for (WebUiThemeEnum b : WebUiThemeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<WebUiThemeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final WebUiThemeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public WebUiThemeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and resolves it through fromValue, so Gson gets the same
        // lookup, and the same null for unknown text, as the Jackson @JsonCreator path.
        final String value = jsonReader.nextString();
        return WebUiThemeEnum.fromValue(String.valueOf(value));
      }
    }

  }

  @JsonProperty("web_ui_theme")
  @SerializedName("web_ui_theme")
  private WebUiThemeEnum webUiTheme = null;

  @JsonProperty("page_settings")
  @SerializedName("page_settings")
  private Map<String, String> pageSettings = null;

  /**
   * The users preferred type for the trainer
   */
  @JsonAdapter(TrainerTypeEnum.Adapter.class)
  public enum TrainerTypeEnum {
    CHROME_EXTENSION("chrome_extension"),
    
    ELECTRON("electron");

    private String value;

    TrainerTypeEnum(String value) {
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
    public static TrainerTypeEnum fromValue(String text) {
      // Uses the same exact-match scan as the theme enum: "electron" gives ELECTRON, and anything
      // else, including null, yields null.
      for (TrainerTypeEnum b : TrainerTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<TrainerTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TrainerTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TrainerTypeEnum read(final JsonReader jsonReader) throws IOException {
        final String value = jsonReader.nextString();
        return TrainerTypeEnum.fromValue(String.valueOf(value));
      }
    }

  }

  @JsonProperty("trainer_type")
  @SerializedName("trainer_type")
  private TrainerTypeEnum trainerType = null;

  public UserPreferences defaultWorkspaceId(String defaultWorkspaceId) {
    this.defaultWorkspaceId = defaultWorkspaceId;
    return this;
  }

   /**
   * The workspace to start in each new session
   * @return defaultWorkspaceId
  **/
  @ApiModelProperty("The workspace to start in each new session")
  public String getDefaultWorkspaceId() {
    return defaultWorkspaceId;
  }

  public void setDefaultWorkspaceId(String defaultWorkspaceId) {
    this.defaultWorkspaceId = defaultWorkspaceId;
  }

  public UserPreferences webUiTheme(WebUiThemeEnum webUiTheme) {
    this.webUiTheme = webUiTheme;
    return this;
  }

   /**
   * The users preferred theme for the web ui
   * @return webUiTheme
  **/
  @ApiModelProperty("The users preferred theme for the web ui")
  public WebUiThemeEnum getWebUiTheme() {
    return webUiTheme;
  }

  public void setWebUiTheme(WebUiThemeEnum webUiTheme) {
    this.webUiTheme = webUiTheme;
  }

  /**
   * Stores the given map reference as is, replacing any entries added earlier through
   * putPageSettingsItem.
   */
  public UserPreferences pageSettings(Map<String, String> pageSettings) {
    this.pageSettings = pageSettings;
    return this;
  }

  /**
   * Creates a HashMap on the first call while the map is still null, then puts the entry, and a
   * repeated key replaces its earlier value. If a map was installed through pageSettings or
   * setPageSettings, entries go into that same object, so the caller's map changes in place.
   */
  public UserPreferences putPageSettingsItem(String key, String pageSettingsItem) {
    if (this.pageSettings == null) {
      this.pageSettings = new HashMap<String, String>();
    }
    this.pageSettings.put(key, pageSettingsItem);
    return this;
  }

   /**
   * The settings to load for specified pages
   * @return pageSettings
  **/
  @ApiModelProperty("The settings to load for specified pages")
  public Map<String, String> getPageSettings() {
    return pageSettings;
  }

  public void setPageSettings(Map<String, String> pageSettings) {
    this.pageSettings = pageSettings;
  }

  public UserPreferences trainerType(TrainerTypeEnum trainerType) {
    this.trainerType = trainerType;
    return this;
  }

   /**
   * The users preferred type for the trainer
   * @return trainerType
  **/
  @ApiModelProperty("The users preferred type for the trainer")
  public TrainerTypeEnum getTrainerType() {
    return trainerType;
  }

  public void setTrainerType(TrainerTypeEnum trainerType) {
    this.trainerType = trainerType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserPreferences userPreferences = (UserPreferences) o;
    // Enum fields compare by identity and the map compares by its entries. Two preferences whose
    // page settings hold the same pairs are therefore equal regardless of map type or insertion
    // order.
    return Objects.equals(this.defaultWorkspaceId, userPreferences.defaultWorkspaceId) &&
        Objects.equals(this.webUiTheme, userPreferences.webUiTheme) &&
        Objects.equals(this.pageSettings, userPreferences.pageSettings) &&
        Objects.equals(this.trainerType, userPreferences.trainerType);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal preferences always hash alike.
    return Objects.hash(defaultWorkspaceId, webUiTheme, pageSettings, trainerType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserPreferences {\n");
    
    sb.append("    defaultWorkspaceId: ").append(toIndentedString(defaultWorkspaceId)).append("\n");
    sb.append("    webUiTheme: ").append(toIndentedString(webUiTheme)).append("\n");
    sb.append("    pageSettings: ").append(toIndentedString(pageSettings)).append("\n");
    sb.append("    trainerType: ").append(toIndentedString(trainerType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Enum constants print through their toString, so webUiTheme shows as dark rather than DARK. A
    // map prints in its own {key=value, ...} form.
    return o.toString().replace("\n", "\n    ");
  }

}
