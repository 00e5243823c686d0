/*
 * Listens for one location fix. The first result that has a location sets delivered, stops updates
 * and publishes a success state with its derived info to the provider's state LiveData.
 */
package com.ralvorio.sensors

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class FetchLocationCallback (private val impl: LocationProviderImpl) : LocationCallback() {

    /**
     * Read by the timeout in requestLastLocation to decide whether to report an error.
     */
    var delivered = false

    override fun onLocationResult(locationResult: LocationResult) {
        // A result with no location is skipped and leaves delivered false.
        val loc = locationResult.lastLocation ?: return
        delivered = true

        LocationServices
            .getFusedLocationProviderClient(impl.context)
            .removeLocationUpdates(this)

        val locationInfo = LocationProviderImpl.buildLocationInfo(impl.context, loc)
        impl.stateLiveData.value = LocationFetchState.LocationFetchSuccess(loc, locationInfo)
    }
}
