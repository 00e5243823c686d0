/*
 * Shows a local notification for each geofence transition when a shared-preferences flag is on, so
 * the geofence pipeline can be checked on the device. The title joins the transition state, the
 * current time and the location's own event time, and both times are formatted with
 * GeoFenceManager's ISO timestamp format.
 */
package com.ralvorio.earnings.location.geofence

import android.content.Context
import android.location.Location
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.network.nativeapi.model.GeofenceState
import com.ralvorio.pushnotifications.PushNotificationUtils
import com.ralvorio.sensors.geofence.GeoFenceManager
import java.util.Date

object GeofencePushDebugger {
    fun logGeofenceEvent(
        context: Context,
        location: Location?,
        geoFenceStateEnum: GeofenceState.WorkGeofence
    ) {
        // A null location yields a fixed placeholder text, so the notification is still shown
        // without one.
        val locationEventTime = if (location != null) {
            GeoFenceManager.isoTimestampFormat.format(Date(location.time))
        } else {
            "INVALID_LOCATION_TIME_STAMP"
        }

        // The flag defaults to false, so nothing is shown unless it has been stored as true.
        if (!SharedPrefsRepositories.getInstance().getBoolean("geofenceNotifEnabled", false)) {
            return
        }

        val notifTime = GeoFenceManager.isoTimestampFormat.format(Date())
        // Every call uses the same notification id, whatever the transition or location.
        PushNotificationUtils.showNotification(
            context = context,
            notificationId = 9634,
            titleString = "Geofence: $geoFenceStateEnum at $notifTime, " +
                "Location event time was $locationEventTime"
        )
    }
}
