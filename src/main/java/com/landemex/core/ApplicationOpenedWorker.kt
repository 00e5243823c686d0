package com.landemex.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit

class ApplicationOpenedWorker(
    context: Context,
    private val applicationOpenedTracker: ApplicationOpenedTracker,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    companion object

    /**
     * Emits at most once per interval. With 24 hours the threshold is 86,400,000 ms.
     */
    override suspend fun doWork(): Result {
        val nowMs = applicationOpenedTracker.clockProvider.now().millis()
        val lastEmittedTimestamp = applicationOpenedTracker.sharedPrefs.lastEmittedTimestamp
        val durationSinceLastMs = nowMs - lastEmittedTimestamp

        val emissionIntervalHours = applicationOpenedTracker.configVars.emissionIntervalHours

        if (durationSinceLastMs >= TimeUnit.HOURS.toMillis(emissionIntervalHours)) {
            applicationOpenedTracker.trackOpened(applicationContext)
            // Written only after trackOpened returns, so a throw there keeps the old timestamp and
            // the next run tries again.
            applicationOpenedTracker.sharedPrefs.lastEmittedTimestamp = nowMs
        }

        return Result.success()
    }

    interface Factory {
        fun create(
            workerParams: WorkerParameters,
        ): ApplicationOpenedWorker
    }
}
