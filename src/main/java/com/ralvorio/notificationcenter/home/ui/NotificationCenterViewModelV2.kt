package com.ralvorio.notificationcenter.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earlypay.earlypayaccountactivity.compose.EarlyPayAccountActivityBottomSheet
import com.ralvorio.earlypay.earlypayaccountactivity.compose.EarlyPayAccountActivityEarningsOverviewSection
import com.ralvorio.earlypay.earlypayaccountactivity.compose.Header
import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityInteractionEvent
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState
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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Composable
fun EarlyPayAccountActivityView(
    state: EarlyPayAccountActivityState,
    onInteractionEvent: (EarlyPayAccountActivityInteractionEvent) -> Unit
) {
    val lazyListState = rememberLazyListState()

    Box {
        LazyColumn(
            modifier = Modifier
                .background(DS.colors.background.secondary.value()),
            state = lazyListState,
        ) {
            item {
                Header {
                    onInteractionEvent(EarlyPayAccountActivityInteractionEvent.CancelClicked)
                }
            }

            // Only the EarlyPayAndCashout state has an earnings overview section and a bottom
            // sheet.
            if (state is EarlyPayAccountActivityState.EarlyPayAndCashout) {
                item {
                    EarlyPayAccountActivityEarningsOverviewSection(state, onInteractionEvent)
                }
            }
        }

        // Requests the next page once the list is scrolled to its last item
        LaunchedEffect(lazyListState, state) {
            // Because state is a key, a new state restarts this collection, so the bottom check
            // runs again once a page finishes loading. A null index means no item is visible.
            snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .distinctUntilChanged()
                .collect { index ->
                    val lastIndex = lazyListState.layoutInfo.totalItemsCount - 1
                    // Requests only when no page is loading and a next page key exists, so
                    // repeated scroll positions at the end do not send duplicate requests.
                    if (index != null
                        && index >= lastIndex
                        && !state.isLoadingNextPage
                        && state.nextPageKey != null) {
                        onInteractionEvent(EarlyPayAccountActivityInteractionEvent.LoadNextPage)
                    }
                }
        }

        if (state is EarlyPayAccountActivityState.EarlyPayAndCashout) {
            EarlyPayAccountActivityBottomSheet(state.currentPaycheckOverview, onInteractionEvent)
        }
    }
}

@OptIn(FlowPreview::class)
@HiltViewModel(assistedFactory = NotificationCenterViewModelV2.Factory::class)
class NotificationCenterViewModelV2 @AssistedInject constructor(
    getNotificationsUseCase: GetNotificationsUseCase,
    private val refreshNotificationsUseCase: RefreshNotificationsUseCase,
    private val deepLinkHandlerRepository: DeepLinkHandlerRepository,
    private val analytics: TrackingManager,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(): NotificationCenterViewModelV2
    }

    /**
     * With replay = 1, a collector that subscribes after an emit still receives the latest
     * navigation event, and each new collector receives it again.
     */
    private val _navigationEvents = MutableSharedFlow<NotificationCenterNavigationEvent>(replay = 1)
    val navigationEvents = _navigationEvents.asSharedFlow()

    val notificationsStateFlow: StateFlow<NotificationCenterState> =
        getNotificationsUseCase.execute()
            .map { NotificationCenterState.Content(it) }
            .stateIn(viewModelScope, SharingStarted.Lazily, NotificationCenterState.Loading)

    /**
     * With replay = 1, a refresh emitted before the listener launched in init starts collecting is
     * kept rather than dropped.
     */
    private val refreshRequestFlow = MutableSharedFlow<Unit>(replay = 1)

    init {
        attachRefreshListener()
        trackScreenView()
    }

    private fun attachRefreshListener() {
        viewModelScope.launch {
            // Requests at 0, 100 and 200 ms produce one refresh at 500 ms, after 300 ms with no
            // new request.
            refreshRequestFlow
                .debounce(300L) // collapses bursts of refresh requests
                .collect {
                    refreshNotificationsUseCase.execute(false)
                }
        }
    }

    private fun trackScreenView() {
        viewModelScope.launch {
            analytics.track(
                event = AnalyticsEvent.UserViewedNotificationCenterScreen.value,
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
            when (notificationAction) {
                is NotificationUiModel.Action.OpenDeeplink -> {
                    _navigationEvents.emit(NotificationCenterNavigationEvent.OpenDeeplink(notificationAction.deeplink))
                }
                is NotificationUiModel.Action.OpenUrl -> {
                    val (url) = deepLinkHandlerRepository.processAppLink(Uri.parse(notificationAction.url))
                    // Links that resolve to the app's own scheme open in-app as a deeplink. Any
                    // other link opens the original URL, not the resolved one.
                    if (url.toString().startsWith("ralvorio://")) {
                        _navigationEvents.emit(NotificationCenterNavigationEvent.OpenDeeplink(url.toString()))
                    } else {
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
            if (isFirstLoad) {
                // The first load skips the debounce so content is requested at once.
                refreshNotificationsUseCase.execute(false)
            } else {
                refreshRequestFlow.emit(Unit)
            }
        }
    }
}
