/*
 * Turns each list of notifications from upstream into a list of NotificationUiModel and hands it
 * to the downstream collector. Items are ordered by createdAt, latest first, then mapped field by
 * field. The use case's enhancedUiEnabled flag decides whether the title, action label, image URL
 * and compact date are filled in. Because the flag is read on every emission, a config change
 * takes effect from the next list on.
 */
package com.ralvorio.notificationcenter.domain

import com.ralvorio.core.time.DateUtils
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.notificationcenter.models.NotificationUiModel
import kotlinx.coroutines.flow.FlowCollector

/** Maps each emitted list of notifications to UI models, newest first. */
class ExecuteMappedCollector(
    private val downstream: FlowCollector<List<NotificationUiModel>>,
    private val useCase: GetNotificationsUseCase,
) : FlowCollector<List<Notification>> {

    /**
     * Each call emits exactly one list downstream, the same size as value; an empty input emits an
     * empty list.
     */
    override suspend fun emit(value: List<Notification>) {
        // Read once here so every item of one list sees the same flag; when false, title,
        // actionLabel, imageUrl and shortRelativeDate are all null.
        val enhanced = useCase.config.enhancedUiEnabled
        downstream.emit(
            value
                .sortedByDescending { it.createdAt }
                .map { notification ->
                    NotificationUiModel(
                        id = notification.id,
                        title = if (enhanced) notification.title else null,
                        content = notification.description.orEmpty(),
                        relativeDate = DateUtils.formatRelativeDate(instant = notification.createdAt),
                        isRead = notification.viewed,
                        icon = notification.icon,
                        action =
                            notification.url?.let { url ->
                                if (url.startsWith("ralvorio://")) {
                                    NotificationUiModel.Action.OpenDeeplink(url)
                                } else {
                                    NotificationUiModel.Action.OpenUrl(url)
                                }
                            }
                                ?: notification.androidDeepLink?.let {
                                    // Reached only when url is null; with neither url nor
                                    // androidDeepLink set, the action falls through to NoAction.
                                    NotificationUiModel.Action.OpenDeeplink(it)
                                }
                                ?: NotificationUiModel.Action.NoAction,
                        actionLabel =
                            notification.actionName
                                ?.takeIf { enhanced }
                                ?.takeIf { it.isNotBlank() },
                        imageUrl =
                            notification.pinnedImagePath
                                ?.takeIf { enhanced }
                                ?.takeIf { it.isNotBlank() },
                        shortRelativeDate =
                            if (enhanced) DateUtils.formatCompactRelativeDate(notification.createdAt)
                            else null,
                    )
                        .apply { callback = notification.onPrimaryAction }
                }
        )
    }
}
