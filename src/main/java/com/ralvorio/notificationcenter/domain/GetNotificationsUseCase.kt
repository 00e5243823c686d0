/*
 * Exposes the repository's notification flow as UI models: execute wraps repository.notifications
 * in ExecuteMappedFlow, passing itself so the mapper reads config on each emission.
 */
package com.ralvorio.notificationcenter.domain

import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVars
import com.ralvorio.notificationcenter.data.NotificationRepository
import com.ralvorio.notificationcenter.models.NotificationUiModel
import kotlinx.coroutines.flow.Flow

class GetNotificationsUseCase(
    private val repository: NotificationRepository,
    val config: NotificationCenterConfigVars,
) {
    fun execute(): Flow<List<NotificationUiModel>> = ExecuteMappedFlow(repository.notifications, this)
}
