/*
 * Holds the default test tag strings for the transfer-out transaction detail texts; a caller can
 * override any one of the five tags.
 */
package com.ralvorio.core.design.compose.ui.component.transactiondetails

data class TransactionDetailsTestTags(
    val amountText: String = "transfer-out-txn-amount-text",
    val lsText: String = "transfer-out-txn-details-ls-text",
    val tipText: String = "transfer-out-txn-details-tip-text",
    val serviceFeeText: String = "transfer-out-txn-details-service-fees-text",
    val totalText: String = "transfer-out-txn-details-total-text",
)
