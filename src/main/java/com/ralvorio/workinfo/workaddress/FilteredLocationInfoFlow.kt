/*
 * Wraps an upstream flow so that each collection sends its values through
 * FilteredLocationInfoCollector, which drops updates with neither coordinates nor address.
 */
package com.ralvorio.workinfo.workaddress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredLocationInfoFlow(
    private val upstream: Flow<LocationInfo>
) : Flow<LocationInfo> {
    override suspend fun collect(collector: FlowCollector<LocationInfo>) {
        upstream.collect(FilteredLocationInfoCollector(collector))
    }
}
