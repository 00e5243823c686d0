package com.ralvorio.tools.analytics

import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LoggingParamsBase
import com.ralvorio.tracking.utils.toMap

/** The application's event log (the Application implements it): plain events, typed events (from either event catalogue) with their parameters, and generic errors. */
interface AnalyticsTracker {
    fun logEvent(event: String)

    fun logEvent(event: AnalyticsEvent, eventParams: LoggingParamsBase? = null)

    fun logEventToSegmentAndLogEntries(event: AnalyticsEvent, parameters: LoggingParamsBase? = null)

    fun logEvent(event: com.landemex.tracking.AnalyticsEvent, eventParams: LoggingParamsBase? = null)

    fun logEventToSegmentAndLogEntries(event: com.landemex.tracking.AnalyticsEvent, parameters: LoggingParamsBase? = null)

    fun logEventGenericErrorWithReason(errorWithReason: String)

    /** A typed event with a second parameter set (the express screens pass their own beside the event's); both sets' fields go out as one. */
    fun logEvent(
        event: com.landemex.tracking.AnalyticsEvent,
        parameters: LoggingParamsBase?,
        ralvorioExpressDirectDepositParameters: LoggingParamsBase?,
    ) = logEvent(event, MergedLoggingParams(listOfNotNull(parameters, ralvorioExpressDirectDepositParameters)))

    /** The fields of several parameter sets as one set (a map serializes as one object of its entries). */
    class MergedLoggingParams(parts: List<LoggingParamsBase>) : LinkedHashMap<String, Any?>(), LoggingParamsBase {
        init {
            parts.forEach { putAll(it.toMap()) }
        }
    }
}
