/*
 * Holds one repaid transfer row as display strings; tip-and-fees text defaults to empty.
 */
package com.ralvorio.earninpayroll.ui.model

data class PayoutCashoutRepaidTransferItem(
    val date: String,
    val amount: String,
    val tipAndFees: String = ""
)
