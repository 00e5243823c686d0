/*
 * Builds a ContextRumTraceManagerImpl for each requested context, all sharing the one
 * RumTraceManager given here, so traces from every context reach the same manager.
 */
package com.ralvorio.tools.rum.datadog

import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.platform.services.rum.RumTraceManager

class ContextRumTraceManagerFactoryImpl(
    private val rumTraceManager: RumTraceManager
) : ContextRumTraceManager.Factory {
    override fun create(context: String) = ContextRumTraceManagerImpl(rumTraceManager, context)
}
