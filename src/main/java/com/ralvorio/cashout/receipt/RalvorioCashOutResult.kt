package com.ralvorio.cashout.receipt

import com.ralvorio.core.models.Cents

/**
 * What the receipt sheet reports to its CashOutSummaryListener when it is left without a cash out.
 */
sealed class RalvorioCashOutResult {
    /** The user closed the sheet or went back to review; cashOut is the amount that was shown. */
    data class CancelledAction(val cashOut: Cents) : RalvorioCashOutResult()
}
