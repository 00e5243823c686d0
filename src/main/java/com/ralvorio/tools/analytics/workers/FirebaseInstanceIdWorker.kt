/*
 * Runs as a WorkManager coroutine job. It reads a Firebase instance id and a device id from its
 * input data, sends them through AnalyticsUseCase's repository, and turns the Try result into a
 * WorkManager Result. A success or an HTTP 500 clears the should_send_firebase_instance_id_key
 * preference that AppLifecycleMiddleware sets when it holds back an install event. Other failures
 * are retried unless the status is 401. Once retries stop, the attempt count and any status code
 * are logged, and the preference stays set.
 */
package com.ralvorio.tools.analytics.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tools.analytics.repos.UserApiRepository
import com.ralvorio.tools.analytics.usecases.AnalyticsUseCase
import kotlinx.coroutines.coroutineScope

/**
 * Sends the Firebase instance id and device id from the input data to the user API,
 * retrying a limited number of times on failure.
 */
internal class FirebaseInstanceIdWorker(appContext: Context, params: WorkerParameters, private val userApiRepository: UserApiRepository) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = coroutineScope {
        // If either input key is missing, the job fails at once without retrying, since its input
        // data would be the same on every run.
        val firebaseInstanceId = inputData.getString("firebase_instance_id") ?: return@coroutineScope Result.failure()
        val deviceId = inputData.getString("device_id_key") ?: return@coroutineScope Result.failure()
        LoggerManagers.getManager().logDebugEvent(
            "FirebaseInstanceIdWorker - Scheduling work",
            mapOf(
                "firebaseInstanceId" to firebaseInstanceId,
                "deviceId" to deviceId
            )
        )
        val analyticsUseCase = AnalyticsUseCase(userRepo = userApiRepository)
        val apiResponse = analyticsUseCase.userRepo.sendFirebaseInstanceId(firebaseInstanceId, deviceId)
        when (apiResponse) {
            is Try.Success<*> -> {
                LoggerManagers.getManager().logDebug("FirebaseInstanceIdWorker - 200 response received", emptyList())
                SharedPrefsRepositories.getInstance().putBoolean("should_send_firebase_instance_id_key", false)
                Result.success()
            }
            is Try.Failure -> {
                // A failure that is not an HttpException gives a null status, which is neither 500
                // nor 401, so it takes the retry branch.
                val ex = apiResponse.exception as? HttpException
                val httpStatusCode = ex?.statusCode
                if (httpStatusCode == 500) {
                    LoggerManagers.getManager().logDebug("FirebaseInstanceIdWorker - 500 response received", emptyList())
                    SharedPrefsRepositories.getInstance().putBoolean("should_send_firebase_instance_id_key", false)
                    Result.failure()
                } else if (runAttemptCount < 3 && httpStatusCode != 401) {
                    Result.retry()
                } else {
                    LoggerManagers.getManager().logDebugEvent(
                        "FirebaseInstanceIdWorker",
                        // Without an HTTP status (not an HttpException) the key is left out.
                        mapOf("runAttemptCount" to runAttemptCount) +
                            listOfNotNull(httpStatusCode?.let { "httpStatusCode" to it })
                    )
                    Result.failure()
                }
            }
        }
    }

    companion object {
        internal var firebaseInstanceId: String? = null
        internal var deviceId: String? = null
    }
}
