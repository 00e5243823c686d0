package com.landemex.services.geofence.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.app.SafeJobIntentService
import com.landemex.util.locations.geofence.GeoFenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 *  A job intent service that is used to register the geofences.
 */
class RegisterGeoFenceJobIntentService : SafeJobIntentService(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    companion object {
        private const val jobId = 564

        protected var geoFenceManager: GeoFenceManager? = null
        protected var geoFencePendingIntent: PendingIntent? = null

        /**
         * Initialize the worker and add it to the work queue
         *
         * @param context the context whose application context is used to enqueue the work
         * @param geoFencePendingIntent pending intent used to register the geofences
         * @param geoFenceManager initialize the [GeoFenceManager] so we dont instantiate it here
         * @param intent the intent passed on to the work
         */
        fun enqueueWork(context: Context, geoFencePendingIntent: PendingIntent, geoFenceManager: GeoFenceManager, intent: Intent) {
            this.geoFencePendingIntent = geoFencePendingIntent
            this.geoFenceManager = geoFenceManager
            JobIntentService.enqueueWork(
                context.applicationContext,
                RegisterGeoFenceJobIntentService::class.java,
                jobId,
                intent
            )
        }
    }

    override fun onHandleWork(intent: Intent) {
        geoFenceManager?.let { manager ->
            geoFencePendingIntent?.let { pendingIntent ->
                launch { manager.ensureGeoFencesAreSetup(pendingIntent) }
            }
        }
    }
}
