package com.ralvorio.earnings.info.gps

import com.google.android.gms.maps.c
import com.google.android.gms.maps.model.LatLng

/**
 * The map click callback has an empty body, so taps change no state.
 */
class LocationMapClickListener : c {
  override fun a(latLng: LatLng) {
    // Clicks on the map preview are ignored.
  }
}
