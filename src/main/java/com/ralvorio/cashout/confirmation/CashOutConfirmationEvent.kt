package com.ralvorio.cashout.confirmation

import com.ralvorio.cashout.receipt.CashOutReceiptDto
import com.ralvorio.datacashout.data.upselltype.UpsellType

sealed class CashOutConfirmationEvent {
    data class ShowCashOutSummary(val dto: CashOutReceiptDto) : CashOutConfirmationEvent()

    data class ShowRepeatActivationSucceeded(
        val message: String,
        val negativeButton: String,
        val positiveButton: String,
    ) : CashOutConfirmationEvent()

    data object ShowRepeatActivationFailed : CashOutConfirmationEvent()

    data class OnCashOutConfirmationCompleted(
        val upsellFlowType: UpsellType?,
        val isFiatCashOut: Boolean,
    ) : CashOutConfirmationEvent()

    data object OnCashOutConfirmationHelpClicked : CashOutConfirmationEvent()

    data class OnCashOutConfirmationCompletedChooseEarnings(val cashedOutAmount: Int) : CashOutConfirmationEvent()
}
