/*
 * Exposes an upstream RalvorioAccountState flow as a flow of Data-or-null values, with
 * RalvorioAccountDataCollector doing the narrowing.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.data.home.state.RalvorioAccountState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RalvorioAccountDataFlow(private val upstream: Flow<RalvorioAccountState>): Flow<RalvorioAccountState.Data?> {
    override suspend fun collect(collector: FlowCollector<RalvorioAccountState.Data?>) {
        // Each collect call wraps the given collector and collects upstream in the caller's
        // coroutine.
        upstream.collect(RalvorioAccountDataCollector(collector))
    }
}
