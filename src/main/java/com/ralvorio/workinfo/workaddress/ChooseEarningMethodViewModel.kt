/*
 * Drives the screen where the user picks how earnings are checked, by work email (WEV) or by work
 * location (GPS). `init` starts a one-time load that asks for a preselected method. A preselected
 * GPS skips the choice and goes straight out as an event. Any other result shows the choices with
 * step progress and clears the pick. After that, `updateEarningsMethod` follows taps and
 * `continueWithPickedMethod` turns the current pick into the same kind of event. The pick is also
 * written to the SavedStateHandle under `EARNINGS_METHOD_KEY` on every change.
 */
package com.ralvorio.workinfo.workaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.data.earnings.model.EarningsMethod
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.extensions.saveState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.workinfo.usecases.GetPreselectedEarningsMethodUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The SavedStateHandle is supplied per screen through `Factory`, while the other dependencies come
 * from injection.
 */
internal class ChooseEarningMethodViewModel @AssistedInject constructor(
    private val tracker: TrackingManager,
    private val getPreselectedEarningsMethodUseCase: GetPreselectedEarningsMethodUseCase,
    private val loggerManager: LoggerManager,
    private val getStepProgressUseCase: GetStepProgressUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
    @Assisted product: EnrollmentProduct? = null
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle, product: EnrollmentProduct?): ChooseEarningMethodViewModel
    }

    /**
     * Goes Idle, then Loading on the first `init`, then Loaded. It stays Loading when GPS was
     * preselected, since that branch never updates it.
     */
    private val viewStateFlow = MutableStateFlow<ChooseEarningMethodViewState>(
        ChooseEarningMethodViewState.Idle
    )

    // Keeps the latest view state in the saved state handle and re-emits it on start
    val viewStateLiveData: LiveData<ChooseEarningMethodViewState> =
        viewStateFlow.saveState(savedStateHandle, STATE_KEY).asLiveData(viewModelScope.coroutineContext)

    /**
     * `GPSSelected` and `WEVSelected` go out here as events, never through the view state.
     */
    private val events = MutableLiveData<SingleEvent<ChooseEarningMethodEvent>>()
    val eventsExposed: LiveData<SingleEvent<ChooseEarningMethodEvent>> = events
    /**
     * `getAndSet` checks and marks in one atomic step, so two quick `init` calls cannot both start
     * a load.
     */
    private val hasStarted = AtomicBoolean(false)

    /**
     * Only the first call loads; a later call, as from a recreated view, keeps the current state.
     */
    fun init() {
        if (hasStarted.getAndSet(true)) return
        viewModelScope.launch {
            loadPreselectedEarningsMethod()
        }
    }

    private suspend fun loadPreselectedEarningsMethod() {
        // Loading is set before the suspending use-case call, so the view has a state while it
        // runs.
        viewStateFlow.update { ChooseEarningMethodViewState.Loading }
        val preselectedEarningsMethod = getPreselectedEarningsMethodUseCase.execute()
        // This is stored even in the GPS branch, where no Loaded state follows.
        savedStateHandle[EARNINGS_METHOD_KEY] = preselectedEarningsMethod
        if (preselectedEarningsMethod == EarningsMethod.GPS) {
            loggerManager.logInfo("Preselected earnings method is GPS", emptyList())
            events.setSingleEventValue(ChooseEarningMethodEvent.GPSSelected)
        } else {
            viewStateFlow.update {
                ChooseEarningMethodViewState.Loaded(
                    progress = getStepProgressUseCase.getStepProgress(STEP_NAME)
                )
            }
            // This applies the NONE flags: both buttons unselected and Continue disabled. It also
            // overwrites the stored method, so a preselected WEV is kept in saved state but not
            // shown as picked.
            updateEarningsMethod(EarningsMethod.NONE)
        }
    }

    /**
     * The saved pick is written on every call, but the view state changes only while it is Loaded.
     * In Idle or Loading the cast yields null, so nothing is copied or tracked. For example, WEV
     * gives `wevButtonSelected` true, `gpsButtonSelected` false and Continue enabled, and tracks
     * "earnings_selection_work_email".
     */
    fun updateEarningsMethod(earningsMethod: EarningsMethod) {
        savedStateHandle[EARNINGS_METHOD_KEY] = earningsMethod
        (viewStateFlow.value as? ChooseEarningMethodViewState.Loaded)
            ?.copy(
                wevButtonSelected = earningsMethod == EarningsMethod.WEV,
                gpsButtonSelected = earningsMethod == EarningsMethod.GPS,
                continueButtonEnabled = earningsMethod != EarningsMethod.NONE,
                earningsMethod = earningsMethod
            )
            ?.let {
                viewStateFlow.value = it
                // This reads back the value just set. NONE and null track nothing, and tapping the
                // same method twice tracks twice.
                when ((viewStateFlow.value as? ChooseEarningMethodViewState.Loaded)?.earningsMethod) {
                    EarningsMethod.WEV -> tracker.trackElementInteractionWithDefaults("earnings_selection_work_email")
                    EarningsMethod.GPS -> tracker.trackElementInteractionWithDefaults("earnings_selection_work_location")
                    EarningsMethod.NONE -> {}
                    null -> {}
                }
            }
    }

    /**
     * Goes on with the method picked on screen as a preselected one goes on, by its event (none while nothing is
     * picked); for the hosts that go on through the screen's Listener rather than its OnContinue result.
     */
    fun continueWithPickedMethod() {
        // Before Loaded, or while NONE is picked, no event is sent.
        when ((viewStateFlow.value as? ChooseEarningMethodViewState.Loaded)?.earningsMethod) {
            EarningsMethod.GPS -> events.setSingleEventValue(ChooseEarningMethodEvent.GPSSelected)
            EarningsMethod.WEV -> events.setSingleEventValue(ChooseEarningMethodEvent.WEVSelected)
            EarningsMethod.NONE, null -> Unit
        }
    }

    companion object {
        private const val STATE_KEY = "state"
        private const val EARNINGS_METHOD_KEY = "earningsMethod"
        /**
         * The key passed to `getStepProgress` for this screen's progress value.
         */
        private const val STEP_NAME = "choose_earning_method"
    }
}
