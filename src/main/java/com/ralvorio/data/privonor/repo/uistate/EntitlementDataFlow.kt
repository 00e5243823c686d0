/*
 * Filters an upstream Loadable flow through a private nested collector, so downstream collectors
 * receive only settled states, with the element type unchanged.
 */
package com.ralvorio.data.privonor.repo.uistate

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EntitlementDataFlow<T>(private val upstream: Flow<Loadable<T>>) :
    Flow<Loadable<T>> {
    override suspend fun collect(collector: FlowCollector<Loadable<T>>) {
        upstream.collect(Collector(collector))
    }

    private class Collector<T>(private val downstream: FlowCollector<Loadable<T>>) :
        FlowCollector<Loadable<T>> {
        override suspend fun emit(value: Loadable<T>) {
            // Only settled states are passed on
            if (value is Loadable.Loading || value is Loadable.Initial) {
                // A skipped value ends only this emit call, and upstream collection carries on.
                return
            }

            downstream.emit(value)
        }
    }
}
