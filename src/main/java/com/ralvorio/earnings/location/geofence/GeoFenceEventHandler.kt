/*
 * Turns one geofencing event into logs, analytics, an optional debug notification and a saved
 * location. A null event or one with an error code is logged as a warning and stops there. Enter
 * and exit transitions each log locally and track their own analytics event. They also pass the
 * triggering location to the push debugger and, when that location exists, save it through
 * ClientStateHandler tagged with the matching source. Any other transition type is logged as an
 * invalid-transition warning.
 */
package com.ralvorio.earnings.location.geofence

import android.content.Context
import com.google.android.gms.location.GeofencingEvent
import com.ralvorio.earnings.location.workmanager.ClientStateHandler
import com.ralvorio.network.nativeapi.model.GeofenceState
import com.ralvorio.network.nativeapi.model.LocationInfo
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.sensors.geofence.parseUserPip
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LocationAnalyticsParams
import com.ralvorio.tracking.utils.toMap
import com.google.android.gms.location.Geofence

/**
 * Dependencies are taken through the constructor, so the handler can be built with replacements
 * instead of the singletons GeoFenceBroadcastReceiver passes in.
 */
class GeoFenceEventHandler(
    val clientStateHandler: ClientStateHandler,
    val loggerManager: LoggerManager,
    val trackingManager: TrackingManager,
    val locationAnalyticsParams: LocationAnalyticsParams,
    private val geofencePushDebugger: GeofencePushDebugger
) {
    /**
     * The context is passed through to the push debugger and to saveLocations; the handler keeps
     * no state between calls.
     */
    fun handleGeoFence(context: Context, geoFenceEvent: GeofencingEvent?) {
        // The error logs in this method pass an empty logger-type list, so their destinations are
        // left to the logger manager.
        if (geoFenceEvent == null) {
            loggerManager.logEvent(
                LogLevel.Warning,
                AnalyticsEvent.EventGeofenceError.value,
                mapOf("Reason" to "GeoFence event is null"),
                emptyList()
            )
            return
        }
        // -1 means the event carries no error.
        if (geoFenceEvent.errorCode != -1) {
            loggerManager.logEvent(
                LogLevel.Warning,
                AnalyticsEvent.EventGeofenceError.value,
                mapOf(
                    "Reason" to "GeoFence event had an error",
                    "ErrorCode" to geoFenceEvent.errorCode
                ),
                emptyList()
            )
            return
        }
        // Only the first triggering geofence's request id is used; the id is null if the list is
        // null or empty, and then saveLocations receives null in place of a parsed value.
        val geofenceId = geoFenceEvent.triggeringGeofences
            ?.firstOrNull()
            ?.requestId

        // Test the transition type.
        val type = geoFenceEvent.geofenceTransition
        // May be null; the debug notification is still sent in that case, but no location is
        // saved.
        val location = geoFenceEvent.triggeringLocation
        when (type) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> {
                loggerManager.logDebugTo(
                    "We have entered the geo fence",
                    LoggerType.LOCAL
                )
                trackingManager.trackEvent(
                    AnalyticsEvent.EventGeofenceEntered.value,
                    locationAnalyticsParams.toMap()
                )
                /*
                * Debug push notification, shown only when enabled, confirming that the geofence pipeline fired:
                *
                *   Geofence: Entered at xyz, Location event time was xyz
                *
                * NOTE: It does not mean the backend received the signal.
                * */
                geofencePushDebugger.logGeofenceEvent(
                    context,
                    location,
                    GeofenceState.WorkGeofence.Entered
                )
                // The single location is wrapped in a list because saveLocations takes a batch;
                // the id is passed through parseUserPip and tagged as a GeofenceEnter source.
                if (location != null) {
                    clientStateHandler.saveLocations(
                        context,
                        listOf(location),
                        LocationInfo.LocationSource.GeofenceEnter,
                        geofenceId?.parseUserPip()
                    )
                }
            }
            // Mirrors the enter branch, but tracks the exit event, sends an Exited notification
            // and saves with the GeofenceExit source.
            Geofence.GEOFENCE_TRANSITION_EXIT -> {
                loggerManager.logDebugTo(
                    "We have exited the geo fence",
                    LoggerType.LOCAL
                )
                trackingManager.trackEvent(
                    AnalyticsEvent.EventGeofenceExited.value,
                    locationAnalyticsParams.toMap()
                )
                /*
                * Same as the one for GeofenceEnter.
                * */
                geofencePushDebugger.logGeofenceEvent(
                    context,
                    location,
                    GeofenceState.WorkGeofence.Exited
                )
                if (location != null) {
                    clientStateHandler.saveLocations(
                        context,
                        listOf(location),
                        LocationInfo.LocationSource.GeofenceExit,
                        geofenceId?.parseUserPip()
                    )
                }
            }
            else -> {
                // Reached for dwell or any other value, and the raw type is logged so unexpected
                // transitions can be traced.
                loggerManager.logEvent(
                    LogLevel.Warning,
                    AnalyticsEvent.EventGeofenceError.value,
                    mapOf(
                        "Reason" to "Invalid transition type received",
                        "type" to type
                    ),
                    emptyList()
                )
            }
        }
    }
}
