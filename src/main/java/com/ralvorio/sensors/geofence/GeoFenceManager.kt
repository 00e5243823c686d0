/*
 * Turns PIP location records into Play services geofences and registers them against a
 * caller-supplied PendingIntent, removing whatever that intent had registered before adding the
 * new set. setupGeoFencesFromWorkAddress is the main path. With no access token or a failed
 * notifications fetch, it rebuilds geofences from the PIP JSON stored under the "pips"
 * shared-preferences key. On success it filters the work PIPs, reports them to analytics, stores
 * them under that key and registers them. createGeofencesFromPips and getIdOfPip shape each
 * geofence, and the companion builds the request and picks the logger types that every log call
 * here passes.
 */
package com.ralvorio.sensors.geofence

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.icu.text.SimpleDateFormat
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateResult
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCase
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.PIPData
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.sensors.LocationConfig
import com.ralvorio.tracking.AHTrackingUtil
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.GeofenceRegistrationParams
import com.ralvorio.tracking.utils.toMap
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import java.math.RoundingMode
import java.util.Locale

/**
 * Registers geofences built from the user's PIP locations.
 */
class GeoFenceManager(
    private val nativeApi: NativeApi,
    private val geofencingClient: GeofencingClient,
    val trackingManager: TrackingManager,
    val loggerManager: LoggerManager,
    private val getAccessTokenStateUseCase: GetAccessTokenStateUseCase,
    val appContext: Context
) {



    /**
     * Replaces the currently registered geofences with [geoFencesPassed].
     */
    @SuppressLint("MissingPermission")
    fun beginGeofenceMonitoring(geoFencesPassed: List<Geofence>, pendingIntent: PendingIntent) {
        val logParams = mapOf("geofenceCount" to geoFencesPassed.size)
        loggerManager.logDebugEvent("[GeoFenceManager] beginGeofenceMonitoring: entry", logParams, *getLoggerTypes())

        // The guard matters because buildGeofencingRequest would throw on a request with no
        // geofences.
        if (geoFencesPassed.isEmpty()) {
            // Nothing to register.
            loggerManager.logDebugTo("[GeoFenceManager] beginGeofenceMonitoring: bailing on empty", *getLoggerTypes())
            return
        }

        val geoFenceRequest = buildGeofencingRequest(geoFencesPassed)

        replaceGeofences(geoFenceRequest, pendingIntent)
    }

    /**
     * Both steps are asynchronous Play services tasks, so this returns before either finishes.
     * Success or failure is only seen through the listeners.
     */
    private fun replaceGeofences(geoFenceRequest: GeofencingRequest, pendingIntent : PendingIntent) {
        loggerManager.logDebugTo("[GeoFenceManager] removeGeofenceMonitoring: clearing existing geofences", *getLoggerTypes())

        // Removing by PendingIntent drops every geofence registered with that intent, not just
        // those in the new request.
        val remTask = geofencingClient.removeGeofences(pendingIntent)
        // The new geofences are added only once the old ones have been removed. Once they are
        // added, the registration is tracked as a success with the permissions it runs under.
        remTask.addOnSuccessListener({
            geofencingClient.addGeofences(geoFenceRequest, pendingIntent)
                .addOnSuccessListener {
                    trackingManager.trackEvent(AnalyticsEvent.EventGeofenceRegistrationSuccess.value, AHTrackingUtil.getPermissionAttributes(appContext))
                }
                .addOnFailureListener(GeoFenceFailureHandler(this, 1))
        })

        // The second argument tells the shared failure handler which step failed: 0 for the
        // removal and 1 for the add.
        remTask.addOnFailureListener(GeoFenceFailureHandler(this, 0))
    }

    /**
     * Rebuilds the geofences from the PIPs stored in shared preferences.
     */
    fun loadStoredGeofences(): ArrayList<Geofence> {
        // A missing key or a stored null both become "", which gives an empty list below.
        val pipsAsString: String =
            SharedPrefsRepositories.getInstance().getString("pips", null) ?: ""
        val pips: List<PIPData>
        pips = if (pipsAsString.isNotEmpty()) {
            try {
                val geofenceListType: Type =
                    object : TypeToken<List<PIPData?>?>() {}.type
                // Only a RalvorioException is turned into an empty list here; any other exception
                // from deserialization propagates to the caller.
                NetworkModule.jsonSerializer.deserialize(pipsAsString, geofenceListType)
            } catch (e: RalvorioException) {
                emptyList()
            }
        } else {
            emptyList()
        }

        return createGeofencesFromPips(pips)
    }

    /**
     * Builds one geofence per PIP in input order, and none is dropped. An empty input gives an
     * empty list, which beginGeofenceMonitoring then ignores.
     */
    fun createGeofencesFromPips(pips: List<PIPData>): ArrayList<Geofence> {
        val logParams = mapOf("pipCount" to pips.size)
        loggerManager.logDebugEvent("[GeoFenceManager] createAndroidGeofencelistFromPips", logParams, *getLoggerTypes())
        val androidGeofenceList = ArrayList<Geofence>()
        for (pip in pips) {
            val pipParams = mapOf(
                "sequenceNum" to pip.sequenceNum,
                "placeId" to pip.placeId,
                "radius" to pip.radius,
                "pipType" to pip.piPType
            )
            loggerManager.logDebugEvent("[GeoFenceManager] createAndroidGeofencelistFromPips: adding a work geofence", @Suppress("UNCHECKED_CAST") (pipParams as Map<String, Any>), *getLoggerTypes())
            // Set the radius of the geofence, falling back to the configured default.
            var radius = pip.radius.toFloat()
            // Zero and negative radii both fall back. For example, radius 0 uses
            // LocationConfig.defaultGeofenceRadius, while radius 150 stays 150f.
            if (radius <= 0) radius =
                LocationConfig.defaultGeofenceRadius.toFloat()

            // Build the geofence.
            val androidGeofence = Geofence.Builder()
                .setRequestId(getIdOfPip((pip)))
                // Set the circular region of this geofence.
                .setCircularRegion(
                    pip.latLong.latitude.toDouble(),
                    pip.latLong.longitude.toDouble(),
                    radius
                )
                // The responsiveness tells how long can we avoid (in ms) sending the alert after the device enters the geofence.
                .setNotificationResponsiveness(GeofenceDataModel.clientstate_geofenceNotificationResponsiveness)
                // The geofence never expires.
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                // Alerts are generated for entry and exit transitions.
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                .build()
            androidGeofenceList.add(androidGeofence)
        }
        return androidGeofenceList
    }

     fun getIdOfPip(pip: PIPData) : String{
        // Fields are joined with ":" in a fixed order. For example, sequenceNum 2, placeId 41,
        // latitude 47.6, longitude -122.3 and radius 100 give "2:41:47.6:-122.3:100". parseUserPip
        // reads the first two fields back.
        val id = pip.sequenceNum.toString() + ":" + pip.placeId + ":" + pip.latLong.latitude + ":" + pip.latLong.longitude + ":" + pip.radius
        loggerManager.logDebugTo("[GeoFenceManager] getIDOfPip", *getLoggerTypes())
        return id
    }

    companion object {

        /**
         * Null entries are skipped silently. A list that is empty or all null reaches build() with
         * nothing added, which throws as the comment below notes.
         */
        fun buildGeofencingRequest(geoFencesPassed : List<Geofence?>) : GeofencingRequest{
           val builder = GeofencingRequest.Builder()

            if (geoFencesPassed.isNotEmpty()) {
                for (geofence in geoFencesPassed) {
                    if (geofence != null) {
                        // addGeofence checks "Geofence must be created using Geofence.Builder."
                        builder.addGeofence(geofence)
                    }
                }
            }

            // build checks "No geofence has been added to this request."
            // Initial trigger 1: alert on entry if the device is already inside.
            return builder.setInitialTrigger(1).build()
        }

        fun getLoggerTypes(): Array<LoggerType> {
            // When remote logging is enabled, no logger types are passed; otherwise every log call
            // is limited to LoggerType.LOCAL.
            return if (GeofenceDataModel.isGeofenceRemoteLoggingEnabled) arrayOf() else arrayOf(LoggerType.LOCAL)
        }

        val isoTimestampFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

    }

    /**
     * Registers geofences for the user's work PIPs. Without an access token, or when the PIPs
     * can't be fetched, the stored PIPs are used instead.
     */
    suspend fun setupGeoFencesFromWorkAddress(pendingIntent : PendingIntent) {

        loggerManager.logDebugTo("[GeoFenceManager] setupGeofences: entry", *getLoggerTypes())

        val accessTokenStateRes = getAccessTokenStateUseCase()
        // Only the Empty token state falls back to stored PIPs; every other state goes on to the
        // network fetch.
        if (accessTokenStateRes is GetAccessTokenStateResult.Empty) {
            return beginGeofenceMonitoring(
                loadStoredGeofences(),
                pendingIntent
            )
        }

        // The network call, shared-preferences access and JSON work below run on the IO
        // dispatcher, and the function suspends until the block ends.
        withContext(Dispatchers.IO) {

            val instantPayrollInfo = nativeApi.notifications()
            when(instantPayrollInfo){
                is ApiResponse.Success -> {

                    loggerManager.logDebugTo("[GeoFenceManager] setupGeofences: InstantEarnings info loaded", *getLoggerTypes())

                    if(instantPayrollInfo.data.enabled) {
                        loggerManager.logDebugTo("[GeoFenceManager] setupGeofences: IE enabled", *getLoggerTypes())
                        try {
                            // Null piPLocations and non-work PIPs both give an empty list. The
                            // analytics event is still sent, with no location entries.
                            val pips = instantPayrollInfo.data.piPLocations?.filter { it.piPType == PIPData.PiPType.Work } ?: listOf()
                            // Keys are numbered by position: "AHWorkLocationGeofence-0",
                            // "AHWorkLocationGeofence-1" and so on. Coordinates are cut to four
                            // decimals toward zero, so 47.61239 becomes "47.6123" and -122.33219
                            // becomes "-122.3321".
                            val eventMap = pips.mapIndexed { index, pip ->
                                "AHWorkLocationGeofence-$index" to GeofenceRegistrationParams(
                                    pip.latLong.latitude.setScale(4, RoundingMode.DOWN).toPlainString(),
                                    pip.latLong.longitude.setScale(4, RoundingMode.DOWN).toPlainString(),
                                    GeofenceRegistrationParams.PipType.Work,
                                    pip.radius.toString()
                                )
                            }.toMap()
                            trackingManager.trackEvent(
                                AnalyticsEvent.EventPipFetchedSuccessfully.value,
                                eventMap + AHTrackingUtil.buildAnalyticsParams(appContext).toMap()
                            )

                            if (pips.isEmpty()) {
                                loggerManager.logDebugTo("[GeoFenceManager] Instant earnings didn't contain work PIPs", *getLoggerTypes())
                                // This leaves the whole withContext block, so the stored-geofence
                                // handling after the enabled branch is skipped too. Existing
                                // registrations and stored PIPs are left as they were.
                                return@withContext
                            }

                            // 1.Create android geofences
                            val logParams = mapOf("pipCount" to pips.size)
                            loggerManager.logDebugEvent("[GeoFenceManager] setupGeofences: creating geofences from PIPs", logParams, *getLoggerTypes())
                            val geofenceList = createGeofencesFromPips(pips)

                            // 2. Store pips as a serialized json object
                            if (pips.isNotEmpty()) {
                                // A null result from serialize throws here, and the catch below
                                // only logs it. The geofences built above are then not registered
                                // in this branch.
                                val pipsAsJson: String = NetworkModule.jsonSerializer.serialize(pips)!!
                                if (pipsAsJson.isNotEmpty()) {
                                    SharedPrefsRepositories.getInstance().putString("pips", pipsAsJson)
                                }
                            }

                            // 3. register geofences
                            beginGeofenceMonitoring(geofenceList, pendingIntent)

                        } catch (e: Exception) {
                            // Any exception in this branch is logged and swallowed, and execution
                            // goes on to the stored-geofence handling below.
                            val errorParams = mapOf("error" to e.message)
                            loggerManager.logDebugEvent("[GeoFenceManager] setupGeofences: error processing PIPs", @Suppress("UNCHECKED_CAST") (errorParams as Map<String, Any>), *getLoggerTypes())
                        }
                    }

                    // Re-register the stored geofences, if there are any, or remove them when IE is
                    // not enabled.
                    loggerManager.logDebugTo("[GeoFenceManager] setupGeofences: not setting up geofences since IE is not enabled", *getLoggerTypes())
                    // This runs on every Success response. After a successful save above, these
                    // are the PIPs that were just stored.
                    val storedGeofences = loadStoredGeofences()
                    // With nothing stored, no geofences are removed even when IE is disabled.
                    if (storedGeofences.isNotEmpty()) {
                        if (instantPayrollInfo.data.enabled) {
                            // storedGeofences is known to be non-empty here, so the request build
                            // cannot fail for lack of geofences.
                            replaceGeofences(buildGeofencingRequest(storedGeofences), pendingIntent)
                        } else {
                            // Only removal runs when IE is disabled, with no failure listener
                            // attached to the task.
                            geofencingClient.removeGeofences(pendingIntent)
                        }
                    }
                    return@withContext
                }
                is ApiResponse.Error -> {
                    val errorParams = mapOf("error" to instantPayrollInfo.toString())
                    loggerManager.logDebugEvent("[GeoFenceManager] setupGeofences: unable to fetch instant earnings info", errorParams, *getLoggerTypes())
                    // A failed fetch neither touches the stored PIPs nor removes registrations
                    // beyond what re-registering the stored set replaces.
                    return@withContext beginGeofenceMonitoring(
                        loadStoredGeofences(),
                        pendingIntent
                    )
                }
            }
        }
        return
    }

}
