package com.ralvorio.configvars.marketplace

/**
 * Exposes one A/B-driven flag for the Bank Offer feature.
 */
interface MarketplaceBankOfferConfigVars {
    /**
     * Used to determine if a user is enrolled in the Bank Offer feature
     */
    val isEnrolledInFeature: Boolean
}
