package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Beacon event with a schema version tag. Equality and hash cover all three fields, so two beacons
 * that differ only in schemaVersion are not equal.
 */
@ApiModel(description = "")
public class Beacon {
  @SerializedName("beacon_id")
  private String beaconId = null;

  @SerializedName("time_stamp")
  private String timeStamp = null;

  @SerializedName("schema_version")
  private String schemaVersion = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Beacon beacon = (Beacon) o;
    // timeStamp is compared as text, so "1000" and "01000" count as different even when they
    // denote the same instant.
    return (this.beaconId == null ? beacon.beaconId == null : this.beaconId.equals(beacon.beaconId)) &&
		   (this.timeStamp == null ? beacon.timeStamp == null : this.timeStamp.equals(beacon.timeStamp)) &&
		   (this.schemaVersion == null ? beacon.schemaVersion == null : this.schemaVersion.equals(
			   beacon.schemaVersion));
  }

  /**
   * beacon identifier string
   **/
  @ApiModelProperty(required = true, value = "beacon identifier string")
  public String getBeaconId() {
    return beaconId;
  }

  /**
   * This is the schema_version of the data structure. Please see the definition of this object for different schema_versions in this specification by searching for say BeaconV1, BeaconV2 etc.
   **/
  @ApiModelProperty(value = "This is the schema_version of the data structure. Please see the definition of this object for different schema_versions in this specification by searching for say BeaconV1, BeaconV2 etc.")
  public String getSchemaVersion() {
    return schemaVersion;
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
    int beaconIdHash = beaconId == null ? 0 : beaconId.hashCode();
    // (a & b) + (a | b) is a + b
    int hash = ((0x20f & beaconIdHash) + (0x20f | beaconIdHash)) * 31;
    int timeStampHash = timeStamp == null ? 0 : timeStamp.hashCode();
    // Same identity again: the timeStamp hash is added, then the total is multiplied by 31. A null
    // timeStamp adds 0.
    hash = ((hash & timeStampHash) + (hash | timeStampHash)) * 31;
    return BitArithmetic.add(hash, schemaVersion == null ? 0 : schemaVersion.hashCode());
  }

  public void setBeaconId(String beaconId) {
    this.beaconId = beaconId;
  }

  /**
   * schemaVersion is optional and may stay null.
   */
  public void setSchemaVersion(String schemaVersion) {
    this.schemaVersion = schemaVersion;
  }

  public void setTimeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Beacon {\n");

    sb.append("  beaconId: ").append(beaconId).append("\n");
    sb.append("  timeStamp: ").append(timeStamp).append("\n");
    sb.append("  schemaVersion: ").append(schemaVersion).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
