/*
 * Describes one transaction for a detail view. The amount and dates are strings, and completedDate
 * may be null.
 */
package com.ralvorio.kmp.savingsv2.model

data class TransactionDetail(
    val id: String,
    val type: TransactionType,
    val title: String,
    val amount: String,
    val status: TransactionStatus,
    val initiatedDate: String,
    val completedDate: String?
)
