package com.ralvorio.data.notificationpreferences

import com.ralvorio.data.notificationpreferences.models.NotificationPreferenceModel
import kotlinx.coroutines.flow.SharedFlow

/**
 * Used to check if a product is enrolled that may have notification preferences and get a flow of notification preference models
 */
interface NotificationPreferencesProvider {
    /**
     * True even when every toggle of the listed preferences is off.
     */
    suspend fun hasNotificationPreferences(): Boolean

    val notificationPreferencesFlow: SharedFlow<List<NotificationPreferenceModel>>
}
