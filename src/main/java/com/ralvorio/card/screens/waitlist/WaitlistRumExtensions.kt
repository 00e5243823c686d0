package com.ralvorio.card.screens.waitlist

import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.routing.IntentKey.LivePayWaitlist.Destination

private const val WAITLIST_SIGNUP_TRACE = "card_waitlist_signup_loading"
private const val WAITLIST_DASHBOARD_TRACE = "card_waitlist_dashboard_loading"

/**
 * Starts the loading trace of the screen the waitlist opens on: the sign-up page, or the dashboard
 * for every other destination (the dashboard fragment stops it once drawn).
 */
fun ContextRumTraceManager.startWaitlistTrace(destination: Destination) {
    startTrace(
        if (destination == Destination.WaitlistSignup) WAITLIST_SIGNUP_TRACE else WAITLIST_DASHBOARD_TRACE
    )
}

/**
 * Stops the sign-up page's loading trace once the page is drawn.
 */
fun ContextRumTraceManager.stopWaitlistSignupTrace() {
    stopTrace(WAITLIST_SIGNUP_TRACE)
}
