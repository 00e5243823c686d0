/*
 * Forwards debit card monitoring to the RUM managers under the source debit_card. logTraceEvent
 * starts a named trace, logTraceEventDefault stops it, and logError records an action named error.
 * Each method copies its inputs into a fresh mutable map before adding its own keys.
 */
package com.ralvorio.debitcard.monitor

import com.ralvorio.platform.services.rum.RumActionManager
import com.ralvorio.platform.services.rum.RumTraceManager

class DebitCardMonitorImpl(
    private val traceManager: RumTraceManager,
    private val actionManager: RumActionManager,
) : DebitCardMonitor {
    override fun logTraceEvent(traceEvent: DebitCardTraceEvents, attributes: Map<String, Any>) {
        val traceAttributes = mutableMapOf<String, Any>().apply {
            putAll(attributes)
        }

        // Set after putAll, so it overrides any caller-supplied source_class; for example
        // {success=true} becomes {success=true, source_class=AddDebitCardViewModel}.
        traceAttributes["source_class"] = "AddDebitCardViewModel"

        traceManager.startTraceWithAttributes(
            source = "debit_card",
            traceName = traceEvent.displayName,
            attributes = traceAttributes
        )
    }

    override fun logTraceEventDefault(traceEvent: DebitCardTraceEvents) {
        val defaultAttributes = emptyMap<String, Any>()
        val stopAttributes = mutableMapOf<String, Any>().apply {
            putAll(defaultAttributes)
        }

        stopAttributes["source_class"] = "AddDebitCardViewModel"

        traceManager.stopTraceWithAttributes(
            source = "debit_card",
            traceName = traceEvent.displayName,
            attributes = stopAttributes
        )
    }

    override fun logError(error: String, screenName: String, throwable: Throwable?, attributes: Map<String, Any>) {
        // The screen name and message are put after the caller's attributes, so they win on any
        // key clash.
        val actionAttributes = mutableMapOf<String, Any>().apply {
            putAll(attributes)
            put("source_class", screenName)
            put("error_message", error)
        }
        actionManager.recordAction(
            source = "debit_card",
            name = "error",
            attributes = actionAttributes
        )
    }
}
