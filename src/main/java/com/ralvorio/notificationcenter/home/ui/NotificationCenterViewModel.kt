/*
 * Backs the notification center screen by turning the notifications flow from the get use case
 * into a Loading or Content state. Clicks go to the click use case first and then become one-shot
 * navigation events. Forced refreshes clear and re-enable the repository at once, while non-forced
 * ones pass through a debounced flow so a burst runs once. The current uiState also feeds
 * analytics: one screen view with an unread count, and a per-card view with the card's position.
 */
package com.ralvorio.notificationcenter.home.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.extensions.filterNotNullValues
import com.ralvorio.notificationcenter.domain.ClickNotificationsUseCase
import com.ralvorio.notificationcenter.domain.GetNotificationsUseCase
import com.ralvorio.notificationcenter.domain.RefreshNotificationsUseCase
import com.ralvorio.notificationcenter.models.NotificationCenterState
import com.ralvorio.notificationcenter.models.NotificationUiModel
import com.ralvorio.notificationcenter.models.NotificationUiModel.Action
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.NotificationCenterMessageParameters
import com.ralvorio.tracking.utils.toMap
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NotificationCenterViewModel @AssistedInject constructor(
    getNotificationsUseCase: GetNotificationsUseCase,
    private val refreshNotificationsUseCase: RefreshNotificationsUseCase,
    private val analytics: TrackingManager,
    private val clickNotificationsUseCase: ClickNotificationsUseCase
) : ViewModel() {

    /**
     * replay = 0 keeps no event, so only collectors subscribed at the emit get it, and a new
     * collector does not get it again.
     */
    private val navigation = MutableSharedFlow<NotificationCenterNavigationEvent>(replay = 0)
    /**
     * With no replay or extra buffer, an event emitted while nobody collects is dropped, and emit
     * suspends until every current collector takes it.
     */
    val navigationEvents = navigation.asSharedFlow()

    /**
     * Eagerly starts collecting when the ViewModel is built, so the state is Loading only until
     * the first list arrives; each later list replaces it with a fresh Content.
     */
    val uiState: StateFlow<NotificationCenterState> =
        getNotificationsUseCase.execute()
            .map<List<NotificationUiModel>, NotificationCenterState> {
                NotificationCenterState.Content(it)
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = NotificationCenterState.Loading
            )

    /**
     * Requests 100 ms apart keep resetting the 300 ms debounce, so three such calls run one
     * refresh 300 ms after the last.
     */
    private val refreshRequests = MutableSharedFlow<Unit>(replay = 1)

    init {
        viewModelScope.launch {
            // Coalesce bursts of non-forced refresh requests into a single refresh
            refreshRequests
                .debounce(300L)
                .collect {
                    // Same clear-then-enable order as the forced path in refresh; change both
                    // together.
                    refreshNotificationsUseCase.repository.clearNotifications()
                    refreshNotificationsUseCase.repository.setEnabled(true)
                }
        }
        viewModelScope.launch {
            // first() stops after the first Content, so the screen view is sent once; with 5
            // notifications and 2 read, badgeCount is 3. If Content never arrives, this waits
            // until viewModelScope is cancelled.
            val params = uiState.filterIsInstance<NotificationCenterState.Content>()
                .map { content ->
                    mapOf("badgeCount" to content.notifications.count { !it.isRead })
                }
                .first()
            analytics.trackScreenView(
                AnalyticsEvent.UserViewedNotificationCenterScreen.value,
                params
            )
        }
    }

    /**
     * Forced requests skip the debounce and refresh right away inside their own coroutine.
     */
    fun refresh(forceRefresh: Boolean) {
        viewModelScope.launch {
            when (forceRefresh) {
                true -> {
                    refreshNotificationsUseCase.repository.clearNotifications()
                    refreshNotificationsUseCase.repository.setEnabled(true)
                }
                false -> refreshRequests.emit(Unit)
            }
        }
    }

    fun onNotificationClick(notificationId: String, isRead: Boolean, action: Action) {
        viewModelScope.launch {
            // Navigation is emitted only after this call returns, so if it throws, no navigation
            // event follows.
            clickNotificationsUseCase.execute(
                notificationId,
                "Notification Center",
                isRead
            )

            when (action) {
                is Action.OpenDeeplink -> {
                    navigation.emit(
                        NotificationCenterNavigationEvent.OpenDeeplink(
                            action.deeplink
                        )
                    )
                }

                is Action.OpenUrl -> navigation.emit(NotificationCenterNavigationEvent.OpenUrl(action.url))
            }
        }
    }

    fun onNotificationView(notificationId: String) {
        viewModelScope.launch {
            // Reads a snapshot, so a view reported while still Loading, or for an id not in the
            // list, is not tracked.
            val content = uiState.value as? NotificationCenterState.Content ?: return@launch
            val index = content.notifications.indexOfFirst { it.id == notificationId }.takeIf { it >= 0 } ?: return@launch
            // The index is zero-based: the third card is sent as messagePosition 2.
            val notification = content.notifications[index]

            analytics.trackElementInteraction(
                AnalyticsEvent.UserViewedNotificationContentCard.value,
                "Notification Center",
                NotificationCenterMessageParameters(
                    messageTitle = notification.title,
                    messagePosition = index,
                    wasRead = notification.isRead
                ).toMap().filterNotNullValues()
            )
        }
    }

    /**
     * Takes no assisted parameters; every dependency comes from injection.
     */
    @AssistedFactory interface Factory {
        fun create(): NotificationCenterViewModel
    }

    companion object
}
