/*
 * Reports whether a user entered or left the work geofence, with an optional time for that event,
 * as a Gson-mapped model.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class GeofenceState {
  /**
   * did the user enter the geofence
   */
  public enum WorkGeofenceEnum {
    Entered,
    Exited
  }

  /**
   * There is no custom adapter, so the JSON text must be exactly Entered or Exited, matching the
   * constant names.
   */
  @SerializedName("workGeofence")
  private WorkGeofenceEnum workGeofence = null;

  /**
   * This is kept as an uninterpreted String, and no format is parsed or checked. Equality is
   * therefore exact text equality, so two spellings of the same instant differ.
   */
  @SerializedName("eventTime")
  private String eventTime = null;

  /**
   * did the user enter the geofence
   * @return workGeofence
  **/
  @ApiModelProperty(required = true, value = "did the user enter the geofence")
  public WorkGeofenceEnum getWorkGeofence() {
    return workGeofence;
  }

  public void setWorkGeofence(WorkGeofenceEnum workGeofence) {
    this.workGeofence = workGeofence;
  }

   /**
   * The time that the geofence entry/exit occurred
   * @return eventTime
  **/
  @ApiModelProperty(value = "The time that the geofence entry/exit occurred")
  public String getEventTime() {
    return eventTime;
  }

  public void setEventTime(String eventTime) {
    this.eventTime = eventTime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GeofenceState geofenceState = (GeofenceState) o;
    return Objects.equals(this.workGeofence, geofenceState.workGeofence) &&
        Objects.equals(this.eventTime, geofenceState.eventTime);
  }

  @Override
  public int hashCode() {
    // Enum hashCode is identity-based, so this hash is stable within one JVM run but can differ
    // between runs even for equal objects.
    int result = IntArithmetic.add(527, workGeofence == null ? 0 : workGeofence.hashCode()) * 31;
    return result + (eventTime == null ? 0 : eventTime.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeofenceState {\n");
    
    sb.append("  workGeofence: ").append(workGeofence).append("\n");
    sb.append("  eventTime: ").append(eventTime).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
