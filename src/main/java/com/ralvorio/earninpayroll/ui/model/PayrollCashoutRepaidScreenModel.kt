/*
 * Bundles the summary text, transfer rows and paycheck date for the screen; every field defaults
 * to empty.
 */
package com.ralvorio.earninpayroll.ui.model

data class PayrollCashoutRepaidScreenModel(
    val summaryAmount: String = "",
    val summaryDescription: String = "",
    val transferItems: List<PayoutCashoutRepaidTransferItem> = emptyList(),
    val paycheckDate: String = ""
)
