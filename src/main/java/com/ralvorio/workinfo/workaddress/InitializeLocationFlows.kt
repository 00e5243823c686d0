package com.ralvorio.workinfo.workaddress

/**
 * Moves the map to the default location first, then sets up and collects
 * the location update flow.
 */
internal suspend fun EnterWorkAddressViewModelV2.initializeLocationFlows() {
    moveToDefaultLocation(true)
    // Called only after moveToDefaultLocation(true) has returned; keep this order.
    setupLocationUpdateFlow()
}
