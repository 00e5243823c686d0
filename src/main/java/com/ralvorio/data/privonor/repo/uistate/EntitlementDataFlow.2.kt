package com.ralvorio.data.privonor.repo.uistate

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps upstream so collectors never see Loading or Initial; each collect call starts its own
 * upstream collection.
 */
internal class EntitlementDataFlow(private val upstream: Flow<Loadable<EntitlementInfo?>>) :
    Flow<Loadable<EntitlementInfo?>> {
    override suspend fun collect(collector: FlowCollector<Loadable<EntitlementInfo?>>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<Loadable<EntitlementInfo?>>) :
        FlowCollector<Loadable<EntitlementInfo?>> {
        override suspend fun emit(value: Loadable<EntitlementInfo?>) {
            // Only settled states are passed on
            if (value is Loadable.Loading || value is Loadable.Initial) {
                return
            }

            // A settled state holding a null payload still passes, since only the state type is
            // checked.
            downstream.emit(value)
        }
    }
}
