/*
 * Holds an optional location-permission code that Gson maps to and from the JSON key copyCode.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Location permission status. Possible values are: Enabled, Disabled
 */
data class LocationPermissionStatusInfo(
    @SerializedName("copyCode")
    val copyCode: CopyCode? = null
) {

    @Suppress("EnumEntryName")
    enum class CopyCode(val value: kotlin.String) {
        /**
         * Each entry's SerializedName equals its value string, so the JSON text and the value
         * property stay the same.
         */
        @SerializedName("Enabled") Enabled("Enabled"),
        @SerializedName("Disabled") Disabled("Disabled");
    }
}
