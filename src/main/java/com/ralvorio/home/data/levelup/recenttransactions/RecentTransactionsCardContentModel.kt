/*
 * Holds the transaction items for the recent transactions card and whether the latest earnings
 * title is shown.
 */
package com.ralvorio.home.data.levelup.recenttransactions

import com.ralvorio.accountactivitylistitem.transactionstates.TransactionListItem

data class RecentTransactionsCardContentModel(
    val list: List<TransactionListItem>,
    val showLatestEarningsTitle: Boolean,
)
