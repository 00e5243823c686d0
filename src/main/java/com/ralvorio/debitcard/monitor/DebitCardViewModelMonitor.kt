package com.ralvorio.debitcard.monitor

/**
 * Each event's calls share one trace id taken from that event's displayName.
 */
interface DebitCardViewModelMonitor {
    /**
     * Start loading screen session
     */
    fun trackScreenLoadStart()

    /**
     * Start a card enrollment session
     */
    fun trackCardEnrollmentStart()

    /**
     * End card enrollment session with result
     */
    fun trackCardEnrollmentResult(success: Boolean)

    /**
     * End loading screen session with result
     */
    fun trackScreenLoadComplete()
}
