/*
 * Translates view model lifecycle calls into DebitCardMonitor calls, using the trace event that
 * matches each step.
 */
package com.ralvorio.debitcard.monitor

/**
 * Rum implementation for events in AddDebitCard view model
 */
class DebitCardViewModelMonitorImpl(
    private val monitor: DebitCardMonitor
) : DebitCardViewModelMonitor {

    /**
     * Sends no attributes of its own, so the monitor adds only source_class.
     */
    override fun trackScreenLoadStart() {
        monitor.logTraceEventDefault(DebitCardTraceEvents.ScreenLoading)
    }

    override fun trackCardEnrollmentStart() {
        monitor.logTraceEventDefault(DebitCardTraceEvents.CardEnrollment)
    }

    /**
     * Passes the caller's outcome as the success attribute; trackScreenLoadComplete below always
     * reports true.
     */
    override fun trackCardEnrollmentResult(success: Boolean) {
        monitor.logTraceEvent(
            traceEvent = DebitCardTraceEvents.CardEnrollment,
            attributes = mapOf("success" to success)
        )
    }

    override fun trackScreenLoadComplete() {
        monitor.logTraceEvent(
            traceEvent = DebitCardTraceEvents.ScreenLoading,
            attributes = mapOf("success" to true)
        )
    }
}
