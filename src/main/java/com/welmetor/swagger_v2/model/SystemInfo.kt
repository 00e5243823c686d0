/*
 * Describes a device's battery and location-service state as a JSON object mapped by Gson. Each
 * property is bound to its wire key by @SerializedName, and each enum constant is bound to its
 * wire string the same way. Every property is nullable and defaults to null, so a payload without
 * a key leaves that property null. Gson's enum adapter also yields null for a string that matches
 * no constant.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use,
 * which keeps those null defaults in effect. The "BatteryLevel" key is capitalized while the other
 * keys are snake_case, and the level is carried as text.
 */
data class SystemInfo (

        @SerializedName("BatteryLevel")
        val batteryLevel: String? = null,

        @SerializedName("schema_version")
        val schemaVersion: String? = null,

        @SerializedName("battery_saver_mode_status")
        val batterySaverModeStatus: BatterySaverModeStatus? = null,

        @SerializedName("battery_saver_mode_location_settings")
        val batterySaverModeLocationSettings: BatterySaverModeLocationSettings? = null,

        @SerializedName("battery_saver_mode_accuracy_status")
        val batterySaverModeAccuracyStatus: BatterySaverModeAccuracyStatus? = null,

        @SerializedName("location_service_settings_status")
        val locationServiceSettingsStatus: LocationServiceSettingsStatus? = null,

        @SerializedName("location_service_permissions_status")
        val locationServicePermissionsStatus: LocationServicePermissionsStatus? = null
) {

    /**
     *
     * Values: enabled,disabled
     */
    enum class BatterySaverModeStatus(val value: String) {

        @SerializedName("enabled") Enabled("enabled"),
        @SerializedName("disabled") Disabled("disabled")
    }

    /**
     *
     * Values: locationModeNoChange,locationModeGPSDisableWhenScreenOff,locationModeAllDisabledWhenScreenOff,locationModeForegroundOnly,locationModeUnknown,gpsEnabled,gpsDisabled
     */
    enum class BatterySaverModeLocationSettings(val value: String) {

        /**
         * All seven wire strings share one field, so a payload carries just one of them, either a
         * location mode or a GPS state.
         */
        @SerializedName("locationModeNoChange") LocationModeNoChange("locationModeNoChange"),
        @SerializedName("locationModeGPSDisableWhenScreenOff") LocationModeGPSDisableWhenScreenOff("locationModeGPSDisableWhenScreenOff"),
        @SerializedName("locationModeAllDisabledWhenScreenOff") LocationModeAllDisabledWhenScreenOff("locationModeAllDisabledWhenScreenOff"),
        @SerializedName("locationModeForegroundOnly") LocationModeForegroundOnly("locationModeForegroundOnly"),
        @SerializedName("locationModeUnknown") LocationModeUnknown("locationModeUnknown"),
        @SerializedName("gpsEnabled") GpsEnabled("gpsEnabled"),
        @SerializedName("gpsDisabled") GpsDisabled("gpsDisabled")
    }

    /**
     * Defines accuracy status
     * Values: enabled,disabled
     */
    enum class BatterySaverModeAccuracyStatus(val value: String) {

        /**
         * These wire strings are the same as in BatterySaverModeStatus, but this is a separate
         * type, so the two statuses cannot be assigned to each other.
         */
        @SerializedName("enabled") Enabled("enabled"),
        @SerializedName("disabled") Disabled("disabled")
    }

    /**
     *
     * Values: locationSettingsDisabled,locationSettingsEnabled,locationAccuracyDisabled,locationAccuracyEnabled
     */
    enum class LocationServiceSettingsStatus(val value: String) {

        /**
         * Settings and accuracy states share one field, so a payload reports only one of the four.
         */
        @SerializedName("locationSettingsDisabled") LocationSettingsDisabled("locationSettingsDisabled"),
        @SerializedName("locationSettingsEnabled") LocationSettingsEnabled("locationSettingsEnabled"),
        @SerializedName("locationAccuracyDisabled") LocationAccuracyDisabled("locationAccuracyDisabled"),
        @SerializedName("locationAccuracyEnabled") LocationAccuracyEnabled("locationAccuracyEnabled")
    }

    /**
     *
     * Values: notDetermined,restricted,denied,authorizedAlways,authorizedWhenInUse
     */
    enum class LocationServicePermissionsStatus(val value: String) {

        /**
         * A payload holds one permission state, and a missing key leaves the property null rather
         * than NotDetermined.
         */
        @SerializedName("notDetermined") NotDetermined("notDetermined"),
        @SerializedName("restricted") Restricted("restricted"),
        @SerializedName("denied") Denied("denied"),
        @SerializedName("authorizedAlways") AuthorizedAlways("authorizedAlways"),
        @SerializedName("authorizedWhenInUse") AuthorizedWhenInUse("authorizedWhenInUse")
    }

}
