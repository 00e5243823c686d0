/*
 * Groups pending transactions; balance, description and title default to empty strings when not
 * supplied.
 */
package com.ralvorio.savingsv2.savingsactivity

data class PendingTransactionGroup(
    override val transactions: List<SavingsTransaction>,
    override val balance: String = "",
    override val balanceDescription: String = "",
    override val title: String = "",
) : TransactionGroup
