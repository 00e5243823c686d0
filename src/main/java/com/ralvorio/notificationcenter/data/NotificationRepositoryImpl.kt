package com.ralvorio.notificationcenter.data

import com.braze.IBraze
import com.braze.events.IEventSubscriber
import com.braze.events.ContentCardsUpdatedEvent
import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVars
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.notificationcenter.models.Notification
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

internal class NotificationRepositoryImpl(
    internal val braze: IBraze,
    private val storage: BrazeContentCardsStorage,
    private val config: NotificationCenterConfigVars,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : NotificationRepository {

    /** Internal signal to trigger a re-build of notifications (e.g., after markAsRead). */
    private val updateSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Combined [SharedFlow] of the full notification list.
     *
     * Merges two triggers:
     * - Braze content-card updates.
     * - [markAsRead] calls via [updateSignal].
     */
    private val notificationsState: SharedFlow<List<Notification>>

    /**
     * Unread count derived from [notificationsState], starting with the count
     * of the current cached notifications and emitting only distinct values.
     */
    private val unreadCountFlow: Flow<Int>

    init {
        val scope = CoroutineScope(dispatcher)

        // Single source of truth: Braze content-card list
        val callbackFlow = callbackFlow {
            trySend(buildNotifications())

            val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> {
                trySend(buildNotifications())
            }
            braze.subscribeToContentCardsUpdates(subscriber)
            braze.requestContentCardsRefresh(false)

            awaitClose { braze.removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java) }
        }

        // When markAsRead fires, re-build from cached data
        val updateSignalFlow = updateSignal.map { buildNotifications() }

        notificationsState = merge(callbackFlow, updateSignalFlow)
            .distinctUntilChanged { old, new -> old == new }
            .stateIn(scope, SharingStarted.Eagerly, buildNotifications())

        unreadCountFlow = notificationsState
            .map { notifications -> notifications.count { !it.viewed } }
            .onStart { emit(buildNotifications().count { !it.viewed }) }
            .distinctUntilChanged()
    }

    override val notifications: Flow<List<Notification>> get() = notificationsState

    override fun clearNotifications() {
        braze.requestContentCardsRefreshFromCache()
    }

    override fun observeContentCards(): Flow<Int> {
        return if (config.enhancedUiEnabled) {
            // Also recount whenever the shared refresh signal fires
            merge(
                notifications.map { it.count { !it.viewed } },
                refreshSignal.map { buildNotifications().count { !it.viewed } }
            ).onStart { emit(buildNotifications().count { !it.viewed }) }
                .distinctUntilChanged()
        } else {
            unreadCountFlow
        }
    }

    override fun setEnabled(enabled: Boolean) {
        braze.requestContentCardsRefresh(!enabled)
    }

    override fun isEnabled(): Boolean {
        val cached = buildNotifications()

        // There's at least one unviewed cached notification
        if (cached.any { !it.viewed }) {
            return true
        }

        // Otherwise defer to Braze's own count of unviewed cards
        return braze.getContentCardUnviewedCount() > 0
    }

    /**
     * Builds the full notification list from the local cache, linking each entry
     * to the matching cached Braze card when there is one.
     */
    fun buildNotifications(): List<Notification> {
        val liveBrazeCards by lazy { braze.getCachedContentCards() }

        val cached = storage.getContentCards()
        return cached.map { cached ->
            val card = liveBrazeCards?.find { it.id == cached.id }

            val cardType = Notification.CardType.entries
                .find { it.name == cached.type } ?: Notification.CardType.CLASSIC

            val featureGroup = Notification.CardFeatureGroup.entries
                .find { it.name == cached.featureGroup } ?: Notification.CardFeatureGroup.NO_GROUP

            val icon = Notification.Icon.entries
                .find { it.name == cached.icon } ?: Notification.Icon.STANDARD

            Notification(
                id = cached.id,
                title = cached.title,
                description = cached.description,
                url = cached.url,
                androidDeepLink = cached.androidDeepLink,
                createdAt = Instant.ofEpochMilli(cached.createdAtEpochMillis),
                viewed = cached.viewed,
                wasDismissed = cached.wasDismissed,
                pinned = cached.pinned,
                actionName = cached.actionName,
                type = cardType,
                featureGroup = featureGroup,
                pinnedImagePath = cached.pinnedImagePath,
                icon = icon,
            ).apply {
                onPrimaryAction = { card?.logClick() }
                onSecondaryAction = { card?.isDismissed = true }
            }
        }.map { notification ->
            // Mark as viewed when the id is in the stored viewed set
            val wasViewed = notification.viewed
            val isManuallyViewed = storage.getViewedCardIds().contains(notification.id)
            if (notification.viewed || isManuallyViewed) {
                if (!wasViewed) Notification.markAsViewed(notification) else notification
            } else {
                notification
            }
        }.map { notification ->
            // Attach onPrimaryAction so the UI can mark as read on tap, after the card's own click
            // log set above. Done after restoring the viewed flag, on the final instance.
            notification.apply {
                val logClick = onPrimaryAction
                onPrimaryAction = { logClick(); markAsRead(notification.id) }
            }
        }
    }

    fun markAsRead(id: String) {
        // 1. Persist in the viewed set
        val viewedIds = storage.getViewedCardIds()
        storage.saveViewedCardIds(viewedIds + id)

        // 2. Mark in cache
        val cached = ArrayList(storage.getContentCards())
        val idx = cached.indexOfFirst { it.id == id }
        if (idx >= 0) {
            val old = cached[idx]
            cached[idx] = old.copy(viewed = true)
            storage.saveContentCards(cached)
        }

        // 3. Log an impression on the matching Braze card
        val liveBrazeCards = braze.getCachedContentCards()
        val card = liveBrazeCards?.find { it.id == id }
        card?.logImpression()
        braze.requestContentCardsRefreshFromCache()

        // 4. Shared refresh signal (only when the config flag is on)
        if (config.enhancedUiEnabled) {
            refreshSignal.tryEmit(Unit)
        }

        // 5. Emit a signal — the collector will rebuild from cached data.
        updateSignal.tryEmit(Unit)
    }

    companion object {
        /**
         * Refresh signal shared by all [NotificationRepositoryImpl] instances.
         */
        private val refreshSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    }
}
