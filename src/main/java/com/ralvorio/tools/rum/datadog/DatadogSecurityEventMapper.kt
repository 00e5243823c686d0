package com.ralvorio.tools.rum.datadog

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.a0
import com.datadog.android.rum.model.e

/**
 * Drops tap events tied to PIN, loading and modal dialog screens.
 */
class DatadogSecurityEventMapper: EventMapper<a0> {
    override fun map(event: a0): a0? {
        val rum = event

        val isTap = rum.u.a == e.TAP
        val targetBelongsToDialogs = rum.i.d?.let {
            it.contains("Pin") || it.contains("FragSupportLoading") || it.contains("RalvorioModalDialog")
        } ?: false

        // Returning null drops the event; matching is case-sensitive substring, and every other
        // event passes through unchanged.
        return if(isTap && targetBelongsToDialogs) {
            null
        } else {
            rum
        }
    }
}
