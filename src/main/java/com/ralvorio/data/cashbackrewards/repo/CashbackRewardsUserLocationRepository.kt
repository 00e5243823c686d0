/*
 * Declares saving the user's last map coordinates and reading them back, optionally filtered by
 * age.
 */
package com.ralvorio.data.cashbackrewards.repo

import com.google.android.gms.maps.model.LatLng

interface CashbackRewardsUserLocationRepository {
    fun saveLocation(latLng: LatLng)
    fun getLocation(timestamp: Long? = null): LatLng?
}
