package com.ralvorio.card.screens.waitlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.waitlist.events.FunnelStartSource
import com.ralvorio.card.screens.waitlist.events.WaitlistDashboardEvent
import com.ralvorio.card.screens.waitlist.events.WaitlistDashboardInteractionEvent
import com.ralvorio.card.screens.waitlist.states.DashboardTitle
import com.ralvorio.card.screens.waitlist.states.LivePayWaitlistDashboardUIState
import com.ralvorio.card.screens.waitlist.trackers.WaitlistDashboardTracker
import com.ralvorio.core.Try
import com.ralvorio.data.card.models.DomainCardWaitlistState
import com.ralvorio.data.card.repos.card.CardRepository
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The view model of the LivePay waitlist dashboard: it loads the user's waitlist state (their spot and whether the
 * product steps that move them up are done) and turns the dashboard's interactions into navigation events.
 */
class LivePayWaitlistDashboardViewModel(
    private val repository: CardRepository,
    private val tracker: WaitlistDashboardTracker
) : ViewModel() {

    private val _uiState = MutableStateFlow(LivePayWaitlistDashboardUIState(isLoading = true))
    val uiState: StateFlow<LivePayWaitlistDashboardUIState> = _uiState

    private val _events = MutableLiveData<SingleEvent<WaitlistDashboardEvent>>()
    val events: LiveData<SingleEvent<WaitlistDashboardEvent>> = _events

    private var waitlistState: DomainCardWaitlistState? = null

    fun fetchData() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            when (val result = repository.getCardWaitlistState()) {
                is Try.Success -> {
                    val state = result.value
                    waitlistState = state
                    val allStepsComplete = state.allStepsAreComplete()
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            title = if (allStepsComplete) DashboardTitle.WELL_DONE else DashboardTitle.STEPS_TO_COMPLETE,
                            showSubTitle = allStepsComplete,
                            waitListPosition = state.rank?.toString().orEmpty()
                        )
                    }
                }
                is Try.Failure -> _uiState.update {
                    it.copy(isLoading = false, error = result.exception.message ?: result.exception.toString())
                }
            }
        }
    }

    fun handleInteractionEvent(event: WaitlistDashboardInteractionEvent) {
        tracker.trackInteractionEvent(event)
        when (event) {
            WaitlistDashboardInteractionEvent.HowItWorksClicked -> send(WaitlistDashboardEvent.GoToHowItWorksPage)
            is WaitlistDashboardInteractionEvent.OnStartClicked -> when (event.source) {
                FunnelStartSource.CASH_OUT -> send(WaitlistDashboardEvent.LaunchFMSFunnel)
                FunnelStartSource.EARLY_PAY -> send(WaitlistDashboardEvent.GoToManualDirectDepositExplainer)
            }
            is WaitlistDashboardInteractionEvent.OnResumeClicked -> send(WaitlistDashboardEvent.LaunchFMSFunnel)
            WaitlistDashboardInteractionEvent.OnViewSetUpClicked -> send(WaitlistDashboardEvent.GoToSetUpDirectDeposit)
            WaitlistDashboardInteractionEvent.OnFAQClicked -> send(WaitlistDashboardEvent.GoToFAQPage)
            // Leaving with steps still to do asks first; with every step done (or nothing loaded) the dashboard closes.
            WaitlistDashboardInteractionEvent.OnCloseClicked ->
                if (waitlistState?.allStepsAreComplete() == false) {
                    _uiState.update { it.copy(showExitModal = true) }
                } else {
                    send(WaitlistDashboardEvent.Close)
                }
            WaitlistDashboardInteractionEvent.OnExitModalContinueSetup,
            WaitlistDashboardInteractionEvent.OnExitModalDismiss -> _uiState.update { it.copy(showExitModal = false) }
            WaitlistDashboardInteractionEvent.OnExitModalMaybeLater -> {
                _uiState.update { it.copy(showExitModal = false) }
                send(WaitlistDashboardEvent.Close)
            }
        }
    }

    /** The dashboard was opened to go straight on to the onboarding funnel. */
    fun handleOnboardingFunnelNavigation() {
        send(WaitlistDashboardEvent.LaunchFMSFunnel)
    }

    private fun send(event: WaitlistDashboardEvent) {
        _events.setSingleEventValue(event)
    }
}
