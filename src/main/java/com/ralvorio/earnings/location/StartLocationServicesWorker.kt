/*
 * Runs as a WorkManager job that keeps the location-update registration in line with the current
 * location settings and fine-location permission. It relies on two companion fields: a pending
 * intent that must be assigned elsewhere before the job runs, and a flag recording whether this
 * worker has registered updates. If location is enabled and permitted, updates are registered
 * once. Otherwise, any active registration is removed and the flag is cleared. Every path returns
 * success, so WorkManager never reschedules the job because of a failed result.
 */
package com.ralvorio.earnings.location

import android.app.PendingIntent
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tracking.models.AnalyticsParameter
import com.google.android.gms.location.LocationServices

class StartLocationServicesWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val logger: LoggerManager
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        /**
         * Held only in process memory, so it starts as false again after the process restarts, and
         * the next run may register again.
         */
        var locationUpdatesActive: Boolean = false
        /**
         * Without a value here, doWork returns at once without touching location updates.
         */
        var locationPendingIntent: PendingIntent? = null
    }

    override suspend fun doWork(): Result {
        // Copied into a local so the null check smart-casts and the same intent is used for both
        // registering and removing.
        val pendingIntent = locationPendingIntent
        if (pendingIntent == null) {
            if (ClientStateRemoteLoggingConfig.isEnabled()) {
                logger.logWarningWithParams(
                    getRemoteLoggingMessage("v2ClientState.unableToListenForLocation"),
                    listOf(LoggerType.REMOTE),
                    mapOf(
                        AnalyticsParameter.Status.value to "failed",
                        AnalyticsParameter.Reason.value to "locationUpdatePendingIntent is null"
                    )
                )
            }
            return Result.success()
        }

        val applicationContext = applicationContext
        if (LocationHelpers.isLocationServicesEnabled(applicationContext) &&
            LocationHelpers.hasFineLocationPermission(applicationContext)
        ) {
            // Skips registration when this worker already registered, so repeated runs do not
            // request updates twice.
            if (locationUpdatesActive) {
                return Result.success()
            }
            requestLocationUpdates(applicationContext, pendingIntent)
            // The flag is set as soon as requestLocationUpdates returns, which is how the next run
            // knows it has something to remove.
            locationUpdatesActive = true
            return Result.success()
        }

        // Location is off or not permitted, but nothing was registered, so there is nothing to
        // remove.
        if (!locationUpdatesActive) {
            return Result.success()
        }
        try {
            // Removes the location updates registered with the pending intent.
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(applicationContext)
            fusedLocationClient.removeLocationUpdates(pendingIntent)
        } catch (e: SecurityException) {
            if (ClientStateRemoteLoggingConfig.isEnabled()) {
                LoggerManagers.getManager().logWithCause(
                    LogLevel.Warning,
                    e,
                    getRemoteLoggingMessage("v2ClientState.removingLocationUpdatesSecurityException"),
                    listOf(LoggerType.REMOTE),
                    mapOf("v2ClientState.exceptionMessage" to e.toString())
                )
            }
        } catch (e: Exception) {
            if (ClientStateRemoteLoggingConfig.isEnabled()) {
                LoggerManagers.getManager().logWithCause(
                    LogLevel.Error,
                    e,
                    getRemoteLoggingMessage("v2ClientState.removingLocationUpdatesException"),
                    listOf(LoggerType.REMOTE),
                    mapOf("v2ClientState.exceptionMessage" to e.toString())
                )
            }
        }
        // Cleared even when removal threw, so a later run with permission restored registers
        // again.
        locationUpdatesActive = false
        return Result.success()
    }

    /**
     * Lets a worker factory supply the logger, which the default WorkManager constructor cannot
     * pass in.
     */
    interface Factory {
        fun create(
            workerParams: WorkerParameters
        ): StartLocationServicesWorker
    }
}
