/*
 * Holds a receipt's transfer detail rows plus a separate total row.
 */
package com.ralvorio.savingsv2.transactiondetails.compose

import com.ralvorio.kmp.savingsv2.model.TransferDetail

data class TransactionReceiptProperties(
    val transferDetails: List<TransferDetail>,
    val total: TransferDetail,
)
