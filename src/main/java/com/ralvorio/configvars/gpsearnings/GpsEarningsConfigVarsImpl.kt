/*
 * This singleton holds two GPS permission flags, both taken from the same A/B test with false as
 * the default but under different keys. The dispatch method exposes both flags by integer key.
 */
package com.ralvorio.configvars.gpsearnings

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object GpsEarningsConfigVarsImpl : GpsEarningsConfigVars {

    override val isGpsUXPermissionEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("core-e83-gps-permissions-ux", true)
    )

    /**
     * Feature flag for enabling new location permission flow.
     */
    override val isLocationPermissionFlowEnabled: Boolean by Configurable(
        false,
        "location_permission_flow_enabled",
        ConfigurationSourceType.ABTesting("core-e83-gps-permissions-ux", true)
    )

    // Keys are reduced modulo 11765 before selecting the property
    override fun dispatch(key: Int, vararg args: Any?): Any? = when (key % 11765) {
        // Key 18959 also selects this flag, because 18959 - 11765 = 7194; any other remainder
        // returns null.
        7194 -> isGpsUXPermissionEnabled
        7246 -> isLocationPermissionFlowEnabled
        else -> null
    }
}
