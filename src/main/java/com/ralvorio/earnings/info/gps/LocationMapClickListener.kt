package com.ralvorio.earnings.info.gps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * The map click callback has an empty body, so taps change no state.
 */
class LocationMapClickListener : GoogleMap.OnMapClickListener {
  override fun onMapClick(latLng: LatLng) {
    // Clicks on the map preview are ignored.
  }
}
