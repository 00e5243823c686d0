package com.ralvorio.notificationcenter.data

import com.ralvorio.notificationcenter.models.Notification
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the notification list, its unread count and an enabled flag.
 */
interface NotificationRepository {
    val notifications: Flow<List<Notification>>
    fun observeContentCards(): Flow<Int>
    fun isEnabled(): Boolean
    fun setEnabled(enabled: Boolean)
    fun clearNotifications()
}
