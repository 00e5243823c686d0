package com.ralvorio.accountactivity.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class TransactionDetailsRefreshAction(private val viewModel: TransactionDetailsViewModel) {
    // Refreshes both data sources concurrently and waits for both to finish
    suspend fun CoroutineScope.refreshViewModel() {
        // Both refreshes start before joinAll and run in the receiver scope; the call suspends
        // until both complete.
        listOf(
            launch { viewModel.ralvorioAccountDataSource.refresh(true) },
            launch { viewModel.cardDataSource.refresh(true) }
        ).joinAll()
    }
}
