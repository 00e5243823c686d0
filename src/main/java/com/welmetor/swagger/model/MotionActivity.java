/*
 * Describes one motion-activity reading as JSON through Gson. It holds six Boolean motion flags,
 * two BigDecimal time values, a confidence level, enabled and available flags, and a schema
 * version string. Every field starts null and is reached through a plain getter and setter pair.
 * Nothing validates values or checks that only one motion flag is true. equals and hashCode both
 * use all twelve fields in the same order, hashCode folding them with a multiply-by-31 chain, and
 * toString prints each field on its own line.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * A motion activity object
 */

@ApiModel(description = "")
public class MotionActivity {
  /**
   * Each motion flag is a boxed Boolean. Null means not reported and is treated as different from
   * false by equals and hashCode.
   */
  @SerializedName("automotive")
  private Boolean automotive = null;

  @SerializedName("cycling")
  private Boolean cycling = null;

  @SerializedName("running")
  private Boolean running = null;

  @SerializedName("stationary")
  private Boolean stationary = null;

  @SerializedName("walking")
  private Boolean walking = null;

  @SerializedName("unknown")
  private Boolean unknown = null;

  /**
   * timestamp and startDate use BigDecimal, whose equals and hashCode depend on scale. As a
   * result, 1.0 and 1.00 make two MotionActivity objects unequal even though compareTo would call
   * the values equal.
   */
  @SerializedName("timestamp")
  private BigDecimal timestamp = null;

  @SerializedName("startDate")
  private BigDecimal startDate = null;

  /**
   * No range is enforced; any Integer, including a negative one, is stored as given.
   */
  @SerializedName("confidenceLevel")
  private Integer confidenceLevel = null;

  @SerializedName("enabled")
  private Boolean enabled = null;

  @SerializedName("available")
  private Boolean available = null;

  /**
   * The Java name differs from the JSON key. The SerializedName annotation links them, so renaming
   * the field keeps the key schema_version, while dropping the annotation would change the key to
   * schemaVersion.
   */
  @SerializedName("schema_version")
  private String schemaVersion = null;

  /**
   * The device is in an automobile
   * @return automotive
  **/
  @ApiModelProperty(value = "The device is in an automobile")
  public Boolean getAutomotive() {
    return automotive;
  }

  public void setAutomotive(Boolean automotive) {
    this.automotive = automotive;
  }

  /**
   * The device is in a bicycle
   * @return cycling
  **/
  @ApiModelProperty(value = "The device is in a bicycle")
  public Boolean getCycling() {
    return cycling;
  }

  public void setCycling(Boolean cycling) {
    this.cycling = cycling;
  }

  /**
   * The device is on a running person
   * @return running
  **/
  @ApiModelProperty(value = "The device is on a running person")
  public Boolean getRunning() {
    return running;
  }

  public void setRunning(Boolean running) {
    this.running = running;
  }

  /**
   * The device was stationary
   * @return stationary
  **/
  @ApiModelProperty(value = "The device was stationary")
  public Boolean getStationary() {
    return stationary;
  }

  public void setStationary(Boolean stationary) {
    this.stationary = stationary;
  }

  /**
   * The device is on a walking persion
   * @return walking
  **/
  @ApiModelProperty(value = "The device is on a walking persion")
  public Boolean getWalking() {
    return walking;
  }

  public void setWalking(Boolean walking) {
    this.walking = walking;
  }

  /**
   * The type of motion is unknown
   * @return unknown
  **/
  @ApiModelProperty(value = "The type of motion is unknown")
  public Boolean getUnknown() {
    return unknown;
  }

  public void setUnknown(Boolean unknown) {
    this.unknown = unknown;
  }

  /**
   * The amount of time in seconds that the event occurred since the device booted
   * @return timestamp
  **/
  @ApiModelProperty(value = "The amount of time in seconds that the event occurred since the device booted")
  public BigDecimal getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(BigDecimal timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * The time at which the change in motion occurred, in milliseconds since January 1 1970
   * @return startDate
  **/
  @ApiModelProperty(value = "The time at which the change in motion occurred, in milliseconds since January 1 1970")
  public BigDecimal getStartDate() {
    return startDate;
  }

  public void setStartDate(BigDecimal startDate) {
    this.startDate = startDate;
  }

  /**
   * The accuracy of the motion data
   * @return confidenceLevel
  **/
  @ApiModelProperty(value = "The accuracy of the motion data")
  public Integer getConfidenceLevel() {
    return confidenceLevel;
  }

  public void setConfidenceLevel(Integer confidenceLevel) {
    this.confidenceLevel = confidenceLevel;
  }

  /**
   * Is motion-capturing enabled?
   * @return enabled
  **/
  @ApiModelProperty(required = true, value = "Is motion-capturing enabled?")
  public Boolean getEnabled() {
    // Marked required only for documentation. On a fresh instance this returns null, and the same
    // holds for getAvailable.
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Is motion-capturing available?
   * @return available
  **/
  @ApiModelProperty(required = true, value = "Is motion-capturing available?")
  public Boolean getAvailable() {
    return available;
  }

  public void setAvailable(Boolean available) {
    this.available = available;
  }

  /**
   * This is the schema_version of the data structure. Please see the definition of this object for different schema_versions in this specification by searching for say locations_v1, locations_v2 etc.
   * @return schemaVersion
  **/
  @ApiModelProperty(value = "This is the schema_version of the data structure. Please see the definition of this object for different schema_versions in this specification by searching for say locations_v1, locations_v2 etc.")
  public String getSchemaVersion() {
    return schemaVersion;
  }

  public void setSchemaVersion(String schemaVersion) {
    this.schemaVersion = schemaVersion;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Two nulls in the same field count as equal through Objects.equals. The fields are compared
    // in the same order hashCode uses them.
    MotionActivity motionActivity = (MotionActivity) o;
    return Objects.equals(this.automotive, motionActivity.automotive) &&
        Objects.equals(this.cycling, motionActivity.cycling) &&
        Objects.equals(this.running, motionActivity.running) &&
        Objects.equals(this.stationary, motionActivity.stationary) &&
        Objects.equals(this.walking, motionActivity.walking) &&
        Objects.equals(this.unknown, motionActivity.unknown) &&
        Objects.equals(this.timestamp, motionActivity.timestamp) &&
        Objects.equals(this.startDate, motionActivity.startDate) &&
        Objects.equals(this.confidenceLevel, motionActivity.confidenceLevel) &&
        Objects.equals(this.enabled, motionActivity.enabled) &&
        Objects.equals(this.available, motionActivity.available) &&
        Objects.equals(this.schemaVersion, motionActivity.schemaVersion);
  }

  @Override
  public int hashCode() {
    // Seed 527 is 17 times 31. Each step combines the running value with one field's hash, 0 for
    // null, through IntArithmetic.add, IntOps.add or plain +, and then multiplies by 31, so field
    // order changes the result.
    int result = IntArithmetic.add(527, automotive == null ? 0 : automotive.hashCode()) * 31;
    // Traced with plain +: if result is 100 and cycling is true, this gives (100 + 1231) * 31 =
    // 41261. A false cycling gives (100 + 1237) * 31 = 41447.
    result = (result + (cycling == null ? 0 : cycling.hashCode())) * 31;
    result = (result + (running == null ? 0 : running.hashCode())) * 31;
    result = (result + (stationary == null ? 0 : stationary.hashCode())) * 31;
    result = IntOps.add(result, walking == null ? 0 : walking.hashCode()) * 31;
    result = IntOps.add(result, unknown == null ? 0 : unknown.hashCode()) * 31;
    result = IntArithmetic.add(result, timestamp == null ? 0 : timestamp.hashCode()) * 31;
    result = IntArithmetic.add(result, startDate == null ? 0 : startDate.hashCode()) * 31;
    // int multiplication by 31 wraps on overflow without error. The value stays deterministic, so
    // equal field values still give equal hashes.
    result = (result + (confidenceLevel == null ? 0 : confidenceLevel.hashCode())) * 31;
    result = (result + (enabled == null ? 0 : enabled.hashCode())) * 31;
    result = (result + (available == null ? 0 : available.hashCode())) * 31;
    // The last field is added without a final multiply by 31.
    return result + (schemaVersion == null ? 0 : schemaVersion.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MotionActivity {\n");
    
    sb.append("  automotive: ").append(automotive).append("\n");
    sb.append("  cycling: ").append(cycling).append("\n");
    sb.append("  running: ").append(running).append("\n");
    sb.append("  stationary: ").append(stationary).append("\n");
    sb.append("  walking: ").append(walking).append("\n");
    sb.append("  unknown: ").append(unknown).append("\n");
    // BigDecimal prints through its toString, which can use exponent notation such as 1E+3 instead
    // of plain digits.
    sb.append("  timestamp: ").append(timestamp).append("\n");
    sb.append("  startDate: ").append(startDate).append("\n");
    sb.append("  confidenceLevel: ").append(confidenceLevel).append("\n");
    sb.append("  enabled: ").append(enabled).append("\n");
    sb.append("  available: ").append(available).append("\n");
    sb.append("  schemaVersion: ").append(schemaVersion).append("\n");
    // Output ends with a newline after the closing brace, whereas MessageSendParameters.toString
    // stops at the brace.
    sb.append("}\n");
    return sb.toString();
  }
}
