/*
 * Runs the deposit "all set" onboarding screen through a UI state flow and a one-shot events flow.
 * The state holds the bank account label, a loading flag and an optional error modal. From
 * construction on, the view model watches the user finance stream and writes a display label into
 * the state once loading is over. A Done click sets loading, records a Complete funnel decision,
 * then either emits Done or shows the error modal, and clears loading in both cases.
 */
package com.ralvorio.onboarding.neobankdepositallset

import com.ralvorio.onboarding.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getDisplayName
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelStepDecision
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.stepcontroller.Steps
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class NeobankDepositAllSetViewModel(
    homeRepository: HomeRepository,
    private val onboardRepository: OnboardRepository,
    internal val trackingManager: TrackingManager,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(NeobankDepositAllSetUiState())
    public val uiState: StateFlow<NeobankDepositAllSetUiState> = mutableUiState.asStateFlow()
    /**
     * One extra buffer slot lets emit return at once when a collector is slow, but with no
     * collector subscribed the Done event is dropped.
     */
    private val mutableEvents = MutableSharedFlow<NeobankDepositAllSetEvent>(extraBufferCapacity = 1)
    public val events: SharedFlow<NeobankDepositAllSetEvent> = mutableEvents.asSharedFlow()

    init {
        homeRepository.userFinance
            .filter { it !is UserBankState.Loading }
            .map {
                // Loading states are filtered out above, so any other non-Data state falls back to
                // the plain "bank" label.
                val bankLabel = (it as? UserBankState.Data)
                    ?.data
                    ?.getDisplayName(showAccountLastFour = true) ?: "bank"
                mutableUiState.update { state ->
                    state.copy(bankAccountDisplayName = bankLabel)
                }
            }
            .launchIn(viewModelScope)
    }

    public fun onInteractionEvent(event: NeobankDepositAllSetInteractionEvent) {
        when (event) {
            NeobankDepositAllSetInteractionEvent.DoneClicked -> {
                // The flag is set before launching so the screen shows loading at once, ahead of
                // the suspending call.
                mutableUiState.update { it.copy(isLoading = true) }
                viewModelScope.launch { overrideStepDecision() }
            }
            // Only the modal is cleared; the label and loading flag keep their values.
            NeobankDepositAllSetInteractionEvent.ErrorModalDismissed ->
                mutableUiState.update { it.copy(errorModalViewState = null) }
        }
    }

    private suspend fun overrideStepDecision() {
        // The step is recorded under the "CashOut" product using this screen's step name.
        val result = onboardRepository
            .recordFunnelStepDecision(
                productName = "CashOut",
                stepName = Steps.NeobankDepositAllSet.value,
                decision = ProductFunnelStepDecision.Complete,
            )
        when (result) {
            is Try.Success -> {
                mutableEvents.emit(NeobankDepositAllSetEvent.Done)
            }
            is Try.Failure -> {
                mutableUiState.update { s ->
                    s.copy(
                        errorModalViewState = ErrorModalViewState(
                            primaryButtonText = R.string.neobank_all_set_error_ctaRes,
                            description = R.string.neobank_all_set_error_descRes,
                            title = R.string.neobank_all_set_error_titleRes,
                        ),
                    )
                }
            }
        }
        // This runs after either branch, so loading clears on failure as well as after Done is
        // emitted.
        mutableUiState.update { it.copy(isLoading = false) }
    }

    public companion object
}
