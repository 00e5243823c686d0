/*
 * A CashOutTrace with a fixed trace name and the injected manager, adding no methods.
 */
package com.ralvorio.datacashout.traces

import com.ralvorio.platform.services.rum.ContextRumTraceManager

class ConfirmationToCashOutSummary(
    override val contextRumTraceManager: ContextRumTraceManager,
) : CashOutTrace {
    override val name: String
        get() = "confirmation_to_cashout_summary"
}
