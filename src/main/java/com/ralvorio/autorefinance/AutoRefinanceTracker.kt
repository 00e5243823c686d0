/*
 * Declares the analytics events for the auto refinance funnel: page views and button taps on the
 * landing page and on the transferred page, each tagged with the funnel type.
 */
package com.ralvorio.autorefinance

/**
 * Only the landing page view takes a screen context; every other event is identified by funnel
 * type alone.
 */
interface AutoRefinanceTracker {
    fun trackLandingPageShown(funnelType: AutoRefinanceFunnelType, screenContext: String?)
    fun trackLandingContinueClick(funnelType: AutoRefinanceFunnelType)
    fun trackLandingCloseClick(funnelType: AutoRefinanceFunnelType)
    fun trackLandingBackClick(funnelType: AutoRefinanceFunnelType)

    fun trackTransferredPageShown(funnelType: AutoRefinanceFunnelType)
    fun trackTransferredContinueClick(funnelType: AutoRefinanceFunnelType)
    fun trackTransferredBackClick(funnelType: AutoRefinanceFunnelType)
    fun trackTransferredCloseClick(funnelType: AutoRefinanceFunnelType)
    fun trackTransferredTermsClick(funnelType: AutoRefinanceFunnelType)
    fun trackTransferredPolicyClick(funnelType: AutoRefinanceFunnelType)
}
