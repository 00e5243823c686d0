package com.ralvorio.notificationcenter.data

import kotlinx.coroutines.flow.h

/**
 * Exposes cached cards, viewed card ids and an enabled flag.
 */
interface NotificationRepository {
    fun observeContentCards(): h<List<NotificationCacheModel>>
    fun observeViewedCardIds(): h<Set<String>>
    fun isEnabled(): Boolean
    fun setEnabled(enabled: Boolean)
    fun clearNotifications()
}
