/*
 * Screen state for the savings activity list; every field has a default, so the empty constructor
 * gives an idle, unfiltered, empty state.
 */
package com.ralvorio.savingsv2.savingsactivity

data class SavingsActivityUiState(
    val transactionGroups: List<TransactionGroup> = emptyList(),
    val allTransactionGroups: List<TransactionGroup> = emptyList(),
    val selectedFilter: SavingsActivityFilterType = SavingsActivityFilterType.ALL,
    val showFilterBottomSheet: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,
    val nextPageToken: String? = null,
)
