package com.ralvorio.earnings.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.landemex.receivers.module.LocationPendingIntent
import com.ralvorio.earnings.di.worker.EarningsWorkerFactory
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import java.util.concurrent.TimeUnit

class RegisterForLocationUpdatesBroadcastReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    if (intent?.action != "com.activeHours.REGISTER_FOR_LOCATIONS" || context == null) return
    val locationPendingIntent = LocationPendingIntent.getPendingIntent(context)
    LoggerManagers.getManager().logDebugTo("Starting StartLocationService", LoggerType.LOCAL)
    // Stored before enqueueing, so the value is set by the time the work request exists.
    StartLocationServicesWorker.locationPendingIntent = locationPendingIntent
    val workRequest =
      OneTimeWorkRequest.Builder(StartLocationServicesWorker::class.java)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
        .build()
    // REPLACE means a repeated broadcast cancels any pending run under the same unique name and
    // queues this one instead.
    WorkManager.getInstance(context)
      .enqueueUniqueWork(EarningsWorkerFactory.startLocationServicesWorkerName, ExistingWorkPolicy.REPLACE, workRequest)
  }
}
