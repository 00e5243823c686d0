/*
 * Holds the device and app details that go with an analytics logging payload. It is a plain bean
 * that Gson reads from and writes to JSON using the @SerializedName keys, while the Swagger
 * annotations only describe the fields for API docs. It extends LoggingParamsBase but keeps its
 * own loggingParamsBaseType field and overrides that accessor pair, so reads and writes through
 * either type land here. Every field starts null, meaning absent, and no setter validates its
 * input. equals, hashCode and toString each walk the same fourteen fields in declaration order, so
 * a new field has to be added to all three.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DataLakeAnalyticsParams extends LoggingParamsBase  {

    /**
     * Gson fills this from the JSON key LoggingParamsBaseType. Because the getter and setter below
     * are overridden, code that calls them through a LoggingParamsBase reference reaches this
     * field.
     */
    @SerializedName("LoggingParamsBaseType")
    private String loggingParamsBaseType = null;

    /**
     * Just here to make inheritance work w/ the generator, don't use
     */
    @Override
    @ApiModelProperty(value = "Just here to make inheritance work w/ the generator, don't use")
    public String getLoggingParamsBaseType() {
        return loggingParamsBaseType;
    }
    @Override
    public void setLoggingParamsBaseType(String loggingParamsBaseType) {
        this.loggingParamsBaseType = loggingParamsBaseType;
    }

    /**
     * Platform of the community member's device
     */
    @SerializedName("platform")
    private PlatformEnum platform = null;
    /**
     * User Id of the community member updating the app
     */
    @SerializedName("userId")
    private String userId = null;
    /**
     * Advertiser Id of the community member updating the app
     */
    @SerializedName("advertiserId")
    private String advertiserId = null;
    /**
     * OS version installed on the device
     */
    @SerializedName("osVersion")
    private String osVersion = null;
    /**
     * Device model
     */
    @SerializedName("deviceModel")
    private String deviceModel = null;
    /**
     * Device Manufacturer
     */
    @SerializedName("deviceManufacturer")
    private String deviceManufacturer = null;
    /**
     * Device mobile carrier
     */
    @SerializedName("carrier")
    private String carrier = null;
    /**
     * Google Play Services version
     */
    @SerializedName("playServicesVersion")
    private String playServicesVersion = null;
    /**
     * What location permission the app has
     */
    @SerializedName("appLocationPermissionStatus")
    private AppLocationPermissionStatusEnum appLocationPermissionStatus = null;
    /**
     * Whether the system has location permissions granted or not
     */
    @SerializedName("systemLocationPermissionStatus")
    private SystemLocationPermissionStatusEnum systemLocationPermissionStatus = null;
    /**
     * Battery percentage
     */
    @SerializedName("batteryPercentage")
    private String batteryPercentage = null;
    /**
     * Battery saver mode status i.e. on or off
     */
    @SerializedName("batterySaverModeStatus")
    private BatterySaverModeStatusEnum batterySaverModeStatus = null;
    /**
     * Whether the events are sent from the backgrounds
     */
    @SerializedName("isFromBackground")
    private Boolean isFromBackground = null;

    /**
     * Platform of the community member's device
     */
    public enum PlatformEnum {

        iOS,

        Android,
    }
    /**
     * Platform of the community member's device
     */
    @ApiModelProperty(value = "Platform of the community member's device")
    public PlatformEnum getPlatform() {
        return platform;
    }
    /**
     * Accepts null as well as a constant; null is how a missing platform is told apart from iOS or
     * Android.
     */
    public void setPlatform(PlatformEnum platform) {
        this.platform = platform;
    }

    /**
     * User Id of the community member updating the app
     */
    @ApiModelProperty(value = "User Id of the community member updating the app")
    public String getUserId() {
        return userId;
    }
    /**
     * Identifiers are stored as opaque strings with no format or emptiness check, so an empty
     * string and null are different states for equals.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Advertiser Id of the community member updating the app
     */
    @ApiModelProperty(value = "Advertiser Id of the community member updating the app")
    public String getAdvertiserId() {
        return advertiserId;
    }
    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
    }

    /**
     * OS version installed on the device
     */
    @ApiModelProperty(value = "OS version installed on the device")
    public String getOsVersion() {
        return osVersion;
    }
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * Device model
     */
    @ApiModelProperty(required = true, value = "Device model")
    public String getDeviceModel() {
        return deviceModel;
    }
    /**
     * The required flag on the getter's annotation is documentation only: this setter accepts
     * null, and nothing here checks that deviceModel was filled.
     */
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Device Manufacturer
     */
    @ApiModelProperty(value = "Device Manufacturer")
    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }
    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    /**
     * Device mobile carrier
     */
    @ApiModelProperty(value = "Device mobile carrier")
    public String getCarrier() {
        return carrier;
    }
    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /**
     * Google Play Services version
     */
    @ApiModelProperty(value = "Google Play Services version")
    public String getPlayServicesVersion() {
        return playServicesVersion;
    }
    public void setPlayServicesVersion(String playServicesVersion) {
        this.playServicesVersion = playServicesVersion;
    }

    /**
     * What location permission the app has
     */
    public enum AppLocationPermissionStatusEnum {

        /**
         * These constant names go over JSON exactly as written, in lower camel case such as
         * whileInUse, so renaming a constant changes the wire format.
         */
        always,

        whileInUse,

        denied,

        restricted,
    }
    /**
     * What location permission the app has
     */
    @ApiModelProperty(value = "What location permission the app has")
    public AppLocationPermissionStatusEnum getAppLocationPermissionStatus() {
        return appLocationPermissionStatus;
    }
    public void setAppLocationPermissionStatus(AppLocationPermissionStatusEnum appLocationPermissionStatus) {
        this.appLocationPermissionStatus = appLocationPermissionStatus;
    }

    /**
     * Whether the system has location permissions granted or not
     */
    public enum SystemLocationPermissionStatusEnum {

        /**
         * granted and notGranted are the only JSON strings this field accepts by name. A missing
         * key leaves the field null, a third state distinct from both.
         */
        granted,

        notGranted,
    }
    /**
     * Whether the system has location permissions granted or not
     */
    @ApiModelProperty(value = "Whether the system has location permissions granted or not")
    public SystemLocationPermissionStatusEnum getSystemLocationPermissionStatus() {
        return systemLocationPermissionStatus;
    }
    public void setSystemLocationPermissionStatus(SystemLocationPermissionStatusEnum systemLocationPermissionStatus) {
        this.systemLocationPermissionStatus = systemLocationPermissionStatus;
    }

    /**
     * Battery percentage
     */
    @ApiModelProperty(value = "Battery percentage")
    public String getBatteryPercentage() {
        return batteryPercentage;
    }
    /**
     * The percentage is kept as text, so no range is checked and equals compares it character by
     * character: "85" and "85.0" count as different values.
     */
    public void setBatteryPercentage(String batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    /**
     * Battery saver mode status i.e. on or off
     */
    public enum BatterySaverModeStatusEnum {

        /**
         * As with the other enums here, the lowercase constant names are the JSON values, so
         * enabled and disabled must match what the sender writes.
         */
        enabled,

        disabled,
    }
    /**
     * Battery saver mode status i.e. on or off
     */
    @ApiModelProperty(value = "Battery saver mode status i.e. on or off")
    public BatterySaverModeStatusEnum getBatterySaverModeStatus() {
        return batterySaverModeStatus;
    }
    public void setBatterySaverModeStatus(BatterySaverModeStatusEnum batterySaverModeStatus) {
        this.batterySaverModeStatus = batterySaverModeStatus;
    }

    /**
     * Whether the events are sent from the backgrounds
     */
    @ApiModelProperty(value = "Whether the events are sent from the backgrounds")
    public Boolean getIsFromBackground() {
        return isFromBackground;
    }
    /**
     * This is a boxed Boolean, so null (not sent) is distinct from false. getIsFromBackground can
     * return null, and unboxing that into a boolean throws NullPointerException.
     */
    public void setIsFromBackground(Boolean isFromBackground) {
        this.isFromBackground = isFromBackground;
    }


    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, which skips the field walk.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // DataLakeAnalyticsParams, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The getClass check above guarantees this cast succeeds.
        DataLakeAnalyticsParams dataLakeAnalyticsParams = (DataLakeAnalyticsParams) o;
        // Each field is compared null-safely: two nulls match, a null against a value does not,
        // and otherwise the field's own equals decides. The && chain stops at the first mismatch.
        return (this.loggingParamsBaseType == null ? dataLakeAnalyticsParams.loggingParamsBaseType == null : this.loggingParamsBaseType.equals(dataLakeAnalyticsParams.loggingParamsBaseType)) &&
        (this.platform == null ? dataLakeAnalyticsParams.platform == null : this.platform.equals(dataLakeAnalyticsParams.platform)) &&
        (this.userId == null ? dataLakeAnalyticsParams.userId == null : this.userId.equals(dataLakeAnalyticsParams.userId)) &&
        (this.advertiserId == null ? dataLakeAnalyticsParams.advertiserId == null : this.advertiserId.equals(dataLakeAnalyticsParams.advertiserId)) &&
        (this.osVersion == null ? dataLakeAnalyticsParams.osVersion == null : this.osVersion.equals(dataLakeAnalyticsParams.osVersion)) &&
        (this.deviceModel == null ? dataLakeAnalyticsParams.deviceModel == null : this.deviceModel.equals(dataLakeAnalyticsParams.deviceModel)) &&
        (this.deviceManufacturer == null ? dataLakeAnalyticsParams.deviceManufacturer == null : this.deviceManufacturer.equals(dataLakeAnalyticsParams.deviceManufacturer)) &&
        (this.carrier == null ? dataLakeAnalyticsParams.carrier == null : this.carrier.equals(dataLakeAnalyticsParams.carrier)) &&
        (this.playServicesVersion == null ? dataLakeAnalyticsParams.playServicesVersion == null : this.playServicesVersion.equals(dataLakeAnalyticsParams.playServicesVersion)) &&
        (this.appLocationPermissionStatus == null ? dataLakeAnalyticsParams.appLocationPermissionStatus == null : this.appLocationPermissionStatus.equals(dataLakeAnalyticsParams.appLocationPermissionStatus)) &&
        (this.systemLocationPermissionStatus == null ? dataLakeAnalyticsParams.systemLocationPermissionStatus == null : this.systemLocationPermissionStatus.equals(dataLakeAnalyticsParams.systemLocationPermissionStatus)) &&
        (this.batteryPercentage == null ? dataLakeAnalyticsParams.batteryPercentage == null : this.batteryPercentage.equals(dataLakeAnalyticsParams.batteryPercentage)) &&
        (this.batterySaverModeStatus == null ? dataLakeAnalyticsParams.batterySaverModeStatus == null : this.batterySaverModeStatus.equals(dataLakeAnalyticsParams.batterySaverModeStatus)) &&
        (this.isFromBackground == null ? dataLakeAnalyticsParams.isFromBackground == null : this.isFromBackground.equals(dataLakeAnalyticsParams.isFromBackground));
    }

    @Override
    public int hashCode() {
        // Starts at 17, then for each field multiplies by 31 and adds that field's hash (0 for
        // null), so field order matters. With all fourteen fields null the result is 17 times 31
        // to the fourteenth power, which overflows and wraps silently in int arithmetic.
        int hashCode = 17;
        hashCode = hashCode * 31 + (loggingParamsBaseType == null ? 0: loggingParamsBaseType.hashCode());
        hashCode = hashCode * 31 + (platform == null ? 0: platform.hashCode());
        hashCode = hashCode * 31 + (userId == null ? 0: userId.hashCode());
        hashCode = hashCode * 31 + (advertiserId == null ? 0: advertiserId.hashCode());
        hashCode = hashCode * 31 + (osVersion == null ? 0: osVersion.hashCode());
        hashCode = hashCode * 31 + (deviceModel == null ? 0: deviceModel.hashCode());
        hashCode = hashCode * 31 + (deviceManufacturer == null ? 0: deviceManufacturer.hashCode());
        hashCode = hashCode * 31 + (carrier == null ? 0: carrier.hashCode());
        hashCode = hashCode * 31 + (playServicesVersion == null ? 0: playServicesVersion.hashCode());
        // Enum hash codes are identity-based, so once any enum field is set this value can differ
        // between JVM runs. It stays consistent within one run, which is what hash collections
        // rely on.
        hashCode = hashCode * 31 + (appLocationPermissionStatus == null ? 0: appLocationPermissionStatus.hashCode());
        hashCode = hashCode * 31 + (systemLocationPermissionStatus == null ? 0: systemLocationPermissionStatus.hashCode());
        hashCode = hashCode * 31 + (batteryPercentage == null ? 0: batteryPercentage.hashCode());
        hashCode = hashCode * 31 + (batterySaverModeStatus == null ? 0: batterySaverModeStatus.hashCode());
        hashCode = hashCode * 31 + (isFromBackground == null ? 0: isFromBackground.hashCode());
        return hashCode;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DataLakeAnalyticsParams {\n");
        // The output of super.toString() comes first, on its own indented line, ahead of this
        // class's fields.
        sb.append("  " + super.toString()).append("\n");
        // StringBuilder.append writes a null field as the text null, so unset values show up
        // rather than being dropped.
        sb.append("  loggingParamsBaseType: ").append(loggingParamsBaseType).append("\n");
        sb.append("  platform: ").append(platform).append("\n");
        sb.append("  userId: ").append(userId).append("\n");
        sb.append("  advertiserId: ").append(advertiserId).append("\n");
        sb.append("  osVersion: ").append(osVersion).append("\n");
        sb.append("  deviceModel: ").append(deviceModel).append("\n");
        sb.append("  deviceManufacturer: ").append(deviceManufacturer).append("\n");
        sb.append("  carrier: ").append(carrier).append("\n");
        sb.append("  playServicesVersion: ").append(playServicesVersion).append("\n");
        sb.append("  appLocationPermissionStatus: ").append(appLocationPermissionStatus).append("\n");
        sb.append("  systemLocationPermissionStatus: ").append(systemLocationPermissionStatus).append("\n");
        sb.append("  batteryPercentage: ").append(batteryPercentage).append("\n");
        sb.append("  batterySaverModeStatus: ").append(batterySaverModeStatus).append("\n");
        sb.append("  isFromBackground: ").append(isFromBackground).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
