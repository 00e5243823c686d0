/*
 * Passes an update downstream only if it has a location other than exactly 0,0 or a non-blank
 * address, and drops every other update without notice.
 */
package com.ralvorio.workinfo.workaddress

import kotlinx.coroutines.flow.FlowCollector

class FilteredLocationInfoCollector(
    private val downstream: FlowCollector<LocationInfo>
) : FlowCollector<LocationInfo> {
    override suspend fun emit(value: LocationInfo) {
        val location = value.location
        if ((location != null && (location.latitude != 0.0 || location.longitude != 0.0)) || !value.address.isNullOrBlank()) {
            downstream.emit(value)
        }
    }
}
