/*
 * The view model holds the state of the cashout intent sheet, built once from config vars and from
 * whether the cached LS fee option is Instant. It starts with no item selected and the CTA
 * disabled. Selecting an item updates the state flow and enables the CTA. Confirm and close each
 * log a button-press event first, then post a one-shot event on LiveData for the screen to act on.
 */
package com.ralvorio.cashout.cashoutintent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.cashoutintent.data.CashoutIntentEvent
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.cashout.cashoutintent.data.CashoutIntentUiState
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVars
import com.ralvorio.platform.services.analytics.TrackingManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * lsFeeCachedDataRepository is a plain parameter, read only while building the initial state, so
 * later fee changes are not reflected.
 */
class CashoutIntentViewModel(
    val cashoutIntentConfigVars: CashoutIntentConfigVars,
    private val trackCashoutIntentLastViewedUseCase: TrackCashoutIntentLastViewedUseCase,
    lsFeeCachedDataRepository: LsFeeCachedDataRepository,
    val trackingManager: TrackingManager,
) : ViewModel() {
    /**
     * selectedItemIndex of -1 marks "nothing chosen", and isCtaButtonEnabled stays false until
     * onItemSelected runs.
     */
    internal val uiState: MutableStateFlow<CashoutIntentUiState> =
        MutableStateFlow(
            CashoutIntentUiState(
                title = cashoutIntentConfigVars.coreCashoutIntentTitle,
                subtitle = cashoutIntentConfigVars.coreCashoutIntentDescription,
                ctaText = cashoutIntentConfigVars.coreCashoutIntentCtaText,
                isCtaButtonEnabled = false,
                isLsFeeSelected = lsFeeCachedDataRepository.getSelectedOption() == LsFeeOption.Instant,
                selectedItemIndex = -1,
                items = cashoutIntentConfigVars.coreCashoutIntentsList
            )
        )
    /**
     * This is a read-only view of the same flow, so observers cannot write state.
     */
    val uiStateStream: StateFlow<CashoutIntentUiState> = uiState

    /**
     * setValue must run on the main thread, and LiveData redelivers the last event to any new
     * observer.
     */
    @JvmField internal val events = MutableLiveData<CashoutIntentEvent>()
    val eventsStream: LiveData<CashoutIntentEvent> = events

    fun trackLastViewedUseCase() = trackCashoutIntentLastViewedUseCase()

    fun onConfirmButtonClick() {
        // This needs a prior onItemSelected, because the initial -1 makes the list lookup throw
        // IndexOutOfBoundsException.
        val selectedItemIndex = uiState.value.selectedItemIndex
        trackingManager.trackWithLoggingParams(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Continue,
                screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutIntentScreen,
            ),
            mapOf("Intent" to cashoutIntentConfigVars.coreCashoutIntentsList[selectedItemIndex].label),
        )
        // The event is posted only after tracking, and it carries the index so the screen knows
        // which intent was chosen.
        events.value = CashoutIntentEvent.OnCtaClicked(selectedItemIndex)
    }

    fun onSheetClose() {
        trackingManager.trackWithLoggingParams(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Dismiss,
                screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutIntentScreen,
            ),
        )
        events.value = CashoutIntentEvent.OnCloseClicked
    }

    /** Selecting an intent enables the CTA. */
    fun onItemSelected(index: Int) {
        // copy keeps every other field, and the index is not range-checked here.
        uiState.value = uiState.value.copy(selectedItemIndex = index, isCtaButtonEnabled = true)
    }
}
