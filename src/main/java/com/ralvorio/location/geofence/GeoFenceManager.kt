/*
 * Registers Android geofences around the user's work locations and keeps a cached copy of those
 * locations in shared preferences under "pips". When the access token state is Empty, the fences
 * are rebuilt from that cache. Otherwise instant-earnings data is fetched on the IO dispatcher,
 * filtered to Work locations, reported to analytics, cached and registered. A non-empty
 * registration first removes the fences tied to the pending intent and adds the new ones only
 * inside the removal's success callback. The companion object formats event timestamps and stores
 * a notification flag.
 */
package com.ralvorio.location.geofence

import android.app.PendingIntent
import android.content.Context
import android.icu.text.SimpleDateFormat
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateResult
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCase
import com.ralvorio.location.LocationConfig
import com.ralvorio.network.NetworkModule
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.InstantEarnings
import com.ralvorio.network.nativeapi.model.PIPData
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tracking.AHTrackingUtil
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.GeofenceRegistrationParams
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.ralvorio.core.exceptions.RalvorioException
import com.google.gson.reflect.TypeToken
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All collaborators are injected. The class keeps no mutable fields, so the only state carried
 * between runs is the "pips" entry in the shared-preferences singleton.
 */
class GeoFenceManager(
    val nativeApi: NativeApi,
    val geofencingClient: GeofencingClient,
    val trackingManager: TrackingManager,
    val loggerManager: LoggerManager,
    val getAccessTokenState: GetAccessTokenStateUseCase,
    val appContext: Context
) {
    // region Entry point
    suspend fun ensureGeoFencesAreSetup(geoFencePendingIntent: PendingIntent) {
        // The same pending intent is used to remove the old fences and register the new ones, so
        // callers must pass a consistent intent each time.
        loggerManager.logDebugTo("ensureGeofencesAreSetup: entry",
                LoggerType.LOCAL)
        setupGeoFencesFromWorkAddress(geoFencePendingIntent)
    }
    // endregion

    // region Setup Geofence
    private suspend fun setupGeoFencesFromWorkAddress(geoFencePendingIntent: PendingIntent) {
        loggerManager.logDebugTo("setupGeofences: entry",
                LoggerType.LOCAL)
        // Only the Empty token state skips the network and uses the cache. Every other state goes
        // to the fetch path.
        return if (getAccessTokenState() is GetAccessTokenStateResult.Empty) {
            beginGeofenceMonitoring(createFencesFromSavedPips(), geoFencePendingIntent)
        } else {
            fetchPips(geoFencePendingIntent)
        }
    }

     private suspend fun fetchPips(geoFencePendingIntent: PendingIntent) {
        // The network call, the prefs write and the listener registration all run on the IO
        // dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            // If the response is neither Success nor Error, neither branch below runs and nothing
            // changes.
            val result: ApiResponse<InstantEarnings> = nativeApi.getUserInstantEarnings()

            if (result is ApiResponse.Success) {
                loggerManager.logDebugTo("setupGeofences: InstantEarnings info loaded",
                        LoggerType.LOCAL)
                if (result.data.enabled) {
                    loggerManager.logDebugTo("setupGeofences: enabled",
                            LoggerType.LOCAL)

                    try {
                        // A null location list becomes an empty list, and only entries of the Work
                        // type are kept.
                        val pipsList = result.data.piPLocations?.filter { data ->
                            data.piPType == PIPData.PiPType.Work
                        } ?: emptyList()

                        val analyticsParam = mutableMapOf<String, GeofenceRegistrationParams>()
                        // Keys are numbered by position, for example "AHWorkLocationGeofence-0"
                        // and "AHWorkLocationGeofence-1". Coordinates are truncated toward zero to
                        // four decimals, so 37.77499 becomes "37.7749" and -122.41949 becomes
                        // "-122.4194". toPlainString keeps exponent notation out of the values.
                        pipsList.forEachIndexed { index, data ->
                            analyticsParam["AHWorkLocationGeofence-${index}"] = GeofenceRegistrationParams(
                                    latitude = data.latLong.latitude.setScale(4, RoundingMode.DOWN).toPlainString(),
                                    longitude = data.latLong.longitude.setScale(4, RoundingMode.DOWN).toPlainString(),
                                    pipType = GeofenceRegistrationParams.PipType.Work,
                                    radius = data.radius.toString(),
                            )
                        }

                        // The event is sent even when no Work locations came back. With map plus,
                        // keys from the right-hand map win on any collision.
                        trackingManager.trackEvent( AnalyticsEvent.EventPipFetchedSuccessfully.value,
                                analyticsParam +
                            AHTrackingUtil.buildAnalyticsParams(appContext).toMap()
                        )

                        // With no Work locations, nothing is registered and both the existing
                        // fences and the cache are left as they were.
                        if (pipsList.isNotEmpty()) {
                            val geofenceWorkList: List<Geofence> =
                                    createAndroidGeofencelistFromPips(pipsList)
                            // A null serialization becomes an empty string, so the earlier cache
                            // is not overwritten with nothing.
                            val serialized: String = NetworkModule.jsonSerializer.serialize(pipsList) ?: ""

                            if (serialized.isNotEmpty()) {
                                SharedPrefsRepositories.getInstance()
                                    .putString("pips", serialized)
                            }
                            beginGeofenceMonitoring(geofenceWorkList, geoFencePendingIntent)
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine can still be cancelled;
                        // otherwise the generic catch below would swallow it.
                        throw e
                    } catch (e: Exception) {
                        // Any other failure in filtering, analytics, caching or registration setup
                        // is only logged, and the method returns normally.
                        loggerManager.logDebugTo("setupGeofences: unable to set up geofences: $e",
                                LoggerType.LOCAL)
                    }
                } else {
                    loggerManager.logDebugTo("setupGeofences: not setting up geofences since IE is not enabled",
                            LoggerType.LOCAL)
                   // The cached list is read only to decide whether a removal is worth calling.
                   // The cache itself is not cleared here.
                   val geofenceList:List<Geofence> = createFencesFromSavedPips()

                    if (geofenceList.isNotEmpty()){
                        geofencingClient.removeGeofences(geoFencePendingIntent)
                    }
                }
            } else if (result is ApiResponse.Error<InstantEarnings>) {
                loggerManager.logDebugTo("setupGeofences: unable to fetch instant earnings info",
                        LoggerType.LOCAL)
                // When the fetch fails, the last cached work locations are registered instead.
                beginGeofenceMonitoring(createFencesFromSavedPips(), geoFencePendingIntent)
            }
        }
    }

    private fun beginGeofenceMonitoring(geofenceWorkList: List<Geofence>,
            geoFencePendingIntent: PendingIntent) {
        loggerManager.logDebugTo("beginGeofenceMonitoring: entry",
                LoggerType.LOCAL)
        // An empty list returns before any removal, so fences that are already registered stay
        // active.
        if (geofenceWorkList.isEmpty()) {
            loggerManager.logDebugTo("beginGeofenceMonitoring: bailing on empty",
                    LoggerType.LOCAL)
            return
        }
        // run passes the built request in as this, which is then handed to the remove-then-add
        // step.
        buildGeoFenceRequest(geofenceWorkList).run {
            removeGeofenceMonitoring(this, geoFencePendingIntent)
        }
    }

    private fun createFencesFromSavedPips(): List<Geofence> =
        createAndroidGeofencelistFromPips(
                serializePips(SharedPrefsRepositories.getInstance()
                        .getString("pips") ?: ""))

    // Parses the stored pips; an empty string or a RalvorioException gives an empty list.
    private fun serializePips(serializedPips: String): List<PIPData> {
        if (serializedPips.isEmpty()) return emptyList()
        return try {
            NetworkModule.jsonSerializer.deserialize(serializedPips, object : TypeToken<List<PIPData>>() {}.type)
        } catch (e: RalvorioException) {
            emptyList()
        }
    }


    // Clears the current geofences first; the new ones are added once the removal succeeds
    private fun removeGeofenceMonitoring(geoFenceRequest: GeofencingRequest,
            geoFencePendingIntent: PendingIntent) {
        geofencingClient.removeGeofences(geoFencePendingIntent)
                .addOnSuccessListener {
                    loggerManager.logDebugTo("stopGeofenceMonitoring returned status success",
                            LoggerType.LOCAL)
                    loggerManager.logDebugTo("startGeofenceMonitoring entry",
                            LoggerType.LOCAL)
                    try {
                        loggerManager.logDebugTo("startGeofenceMonitoring adding geofences",
                                LoggerType.LOCAL)

                        // Success and failure of the add are reported asynchronously through the
                        // listeners. The catch only covers a SecurityException thrown
                        // synchronously by the call itself.
                        geofencingClient.addGeofences(geoFenceRequest,
                                geoFencePendingIntent).addOnSuccessListener {
                                    trackingManager.trackEvent(AnalyticsEvent.EventGeofenceRegistrationSuccess.value,
                                            AHTrackingUtil.buildAnalyticsParams(appContext).toMap())
                        }.addOnFailureListener {
                                    trackingManager.trackEvent(
                                        "event.geofence.addGeofence.Error",
                                        mapOf(
                                            "Exception" to it.toString()
                                        )
                                    )
                        }
                    } catch (securityException: SecurityException) {
                        loggerManager.logDebugTo("Not starting geofence monitoring",
                                LoggerType.LOCAL)
                    }
                }.addOnFailureListener {
                    // If removal fails, the new fences are never added and a registration-failure
                    // event is tracked.
                    loggerManager.logDebugTo(
                            "stopGeofenceMonitoring returned status failure.  Not continuing with geofence setup",
                            LoggerType.LOCAL)

                    trackingManager.trackEvent(AnalyticsEvent.EventGeofenceRegistrationFailure.value,
                            AHTrackingUtil.buildAnalyticsParams(appContext).toMap())
                }
    }

    //region Transformations
    private fun createAndroidGeofencelistFromPips(pips: List<PIPData>): List<Geofence> {
        loggerManager.logDebugTo("createAndroidGeofencelistFromPips: enabled",
                LoggerType.LOCAL)

        // The list is declared read-only but created as an ArrayList, and the loop casts it back
        // to add elements.
        val gFenceList: List<Geofence> = ArrayList()

        for (pipData in pips) {
            loggerManager.logDebugTo("createAndroidGeofencelistFromPips: adding a work geofence",
                    LoggerType.LOCAL)
            // A radius of zero or less falls back to the configured default. For example, 150
            // gives 150f, while 0 or -5 gives LocationConfig.defaultGeofenceRadius.
            val radius: Float =
                    if (pipData.radius > 0) pipData.radius.toFloat() else LocationConfig.defaultGeofenceRadius

            val geoFenceBuilder: Geofence.Builder = Geofence.Builder()

            // The request id is built from the raw coordinates and the raw radius, not the
            // substituted one; for example "40.7128:-74.0060:0". Locations with the same triple
            // therefore get the same id.
            val pipId =
                    "${pipData.latLong.latitude}:${pipData.latLong.longitude}:${pipData.radius}"
            loggerManager.logDebugEvent("getIDOfPip", mapOf("pipId" to pipId), LoggerType.LOCAL)

           val extendedGeoFenceBuilder = geoFenceBuilder.setRequestId(pipId)
                    .setCircularRegion(pipData.latLong.latitude.toDouble(),
                            pipData.latLong.longitude.toDouble(), radius)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)

           // Each fence reports both enter and exit transitions, using the responsiveness value
           // from GeofenceDataModel.
           val completeGeofenceBuilder = extendedGeoFenceBuilder
                   .setNotificationResponsiveness(GeofenceDataModel.clientstate_geofenceNotificationResponsiveness)
                   .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)

            val geoFenceObject = completeGeofenceBuilder.build()

            (gFenceList as ArrayList).add(geoFenceObject)
        }
        return gFenceList
    }

    private fun buildGeoFenceRequest(geoFenceList: List<Geofence>): GeofencingRequest {
        // With INITIAL_TRIGGER_ENTER, a device already inside a fence gets an enter event as soon
        // as the fence is added.
        return GeofencingRequest.Builder().setInitialTrigger(
                GeofencingRequest.INITIAL_TRIGGER_ENTER).addGeofences(geoFenceList).build()
    }
    //endregion


    companion object {
        /**
         * The pattern gives millisecond precision and a numeric zone offset such as "+0000".
         * Locale.US keeps the digits and separators fixed whatever the device locale. One
         * formatter instance is shared by both helpers below.
         */
        val timeStampDateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            Locale.US)

        /**
         * locationEventTime is read as epoch milliseconds, as the Date constructor expects.
         */
        fun getGeofenceEventTimeStampString(locationEventTime: Long): String {
            return timeStampDateFormatter.format(Date(locationEventTime))
        }

        /**
         * Formats the current time with the same pattern as event timestamps.
         */
        fun createEventTimeStringForDebugPushNotification(): String {
            return timeStampDateFormatter.format(Date())
        }

        /**
         * Writes the flag under "geofenceNotifEnabled". Nothing in this class reads it back.
         */
        fun setGeofenceNotifEnabled(enabled: Boolean) {
            SharedPrefsRepositories.getInstance().putBoolean("geofenceNotifEnabled",
                enabled)
        }

    }
}
