/*
 * Wraps the per-campaign preferences found under the JSON key notificationPreferences.
 */
package com.ralvorio.network.notificationpreference.model

import com.google.gson.annotations.SerializedName

data class NotificationPreferencesResponse(
    @SerializedName("notificationPreferences") val notificationPreferences: List<NotificationPreference>,
)
