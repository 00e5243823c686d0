/*
 * Defines analytics events for the landing page, the transferred page and the disclosures sheet,
 * plus a factory that binds a tracker to one funnel type.
 */
package com.ralvorio.personalloan.analytics

interface PersonalLoanTracker {
    fun trackLandingPageViewed()
    fun trackTransferredPageCtaClicked(buttonContext: PersonalLoanButtonContext)
    fun trackLandingPageCtaClicked(buttonContext: PersonalLoanButtonContext)
    fun trackDisclosuresViewed()
    fun trackTransferredPageViewed()
    fun trackDisclosuresCtaClicked(buttonContext: PersonalLoanButtonContext)

    interface Factory {
        fun create(funnelType: PersonalLoanFunnelType): PersonalLoanTrackerImpl
    }
}
