package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This holds one location fix as reported by a device. Numeric readings are carried as strings, so
 * nothing here parses or range-checks them, and the text is kept exactly as received.
 */
@ApiModel(description = "")
public class LocationInfo {

  /**
   * The location source that triggered this location point.
   */
  public enum LocationSourceEnum {
    /**
     * The constant names are the JSON values as written, capitals included, so renaming one breaks
     * payloads that use the old name. Gson turns an unknown source into null.
     */
    Periodic, GeofenceEnter, GeofenceExit
  }
  @SerializedName("horizontal_accuracy")
  private String horizontalAccuracy = null;

  @SerializedName("altitude")
  private String altitude = null;

  @SerializedName("bearing")
  private String bearing = null;

  /**
   * This is Boolean rather than boolean so that it has three states: a missing key stays null,
   * which is distinct from false.
   */
  @SerializedName("enabled")
  private Boolean enabled = null;

  /**
   * Per the description, "0" is the ground floor and "-2" is two floors below. The value is held
   * as a string, so its sign and format are not checked.
   */
  @SerializedName("floor_level")
  private String floorLevel = null;

  /**
   * The same three-state rule applies: null means the key was not reported, and it is not treated
   * as false.
   */
  @SerializedName("is_from_mock_provider")
  private Boolean isFromMockProvider = null;

  /**
   * Latitude and longitude are compared as text, so "45.0" and "45" are different values for
   * equals and hashCode even though they denote the same degree.
   */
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

  /**
   * This is milliseconds since the epoch kept as text. Converting it to a number is left to
   * callers, which must handle null and non-numeric content.
   */
  @SerializedName("time_stamp")
  private String timeStamp = null;

  @SerializedName("vertical_accuracy")
  private String verticalAccuracy = null;

  @SerializedName("location_source")
  private LocationSourceEnum locationSource = null;

  /**
   * This names which layout of the object the payload follows. Nothing in this class checks it or
   * behaves differently because of it.
   */
  @SerializedName("schema_version")
  private String schemaVersion = null;

  /**
   * Accuracy number returned from the GPS. Android Notes: Float - Android name: Accuracy.   Estimated accuracy of this location, in meters. iOS Notes:  Double - the radius of uncertainty for the location, measured in meters.
   **/
  @ApiModelProperty(value = "Accuracy number returned from the GPS. Android Notes: Float - Android name: Accuracy.   Estimated accuracy of this location, in meters. iOS Notes:  Double - the radius of uncertainty for the location, measured in meters.")
  public String getHorizontalAccuracy() {
    return horizontalAccuracy;
  }
  public void setHorizontalAccuracy(String horizontalAccuracy) {
    this.horizontalAccuracy = horizontalAccuracy;
  }

  /**
   * Altitude if available Android Notes: Double - In meters above the WGS 84 reference ellipsiod; iOS Notes: Double - : Measured in meters
   **/
  @ApiModelProperty(value = "Altitude if available Android Notes: Double - In meters above the WGS 84 reference ellipsiod; iOS Notes: Double - : Measured in meters")
  public String getAltitude() {
    return altitude;
  }
  public void setAltitude(String altitude) {
    this.altitude = altitude;
  }

  /**
   * Android Notes: Float - bearing, in degrees.  Horizontal direction of travel of this device, and is not related to the device orientation.; iOS Notes: Double - iOS Name: Course. Direction measured in degrees relative to true north.
   **/
  @ApiModelProperty(value = "Android Notes: Float - bearing, in degrees.  Horizontal direction of travel of this device, and is not related to the device orientation.; iOS Notes: Double - iOS Name: Course. Direction measured in degrees relative to true north.")
  public String getBearing() {
    return bearing;
  }
  public void setBearing(String bearing) {
    this.bearing = bearing;
  }

  /**
   * Are location services enabled for the device.
   **/
  @ApiModelProperty(value = "Are location services enabled for the device.")
  public Boolean getEnabled() {
    return enabled;
  }
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Android Notes: TODO iOS Notes: int - The logical floor of the building. 0 = ground floor of building. +(n) = ’n’ number of floors above ground level. -(n) = ’n’ number of floors below ground level.
   **/
  @ApiModelProperty(value = "Android Notes: TODO iOS Notes: int - The logical floor of the building. 0 = ground floor of building. +(n) = ’n’ number of floors above ground level. -(n) = ’n’ number of floors below ground level.")
  public String getFloorLevel() {
    return floorLevel;
  }
  public void setFloorLevel(String floorLevel) {
    this.floorLevel = floorLevel;
  }

  /**
   * True if location is from mock provider. Android Notes: iOS Notes: Not Available
   **/
  @ApiModelProperty(value = "True if location is from mock provider. Android Notes: iOS Notes: Not Available")
  public Boolean getIsFromMockProvider() {
    return isFromMockProvider;
  }
  public void setIsFromMockProvider(Boolean isFromMockProvider) {
    this.isFromMockProvider = isFromMockProvider;
  }

  /**
   * The current latitude. Android Notes: Double - in degrees iOS Type: Double - in degrees
   **/
  @ApiModelProperty(value = "The current latitude. Android Notes: Double - in degrees iOS Type: Double - in degrees")
  public String getLatitude() {
    return latitude;
  }
  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  /**
   * The current longitude. Android Notes: Double - in degrees; iOS Notes: Double - Direction measured in degrees relative to true north.
   **/
  @ApiModelProperty(value = "The current longitude. Android Notes: Double - in degrees; iOS Notes: Double - Direction measured in degrees relative to true north.")
  public String getLongitude() {
    return longitude;
  }
  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  /**
   * The name of the provider that generated this fix.
   **/
  @ApiModelProperty(value = "The name of the provider that generated this fix.")
  public String getProvider() {
    return provider;
  }
  public void setProvider(String provider) {
    this.provider = provider;
  }

  /**
   * Speed if available in meters/second. Android Notes: Float - In meters/second over ground; iOS Notes: Double - The instantaneous speed of the device in meters per second.
   **/
  @ApiModelProperty(value = "Speed if available in meters/second. Android Notes: Float - In meters/second over ground; iOS Notes: Double - The instantaneous speed of the device in meters per second.")
  public String getSpeed() {
    return speed;
  }
  public void setSpeed(String speed) {
    this.speed = speed;
  }

  /**
   *  Returns the current authorization status for location services, or on android the current level of localization allowed on the device.  Android Notes: LOCATION_MODE_OFF | LOCATION_MODE_BATTERY_SAVING | LOCATION_MODE_SENSORS_ONLY | LOCATION_MODE_HIGH_ACCURACY.  iOS Notes: NotDetermined | Restricted | Denied | AuthorizedAlways | AuthorizedWhenInUse (expressed as an integer enumeration)
   **/
  @ApiModelProperty(value = " Returns the current authorization status for location services, or on android the current level of localization allowed on the device.  Android Notes: LOCATION_MODE_OFF | LOCATION_MODE_BATTERY_SAVING | LOCATION_MODE_SENSORS_ONLY | LOCATION_MODE_HIGH_ACCURACY.  iOS Notes: NotDetermined | Restricted | Denied | AuthorizedAlways | AuthorizedWhenInUse (expressed as an integer enumeration)")
  public String getStatus() {
    return status;
  }
  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Return the UTC time of this fix, in milliseconds since January 1 1970. Android Notes: Long Android name: Time. iOS Notes: Long The time at which this location was determined.
   **/
  @ApiModelProperty(value = "Return the UTC time of this fix, in milliseconds since January 1 1970. Android Notes: Long Android name: Time. iOS Notes: Long The time at which this location was determined.")
  public String getTimeStamp() {
    return timeStamp;
  }
  public void setTimeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
  }

  /**
   * The accuracy of the altitude value in meters. Android Notes: NOT USED TODO? iOS Notes: Double - The accuracy of the altitude value in meters.
   **/
  @ApiModelProperty(value = "The accuracy of the altitude value in meters. Android Notes: NOT USED TODO? iOS Notes: Double - The accuracy of the altitude value in meters.")
  public String getVerticalAccuracy() {
    return verticalAccuracy;
  }
  public void setVerticalAccuracy(String verticalAccuracy) {
    this.verticalAccuracy = verticalAccuracy;
  }

  /**
   * The location source that triggered this location point.
   **/
  @ApiModelProperty(value = "The location source that triggered this location point.")
  public LocationSourceEnum getLocationSource() {
    return locationSource;
  }
  public void setLocationSource(LocationSourceEnum locationSource) {
    this.locationSource = locationSource;
  }

  /**
   * This is the schema_version of the data structure. Please see the definition of this object for different schema_versions in this specification by searching for say locations_v1, locations_v2 etc.
   **/
  @ApiModelProperty(value = "This is the schema_version of the data structure. Please see the definition of this object for different schema_versions in this specification by searching for say locations_v1, locations_v2 etc.")
  public String getSchemaVersion() {
    return schemaVersion;
  }
  public void setSchemaVersion(String schemaVersion) {
    this.schemaVersion = schemaVersion;
  }


  /**
   * Two fixes are equal only if all fifteen fields match as strings, Booleans or enum constants,
   * with null matching only null. Because getClass() is compared, a subclass instance is never
   * equal to a LocationInfo.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LocationInfo locationInfo = (LocationInfo) o;
    return (this.horizontalAccuracy == null ? locationInfo.horizontalAccuracy == null : this.horizontalAccuracy.equals(locationInfo.horizontalAccuracy)) &&
        (this.altitude == null ? locationInfo.altitude == null : this.altitude.equals(locationInfo.altitude)) &&
        (this.bearing == null ? locationInfo.bearing == null : this.bearing.equals(locationInfo.bearing)) &&
        (this.enabled == null ? locationInfo.enabled == null : this.enabled.equals(locationInfo.enabled)) &&
        (this.floorLevel == null ? locationInfo.floorLevel == null : this.floorLevel.equals(locationInfo.floorLevel)) &&
        (this.isFromMockProvider == null ? locationInfo.isFromMockProvider == null : this.isFromMockProvider.equals(locationInfo.isFromMockProvider)) &&
        (this.latitude == null ? locationInfo.latitude == null : this.latitude.equals(locationInfo.latitude)) &&
        (this.longitude == null ? locationInfo.longitude == null : this.longitude.equals(locationInfo.longitude)) &&
        (this.provider == null ? locationInfo.provider == null : this.provider.equals(locationInfo.provider)) &&
        (this.speed == null ? locationInfo.speed == null : this.speed.equals(locationInfo.speed)) &&
        (this.status == null ? locationInfo.status == null : this.status.equals(locationInfo.status)) &&
        (this.timeStamp == null ? locationInfo.timeStamp == null : this.timeStamp.equals(locationInfo.timeStamp)) &&
        (this.verticalAccuracy == null ? locationInfo.verticalAccuracy == null : this.verticalAccuracy.equals(locationInfo.verticalAccuracy)) &&
        (this.locationSource == null ? locationInfo.locationSource == null : this.locationSource.equals(locationInfo.locationSource)) &&
        (this.schemaVersion == null ? locationInfo.schemaVersion == null : this.schemaVersion.equals(locationInfo.schemaVersion));
  }

  /**
   * The set and order of fields must match equals. Fifteen multiplications by 31 overflow int and
   * wrap silently, which is harmless for hashing. Adding, removing or reordering a field changes
   * every hash, so hashes stored before such a change no longer match.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (this.horizontalAccuracy == null ? 0 : this.horizontalAccuracy.hashCode());

    result = 31 * result + (this.altitude == null ? 0 : this.altitude.hashCode());

    result = 31 * result + (this.bearing == null ? 0 : this.bearing.hashCode());

    result = 31 * result + (this.enabled == null ? 0 : this.enabled.hashCode());

    result = 31 * result + (this.floorLevel == null ? 0 : this.floorLevel.hashCode());

    result = 31 * result + (this.isFromMockProvider == null ? 0 : this.isFromMockProvider.hashCode());

    result = 31 * result + (this.latitude == null ? 0 : this.latitude.hashCode());

    result = 31 * result + (this.longitude == null ? 0 : this.longitude.hashCode());

    result = 31 * result + (this.provider == null ? 0 : this.provider.hashCode());

    result = 31 * result + (this.speed == null ? 0 : this.speed.hashCode());

    result = 31 * result + (this.status == null ? 0 : this.status.hashCode());

    result = 31 * result + (this.timeStamp == null ? 0 : this.timeStamp.hashCode());

    result = 31 * result + (this.verticalAccuracy == null ? 0 : this.verticalAccuracy.hashCode());

    result = 31 * result + (this.locationSource == null ? 0 : this.locationSource.hashCode());

    result = 31 * result + (this.schemaVersion == null ? 0 : this.schemaVersion.hashCode());

    return result;
  }


  /**
   * Every field is printed one per line, with null fields shown as the text null. Coordinates and
   * timestamps appear in full, so any log of this output records the device position.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocationInfo {\n");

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
    sb.append("  schemaVersion: ").append(schemaVersion).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
