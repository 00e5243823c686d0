/*
 * Describes the notification preference calls: send a batch of preferences, send a single one, or
 * fetch the current set.
 */
package com.ralvorio.network.notificationpreference.api

import com.ralvorio.network.notificationpreference.model.NotificationPreferenceRequest
import com.ralvorio.network.notificationpreference.model.NotificationPreferencesResponse

interface NotificationPreferenceApi {

    /**
     * Returns nothing, so the caller only learns of a failure if the implementation throws.
     */
    suspend fun setNotificationPreferences(body: List<NotificationPreferenceRequest>)

    suspend fun setNotificationPreference(body: NotificationPreferenceRequest)

    suspend fun getNotificationPreferences(): NotificationPreferencesResponse

}
