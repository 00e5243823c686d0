/*
 * Declares location settings read through Configurable delegates from the dynamic content source,
 * each given a default value and a key.
 */
package com.ralvorio.sensors

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object LocationConfig {
    internal val defaultGeofenceRadius: Float by Configurable(
        400f,
        "defaultGeofenceRadius",
        ConfigurationSourceType.DynamicContent
    )

    /** Enables periodic background check that location permission is granted. */
    val locationPermissionWorkerEnabled: Boolean by Configurable(
        false,
        "locationPermissionBackgroundCheckEnabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Defaults to 24. Unlike the flag above, its key matches the property name.
     */
    val locationPermissionBackgroundCheckPeriodInHours: Int by Configurable(
        24,
        "locationPermissionBackgroundCheckPeriodInHours",
        ConfigurationSourceType.DynamicContent
    )
}
