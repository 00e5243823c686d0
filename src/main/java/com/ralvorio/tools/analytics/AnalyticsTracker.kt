package com.ralvorio.tools.analytics

import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LoggingParamsBase

/** The application's event log (the Application implements it): plain events, typed events (from either event catalogue) with their parameters, and generic errors. */
interface AnalyticsTracker {
    fun logEvent(event: String)

    fun logEvent(event: AnalyticsEvent, eventParams: LoggingParamsBase? = null)

    fun logEventToSegmentAndLogEntries(event: AnalyticsEvent, parameters: LoggingParamsBase? = null)

    fun logEvent(event: com.landemex.tracking.AnalyticsEvent, eventParams: LoggingParamsBase? = null)

    fun logEventToSegmentAndLogEntries(event: com.landemex.tracking.AnalyticsEvent, parameters: LoggingParamsBase? = null)

    fun logEventGenericErrorWithReason(errorWithReason: String)
}
