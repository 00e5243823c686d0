/*
 * Reacts to the system broadcast sent when location providers change. Each such broadcast first
 * re-sends the location registration intent as a local broadcast. If a LocationManager is
 * available, the receiver then reads GPS and network provider state and the always-location
 * permission. It records analytics events and may post one notification that opens location
 * settings. showLocationNotification builds that notification, and a flag in
 * EarningsLocationDataModel can suppress it.
 */
package com.landemex.receivers.location

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.landemex.R
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.earnings.location.EarningsLocationDataModel
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.pushnotifications.PushNotificationUtils
import com.ralvorio.sensors.geofence.LocationIntentProvider
import com.ralvorio.tracking.AHTrackingUtil
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.utils.toMap

class LocationSettingsChangedBroadcastReceiver : BroadcastReceiver() {

    /**
     * The intent is nullable. A null intent or any action other than PROVIDERS_CHANGED_ACTION is
     * ignored.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
            // LocalBroadcastManager delivers this intent only inside the app process. It is sent
            // before the location manager is looked up, so it goes out even when the manager is
            // unavailable.
            with(LocalBroadcastManager.getInstance(context)) {
                sendBroadcast(LocationIntentProvider.registerForLocationsIntent)
            }

            // Send analytics events about settings
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

            // If the service is missing or is not a LocationManager, the as? cast yields null, and
            // no analytics or notification follow.
            locationManager?.let { manager ->
                val locationEnabled: Boolean = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val locationAccuracyEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                val hasAlwaysLocationPermission = LocationHelpers.hasAlwaysLocationPermission(context)

                // Each broadcast tracks one enabled or disabled event per provider and then a
                // general event with the built params, so three events in all.
                if (locationEnabled) {
                    trackLocationEvent("locationSettingsChanged.locationSettingsEnabled")
                } else {
                    trackLocationEvent("locationSettingsChanged.locationSettingsDisabled")
                }

                if (locationAccuracyEnabled) {
                    trackLocationEvent("locationSettingsChanged.locationAccuracyEnabled")
                } else {
                    trackLocationEvent("locationSettingsChanged.locationAccuracyDisabled")
                }

                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.EventLocationSettingsChanged.value,
                    properties = AHTrackingUtil.buildAnalyticsParams(context).toMap()
                )

                // Send Notifications Based on Locations Settings
                when {
                    !locationEnabled -> showLocationNotification(context, context.getString(R.string.location_disabled_gps))
                    !locationAccuracyEnabled -> showLocationNotification(context, context.getString(R.string.location_accuracy_disabled))
                    !hasAlwaysLocationPermission -> showLocationNotification(context, context.getString(R.string.location_always_disabled))
                }
            }
        }
    }

    companion object {
        /**
         * Every notification posted by showLocationNotification passes this one id.
         */
        private const val LOCATION_SETTING_CHANGED_NOTIFICATION_ID = 569

        fun trackLocationEvent(eventId: String) {
            TrackingManagers.getTrackingManager().trackEvent(eventId)
        }

        fun showLocationNotification(context: Context, message: String) {
            // The message is logged locally before the enabled check, so it is recorded even when
            // the notification is then suppressed.
            LoggerManagers.getManager().logVerboseEvent("Notification message for Location Changed", mapOf("message" to message), LoggerType.LOCAL)
            context.run {

                // Only an explicit false stops here; any other value lets the notification be
                // posted.
                if (EarningsLocationDataModel.locationSettingsNotificationsEnabled == false) {
                    return
                }
                val intent = Intent()
                intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                // NEW_TASK lets the settings screen start in its own task from outside an
                // activity, and CLEAR_TASK clears that task before it starts.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                // Make sure there is an app that resolves the location intent
                if (intent.resolveActivity(packageManager) == null) {
                    intent.action = Settings.ACTION_SETTINGS
                }

                // Android 12 (S) and later require an explicit mutability flag, so FLAG_IMMUTABLE
                // is added there. UPDATE_CURRENT makes a matching existing PendingIntent take on
                // this intent's contents.
                val pendingFlags =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
                    } else {
                        FLAG_UPDATE_CURRENT
                    }

                // With request code 0 and the same action on each call, the system matches and
                // updates the same PendingIntent instead of creating another.
                val pendingIntent = PendingIntent.getActivity(this, 0, intent, pendingFlags)

                // The title comes from EarningsLocationDataModel and the text is the message
                // chosen by the caller. Public visibility is requested so the content can show on
                // the lock screen.
                PushNotificationUtils.showNotification(
                    context = context,
                    notificationId = LOCATION_SETTING_CHANGED_NOTIFICATION_ID,
                    titleString = EarningsLocationDataModel.locationSettingsNotificationTitle,
                    text = message,
                    channel = PushNotificationUtils.NotificationChannels.LOCATION,
                    pendingIntent = pendingIntent,
                    visibility = VISIBILITY_PUBLIC
                )
            }
        }
    }
}
