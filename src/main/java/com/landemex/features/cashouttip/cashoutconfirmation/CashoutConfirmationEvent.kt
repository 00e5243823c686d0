/*
 * Events for the cashout confirmation flow, from success and failure to summary, savings prompts
 * and repeat-schedule results, with money held as Cents.
 */
package com.landemex.features.cashouttip.cashoutconfirmation

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class CashoutConfirmationEvent {
    object AnimateSuccess : CashoutConfirmationEvent()
    data class Error(val exception: RalvorioException) : CashoutConfirmationEvent()
    /**
     * The waiver is its own flag, kept beside the fee amount.
     */
    data class ShowCashOutSummary(
        val cashOutAmount: Cents,
        val tipAmount: Cents,
        val lightningSpeedFeeAmount: Cents,
        val lightningSpeedFeeWasWaived: Boolean
    ) : CashoutConfirmationEvent()

    data class ShowSavingsConfirmation(val tipAmount: Cents) : CashoutConfirmationEvent()
    data class ShowSavingsUpsell(val tipAmount: Cents) : CashoutConfirmationEvent()
    object MetadataUpdateSuccess : CashoutConfirmationEvent()
    data class ScheduleRepeatActivationSuccess(val status: String) : CashoutConfirmationEvent()
}
