package com.ralvorio.home.settings

import com.ralvorio.data.home.state.RalvorioAccountRoutingInfoState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector transformation that pushes unwrapped account routing info values up to its collectors.
 * Functions as an Operator for Account Routing Info State to Account Routing Info Data; states other than Data become null.
 * @param downstream Indicates the next collector.
 * @see RoutingInfoDataFlow
 */
class RoutingInfoDataCollector(private val downstream: FlowCollector<RalvorioAccountRoutingInfoState.Data?>): FlowCollector<RalvorioAccountRoutingInfoState> {
    override suspend fun emit(value: RalvorioAccountRoutingInfoState) {
        // A non-Data routing info state reaches downstream as null, so every upstream emission
        // produces exactly one downstream emission.
        downstream.emit(value as? RalvorioAccountRoutingInfoState.Data)
    }
}
