/*
 * Pairs the cashout data with the committed and attempted cashout counts.
 */
package com.ralvorio.datacashout.data

data class CreateLbaTransferOutResponse(
    val cashoutData: CashoutData,
    val committedCashoutCount: Int,
    val attemptedCashoutCount: Int
)
