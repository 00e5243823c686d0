/*
 * Drives one launch trace under a fixed name: recordEvent opens it and recordUpdate closes it,
 * both with empty attribute maps.
 */
package com.ralvorio.datacashout.traces

import com.ralvorio.platform.services.rum.ContextRumTraceManager

class LaunchViewCompleted(
    override val contextRumTraceManager: ContextRumTraceManager,
) : CashOutTrace {
    fun recordEvent() {
        contextRumTraceManager.startTraceWithAttributes(name, emptyMap())
    }

    fun recordUpdate() {
        contextRumTraceManager.stopTraceWithAttributes(name, emptyMap())
    }

    override val name: String
        get() = "launch_view_completed"

    /**
     * Declares no members.
     */
    data object Attributes
}
