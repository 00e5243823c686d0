/*
 * Request body that sets one toggle, email or push, for a named campaign to the given value.
 */
package com.ralvorio.network.notificationpreference.model

import com.google.gson.annotations.SerializedName

data class NotificationPreferenceRequest(
    @SerializedName("campaignName") val campaignName: String,
    @SerializedName("toggleType") val toggleType: ToggleType,
    @SerializedName("toggleValue") val toggleValue: Boolean
) {
    enum class ToggleType(private val value: String) {
        /**
         * Gson writes each constant using its SerializedName string.
         */
        @SerializedName("Email")
        Email("Email"),

        @SerializedName("Push")
        Push("Push")
    }
}
