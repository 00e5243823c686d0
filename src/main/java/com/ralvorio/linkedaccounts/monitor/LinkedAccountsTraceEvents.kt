/*
 * Closed set of traced operations, each carrying the display name used as its trace name.
 */
package com.ralvorio.linkedaccounts.monitor

sealed class LinkedAccountsTraceEvents(val traceDisplayName: String) {
    data object ScreenLoading : LinkedAccountsTraceEvents("Screen loading")
    data object DebitCardRefreshing : LinkedAccountsTraceEvents("Debit card refreshing")
}
