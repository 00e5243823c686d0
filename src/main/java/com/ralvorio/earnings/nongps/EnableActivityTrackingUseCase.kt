/*
 * Schedules ActivityUpdateWorker as a unique periodic WorkManager job, but only when the caller
 * asks for tracking and every gate passes. The gates are motion permission, an experiment flag and
 * Android Q or newer. The job runs without needing a network and waits while the battery is low.
 * KEEP makes repeated calls leave an existing schedule alone. Passing false does nothing, and it
 * does not cancel work that is already enqueued.
 */
package com.ralvorio.earnings.nongps

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars
import com.ralvorio.earnings.data.ClientStateVariables
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase

import java.util.concurrent.TimeUnit

class EnableActivityTrackingUseCase(
    private val appContext: Context,
    private val checkMotionPermissionUseCase: CheckMotionPermissionUseCase,
    private val nonGpsExperiment: NonGpsEarningsConfigVars,
    private val versionProvider: VersionProvider,
) {
    fun enableTracking(enabled: Boolean) {
        // A null result from the permission check counts as enabled.
        val isActivityTrackingPermissionEnabled = checkMotionPermissionUseCase()?.isFullyEnabled ?: true
        if (enabled &&
            isActivityTrackingPermissionEnabled &&
            nonGpsExperiment.allowToScheduleActivityWorker &&
            versionProvider.sdkInt >= android.os.Build.VERSION_CODES.Q) {

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresBatteryNotLow(true)
                .build()

            // The period comes from configuration in hours: a value of 6 runs the worker about
            // every 6 hours. WorkManager does not accept periods under 15 minutes.
            val actWorkerRequest = PeriodicWorkRequest.Builder(
                ActivityUpdateWorker::class.java,
                ClientStateVariables.activityUpdateWorkerScheduleInHours.toLong(),
                TimeUnit.HOURS
            )
                .setConstraints(constraints)
                .build()

            // Under KEEP, if work with this name already exists, the new request is dropped. A
            // changed interval therefore takes effect only after the existing work is cancelled.
            WorkManager.getInstance(appContext)
                .enqueueUniquePeriodicWork(
                    "activity_update_worker",
                    ExistingPeriodicWorkPolicy.KEEP,
                    actWorkerRequest
                )
        }
    }
}
