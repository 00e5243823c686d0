package com.ralvorio.sensors

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * The 400 default is used when dynamic content supplies no defaultGeofenceRadius.
 */
object LocationConfig {
    internal val defaultGeofenceRadius: Float by Configurable(
        defaultValue = 400f,
        key = "defaultGeofenceRadius",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /** Enables periodic background check that location permission is granted. */
    val locationPermissionWorkerEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "locationPermissionBackgroundCheckEnabled",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * The default of 24 hours means one background permission check per day.
     */
    val locationPermissionBackgroundCheckPeriodInHours: Int by Configurable(
        defaultValue = 24,
        key = "locationPermissionBackgroundCheckPeriodInHours",
        sourceType = ConfigurationSourceType.DynamicContent
    )
}
