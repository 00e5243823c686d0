/*
 * Exposes notification list state from the get-notifications use case, starting as Loading and
 * switching to Content on each emission of that flow. Refreshes after the first load go through a
 * debounced shared flow that a coroutine started in init collects. Notification clicks become
 * one-shot navigation events, and URL actions are first resolved through the deep link repository.
 * A single screen-view analytics event is sent once the first content arrives.
 */
package com.ralvorio.notificationcenter.home.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.notificationcenter.domain.GetNotificationsUseCase
import com.ralvorio.notificationcenter.domain.RefreshNotificationsUseCase
import com.ralvorio.notificationcenter.models.NotificationCenterState
import com.ralvorio.notificationcenter.models.NotificationUiModel
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent

import android.net.Uri

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
@HiltViewModel(assistedFactory = NotificationCenterViewModelV2.Factory::class)
class NotificationCenterViewModelV2 @AssistedInject constructor(
    getNotificationsUseCase: GetNotificationsUseCase,
    private val refreshNotificationsUseCase: RefreshNotificationsUseCase,
    private val deepLinkHandlerRepository: DeepLinkHandlerRepository,
    private val analytics: TrackingManager,
) : ViewModel() {

    /**
     * The factory's create takes no assisted parameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(): NotificationCenterViewModelV2
    }

    /**
     * Without replay, a collector receives only navigation events emitted while it is
     * subscribed, so a new collector does not receive an earlier event again.
     */
    private val _navigationEvents = MutableSharedFlow<NotificationCenterNavigationEvent>()
    val navigationEvents = _navigationEvents.asSharedFlow()

    /**
     * With SharingStarted.Lazily, the upstream starts with the first subscriber and then stays
     * active in viewModelScope. The collector launched by trackScreenView is one such subscriber.
     */
    val notificationsStateFlow: StateFlow<NotificationCenterState> =
        getNotificationsUseCase.execute()
            .map { NotificationCenterState.Content(it) }
            .stateIn(viewModelScope, SharingStarted.Lazily, NotificationCenterState.Loading)

    /**
     * With replay = 1, emit does not suspend and the latest request is kept for the debounced
     * collector.
     */
    private val refreshRequestFlow = MutableSharedFlow<Unit>(replay = 1)

    init {
        attachRefreshListener()
        trackScreenView()
    }

    /**
     * Example: three refresh calls 100 ms apart lead to one use case call, made 300 ms after the
     * last.
     */
    private fun attachRefreshListener() {
        viewModelScope.launch {
            refreshRequestFlow
                .debounce(300L) // collapses bursts of refresh requests
                .collect {
                    refreshNotificationsUseCase.execute(false)
                }
        }
    }

    /**
     * A StateFlow never completes, so this coroutine waits for Content before it tracks. Example:
     * three unread notifications give badgeCount 3.
     */
    private fun trackScreenView() {
        viewModelScope.launch {
            analytics.track(
                eventName = AnalyticsEvent.UserViewedNotificationCenterScreen.value,
                properties = awaitScreenViewedParams()
            )
        }
    }

    // Waits for loaded content and reports the number of unread notifications
    private suspend fun awaitScreenViewedParams(): Map<String, Int>? =
        notificationsStateFlow
            .filterIsInstance<NotificationCenterState.Content>()
            .map { it -> mapOf("badgeCount" to it.notifications.count { !it.isRead }) }
            .firstOrNull()


    fun onNotificationClick(notificationAction: NotificationUiModel.Action) {
        viewModelScope.launch {
            // Action types other than these two emit nothing.
            when (notificationAction) {
                is NotificationUiModel.Action.OpenDeeplink -> {
                    // Without a buffer, emit suspends until subscribed collectors take the event,
                    // so it runs inside the launched coroutine rather than the click call.
                    _navigationEvents.emit(NotificationCenterNavigationEvent.OpenDeeplink(notificationAction.deeplink))
                }
                is NotificationUiModel.Action.OpenUrl -> {
                    // Only the first component of the resolved result is used.
                    val (url) = deepLinkHandlerRepository.resolveAppLink(Uri.parse(notificationAction.url))
                    if (url.toString().startsWith("ralvorio://")) {
                        _navigationEvents.emit(NotificationCenterNavigationEvent.OpenDeeplink(url.toString()))
                    } else {
                        // The original URL is emitted here, not the resolved one.
                        _navigationEvents.emit(NotificationCenterNavigationEvent.OpenUrl(notificationAction.url))
                    }
                }
                else -> {}
            }
        }
    }

    fun refresh(
        isFirstLoad: Boolean,
    ) {
        // Refreshes after the first load go through the debounced request flow.
        viewModelScope.launch {
            // A first load calls the use case at once and skips the 300 ms debounce.
            if (isFirstLoad) {
                refreshNotificationsUseCase.execute(false)
            } else {
                refreshRequestFlow.emit(Unit)
            }
        }
    }
}
