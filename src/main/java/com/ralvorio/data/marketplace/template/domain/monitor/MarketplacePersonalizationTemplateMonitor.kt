/*
 * Declares four personalization logging calls for a listing at a placement, each tagged with the
 * reporting source class. Only the failure call also carries a reason and an optional error type.
 */
package com.ralvorio.data.marketplace.template.domain.monitor

interface MarketplacePersonalizationTemplateMonitor {
    fun logPersonalizationEvent(
            listingId: String,
            placementId: String,
            sourceClass: String,
    )

    fun logPersonalizationDisabled(
            listingId: String,
            placementId: String,
            sourceClass: String,
    )

    fun logPersonalizationFailure(
            listingId: String,
            placementId: String,
            sourceClass: String,
            failureReason: String,
            errorType: String?,
    )

    fun logPersonalizationSuccess(
            listingId: String,
            placementId: String,
            sourceClass: String,
    )

    companion object {
    }

}
