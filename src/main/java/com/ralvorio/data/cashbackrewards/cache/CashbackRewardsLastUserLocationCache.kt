/*
 * Saves a user location and reads it back, with or without its save time.
 */
package com.ralvorio.data.cashbackrewards.cache

import com.google.android.gms.maps.model.LatLng

interface CashbackRewardsLastUserLocationCache {
    fun saveLocation(location: LatLng)
    fun getCachedLocationWithTimestamp(): Pair<LatLng, Long>?
    fun getCachedLocation(): LatLng?
}
