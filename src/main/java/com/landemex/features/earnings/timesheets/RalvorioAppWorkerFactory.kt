/*
 * Builds WorkManager workers by class name and passes their repositories and services in through
 * constructors.
 */
package com.landemex.features.earnings.timesheets

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.landemex.db.repositories.GeofenceLocationEventRepositoryImpl
import com.landemex.db.database.RalvorioDatabase
import com.landemex.workmanager.geofenceworkers.GeofenceEventWorker
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories

class RalvorioAppWorkerFactory : WorkerFactory() {
    /**
     * Returning null for any other class name lets WorkManager fall back to its default way of
     * creating workers.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        // Each creation gets fresh local-file and Volley-based repositories.
        TimesheetUploadWorker::class.java.name -> {
            TimesheetUploadWorker(
                appContext = appContext,
                params = workerParameters,
                timesheetFileRepository = LocalStorageTimesheetFileRepository(),
                timesheetUploadRepository = NativeApiV1TimesheetUploadRepository()
            )
        }

        GeofenceEventWorker::class.java.name -> {
            // Only this branch opens the database. Its DAO backs the geofence event repository,
            // alongside the NativeApi and preferences obtained from their modules.
            val db = RalvorioDatabase.getDatabase()

            GeofenceEventWorker(
                appContext = appContext,
                params = workerParameters,
                geofenceLocationEventRepository =
                GeofenceLocationEventRepositoryImpl(db.geofenceLocationEventDao),
                nativeApi = ApiModule.getNativeApi(),
                sharedPrefs = SharedPrefsRepositories.getInstance()
            )
        }

        else -> null
    }
}
