/*
 * Builds workers for a custom WorkManager factory, pulling dependencies out of a map keyed by each
 * dependency's fully qualified class name. Only AnalyticsPostWorker is recognized; null tells
 * WorkManager this factory does not handle the class.
 */
package com.ralvorio.tools.analytics.workmanager

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.welmetor.swagger_v2.api.DataLakeApi
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.datalake.repository.DataLakeEventRepository

object ToolsWorkerFactory {
    fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
        param: Map<String, Any>
    ): ListenableWorker? {
        // Each cast throws if its key is absent or holds the wrong type, so callers must fill all
        // four entries before WorkManager asks for an AnalyticsPostWorker.
        return when (workerClassName) {
            AnalyticsPostWorker::class.java.name -> AnalyticsPostWorker(
                appContext,
                workerParameters,
                param[DataLakeEventRepository::class.java.name] as DataLakeEventRepository,
                param[JsonSerializer::class.java.name] as JsonSerializer,
                param[DataLakeApi::class.java.name] as DataLakeApi,
                param[LoggerManager::class.java.name] as LoggerManager
            )
            else -> null
        }
    }
}
