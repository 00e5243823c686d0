/*
 * Handles the result posted by the debit card input screen. It reads the result from the bundle,
 * pops that screen off the back stack, then acts on the result type and the entry point. A
 * completed input continues the fullscreen flow, the speed-selection cashout or the
 * confirmation-screen submission. A closed input outside the fullscreen flow reopens speed
 * selection or the half-sheet confirmation through the view model's single events. In both
 * branches the view model's pending receipt is cleared before a copy is passed on.
 */
package com.landemex.features.cashouttip

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.landemex.features.bankaccountrestoreconfirmation.getDebitCardInputResult
import com.landemex.features.cashouttip.flow.CashOutFlowEvent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.extensions.popBackStack
import com.ralvorio.ui.util.livedata.setSingleEventValue

class DebitCardResultListener(
    private val activity: CashOutActivity
) : FragmentResultListener {

    override fun onFragmentResult(s: String, result: Bundle) {
        val input =
            when {
                // On API 33 and later the typed bundle accessor is used; older versions read the
                // "Result" parcelable and drop any value of another type.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    result.getDebitCardInputResult()
                else ->
                    @Suppress("DEPRECATION")
                    (result.getParcelable<FragmentAction.E28DebitCardInput>("Result")
                        as? FragmentAction.E28DebitCardInput)
            }

        // With no input, nothing is popped and no flow step runs.
        if (input == null) return
        with(activity) {
            // The pop happens before any branch, so the input screen closes even when no follow-up
            // action applies.
            fragmentTransaction(null) { popBackStack("E28DebitCardInput") }
            when (input) {
                is FragmentAction.E28DebitCardInput.OnComplete -> {
                    val viewModel = flowViewModel
                    val entryPoint = input.entryPoint
                    // The fullscreen check wins over the entry point; a completed input on the
                    // fullscreen flow ignores where the input was opened from.
                    if (viewModel.isFullscreenFlow()) {
                        onDebitCardSubmittedOnFullscreenFlow()
                    } else if (entryPoint == FragmentKey.E28DebitCardInput.EntryPoint.SpeedSelection) {
                        onUserConfirmedPifCurrencyLsFeeCashout()
                    } else if (entryPoint == FragmentKey.E28DebitCardInput.EntryPoint.TransferOutConfirmation) {
                        // The pending receipt is consumed once
                        val receipt = viewModel.receipt
                        if (receipt != null) {
                            viewModel.receipt = null
                            // A copy is passed on because the view model's reference was just
                            // cleared.
                            onDebitCardSubmittedOnConfirmationScreen(receipt.copy())
                        }
                    }
                }
                is FragmentAction.E28DebitCardInput.OnClose -> {
                    val viewModel = flowViewModel
                    val entryPoint = input.entryPoint
                    // A fullscreen flow, or a null entry point, ends handling after the pop.
                    if (!viewModel.isFullscreenFlow() && entryPoint != null) {
                        val cashOutAmount = viewModel.currentFlowState().cashOutAmount
                        val receipt = viewModel.receipt
                        // The receipt is cleared for either entry point, so closing from speed
                        // selection also discards a pending receipt.
                        if (receipt != null) viewModel.receipt = null
                        when (entryPoint) {
                            FragmentKey.E28DebitCardInput.EntryPoint.SpeedSelection -> {
                                // With no amount in the current flow state, no event is sent and
                                // speed selection stays closed.
                                if (cashOutAmount != null) {
                                    viewModel.events.setSingleEventValue(
                                        CashOutFlowEvent.SnwbE28OpenSpeedSelection(cashOutAmount)
                                    )
                                }
                            }
                            FragmentKey.E28DebitCardInput.EntryPoint.TransferOutConfirmation -> {
                                // Only a receipt that was pending when the screen closed reopens
                                // the half sheet.
                                if (receipt != null) {
                                    viewModel.events.setSingleEventValue(
                                        CashOutFlowEvent.SnwbE28OpenHalfSheetConfirmation(receipt.copy())
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
