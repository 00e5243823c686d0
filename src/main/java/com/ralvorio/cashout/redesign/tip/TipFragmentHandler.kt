/*
 * Acts as a one-argument function whose role is picked by caseIndex: case 0 turns a
 * SavedStateHandle into a loaded currency tip view model, and every other index consumes
 * PifCurrencyEvent values. Completing the tip selection records a button press and then passes the
 * cash-out amount and chosen tip to the nearest CashoutTipListener, parent fragment first. The
 * other listed events are ignored, and an argument of the wrong type fails with a cast exception.
 */
package com.ralvorio.cashout.redesign.tip

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.pifcurrency.PifCurrencyEvent
import com.ralvorio.cashout.tip.ui.CashoutTipListener
import com.ralvorio.cashout.tip.ui.TipSelectionData
import com.ralvorio.core.exceptions.RalvorioException

class TipFragmentHandler(
    val fragment:FullscreenTipFragment,
    val caseIndex: Int,
) : (Any) -> Any {
    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    override fun invoke(arg: Any): Any =
        when (caseIndex) {
            0 -> run factory@{
    // Throws ClassCastException if the caller passes anything other than a SavedStateHandle.
    val savedStateHandle = arg as SavedStateHandle

                    // load() runs inside apply before the view model is returned, so callers
                    // receive it already loading.
                    fragment.injector
                        .pifCurrencyViewModelFactory
                        .create(
                            savedStateHandle = savedStateHandle,
                            dto = fragment.pifCurrencyDto,
                            isSignUpFunnel = (fragment.arguments?.get("key_is_sign_up") as? Boolean)
                                ?: throw RalvorioException("Unable to get key_is_sign_up from bundle argument"),
                            isLegacyHalfSheetFlow = false,
                        ).apply { load() }
}
            else -> {
                val event = arg as PifCurrencyEvent
                if (event is PifCurrencyEvent.SnwbE28CompleteTipSelection) {
                    val state = event.state

                    // The press is tracked even when no listener is found further down.
                    fragment.cashoutTrackerLazy.value.trackButtonPressed(
                        "PIF Currency Tip Sheet - Full Screen",
                        "Tip",
                        state.tipAmount,
                    )
                    // The amount comes from the fragment's DTO while the tip comes from the event
                    // state, so both must be current at completion time.
                    val tipSelectionData = TipSelectionData(
                        amount = fragment.pifCurrencyDto.cashOutAmount,
                        tip = state.tipAmount,
                    )

                    val listener = (fragment.parentFragment as? CashoutTipListener)
                        ?: (fragment.activity as? CashoutTipListener)
                    if (listener != null) {
                        listener.onTipSelected(tipSelectionData)
                    }
                } else if (event is PifCurrencyEvent.Dismiss || event is PifCurrencyEvent.OnTipAmountSelected || event is PifCurrencyEvent.OnLsFeeTipAmountSelected || event is PifCurrencyEvent.OnCustomTipSelected || event is PifCurrencyEvent.OnCustomTipSimpleTipSelected || event is PifCurrencyEvent.ConfigurePifIconList || event is PifCurrencyEvent.ShowCashoutIntentBanner || event is PifCurrencyEvent.Loading || event is PifCurrencyEvent.VerifyingDebitCard) {
                    // no-op
                } else {
                    // Any event subtype not named in the ignore list ends here and throws.
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }
        }
}
