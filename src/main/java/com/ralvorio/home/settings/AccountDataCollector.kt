package com.ralvorio.home.settings

import com.ralvorio.data.home.state.RalvorioAccountState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector transformation that pushes unwrapped account values up to its collectors.
 * Functions as an Operator for Account to Account Data; states other than Data become null.
 * @param downstream Indicates the next collector.
 * @see AccountDataFlow
 */
class AccountDataCollector(private val downstream: FlowCollector<RalvorioAccountState.Data?>): FlowCollector<RalvorioAccountState> {
    override suspend fun emit(value: RalvorioAccountState) {
        // The safe cast turns any state that is not Data into null, one emission per upstream
        // state.
        downstream.emit(value as? RalvorioAccountState.Data)
    }
}
