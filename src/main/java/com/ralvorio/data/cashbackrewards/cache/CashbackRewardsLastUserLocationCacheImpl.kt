package com.ralvorio.data.cashbackrewards.cache

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.google.android.gms.maps.model.LatLng

class CashbackRewardsLastUserLocationCacheImpl(
    private val prefs: SharedPrefsRepository
) : CashbackRewardsLastUserLocationCache {

    companion object {
        private const val CASHBACK_REWARDS_LOCATION_LATITUDE_KEY = "cashback_rewards_location_cache_latitude"
        private const val CASHBACK_REWARDS_LOCATION_LONGITUDE_KEY = "cashback_rewards_location_cache_longitude"
        private const val CASHBACK_REWARDS_LOCATION_TIMESTAMP_KEY = "cashback_rewards_location_cache_timestamp"
    }

    override fun saveLocation(location: LatLng) {
        prefs.putString(CASHBACK_REWARDS_LOCATION_LATITUDE_KEY, location.latitude.toString())
        prefs.putString(CASHBACK_REWARDS_LOCATION_LONGITUDE_KEY, location.longitude.toString())
        // The stamp is the wall-clock time of saving, not the time of the location fix.
        prefs.putLong(CASHBACK_REWARDS_LOCATION_TIMESTAMP_KEY, System.currentTimeMillis())
    }

    override fun getCachedLocationWithTimestamp(): Pair<LatLng, Long>? {
        val latitude = prefs.getString(CASHBACK_REWARDS_LOCATION_LATITUDE_KEY)?.toDoubleOrNull()
        val longitude = prefs.getString(CASHBACK_REWARDS_LOCATION_LONGITUDE_KEY)?.toDoubleOrNull()
        // -1 marks a missing time, so a stored value of exactly -1 also yields null.
        val timestamp = prefs.getLong(CASHBACK_REWARDS_LOCATION_TIMESTAMP_KEY, -1)

        return if (latitude != null && longitude != null && timestamp != -1L) {
            LatLng(latitude, longitude) to timestamp
        } else null
    }

    /**
     * Ignores the timestamp, so it can return a location even when the time entry is missing.
     */
    override fun getCachedLocation(): LatLng? {
        val latitude = prefs.getString(CASHBACK_REWARDS_LOCATION_LATITUDE_KEY)?.toDoubleOrNull()
        val longitude = prefs.getString(CASHBACK_REWARDS_LOCATION_LONGITUDE_KEY)?.toDoubleOrNull()

        return if (latitude != null && longitude != null) {
            LatLng(latitude, longitude)
        } else null
    }
}
