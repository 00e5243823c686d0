package com.ralvorio.offerslistpreview.analytics

/**
 * Tells whether an offer's `id` is among the enabled offer ids.
 */
class ProductEnrollmentAnalyticsNameMapper {

    /**
     * This is an exact, case-sensitive match. An empty list always gives false.
     */
    fun isEnrolled(offerId: String, enabledOfferIds: List<String>): Boolean =
        enabledOfferIds.any { it == offerId }
}
