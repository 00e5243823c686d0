/*
 * Runs as a WorkManager job that registers geofences around the work address using a broadcast
 * pending intent aimed at GeoFenceBroadcastReceiver. The pending intent is built once, stored in
 * GeofencePendingIntent.cachedPendingIntent, and reused on later runs, so every registration
 * delivers through the same intent. The job hands that intent to
 * GeoFenceManager.setupGeoFencesFromWorkAddress and always reports success.
 */
package com.ralvorio.earnings.location.geofence

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.landemex.receivers.module.GeofencePendingIntent
import com.ralvorio.sensors.geofence.GeoFenceManager

class RegisterGeoFenceWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val geoFenceManager: GeoFenceManager
) : CoroutineWorker(context, workerParams) {
    companion object {
        /**
         * Fixed request code, so each pending intent built here matches the same receiver intent
         * and request code.
         */
        private const val requestCode = 0
    }

    override suspend fun doWork(): Result {
        // The shared cache is read first so a pending intent built earlier is reused rather than
        // created again.
        val cachedPendingIntent = GeofencePendingIntent.cachedPendingIntent
        val pendingIntent: PendingIntent =
            if (cachedPendingIntent == null) {
                // From Android 12 on, a mutability flag is required; FLAG_MUTABLE lets the sender
                // add extras before delivering the broadcast. The flags are separate bits, so
                // adding them gives the same value as OR.
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                val intent = Intent(
                    applicationContext.applicationContext,
                    GeoFenceBroadcastReceiver::class.java
                )

                val pendingIntent = PendingIntent.getBroadcast(
                    applicationContext.applicationContext,
                    requestCode,
                    intent,
                    flags
                )
                // Caching here means the next run, and any other reader of the cache, gets this
                // same instance.
                GeofencePendingIntent.cachedPendingIntent = pendingIntent
                pendingIntent
            } else {
                cachedPendingIntent
            }

        // The job returns success right after this call, so this worker never asks WorkManager to
        // retry.
        geoFenceManager.setupGeoFencesFromWorkAddress(pendingIntent)
        return Result.success()
    }

    interface Factory {
        fun create(
            workerParams: WorkerParameters
        ): RegisterGeoFenceWorker
    }
}
