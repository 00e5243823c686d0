package com.ralvorio.workinfo.workaddress

fun EnterWorkAddressViewModelV2.applyDebouncedFilter(info: LocationInfo, mapMoved: Boolean): LocationInfo? {
    return when (info.source) {
        // Map-movement updates are dropped while isLoading is true; other sources always pass.
        LocationInfo.Source.MAP_MOVEMENT -> if (!isLoading.value) info else null
        LocationInfo.Source.LOCATE_ME, LocationInfo.Source.ADDRESS_SEARCH -> info
    }
}
