/*
 * Holds one agent record as exchanged in JSON, with each field mapped under the same snake_case
 * key for both Jackson (@JsonProperty) and Gson (@SerializedName), so either library reads and
 * writes the same format. Two nested enums, protocol and status, carry their wire strings and
 * convert in both directions: through @JsonValue and @JsonCreator for Jackson and through a
 * TypeAdapter for Gson. An unrecognized string becomes null instead of an error. Most fields have
 * a fluent method returning this, plus a getter and a setter; the three timestamps have getters
 * only. equals, hashCode and toString all cover the same 21 fields.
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
 * Represents a single instance of a running Link Agent
 */
@ApiModel(description = "Represents a single instance of a running Link Agent")

public class LinkAgent {
  /**
   * Both annotations name the same key, so Jackson and Gson agree on it. Every field in this class
   * follows that pattern and starts as null, meaning absent.
   */
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  /**
   * This is a boxed Long, so an absent timestamp stays null rather than 0. This field and the two
   * timestamps after it have no setter or fluent method, so they are filled only by
   * deserialization or reflection.
   */
  @JsonProperty("created_time")
  @SerializedName("created_time")
  private Long createdTime = null;

  @JsonProperty("deleted_time")
  @SerializedName("deleted_time")
  private Long deletedTime = null;

  @JsonProperty("last_heartbeat_time")
  @SerializedName("last_heartbeat_time")
  private Long lastHeartbeatTime = null;

  @JsonProperty("version")
  @SerializedName("version")
  private String version = null;

  @JsonProperty("label")
  @SerializedName("label")
  private String label = null;

  /**
   * This Boolean has three states: true, false, or null when the key was absent. Its getter
   * isNoSslVerify returns the boxed value, so a caller that unboxes it must handle null.
   */
  @JsonProperty("no_ssl_verify")
  @SerializedName("no_ssl_verify")
  private Boolean noSslVerify = null;

  /**
   * This is a boxed Integer that stays null when no port was given. Nothing in this class checks
   * the port's range.
   */
  @JsonProperty("tunnel_port")
  @SerializedName("tunnel_port")
  private Integer tunnelPort = null;

  @JsonProperty("hostname")
  @SerializedName("hostname")
  private String hostname = null;

  @JsonProperty("address")
  @SerializedName("address")
  private String address = null;

  @JsonProperty("java_version")
  @SerializedName("java_version")
  private String javaVersion = null;

  @JsonProperty("java_vm_name")
  @SerializedName("java_vm_name")
  private String javaVmName = null;

  @JsonProperty("operating_system_architecture")
  @SerializedName("operating_system_architecture")
  private String operatingSystemArchitecture = null;

  @JsonProperty("operating_system_name")
  @SerializedName("operating_system_name")
  private String operatingSystemName = null;

  @JsonProperty("operating_system_version")
  @SerializedName("operating_system_version")
  private String operatingSystemVersion = null;

  /**
   * The protocol that this Link Agent is configured to use
   */
  @JsonAdapter(ProtocolEnum.Adapter.class)
  public enum ProtocolEnum {
    /**
     * Each constant carries its lowercase wire string; the Java constant name is never what gets
     * written to JSON.
     */
    SSL("ssl"),
    
    HTTPS("https"),
    
    WSS("wss");

    /**
     * Set once by the constructor and never reassigned, so it is never null for any constant.
     */
    private String value;

    ProtocolEnum(String value) {
      this.value = value;
    }
    /**
     * Jackson writes the constant as this string, so HTTPS becomes "https".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this factory when reading. Matching is exact and case-sensitive: "wss" gives
     * WSS, while "WSS" or an unknown value gives null rather than an error.
     */
    @JsonCreator
    public static ProtocolEnum fromValue(String text) {
      // Scans the constants in declaration order and returns the first whose string equals text. A
      // null text equals none of them and falls through to null.
      for (ProtocolEnum b : ProtocolEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ProtocolEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ProtocolEnum enumeration) throws IOException {
        // Writes the wire string, not the constant name. The enumeration argument is dereferenced,
        // so a non-null constant is expected here.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ProtocolEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and delegates to fromValue. An unknown value therefore
        // becomes a null field rather than a parse failure.
        String value = jsonReader.nextString();
        return ProtocolEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Null both when the key is absent and when the JSON held a protocol string that fromValue did
   * not recognize.
   */
  @JsonProperty("protocol")
  @SerializedName("protocol")
  private ProtocolEnum protocol = null;

  /**
   * Its getter is named isIsConnected and returns the boxed Boolean, which may be null.
   */
  @JsonProperty("is_connected")
  @SerializedName("is_connected")
  private Boolean isConnected = null;

  @JsonProperty("current_link_server_id")
  @SerializedName("current_link_server_id")
  private String currentLinkServerId = null;

  @JsonProperty("current_link_server_endpoint")
  @SerializedName("current_link_server_endpoint")
  private String currentLinkServerEndpoint = null;

  /**
   * Gets or Sets status
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * The wire strings are all distinct, so fromValue finds at most one match and the declaration
     * order never changes its result.
     */
    INITIALIZING("initializing"),
    
    UPDATING("updating"),
    
    ANNOUNCING("announcing"),
    
    LOCATING("locating"),
    
    CONNECTING("connecting"),
    
    READY("ready"),
    
    TERMINATED("terminated");

    private String value;

    StatusEnum(String value) {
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
     * Same exact-match rule as ProtocolEnum.fromValue: "ready" gives READY, while "Ready" gives
     * null.
     */
    @JsonCreator
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Gson counterpart of the Jackson annotations above. Reading an unknown status yields null,
     * and writing expects a non-null constant.
     */
    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return StatusEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Null both when the key is missing and when its string matched no StatusEnum constant, so this
   * field cannot tell those two cases apart.
   */
  @JsonProperty("status")
  @SerializedName("status")
  private StatusEnum status = null;

  @JsonProperty("workspace_id")
  @SerializedName("workspace_id")
  private String workspaceId = null;

  /**
   * Fluent setter that returns this so calls can be chained, e.g. new LinkAgent().id(a).label(b).
   * Each fluent method below works the same way, and its plain setter has the same effect without
   * the return.
   */
  public LinkAgent id(String id) {
    this.id = id;
    return this;
  }

   /**
   * UUID for this Link Agent instance
   * @return id
  **/
  @ApiModelProperty("UUID for this Link Agent instance")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

   /**
   * Time at which the Link Agent was created
   * @return createdTime
  **/
  @ApiModelProperty("Time at which the Link Agent was created")
  public Long getCreatedTime() {
    return createdTime;
  }

   /**
   * Time at which the Link Agent was stopped or removed
   * @return deletedTime
  **/
  @ApiModelProperty("Time at which the Link Agent was stopped or removed")
  public Long getDeletedTime() {
    return deletedTime;
  }

   /**
   * Time at which the Link Agent last sent a heartbeat
   * @return lastHeartbeatTime
  **/
  @ApiModelProperty("Time at which the Link Agent last sent a heartbeat")
  public Long getLastHeartbeatTime() {
    return lastHeartbeatTime;
  }

  public LinkAgent version(String version) {
    this.version = version;
    return this;
  }

   /**
   * The version of the Link Agent software that this instance is running
   * @return version
  **/
  @ApiModelProperty("The version of the Link Agent software that this instance is running")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public LinkAgent label(String label) {
    this.label = label;
    return this;
  }

   /**
   * The user-provided label for this Link Agent instance
   * @return label
  **/
  @ApiModelProperty("The user-provided label for this Link Agent instance")
  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public LinkAgent noSslVerify(Boolean noSslVerify) {
    this.noSslVerify = noSslVerify;
    return this;
  }

   /**
   * Flag indicating whether the agent was started with SSL verification disabled
   * @return noSslVerify
  **/
  @ApiModelProperty("Flag indicating whether the agent was started with SSL verification disabled")
  public Boolean isNoSslVerify() {
    return noSslVerify;
  }

  public void setNoSslVerify(Boolean noSslVerify) {
    this.noSslVerify = noSslVerify;
  }

  public LinkAgent tunnelPort(Integer tunnelPort) {
    this.tunnelPort = tunnelPort;
    return this;
  }

   /**
   * Port to use for the link tunnel
   * @return tunnelPort
  **/
  @ApiModelProperty("Port to use for the link tunnel")
  public Integer getTunnelPort() {
    return tunnelPort;
  }

  public void setTunnelPort(Integer tunnelPort) {
    this.tunnelPort = tunnelPort;
  }

  public LinkAgent hostname(String hostname) {
    this.hostname = hostname;
    return this;
  }

   /**
   * The Link Agent instance&#39;s local hostname
   * @return hostname
  **/
  @ApiModelProperty("The Link Agent instance's local hostname")
  public String getHostname() {
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  public LinkAgent address(String address) {
    this.address = address;
    return this;
  }

   /**
   * The Link Agent instance&#39;s local IP address
   * @return address
  **/
  @ApiModelProperty("The Link Agent instance's local IP address")
  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public LinkAgent javaVersion(String javaVersion) {
    this.javaVersion = javaVersion;
    return this;
  }

   /**
   * Value of the &#39;java.version&#39; Java system property
   * @return javaVersion
  **/
  @ApiModelProperty("Value of the 'java.version' Java system property")
  public String getJavaVersion() {
    return javaVersion;
  }

  public void setJavaVersion(String javaVersion) {
    this.javaVersion = javaVersion;
  }

  public LinkAgent javaVmName(String javaVmName) {
    this.javaVmName = javaVmName;
    return this;
  }

   /**
   * Value of the &#39;java.vm.name&#39; Java system property
   * @return javaVmName
  **/
  @ApiModelProperty("Value of the 'java.vm.name' Java system property")
  public String getJavaVmName() {
    return javaVmName;
  }

  public void setJavaVmName(String javaVmName) {
    this.javaVmName = javaVmName;
  }

  public LinkAgent operatingSystemArchitecture(String operatingSystemArchitecture) {
    this.operatingSystemArchitecture = operatingSystemArchitecture;
    return this;
  }

   /**
   * Value of the &#39;os.arch&#39; Java system property
   * @return operatingSystemArchitecture
  **/
  @ApiModelProperty("Value of the 'os.arch' Java system property")
  public String getOperatingSystemArchitecture() {
    return operatingSystemArchitecture;
  }

  public void setOperatingSystemArchitecture(String operatingSystemArchitecture) {
    this.operatingSystemArchitecture = operatingSystemArchitecture;
  }

  public LinkAgent operatingSystemName(String operatingSystemName) {
    this.operatingSystemName = operatingSystemName;
    return this;
  }

   /**
   * Value of the &#39;os.name&#39; Java system property
   * @return operatingSystemName
  **/
  @ApiModelProperty("Value of the 'os.name' Java system property")
  public String getOperatingSystemName() {
    return operatingSystemName;
  }

  public void setOperatingSystemName(String operatingSystemName) {
    this.operatingSystemName = operatingSystemName;
  }

  public LinkAgent operatingSystemVersion(String operatingSystemVersion) {
    this.operatingSystemVersion = operatingSystemVersion;
    return this;
  }

   /**
   * Value of the &#39;os.version&#39; Java system property
   * @return operatingSystemVersion
  **/
  @ApiModelProperty("Value of the 'os.version' Java system property")
  public String getOperatingSystemVersion() {
    return operatingSystemVersion;
  }

  public void setOperatingSystemVersion(String operatingSystemVersion) {
    this.operatingSystemVersion = operatingSystemVersion;
  }

  /**
   * Accepts any ProtocolEnum constant or null. Conversion to a string happens only during
   * serialization or toString.
   */
  public LinkAgent protocol(ProtocolEnum protocol) {
    this.protocol = protocol;
    return this;
  }

   /**
   * The protocol that this Link Agent is configured to use
   * @return protocol
  **/
  @ApiModelProperty("The protocol that this Link Agent is configured to use")
  public ProtocolEnum getProtocol() {
    return protocol;
  }

  public void setProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
  }

  public LinkAgent isConnected(Boolean isConnected) {
    this.isConnected = isConnected;
    return this;
  }

   /**
   * Indicates whether or not this Link Agent is connected to a Link Server
   * @return isConnected
  **/
  @ApiModelProperty("Indicates whether or not this Link Agent is connected to a Link Server")
  public Boolean isIsConnected() {
    return isConnected;
  }

  public void setIsConnected(Boolean isConnected) {
    this.isConnected = isConnected;
  }

  public LinkAgent currentLinkServerId(String currentLinkServerId) {
    this.currentLinkServerId = currentLinkServerId;
    return this;
  }

   /**
   * ID of the Link Server that this Link Agent is connected to
   * @return currentLinkServerId
  **/
  @ApiModelProperty("ID of the Link Server that this Link Agent is connected to")
  public String getCurrentLinkServerId() {
    return currentLinkServerId;
  }

  public void setCurrentLinkServerId(String currentLinkServerId) {
    this.currentLinkServerId = currentLinkServerId;
  }

  public LinkAgent currentLinkServerEndpoint(String currentLinkServerEndpoint) {
    this.currentLinkServerEndpoint = currentLinkServerEndpoint;
    return this;
  }

   /**
   * The Link Server endpoint the Link Agent will try to connect to (IP or URL)
   * @return currentLinkServerEndpoint
  **/
  @ApiModelProperty("The Link Server endpoint the Link Agent will try to connect to (IP or URL)")
  public String getCurrentLinkServerEndpoint() {
    return currentLinkServerEndpoint;
  }

  public void setCurrentLinkServerEndpoint(String currentLinkServerEndpoint) {
    this.currentLinkServerEndpoint = currentLinkServerEndpoint;
  }

  public LinkAgent status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @ApiModelProperty("")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public LinkAgent workspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
    return this;
  }

   /**
   * The workspace associated with this Link Agent instance
   * @return workspaceId
  **/
  @ApiModelProperty("The workspace associated with this Link Agent instance")
  public String getWorkspaceId() {
    return workspaceId;
  }

  public void setWorkspaceId(String workspaceId) {
    this.workspaceId = workspaceId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut that skips comparing all 21 fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of any subclass never equals a
    // LinkAgent; this keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LinkAgent linkAgent = (LinkAgent) o;
    // Objects.equals treats two nulls as equal, so two newly constructed agents with every field
    // null are equal.
    return Objects.equals(this.id, linkAgent.id) &&
        Objects.equals(this.createdTime, linkAgent.createdTime) &&
        Objects.equals(this.deletedTime, linkAgent.deletedTime) &&
        Objects.equals(this.lastHeartbeatTime, linkAgent.lastHeartbeatTime) &&
        Objects.equals(this.version, linkAgent.version) &&
        Objects.equals(this.label, linkAgent.label) &&
        Objects.equals(this.noSslVerify, linkAgent.noSslVerify) &&
        Objects.equals(this.tunnelPort, linkAgent.tunnelPort) &&
        Objects.equals(this.hostname, linkAgent.hostname) &&
        Objects.equals(this.address, linkAgent.address) &&
        Objects.equals(this.javaVersion, linkAgent.javaVersion) &&
        Objects.equals(this.javaVmName, linkAgent.javaVmName) &&
        Objects.equals(this.operatingSystemArchitecture, linkAgent.operatingSystemArchitecture) &&
        Objects.equals(this.operatingSystemName, linkAgent.operatingSystemName) &&
        Objects.equals(this.operatingSystemVersion, linkAgent.operatingSystemVersion) &&
        Objects.equals(this.protocol, linkAgent.protocol) &&
        Objects.equals(this.isConnected, linkAgent.isConnected) &&
        Objects.equals(this.currentLinkServerId, linkAgent.currentLinkServerId) &&
        Objects.equals(this.currentLinkServerEndpoint, linkAgent.currentLinkServerEndpoint) &&
        Objects.equals(this.status, linkAgent.status) &&
        Objects.equals(this.workspaceId, linkAgent.workspaceId);
  }

  @Override
  public int hashCode() {
    // Hashes the same 21 fields that equals compares, so equal objects have equal hash codes. The
    // fields are mutable, so changing one after the object is stored as a hash key changes its
    // hash.
    return Objects.hash(id, createdTime, deletedTime, lastHeartbeatTime, version, label, noSslVerify, tunnelPort, hostname, address, javaVersion, javaVmName, operatingSystemArchitecture, operatingSystemName, operatingSystemVersion, protocol, isConnected, currentLinkServerId, currentLinkServerEndpoint, status, workspaceId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a multi-line block: one field per line, each indented four spaces, with a closing
    // brace on its own line.
    sb.append("class LinkAgent {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    deletedTime: ").append(toIndentedString(deletedTime)).append("\n");
    sb.append("    lastHeartbeatTime: ").append(toIndentedString(lastHeartbeatTime)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("    noSslVerify: ").append(toIndentedString(noSslVerify)).append("\n");
    sb.append("    tunnelPort: ").append(toIndentedString(tunnelPort)).append("\n");
    sb.append("    hostname: ").append(toIndentedString(hostname)).append("\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    javaVersion: ").append(toIndentedString(javaVersion)).append("\n");
    sb.append("    javaVmName: ").append(toIndentedString(javaVmName)).append("\n");
    sb.append("    operatingSystemArchitecture: ").append(toIndentedString(operatingSystemArchitecture)).append("\n");
    sb.append("    operatingSystemName: ").append(toIndentedString(operatingSystemName)).append("\n");
    sb.append("    operatingSystemVersion: ").append(toIndentedString(operatingSystemVersion)).append("\n");
    // Enum values print through their toString, which gives the wire string such as "ssl" rather
    // than the constant name.
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    isConnected: ").append(toIndentedString(isConnected)).append("\n");
    sb.append("    currentLinkServerId: ").append(toIndentedString(currentLinkServerId)).append("\n");
    sb.append("    currentLinkServerEndpoint: ").append(toIndentedString(currentLinkServerEndpoint)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null rather than as an empty value.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first so nested multi-line values stay aligned; for example,
    // "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
