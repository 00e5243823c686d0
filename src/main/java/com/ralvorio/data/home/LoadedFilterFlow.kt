/*
 * Filters an upstream flow so collectors get only loaded values, by collecting upstream through
 * LoadedFilterCollector.
 */
package com.ralvorio.data.home

import com.ralvorio.data.home.state.HomeApiDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LoadedFilterFlow(private val upstream: Flow<HomeApiDto>) : Flow<HomeApiDto> {
    override suspend fun collect(collector: FlowCollector<HomeApiDto>) {
        upstream.collect(LoadedFilterCollector(collector))
    }
}
