/*
 * A Boolean flow that, when collected, emits false once for every value of its upstream.
 */
package com.ralvorio.workinfo.workaddress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DebouncedMapStoppedMapFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect wraps the caller's collector anew.
        upstream.collect(DebouncedMapStoppedMapCollector(collector))
    }
}
