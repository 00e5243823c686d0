/*
 * Turns the data source's Loadable flow into a flow of view-state results by collecting upstream
 * through a TotalAccountsUseStateMapCollector, which does the per-item mapping and filtering.
 */
package com.ralvorio.creditmonitoring.totalaccounts.data

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.network.creditmonitoring.model.GetTotalAccountsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalAccountsUseStateMap(private val upstream: Flow<Loadable<GetTotalAccountsResponse>>) : Flow<Result<TotalAccountsUseViewState>>{

    override suspend fun collect(collector: FlowCollector<Result<TotalAccountsUseViewState>>) {
        // A new collector is built on each collect call, so each collector of this flow gets its
        // own upstream collection.
        upstream.collect(TotalAccountsUseStateMapCollector(collector))
    }
}
