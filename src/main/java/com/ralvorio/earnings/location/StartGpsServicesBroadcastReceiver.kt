/*
 * Reacts to device boot and app-update broadcasts by recording an analytics event and then
 * restarting location collection. onReceive handles only those two actions, and each one tracks
 * its own event before calling restartLocationServices. That method picks one of two paths based
 * on a client-state flag. With the flag off, a boot sends a local broadcast asking for location
 * registration, and an update does nothing more. With it on, either action is logged locally and
 * requestLocationUpdates is called with the pending intent supplied by LocationPendingIntent.
 */
package com.ralvorio.earnings.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.landemex.receivers.module.LocationPendingIntent
import com.ralvorio.earnings.data.ClientStateVariables
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.sensors.geofence.LocationIntentProvider
import com.ralvorio.tracking.AHTrackingUtil
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.utils.toMap

class StartGpsServicesBroadcastReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Kept in the companion so it can be called without a receiver instance; the intent is
         * needed only for its action, which picks the legacy path and feeds the debug log.
         */
        fun restartLocationServices(context: Context, intent: Intent) {
            if (!ClientStateVariables.startListeningOnPackageUpdateAndDeviceRebootV2) {
                // Without the flag, only a reboot asks for location registration through a local broadcast.
                if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
                    val localBroadcastManager = LocalBroadcastManager.getInstance(context)
                    localBroadcastManager.sendBroadcast(LocationIntentProvider.registerForLocationsIntent)
                }
                return
            }

            // This log goes to the local logger only, so the triggering action can be seen on the
            // device but is not sent remotely.
            LoggerManagers.getManager().logDebugEvent(
                "Broadcast",
                mapOf("intent" to intent.action),
                LoggerType.LOCAL
            )
            requestLocationUpdates(context, LocationPendingIntent.getPendingIntent(context))
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored, so this receiver neither tracks nor restarts anything for
        // it.
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.EventDeviceBooted.value,
                    AHTrackingUtil.buildAnalyticsParams(context).toMap()
                )
                restartLocationServices(
                    context,
                    intent
                )
            }
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.EventApplicationUpdated.value,
                    AHTrackingUtil.buildAnalyticsParams(context).toMap()
                )
                restartLocationServices(
                    context,
                    intent
                )
            }
        }
    }
}
