/*
 * Models a location fetch result as either one error object or a success carrying the fix and its
 * LocationInfo.
 */
package com.ralvorio.sensors

import android.location.Location
import com.ralvorio.network.nativeapi.model.LocationInfo

sealed class LocationFetchState {
    object LocationFetchError : LocationFetchState()
    data class LocationFetchSuccess(
        val location: Location,
        val locationInfo: LocationInfo
    ) : LocationFetchState()
}
