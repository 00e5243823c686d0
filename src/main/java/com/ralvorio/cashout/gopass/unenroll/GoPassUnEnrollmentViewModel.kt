/*
 * Drives the Go Pass un-enrollment screen by combining the warning use case's events with the
 * un-enrollment service state into a single StateFlow, and sends one-shot navigation events
 * through LiveData. A Warning from the first stream always wins; otherwise the service state maps
 * to an error, loading or hidden UI, and Success also emits a Close event. The click handlers
 * start un-enrollment and report analytics, labelled by whether the warning screen or the error
 * screen was showing. firstTimeLoadState is written inside the combine and read by the click
 * handlers.
 */
package com.ralvorio.cashout.gopass.unenroll

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.gopass.GoPassAnalytics
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class GoPassUnEnrollmentViewModel(
    private val goPassUnEnrollmentUseCase: GoPassUnEnrollmentUseCase,
    private val firstTimeUnEnrollmentViewLoadedUseCase: GoPassUnEnrollmentWarningUseCase,
    private val loggerManager: LoggerManager,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
    internal val goPassAnalytics: GoPassAnalytics,
) : ViewModel() {
    /**
     * Latest value from the warning use case. It stays null until the combined flow first emits,
     * and the click handlers then treat the screen as the error screen.
     */
    private var firstTimeLoadState: GoPassUnEnrollmentFirstTimeLoadState? = null
    /**
     * combine emits only after both sources have emitted at least once. Until then uiState holds
     * the Hide initial value, and SharingStarted.Eagerly starts collecting as soon as the
     * ViewModel is built.
     */
    val uiState: StateFlow<GoPassUnEnrollmentUiState> =
        combine(firstTimeUnEnrollmentViewLoadedUseCase.events, goPassUnEnrollmentUseCase.unEnrollmentUiStateFlow) { firstTime, serviceState ->
            firstTimeLoadState = firstTime
            when {
                // While the warning stream reports Warning, any service state is ignored.
                firstTime is GoPassUnEnrollmentFirstTimeLoadState.Warning -> GoPassUnEnrollmentUiState.Warning(
                    title = firstTime.title,
                    description = firstTime.description,
                    primaryCtaText = firstTime.primaryCtaText,
                    secondaryCtaText = firstTime.secondaryCtaText,
                )
                else -> handleUnenrollmentState(serviceState)
            }
        }
            .flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.Eagerly, GoPassUnEnrollmentUiState.Hide)

    private val eventLiveData = MutableLiveData<SingleEvent<GoPassUnEnrollmentEventState>>()
    val eventSource: LiveData<SingleEvent<GoPassUnEnrollmentEventState>> = eventLiveData

    init {
        // setEnabled is called with false on creation; onPrimaryCtaClicked switches it to true
        // before it starts un-enrollment.
        firstTimeUnEnrollmentViewLoadedUseCase.setEnabled(false)
    }

    private suspend fun handleUnenrollmentState(state: GoPassUnEnrollmentServiceState?): GoPassUnEnrollmentUiState =
        when (state) {
            is GoPassUnEnrollmentServiceState.Error -> {
                goPassAnalytics.trackingManager.trackScreenViewWithDefaults(
                    "Go Pass Subscription cancellation error screen"
                )
                GoPassUnEnrollmentUiState.Error(
                    title = state.title,
                    description = state.description,
                    primaryCtaText = state.primaryCtaText,
                    secondaryCtaText = state.secondaryCtaText,
                )
            }
            // No new service state yet: keep showing whatever is currently displayed
            GoPassUnEnrollmentServiceState.Initial, null -> uiState.value
            GoPassUnEnrollmentServiceState.Loading -> {
                goPassAnalytics.trackingManager.trackScreenViewWithDefaults(
                    "Go Pass Subscription cancellation loading screen"
                )
                GoPassUnEnrollmentUiState.Loading
            }
            GoPassUnEnrollmentServiceState.Success -> {
                // Because of flowOn, this mapping runs on the injected dispatcher, and LiveData
                // values must be set on the main thread. The Close event is posted before Hide is
                // returned.
                withContext(Dispatchers.Main) {
                    eventLiveData.setSingleEventValue(GoPassUnEnrollmentEventState.Close)
                }
                GoPassUnEnrollmentUiState.Hide
            }
        }

    fun onCloseClicked() {
        eventLiveData.setSingleEventValue(GoPassUnEnrollmentEventState.Close)
        // Any state that is not Warning, including null, is labelled as the error screen.
        val screenName = if (firstTimeLoadState is GoPassUnEnrollmentFirstTimeLoadState.Warning) {
            "Go Pass Subscription cancellation screen"
        } else {
            "Go Pass Subscription cancellation error screen"
        }
        goPassAnalytics.track(screenName, "Close")
    }

    fun onPrimaryCtaClicked() {
        firstTimeUnEnrollmentViewLoadedUseCase.setEnabled(true)
        // Un-enrollment runs asynchronously, so the uiState.value check below still sees the
        // screen the user tapped. For example, a tap on the Error screen is tracked as "Retry".
        viewModelScope.launch(dispatcher) {
            goPassUnEnrollmentUseCase.unEnrollUser()
        }
        if (uiState.value is GoPassUnEnrollmentUiState.Error) {
            goPassAnalytics.track(
                "Go Pass Subscription cancellation error screen",
                "Retry"
            )
        } else {
            goPassAnalytics.track(
                "Go Pass Subscription cancellation screen",
                "Deactivate"
            )
        }
    }

    fun onSecondaryCtaClicked() {
        // On the warning screen the secondary button closes the screen (GoBack). Otherwise,
        // including when no state has arrived yet, it sends ContactSupport.
        if (firstTimeLoadState is GoPassUnEnrollmentFirstTimeLoadState.Warning) {
            eventLiveData.setSingleEventValue(GoPassUnEnrollmentEventState.Close)
            goPassAnalytics.track("Go Pass Subscription cancellation screen", "GoBack")
        } else {
            eventLiveData.setSingleEventValue(GoPassUnEnrollmentEventState.ContactSupport)
            goPassAnalytics.track(
                "Go Pass Subscription cancellation error screen",
                "Contact support"
            )
        }
    }
}
