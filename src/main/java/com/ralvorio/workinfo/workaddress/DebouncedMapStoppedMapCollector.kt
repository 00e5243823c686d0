/*
 * Used by DebouncedMapStoppedMapFlow, so downstream sees one false for each upstream emission.
 */
package com.ralvorio.workinfo.workaddress

import kotlinx.coroutines.flow.FlowCollector

/** Maps every upstream value to false. */
internal class DebouncedMapStoppedMapCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The incoming value is ignored.
        return downstream.emit(false)
    }
}
