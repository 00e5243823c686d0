/*
 * Maps each navigation state to its data: a Success state yields its data, and any other state
 * emits null. Downstream therefore receives exactly one value per upstream state.
 */
package com.landemex.models.viewmodel

import com.ralvorio.home.data.home.model.HomeNavigationData
import com.ralvorio.home.data.home.state.HomeNavigationState
import kotlinx.coroutines.flow.FlowCollector

class HomeNavigationViewModelMapCollector(
    private val downstream: FlowCollector<HomeNavigationData?>
) : FlowCollector<HomeNavigationState> {
    override suspend fun emit(value: HomeNavigationState) {
        val navigationData = (value as? HomeNavigationState.Success)?.data
        downstream.emit(navigationData)
    }
}
