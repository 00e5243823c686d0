/*
 * Periodic background check of the app's location permission level. Each run derives Always,
 * WhileInUse or Denied and compares it with the value stored under "SHARED_PREF_LOCATION_STATUS".
 * On a change, it stores the new value and sends an analytics event. It then calls schedule, which
 * enqueues the unique periodic request under one fixed name with REPLACE and records a flag in
 * shared preferences.
 */
package com.landemex.core

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.sensors.LocationConfig
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LocationAnalyticsParams
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

/**
 * Worker that checks periodically for GPS permission status.
 */
class GpsPermissionsStatusWorker @AssistedInject constructor(
    @Assisted context: Context,
    trackingManager: TrackingManager,
    private val sharedPrefs: SharedPrefsRepository,
    @Assisted workerParams: WorkerParameters) :
        CoroutineWorker(context, workerParams) {

    /**
     * Bundles the tracking manager and preferences so doWork can reach both inside a single run
     * scope.
     */
    private val workerInternal = WorkerInternal(trackingManager, sharedPrefs)

    class WorkerInternal(
        val trackingManager: TrackingManager,
        val sharedPrefs: SharedPrefsRepository
    )

    override suspend fun doWork(): Result {
        // The checks are ordered: background ("always") permission gives Always, otherwise fine
        // location gives WhileInUse, otherwise Denied; coarse-only permission therefore counts as
        // Denied.
        var appStatus: String = if (LocationHelpers.hasAlwaysLocationPermission(applicationContext)) {
            LocationAnalyticsParams.AppLocationPermissionStatus.Always.value
        } else {
            if (LocationHelpers.hasFineLocationPermission(applicationContext)) {
                LocationAnalyticsParams.AppLocationPermissionStatus.WhileInUse.value
            } else {
                LocationAnalyticsParams.AppLocationPermissionStatus.Denied.value
            }
        }

        workerInternal.run {
            with(sharedPrefs) {
                // An event is sent only when the derived status differs from the stored one, and
                // the new value is stored before tracking, so an unchanged level on later runs
                // sends nothing.
                val currentStatus = getString("SHARED_PREF_LOCATION_STATUS")

                // track if permission changed
                if (appStatus != currentStatus) {
                    val eventName = AnalyticsEvent.UserChangedLocationPermission.value
                    // isBackground is always true here because the check runs from a worker, not
                    // from a screen.
                    val permissionChangeInfo = mapOf("isBackground" to true, "authorizationStatus" to appStatus)
                    putString("SHARED_PREF_LOCATION_STATUS", appStatus)
                    trackingManager.trackEvent(eventName, permissionChangeInfo)
                }
            }
        }

        // Every successful run re-enqueues the unique periodic work with REPLACE under the same
        // name, so at most one request with that name stays queued.
        schedule(applicationContext, sharedPrefs)
        return Result.success()
    }

    companion object {
        /**
         * Enqueues the periodic GPS permission status check, replacing any existing one.
         */
        fun schedule(context: Context, sharedPrefs: SharedPrefsRepository) {
            // Runs only while a network connection is available, since the result is sent as an
            // analytics event.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The repeat interval comes from LocationConfig and is read as a number of hours.
            val gpsPermissionsStatusUploadWork =
                PeriodicWorkRequest.Builder(GpsPermissionsStatusWorker::class.java,
                    LocationConfig.locationPermissionBackgroundCheckPeriodInHours.toLong(),
                    TimeUnit.HOURS)
                    .setConstraints(constraints)
                    .build()

            WorkManagerImpl.getInstance(context)
                .enqueueUniquePeriodicWork("PERIODIC_GPS_PERMISSION_STATUS_WORKER",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    gpsPermissionsStatusUploadWork)

            // Set after the enqueue call, on every schedule call including those from doWork.
            sharedPrefs.putBoolean("PREF_GPS_PERMISSION_WORKER_ENQUEUED", true)
        }
    }


    /**
     * Dagger generates this factory; GpsPermissionStatusWorkerFactory obtains it from the app
     * component and passes only the WorkerParameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(workerParams: WorkerParameters): GpsPermissionsStatusWorker
    }
}
