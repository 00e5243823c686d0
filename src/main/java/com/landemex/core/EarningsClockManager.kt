package com.landemex.core

import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The earnings clock: for each boot, the last pair of wall time and monotonic time
 * (SystemClock.elapsedRealtime) taken together, so that a monotonic reading of that boot can be
 * put on the wall clock even after the user changes the device time. A monotonic reading counts
 * from its own boot only, so the pairs of earlier boots are dropped at start.
 */
class EarningsClockManager(private val context: Context) {

    private val prefs get() = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val bootCount: Int
        get() = Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT, 0)

    /** Removes the pairs that were taken in an earlier boot. */
    suspend fun cleanupOldMonotonic() = withContext(Dispatchers.IO) {
        val current = KEY_MONOTONIC_PREFIX + bootCount
        val stale = prefs.all.keys.filter { it.startsWith(KEY_MONOTONIC_PREFIX) && it != current }
        if (stale.isNotEmpty()) prefs.edit().apply { stale.forEach { remove(it) } }.apply()
    }

    /** Takes the pair of this boot now, as the sync worker does on each run. */
    fun sync(wallTimeMs: Long) {
        prefs.edit().putString(KEY_MONOTONIC_PREFIX + bootCount, "$wallTimeMs:${SystemClock.elapsedRealtime()}").apply()
    }

    /** Queues the periodic sync unless it is queued already (KEEP leaves a queued one as it is). */
    fun maybeEnqueueEarningsClockSyncWorkManager() {
        val request = PeriodicWorkRequest.Builder(EarningsClockSyncWorker::class.java, 1, TimeUnit.HOURS).build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(SYNC_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    class EarningsClockSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            EarningsClockManager(applicationContext).sync(System.currentTimeMillis())
            return Result.success()
        }
    }

    companion object {
        const val SYNC_WORK_NAME = "EARNINGS_CLOCK_SYNC_WORKER"
        private const val PREFS_NAME = "earnings_clock"
        private const val KEY_MONOTONIC_PREFIX = "monotonic_"
    }
}
