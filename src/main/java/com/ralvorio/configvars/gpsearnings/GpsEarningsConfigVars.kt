package com.ralvorio.configvars.gpsearnings

interface GpsEarningsConfigVars {
    val isGpsUXPermissionEnabled: Boolean

    /**
     * Feature flag for enabling new location permission flow.
     */
    val isLocationPermissionFlowEnabled: Boolean
    /**
     * Returns null for an unmatched key.
     */
    fun dispatch(key: Int, vararg args: Any?): Any?
}
