/*
 * Handles geofence transition intents queued through the job-intent mechanism. enqueueWork posts
 * each intent under one fixed job id. onHandleWork then builds a repository and a
 * GeoFenceEventHandler, launches handling of the parsed GeofencingEvent on the main dispatcher,
 * and blocks the worker thread until it finishes. All launches share the supervisor job, and
 * onStopCurrentWork cancels that job.
 */
package com.landemex.services.geofence.service

import android.content.Intent

import androidx.core.app.JobIntentService
import androidx.core.app.SafeJobIntentService

import com.landemex.core.ActiveHours
import com.landemex.db.database.RalvorioDatabase
import com.landemex.db.repositories.GeofenceLocationEventRepositoryImpl
import com.landemex.services.geofence.supporting.GeoFenceEventHandler
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.google.android.gms.location.GeofencingEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class GeoFenceJobIntentService : SafeJobIntentService(), CoroutineScope {

    /**
     * A supervisor job keeps one failed handler from cancelling the scope for the intents after it.
     */
    private val job by lazy { SupervisorJob() }
    override val coroutineContext = Dispatchers.Main + job

    companion object {
        private const val jobId = 523

        fun enqueueWork(intent: Intent) = enqueueWork(
            ActiveHours.getContext(),
            GeoFenceJobIntentService::class.java,
            jobId,
            intent
        )
    }

    override fun onHandleWork(intent: Intent) {
        val geofenceRepository =
            GeofenceLocationEventRepositoryImpl(RalvorioDatabase.getDatabase().geofenceLocationEventDao)
        val geofenceHandler =
            GeoFenceEventHandler(geofenceRepository, SharedPrefsRepositories.getInstance())
        val work = launch {
            val event = GeofencingEvent.fromIntent(intent)
            geofenceHandler.handleEvent(event, this@GeoFenceJobIntentService)
        }
        // Blocking until the launched coroutine joins keeps onHandleWork from returning early,
        // which would let the work count as finished while handling still runs on the main thread.
        runBlocking { work.join() }
    }

    override fun onStopCurrentWork(): Boolean {
        coroutineContext[Job]?.cancel()
        return super.onStopCurrentWork()
    }
}
