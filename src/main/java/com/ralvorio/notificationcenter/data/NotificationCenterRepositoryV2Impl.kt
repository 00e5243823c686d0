/*
 * Turns Braze content card updates into notification lists. A callbackFlow subscribes to update
 * events and keeps only supported cards, logging an impression for unseen unsupported ones. It
 * removes the subscription when the producer closes. The result drops repeated equal lists and is
 * shared through a scope on the injected dispatcher, replaying the latest list to new collectors.
 * refresh and requestDataFlush pass straight to Braze. The companion holds static helpers for
 * progress titles and card terms.
 */
package com.ralvorio.notificationcenter.data

import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.IBraze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.ralvorio.accountactivity.states.activitydetails.ManageAutoPayInfo
import com.ralvorio.card.screens.waitlist.events.FMSSource
import com.ralvorio.card.screens.waitlist.states.ProgressInfoTitle
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.network.infrastructure.HttpLogger
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.notificationcenter.models.toNotification
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn

class NotificationCenterRepositoryV2Impl(
    private val braze: IBraze,
    private val dispatcher: CoroutineDispatcher
) : NotificationCenterRepositoryV2 {
    private val sharingScope = CoroutineScope(dispatcher)

    override fun refresh(fromCache: Boolean) {
        braze.requestContentCardsRefresh(fromCache)
    }

    override fun requestDataFlush() {
        braze.requestImmediateDataFlush()
    }

    /**
     * Lazily starts the upstream at the first collector and never stops it, so the Braze
     * subscription is made once and then kept. replay = 1 gives late collectors the most recent
     * list.
     */
    override val notificationsFlow: Flow<List<Notification>> =
        createNotificationsFlow().distinctUntilChanged().shareIn(sharingScope, SharingStarted.Lazily, replay = 1)

    private fun createNotificationsFlow(): Flow<List<Notification>> {
        return callbackFlow {
            // Runs on every content card update and sends the whole filtered list, not a diff.
            val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> { event ->
                val cards = event.allCards.mapNotNull { card ->
                    if (card.isSupported) {
                        // mapNotNull also drops supported cards whose type asNotification does not
                        // handle.
                        card.asNotification()
                    } else {
                        // Unsupported cards are not shown but still log an impression once
                        if (!card.viewed) {
                            card.logImpression()
                        }
                        null
                    }
                }
                // trySend is used because the callback is not a coroutine and cannot suspend.
                trySend(cards)
            }
            // Subscribing before requesting the refresh ensures the refreshed cards reach this
            // subscriber.
            braze.subscribeToContentCardsUpdates(subscriber)
            braze.requestContentCardsRefresh(false)
            // Keeps the producer open until collection ends; with Lazily sharing that happens only
            // if sharingScope is cancelled.
            awaitClose {
                braze.removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java)
            }
        }
    }

    private fun Card.asNotification(): Notification? =
        when (this) {
            is CaptionedImageCard -> this.toNotification()
            is ShortNewsCard -> this.toNotification()
            is TextAnnouncementCard -> this.toNotification()
            is ImageOnlyCard -> this.toNotification()
            else -> null
        }

    /**
     * Only the three text-bearing types with a non-blank description count. A ShortNewsCard whose
     * description is "  " is filtered out, and so is every ImageOnlyCard.
     */
    private val Card.isSupported: Boolean
        get() = when (this) {
            is CaptionedImageCard -> this.description.isNotBlank()
            is ShortNewsCard -> this.description.isNotBlank()
            is TextAnnouncementCard -> this.description.isNotBlank()
            else -> false
        }

    companion object {
        @JvmStatic
        fun getSource(title: ProgressInfoTitle): FMSSource {
            // DirectDeposit is matched with is, so any instance of it maps to EARLY_PAY.
            return when (title) {
                ProgressInfoTitle.RalvoRioAccount -> FMSSource.RALVORIO_ACCOUNT
                ProgressInfoTitle.WorkDetails -> FMSSource.CASHOUT
                is ProgressInfoTitle.DirectDeposit -> FMSSource.EARLY_PAY
            }
        }

        @JvmStatic
        fun inNewCardTermsExperience(status: CardStatus): Boolean {
            // Without card terms the answer is false. Otherwise the card must be enrolled and pass
            // at least one of the two terms checks.
            val cardTerms = status.cardTerms ?: return false
            return status.enrollmentStatus == ProductEnrollmentStatus.Enrolled &&
                (HttpLogger.isLatestEligibleTermsActive(cardTerms) ||
                    ManageAutoPayInfo.isLatestVersionGreaterThanSupported(cardTerms))
        }
    }
}
