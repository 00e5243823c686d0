/*
 * Exposes an upstream HomeApiDto flow as a flow of userFinanceState values, with
 * UserFinanceStateCollector doing the extraction.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserFinanceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFinanceStateFlow(private val upstream: Flow<HomeApiDto>): Flow<UserFinanceState?> {
    override suspend fun collect(collector: FlowCollector<UserFinanceState?>) {
        // Nothing is buffered or deduplicated, so repeated equal values pass through as separate
        // emissions.
        upstream.collect(UserFinanceStateCollector(collector))
    }
}
