/*
 * Names the traces the monitor sends; displayName becomes the trace name passed to the trace
 * manager.
 */
package com.ralvorio.debitcard.monitor

sealed class DebitCardTraceEvents(val displayName: String) {
    /**
     * Card enrollment trace
     */
    data object CardEnrollment : DebitCardTraceEvents("Card enrollment")

    /**
     * Screen loading trace
     */
    data object ScreenLoading : DebitCardTraceEvents("Screen loading")
}
