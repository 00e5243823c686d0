/*
 * Binds a fixed context string to a shared RumTraceManager so that callers pass only a trace name.
 * Each method is a synchronous one-line forward that puts the context first. No state is kept
 * beyond the two constructor values, so one instance can be reused for any number of traces in
 * that context.
 */
package com.ralvorio.tools.rum.datadog

import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.platform.services.rum.RumTraceManager

class ContextRumTraceManagerImpl(
    private val rumTraceManager: RumTraceManager,
    private val context: String
) : ContextRumTraceManager {
    override fun stopTrace(name: String) {
        rumTraceManager.addTraceEvent(context, name)
    }

    override fun startTraceWithAttributes(
        name: String,
        attributes: Map<String, Any?>
    ) {
        rumTraceManager.startTraceWithAttributes(context, name, attributes)
    }

    override fun stopTraceWithAttributes(
        name: String,
        attributes: Map<String, Any?>
    ) {
        rumTraceManager.stopTraceWithAttributes(context, name, attributes)
    }

    override fun cancelTrace(name: String) {
        rumTraceManager.startTrace(context, name)
    }

    override fun failTrace(name: String) {
        rumTraceManager.stopTrace(context, name)
    }
}
