/*
 * Builds WorkManager workers by class name. FirebaseInstanceIdWorker gets a UserApiRepository
 * wrapped around the factory's UserExternalApi, and any other name throws IllegalStateException.
 * WorkManager hands workers to this factory only once it is registered in WorkManager's
 * configuration.
 */
package com.ralvorio.tools.analytics

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.tools.analytics.repos.UserApiRepository
import com.ralvorio.tools.analytics.workers.FirebaseInstanceIdWorker

class AnalyticsWorkerFactory(private val userExternalApi: UserExternalApi) : WorkerFactory() {

    companion object {
        /**
         * This is the fully qualified class name, the same string WorkManager passes as
         * workerClassName, so it matches even after the class is renamed.
         */
        val firebaseInstanceIdWorkerName: String = FirebaseInstanceIdWorker::class.java.name
    }

    override fun createWorker(context: Context, workerClassName: String, parameters: WorkerParameters): ListenableWorker =
        when (workerClassName) {
            // Each worker run gets a new repository over the same shared API instance.
            firebaseInstanceIdWorkerName -> FirebaseInstanceIdWorker(
                context,
                parameters,
                UserApiRepository(userExternalApi)
            )
            else -> throw IllegalStateException("unknown worker name")
        }
}
