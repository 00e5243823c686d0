/*
 * Holds the device, app and location-permission details sent with a location analytics event,
 * written by Gson under the listed JSON keys. Only deviceId, appVersion and deviceModel have to be
 * given. Every other field defaults to null, and Gson leaves null fields out of its output by
 * default, so an unset value adds no key. The nested enums set the only allowed strings for the
 * platform and status fields.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

/**
 * appLocationPermissionStatus is the only public field, so code can read it back from an instance.
 * The private fields still reach the JSON because Gson reads fields directly. batteryPercentage is
 * a String, so it is written as a JSON string, not a number.
 */
data class LocationAnalyticsParams(
    @SerializedName("deviceId") private val deviceId: String,
    @SerializedName("appVersion") private val appVersion: String,
    @SerializedName("deviceModel") private val deviceModel: String,
    @SerializedName("platform") private val platform: Platform? = null,
    @SerializedName("userId") private val userId: String? = null,
    @SerializedName("advertiserId") private val advertiserId: String? = null,
    @SerializedName("osVersion") private val osVersion: String? = null,
    @SerializedName("deviceManufacturer") private val deviceManufacturer: String? = null,
    @SerializedName("carrier") private val carrier: String? = null,
    @SerializedName("playServicesVersion") private val playServicesVersion: String? = null,
    @SerializedName("appLocationPermissionStatus") val appLocationPermissionStatus: AppLocationPermissionStatus? = null,
    @SerializedName("systemLocationPermissionStatus") private val systemLocationPermissionStatus: SystemLocationPermissionStatus? = null,
    @SerializedName("batteryPercentage") private val batteryPercentage: String? = null,
    @SerializedName("batterySaverModeStatus") private val batterySaverModeStatus: BatterySaverModeStatus? = null,
    @SerializedName("isFromBackground") private val isFromBackground: Boolean? = null,
) : LoggingParamsBase {
    /**
     * Android is the only constant, so platform is either "Android" or left out.
     */
    enum class Platform(private val value: String) {
        @SerializedName("Android")
        Android("Android"),
    }

    enum class AppLocationPermissionStatus(val value: String) {
        @SerializedName("always")
        Always("always"),

        @SerializedName("whileInUse")
        WhileInUse("whileInUse"),

        @SerializedName("denied")
        Denied("denied"),
    }

    enum class BatterySaverModeStatus(private val value: String) {
        @SerializedName("enabled")
        Enabled("enabled"),

        @SerializedName("disabled")
        Disabled("disabled"),
    }

    enum class SystemLocationPermissionStatus(private val value: String) {
        @SerializedName("granted")
        Granted("granted"),

        @SerializedName("notGranted")
        NotGranted("notGranted"),
    }
}
