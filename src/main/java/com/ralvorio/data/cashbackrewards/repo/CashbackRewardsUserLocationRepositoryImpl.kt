/*
 * Keeps the user's location in a cache and reads it back, either unconditionally or only when it
 * was saved recently enough, measuring age with the injected clock.
 */
package com.ralvorio.data.cashbackrewards.repo

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.cashbackrewards.cache.CashbackRewardsLastUserLocationCache
import com.google.android.gms.maps.model.LatLng

class CashbackRewardsUserLocationRepositoryImpl(
    private val locationCache: CashbackRewardsLastUserLocationCache,
    private val clockProvider: ClockProvider,
) : CashbackRewardsUserLocationRepository {

    override fun saveLocation(latLng: LatLng) {
        locationCache.saveLocation(latLng)
    }

    /**
     * A non-null timestamp is treated as a maximum age in the clock's milliseconds; with now
     * 10_000, savedAt 4_000 and timestamp 5_000, the age 6_000 is too old and null is returned,
     * while an age exactly equal to timestamp still returns the location.
     */
    override fun getLocation(timestamp: Long?): LatLng? {
        if (timestamp == null) {
            return locationCache.getCachedLocation()
        }
        locationCache.getCachedLocationWithTimestamp()?.let { (location, savedAt) ->
            return if (clockProvider.clock().millis() - savedAt <= timestamp) location else null
        }
        return null
    }
}
