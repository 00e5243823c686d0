/*
 * Holds remotely configurable geofence settings, each declared with a default, a key and the
 * DynamicContent source.
 */
package com.ralvorio.sensors.geofence

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object GeofenceDataModel {

    /**
     * The default 5 * 1000 * 60 is 300000, which GeoFenceManager passes as the notification
     * responsiveness in milliseconds.
     */
    val clientstate_geofenceNotificationResponsiveness: Int
            by Configurable(5 * 1000 * 60, "ern_clientstate_v2_geofenceNotificationResponsiveness", ConfigurationSourceType.DynamicContent)
    /**
     * Read by getLoggerTypes on every log call in GeoFenceManager.
     */
    val isGeofenceRemoteLoggingEnabled: Boolean
            by Configurable(false, "ern_geofence_remote_logging_enabled", ConfigurationSourceType.DynamicContent)
}
