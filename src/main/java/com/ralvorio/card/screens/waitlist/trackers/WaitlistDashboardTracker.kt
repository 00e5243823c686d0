/*
 * Turns waitlist dashboard interactions into analytics calls on a TrackingManager and maps
 * enrollment funnel statuses to tracking labels. Instance calls funnel into dispatchTracking,
 * which picks a branch from the remainder of the key against a modulus from
 * DispatchKeys.modulusKey(). The CTA helpers re-enter the same method with their own keys. The
 * companion's status helpers go through resolveProductStatus in the same keyed way. Every tracked
 * interaction uses the page context "wageflow card waitlist dashboard".
 */
package com.ralvorio.card.screens.waitlist.trackers

import com.ralvorio.card.screens.waitlist.events.FMSSource
import com.ralvorio.card.screens.waitlist.events.FunnelStartSource
import com.ralvorio.card.screens.waitlist.events.WaitlistDashboardInteractionEvent
import com.ralvorio.data.card.models.DomainProductEnrollmentFunnelStatus
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackInteraction
import constants.DispatchKeys

class WaitlistDashboardTracker(@JvmField val trackingManager: TrackingManager) {

    /**
     * Cash-out CTA clicks route back through dispatchTracking, so the key decides which fixed
     * interaction is sent.
     */
    private fun trackCashOutCTAClicked() {
        dispatchTracking(270601)
    }

    /**
     * Early-pay CTA clicks share this helper with the resume and view-set-up events below.
     */
    private fun trackEarlyPayCTAClicked() {
        dispatchTracking(411782)
    }

    // The remainder of the key selects which member is served.
    private fun dispatchTracking(i: Int, vararg os: Any?): Any? {
        // The method always returns null. Branches differ only in which interaction they send, and
        // unmatched keys send nothing.
        when (i % (0x2675ea28 xor DispatchKeys.modulusKey())) {
            1 -> {
                // The event-handling branch expects the event as the first extra argument; any
                // other type fails the cast.
                val event = os[0] as WaitlistDashboardInteractionEvent
                when (event) {
                    WaitlistDashboardInteractionEvent.HowItWorksClicked ->
                        trackingManager.trackInteraction("see how it works", "wageflow card waitlist dashboard")
                    is WaitlistDashboardInteractionEvent.OnStartClicked -> when (event.source) {
                        FunnelStartSource.CASH_OUT -> trackCashOutCTAClicked()
                        FunnelStartSource.EARLY_PAY -> trackEarlyPayCTAClicked()
                    }
                    is WaitlistDashboardInteractionEvent.OnResumeClicked -> when (event.source) {
                        FMSSource.EARLY_PAY -> trackEarlyPayCTAClicked()
                        FMSSource.CASHOUT -> trackCashOutCTAClicked()
                        // A resume from RALVORIO_ACCOUNT sends no event.
                        FMSSource.RALVORIO_ACCOUNT -> {}
                    }
                    WaitlistDashboardInteractionEvent.OnCloseClicked ->
                        trackingManager.trackInteraction("exit", "wageflow card waitlist dashboard")
                    WaitlistDashboardInteractionEvent.OnFAQClicked ->
                        trackingManager.trackInteraction("faqs", "wageflow card waitlist dashboard")
                    // Viewing setup is counted as an early-pay CTA click, not as a separate
                    // interaction.
                    WaitlistDashboardInteractionEvent.OnViewSetUpClicked -> trackEarlyPayCTAClicked()
                    WaitlistDashboardInteractionEvent.OnExitModalContinueSetup ->
                        trackingManager.trackInteraction("exit modal continue setup", "wageflow card waitlist dashboard")
                    WaitlistDashboardInteractionEvent.OnExitModalDismiss ->
                        trackingManager.trackInteraction("exit modal dismiss", "wageflow card waitlist dashboard")
                    WaitlistDashboardInteractionEvent.OnExitModalMaybeLater ->
                        trackingManager.trackInteraction("exit modal maybe later", "wageflow card waitlist dashboard")
                }
            }
            // This branch and the next take no arguments and send fixed CTA labels for work
            // details and direct deposit.
            6 -> trackingManager.trackInteraction("add work details CTA", "wageflow card waitlist dashboard")
            7 -> trackingManager.trackInteraction("connect direct deposit CTA", "wageflow card waitlist dashboard")
            else -> return null
        }
        return null
    }

    /**
     * Public entry for dashboard events; the event travels as os[0] into the event-handling
     * branch.
     */
    fun trackInteractionEvent(event: WaitlistDashboardInteractionEvent) {
        dispatchTracking(94121, event)
    }

    /**
     * Exposes every keyed branch, including the argument-free CTA branches, to callers that hold
     * the right key.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchTracking(i, *os)
    }

    companion object {

        /**
         * Maps a cash-out funnel status to its label; for example NEVERENROLLED becomes "not
         * started".
         */
        @JvmStatic
        fun getCashOutProductStatus(
            tracker: WaitlistDashboardTracker,
            status: DomainProductEnrollmentFunnelStatus
        ): String {
            // The String cast needs the key to land on a branch that sets s; an unmatched key
            // returns null and this cast throws.
            return resolveProductStatus(1070619, tracker, status) as String
        }

        /**
         * Same mapping as cash out, except a completed enrollment also depends on whether a
         * paycheck has arrived.
         */
        @JvmStatic
        fun getEarlyPayProductStatus(
            tracker: WaitlistDashboardTracker,
            status: DomainProductEnrollmentFunnelStatus,
            hasReceivedPaycheck: Boolean
        ): String {
            return resolveProductStatus(941205, tracker, status, hasReceivedPaycheck) as String
        }

        @JvmStatic
        fun resolveProductStatus(i: Int, vararg os: Any?): Any? {
            val s: String
            when (i % (0x2675ea28 xor DispatchKeys.modulusKey())) {
                4 -> {
                    val tracker = os[0] as WaitlistDashboardTracker
                    val status = os[1] as DomainProductEnrollmentFunnelStatus
                    // This when has no else, so any status constant added later needs its own
                    // label here before this compiles.
                    s = when (status) {
                        DomainProductEnrollmentFunnelStatus.STARTED -> "started"
                        DomainProductEnrollmentFunnelStatus.COMPLETED -> "completed"
                        DomainProductEnrollmentFunnelStatus.UNENROLLED -> "unenrolled"
                        DomainProductEnrollmentFunnelStatus.INELIGIBLE -> "ineligible"
                        DomainProductEnrollmentFunnelStatus.NEVERENROLLED -> "not started"
                    }
                }
                5 -> {
                    val tracker = os[0] as WaitlistDashboardTracker
                    val status = os[1] as DomainProductEnrollmentFunnelStatus
                    val hasReceivedPaycheck = os[2] as Boolean
                    s = when (status) {
                        DomainProductEnrollmentFunnelStatus.STARTED -> "started"
                        // Example: COMPLETED with hasReceivedPaycheck false gives "waiting for
                        // paycheck"; with true it gives "completed".
                        DomainProductEnrollmentFunnelStatus.COMPLETED ->
                            if (hasReceivedPaycheck) "completed" else "waiting for paycheck"
                        DomainProductEnrollmentFunnelStatus.UNENROLLED -> "unenrolled"
                        DomainProductEnrollmentFunnelStatus.INELIGIBLE -> "ineligible"
                        DomainProductEnrollmentFunnelStatus.NEVERENROLLED -> "not started"
                    }
                }
                else -> return null
            }
            return s
        }
    }
}
