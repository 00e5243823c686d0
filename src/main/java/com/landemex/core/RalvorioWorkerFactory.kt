package com.landemex.core

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.ralvorio.fileupload.FileUploadWorkerFactory
import com.ralvorio.fileupload.data.FileUploadWorker
import javax.inject.Inject

/**
 * The app's WorkManager factory: hands each injected worker to its own factory. Any other worker
 * gets null, so WorkManager builds it itself.
 */
class RalvorioWorkerFactory @Inject constructor() : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        when (workerClassName) {
            ApplicationOpenedWorker::class.java.name ->
                ApplicationOpenedWorkerFactory().createWorker(appContext, workerClassName, workerParameters)
            GpsPermissionsStatusWorker::class.java.name ->
                GpsPermissionStatusWorkerFactory().createWorker(appContext, workerClassName, workerParameters)
            FileUploadWorker::class.java.name ->
                FileUploadWorkerFactory().createWorker(appContext, workerClassName, workerParameters)
            else -> null
        }
}
