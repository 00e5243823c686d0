/*
 * Holds device, app and permission details for a location analytics log entry, serialized by Gson
 * under the keys given in each @SerializedName. The first three fields are required, and every
 * other field is nullable and defaults to null, so a caller sets only what it knows. Each nested
 * enum keeps its JSON text twice, once in @SerializedName and once in value, and the two match for
 * every constant.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * batteryPercentage is a String, not a number, so its JSON value is text; isFromBackground is a
 * nullable Boolean and so has three states: true, false or unset.
 */
data class LocationAnalyticsParams(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("deviceModel") val deviceModel: String,
    @SerializedName("platform") val platform: Platform? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("advertiserId") val advertiserId: String? = null,
    @SerializedName("osVersion") val osVersion: String? = null,
    @SerializedName("deviceManufacturer") val deviceManufacturer: String? = null,
    @SerializedName("carrier") val carrier: String? = null,
    @SerializedName("playServicesVersion") val playServicesVersion: String? = null,
    @SerializedName("appLocationPermissionStatus") val appLocationPermissionStatus: AppLocationPermissionStatus? = null,
    @SerializedName("systemLocationPermissionStatus") val systemLocationPermissionStatus: SystemLocationPermissionStatus? = null,
    @SerializedName("batteryPercentage") val batteryPercentage: String? = null,
    @SerializedName("batterySaverModeStatus") val batterySaverModeStatus: BatterySaverModeStatus? = null,
    @SerializedName("isFromBackground") val isFromBackground: Boolean? = null,
) : LoggingParamsBase {
    /**
     * Operating system
     */
    enum class Platform(val value: String) {
        /**
         * Gson writes this constant as "iOS" rather than its Kotlin name IOS, because the
         * annotation overrides the enum name.
         */
        @SerializedName("iOS")
        IOS("iOS"),

        @SerializedName("Android")
        Android("Android");
    }

    /**
     * status of location permission from the app
     */
    enum class AppLocationPermissionStatus(val value: String) {
        @SerializedName("always")
        Always("always"),

        /**
         * This constant is serialized as "whileInUse" even though it is named WhileInUse, so
         * renaming the constant leaves the JSON unchanged.
         */
        @SerializedName("whileInUse")
        WhileInUse("whileInUse"),

        @SerializedName("denied")
        Denied("denied"),

        @SerializedName("restricted")
        Restricted("restricted");
    }

    /**
     * User setup for location permission in phone settings
     */
    enum class SystemLocationPermissionStatus(val value: String) {
        @SerializedName("granted")
        Granted("granted"),

        @SerializedName("notGranted")
        NotGranted("notGranted");
    }

    enum class BatterySaverModeStatus(val value: String) {
        /**
         * Battery saver on
         */
        @SerializedName("enabled")
        Enabled("enabled"),

        /**
         * Battery saver off
         */
        @SerializedName("disabled")
        Disabled("disabled");
    }
}
