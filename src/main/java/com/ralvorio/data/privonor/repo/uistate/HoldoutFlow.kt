/*
 * Filters an upstream flow of loadable booleans so downstream collectors see only states other
 * than Loading and Initial, by wrapping each collector in a private Collector.
 */
package com.ralvorio.data.privonor.repo.uistate

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HoldoutFlow(private val upstream: Flow<Loadable<Boolean>>) : Flow<Loadable<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Loadable<Boolean>>) {
        // Each collect call re-collects upstream through a fresh, stateless Collector.
        upstream.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<Loadable<Boolean>>) :
        FlowCollector<Loadable<Boolean>> {
        override suspend fun emit(value: Loadable<Boolean>) {
            // Only settled states are passed on
            if (value is Loadable.Loading || value is Loadable.Initial) {
                return
            }

            // Every other state is forwarded unchanged, including repeats of the same value.
            downstream.emit(value)
        }
    }
}
