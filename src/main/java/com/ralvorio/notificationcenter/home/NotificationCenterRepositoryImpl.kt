package com.ralvorio.notificationcenter.home

import com.braze.IBraze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.intercepts.models.InterceptModel
import com.ralvorio.intercepts.utils.AHInterceptManager
import com.ralvorio.notificationcenter.models.NotificationIntercept
import com.ralvorio.notificationcenter.models.toNotification
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The notification center's cards for [NotificationCenterFragment]: the intercepts that
 * [AHInterceptManager] holds (GPS ones skipped where [InterceptModel] allows the bypass) followed
 * by the Braze content cards that carry a description.
 */
class NotificationCenterRepositoryImpl(
    private val braze: IBraze,
    private val interceptManager: AHInterceptManager,
    private val loggerManager: LoggerManager,
) : NotificationCenterRepository {

    override fun fetchCards(interceptModel: InterceptModel?): Flow<NotificationCenterRepository.NotificationCards> =
        callbackFlow {
            val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> { event ->
                val notifications = event.allCards.mapNotNull { card ->
                    when (card) {
                        is CaptionedImageCard -> card.takeIf { it.description.isNotBlank() }?.toNotification()
                        is ShortNewsCard -> card.takeIf { it.description.isNotBlank() }?.toNotification()
                        is TextAnnouncementCard -> card.takeIf { it.description.isNotBlank() }?.toNotification()
                        else -> null
                    }
                }
                loggerManager.d("Notification center: ${notifications.size} of ${event.allCards.size} cards shown")
                trySend(NotificationCenterRepository.NotificationCards(intercepts(interceptModel) + notifications))
            }
            braze.subscribeToContentCardsUpdates(subscriber)
            awaitClose { braze.removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java) }
        }

    /** The first load takes Braze's cached cards; later refreshes ask the network. */
    override suspend fun refresh(firstLoad: Boolean) {
        braze.requestContentCardsRefresh(firstLoad)
    }

    private fun intercepts(interceptModel: InterceptModel?): List<NotificationIntercept> =
        interceptManager.intercepts.filterNot { isBypassed(it, interceptModel) }.map { intercept ->
            if (AHInterceptObject.isLocationNotEnabled(intercept.interceptReason)) {
                NotificationIntercept.Location(intercept)
            } else {
                NotificationIntercept.General(intercept)
            }
        }

    /** Eligible one-time granted earnings users without activations skip GPS intercepts, as do those asking to bypass. */
    private fun isBypassed(intercept: AHInterceptObject, interceptModel: InterceptModel?): Boolean {
        if (interceptModel == null || !AHInterceptObject.isLocationNotEnabled(intercept.interceptReason)) return false
        val eligible = interceptModel.oneTimeGrantedEarningsEligible
        val activations = interceptModel.committedActivationCount
        return (eligible == true && activations == 0) || interceptModel.shouldBypassGpsIntercept
    }
}
