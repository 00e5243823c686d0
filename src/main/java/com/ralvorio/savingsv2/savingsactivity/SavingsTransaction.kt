package com.ralvorio.savingsv2.savingsactivity

/**
 * Data class for savings transaction
 */
data class SavingsTransaction(
    val id: String,
    val title: String,
    val subtitle: String,
    val amount: String,
    val type: SavingsTransactionType,
    val isPending: Boolean = false,
    val date: String? = null
)
