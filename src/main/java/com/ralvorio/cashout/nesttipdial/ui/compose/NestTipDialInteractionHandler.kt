/*
 * Turns each tip-dial interaction event into an effect on the view model. Back, close and CTA
 * presses are logged through nestTipDialAnalytics and then emitted as one-shot navigation events.
 * A tip change only rewrites tipAmount in mutableUiState. Every branch reads uiState.value at call
 * time, so each press acts on the current state.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import com.ralvorio.cashout.nesttipdial.NestTipDialViewModel
import com.ralvorio.cashout.nesttipdial.data.NestTipDialInteractionEvent
import com.ralvorio.cashout.nesttipdial.data.NestTipDialNavigationEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.update

internal class NestTipDialInteractionHandler(
    private val viewModel: NestTipDialViewModel,
) : (NestTipDialInteractionEvent) -> Unit {

    override fun invoke(event: NestTipDialInteractionEvent) {
        with(viewModel) {
            when (event) {
                NestTipDialInteractionEvent.BackClicked -> {
                    // Analytics is logged before navigation is emitted, using the state as it is
                    // at the moment of the press.
                    nestTipDialAnalytics.trackButtonPressed(uiState.value, UserPressedCashoutExperienceButtonParameters.ButtonName.Back.value)
                    mutableNavigationEvents.setSingleEventValue(NestTipDialNavigationEvent.GoBack)
                }
                NestTipDialInteractionEvent.CloseClicked -> {
                    nestTipDialAnalytics.trackButtonPressed(uiState.value, UserPressedCashoutExperienceButtonParameters.ButtonName.Close.value)
                    mutableNavigationEvents.setSingleEventValue(NestTipDialNavigationEvent.Close)
                }
                NestTipDialInteractionEvent.CtaClicked -> {
                    // If no tip has been chosen, a CTA press does nothing: neither analytics nor
                    // navigation fires.
                    val tipValue = uiState.value.tipAmount ?: return
                    // This local shadows the event parameter; Continue carries the cashout amount
                    // together with the chosen tip.
                    val event = NestTipDialNavigationEvent.Continue(uiState.value.cashoutAmount, tipValue)
                    nestTipDialAnalytics.trackButtonPressed(uiState.value, UserPressedCashoutExperienceButtonParameters.ButtonName.Tip.value)
                    mutableNavigationEvents.setSingleEventValue(event)
                }
                is NestTipDialInteractionEvent.TipValueChanged -> {
                    // update applies the copy against the current value atomically, so a
                    // concurrent change to another field is not lost.
                    mutableUiState.update { it.copy(tipAmount = event.tipAmount) }
                }
            }
        }
    }
}
