/*
 * Centres the map on the device's position at zoom 16, with the locate-me source. The last known
 * location is used if the provider has one, and otherwise the current location is fetched.
 */
package com.ralvorio.workinfo.workaddress

import com.ralvorio.sensors.LocationFetchState
import com.ralvorio.workinfo.workaddress.models.EnterWorkAddressEventV2
import com.google.android.gms.maps.model.LatLng

suspend fun EnterWorkAddressViewModelV2.moveToLastKnownLocation() {
    val cached = locationProvider.getLastKnownLocation()
    if (cached != null) {
        setLocationInfo(LatLng(cached.latitude, cached.longitude), 16f, false, EnterWorkAddressViewModelV2.LocationInfo.Source.LOCATE_ME)
        return
    }

    when (val result = locationProvider.fetchCurrentLocation()) {
        is LocationFetchState.LocationFetchSuccess -> {
            setLocationInfo(
                LatLng(result.location.latitude, result.location.longitude),
                16f,
                false,
                EnterWorkAddressViewModelV2.LocationInfo.Source.LOCATE_ME
            )
        }

        is LocationFetchState.LocationFetchError -> {
            // A failed fetch leaves the location unchanged and only emits the event that the
            // location couldn't be retrieved.
            eventFlow.tryEmit(EnterWorkAddressEventV2.UnableToRetrieveLocation)
        }

    }
}
