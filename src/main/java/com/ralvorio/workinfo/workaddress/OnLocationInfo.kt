package com.ralvorio.workinfo.workaddress

/**
 * Passes each LocationInfo field to onLocationInfoUpdate as a named argument.
 */
suspend fun EnterWorkAddressViewModelV2.onLocationInfo(locationInfo: LocationInfo) =
    onLocationInfoUpdate(
        location = locationInfo.location,
        address = locationInfo.address,
        zoom = locationInfo.zoom,
        source = locationInfo.source,
        timestamp = locationInfo.timestamp
    )
