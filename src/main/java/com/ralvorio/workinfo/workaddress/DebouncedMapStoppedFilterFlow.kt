/*
 * A Boolean flow that passes on only the false values of its upstream.
 */
package com.ralvorio.workinfo.workaddress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DebouncedMapStoppedFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection wraps the caller's collector in a fresh filtering collector.
        upstream.collect(DebouncedMapStoppedFilterCollector(collector))
    }
}
