/*
 * Lets WorkManager build SyncNonGpsSignalWorker through the injector's
 * getSyncNonGpsEventSaveWorkerFactory, which receives the runtime WorkerParameters.
 */
package com.ralvorio.earnings.di.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.nongps.SyncNonGpsSignalWorker

class SyncNonGpsSignalWorkerFactory : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Only SyncNonGpsSignalWorker's fully qualified class name matches. Any other name throws
        // instead of returning null, so WorkManager attempts no default construction.
        return when (workerClassName) {
            SyncNonGpsSignalWorker::class.java.name -> {
                appContext.getInjector().getSyncNonGpsEventSaveWorkerFactory().create(workerParameters)
            }
            else -> throw IllegalStateException("unknown worker name")
        }
    }
}
