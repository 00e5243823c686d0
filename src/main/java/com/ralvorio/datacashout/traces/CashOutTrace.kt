package com.ralvorio.datacashout.traces

import com.ralvorio.platform.services.rum.ContextRumTraceManager

/** A cash-out RUM trace: started and stopped under [name] through [contextRumTraceManager]. */
interface CashOutTrace {
    val contextRumTraceManager: ContextRumTraceManager
    val name: String
}
