package com.ralvorio.location.geofence

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import java.util.concurrent.TimeUnit

/**
 * The default is 5 × 60 × 1000 = 300000 ms. The key names the DynamicContent value that can
 * replace it.
 */
object GeofenceDataModel {

    /**
     * Define the 'responsiveness' value of the geofence.
     *
     * The value is the 'responsiveness' value of the geofence in ms.
     *
     * We currently set to five minutes.
     *
     */
    val clientstate_geofenceNotificationResponsiveness by Configurable(TimeUnit.MINUTES.toMillis(5).toInt(),
        "ern_clientstate_v2_geofenceNotificationResponsiveness", ConfigurationSourceType.DynamicContent)
}
