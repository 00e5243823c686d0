/*
 * Decides how usable the single cached offer list is for a requested position, returning Invalid,
 * Stale or Fresh, with Fresh and Stale trimmed to at most limit offers. The distance is measured
 * from the location stored with the cache to the requested one. The age comes from the cache
 * timestamp and the current clock. The radius and expiry limits are read from the config vars on
 * every call.
 */
package com.ralvorio.data.cashbackrewards.usecase

import android.location.Location
import com.ralvorio.data.cashbackrewards.cache.CashbackOffersCacheRepository
import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars
import com.google.android.gms.maps.model.LatLng

class GetCashbackOffersCacheUseCaseImpl(
    private val cacheRepository: CashbackOffersCacheRepository,
    private val sideHustleConfigVars: CashbackRewardsSideHustleConfigVars,
) : GetCashbackOffersCacheUseCase {

    override fun getCachedOffers(location: LatLng, limit: Int): GetCashbackOffersCacheUseCase.CachedOffersResult {
        // A missing cache and an empty offer list both give Invalid, so Fresh and Stale always
        // carry at least one offer.
        val cache = cacheRepository.getCache() ?: return GetCashbackOffersCacheUseCase.CachedOffersResult.Invalid
        val cachedOffers = cache.offers.takeIf { it.isNotEmpty() }
            ?: return GetCashbackOffersCacheUseCase.CachedOffersResult.Invalid
        // distanceBetween writes the distance in metres into the first element of the one-slot
        // array, and only that element is read.
        val distanceMeters = FloatArray(1).also {
            Location.distanceBetween(
                cache.location.latitude,
                cache.location.longitude,
                location.latitude,
                location.longitude,
                it
            )
        }[0]

        val validDistance = sideHustleConfigVars.getOffersCacheValidRadiusMetres()
        val validExpiry = sideHustleConfigVars.getOffersCacheExpiryMillis()
        // A timestamp later than now gives a negative age, which counts as not expired.
        val cacheAge = System.currentTimeMillis() - cache.timestamp

        // With a 500 m radius: 400 m and an unexpired age gives Fresh, 400 m and an expired age
        // gives Stale, 800 m gives Stale whatever the age, and 1,200 m gives Invalid.
        if (distanceMeters > validDistance * 2) {
            // If outside the valid radius * 2, consider it invalid regardless of expiry
            return GetCashbackOffersCacheUseCase.CachedOffersResult.Invalid
        }

        val isSameLocation = distanceMeters <= validDistance
        val isNotExpired = cacheAge <= validExpiry

        return if (isSameLocation && isNotExpired) {
            // take returns the whole list when limit exceeds its size, and throws
            // IllegalArgumentException for a negative limit.
            GetCashbackOffersCacheUseCase.CachedOffersResult.Fresh(cachedOffers.take(limit))
        } else {
            GetCashbackOffersCacheUseCase.CachedOffersResult.Stale(
                cachedOffers.take(limit)
            )
        }
    }
}
