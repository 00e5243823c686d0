/*
 * Assigns each event name a numeric log level by its prefix.
 */
package com.landemex.tracking

object AHLogLevel {
    private const val UI = 0
    private const val UI_ERROR = 1
    private const val UI_ERROR_WARNING_VERBOSE = 3

    const val LOGGING_THRESHOLD_ANSWERS = AHLogLevel.UI_ERROR_WARNING_VERBOSE

    /**
     * View and input events get 0, error events 1, and every other name, matched or not, gets 3,
     * which equals LOGGING_THRESHOLD_ANSWERS.
     */
    fun getLogLevelOfEvent(event: String): Int {
        return when {
            event.startsWith("view") || event.startsWith("input") -> UI
            event.startsWith("error")                            -> UI_ERROR
            event.startsWith("dia_") || event.startsWith("event") ||
            event.startsWith("logging")                          -> UI_ERROR_WARNING_VERBOSE
            else -> UI_ERROR_WARNING_VERBOSE
        }
    }
}
