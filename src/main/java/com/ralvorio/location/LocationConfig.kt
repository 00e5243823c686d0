/*
 * Holds location settings read through Configurable delegates from the DynamicContent source. Each
 * setting has a default: a geofence radius of 400, a permission worker switch that is off, and a
 * 24-hour check period.
 */
package com.ralvorio.location

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object LocationConfig {
    internal val defaultGeofenceRadius: Float by Configurable(
        400F,
        "defaultGeofenceRadius",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The lookup key is locationPermissionBackgroundCheckEnabled, not the property name, so
     * renaming the property leaves the key unchanged.
     */
    val locationPermissionWorkerEnabled: Boolean by Configurable(
        false,
        "locationPermissionBackgroundCheckEnabled",
        ConfigurationSourceType.DynamicContent
    )

    val locationPermissionBackgroundCheckPeriodInHours: Int by Configurable(
        24,
        "locationPermissionBackgroundCheckPeriodInHours",
        ConfigurationSourceType.DynamicContent
    )
}
