/*
 * Defines the events the map-based work-address screen can receive, from moving the map and
 * reporting a fetched address to asking for location permission.
 */
package com.ralvorio.workinfo.workaddress

import com.ralvorio.data.earnings.model.Coordinates

sealed class EnterWorkAddressEvent {
    /**
     * The coordinates are nullable, so a handler must decide where the map goes when no default is
     * known.
     */
    data class MoveMapToDefaultLocation(val defaultLatLongCoordinates: Coordinates?) : EnterWorkAddressEvent()
    data class AddressFetchSuccess(val address: String, val latitude: Double, val longitude: Double) : EnterWorkAddressEvent()
    object GetLocationPermission : EnterWorkAddressEvent()
    object FetchLocation : EnterWorkAddressEvent()
    object LetUsKnow : EnterWorkAddressEvent()
    object EnablePermissions : EnterWorkAddressEvent()
    object ContinueToSpecifyPostalAddress : EnterWorkAddressEvent()
}
