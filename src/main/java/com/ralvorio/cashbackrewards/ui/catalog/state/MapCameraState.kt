/*
 * Map camera snapshot: center and user positions, zoom, a calculated radius in metres and a
 * camera-move id.
 */
package com.ralvorio.cashbackrewards.ui.catalog.state

import com.google.android.gms.maps.model.LatLng

internal data class MapCameraState(
    val centerLocation: LatLng,
    val userLocation: LatLng,
    val zoom: Float,
    val calculatedRadiusInMetres: Int,
    val cameraMoveId: Int,
)
