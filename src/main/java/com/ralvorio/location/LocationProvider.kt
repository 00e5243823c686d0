/*
 * Defines location access: LiveData of the current Location, its coordinates, one-shot fetch-state
 * events, a fetch that needs location permission, and a setter for the location.
 */
package com.ralvorio.location

import android.annotation.SuppressLint
import android.location.Location

import androidx.lifecycle.LiveData

import com.ralvorio.network.nativeapi.model.LatLongData
import com.ralvorio.ui.util.livedata.SingleEvent

interface LocationProvider {
    val locationLiveData: LiveData<Location>
    val latLongData: LatLongData?
    val state: LiveData<SingleEvent<LocationFetchState>>

    @SuppressLint("MissingPermission")
    fun fetchLocation()

    fun setLocation(location: Location)
}
