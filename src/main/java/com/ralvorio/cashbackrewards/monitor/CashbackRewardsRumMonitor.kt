/*
 * Defines hooks for monitored cashback operations: map loading, claiming, unclaiming, paging the
 * claim history and its first load. Each operation has a start method and two ending methods, one
 * for success and one for failure. A standalone action event is also declared.
 */
package com.ralvorio.cashbackrewards.monitor

import com.ralvorio.core.exceptions.RalvorioException

interface CashbackRewardsRumMonitor {
    fun startMapLoading()
    fun mapLoaded(offerCount: Int)
    fun mapLoadFailed(
        reason: String?,
        throwable: Throwable?,
    )

    fun startClaimAction(
        offerId: String,
        fromAutoClaim: Boolean,
    )

    fun claimSucceeded(
        offerId: String,
        fromAutoClaim: Boolean,
    )

    fun claimFailed(
        offerId: String,
        fromAutoClaim: Boolean,
        exception: RalvorioException?,
    )

    fun startUnclaimAction(offerId: String)
    fun unclaimSucceeded(offerId: String)
    /**
     * The parameter order differs from claimFailed: here the exception comes before the offer id.
     */
    fun unclaimFailed(
        exception: RalvorioException?,
        offerId: String,
    )

    fun startPagination()
    fun paginationSucceeded()
    fun paginationFailed(
        nextPage: Int,
        throwable: Throwable?,
    )

    fun startHistoricalClaimsLoad()
    /**
     * On success, this reports the counts of both offer lists, the next page and the entitlement
     * flag together.
     */
    fun historicalClaimsLoaded(
        activeOffersCount: Int,
        expiredOffersCount: Int,
        nextPage: Int,
        hasEntitlements: Boolean,
    )
    fun historicalClaimsLoadFailed(
        reason: String?,
        throwable: Throwable?,
    )

    /** Records a user action as a trace event. */
    fun trackAction(actionName: String)
}
