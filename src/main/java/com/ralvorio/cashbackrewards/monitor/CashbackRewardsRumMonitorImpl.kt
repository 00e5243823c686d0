package com.ralvorio.cashbackrewards.monitor

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.rum.RumTraceManager

/*
 * Cashback Rewards Module RUM Traces:
 *
 * Traces report success/failure through their attributes.
 *
 * 1. Map Loading Performance:
 *    Operation: map_loading
 *    Started without attributes
 *    Success: stopped with offer_count parameter
 *    Failure: stopped with failure reason parameter
 *
 * 2. User Claim Actions:
 *    Operation: claim_action
 *    Started with offer_id and from_auto_claim parameters
 *    Success: stopped when claim succeeds
 *    Failure: stopped with error details if claim fails
 *
 * 3. User Unclaim Actions (Cancellations):
 *    Operation: unclaim_action
 *    Started with offer_id parameter
 *    Success: stopped when unclaim succeeds
 *    Failure: stopped with error details if unclaim fails
 *
 * 4. Historical Claims Pagination:
 *    Operation: historical_claims_pagination
 *    Started without attributes
 *    Success: stopped when pagination succeeds
 *    Failure: stopped with error details and next_page on pagination failure
 *
 * 5. Historical Claims Load (first load):
 *    Operation: historical_claims_load
 *    Started without attributes
 *    Success: stopped with active_offers_count, expired_offers_count, has_entitlements, next_page
 *    Failure: stopped with failure reason and error details
 *
 * Use of Attributes:
 * - status: "success" or "failure" for analytics reporting
 * - reason: specific failure reason
 * - error_message: detailed error information
 * - offer_id: unique identifier for offer-specific operations
 * - location_fetch_success: whether the location was successfully obtained
 */
class CashbackRewardsRumMonitorImpl(
    private val rumTraceManager: RumTraceManager,
) : CashbackRewardsRumMonitor {
    override fun trackAction(actionName: String) {
        rumTraceManager.addTraceEvent(source = RUM_SOURCE, name = actionName)
    }

    /**
     * Starts map_loading with no attributes; mapLoaded or mapLoadFailed ends it.
     */
    override fun startMapLoading() {
        rumTraceManager.startTraceWithAttributes(
            source = RUM_SOURCE,
            traceName = "map_loading",
            attributes = emptyMap(),
        )
    }

    override fun mapLoaded(offerCount: Int) {
        // location_fetch_success is always sent as true here. The failure stop does not send it at
        // all.
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_SOURCE,
            traceName = "map_loading",
            attributes = mapOf(
                "status" to "success",
                "offer_count" to offerCount,
                "location_fetch_success" to true,
            ),
        )
    }

    override fun mapLoadFailed(
        reason: String?,
        throwable: Throwable?,
    ) {
        // reason may be null and goes into the map as a null value. error_message falls back to
        // "Unknown error" when the throwable or its message is null.
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_SOURCE,
            traceName = "map_loading",
            attributes = mapOf(
                "status" to "failure",
                "reason" to reason,
                "error_message" to (throwable?.message ?: "Unknown error"),
            ),
        )
    }

    override fun startClaimAction(
        offerId: String,
        fromAutoClaim: Boolean,
    ) {
        // offer_id and from_auto_claim are repeated on both stop calls, so each stop event carries
        // them by itself.
        rumTraceManager.startTraceWithAttributes(
            source = RUM_SOURCE,
            traceName = "claim_action",
            attributes = mapOf(
                "offer_id" to offerId,
                "from_auto_claim" to fromAutoClaim,
            ),
        )
    }

    override fun claimSucceeded(
        offerId: String,
        fromAutoClaim: Boolean,
    ) {
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_SOURCE,
            traceName = "claim_action",
            attributes = mapOf(
                "status" to "success",
                "offer_id" to offerId,
                "from_auto_claim" to fromAutoClaim,
            ),
        )
    }

    override fun claimFailed(
        offerId: String,
        fromAutoClaim: Boolean,
        exception: RalvorioException?,
    ) {
        // reason is always the fixed "claim_offer_failed"; the exception's own message goes in
        // error_message instead.
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_SOURCE,
            traceName = "claim_action",
            attributes = mapOf(
                "status" to "failure",
                "offer_id" to offerId,
                "from_auto_claim" to fromAutoClaim,
                "reason" to "claim_offer_failed",
                "error_message" to (exception?.message ?: "Unknown error"),
            ),
        )
    }

    override fun startUnclaimAction(offerId: String) {
        rumTraceManager.startTraceWithAttributes(
            source = RUM_SOURCE,
            traceName = "unclaim_action",
            attributes = mapOf(
                "offer_id" to offerId,
            ),
        )
    }

    override fun unclaimSucceeded(offerId: String) {
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_SOURCE,
            traceName = "unclaim_action",
            attributes = mapOf(
                "status" to "success",
                "offer_id" to offerId,
            ),
        )
    }

    override fun unclaimFailed(
        exception: RalvorioException?,
        offerId: String,
    ) {
        // Mirrors claimFailed, with the fixed reason "unclaim_offer_failed" and the same "Unknown
        // error" fallback.
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_SOURCE,
            traceName = "unclaim_action",
            attributes = mapOf(
                "status" to "failure",
                "offer_id" to offerId,
                "reason" to "unclaim_offer_failed",
                "error_message" to (exception?.message ?: "Unknown error"),
            ),
        )
    }

    override fun startPagination() {
        // One operation name covers every page. Only the failure stop records which page was being
        // requested, via next_page.
        rumTraceManager.startTraceWithAttributes(
            source = RUM_SOURCE,
            traceName = "historical_claims_pagination",
            attributes = emptyMap(),
        )
    }

    override fun paginationSucceeded() {
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_SOURCE,
            traceName = "historical_claims_pagination",
            attributes = mapOf(
                "status" to "success",
            ),
        )
    }

    override fun paginationFailed(
        nextPage: Int,
        throwable: Throwable?,
    ) {
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_SOURCE,
            traceName = "historical_claims_pagination",
            attributes = mapOf(
                "status" to "failure",
                "reason" to "pagination_failed",
                "error_message" to (throwable?.message ?: "Unknown error"),
                "next_page" to nextPage,
            ),
        )
    }

    /**
     * Covers the first load only; later pages are traced as historical_claims_pagination.
     */
    override fun startHistoricalClaimsLoad() {
        rumTraceManager.startTraceWithAttributes(
            source = RUM_SOURCE,
            traceName = "historical_claims_load",
            attributes = emptyMap(),
        )
    }

    override fun historicalClaimsLoaded(
        activeOffersCount: Int,
        expiredOffersCount: Int,
        nextPage: Int,
        hasEntitlements: Boolean,
    ) {
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_SOURCE,
            traceName = "historical_claims_load",
            attributes = mapOf(
                "status" to "success",
                "active_offers_count" to activeOffersCount,
                "expired_offers_count" to expiredOffersCount,
                "next_page" to nextPage,
                "has_entitlements" to hasEntitlements,
            ),
        )
    }

    override fun historicalClaimsLoadFailed(
        reason: String?,
        throwable: Throwable?,
    ) {
        // Same null handling as mapLoadFailed: reason may be null, and error_message falls back to
        // "Unknown error".
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_SOURCE,
            traceName = "historical_claims_load",
            attributes = mapOf(
                "status" to "failure",
                "reason" to reason,
                "error_message" to (throwable?.message ?: "Unknown error"),
            ),
        )
    }

    private companion object {
        const val RUM_SOURCE = "cashback_rewards"
    }
}
