/*
 * Turns on Activity Recognition updates for a fixed listening window and then turns them off
 * again. It builds one broadcast PendingIntent aimed at ActivityTransitionReceiver and requests
 * updates at an interval taken from ClientStateVariables. It then suspends for the listening time
 * and, in a finally block, removes updates for that same PendingIntent. Because the removal sits
 * in the finally block, it also runs if the worker is cancelled during the wait. The nested
 * Factory builds a worker from its WorkerParameters alone, so an implementation of it has to
 * supply the context.
 */
package com.ralvorio.earnings.nongps

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.ralvorio.earnings.data.ClientStateVariables
import com.ralvorio.sensors.activitytransition.ActivityTransitionReceiver
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.tasks.TaskExecutors

import kotlinx.coroutines.delay

class ActivityUpdateWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // From API 31, a PendingIntent has to state whether it is mutable. UPDATE_CURRENT replaces
        // the extras of an existing matching intent instead of creating a second one.
        val flag =
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT

        // The same object is passed to removeActivityUpdates below, so the removal matches this
        // registration.
        val pendingIntent = PendingIntent.getBroadcast(
            appContext.applicationContext,
            108,
            Intent(appContext.applicationContext, ActivityTransitionReceiver::class.java),
            flag
        )

        // Converts minutes to milliseconds: 5 minutes becomes 5 * 60 * 1000 = 300000 ms.
        val intervalMS =
            ClientStateVariables.activityUpdateIntervalFromApiInMins * 60 * 1000.toLong()

        val activityClient = ActivityRecognition.getClient(appContext.applicationContext)

        // Register the pending intent for activity updates at the configured interval
        val registerActivityTransitionsTask =
            activityClient.requestActivityUpdates(intervalMS, pendingIntent)
        // The listeners are empty and the task is not awaited, so doWork moves on to the wait
        // whether or not registration succeeded.
        registerActivityTransitionsTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { }
        registerActivityTransitionsTask.addOnFailureListener { }

        val activityToWait =
            ClientStateVariables.activityToListenInMins * 60 * 1000.toLong()

        // delay can be cancelled. When the work is stopped, the cancellation propagates, but the
        // finally block still unregisters. A 10-minute setting waits 600000 ms.
        try { delay(activityToWait) } finally {

        // Stop listening for the pending intent after the waiting period
        val removeClient = ActivityRecognition.getClient(appContext)

        val pendingIntentToRemoveActivityListen = removeClient.removeActivityUpdates(pendingIntent)

        pendingIntentToRemoveActivityListen.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { }
        pendingIntentToRemoveActivityListen.addOnFailureListener { }
        }

        // Returned after every wait that completes normally.
        return Result.success()
    }

    companion object

    interface Factory {
        fun create(workerParams: WorkerParameters): ActivityUpdateWorker
    }
}
