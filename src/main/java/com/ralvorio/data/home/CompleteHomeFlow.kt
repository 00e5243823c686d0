/*
 * Filters a HomeApiDto flow down to complete values by routing each collection through
 * CompleteHomeCollector.
 */
package com.ralvorio.data.home

import com.ralvorio.data.home.state.HomeApiDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CompleteHomeFlow(private val source: Flow<HomeApiDto>) : Flow<HomeApiDto> {
    override suspend fun collect(collector: FlowCollector<HomeApiDto>) {
        // Each collect call gets its own new wrapper, so no state is shared between collectors.
        source.collect(CompleteHomeCollector(collector))
    }
}
