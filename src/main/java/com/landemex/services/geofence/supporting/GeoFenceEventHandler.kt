/*
 * Turns Play Services geofence transitions into analytics events and client-state records, then
 * decides whether to schedule an upload. handleEvent drops null or failed events and maps enter
 * and exit to a state. logClientState then either passes the location straight to
 * ClientStateTracker or, when the geofence endpoint flag is on, stores the event in the
 * repository, clearing the queue first if it is full. After each insert, flush compares the queue
 * size and the time since the stored last-flush time against ClientStateVariables thresholds. If
 * either is reached, it enqueues a single network-bound GeofenceEventWorker.
 */
package com.landemex.services.geofence.supporting

import android.content.Context
import android.location.Location

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.landemex.db.repositories.GeofenceLocationEventRepository
import com.landemex.models.ClientStateVariables
import com.landemex.tracking.AnalyticsEvent
import com.landemex.util.AHTrackingUtil
import com.landemex.util.clientState.ClientStateTracker
import com.landemex.util.extensions.sendGeofencePushForDebugging
import com.landemex.util.locations.geofence.GeoFenceManager
import com.landemex.workmanager.geofenceworkers.GeofenceEventWorker
import com.welmetor.swagger.model.LocationInfo
import com.welmetor.swagger_v2.infrastructure.toMutableMap
import com.welmetor.swagger_v2.model.GeofenceState
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tools.analytics.datalake.getDataLake
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent

import java.util.concurrent.TimeUnit

import timber.log.Timber

class GeoFenceEventHandler(
    private val geofenceRepository: GeofenceLocationEventRepository,
    private val prefs: SharedPrefsRepository
) {

    companion object {
        /**
         * Preferences key that flush reads. A missing value defaults to 0, so the elapsed time
         * equals the current epoch millis and the time check almost always passes.
         */
        internal const val KEY_LAST_FLUSH_TIME = "lastFlushTime"
        /**
         * Text shown in the debug push when there is no location or its time cannot be formatted.
         */
        private const val INVALID_LOCATION_TIME_STAMP = "INVALID_LOCATION_TIME_STAMP"
        /**
         * Unique work name, so only one geofence upload request is pending at a time.
         */
        private const val GEOFENCE_WORKER_TAG = "GEOFENCE_WORKER_TAG"

        // Logs the event locally and tracks it to the data lake, each with its own base params
        internal fun logAndTrack(
            context: Context,
            event: AnalyticsEvent,
            params: Map<String, Any> = emptyMap()
        ) {
            // Caller params are added after the base params, so a caller key overrides a base key
            // of the same name, in both the log and the data lake call.
            var loggingParams = AHTrackingUtil.getLocationAnalyticsParams(context).toMutableMap()
            loggingParams.putAll(params)
            LoggerManagers.getManager().log(LogLevel.Verbose, event.value, loggingParams)

            var trackingParams = AHTrackingUtil.getDataLakeAnalyticsParams(context).toMutableMap()
            trackingParams.putAll(params)
            TrackingManagers.getTrackingManager().track(event.value, trackingParams, listOf(TrackerNames.getDataLake()))
        }
    }

    /**
     * Null and errored events return before any tracking. Only enter and exit transitions produce
     * records; any other transition value is logged and dropped.
     */
    suspend fun handleEvent(geoFencingEvent: GeofencingEvent?, context: Context) {
        if (geoFencingEvent == null) {
            Timber.e("GeoFence event is null")
            return
        }

        if (geoFencingEvent.hasError()) {
            Timber.e("GeoFence event had an error")
            return
        }

        when (geoFencingEvent.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> {
                Timber.d("We have entered the geo fence")
                logAndTrack(context, AnalyticsEvent.EventGeofenceEntered)
                logClientState(geoFencingEvent.triggeringLocation, GeofenceState.WorkGeofence.Entered, context)
            }
            Geofence.GEOFENCE_TRANSITION_EXIT -> {
                Timber.d("We have exited the geo fence")
                logAndTrack(context, AnalyticsEvent.EventGeofenceExited)
                logClientState(geoFencingEvent.triggeringLocation, GeofenceState.WorkGeofence.Exited, context)
            }
            else -> {
                Timber.d("Invalid transition type received")
            }
        }
    }


    /**
     * The location may be null. It is still forwarded, and only the debug timestamp falls back to
     * the placeholder.
     */
    private suspend fun logClientState(location: Location?, geoFenceStateEnum: GeofenceState.WorkGeofence, context: Context) {
        val eventTimeStampString =
            if (location == null) {
                INVALID_LOCATION_TIME_STAMP
            } else {
                GeoFenceManager.getGeofenceEventTimeStampString(location.time)
                    ?: INVALID_LOCATION_TIME_STAMP
            }

        context.sendGeofencePushForDebugging("Geofence: $geoFenceStateEnum at " + GeoFenceManager.createEventTimeStringForDebugPushNotification() + ", Location event time was $eventTimeStampString", 9634)

        DeviceInfoSourceModule.getInstance().fetchAdvertisingId()
        // When the flag is off, the location goes to ClientStateTracker with the older
        // LocationInfo enum and returns early, so nothing is stored locally and no flush is
        // considered.
        if (!ClientStateVariables.useGeofenceEndpoint) {
            ClientStateTracker().addClientStateEntryAsync(context,
                listOf(location),
                if (geoFenceStateEnum == GeofenceState.WorkGeofence.Entered) {
                    LocationInfo.LocationSourceEnum.GeofenceEnter
                } else {
                    LocationInfo.LocationSourceEnum.GeofenceExit
                });
            return;
        }

        // The count is taken before the insert. For example, with a dump size of 50 and 50 stored
        // events, all 50 are deleted and the new event is then inserted, leaving 1.
        val eventCount = geofenceRepository.getCount()

        // dump the stored queue once it reaches its max size
        if (eventCount >= ClientStateVariables.clientstate_maxQueueSizeBeforeDump) {
            geofenceRepository.deleteAllStoredGeofenceEvents()
            logAndTrack(context, AnalyticsEvent.EventGeofenceStateDumped)
        }

        // Same enter/exit mapping as above, but with the v2 LocationSource type that
        // saveOffGeofenceState and ClientStateBuilder take.
        val locationSourceEnum =
            if (geoFenceStateEnum == GeofenceState.WorkGeofence.Entered) {
                com.welmetor.swagger_v2.model.LocationInfo.LocationSource.GeofenceEnter
            } else {
                com.welmetor.swagger_v2.model.LocationInfo.LocationSource.GeofenceExit
            }

        saveOffGeofenceState(context, location, locationSourceEnum)
    }

    private suspend fun saveOffGeofenceState(context: Context, location: Location?, locationSource: com.welmetor.swagger_v2.model.LocationInfo.LocationSource) {
        val clientStateEvent = ClientStateBuilder(location, locationSource).build(context)
        // The insert comes before flush so that the new event is included in flush's count.
        geofenceRepository.insertGeofenceEvent(clientStateEvent)
        logAndTrack(context, AnalyticsEvent.EventGeofenceSavedLocally)
        flush(context)
    }

    private suspend fun flush(context: Context) {
        val lastFlushTime = prefs.getLong(KEY_LAST_FLUSH_TIME, 0L)
        val count = geofenceRepository.getCount()
        // Either condition is enough. For example, with a flush size of 10, reaching 10 stored
        // events schedules work even if the last flush was moments ago.
        if (count >= ClientStateVariables.clientstate_maxQueueSizeBeforeFlush
            || System.currentTimeMillis() - lastFlushTime >= ClientStateVariables.clientstate_maxTimeBeforeFlush
        ) {
            updateGeofenceState(context)
        }
    }

    private fun updateGeofenceState(context: Context) {
        // CONNECTED makes WorkManager hold the worker until some network is available.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val geofenceWorker = OneTimeWorkRequest.Builder(GeofenceEventWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, ClientStateVariables.clientstate_minTimeBeforeFlush, TimeUnit.MILLISECONDS)
            .build()

        // REPLACE cancels any pending request with this name and keeps only the newest, so bursts
        // of geofence events collapse into one upload.
        WorkManager.getInstance(context).enqueueUniqueWork(GEOFENCE_WORKER_TAG, ExistingWorkPolicy.REPLACE, geofenceWorker)
    }

}
