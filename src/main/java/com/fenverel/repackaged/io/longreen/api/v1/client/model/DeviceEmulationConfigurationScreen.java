/*
 * Describes an emulated device screen: a pixel ratio plus separate DeviceScreenDimensions for the
 * horizontal and vertical orientations. Each field is bound to its JSON key for both Jackson and
 * Gson, starts null, and can be set fluently or through a setter. The equals and hashCode methods
 * delegate to DeviceScreenDimensions for the two nested values, and toString nests their output
 * with indentation.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Screen configuration
 */
@ApiModel(description = "Screen configuration")

public class DeviceEmulationConfigurationScreen {
  /**
   * A boxed Double, null when absent. A ratio such as 2.5 is stored exactly as given.
   */
  @JsonProperty("device_pixel_ratio")
  @SerializedName("device_pixel_ratio")
  private Double devicePixelRatio = null;

  /**
   * The DeviceScreenDimensions object is stored by reference, so later changes to the passed
   * instance show through here.
   */
  @JsonProperty("horizontal")
  @SerializedName("horizontal")
  private DeviceScreenDimensions horizontal = null;

  @JsonProperty("vertical")
  @SerializedName("vertical")
  private DeviceScreenDimensions vertical = null;

  public DeviceEmulationConfigurationScreen devicePixelRatio(Double devicePixelRatio) {
    this.devicePixelRatio = devicePixelRatio;
    return this;
  }

  /**
   * Device pixel ratio (may be decimal)
   *
   * @return devicePixelRatio
   **/

  @ApiModelProperty("Device pixel ratio (may be decimal)")
  public Double getDevicePixelRatio() {
    return devicePixelRatio;
  }

  public void setDevicePixelRatio(Double devicePixelRatio) {
    this.devicePixelRatio = devicePixelRatio;
  }

  public DeviceEmulationConfigurationScreen horizontal(DeviceScreenDimensions horizontal) {
    this.horizontal = horizontal;
    return this;
  }

  /**
   * Horizontal screen dimensions
   *
   * @return horizontal
   **/

  @ApiModelProperty("Horizontal screen dimensions")
  public DeviceScreenDimensions getHorizontal() {
    return horizontal;
  }

  public void setHorizontal(DeviceScreenDimensions horizontal) {
    this.horizontal = horizontal;
  }

  public DeviceEmulationConfigurationScreen vertical(DeviceScreenDimensions vertical) {
    this.vertical = vertical;
    return this;
  }

  /**
   * Vertical screen dimensions
   *
   * @return vertical
   **/

  @ApiModelProperty("Horizontal screen dimensions")
  public DeviceScreenDimensions getVertical() {
    return vertical;
  }

  public void setVertical(DeviceScreenDimensions vertical) {
    this.vertical = vertical;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeviceEmulationConfigurationScreen deviceEmulationConfigurationScreen = (DeviceEmulationConfigurationScreen) o;
    // The nested dimensions compare through DeviceScreenDimensions.equals. Two nulls count as
    // equal.
    return Objects.equals(this.devicePixelRatio, deviceEmulationConfigurationScreen.devicePixelRatio) &&
           Objects.equals(this.horizontal, deviceEmulationConfigurationScreen.horizontal) &&
           Objects.equals(this.vertical, deviceEmulationConfigurationScreen.vertical);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal screens share a hash code.
    return Objects.hash(devicePixelRatio, horizontal, vertical);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeviceEmulationConfigurationScreen {\n");
    
    sb.append("    devicePixelRatio: ").append(toIndentedString(devicePixelRatio)).append("\n");
    sb.append("    horizontal: ").append(toIndentedString(horizontal)).append("\n");
    sb.append("    vertical: ").append(toIndentedString(vertical)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as "null".
    if (o == null) {
      return "null";
    }
    // Indents the nested dimension output by four spaces under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
