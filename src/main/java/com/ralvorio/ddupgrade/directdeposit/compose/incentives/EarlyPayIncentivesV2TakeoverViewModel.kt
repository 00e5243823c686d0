/*
 * Drives the Early Pay incentives takeover. It builds the screen state once from its two assisted
 * arguments, records analytics for the screen view and for each tap, and turns each tap into a
 * one-shot event on a shared flow. Dagger builds it through the assisted Factory: the caller
 * supplies the amount and enrollment flag, and the tracker comes from the dependency graph. Each
 * tap is tracked first, then emitted from viewModelScope, and the host reacts only by collecting
 * events.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.incentives

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.ddupgrade.tracker.EarlyPayIncentivesV2TakeoverTracker
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class EarlyPayIncentivesV2TakeoverViewModel @AssistedInject constructor(
    @Assisted val incentiveAmount: String,
    @Assisted val isEarlyPayEnrolled: Boolean,
    private val tracker: EarlyPayIncentivesV2TakeoverTracker,
) : ViewModel() {
    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped, so the
     * host has to be collecting before taps arrive.
     */
    private val _events = MutableSharedFlow<EarlyPayIncentivesV2TakeoverEvent>()
    val events = _events.asSharedFlow()

    /**
     * Only the read-only view of the flow is kept, so the state stays fixed at its constructor
     * values for the life of the view model.
     */
    val state =
        MutableStateFlow(
            EarlyPayIncentivesV2TakeoverState(
                incentiveAmount = incentiveAmount,
                isEarlyPayEnrolled = isEarlyPayEnrolled
            )
        ).asStateFlow()

    fun handleInteraction(interaction: EarlyPayIncentivesV2TakeoverInteractionEvent) {
        // The when covers every case of the sealed interface, so a new interaction will not
        // compile here until it has an element id.
        val elementId = when (interaction) {
            EarlyPayIncentivesV2TakeoverInteractionEvent.PrimaryButtonPressed -> "Primary Button"
            EarlyPayIncentivesV2TakeoverInteractionEvent.DismissPressed -> "Dismiss"
        }
        // Tracking runs synchronously before the emit is launched, so a tap is recorded even if
        // its event is later dropped.
        tracker.trackingManager.trackElementInteraction(
            elementId,
            "Early Pay IncentivesV2 Takeover",
            mapOf(
                "incentiveAmount" to incentiveAmount,
                "isEarlyPayEnrolled" to isEarlyPayEnrolled.toString(),
            ),
        )
        when (interaction) {
            // emit suspends, so it runs in a coroutine; viewModelScope cancels any emit still
            // pending when the view model is cleared.
            EarlyPayIncentivesV2TakeoverInteractionEvent.PrimaryButtonPressed ->
                viewModelScope.launch {
                    _events.emit(EarlyPayIncentivesV2TakeoverEvent.NavigateToDirectDepositSetup)
                }

            EarlyPayIncentivesV2TakeoverInteractionEvent.DismissPressed ->
                viewModelScope.launch {
                    _events.emit(EarlyPayIncentivesV2TakeoverEvent.Dismiss)
                }
        }
    }

    /**
     * Tracked once the takeover is first shown, with the same properties as its interactions.
     */
    fun trackScreenViewed() {
        // Uses the same screen name and property map as handleInteraction, so screen views and
        // taps can be matched in analytics.
        tracker.trackingManager.trackScreenViewWithDefaults(
            "Early Pay IncentivesV2 Takeover",
            mapOf(
                "incentiveAmount" to incentiveAmount,
                "isEarlyPayEnrolled" to isEarlyPayEnrolled.toString(),
            ),
        )
    }

    @AssistedFactory
    internal interface Factory {
        fun create(incentiveAmount: String, isEarlyPayEnrolled: Boolean): EarlyPayIncentivesV2TakeoverViewModel
    }
}
