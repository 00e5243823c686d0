package com.ralvorio.data.privonor.repo.uistate

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.FlowCollector

internal class DiscoveryCardUiStateCollector(
    private val downstream: FlowCollector<Loadable<*>>,
) : FlowCollector<Loadable<*>> {
    // Forwards only settled values; loading and initial states are skipped.
    override suspend fun emit(value: Loadable<*>) {
        // Every other Loadable subtype, including ones added later, reaches downstream unchanged
        // through the else branch.
        when (value) {
            is Loadable.Loading,
            is Loadable.Initial -> return
            else -> downstream.emit(value)
        }
    }
}
