/*
 * Routes WorkManager's requests for the geofence registration worker and the location services
 * start worker to factories obtained from the injector. Each factory is passed the runtime
 * WorkerParameters. Only these two class names are handled.
 */
package com.ralvorio.earnings.di.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.location.StartLocationServicesWorker
import com.ralvorio.earnings.location.geofence.RegisterGeoFenceWorker

class EarningsWorkerFactory : WorkerFactory() {

    /**
     * The class names are computed once and reused as the match keys in createWorker. They equal
     * the names WorkManager records for these workers.
     */
    companion object {
        val registerGeoFenceWorkerName: String = RegisterGeoFenceWorker::class.java.name
        val startLocationServicesWorkerName: String = StartLocationServicesWorker::class.java.name
    }

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Any name other than these two throws IllegalStateException instead of returning null, so
        // WorkManager gets no fallback.
        return when (workerClassName) {
            registerGeoFenceWorkerName -> {
                appContext.getInjector().getRegisterGeoFenceWorkerFactory().create(workerParameters)
            }
            startLocationServicesWorkerName -> {
                appContext.getInjector().getStartLocationServicesWorkerFactory().create(workerParameters)
            }
            else -> throw IllegalStateException("unknown worker name")
        }
    }
}
