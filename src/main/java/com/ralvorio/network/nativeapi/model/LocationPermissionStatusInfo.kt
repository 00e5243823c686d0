package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Location permission step of the setup progress, as its sibling
 * PushNotificationPermissionStatusInfo: the copy code says whether the permission is on.
 */
data class LocationPermissionStatusInfo(
    @field:SerializedName("copyCode")
    val copyCode: CopyCode? = null
) {
    enum class CopyCode(val value: String) {
        @SerializedName("Enabled")
        Enabled("Enabled"),

        @SerializedName("Disabled")
        Disabled("Disabled");

        /** The wire string, as the setup-progress copy maps key on it. */
        val valueAsString: String get() = value
    }
}
