/*
 * Carries whether repeat cash-out is offered, plus the two button texts.
 */
package com.ralvorio.cashout.repeatcashout

data class RepeatCashoutState(
    val canRepeatCashout: Boolean,
    val repeatTransferCtaText: String,
    val startNewTransferCtaText: String,
)
