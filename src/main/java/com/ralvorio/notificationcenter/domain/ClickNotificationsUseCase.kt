/*
 * Handles a click on a notification: finds the clicked item in the repository's notification
 * stream, runs its secondary action and reports an analytics event. execute searches each emitted
 * list for the id and stops at the first match. It passes that item's list position and viewed
 * flag to trackClickNotification, which chooses between a CTA event and a message screen view.
 */
package com.ralvorio.notificationcenter.domain

import com.ralvorio.notificationcenter.data.NotificationRepository
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter
import com.ralvorio.tracking.models.NotificationCenterMessageParameters
import com.ralvorio.tracking.utils.toMap
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transform

class ClickNotificationsUseCase(
    private val repository: NotificationRepository,
    private val tracker: TrackingManager,
) {
    suspend fun execute(
        notificationId: String,
        elementName: String,
        isSecondaryActionClickEvent:Boolean
    ) {
        // First notification with the given id, paired with its position in the list.
        val notification = repository
            .notifications
            .transform { card ->
                card.forEachIndexed { index, notification ->
                    if (notification.id == notificationId){
                        // Index is zero-based: for a list [a, b, c] and the id of b, this emits 1
                        // to b.
                        emit(index to notification)
                        // Stops scanning after the first match. If a list lacks the id, nothing is
                        // emitted and firstOrNull waits for the next list; it yields null only
                        // when the flow ends without a match.
                        return@transform
                    }
                }
            }.firstOrNull() ?: return

        val (position, notificationModel) = notification
        // Runs for every click, primary or secondary, and before any tracking.
        notificationModel.onSecondaryAction.invoke()
        // Nullable, so the tracked wasRead value may be null.
        val cardViewed:Boolean? = notificationModel.viewed

        trackClickNotification(position, notificationModel, isSecondaryActionClickEvent, cardViewed, elementName)
    }

    private fun trackClickNotification(
        position: Int,
        notification: Notification,
        isSecondaryActionClickEvent: Boolean,
        cardViewed: Boolean?,
        elementName: String
    ) {
        val type = if(notification.pinned) NotificationCenterMessageParameters.MessageType.Pinned else NotificationCenterMessageParameters.MessageType.Unpinned
        // The notification url fills both deepLink and deepLinkUrl.
        val map = NotificationCenterMessageParameters(
            messageTitle = notification.title,
            deepLink = notification.url,
            deepLinkUrl = notification.url,
            messagePosition = position,
            wasRead = cardViewed,
            messageType = type
        ).toMap()

        // A CTA event needs both a secondary click and a non-blank action name. A secondary click
        // on a card whose actionName is null or blank is tracked as a message press instead.
        if (isSecondaryActionClickEvent && !notification.actionName.isNullOrBlank()) {
            // elementName is sent only with the CTA event, added to the shared message parameters.
            tracker.trackEvent(
                AnalyticsEvent.UserPressedNotificationCenterCta.value,
                map + (AnalyticsParameter.ElementName.value to elementName)
            )
        } else {
            tracker.trackScreenViewWithDefaults(
                screenName = AnalyticsEvent.UserPressedNotificationMessage.value,
                properties = map
            )
        }
    }

}
