/*
 * A single function object whose behaviour is picked by `kind`: 0 makes the receipt view model,
 * and any other value handles one bottom-sheet event. Both branches run inside the fragment's
 * scope, so they read its `dto`, `summaryListener`, resources and fragment manager directly.
 * Events that end the flow call the listener first and then dismiss the sheet.
 */
package com.ralvorio.cashout.receipt

import com.ralvorio.cashout.R
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.routing.FragmentKey
import com.ralvorio.ui.util.extensions.showDialogOnce

class CashoutReceiptLambda(
    val fragment: CashOutReceiptBottomSheetDialogFragment,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                // This cast only checks the argument's type, and the handle is not used after it.
                // Any other argument throws `ClassCastException`.
                arg as SavedStateHandle
                val model = with(fragment) {
                    injector.cashoutReceiptViewModelFactory
                        .create(dto, null, false)
                }
                // The model is initialized before it is returned, so the caller gets one that is
                // already set up.
                model.initialize()
                return model
            }
            else -> {
                val event = arg as CashoutReceiptBottomSheetEvent
                with(fragment) {
                    when (event) {
                        is CashoutReceiptBottomSheetEvent.ContinueCashout -> {
                            // Only `LsFeeOption.Instant` maps to the Instant preference, and every
                            // other option becomes Standard. A null head count is passed as -1.
                            // When the listener is null nothing is forwarded, but the sheet is
                            // still dismissed.
                            summaryListener?.onCashOutWithTipConfirmed(
                                if (event.lsFeeOption == LsFeeOption.Instant) {
                                    ActivationRequest.UserTransferSpeedPreference.Instant
                                } else {
                                    ActivationRequest.UserTransferSpeedPreference.Standard
                                },
                                event.lsFeeAmount,
                                event.dto.tip,
                                event.dto.pifHeadCount ?: -1,
                                event.dto.cashOut
                            )
                            dismiss()
                        }

                        is CashoutReceiptBottomSheetEvent.Dismiss -> dismiss()
                        // Both terms events go to the listener's back and close callbacks; this
                        // handler opens no terms screen itself.
                        CashoutReceiptBottomSheetEvent.ShowACHTerms -> summaryListener?.onBackClicked()
                        CashoutReceiptBottomSheetEvent.ShowRalvorioTerms -> summaryListener?.onCloseClicked()
                        is CashoutReceiptBottomSheetEvent.ShowLsFeeAgreement ->
                            summaryListener?.onErrorShown(event.selectedText)

                        is CashoutReceiptBottomSheetEvent.AddDebitCard -> {
                            summaryListener?.onAddDebitCardClicked(
                                FragmentKey.E28DebitCardInput.EntryPoint.TransferOutConfirmation
                            )
                            dismiss()
                        }

                        is CashoutReceiptBottomSheetEvent.ShowDebitCardPendingForVerification -> {
                            val modalDialog = RalvorioModalDialog.create(
                                title = getString(R.string.payment_method_verification_incomplete_title),
                                body = getString(R.string.payment_method_verification_incomplete_subtitle),
                                primaryText = getString(R.string.payment_method_verification_incomplete_primary_button_title),
                            )
                            // The tag is the event class's simple name, so it is the same string
                            // every time this event arrives.
                            showDialogOnce(modalDialog, parentFragmentManager,
                                tag = CashoutReceiptBottomSheetEvent.ShowDebitCardPendingForVerification.javaClass.simpleName
                            )
                        }
                    }
                }
                // The function type must return `Any`, so the event branch returns `Unit`.
                return Unit
            }
        }
    }
}
