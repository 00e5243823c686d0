/*
 * Narrows each RalvorioAccountState to its Data case before handing it to the downstream
 * collector.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.data.home.state.RalvorioAccountState
import kotlinx.coroutines.flow.FlowCollector

class RalvorioAccountDataCollector(private val downstream: FlowCollector<RalvorioAccountState.Data?> ): FlowCollector<RalvorioAccountState> {

    override suspend fun emit(value: RalvorioAccountState) {
        // Other states are sent on as null, so downstream still receives one value for each
        // upstream value.
        downstream.emit(value.takeIf { it is RalvorioAccountState.Data } as? RalvorioAccountState.Data)
    }
}
