/*
 * WorkManager factory that builds GpsPermissionsStatusWorker through the assisted factory exposed
 * by the app's default DI component for the given context.
 */
package com.landemex.core

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.landemex.di.getDefaultAppComponentForContext

class GpsPermissionStatusWorkerFactory : WorkerFactory() {
    override fun createWorker(
        context: Context,
        workerClassName: String,
        workerParams: WorkerParameters
    ): ListenableWorker {
        // Matching is by fully qualified class name; any other name makes error() throw
        // IllegalStateException.
        return when (workerClassName) {
            GpsPermissionsStatusWorker::class.java.name -> {
                context.getDefaultAppComponentForContext().gpsPermissionsStatusWorkerFactory()
                    .create(workerParams)
            }
            else -> error("unknown worker name")
        }
    }
}
