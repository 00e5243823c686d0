/*
 * Holds one motion reading as nullable flags for each kind of movement, plus timing, confidence
 * and capability fields. Gson maps these to and from JSON through the serialized name on each
 * field, and Swagger reads the descriptions from the getter annotations. Every field starts null
 * and is read or replaced only through its plain getter and setter, with no checks or conversions.
 * equals, hashCode and toString each walk the same eleven fields in the same order and treat two
 * nulls as a match, so any change to the field list must be made in all three.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The six movement flags are separate Booleans, so nothing here stops several being true at once
 * or all being null. Any of them missing from the JSON simply stays null.
 */
@ApiModel(description = "")
public class MotionActivityV1   {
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
   * Both time values are BigDecimal, so fractional seconds are kept as written rather than rounded
   * through a double. BigDecimal.equals also compares scale, which makes 1.5 and 1.50 unequal
   * here.
   */
  @SerializedName("timestamp")
  private BigDecimal timestamp = null;

  @SerializedName("startDate")
  private BigDecimal startDate = null;

  /**
   * No range is checked on the confidence value, and it stays null when the key is absent, so
   * callers must handle null before unboxing.
   */
  @SerializedName("confidenceLevel")
  private Integer confidenceLevel = null;

  @SerializedName("enabled")
  private Boolean enabled = null;

  @SerializedName("available")
  private Boolean available = null;

  @ApiModelProperty(value = "The device is in an automobile")
  public Boolean getAutomotive() {
    return automotive;
  }
  public void setAutomotive(Boolean automotive) {
    this.automotive = automotive;
  }

  @ApiModelProperty(value = "The device is in a bicycle")
  public Boolean getCycling() {
    return cycling;
  }
  public void setCycling(Boolean cycling) {
    this.cycling = cycling;
  }

  @ApiModelProperty(value = "The device is on a running person")
  public Boolean getRunning() {
    return running;
  }
  public void setRunning(Boolean running) {
    this.running = running;
  }

  @ApiModelProperty(value = "The device was stationary")
  public Boolean getStationary() {
    return stationary;
  }
  public void setStationary(Boolean stationary) {
    this.stationary = stationary;
  }

  @ApiModelProperty(value = "The device is on a walking persion")
  public Boolean getWalking() {
    return walking;
  }
  public void setWalking(Boolean walking) {
    this.walking = walking;
  }

  @ApiModelProperty(value = "The type of motion is unknown")
  public Boolean getUnknown() {
    return unknown;
  }
  public void setUnknown(Boolean unknown) {
    this.unknown = unknown;
  }

  @ApiModelProperty(value = "The amount of time in seconds that the event occurred since the device booted")
  public BigDecimal getTimestamp() {
    return timestamp;
  }
  public void setTimestamp(BigDecimal timestamp) {
    this.timestamp = timestamp;
  }

  @ApiModelProperty(value = "The time at which the change in motion occurred, in milliseconds since January 1 1970")
  public BigDecimal getStartDate() {
    return startDate;
  }
  public void setStartDate(BigDecimal startDate) {
    this.startDate = startDate;
  }

  @ApiModelProperty(value = "The accuracy of the motion data")
  public Integer getConfidenceLevel() {
    return confidenceLevel;
  }
  public void setConfidenceLevel(Integer confidenceLevel) {
    this.confidenceLevel = confidenceLevel;
  }

  /**
   * The required flag on enabled and available only documents the contract for Swagger. The fields
   * can still be null, and both setters accept null.
   */
  @ApiModelProperty(required = true, value = "Is motion-capturing enabled?")
  public Boolean getEnabled() {
    return enabled;
  }
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  @ApiModelProperty(required = true, value = "Is motion-capturing available?")
  public Boolean getAvailable() {
    return available;
  }
  public void setAvailable(Boolean available) {
    this.available = available;
  }




    /**
     * The getClass comparison means a subclass instance never equals a MotionActivityV1. Each
     * field must be null on both sides or equal by its own equals.
     */
    @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MotionActivityV1 motionActivityV1 = (MotionActivityV1) o;
    return 
        (automotive == null ? motionActivityV1.automotive == null : automotive.equals(motionActivityV1.automotive)) &&
        (cycling == null ? motionActivityV1.cycling == null : cycling.equals(motionActivityV1.cycling)) &&
        (running == null ? motionActivityV1.running == null : running.equals(motionActivityV1.running)) &&
        (stationary == null ? motionActivityV1.stationary == null : stationary.equals(motionActivityV1.stationary)) &&
        (walking == null ? motionActivityV1.walking == null : walking.equals(motionActivityV1.walking)) &&
        (unknown == null ? motionActivityV1.unknown == null : unknown.equals(motionActivityV1.unknown)) &&
        (timestamp == null ? motionActivityV1.timestamp == null : timestamp.equals(motionActivityV1.timestamp)) &&
        (startDate == null ? motionActivityV1.startDate == null : startDate.equals(motionActivityV1.startDate)) &&
        (confidenceLevel == null ? motionActivityV1.confidenceLevel == null : confidenceLevel.equals(motionActivityV1.confidenceLevel)) &&
        (enabled == null ? motionActivityV1.enabled == null : enabled.equals(motionActivityV1.enabled)) &&
        (available == null ? motionActivityV1.available == null : available.equals(motionActivityV1.available));
  }

  /**
   * Starts at 17 and for each field multiplies by 31 and adds that field's hash, with null adding
   * 0. For example, with automotive set to TRUE (hash 1231), the first step gives 17*31+1231 =
   * 1758. Later steps keep multiplying and wrap silently on int overflow. Because the same fields
   * feed equals, equal objects always get equal hashes.
   */
  @Override
  public int hashCode() {
      int __result = 17;
      __result = __result * 31 + ((automotive == null) ? 0 : automotive.hashCode());
      __result = __result * 31 + ((cycling == null) ? 0 : cycling.hashCode());
      __result = __result * 31 + ((running == null) ? 0 : running.hashCode());
      __result = __result * 31 + ((stationary == null) ? 0 : stationary.hashCode());
      __result = __result * 31 + ((walking == null) ? 0 : walking.hashCode());
      __result = __result * 31 + ((unknown == null) ? 0 : unknown.hashCode());
      __result = __result * 31 + ((timestamp == null) ? 0 : timestamp.hashCode());
      __result = __result * 31 + ((startDate == null) ? 0 : startDate.hashCode());
      __result = __result * 31 + ((confidenceLevel == null) ? 0 : confidenceLevel.hashCode());
      __result = __result * 31 + ((enabled == null) ? 0 : enabled.hashCode());
      __result = __result * 31 + ((available == null) ? 0 : available.hashCode());
      return __result;
  }
  
  /**
   * Writes one indented line per field, and a null field prints as the text null. The output is
   * for reading only and is not a format that Gson parses back.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MotionActivityV1 {\n");
    
    sb.append("  automotive: ").append(automotive).append("\n");
    sb.append("  cycling: ").append(cycling).append("\n");
    sb.append("  running: ").append(running).append("\n");
    sb.append("  stationary: ").append(stationary).append("\n");
    sb.append("  walking: ").append(walking).append("\n");
    sb.append("  unknown: ").append(unknown).append("\n");
    sb.append("  timestamp: ").append(timestamp).append("\n");
    sb.append("  startDate: ").append(startDate).append("\n");
    sb.append("  confidenceLevel: ").append(confidenceLevel).append("\n");
    sb.append("  enabled: ").append(enabled).append("\n");
    sb.append("  available: ").append(available).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
