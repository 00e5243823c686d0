package com.ralvorio.notificationcenter.home

import com.ralvorio.intercepts.models.InterceptModel
import kotlinx.coroutines.flow.Flow

interface NotificationCenterRepository {

    /**
     * The cards of the notification center for [interceptModel]; [NotificationCards.notifications] holds the adapter
     * items, [com.ralvorio.notificationcenter.models.Notification]s among them.
     */
    fun fetchCards(interceptModel: InterceptModel?): Flow<NotificationCards>

    suspend fun refresh(firstLoad: Boolean)

    data class NotificationCards(val notifications: List<Any> = emptyList())
}
