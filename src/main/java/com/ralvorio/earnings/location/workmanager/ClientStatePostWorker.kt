/*
 * Uploads the queued client-state records to the native API from a background WorkManager job and
 * clears the queue once it no longer needs keeping. doWork first decides whether a flush is due,
 * using the queue size and the time since the last successful flush stored under "lastFlushTime"
 * in shared prefs. If one is due, it calls uploadClientStates, which builds a request from device
 * and user data, sends it and logs analytics for the attempt and its outcome. The queue is cleared
 * and the flush time stored only when the upload is not to be retried. isRooted supplies the
 * jailbroken flag for the device data.
 */
package com.ralvorio.earnings.location.workmanager

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.ralvorio.core.Try
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.earnings.data.ClientStateRepository
import com.ralvorio.earnings.data.ClientStateVariables
import com.ralvorio.earnings.location.ClientStateRemoteLoggingConfig
import com.ralvorio.earnings.location.getRemoteLoggingMessage
import com.ralvorio.earnings.location.clientStateLogTargets
import com.ralvorio.earnings.util.LocationAnalyticsUtil
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.ClientState
import com.ralvorio.network.nativeapi.model.ClientStateRequest
import com.ralvorio.network.nativeapi.model.DeviceInfo
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tracking.AHTrackingUtil
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ClientStateParams
import com.ralvorio.tracking.utils.toMap
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The repository, API and prefs are passed in through the constructor, so a custom worker factory
 * must supply them.
 */
class ClientStatePostWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val clientStateRepo: ClientStateRepository,
    private val nativeApi: NativeApi,
    private val prefs: SharedPrefsRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        // runAttemptCount starts at 0, so runs with counts 0 to 5 go on and the run with count 6
        // fails for good.
        if (runAttemptCount > 5) {
            log("ClientStatePostWorker - aborted after 5 attempts")
            return@coroutineScope Result.failure()
        }

        // With no stored value this defaults to 0, so the time difference is the whole current
        // epoch time and every time check passes on the first flush.
        val lastFlushTime = prefs.getLong("lastFlushTime", 0)
        val clientStateSize = clientStateRepo.getAllRaw().size
        val currentTime = System.currentTimeMillis()

        // When this flag is on, a flush needs both a full queue and enough time since the last
        // flush. When it is off, either condition is enough.
        if (ClientStateVariables.preventMultipleThreadsEnabled) {
            log("ClientStatePostWorker - using new logic to check over-logging", mapOf("count" to clientStateSize))

            // A queue below the threshold is left for a later run. Success ends this run without
            // asking WorkManager to retry it.
            if (clientStateSize < ClientStateVariables.clientstate_maxQueueSizeBeforeFlush) {
                log("ClientStatePostWorker - less than max queue size: client state", mapOf("count" to clientStateSize))
                return@coroutineScope Result.success()
            }

            val timeDifference =  currentTime - lastFlushTime
            if (timeDifference < ClientStateVariables.clientstate_minTimeBeforeFlush) {
                log("ClientStatePostWorker - before min flush time",
                    mapOf("time difference" to timeDifference))

                // The queue is full but the last flush was too recent, so the work is rescheduled
                // with backoff instead of ending.
                return@coroutineScope Result.retry()
            }
        }
        else {
            // Example: with a queue below the threshold and 10 minutes since the last flush
            // against a 15 minute limit, the run ends with success. If either limit is reached, it
            // falls through to the upload.
            if (clientStateSize < ClientStateVariables.clientstate_maxQueueSizeBeforeFlush) {
                val timeDifference =  currentTime - lastFlushTime
                if (timeDifference < ClientStateVariables.clientstate_maxTimeBeforeFlush) {
                    log("ClientStatePostWorker - old logic: client state", mapOf("count" to clientStateSize, "time difference" to timeDifference))
                    return@coroutineScope Result.success()
                }
            }
        }

        log("ClientStatePostWorker - start sending to service")
        val clientStates = clientStateRepo.getAll()
        // An empty list is only logged. uploadClientStates returns false for it, so the queue is
        // still cleared and the flush time updated.
        if (clientStates.isEmpty()) {
            log("ClientStatePostWorker - tried to post empty client state data ", level = LogLevel.Warning)
        }
        // A true result means the upload failed and can be retried, so the queue and flush time
        // are left untouched.
        if (uploadClientStates(applicationContext, nativeApi, clientStates)) {
            return@coroutineScope Result.retry()
        }
        // This is reached after a successful upload or a 4xx response, so records rejected by the
        // server are dropped rather than resent.
        clientStateRepo.clear()
        prefs.putLong("lastFlushTime", System.currentTimeMillis())

        return@coroutineScope Result.success()
    }

    /**
     * Every message goes through ClientStateRemoteLoggingConfig.withEnabledCheck, so whether it is
     * sent depends on that check. The default level is Debug.
     */
    private fun log(message: String, metaData: Map<String, Any> = emptyMap(), level: LogLevel = LogLevel.Debug) =
        ClientStateRemoteLoggingConfig.withEnabledCheck {
            LoggerManagers.getManager().logEvent(
                level = level,
                event = getRemoteLoggingMessage(message),
                params = metaData,
                targets = clientStateLogTargets
            )
        }

    /**
     * uploadClientStates is not private, so code outside the worker can call it directly with its
     * own context and API.
     */
    companion object {

        // Returns true when the upload failed and should be retried later.
        suspend fun uploadClientStates(context: Context, nativeApi: NativeApi, clientStates: List<ClientState>): Boolean = withContext(Dispatchers.IO) {
            if (clientStates.isEmpty())
                return@withContext false

            // The device info is rebuilt on every call from Build fields, the Android ID and the
            // device module's ids.
            val deviceInfo = DeviceInfo(
                schemaVersion = "1.0",
                deviceUdid = DeviceInfoSourceModule.getInstance().deviceId,
                manufacturer = Build.MANUFACTURER,
                deviceBrand = Build.BRAND,
                deviceModel = Build.MODEL,
                buildId = Build.ID,
                deviceStaticId = Settings.Secure.getString(context.contentResolver,
                    Settings.Secure.ANDROID_ID),
                vendorId = DeviceInfoSourceModule.getInstance().installationId,
                osVersion = Build.VERSION.SDK_INT.toString(),
                os = "android",
                deviceTypeId = 1,
                jailbroken = isRooted()
            )
            val clientStateRequest = ClientStateRequest(
                device = deviceInfo,
                publicUserGuid = UserModelPrefsModule.getInstance().userId,
                clientStates = clientStates
            )
            val clientStateSize = clientStates.count()

            val clientStateParams = ClientStateParams(
                itemCount = clientStateSize
            )

            // The attempt event fires before the network call, so an attempt count can exceed the
            // count of successes plus failures if the call throws.
            LocationAnalyticsUtil.logEvent(
                AnalyticsEvent.EventClientStateSendingAttempted,
                clientStateParams
            )

            // toTry turns the API result into Success or Failure, so failures are handled as
            // values in the when branches below.
            val response = nativeApi.syncClientState(clientStateRequest).toTry()
            when (response) {
                is Try.Success -> {
                    LocationAnalyticsUtil.logEvent(
                        AnalyticsEvent.EventClientStateSendingSuccessful,
                        clientStateParams
                    )
                }
                is Try.Failure -> {
                    val exception = response.exception

                    val analyticsParams = clientStateParams.toMap()
                        .plus(AHTrackingUtil.buildAnalyticsParams(context).toMap())

                    val httpException = exception as? HttpException
                    // For an HTTP error the exception itself is the cause. Otherwise the wrapped
                    // cause is checked, so a lookup failure with no network skips the warning log.
                    val cause = httpException ?: exception.cause
                    if (cause !is UnknownHostException) {
                        val headerEntries = httpException?.headers?.entries?.joinToString {
                            "(${it.key}: ${it.value})"
                        }

                        val exceptionMap = mapOf(
                            "cause" to cause?.toString(),
                            "responseCode" to httpException?.code,
                            "message" to httpException?.message,
                            "headers" to headerEntries
                        )

                        LoggerManagers.getManager().logWarningWithParams(
                            AnalyticsEvent.EventClientStateSendingFailed.value,
                            emptyList(),
                            params = buildMap { (analyticsParams + exceptionMap).forEach { (key, value) -> if (value != null) put(key, value) } }
                        )
                    }

                    // Only HTTP 4xx counts as final. Any other HTTP code or any non-HTTP failure
                    // returns true so the worker retries.
                    val isClientError = httpException != null && httpException.code in 400..499
                    if (!isClientError) {
                        return@withContext true
                    }
                }
            }
            return@withContext false
        }

        private fun isRooted(): Boolean {
            // A build tagged with "test-keys" is reported as rooted without any further checks.
            val isEmulator = Build.TAGS != null && Build.TAGS.contains("test-keys")
            if (isEmulator)
                return true

            val paths = arrayOf(
                "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su")

            if (paths.any { File(it).exists() }) {
                return true
            }

            var process: Process? = null
            return try {
                // If which prints any line, su is on the path. If there is no output or any
                // exception, the result is false, and the process is destroyed either way.
                process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                val reader  = BufferedReader(InputStreamReader(process.inputStream))

                (reader.readLine() != null).also { process.destroy() }
            } catch (e: Throwable) {
                process?.destroy()
                false
            }
        }
    }
}
