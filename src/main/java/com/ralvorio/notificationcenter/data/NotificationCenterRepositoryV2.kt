/*
 * Declares the notification center contract: trigger refreshes, request data flushes, and observe
 * notification lists as a flow.
 */
package com.ralvorio.notificationcenter.data

import com.ralvorio.notificationcenter.models.Notification
import kotlinx.coroutines.flow.Flow

/**
 * Repo for Notification Center
 */
interface NotificationCenterRepositoryV2 {

    fun refresh(fromCache: Boolean)

    fun requestDataFlush()

    val notificationsFlow: Flow<List<Notification>>
}
