package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class PushNotificationPermissionStatusInfo(
    @field:SerializedName("copyCode")
    val copyCode: CopyCode? = null
) {

    /**
     * Push Notification Permission Status
     *
     * Values: Enabled,Disabled
     */
    enum class CopyCode(val value: kotlin.String) {
        /**
         * Gson matches these annotation strings, so an unlisted string yields a null copyCode.
         */
        @SerializedName("Enabled")
        Enabled("Enabled"),

        @SerializedName("Disabled")
        Disabled("Disabled");

        /** The wire string, as the setup-progress copy maps key on it. */
        val valueAsString: String get() = value
    }
}
