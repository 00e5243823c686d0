package com.ralvorio.data.notificationpreferences

import kotlinx.coroutines.flow.m0

/**
 * Used to check if a product is enrolled that may have notification preferences and get a flow of notification preference models
 */
interface NotificationPreferencesProvider {
    /**
     * True even when every toggle of the listed preferences is off.
     */
    suspend fun hasNotificationPreferences(): Boolean

    val notificationPreferencesFlow: m0
}
