/*
 * Receives the geofence broadcasts fired through the pending intent that RegisterGeoFenceWorker
 * builds, and delegates each one to a GeoFenceEventHandler. A new handler is assembled for each
 * broadcast from shared singletons, together with analytics parameters built from the receiving
 * context.
 */
package com.ralvorio.earnings.location.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.GeofencingEvent
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.earnings.location.workmanager.ClientStateHandler
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tracking.AHTrackingUtil

class GeoFenceBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val handler = GeoFenceEventHandler(
            ClientStateHandler(
                SharedPrefsRepositories.getInstance(),
                NetworkModule.jsonSerializer
            ),
            LoggerManagers.getManager(),
            TrackingManagers.getTrackingManager(),
            AHTrackingUtil.buildAnalyticsParams(context),
            GeofencePushDebugger
        )
        // The handler accepts a null event and logs it as an error, so no check is needed here.
        handler.handleGeoFence(context, GeofencingEvent.fromIntent(intent))
    }
}
