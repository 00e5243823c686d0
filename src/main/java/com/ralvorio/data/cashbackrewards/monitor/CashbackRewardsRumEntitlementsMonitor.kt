/*
 * Declares performance-trace hooks for four cashback rewards stages: location fetch, offers fetch,
 * the side hustle card load and the offers card load. Each stage has a start method, then one or
 * more result methods and a cancel method. A caller starts a stage and then ends it with exactly
 * one of those. Results carry context such as permission level, offer counts and search radius.
 */
package com.ralvorio.data.cashbackrewards.monitor

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.cashbackrewards.model.LocationSource

interface CashbackRewardsRumEntitlementsMonitor {
    fun startLocationFetchTrace()
    fun trackLocationFetchResult(
        source: LocationSource,
        locationPermissionLevel: String?,
        enabled: Boolean,
        error: Throwable?
    )

    fun cancelLocationFetchTrace()

    fun startOffersFetchTrace()
    fun trackOffersFetchedFromNetwork(
        offersCount: Int,
        radiusMeters: Int
    )

    fun trackOffersFetchedFromCache(cachedOffersCount: Int)
    /**
     * Takes the app's own exception type, unlike the other failure methods, which take any
     * Throwable.
     */
    fun trackOffersFetchFailure(error: RalvorioException?, locationPermissionLevel: String?)
    fun cancelOffersFetchTrace()

    fun startCardLoadingTrace()
    fun trackSideHustleCardLoaded()
    fun trackSideHustleCardFailure(locationPermissionLevel: String?, error: Throwable?)
    fun cancelCardLoadingTrace()

    fun startOffersCardLoadingTrace()
    fun trackOffersCardLoadingSuccess(
        radiusMeters: Int?,
        locationSource: LocationSource,
        locationPermissionLevel: String,
        offersSource: String?,
        offersCount: Int,
        searchOutcome: String?,
        upsellReason: String?
    )

    fun trackOffersCardLoadingFailure(
        locationPermissionLevel: String?,
        error: Throwable?
    )

    fun cancelOffersCardLoadingTrace()

    /**
     * Reports either outcome of the side hustle card load from one nullable error.
     */
    fun trackCardLoadingOutcome(error: Throwable?)
}
