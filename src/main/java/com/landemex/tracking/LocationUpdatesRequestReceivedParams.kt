/*
 * Holds the parameters of a location-updates request as a Gson-serializable LoggingParamsBase.
 * Every field is nullable and defaults to null, so callers set only what they know. With Gson's
 * default settings, null fields are left out of the JSON.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class LocationUpdatesRequestReceivedParams(
    @SerializedName(value = "action")
    val action: Action? = null,
    @SerializedName(value = "foregroundEnabled")
    val foregroundEnabled: Boolean? = null,
    @SerializedName(value = "onBoot")
    val onBoot: Boolean? = null,
    @SerializedName(value = "locationPermission")
    val locationPermission: LocationPermission? = null,
    @SerializedName(value = "locationSetting")
    val locationSetting: LocationSetting? = null,
    @SerializedName(value = "isLocationUpdatesRegistered")
    val isLocationUpdatesRegistered: Boolean? = null
) : LoggingParamsBase {
    /**
     * Each constant's value string equals its SerializedName, so the Gson output and value agree:
     * for example, StartForeground writes "startForeground". Changing one without the other makes
     * them diverge.
     */
    enum class Action(val value: String) {
        @SerializedName(value = "none")
        None("none"),

        @SerializedName(value = "startForeground")
        StartForeground("startForeground"),

        @SerializedName(value = "startBackground")
        StartBackground("startBackground"),

        @SerializedName(value = "stop")
        Stop("stop")
    }

    enum class LocationPermission(val value: String) {
        @SerializedName(value = "denied")
        Denied("denied"),

        @SerializedName(value = "granted")
        Granted("granted")
    }

    enum class LocationSetting(val value: String) {
        @SerializedName(value = "disabled")
        Disabled("disabled"),

        @SerializedName(value = "enabled")
        Enabled("enabled")
    }
}
