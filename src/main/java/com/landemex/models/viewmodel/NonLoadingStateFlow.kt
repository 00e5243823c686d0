/*
 * A cold flow: each collect call starts a fresh collection of upstream, with every emission
 * filtered through NonLoadingStateCollector.
 */
package com.landemex.models.viewmodel

import com.ralvorio.home.data.home.state.HomeNavigationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonLoadingStateFlow(private val upstream: Flow<HomeNavigationState>) :
    Flow<HomeNavigationState> {
    /**
     * The incoming collector receives upstream states only through the filtering wrapper.
     */
    override suspend fun collect(collector: FlowCollector<HomeNavigationState>) {
        upstream.collect(NonLoadingStateCollector(collector))
    }
}
