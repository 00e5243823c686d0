/*
 * Lets WorkManager build NonGpsEventSaveWorker through a factory obtained from the application's
 * injector, which receives the runtime WorkerParameters.
 */
package com.ralvorio.earnings.di.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.ralvorio.data.sensors.repo.NonGpsEventSaveWorker
import com.ralvorio.earnings.di.internal.getInjector

class NonGpsEventSaveWorkerFactory : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Only NonGpsEventSaveWorker's fully qualified class name matches. Any other name throws
        // instead of returning null, so WorkManager attempts no default construction.
        return when (workerClassName) {
            NonGpsEventSaveWorker::class.java.name -> {
                appContext.getInjector().getNonGpsEventSaveWorkerFactory().create(workerParameters)
            }
            else -> throw IllegalStateException("unknown worker name")
        }
    }
}
