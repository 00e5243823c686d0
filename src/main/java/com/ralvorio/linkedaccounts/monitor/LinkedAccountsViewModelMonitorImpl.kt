/*
 * Turns view-model monitoring hooks into LinkedAccountsMonitor calls with fixed trace events and
 * messages, so view models need no knowledge of trace names or attribute keys. Finish calls pass a
 * success flag plus the throwable. Both report methods use LinkedAccountsViewModel as the source
 * class.
 */
package com.ralvorio.linkedaccounts.monitor

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.linkedaccounts.di.LinkedAccountsScope
import javax.inject.Inject

@LinkedAccountsScope
class LinkedAccountsViewModelMonitorImpl @Inject constructor(
    private val monitor: LinkedAccountsMonitor,
) : LinkedAccountsViewModelMonitor {
    override fun startScreenLoading() {
        monitor.endTrace(
            LinkedAccountsTraceEvents.ScreenLoading,
        )
    }

    override fun finishScreenLoading(throwable: Exception?) {
        // A non-null throwable gives success false and null gives true. For example,
        // finishScreenLoading(null) sends ScreenLoading with success true and no error attributes.
        val attributes = throwable?.let {
            mapOf("success" to false)
        } ?: mapOf("success" to true)
        monitor.failTrace(LinkedAccountsTraceEvents.ScreenLoading, attributes, throwable)
    }

    override fun startDebitCardRefresh() {
        monitor.endTrace(LinkedAccountsTraceEvents.DebitCardRefreshing)
    }

    override fun finishDebitCardRefresh(throwable: Exception?) {
        val attributes = throwable?.let {
            mapOf("success" to false)
        } ?: mapOf("success" to true)
        monitor.failTrace(LinkedAccountsTraceEvents.DebitCardRefreshing, attributes, throwable)
    }

    override fun reportMissingWorkId() {
        monitor.reportError(MISSING_WORKID_ERROR_MESSAGE, TRACE_SOURCE_CLASS)
    }

    override fun reportDebitCardFailure(throwable: RalvorioException) {
        monitor.reportError(DEBIT_CARD_FAILURE_ERROR_MESSAGE, TRACE_SOURCE_CLASS)
    }

    private companion object {
        /**
         * Sent as source_class with each error report.
         */
        const val TRACE_SOURCE_CLASS = "LinkedAccountsViewModel"
        const val MISSING_WORKID_ERROR_MESSAGE = "Empty workId provided for direct deposit hub URL"
        const val DEBIT_CARD_FAILURE_ERROR_MESSAGE = "Failed to fetch debit card info"
    }
}
