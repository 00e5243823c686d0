package com.ralvorio.home.settings

import com.ralvorio.data.home.state.RalvorioAccountRoutingInfoState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow composite that pushes unwrapped account routing info state values to its collectors.
 * @see RoutingInfoDataCollector
 */
class RoutingInfoDataFlow(
    private val source: Flow<RalvorioAccountRoutingInfoState>
) : Flow<RalvorioAccountRoutingInfoState.Data?> {
    /**
     * Each collection starts a new source collection with its own collector; no values are kept
     * between runs.
     */
    override suspend fun collect(collector: FlowCollector<RalvorioAccountRoutingInfoState.Data?>) {
        source.collect(RoutingInfoDataCollector(collector))
    }
}
