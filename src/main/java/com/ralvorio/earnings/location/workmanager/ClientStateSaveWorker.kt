/*
 * Runs as a background WorkManager job that reads a JSON location from its input data, turns it
 * into a client state and stores it in the repository. Before saving, it counts the stored entries
 * and clears them all, logging a warning event, once the count reaches the configured limit, which
 * keeps the queue bounded. If deserialization fails, it logs an error event and saves nothing.
 * Both outcomes return success, so WorkManager does not retry the job.
 */
package com.ralvorio.earnings.location.workmanager

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import com.ralvorio.core.Try
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.earnings.data.ClientStateRepository
import com.ralvorio.earnings.data.ClientStateVariables
import com.ralvorio.earnings.location.clientStateLogTargets
import com.ralvorio.earnings.location.toRemoteLoggingEvent
import com.ralvorio.network.nativeapi.model.LocationInfo
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tracking.models.AnalyticsEvent

internal class ClientStateSaveWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val clientStateRepo: ClientStateRepository,
    private val serializer: JsonSerializer,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // The key must match the one the enqueuing code writes into the worker's input Data.
        val locationInJson = inputData.getString("CLIENT_STATE_LOCATION")

        // Drop the stored client states once their count reaches the configured limit
        val clientStateSize = clientStateRepo.getAllRaw().size
        // The comparison uses >=, so clearing starts at the limit: with a limit of 500 and 500
        // stored entries, everything is dropped and only the new entry is left after this run.
        if (clientStateSize >= ClientStateVariables.clientstate_maxQueueSizeBeforeDump) {
            clientStateRepo.clear()
            LoggerManagers.getManager().logEvent(
                LogLevel.Warning,
                AnalyticsEvent.EventClientStateDumped.value.toRemoteLoggingEvent(),
                emptyMap(),
                clientStateLogTargets
            )
        }

        // The outcome is matched below as Success or Failure rather than thrown out of doWork.
        val locationInfoToSave = Try {
            serializer.deserialize<LocationInfo>(locationInJson)
        }

        when (locationInfoToSave) {
            is Try.Success -> {
                val clientState = ClientStateBuilder(locationInfoToSave.value).build(applicationContext)
                clientStateRepo.save(clientState)
            }
            is Try.Failure -> {
                LoggerManagers.getManager().logErrorTo(AnalyticsEvent.EventLocationSavingFailed.value.toRemoteLoggingEvent())
            }
        }

        // This is reached after a save and after a logged failure alike, so a bad payload is never
        // retried.
        return Result.success()
    }
}
