/*
 * Models the result of a location fetch: either a success carrying the Location and its
 * LocationInfo, or a single error object.
 */
package com.ralvorio.location

import android.location.Location
import com.ralvorio.network.nativeapi.model.LocationInfo

sealed class LocationFetchState {
    data class LocationFetchSuccess(val location: Location, val locationInfo: LocationInfo) : LocationFetchState()
    object LocationFetchError : LocationFetchState()
}
