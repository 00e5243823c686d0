/*
 * Lets WorkManager build ActivityUpdateWorker through a factory obtained from the application's
 * injector, which receives the runtime WorkerParameters.
 */
package com.ralvorio.earnings.di.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.nongps.ActivityUpdateWorker

class ActivityUpdateWorkerFactory : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matches on the fully qualified class name WorkManager recorded. Any other name throws
        // rather than returning null, so no default construction is attempted.
        return when (workerClassName) {
            ActivityUpdateWorker::class.java.name -> {
                appContext.getInjector().getActivityUpdateWorkerFactory().create(workerParameters)
            }
            else -> throw IllegalStateException("unknown worker name")
        }
    }
}
