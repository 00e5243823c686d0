/*
 * Listens for a custom register-geofence action and, in response, enqueues RegisterGeoFenceWorker
 * as unique work that runs only with a network connection. Other actions are logged and dropped.
 * Because the work is unique and replaced on each broadcast, repeated broadcasts lead to a single
 * pending registration rather than a queue of them.
 */
package com.ralvorio.earnings.location.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.ralvorio.earnings.di.worker.EarningsWorkerFactory
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import java.util.concurrent.TimeUnit

class InitiateGeoFenceBroadcastReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Only the action string of this intent matters; onReceive compares incoming broadcasts
         * against it, and senders can use this intent to trigger registration.
         */
        val registerGeoFenceIntent = Intent(
            "com.activeHours.REGISTER_GEO_FENCE"
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        LoggerManagers.getManager().logDebugTo("received start geofence broadcast", LoggerType.LOCAL)
        // The first log line records every broadcast received, including those rejected here.
        if (intent.action !=
            registerGeoFenceIntent.action
        ) {
            return
        }
        LoggerManagers.getManager().logDebugTo("Starting RegisterGeoFenceService", LoggerType.LOCAL)
        // Work waits until a network connection is available before it starts.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // If the work is retried, exponential backoff starts at 30 seconds and doubles on each
        // attempt, for example 30, 60, 120.
        val updateWorker = OneTimeWorkRequestBuilder<RegisterGeoFenceWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30,
                TimeUnit.SECONDS
            )
            .build()
        // REPLACE cancels any pending or running work with the same name before queuing this
        // request.
        WorkManager.getInstance(context).enqueueUniqueWork(
            EarningsWorkerFactory.registerGeoFenceWorkerName,
            ExistingWorkPolicy.REPLACE,
            updateWorker
        )
    }
}
