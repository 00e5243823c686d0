/*
 * Filters an upstream flow of loadable optional strings so downstream collectors receive only
 * states other than Loading and Initial, by wrapping each collector in a private Collector.
 */
package com.ralvorio.data.privonor.repo.uistate

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeeplinkFlow(private val upstream: Flow<Loadable<String?>>) : Flow<Loadable<String?>> {
    override suspend fun collect(collector: FlowCollector<Loadable<String?>>) {
        // Each collect call re-collects upstream through a fresh, stateless Collector.
        upstream.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<Loadable<String?>>) :
        FlowCollector<Loadable<String?>> {
        override suspend fun emit(value: Loadable<String?>) {
            // Only settled states are passed on
            if (value is Loadable.Loading || value is Loadable.Initial) {
                // An upstream emitting Initial, Loading, then a value yields only that value
                // downstream.
                return
            }

            downstream.emit(value)
        }
    }
}
