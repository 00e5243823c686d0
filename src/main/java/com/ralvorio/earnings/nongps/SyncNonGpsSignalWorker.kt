/*
 * Periodic job that flushes the client signal repository's pending chunk and reports success. An
 * exception from the flush fails the run, because CoroutineWorker treats a thrown error as
 * failure.
 */
package com.ralvorio.earnings.nongps

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralvorio.data.sensors.repo.ClientSignalRepository

class SyncNonGpsSignalWorker(
    appContext: Context,
    private val clientSignalRepository: ClientSignalRepository,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    interface Factory {
        fun create(workerParams: WorkerParameters): SyncNonGpsSignalWorker
    }

    override suspend fun doWork(): Result {
        clientSignalRepository.flushPendingChunk()
        return Result.success()
    }
}
