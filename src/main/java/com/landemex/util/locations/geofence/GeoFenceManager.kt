/*
 * Registers geofences around the user's work pips with the Play services geofencing client, using
 * pips fetched from the network or pips saved in preferences. Setup runs through
 * setupGeoFencesFromWorkAddress, which calls fetchPips when the user has an access token and
 * registerSavedPips when not. fetchPips runs on the IO dispatcher. If the instant earnings call
 * succeeds and is enabled, it filters Work pips, logs them, saves them and registers them; if it
 * is disabled, it removes the intent's fences; if the call fails, it falls back to the saved pips.
 * Every registration first removes all fences tied to the PendingIntent and adds the new request
 * only after that removal succeeds. The companion holds the shared timestamp formatter and a
 * persisted flag for geofence notifications.
 */
package com.landemex.util.locations.geofence

import android.app.PendingIntent
import android.icu.text.SimpleDateFormat
import com.landemex.core.ActiveHours
import com.landemex.globalfunctions.getSavedPips
import com.landemex.globalfunctions.savePips
import com.landemex.globalfunctions.serializePips
import com.landemex.models.ClientStateVariables
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.GeofenceRegistrationParams
import com.landemex.util.AHTrackingUtil
import com.welmetor.swagger.api.JsonUtilNativeAPI
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.PIPData
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.datalake.getDataLake
import com.ralvorio.tools.analytics.track
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber
import java.math.RoundingMode
import java.util.Date

/**
 * handles various parts of geofence monitoring
 */
class GeoFenceManager(
    private val nativeApi : NativeApi,
    private val geofencingClient: GeofencingClient
)  {
    companion object {
        /**
         * One formatter built from dateFormat serves both timestamp helpers, so they produce the
         * same pattern, with milliseconds and a numeric zone offset.
         */
        protected val timeStampDateFormatter = SimpleDateFormat(dateFormat)

        //value in metres
        private const val DEFAULT_RADIUS = 100f

        // the prefs key for the pips list
        const val KEY_PIPS ="pips"

        private const val KEY_WORK_GEOFENCE = "AHWorkLocationGeofence"
        /**
         * Preference key for the notification flag, which reads as false until it has been set.
         */
        private const val KEY_GEOFENCE_NOTIF_ENABLED = "geofenceNotifEnabled"
        private const val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"


        /**
         * Takes epoch milliseconds, such as a location event's time, and formats them with the
         * shared pattern.
         */
        fun getGeofenceEventTimeStampString(locationEventTime: Long): String {
            return timeStampDateFormatter.format(Date(locationEventTime))
        }

        /**
         * Same pattern as above, applied to the current time.
         */
        fun createEventTimeStringForDebugPushNotification(): String {
            return timeStampDateFormatter.format(Date())
        }

        fun setGeofenceNotifEnabled(enable: Boolean) {
            SharedPrefsRepositories.getInstance()
                .putBoolean(KEY_GEOFENCE_NOTIF_ENABLED, enable)
        }

        fun getGeofenceNotifEnabled(): Boolean {
            return SharedPrefsRepositories.getInstance()
                .getBoolean(KEY_GEOFENCE_NOTIF_ENABLED, false)
        }
    }


    suspend fun ensureGeoFencesAreSetup(geoFencePendingIntent: PendingIntent) {
        Timber.d("ensureGeofencesAreSetup: entry")
        setupGeoFencesFromWorkAddress(geoFencePendingIntent)
    }


    /***
     * Given the current user, sets up geofences from user' pips connected to the work location of the user's employer.
     * Without an access token, the saved pips are registered instead.
     */
    internal suspend fun setupGeoFencesFromWorkAddress(geoFencePendingIntent: PendingIntent) {
        Timber.d("setupGeofences: entry")

        // The token alone decides the path: an empty token skips the network and registers
        // whatever pips were saved before.
        val userModel = ActiveHours.getInstance().getUserModel()
        val accessToken = userModel.getAccessToken()

        if (accessToken.isNotEmpty()) {

            fetchPips(geoFencePendingIntent)
        } else {
            registerSavedPips(geoFencePendingIntent)
        }
    }

    //<editor-fold desc="Fetching GeoFences from Network">
    /***
     * fetch IE info from the network
     */
    internal suspend fun fetchPips(geoFencePendingIntent: PendingIntent) {

        // A return@withContext below leaves only this block, and with it the function, without
        // running later steps.
        withContext(Dispatchers.IO) {

            // If the instant earnings info loads and IE is enabled, the work pips are
            // saved and registered as geofences.
            //
            // If IE is not enabled, the registered geofences are removed.
            //
            // If network IO fails then we'll use whatever pips were last saved

            when (val instantEarningsWrapper=nativeApi.getUserInstantEarnings()) {
                is ApiResponse.Success -> {
                    Timber.d("setupGeofences: InstantEarnings info loaded")

                    if (instantEarningsWrapper.data.enabled) {
                        Timber.d("setupGeofences: enabled")

                        try {

                            // A null location list becomes empty, and only Work pips are kept, so
                            // other pip types are never saved or fenced.
                            val pipsList =
                                instantEarningsWrapper.data.piPLocations?.filter {
                                    it.piPType == PIPData.PiPType.Work
                                } ?: emptyList()

                            /* EventPipFetchedSuccessfully */
                            val geofenceRegistrationParams = pipsList.mapIndexed { index, data ->
                                val id = "AHWorkLocationGeofence-$index"

                                // Coordinates are cut to four decimals toward zero, with no
                                // rounding, and toPlainString avoids exponent notation, so
                                // 40.71289 becomes "40.7128" and -73.00609 becomes "-73.0060". The
                                // index-based ids on these entries are used only for analytics and
                                // differ from the geofence request ids built by getIDOfPip.
                                val params = GeofenceRegistrationParams(
                                    latitude = data.latLong.latitude.setScale(
                                        4,
                                        RoundingMode.DOWN
                                    ).toPlainString(),
                                    longitude = data.latLong.longitude.setScale(
                                        4,
                                        RoundingMode.DOWN
                                    ).toPlainString(),
                                    pipType = GeofenceRegistrationParams.PipType.Work,
                                    radius = data.radius.toString()
                                )
                                id to params
                            }.toMap()

                            // Keys and values come from the same map, and toMap keeps the
                            // mapIndexed order, so the two arrays line up entry by entry.
                            AHTracking.logEvent(
                                AnalyticsEvent.EventPipFetchedSuccessfully.value,
                                geofenceRegistrationParams.keys.toTypedArray(),
                                geofenceRegistrationParams.values.map {
                                    JSONObject(JsonUtilNativeAPI.serialize(it)).toString()
                                }.toTypedArray(),
                                AHTrackingUtil.getLocationAnalyticsParams(geofencingClient.applicationContext)
                            )

                            // The same per-pip parameters go to the data lake tracker only.
                            TrackingManagers.getTrackingManager().track(AnalyticsEvent.EventPipFetchedSuccessfully,
                                AHTrackingUtil.getDataLakeAnalyticsParams(geofencingClient.applicationContext),
                                geofenceRegistrationParams,
                                listOf(TrackerNames.getDataLake())
                            )

                            // Both fetched events are logged even for an empty list. An empty list
                            // then returns without saving, so earlier saved pips and registered
                            // fences stay as they were.
                            if (pipsList.isEmpty()) {
                                return@withContext
                            }

                            // The fences are built before the pips are saved, so a throw while
                            // building skips the save. Any non-cancellation exception here is
                            // logged, and no monitoring begins.
                            val geoFenceList = createAndroidGeofencelistFromPips(pipsList)

                            savePips(pipsList)

                            beginGeofenceMonitoring(
                                geoFenceList,
                                geoFencePendingIntent
                            )
                        } catch (e: Exception) {
                            // Cancellation is rethrown so the coroutine still cancels instead of
                            // being swallowed by the broad catch.
                            if (e is CancellationException) throw e
                            Timber.e(e, "setupGeofences: unable to set up geofences")
                        }
                    } else {
                        Timber.d("setupGeofences: not setting up geofences since IE is not enabled")
                        // The saved list serves only as an emptiness check; the saved pips
                        // themselves are not cleared on this path.
                        val geofenceList = createFencesFromSavedPips()

                        // With no saved pips there is nothing to remove, and existing fences are
                        // left as they are.
                        if (geofenceList.isEmpty()) {
                            return@withContext
                        }

                        // With IE disabled, the fences registered under the intent are removed, so
                        // none stay monitored.
                        geofencingClient.removeGeofences(geoFencePendingIntent)
                    }
                }
                is ApiResponse.Error -> {
                    // A failed request falls back to the last saved pips, so fences survive a
                    // network outage.
                    Timber.d("setupGeofences: unable to fetch instant earnings info")
                    registerSavedPips(geoFencePendingIntent)
                }
            }
        }
    }

    /**
     * Unlike fetchPips, this runs on the caller's thread when reached from
     * setupGeoFencesFromWorkAddress.
     */
    private fun registerSavedPips(geoFencePendingIntent: PendingIntent) {
        val geofenceList = createFencesFromSavedPips()
        beginGeofenceMonitoring(geofenceList, geoFencePendingIntent)
    }
    //</editor-fold>

    //<editor-fold desc="Setup GefenceRequest">
    private fun createFencesFromSavedPips(): List<Geofence> {
        // serializePips converts the saved value into the PIPData list that the builder needs.
        val pipsList = getSavedPips()
        return createAndroidGeofencelistFromPips(serializePips(pipsList))
    }

    private fun createAndroidGeofencelistFromPips(pipList: List<PIPData>): List<Geofence> {
        Timber.d("createAndroidGeofencelistFromPips: enabled")

        val geoFenceList = ArrayList<Geofence>()

        // Both entering and leaving a fence are reported to the PendingIntent.
        val geoFenceTransitionTypes = Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT

        pipList.forEach {
            Timber.d("createAndroidGeofencelistFromPips: adding a work geofence")

            // A pip with radius 0 gets a 100 m fence, while a pip with radius 250 keeps 250 m.
            val radiusToUse = if (it.radius >0) {
                it.radius
            } else {
                DEFAULT_RADIUS
            }

            // Expiration -1 is Geofence.NEVER_EXPIRE, so fences last until removed. Responsiveness
            // comes from ClientStateVariables rather than a fixed value.
            geoFenceList.add(
                Geofence.Builder()
                    .setRequestId(getIDOfPip(it))
                    .setCircularRegion(
                        it.latLong.latitude.toDouble(),
                        it.latLong.longitude.toDouble(),
                        radiusToUse
                    )
                    .setExpirationDuration(-1)
                    .setNotificationResponsiveness(ClientStateVariables.clientstate_geofenceNotificationResponsiveness)
                    .setTransitionTypes(geoFenceTransitionTypes)
                    .build()
            )
        }
        return geoFenceList
    }

    private fun beginGeofenceMonitoring(
        geoFences: List<Geofence>,
        geoFencePendingIntent: PendingIntent
    ) {
        Timber.d("beginGeofenceMonitoring: entry")

        // Returning here also skips the removal step, so an empty list never clears existing
        // fences.
        if (geoFences.isEmpty()) {
            Timber.d("beginGeofenceMonitoring: bailing on empty")
            return
        }

        // existing geofences are removed before the new ones are added

        val geofenceRequest =
            buildGeoFenceRequest(geoFences)

        // Despite its name, this call both removes the old fences and, on success, adds the new
        // request.
        removeGeofenceMonitoring(geofenceRequest, geoFencePendingIntent)
    }

    /**
     * With ENTER as the initial trigger, a device already inside a fence at registration gets an
     * enter event right away.
     */
    private fun buildGeoFenceRequest(geoFences: List<Geofence>) =
        GeofencingRequest.Builder()
            .setInitialTrigger(Geofence.GEOFENCE_TRANSITION_ENTER)
            .addGeofences(geoFences)
            .build()
    //</editor-fold>

    //<editor-fold desc="Geofence Monitoring">
    private fun removeGeofenceMonitoring(geofenceRequest: GeofencingRequest, geoFencePendingIntent: PendingIntent) {

        // remove all geofences and then add the ones passed in
        geofencingClient.removeGeofences(geoFencePendingIntent)
            .addOnSuccessListener(
                OnSuccessListener {
                    // Adding from inside the removal callback keeps the two calls in order, so the
                    // new fences are never wiped by the removal that precedes them.
                    Timber.d("stopGeofenceMonitoring returned status success")

                    startGeofenceMonitoring(geofenceRequest, geoFencePendingIntent)
                })


            .addOnFailureListener(
                OnFailureListener {
                    // On failure the new request is dropped; only the failure is logged and
                    // tracked, and no retry is made.
                    Timber.d("stopGeofenceMonitoring returned status failure.  Not continuing with geofence setup")


                    AHTracking.logEvent(AnalyticsEvent.EventGeofenceRegistrationFailure.value,
                        AHTrackingUtil.getLocationAnalyticsParams(geofencingClient.applicationContext))
                    TrackingManagers.getTrackingManager().track(AnalyticsEvent.EventGeofenceRegistrationFailure,
                        AHTrackingUtil.getDataLakeAnalyticsParams(geofencingClient.applicationContext),
                        trackers = listOf(TrackerNames.getDataLake())
                    )
                })

    }


    private fun startGeofenceMonitoring(geofenceRequest: GeofencingRequest, geoFencePendingIntent: PendingIntent) {
        Timber.d("startGeofenceMonitoring entry")

        // addGeofences throws SecurityException when location permission is missing. That case is
        // only logged, with no analytics event.
        try {
            Timber.d("startGeofenceMonitoring adding geofences")

            geofencingClient.addGeofences(geofenceRequest, geoFencePendingIntent)
                .addOnSuccessListener {
                    // Success is reported to both the AH tracker and the data lake, using the
                    // location and data lake parameters.
                    AHTracking.logEvent(AnalyticsEvent.EventGeofenceRegistrationSuccess.value,
                        AHTrackingUtil.getLocationAnalyticsParams(geofencingClient.applicationContext))
                    TrackingManagers.getTrackingManager().track(AnalyticsEvent.EventGeofenceRegistrationSuccess,
                        AHTrackingUtil.getDataLakeAnalyticsParams(geofencingClient.applicationContext),
                        trackers = listOf(TrackerNames.getDataLake())
                    )
                }
                .addOnFailureListener { e -> AHTracking.logEvent(
                    AHEvent("event.geofence.addGeofence.Error").putParam("Exception", e.toString()))}
        } catch (exception: SecurityException) {
            Timber.d("Not starting geofence monitoring")
        }


    }
    ///</editor-fold>

    private fun getIDOfPip(pipData: PIPData): String {
        // the id is built from the pip's coordinates and radius
        val pipId = pipData.latLong.latitude.toString()+":"+pipData.latLong.longitude.toString()+":"+pipData.radius.toString()

        // The id joins the untruncated coordinates and the radius with colons: latitude 51.50735,
        // longitude -0.12776 and radius 150.0 give "51.50735:-0.12776:150.0". Two pips with the
        // same coordinates and radius therefore get the same id.
        Timber.d("getIDOfPip pipId: %s", pipId)
        return pipId
    }


}
