/*
 * Holds the state of a Link Server as exchanged in JSON. Each field is bound to one snake_case key
 * for both Jackson (@JsonProperty) and Gson (@SerializedName), so either library maps the same
 * wire names. The nested StatusEnum carries its own lowercase wire string. Jackson converts it
 * through @JsonValue and @JsonCreator, and Gson through the enum's Adapter, and both turn an
 * unknown string into null. Some fields have a fluent method returning this plus a setter, while
 * id, createdTime, lastHeartbeatTime, label and workspaceId expose getters here. equals, hashCode
 * and toString all cover the same fourteen fields, each defaulting to null.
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
import java.util.Objects;

/**
 * Represents a Link Server.
 */
public class LinkServer {
  /**
   * Starts as null, like every field in this class, so a key missing from the JSON leaves it null;
   * equals then treats two nulls as equal through Objects.equals.
   */
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  /**
   * Boxed Long rather than long so that a missing timestamp stays null instead of reading as 0;
   * the code itself sets no unit or range.
   */
  @JsonProperty("created_time")
  @SerializedName("created_time")
  private Long createdTime = null;

  @JsonProperty("last_heartbeat_time")
  @SerializedName("last_heartbeat_time")
  private Long lastHeartbeatTime = null;

  @JsonProperty("label")
  @SerializedName("label")
  private String label = null;

  @JsonProperty("version")
  @SerializedName("version")
  private String version = null;

  /**
   * The current status of this Link Server
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Each constant keeps the lowercase string used on the wire, and only that string is written
     * or read: RUNNING goes out as "running", never as the constant name.
     */
    STARTING("starting"), RUNNING("running");
    private String value;

    StatusEnum(String value) {
      this.value = value;
    }
    /**
     * Jackson serializes the constant through this method, so the JSON holds value rather than
     * name().
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string too, which is why LinkServer.toString shows status as running rather
     * than RUNNING.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson's factory for reading a status: scans values() in declaration order and returns the
     * first constant whose wire string equals text exactly and case-sensitively. For "starting"
     * the first check matches STARTING; for "Running", an unknown word or null text no constant
     * matches, and the method returns null instead of throwing.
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

    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        // Writes getValue() as a JSON string, e.g. STARTING becomes "starting".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // Consumes the next token as a string; Gson's JsonReader also returns a number token as
        // its text here.
        String value = jsonReader.nextString();
        // Delegates to fromValue, so an unrecognized string yields null rather than an error.
        return StatusEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Null until set or read; a status string that fromValue does not recognize also ends up here as
   * null.
   */
  @JsonProperty("status")
  @SerializedName("status")
  private StatusEnum status = null;

  /**
   * Boxed Integer so an absent count is null and stays distinct from a real count of 0.
   */
  @JsonProperty("tunnel_client_connections")
  @SerializedName("tunnel_client_connections")
  private Integer tunnelClientConnections = null;

  @JsonProperty("forwarding_client_connections")
  @SerializedName("forwarding_client_connections")
  private Integer forwardingClientConnections = null;

  @JsonProperty("tunnel_host")
  @SerializedName("tunnel_host")
  private String tunnelHost = null;

  /**
   * Held as Integer with no range check; any int is stored exactly as given.
   */
  @JsonProperty("tunnel_port")
  @SerializedName("tunnel_port")
  private Integer tunnelPort = null;

  @JsonProperty("forwarding_host")
  @SerializedName("forwarding_host")
  private String forwardingHost = null;

  @JsonProperty("forwarding_port")
  @SerializedName("forwarding_port")
  private Integer forwardingPort = null;

  @JsonProperty("workspace_id")
  @SerializedName("workspace_id")
  private String workspaceId = null;


  @JsonProperty("container_id")
  @SerializedName("container_id")
  private String containerId = null;



  @ApiModelProperty("")
  public String getId() {
    return id;
  }



  /**
   * Time at which the Link Server was created
   **/
  @ApiModelProperty("Time at which the Link Server was created")
  public Long getCreatedTime() {
    return createdTime;
  }



  /**
   * Time at which the Link Server last sent a heartbeat
   **/
  @ApiModelProperty("Time at which the Link Server last sent a heartbeat")
  public Long getLastHeartbeatTime() {
    return lastHeartbeatTime;
  }



  /**
   * The label associated with this Link Server
   **/
  @ApiModelProperty("The label associated with this Link Server")
  public String getLabel() {
    return label;
  }


  
  /**
   * Fluent form of setVersion: it returns this so calls can chain, e.g. new
   * LinkServer().version("1").status(StatusEnum.RUNNING) sets two fields in one expression.
   */
  public LinkServer version(String version) {
    this.version = version;
    return this;
  }

   /**
   * The version of the Link Server software that this instance is running
   * @return version
  **/
  @ApiModelProperty("The version of the Link Server software that this instance is running")
  public String getVersion() {
    return version;
  }

  /**
   * Same assignment as version(...) but without returning the object, in JavaBean setter form.
   */
  public void setVersion(String version) {
    this.version = version;
  }



  public LinkServer status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * The current status of this Link Server
   * @return status
  **/
  
@ApiModelProperty("The current status of this Link Server")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }



  public LinkServer tunnelClientConnections(Integer tunnelClientConnections) {
    this.tunnelClientConnections = tunnelClientConnections;
    return this;
  }

   /**
   * The number of active tunnel client connections to this Link Server
   * @return tunnelClientConnections
  **/
  @ApiModelProperty("The number of active tunnel client connections to this Link Server")
  public Integer getTunnelClientConnections() {
    return tunnelClientConnections;
  }

  public void setTunnelClientConnections(Integer tunnelClientConnections) {
    this.tunnelClientConnections = tunnelClientConnections;
  }



  public LinkServer forwardingClientConnections(Integer forwardingClientConnections) {
    this.forwardingClientConnections = forwardingClientConnections;
    return this;
  }

   /**
   * The number of active forwarding client connections to this Link Server
   * @return forwardingClientConnections
  **/
  @ApiModelProperty("The number of active forwarding client connections to this Link Server")
  public Integer getForwardingClientConnections() {
    return forwardingClientConnections;
  }

  public void setForwardingClientConnections(Integer forwardingClientConnections) {
    this.forwardingClientConnections = forwardingClientConnections;
  }



  public LinkServer tunnelHost(String tunnelHost) {
    this.tunnelHost = tunnelHost;
    return this;
  }

   /**
   * The public Link Server host (hostname or IP address)
   * @return tunnelHost
  **/
  @ApiModelProperty("The public Link Server host (hostname or IP address)")
  public String getTunnelHost() {
    return tunnelHost;
  }

  public void setTunnelHost(String tunnelHost) {
    this.tunnelHost = tunnelHost;
  }



  public LinkServer tunnelPort(Integer tunnelPort) {
    this.tunnelPort = tunnelPort;
    return this;
  }

   /**
   * The public Link Server port
   * @return tunnelPort
  **/
  @ApiModelProperty("The public Link Server port")
  public Integer getTunnelPort() {
    return tunnelPort;
  }

  public void setTunnelPort(Integer tunnelPort) {
    this.tunnelPort = tunnelPort;
  }



  public LinkServer forwardingHost(String forwardingHost) {
    this.forwardingHost = forwardingHost;
    return this;
  }

   /**
   * The forwarding host (hostname or IP address)
   * @return forwardingHost
  **/
  @ApiModelProperty("The forwarding host (hostname or IP address)")
  public String getForwardingHost() {
    return forwardingHost;
  }

  public void setForwardingHost(String forwardingHost) {
    this.forwardingHost = forwardingHost;
  }



  public LinkServer forwardingPort(Integer forwardingPort) {
    this.forwardingPort = forwardingPort;
    return this;
  }

   /**
   * The forwarding port
   * @return forwardingPort
  **/
  @ApiModelProperty("The forwarding port")
  public Integer getForwardingPort() {
    return forwardingPort;
  }

  public void setForwardingPort(Integer forwardingPort) {
    this.forwardingPort = forwardingPort;
  }



  /**
   * The workspace ID associated with this Link Server
   **/
  @ApiModelProperty("The workspace ID associated with this Link Server")
  public String getWorkspaceId() {
    return workspaceId;
  }


  public LinkServer containerId(String containerId) {
    this.containerId = containerId;
    return this;
  }

   /**
   * ID of the container where this Link Server is running
   * @return containerId
  **/
  @ApiModelProperty("ID of the container where this Link Server is running")
  public String getContainerId() {
    return containerId;
  }

  public void setContainerId(String containerId) {
    this.containerId = containerId;
  }

  

  /**
   * Two objects are equal only when they have the same runtime class and all fourteen fields match
   * under Objects.equals, so a subclass instance never equals a plain LinkServer.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LinkServer linkServer = (LinkServer) o;
    // status compares by enum identity and the boxed numbers by value, e.g. one Integer 8080
    // equals another Integer 8080 even when they are different objects.
    return Objects.equals(this.id, linkServer.id) &&
        Objects.equals(this.createdTime, linkServer.createdTime) &&
        Objects.equals(this.lastHeartbeatTime, linkServer.lastHeartbeatTime) &&
        Objects.equals(this.label, linkServer.label) &&
        Objects.equals(this.version, linkServer.version) &&
        Objects.equals(this.status, linkServer.status) &&
        Objects.equals(this.tunnelClientConnections, linkServer.tunnelClientConnections) &&
        Objects.equals(this.forwardingClientConnections, linkServer.forwardingClientConnections) &&
        Objects.equals(this.tunnelHost, linkServer.tunnelHost) &&
        Objects.equals(this.tunnelPort, linkServer.tunnelPort) &&
        Objects.equals(this.forwardingHost, linkServer.forwardingHost) &&
        Objects.equals(this.forwardingPort, linkServer.forwardingPort) &&
        Objects.equals(this.workspaceId, linkServer.workspaceId) &&
        Objects.equals(this.containerId, linkServer.containerId);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, so equal objects hash alike; changing
    // any field afterwards changes the hash, which matters for an instance kept in a HashSet or
    // used as a HashMap key.
    return Objects.hash(id, createdTime, lastHeartbeatTime, label, version, status,
            tunnelClientConnections, forwardingClientConnections, tunnelHost, tunnelPort, forwardingHost, forwardingPort, workspaceId, containerId);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LinkServer {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    lastHeartbeatTime: ").append(toIndentedString(lastHeartbeatTime)).append("\n");
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    // status prints through StatusEnum.toString, so the output shows the wire value such as
    // running.
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    tunnelClientConnections: ").append(toIndentedString(tunnelClientConnections)).append("\n");
    sb.append("    forwardingClientConnections: ").append(toIndentedString(forwardingClientConnections)).append("\n");
    sb.append("    tunnelHost: ").append(toIndentedString(tunnelHost)).append("\n");
    sb.append("    tunnelPort: ").append(toIndentedString(tunnelPort)).append("\n");
    sb.append("    forwardingHost: ").append(toIndentedString(forwardingHost)).append("\n");
    sb.append("    forwardingPort: ").append(toIndentedString(forwardingPort)).append("\n");
    sb.append("    workspaceId: ").append(toIndentedString(workspaceId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // null becomes the text null; otherwise every line break in the value's string is followed by
    // four spaces, e.g. "a\nb" becomes "a\n    b", keeping nested multi-line output under its
    // field.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
