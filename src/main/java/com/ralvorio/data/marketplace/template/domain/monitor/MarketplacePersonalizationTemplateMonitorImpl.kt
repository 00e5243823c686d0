/*
 * Reports personalization outcomes to the RUM trace manager under one trace name,
 * marketplace_personalization, and a key per listing and placement. Each method builds a map of
 * listing, placement and source class, then adds the status fields for its case.
 * logPersonalizationEvent stops the trace for that key with its attributes, while the disabled,
 * failure and success methods start one.
 */
package com.ralvorio.data.marketplace.template.domain.monitor

import com.ralvorio.platform.services.rum.RumTraceManager

class MarketplacePersonalizationTemplateMonitorImpl(
    private val rumTraceManager: RumTraceManager
) : MarketplacePersonalizationTemplateMonitor {

    override fun logPersonalizationEvent(
        listingId: String,
        placementId: String,
        sourceClass: String
    ) {
        val attributes = mapOf(
            "listing_id" to listingId,
            "placement_id" to placementId,
            "source_class" to sourceClass
        )
        rumTraceManager.stopTraceWithAttributes("marketplace_personalization", buildTraceKey(listingId, placementId), attributes)
    }

    override fun logPersonalizationDisabled(
        listingId: String,
        placementId: String,
        sourceClass: String
    ) {
        // Disabled is reported as a fallback with status success and a fixed reason, so it differs
        // from a failed fetch by its status and reason fields.
        val attributes = mapOf(
            "listing_id" to listingId,
            "placement_id" to placementId,
            "source_class" to sourceClass,
            "is_fallback" to true,
            "status" to "success",
            "reason" to "PERSONALIZATION_DISABLED"
        )
        rumTraceManager.startTraceWithAttributes("marketplace_personalization", buildTraceKey(listingId, placementId), attributes)
    }

    override fun logPersonalizationFailure(
        listingId: String,
        placementId: String,
        sourceClass: String,
        failureReason: String,
        errorType: String?
    ) {
        // errorType may be null, so the error_type entry in this map can be null.
        val attributes = mapOf(
            "listing_id" to listingId,
            "placement_id" to placementId,
            "source_class" to sourceClass,
            "is_fallback" to true,
            "status" to "failure",
            "failure_reason" to failureReason,
            "error_type" to errorType
        )
        rumTraceManager.startTraceWithAttributes("marketplace_personalization", buildTraceKey(listingId, placementId), attributes)
    }

    override fun logPersonalizationSuccess(
        listingId: String,
        placementId: String,
        sourceClass: String
    ) {
        // Only this case marks is_fallback as false.
        val attributes = mapOf(
            "listing_id" to listingId,
            "placement_id" to placementId,
            "source_class" to sourceClass,
            "is_fallback" to false,
            "status" to "success"
        )
        rumTraceManager.startTraceWithAttributes("marketplace_personalization", buildTraceKey(listingId, placementId), attributes)
    }

    companion object {
        /**
         * Joins the two ids with a double colon: listing "L1" at placement "P2" gives "L1::P2",
         * and the same pair always gives the same key.
         */
        private fun buildTraceKey(listingId: String, placementId: String) =
            "$listingId::$placementId"
    }
}
