package com.ralvorio.debitcard.monitor

/**
 * Traces are keyed by the event's displayName, so a start and a stop match only when they use the
 * same event.
 */
interface DebitCardMonitor {
    /**
     * Start/stop a trace with custom attributes
     */
    fun logTraceEvent(traceEvent: DebitCardTraceEvents, attributes: Map<String, Any> = emptyMap())

    /**
     * Start/stop a trace with default metadata
     */
    fun logTraceEventDefault(traceEvent: DebitCardTraceEvents)

    /**
     * Log error with context
     */
    fun logError(
        error: String,
        screenName: String,
        throwable: Throwable? = null,
        attributes: Map<String, Any> = emptyMap()
    )
}
