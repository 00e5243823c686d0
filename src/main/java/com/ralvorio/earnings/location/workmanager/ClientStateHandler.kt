package com.ralvorio.earnings.location.workmanager

import android.content.Context
import android.location.Location
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.earnings.data.ClientStateVariables
import com.ralvorio.earnings.location.ClientStateRemoteLoggingConfig
import com.ralvorio.earnings.location.clientStateLogTargets
import com.ralvorio.earnings.location.getRemoteLoggingMessage
import com.ralvorio.network.nativeapi.model.LocationInfo
import com.ralvorio.network.nativeapi.model.UserPip
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import java.util.concurrent.TimeUnit

/**
 * Queues locations as client states: each location is stored by a [ClientStateSaveWorker], then a
 * [ClientStatePostWorker] decides whether the stored queue is uploaded.
 */
class ClientStateHandler(
    private val prefs: SharedPrefsRepository,
    private val serializer: JsonSerializer
) {

    fun saveLocations(
        context: Context,
        locations: List<Location>,
        source: LocationInfo.LocationSource,
        userPip: UserPip?
    ) {
        if (locations.isEmpty()) return
        val now = System.currentTimeMillis()
        val lastCollectionTime = prefs.getLong(KEY_LAST_COLLECTION_TIME, 0L)
        // Periodic fixes closer together than the minimum collection time are dropped; geofence
        // transitions are always kept.
        if (source == LocationInfo.LocationSource.Periodic &&
            now - lastCollectionTime < ClientStateVariables.clientstate_minCollectionTime
        ) {
            ClientStateRemoteLoggingConfig.withEnabledCheck {
                LoggerManagers.getManager().logEvent(
                    LogLevel.Debug,
                    getRemoteLoggingMessage("v2ClientState.locationSkippedBeforeMinCollectionTime"),
                    mapOf("time difference" to now - lastCollectionTime),
                    clientStateLogTargets
                )
            }
            return
        }
        prefs.putLong(KEY_LAST_COLLECTION_TIME, now)

        val saveRequests = locations.map { location ->
            val locationInfo = ClientStateBuilder(location, source).buildLocationInfo(context)
            val input = Data.Builder()
                .putString(KEY_CLIENT_STATE_LOCATION, serializer.serialize(locationInfo))
                .build()
            OneTimeWorkRequest.Builder(ClientStateSaveWorker::class.java)
                .setInputData(input)
                .build()
        }

        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val postRequest = OneTimeWorkRequest.Builder(ClientStatePostWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                ClientStateVariables.clientstate_minTimeBeforeFlush,
                TimeUnit.MILLISECONDS
            )
            .build()

        val workManager = WorkManager.getInstance(context)
        val continuation = if (ClientStateVariables.enableUniqueWorker) {
            workManager.beginUniqueWork(CLIENT_STATE_WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, saveRequests)
        } else {
            workManager.beginWith(saveRequests)
        }
        continuation.then(postRequest).enqueue()

        ClientStateRemoteLoggingConfig.withEnabledCheck {
            LoggerManagers.getManager().logEvent(
                LogLevel.Debug,
                getRemoteLoggingMessage("v2ClientState.locationsQueued"),
                buildMap {
                    put("count", locations.size)
                    put("source", source.value)
                    if (userPip != null) put("userPip", userPip.toString())
                },
                clientStateLogTargets
            )
        }
    }

    private companion object {
        const val KEY_CLIENT_STATE_LOCATION = "CLIENT_STATE_LOCATION"
        const val KEY_LAST_COLLECTION_TIME = "lastClientStateCollectionTime"
        const val CLIENT_STATE_WORK_NAME = "ClientStateWork"
    }
}
