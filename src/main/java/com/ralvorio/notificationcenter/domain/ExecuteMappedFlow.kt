/*
 * Wraps the repository's notification flow so that each collection collects upstream through a new
 * ExecuteMappedCollector, which delivers the mapped UI model lists to the given collector.
 */
package com.ralvorio.notificationcenter.domain

import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.notificationcenter.models.NotificationUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExecuteMappedFlow(
    private val upstream: Flow<List<Notification>>,
    private val useCase: GetNotificationsUseCase,
) : Flow<List<NotificationUiModel>> {
    override suspend fun collect(collector: FlowCollector<List<NotificationUiModel>>) {
        upstream.collect(ExecuteMappedCollector(collector, useCase))
    }
}
