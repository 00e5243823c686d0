/*
 * Holds the first schema version of a beacon reading: an identifier and a time stamp, both
 * strings, read from the JSON keys beacon_id and time_stamp. equals, hashCode and toString all use
 * the same two fields.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class BeaconV1 {
  @SerializedName("beacon_id")
  private String beaconId = null;

  @SerializedName("time_stamp")
  private String timeStamp = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BeaconV1 beaconV1 = (BeaconV1) o;
    // A field that is null on one side and set on the other makes the objects unequal; both null
    // counts as a match.
    return (this.beaconId == null ? beaconV1.beaconId == null : this.beaconId.equals(beaconV1.beaconId)) &&
		   (this.timeStamp == null ? beaconV1.timeStamp == null : this.timeStamp.equals(beaconV1.timeStamp));
  }

  /**
   * beacon identifier string
   **/
  @ApiModelProperty(required = true, value = "beacon identifier string")
  public String getBeaconId() {
    return beaconId;
  }

  /**
   * Return the UTC time of this fix, in milliseconds since January 1 1970.
   * <p>Android Notes: Long Android name: Time.
   * <p>iOS Notes: Long The time at which this location was determined.
   **/
  @ApiModelProperty(required = true,
	  value = "Return the UTC time of this fix, in milliseconds since January 1 1970. Android Notes: Long Android name: Time. iOS Notes: Long The time at which this location was determined.")
  public String getTimeStamp() {
    return timeStamp;
  }

  @Override
  public int hashCode() {
    // 527 is 17 * 31, so this seed matches the 527 start used by the other models; a null beaconId
    // gives 527 * 31 = 16337 before the time stamp hash is combined in.
    int hash = IntArithmetic.add(527, beaconId == null ? 0 : beaconId.hashCode()) * 31;
    return IntOps.add(hash, timeStamp == null ? 0 : timeStamp.hashCode());
  }

  public void setBeaconId(String beaconId) {
    this.beaconId = beaconId;
  }

  public void setTimeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
  }

  /**
   * Null fields print as "null" through StringBuilder.append, and the text ends with a line break
   * after the closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BeaconV1 {\n");

    sb.append("  beaconId: ").append(beaconId).append("\n");
    sb.append("  timeStamp: ").append(timeStamp).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
