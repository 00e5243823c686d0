/*
 * Creates ApplicationOpenedWorker instances for WorkManager. It gets the worker's factory from the
 * default app component, which is reached through the context.
 */
package com.landemex.core

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.landemex.di.getDefaultAppComponentForContext

class ApplicationOpenedWorkerFactory : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker {
        return when (workerClassName) {
            // The match is on the fully qualified class name that WorkManager stored when the work
            // was enqueued.
            ApplicationOpenedWorker::class.java.name -> {
                val workerFactory = appContext.getDefaultAppComponentForContext().applicationOpenedWorkerFactory()
                workerFactory.create(workerParameters)
            }
            else -> throw IllegalStateException("unknown worker name")
        }
    }
}
