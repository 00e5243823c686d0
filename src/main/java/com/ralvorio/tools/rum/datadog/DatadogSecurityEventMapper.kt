/*
 * Filters Datadog RUM action events before they are sent, returning null to drop an event or the
 * same event unchanged to keep it.
 */
package com.ralvorio.tools.rum.datadog

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ActionEvent

/**
 * Drops tap events tied to PIN, loading and modal dialog screens.
 */
class DatadogSecurityEventMapper: EventMapper<ActionEvent> {
    override fun map(event: ActionEvent): ActionEvent? {
        val rum = event

        val isTap = rum.action.type == ActionEvent.ActionEventActionType.TAP
        // A view with no name counts as a non-dialog view, so its taps are kept. The match is a
        // case-sensitive substring check.
        val targetBelongsToDialogs = rum.view.name?.let {
            it.contains("Pin") || it.contains("FragSupportLoading") || it.contains("RalvorioModalDialog")
        } ?: false

        return if(isTap && targetBelongsToDialogs) {
            null
        } else {
            rum
        }
    }
}
