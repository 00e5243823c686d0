/*
 * Wraps one RUM trace under a fixed name: start and stop both hand that same name to the trace
 * manager.
 */
package com.ralvorio.datacashout.traces

import com.ralvorio.platform.services.rum.ContextRumTraceManager

class HomeToCashOutSummary(
    override val contextRumTraceManager: ContextRumTraceManager,
) : CashOutTrace {
    fun startTrace() {
        contextRumTraceManager.startTrace(name)
    }

    fun stopTrace() {
        contextRumTraceManager.stopTrace(name)
    }

    /**
     * Despite its name, this ends the trace, passing no attributes, rather than starting one.
     */
    fun recordEvent() {
        contextRumTraceManager.stopTraceWithAttributes(name, emptyMap())
    }

    override val name: String
        get() = "home_to_cash_out_summary"
}
