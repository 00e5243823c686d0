/*
 * Drops map-movement updates when mapMoved is true and passes locate-me and address-search updates
 * through unchanged.
 */
package com.ralvorio.workinfo.workaddress

fun EnterWorkAddressViewModelV2.filterLocationInfoByMovement(info: LocationInfo, mapMoved: Boolean): LocationInfo? {
    return when (info.source) {
        LocationInfo.Source.MAP_MOVEMENT -> if (!mapMoved) info else null
        LocationInfo.Source.LOCATE_ME, LocationInfo.Source.ADDRESS_SEARCH -> info
    }
}
