/*
 * A WorkManager coroutine worker that uploads all locally stored data-lake events in one request
 * and uses the response to decide whether to succeed, fail or retry. doWork loads the stored
 * events, wraps them in a request and passes it to uploadEvent, which posts it on the IO
 * dispatcher. success and failure both delete the stored events and reset the first-retry
 * timestamp in shared preferences. retry records that timestamp so later attempts can measure how
 * long retrying has lasted.
 */
package com.ralvorio.tools.analytics.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.landemex.tracking.AnalyticsEvent
import com.landemex.util.extensions.is401
import com.landemex.util.extensions.is4xx
import com.welmetor.swagger_v2.api.DataLakeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.DataLakeEvent
import com.welmetor.swagger_v2.model.DataLakeRequest
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.datalake.DataLakeVariables
import com.ralvorio.tools.analytics.datalake.repository.DataLakeEventRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsPostWorker(
    appContext: Context,
    params: WorkerParameters,
    private val dataLakeRepository: DataLakeEventRepository,
    private val serializer: JsonSerializer,
    private val dataLakeApi: DataLakeApi,
    private val loggerManager: LoggerManager
) : CoroutineWorker(appContext, params) {

    private val prefs: SharedPrefsRepository by lazy { SharedPrefsRepositories.getInstance() }

    /**
     * Set in doWork and read by logTracking. If failure runs before it is set, its tracking event
     * reports zero.
     */
    private var batchSize = 0

    /**
     * Stays null when doWork exits at the attempt limit, so tracking then carries only batchSize.
     */
    private var params: AnalyticsWorkerParameter? = null

    companion object {
        const val ANALYTICS_POST_WORKER_TAG = "ANALYTICS_POST_WORKER_TAG"

        const val KEY_FIRST_RETRY_TIME = "KEY_FIRST_RETRY_TIME"

        const val API_CONTENT_TYPE = "application/vnd.kafka.json.v2+json"

        const val BATCH_SIZE = "batchSize"
    }

    override suspend fun doWork(): Result {
        // Once the run count passes the configured maximum, the stored events are discarded
        // instead of retried again.
        if (runAttemptCount > DataLakeVariables.ern_dataLake_maxAllowedAttempts) return failure()

        params = deserialize(serializer, inputData)

        val dataList: List<DataLakeEvent> =
            dataLakeRepository.getAllStoredDataLakeEvents()
                .map { DataLakeEvent(it.event, it) }

        // An empty store counts as failure, which still resets the retry timestamp.
        if (dataList.isEmpty()) return failure()

        batchSize = dataList.size

        val dataLakeRequest = DataLakeRequest(dataList)
        return uploadEvent(dataLakeRequest)
    }

    suspend fun success(): Result {
        logTracking(AnalyticsEvent.EventDataLakeSendingSuccessful)
        prefs.putLong(KEY_FIRST_RETRY_TIME, 0)
        dataLakeRepository.deleteAllStoredDataLakeEvents()
        logTracking(AnalyticsEvent.EventDataLakeClearedLocally)
        return Result.success()
    }

    suspend fun failure(): Result {
        prefs.putLong(KEY_FIRST_RETRY_TIME, 0)
        dataLakeRepository.deleteAllStoredDataLakeEvents()
        logTracking(AnalyticsEvent.EventDataLakeClearedLocally)
        return Result.failure()
    }

    private fun retry(): Result {
        prefs.putLong(KEY_FIRST_RETRY_TIME, System.currentTimeMillis())
        return Result.retry()
    }

    suspend fun uploadEvent(dataLakeRequest: DataLakeRequest): Result =
        withContext(Dispatchers.IO) {
            logTracking(AnalyticsEvent.EventDataLakeSendingAttempted)
            when (val cloud =
                dataLakeApi.sendEventToDataLakeApi(API_CONTENT_TYPE, dataLakeRequest)) {
                is ApiResponse.Success -> success()

                is ApiResponse.Error -> {

                    val httpException = cloud.error as? HttpException
                    // A non-HTTP error falls back to its cause, so the log still gets a cause.
                    val e = (httpException ?: cloud.error.cause)

                    // filterValues drops null entries, so only the fields that are known are
                    // logged.
                    loggerManager.logEventWithDefaults(
                        LogLevel.Verbose,
                        AnalyticsEvent.EventDataLakeSendingFailed.value,
                        mapOf(
                            "cause" to e?.toString(),
                            "responseCode" to httpException?.code,
                            "message" to httpException?.message,
                            "headers" to httpException?.headers?.entries?.joinToString { "[${it.key}=${it.value.joinToString()}]" }
                        ).filterValues { it != null } as Map<String, Any>
                    )

                    when {
                        // A 401 retries without clearing events or changing the retry timestamp.
                        httpException.is401() -> Result.retry()

                        // Other 4xx responses are treated as permanent, so the batch is dropped.
                        httpException.is4xx() -> failure()

                        else -> {
                            // For the remaining errors, the first one records the current time
                            // through retry(). Later errors keep retrying while the elapsed time
                            // stays within maxRetryDelay. For example, if the first error happened
                            // at t=1000, an error at t=1000+maxRetryDelay+1 gives failure.
                            val startTime = prefs.getLong(KEY_FIRST_RETRY_TIME, 0)
                            when {
                                startTime <= 0 -> retry()

                                (System.currentTimeMillis() - startTime) <=
                                        DataLakeVariables.ern_dataLake_maxRetryDelay -> Result.retry()

                                else -> failure()
                            }
                        }
                    }
                }
            }
        }

    /**
     * The additions map is on the right of the plus, so batchSize replaces any trackingParams
     * entry with the same key.
     */
    private fun logTracking(event: AnalyticsEvent) {
        val additions = mutableMapOf<String, Any>()
        additions[BATCH_SIZE] = batchSize

        loggerManager.logEventWithDefaults(
            LogLevel.Verbose,
            event.value,
            params?.trackingParams.orEmpty() + additions
        )
    }
}
