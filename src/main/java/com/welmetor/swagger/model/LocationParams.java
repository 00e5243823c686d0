/*
 * Carries a device id and a user id as a request body, mapped by Gson to the JSON keys "DeviceId"
 * and "UserID"; both stay null until set, and equals, hashCode and toString each read both fields.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * LocationParams
 */
@ApiModel(description = "")
public class LocationParams {
  @SerializedName("DeviceId")
  private String deviceId = null;

  @SerializedName("UserID")
  private String userID = null;

  /**
   * Get deviceId
   * @return deviceId
  **/
  @ApiModelProperty(required = true, value = "")
  public String getDeviceId() {
    return deviceId;
  }


  /**
   * Get userID
   * @return userID
  **/
  @ApiModelProperty(required = true, value = "")
  public String getUserID() {
    return userID;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    LocationParams locationParams = (LocationParams) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances compare equal.
    return Objects.equals(this.deviceId, locationParams.deviceId) &&
        Objects.equals(this.userID, locationParams.userID);
  }

  @Override
  public int hashCode() {
    // The seed 527 is 17 * 31; with both fields null the result is 527 * 31 = 16337, and int
    // overflow wraps silently.
    int result = (527 + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
    return result + (userID == null ? 0 : userID.hashCode());
  }


  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void setUserID(String userID) {
    this.userID = userID;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocationParams {\n");
    
    sb.append("  deviceId: ").append(deviceId).append("\n");
    sb.append("  userID: ").append(userID).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
