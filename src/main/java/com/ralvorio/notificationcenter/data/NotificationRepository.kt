package com.ralvorio.notificationcenter.data

import kotlinx.coroutines.flow.Flow

/**
 * Exposes cached cards, viewed card ids and an enabled flag.
 */
interface NotificationRepository {
    fun observeContentCards(): Flow<List<NotificationCacheModel>>
    fun observeViewedCardIds(): Flow<Set<String>>
    fun isEnabled(): Boolean
    fun setEnabled(enabled: Boolean)
    fun clearNotifications()
}
