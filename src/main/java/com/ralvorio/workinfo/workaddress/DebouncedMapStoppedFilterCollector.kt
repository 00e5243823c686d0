package com.ralvorio.workinfo.workaddress

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the values that are false. */
internal class DebouncedMapStoppedFilterCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // True values are dropped; false suspends until downstream has handled it.
        if (!value) {
            return downstream.emit(value)
        }
    }
}
