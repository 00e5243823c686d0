package com.ralvorio.workinfo.workaddress

/**
 * Passes each LocationInfo field to onLocationInfoUpdate as a named argument.
 */
suspend fun EnterWorkAddressViewModelV2.onLocationInfo(locationInfo: LocationInfo) =
    onLocationInfoUpdate(
        latLng = locationInfo.location,
        address = locationInfo.address,
        zoom = locationInfo.zoom,
        // The view model's sources by name; one it doesn't know (address search) goes as none.
        source = EnterWorkAddressViewModelV2.LocationInfo.Source.values().firstOrNull { it.name == locationInfo.source.name },
        timestampMs = locationInfo.timestamp
    )
