/*
 * Defines the location API: a cached fix, LiveData streams, a request that reports through state,
 * and suspend calls returning the last known or a fresh fix.
 */
package com.ralvorio.sensors

import android.location.Location
import androidx.lifecycle.LiveData
import com.ralvorio.network.nativeapi.model.LatLongData

interface LocationProvider {
    val lastLocation: Location?
    val locationLiveData: LiveData<Location>
    fun requestLastLocation()
    fun updateLocation(location: Location)
    suspend fun getLastKnownLocation(): Location?
    suspend fun fetchCurrentLocation(): LocationFetchState
    val latLongData: LatLongData?
    val state: LiveData<LocationFetchState>
}
