/*
 * Lets WorkManager create FileUploadWorker through the upload injector, so the worker gets its
 * dependencies from the graph.
 */
package com.ralvorio.fileupload

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.ralvorio.fileupload.data.FileUploadWorker
import com.ralvorio.fileupload.di.getInjector

class FileUploadWorkerFactory : WorkerFactory() {

    /**
     * Any other worker class name throws IllegalStateException, so this factory can build only
     * FileUploadWorker.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        if (workerClassName == FileUploadWorker::class.java.name) {
            appContext.getInjector().fileUploadWorker.create(workerParameters)
        } else {
            throw IllegalStateException("unknown worker name")
        }
}
