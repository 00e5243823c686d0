package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * LocationInfoV1
 */
@ApiModel(description = "")
public class LocationInfoV1 {
  /**
   * Every numeric reading (accuracy, altitude, bearing, coordinates, floor, speed, timestamp) is
   * held as a String. Nothing here parses it or checks its range. The snake_case keys must match
   * the JSON names exactly.
   */
  @SerializedName("horizontal_accuracy")
  private String horizontalAccuracy = null;

  @SerializedName("altitude")
  private String altitude = null;

  @SerializedName("bearing")
  private String bearing = null;

  /**
   * The boxed Boolean lets an absent value stay null, which is distinct from false.
   */
  @SerializedName("enabled")
  private Boolean enabled = null;

  @SerializedName("floor_level")
  private String floorLevel = null;

  @SerializedName("is_from_mock_provider")
  private Boolean isFromMockProvider = null;

  @SerializedName("latitude")
  private String latitude = null;

  @SerializedName("longitude")
  private String longitude = null;

  @SerializedName("provider")
  private String provider = null;

  @SerializedName("speed")
  private String speed = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("time_stamp")
  private String timeStamp = null;

  @SerializedName("vertical_accuracy")
  private String verticalAccuracy = null;

  /**
   * The location source that triggered this location point.
   */
  public enum LocationSourceEnum {
    Periodic, GeofenceEnter, GeofenceExit
  }

  /**
   * This stays null when location_source is absent from the JSON.
   */
  @SerializedName("location_source")
  private LocationSourceEnum locationSource = null;


  /**
   * Accuracy number returned from the GPS. Android Notes: Float - Android name: Accuracy.   Estimated accuracy of this location, in meters. iOS Notes:  Double - the radius of uncertainty for the location, measured in meters.
   * @return horizontalAccuracy
  **/
  @ApiModelProperty("Accuracy number returned from the GPS. Android Notes: Float - Android name: Accuracy.   Estimated accuracy of this location, in meters. iOS Notes:  Double - the radius of uncertainty for the location, measured in meters.")
  public String getHorizontalAccuracy() {
    return horizontalAccuracy;
  }

  /**
   * Altitude if available Android Notes: Double - In meters above the WGS 84 reference ellipsiod; iOS Notes: Double - : Measured in meters
   * @return altitude
  **/
  @ApiModelProperty("Altitude if available Android Notes: Double - In meters above the WGS 84 reference ellipsiod; iOS Notes: Double - : Measured in meters")
  public String getAltitude() {
    return altitude;
  }

  /**
   * Android Notes: Float - bearing, in degrees.  Horizontal direction of travel of this device, and is not related to the device orientation.; iOS Notes: Double - iOS Name: Course. Direction measured in degrees relative to true north.
   * @return bearing
  **/
  @ApiModelProperty("Android Notes: Float - bearing, in degrees.  Horizontal direction of travel of this device, and is not related to the device orientation.; iOS Notes: Double - iOS Name: Course. Direction measured in degrees relative to true north.")
  public String getBearing() {
    return bearing;
  }

  /**
   * Are location services enabled for the device.
   * @return enabled
  **/
  @ApiModelProperty("Are location services enabled for the device.")
  public Boolean getEnabled() {
    return enabled;
  }

  /**
   * Android Notes: TODO iOS Notes: int - The logical floor of the building. 0 = ground floor of building. +(n) = ’n’ number of floors above ground level. -(n) = ’n’ number of floors below ground level.
   * @return floorLevel
  **/
  @ApiModelProperty("Android Notes: TODO iOS Notes: int - The logical floor of the building. 0 = ground floor of building. +(n) = \u2019n\u2019 number of floors above ground level. -(n) = \u2019n\u2019 number of floors below ground level.")
  public String getFloorLevel() {
    return floorLevel;
  }

  /**
   * True if location is from mock provider. Android Notes: iOS Notes: Not Available
   * @return isFromMockProvider
  **/
  @ApiModelProperty("True if location is from mock provider. Android Notes: iOS Notes: Not Available")
  public Boolean getIsFromMockProvider() {
    return isFromMockProvider;
  }

  /**
   * The current latitude. Android Notes: Double - in degrees iOS Type: Double - in degrees
   * @return latitude
  **/
  @ApiModelProperty("The current latitude. Android Notes: Double - in degrees iOS Type: Double - in degrees")
  public String getLatitude() {
    return latitude;
  }

  /**
   * The current longitude. Android Notes: Double - in degrees; iOS Notes: Double - Direction measured in degrees relative to true north.
   * @return longitude
  **/
  @ApiModelProperty("The current longitude. Android Notes: Double - in degrees; iOS Notes: Double - Direction measured in degrees relative to true north.")
  public String getLongitude() {
    return longitude;
  }

  /**
   * The name of the provider that generated this fix.
   * @return provider
  **/
  @ApiModelProperty("The name of the provider that generated this fix.")
  public String getProvider() {
    return provider;
  }

  /**
   * Speed if available in meters/second. Android Notes: Float - In meters/second over ground; iOS Notes: Double - The instantaneous speed of the device in meters per second.
   * @return speed
  **/
  @ApiModelProperty("Speed if available in meters/second. Android Notes: Float - In meters/second over ground; iOS Notes: Double - The instantaneous speed of the device in meters per second.")
  public String getSpeed() {
    return speed;
  }

  /**
   *  Returns the current authorization status for location services, or on android the current level of localization allowed on the device.  Android Notes: LOCATION_MODE_OFF | LOCATION_MODE_BATTERY_SAVING | LOCATION_MODE_SENSORS_ONLY | LOCATION_MODE_HIGH_ACCURACY.  iOS Notes: NotDetermined | Restricted | Denied | AuthorizedAlways | AuthorizedWhenInUse (expressed as an integer enumeration)
   * @return status
  **/
  @ApiModelProperty(" Returns the current authorization status for location services, or on android the current level of localization allowed on the device.  Android Notes: LOCATION_MODE_OFF | LOCATION_MODE_BATTERY_SAVING | LOCATION_MODE_SENSORS_ONLY | LOCATION_MODE_HIGH_ACCURACY.  iOS Notes: NotDetermined | Restricted | Denied | AuthorizedAlways | AuthorizedWhenInUse (expressed as an integer enumeration)")
  public String getStatus() {
    return status;
  }

  /**
   * Return the UTC time of this fix, in milliseconds since January 1 1970. Android Notes: Long Android name: Time. iOS Notes: Long The time at which this location was determined.
   * @return timeStamp
  **/
  @ApiModelProperty("Return the UTC time of this fix, in milliseconds since January 1 1970. Android Notes: Long Android name: Time. iOS Notes: Long The time at which this location was determined.")
  public String getTimeStamp() {
    return timeStamp;
  }

  /**
   * The accuracy of the altitude value in meters. Android Notes: NOT USED TODO? iOS Notes: Double - The accuracy of the altitude value in meters.
   * @return verticalAccuracy
  **/
  @ApiModelProperty("The accuracy of the altitude value in meters. Android Notes: NOT USED TODO? iOS Notes: Double - The accuracy of the altitude value in meters.")
  public String getVerticalAccuracy() {
    return verticalAccuracy;
  }

  /**
   * The location source that triggered this location point.
   * @return locationSource
  **/
  @ApiModelProperty("The location source that triggered this location point.")
  public LocationSourceEnum getLocationSource() {
    return locationSource;
  }


  /**
   * All fourteen fields are compared with null-safe equality. Because of the getClass check, a
   * subclass instance never equals a plain LocationInfoV1. A field added here must also go into
   * hashCode, or equal objects could hash differently.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    LocationInfoV1 locationInfoV1 = (LocationInfoV1) o;
    return Objects.equals(this.horizontalAccuracy, locationInfoV1.horizontalAccuracy) &&
        Objects.equals(this.altitude, locationInfoV1.altitude) &&
        Objects.equals(this.bearing, locationInfoV1.bearing) &&
        Objects.equals(this.enabled, locationInfoV1.enabled) &&
        Objects.equals(this.floorLevel, locationInfoV1.floorLevel) &&
        Objects.equals(this.isFromMockProvider, locationInfoV1.isFromMockProvider) &&
        Objects.equals(this.latitude, locationInfoV1.latitude) &&
        Objects.equals(this.longitude, locationInfoV1.longitude) &&
        Objects.equals(this.provider, locationInfoV1.provider) &&
        Objects.equals(this.speed, locationInfoV1.speed) &&
        Objects.equals(this.status, locationInfoV1.status) &&
        Objects.equals(this.timeStamp, locationInfoV1.timeStamp) &&
        Objects.equals(this.verticalAccuracy, locationInfoV1.verticalAccuracy) &&
        Objects.equals(this.locationSource, locationInfoV1.locationSource);
  }

  /**
   * Null fields contribute 0. Every field is mutable and feeds the hash, so changing one after the
   * object is stored in a HashSet or used as a HashMap key makes it unreachable there.
   */
  @Override
  public int hashCode() {
    // 17 * 31 seed, then result = result * 31 + field hash for each field in order
    int result = BitArithmetic.add(527, horizontalAccuracy == null ? 0 : horizontalAccuracy.hashCode()) * 31;
    result = (result + (altitude == null ? 0 : altitude.hashCode())) * 31;
    result = (result + (bearing == null ? 0 : bearing.hashCode())) * 31;
    result = BitArithmetic.add(result, enabled == null ? 0 : enabled.hashCode()) * 31;
    result = IntOps.add(result, floorLevel == null ? 0 : floorLevel.hashCode()) * 31;
    result = IntArithmetic.add(result, isFromMockProvider == null ? 0 : isFromMockProvider.hashCode()) * 31;
    result = (result + (latitude == null ? 0 : latitude.hashCode())) * 31;
    result = BitArithmetic.add(result, longitude == null ? 0 : longitude.hashCode()) * 31;
    result = (result + (provider == null ? 0 : provider.hashCode())) * 31;
    result = IntOps.add(result, speed == null ? 0 : speed.hashCode()) * 31;
    result = IntOps.add(result, status == null ? 0 : status.hashCode()) * 31;
    result = BitArithmetic.add(result, timeStamp == null ? 0 : timeStamp.hashCode()) * 31;
    result = (result + (verticalAccuracy == null ? 0 : verticalAccuracy.hashCode())) * 31;
    // locationSource is an enum, and an enum's hashCode is identity-based. The final value can
    // therefore differ between JVM runs, so it must not be persisted or compared across processes.
    return result + (locationSource == null ? 0 : locationSource.hashCode());
  }


  /**
   * The setters store the value as given without validation. Passing null clears the field.
   */
  public void setHorizontalAccuracy(String horizontalAccuracy) {
    this.horizontalAccuracy = horizontalAccuracy;
  }

  public void setAltitude(String altitude) {
    this.altitude = altitude;
  }

  public void setBearing(String bearing) {
    this.bearing = bearing;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public void setFloorLevel(String floorLevel) {
    this.floorLevel = floorLevel;
  }

  public void setIsFromMockProvider(Boolean isFromMockProvider) {
    this.isFromMockProvider = isFromMockProvider;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  public void setProvider(String provider) {
    this.provider = provider;
  }

  public void setSpeed(String speed) {
    this.speed = speed;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTimeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
  }

  public void setVerticalAccuracy(String verticalAccuracy) {
    this.verticalAccuracy = verticalAccuracy;
  }

  public void setLocationSource(LocationSourceEnum locationSource) {
    this.locationSource = locationSource;
  }



  /**
   * Null fields print as "null". Every value, coordinates included, appears verbatim.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocationInfoV1 {\n");
    
    sb.append("  horizontalAccuracy: ").append(horizontalAccuracy).append("\n");
    sb.append("  altitude: ").append(altitude).append("\n");
    sb.append("  bearing: ").append(bearing).append("\n");
    sb.append("  enabled: ").append(enabled).append("\n");
    sb.append("  floorLevel: ").append(floorLevel).append("\n");
    sb.append("  isFromMockProvider: ").append(isFromMockProvider).append("\n");
    sb.append("  latitude: ").append(latitude).append("\n");
    sb.append("  longitude: ").append(longitude).append("\n");
    sb.append("  provider: ").append(provider).append("\n");
    sb.append("  speed: ").append(speed).append("\n");
    sb.append("  status: ").append(status).append("\n");
    sb.append("  timeStamp: ").append(timeStamp).append("\n");
    sb.append("  verticalAccuracy: ").append(verticalAccuracy).append("\n");
    sb.append("  locationSource: ").append(locationSource).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
