package com.landemex.core

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import com.ralvorio.testsupport.storedWork
import com.ralvorio.testsupport.workerParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The hourly earnings-clock sync as the startup queues it (maybeEnqueueEarningsClockSyncWorkManager): WorkManager's
// default factory builds the queued worker, whose run stores this boot's wall/monotonic pair.
@RunWith(RobolectricTestRunner::class)
class EarningsClockSyncWorkerTest {

    @Test
    fun theQueuedSyncStoresThisBootsPair() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val workManager = storedWork(context)
        Settings.Global.putInt(context.contentResolver, Settings.Global.BOOT_COUNT, 7)

        EarningsClockManager(context).maybeEnqueueEarningsClockSyncWorkManager()
        val queued = workManager.getWorkInfosForUniqueWork(EarningsClockManager.SYNC_WORK_NAME).get().single()
        val worker = WorkerFactory.getDefaultWorkerFactory()
            .createWorkerWithDefaultFallback(context, queued.tags.single { it.contains("Worker") }, workerParams()) as CoroutineWorker

        val before = System.currentTimeMillis()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        val pair = context.getSharedPreferences("earnings_clock", Context.MODE_PRIVATE).getString("monotonic_7", null)!!
        assertTrue(pair.substringBefore(':').toLong() >= before)
    }
}
