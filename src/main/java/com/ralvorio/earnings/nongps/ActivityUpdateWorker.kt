package com.ralvorio.earnings.nongps

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import com.datadog.android.core.internal.data.upload.y
import com.ralvorio.earnings.data.ClientStateVariables
import com.ralvorio.sensors.activitytransition.ActivityTransitionReceiver
import com.google.android.gms.common.api.b
import com.google.android.gms.common.api.g
import com.google.android.gms.common.internal.F
import com.google.android.gms.location.i

import kotlinx.coroutines.delay

class ActivityUpdateWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // From API 31 a PendingIntent must declare its mutability. Mutable lets the sender add the
        // update extras. FLAG_UPDATE_CURRENT reuses one intent across runs.
        val flag =
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT

        // Request code 108 plus this receiver intent identifies the PendingIntent. The removal
        // below passes the same object, so it matches this registration.
        val pendingIntent = PendingIntent.getBroadcast(
            appContext.applicationContext,
            108,
            Intent(appContext.applicationContext, ActivityTransitionReceiver::class.java),
            flag
        )

        // The interval is in minutes and converted to milliseconds, e.g. 15 min gives 15 * 60 *
        // 1000 = 900000 ms.
        val intervalMS =
            ClientStateVariables.activityUpdateIntervalFromApiInMins * 60 * 1000.toLong()

        val activityClient = com.google.android.gms.internal.location.a(
            appContext.applicationContext,
            null,
            com.google.android.gms.internal.location.a.k,
            b.L0,
            g.c
        )

        // Register the pending intent for activity updates at the configured interval
        F.a("intervalMillis can't be negative.", intervalMS >= 0L)
        F.j("Must set intervalMillis.", intervalMS != Long.MIN_VALUE)
        val activityRequest = i(intervalMS, true, null, null, null, false, null, 0L, null)
        activityRequest.j = activityClient.b_3

        val registerCall = y.a()
        registerCall.c = com.optimizely.ab.android.shared.a(17, activityRequest, pendingIntent)
        registerCall.a_3 = 2401

        val registerActivityTransitionsTask = activityClient.c(1, registerCall.a())
        registerActivityTransitionsTask.d(com.google.android.gms.tasks.k.a) { }
        registerActivityTransitionsTask.l { }

        val activityToWait =
            ClientStateVariables.activityToListenInMins * 60 * 1000.toLong()

        // Updates are delivered only while the worker is suspended here. The listen window is
        // activityToListenInMins, e.g. 5 min gives 300000 ms.
        delay(activityToWait)

        // Stop listening for the pending intent after the waiting period
        val removeClient = com.google.android.gms.internal.location.a(
            appContext,
            null,
            com.google.android.gms.internal.location.a.k,
            b.L0,
            g.c
        )

        val removeCall = y.a()
        // This targets the pendingIntent registered above, so only this worker's registration is
        // removed.
        removeCall.c = com.optimizely.ab.android.datafile_handler.e(pendingIntent)
        removeCall.a_3 = 2406

        val pendingIntentToRemoveActivityListen = removeClient.c(1, removeCall.a())

        pendingIntentToRemoveActivityListen.d(com.google.android.gms.tasks.k.a) { }
        pendingIntentToRemoveActivityListen.l { }

        return Result.a()
    }

    companion object

    interface Factory {
        fun create(workerParams: WorkerParameters): ActivityUpdateWorker
    }
}
