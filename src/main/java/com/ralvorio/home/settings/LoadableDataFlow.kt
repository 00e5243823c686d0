package com.ralvorio.home.settings

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream Loadable to its data, or null when it holds none.
class LoadableDataFlow(private val upstream: Flow<Loadable<*>>) : Flow<Any?> {
    /**
     * Each collect starts a fresh collection of the upstream; no value is shared or cached between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(LoadableDataCollector(collector))
    }
}
