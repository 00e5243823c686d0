/*
 * Drives an unenrollment screen by merging a first-time warning state and an unenrollment service
 * state into one UI state exposed as a StateFlow, while navigation requests go out as single-use
 * LiveData events. The combine transform caches the latest first-time state in a field, and the
 * click handlers use it to pick the analytics screen name and which event to send. Button handlers
 * record analytics, and the primary button also starts the unenroll call in the background.
 */
package com.ralvorio.cashout.lspass.unenroll

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.lspass.GoPassAnalytics
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LSPassUnEnrollmentViewModel(
    private val lsPassUnEnrollmentUseCase: LSPassUnEnrollmentUseCase,
    private val firstTimeUnEnrollmentViewLoadedUseCase: LSPassUnEnrollmentWarningUseCase,
    private val loggerManager: LoggerManager,
    private val dispatcher: CoroutineDispatcher,
    internal val goPassAnalytics: GoPassAnalytics,
) : ViewModel() {

    /**
     * Written only inside the combine transform, so it stays null until viewState has a collector;
     * the handlers treat null like any non-Warning state, that is, as the error screen.
     */
    private var firstTimeState: LSPassUnEnrollmentFirstTimeLoadState? = null

    /**
     * combine emits whenever either source emits, pairing the latest value of each. A Warning
     * first-time state always wins over the service state. Lazily starts collecting at the first
     * subscriber and keeps going for the life of viewModelScope, with Hide as the value before any
     * emission.
     */
    private val _viewState: StateFlow<LSPassUnEnrollmentUiState> =
        firstTimeUnEnrollmentViewLoadedUseCase.firstTimeUiState.combine(
            lsPassUnEnrollmentUseCase.unEnrollmentUiStateFlow
        ) { firstTimeState, unEnrollmentState ->
            this.firstTimeState = firstTimeState
            when (firstTimeState) {
                is LSPassUnEnrollmentFirstTimeLoadState.Warning -> {
                    LSPassUnEnrollmentUiState.Warning(
                        title = firstTimeState.title,
                        description = firstTimeState.description,
                        primaryCtaText = firstTimeState.primaryCtaText,
                        secondaryCtaText = firstTimeState.secondaryCtaText
                    )
                }

                else -> {
                    // Any first-time state other than Warning hands the decision to the service
                    // state.
                    handleUnenrollmentState(
                        serviceState = unEnrollmentState
                    )
                }
            }
        }.flowOn(dispatcher).stateIn(
            viewModelScope, SharingStarted.Lazily, LSPassUnEnrollmentUiState.Hide
        )
    val viewState: StateFlow<LSPassUnEnrollmentUiState> = _viewState

    private val _eventState = MutableLiveData<SingleEvent<LSPassUnEnrollmentEventState>>()
    val eventState: LiveData<SingleEvent<LSPassUnEnrollmentEventState>> = _eventState

    init {
        // Passes false at construction, while the primary button handler later passes true.
        firstTimeUnEnrollmentViewLoadedUseCase.onPrimaryCtaClicked(false)
    }

    private suspend fun handleUnenrollmentState(
        serviceState: LSPassUnEnrollmentServiceState
    ): LSPassUnEnrollmentUiState {
        return when (serviceState) {
            is LSPassUnEnrollmentServiceState.Error -> {
                goPassAnalytics.trackScreenViewed("Go Pass Subscription cancellation error screen")
                LSPassUnEnrollmentUiState.Error(
                    title = serviceState.title,
                    description = serviceState.description,
                    primaryCtaText = serviceState.primaryCtaText,
                    secondaryCtaText = serviceState.secondaryCtaText
                )
            }

            LSPassUnEnrollmentServiceState.Initial -> {
                // Returns whatever the flow already holds (Hide before the first emission), so an
                // Initial service state leaves the screen unchanged.
                viewState.value
            }

            LSPassUnEnrollmentServiceState.Loading -> {
                goPassAnalytics.trackScreenViewed("Go Pass Subscription cancellation loading screen")
                LSPassUnEnrollmentUiState.Loading
            }

            LSPassUnEnrollmentServiceState.Success -> {
                // The transform runs on the injected dispatcher because of flowOn, so it switches
                // to Main before touching the LiveData.
                withContext(Dispatchers.Main) {
                    _eventState.setSingleEvent(LSPassUnEnrollmentEventState.Close)
                }
                // The Close event dismisses the screen, so the UI state itself goes to Hide.
                LSPassUnEnrollmentUiState.Hide
            }
        }
    }

    fun onCloseClicked() {
        // Close is sent before analytics; a null or non-Warning cached state is reported under the
        // error screen name.
        _eventState.setSingleEvent(LSPassUnEnrollmentEventState.Close)
        val goPassScreenName =
            if (firstTimeState is LSPassUnEnrollmentFirstTimeLoadState.Warning) {
                "Go Pass Subscription cancellation screen"
            } else {
                "Go Pass Subscription cancellation error screen"
            }
        goPassAnalytics.trackUserInteraction(goPassScreenName, "Close")
    }

    fun onPrimaryCtaClicked() {
        firstTimeUnEnrollmentViewLoadedUseCase.onPrimaryCtaClicked(true)
        // The unenroll call runs in a coroutine and its results reach the UI only through
        // unEnrollmentUiStateFlow, not through this method.
        viewModelScope.launch(dispatcher) {
            lsPassUnEnrollmentUseCase.unEnrollUser()
        }
        // An Error state on screen means this press is a retry; otherwise it is the first
        // Deactivate from the warning.
        if (viewState.value is LSPassUnEnrollmentUiState.Error) {
            goPassAnalytics.trackUserInteraction(
                "Go Pass Subscription cancellation error screen", "Retry"
            )
        } else {
            goPassAnalytics.trackUserInteraction(
                "Go Pass Subscription cancellation screen", "Deactivate"
            )
        }

    }

    fun onSecondaryCtaClicked() {
        // On the warning, the secondary button goes back and closes; on any other state it
        // requests contact with support.
        if (firstTimeState is LSPassUnEnrollmentFirstTimeLoadState.Warning) {
            _eventState.setSingleEvent(LSPassUnEnrollmentEventState.Close)
            goPassAnalytics.trackUserInteraction("Go Pass Subscription cancellation screen", "GoBack")
        } else {
            _eventState.setSingleEvent(LSPassUnEnrollmentEventState.ContactSupport)
            goPassAnalytics.trackUserInteraction("Go Pass Subscription cancellation error screen", "Contact support")
        }
    }

    companion object
}
