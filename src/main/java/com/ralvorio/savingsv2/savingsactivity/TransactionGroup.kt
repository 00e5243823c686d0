package com.ralvorio.savingsv2.savingsactivity

/**
 * Sealed interface for transaction group to represent either posted or pending transactions
 */
sealed interface TransactionGroup {
    /**
     * Filtering replaces this list but copies the other properties unchanged.
     */
    val transactions: List<SavingsTransaction>
    val balance: String
    val balanceDescription: String
    val title: String
}
