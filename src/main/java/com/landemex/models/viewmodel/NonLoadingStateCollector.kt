/*
 * Wraps a downstream collector so that Loading states are dropped. Since T is unconstrained,
 * values of other types always pass through.
 */
package com.landemex.models.viewmodel

import com.ralvorio.home.data.home.state.HomeNavigationState
import kotlinx.coroutines.flow.FlowCollector

// Passes every emitted state downstream except Loading.
internal class NonLoadingStateCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    /**
     * Dropping happens silently per value, so a run of Loading states emits nothing downstream.
     */
    override suspend fun emit(value: T) {
        if (value !is HomeNavigationState.Loading) {
            downstream.emit(value)
        }
    }
}
