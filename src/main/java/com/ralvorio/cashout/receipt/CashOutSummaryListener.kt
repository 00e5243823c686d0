package com.ralvorio.cashout.receipt

import com.ralvorio.core.models.Cents
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.routing.FragmentKey

interface CashOutSummaryListener {
    fun onTipEditClicked()
    fun onLearnMoreClicked()
    fun onAddDebitCardClicked(entryPoint: FragmentKey.E28DebitCardInput.EntryPoint)
    fun onCloseClicked()
    fun onBackClicked()
    fun onErrorShown(errorMessage: String)

    /** The receipt sheet was closed without a cash out; the listener closes as for its own close. */
    fun onReceiptClosed(result: RalvorioCashOutResult) = onCloseClicked()

    /** The receipt sheet sends the user back to review the cash out. */
    fun onReviewCashOutClicked(result: RalvorioCashOutResult) = onBackClicked()
    /**
     * The total is passed alongside cashOut and tip rather than being derived here.
     */
    fun onCashOutConfirmed(
        cashOutFlow: ActivationRequest.UserTransferSpeedPreference,
        cashOut: Cents,
        tip: Cents,
        cashOutTotalAmount: Cents
    )

    /**
     * Unlike the receipt's nullable pifHeadCount, this takes a non-null Int, so callers must
     * resolve null first.
     */
    fun onCashOutWithTipConfirmed(
        cashOutFlow: ActivationRequest.UserTransferSpeedPreference,
        cashOut: Cents,
        tip: Cents,
        pifHeadCount: Int,
        cashOutTotalAmount: Cents
    )
}
