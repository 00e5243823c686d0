package com.ralvorio.datacashout.traces

import com.ralvorio.platform.services.rum.ContextRumTraceManager

/**
 * A named RUM trace of the cash-out flow, run through the flow's context trace manager.
 */
interface CashOutTrace {
    val contextRumTraceManager: ContextRumTraceManager
    val name: String
}
