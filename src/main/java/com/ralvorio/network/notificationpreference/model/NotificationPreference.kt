/*
 * Holds one campaign's notification settings as Gson maps them from JSON: a campaign name plus
 * four nullable flags, each keyed by its Kotlin name.
 */
package com.ralvorio.network.notificationpreference.model

import com.google.gson.annotations.SerializedName

data class NotificationPreference(
    @SerializedName("campaignName") val campaignName: String,
    @SerializedName("emailToggle") val emailToggle: Boolean? = null,
    @SerializedName("pushToggle") val pushToggle: Boolean? = null,
    @SerializedName("emailToggleEnabled") val emailToggleEnabled: Boolean? = null,
    @SerializedName("pushToggleEnabled") val pushToggleEnabled: Boolean? = null
)
