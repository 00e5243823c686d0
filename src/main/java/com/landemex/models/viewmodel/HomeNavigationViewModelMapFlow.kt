/*
 * A flow of navigation data whose collect runs the upstream state flow through the map collector.
 * Each state becomes its Success data or null, and no work happens until collection starts.
 */
package com.landemex.models.viewmodel

import com.ralvorio.home.data.home.model.HomeNavigationData
import com.ralvorio.home.data.home.state.HomeNavigationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeNavigationViewModelMapFlow(
    private val upstream: Flow<HomeNavigationState>
) : Flow<HomeNavigationData?> {
    override suspend fun collect(collector: FlowCollector<HomeNavigationData?>) {
        upstream.collect(HomeNavigationViewModelMapCollector(collector))
    }
}
