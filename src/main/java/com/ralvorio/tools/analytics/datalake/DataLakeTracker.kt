/*
 * Stores whitelisted analytics events in a local repository and hands uploads to a background
 * WorkManager job. The start method must run first to get the WorkManager. Until then, sendEvent
 * drops every event. Each accepted event is normalised and stored from a coroutine on the main
 * dispatcher. The stored count then decides whether the whole backlog is deleted or an upload
 * worker, limited to a connected network, is scheduled.
 */
package com.ralvorio.tools.analytics.datalake

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.landemex.tracking.AnalyticsEvent
import com.welmetor.swagger_v2.model.DataLakeEventValue
import com.ralvorio.core.extensions.filterNotNullValues
import com.ralvorio.core.utils.DateUtils
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.platform.services.analytics.Tracker
import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.datalake.DataLakeVariables.ern_dataLake_batchSizeBeforeDump
import com.ralvorio.tools.analytics.datalake.DataLakeVariables.ern_dataLake_batchSizeBeforeSending
import com.ralvorio.tools.analytics.datalake.DataLakeVariables.ern_dataLake_isEnabled
import com.ralvorio.tools.analytics.datalake.repository.DataLakeEventRepository
import com.ralvorio.tools.analytics.workmanager.AnalyticsPostWorker
import com.ralvorio.tools.analytics.workmanager.AnalyticsWorkerParameter
import com.ralvorio.tools.analytics.workmanager.serialize
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Data Lake Tracker implementation
 */
class DataLakeTracker(
    override val name: TrackerName,
    private val dataLakeRepository: DataLakeEventRepository,
    private val versionName: String,
    private val serializer: JsonSerializer,
    private val loggerManager: LoggerManager,
    private val eventWhiteList: Set<String> = DataLakeEventDataModel.eventWhiteList
) : Tracker {
    /**
     * Set only by start. While false, sendEvent ignores events.
     */
    private var isStarted = false

    /**
     * A SupervisorJob keeps a failure in one event's coroutine from cancelling uiScope, so later
     * events can still launch.
     */
    private val job = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    private lateinit var workManager: WorkManager

    /**
     * The context option is read and cast before the started check. A second call returns
     * Success(false) and keeps the first WorkManager.
     */
    override fun start(options: Map<String, Any>): LifecycleResult {
        val context = options["context"] as Context
        if (isStarted == true)
            return LifecycleResult.Success(false)
        workManager = WorkManager.getInstance(context.applicationContext)
        isStarted = true
        return LifecycleResult.Success(true)
    }

    /**
     * An event goes on only if all four checks pass: started, enabled by configuration, named in
     * eventWhiteList, and workManager initialised. Otherwise it is silently dropped.
     */
    override suspend fun sendEvent(name: String, params: Map<String, Any>?) {
        if (isStarted &&
            ern_dataLake_isEnabled == true &&
            eventWhiteList.contains(name) &&
            this::workManager.isInitialized
        ) {

            // Null values are removed first, then Booleans become 1 or 0 and a trailing "%" is
            // stripped from Strings. For example, {a=true, b="50%", c=null} becomes {a=1, b="50"}.
            // A null params map becomes an empty map.
            val cleanParams = params?.filterNotNullValues()?.mapValues {
                when (it.value) {
                    is Boolean -> if (it.value as Boolean) 1 else 0
                    is String -> (it.value as String).removeSuffix("%")
                    else -> it.value
                }
            } ?: emptyMap()

            val item = DataLakeEventValue(
                id = UUID.randomUUID().toString(),
                versionName = versionName,
                event = name,
                installationId = DeviceInfoSourceModule.getInstance().installationId,
                created = DateUtils.currentTimeInUTCAsISO8601String(),
                params = cleanParams
            )

            // The coroutine is not awaited, so sendEvent returns before the event is stored.
            uiScope.launch {
                dataLakeRepository.insertDataLakeEvent(item)
                logTracking(AnalyticsEvent.EventDataLakeSavedLocally, cleanParams)
                // The dump check runs first, and a post is only considered when no dump happened.
                // With the defaults of 1000 and 20, a count of 25 posts, while a count of 1000
                // wipes everything and posts nothing.
                when {
                    dumpOut() -> logTracking(AnalyticsEvent.EventDataLakeDumped, cleanParams)

                    readyToPost() -> enqueuePostWorker(cleanParams)
                }
            }
        }
    }

    override fun setProperties(properties: Map<String, Any>?) {}

    override fun setScreen(screen: String) {}

    override fun identify(userId: String) {}

    override fun identify(traits: Map<String, Any>, userId: String?) {}

    /**
     * Reads the count again on its own, separately from the read in dumpOut.
     */
    private suspend fun readyToPost() =
        dataLakeRepository.getCount() >= ern_dataLake_batchSizeBeforeSending

    /**
     * When the stored count reaches the dump size, every unsent event is deleted and true is
     * returned, so the caller skips posting.
     */
    private suspend fun dumpOut() =
        if (dataLakeRepository.getCount() >= ern_dataLake_batchSizeBeforeDump) {
            dataLakeRepository.deleteAllStoredDataLakeEvents()
            true
        } else false

    /**
     * Only the triggering event's cleaned params go into the worker input, serialized through
     * serializer.
     */
    private fun enqueuePostWorker(params: Map<String, Any>) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val input = AnalyticsWorkerParameter(trackingParams = params)

        // A failed attempt is retried with a linear backoff starting at 10000 ms.
        val requestBuilder = OneTimeWorkRequestBuilder<AnalyticsPostWorker>()
            .setInputData(serialize(serializer, input))
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS
            )
            .build()

        // REPLACE cancels any pending request under this unique name, so at most one post worker
        // is queued at a time.
        workManager.enqueueUniqueWork(
            "ANALYTICS_POST_WORKER_TAG",
            ExistingWorkPolicy.REPLACE,
            requestBuilder
        )
    }

    /**
     * Logs at verbose level with the logger's defaults added.
     */
    private fun logTracking(event: AnalyticsEvent, params: Map<String, Any>) {
        loggerManager.logEventWithDefaults(
            LogLevel.Verbose,
            event.value,
            params
        )
    }
}
