/*
 * Describes a map location; by default it comes from map movement, uses zoom 16 and is stamped
 * with its creation time.
 */
package com.ralvorio.workinfo.workaddress

import com.google.android.gms.maps.model.LatLng

data class LocationInfo(
    val location: LatLng?,
    val address: String? = null,
    val zoom: Float = 16f,
    val keepLocationInfo: Boolean = true,
    val source: Source = Source.MAP_MOVEMENT,
    val timestamp: Long = System.currentTimeMillis()
) {
    enum class Source {
        MAP_MOVEMENT,
        LOCATE_ME,
        ADDRESS_SEARCH
    }
}
