/*
 * Contract for reporting linked-accounts errors and trace events, each trace keyed by a sealed
 * event type.
 */
package com.ralvorio.linkedaccounts.monitor

interface LinkedAccountsMonitor {
    fun reportError(errorMessage: String, sourceClass: String)

    fun endTrace(traceEvent: LinkedAccountsTraceEvents)
    fun failTrace(traceEvent: LinkedAccountsTraceEvents, attributes: Map<String, Any>, throwable: Exception?)
}
