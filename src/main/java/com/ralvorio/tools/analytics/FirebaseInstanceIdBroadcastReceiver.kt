/*
 * Handles a first-authentication broadcast by asking Firebase Analytics for the app instance id.
 * On success it enqueues a one-time FirebaseInstanceIdWorker whose input data holds that id and
 * the device id. Failure and cancellation are only logged. Every broadcast is logged on arrival,
 * including ones with other actions, which are then ignored.
 */
package com.ralvorio.tools.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tools.analytics.workers.FirebaseInstanceIdWorker
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseInstanceIdBroadcastReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Only this intent's action string is used, to match incoming intents.
         */
        val firstAuthenticationIntent = Intent("com.activeHours.FIRST_AUTHENTICATION")
    }

    override fun onReceive(context: Context, intent: Intent) {

        LoggerManagers.getManager().logInfo("received send app instance id broadcast", emptyList())

        if (intent.action == firstAuthenticationIntent.action) {

            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val appInstanceIdTask = firebaseAnalytics.appInstanceId
            // The listener may run after onReceive has returned, and the context captured here is
            // used then to reach WorkManager.
            appInstanceIdTask.addOnSuccessListener { appInstanceId ->
                // Hands the instance id to the worker that reports it
                val workRequest = OneTimeWorkRequestBuilder<FirebaseInstanceIdWorker>()
                    .setInputData(workDataOf("firebase_instance_id" to appInstanceId, "device_id_key" to DeviceInfoSourceModule.getInstance().deviceId))
                    .build()
                // Each broadcast that succeeds enqueues its own request, and repeated broadcasts
                // are not merged.
                WorkManager.getInstance(context).enqueue(workRequest)
            }
            appInstanceIdTask.addOnFailureListener {
                LoggerManagers.getManager().logInfo("failed to get app instance id", emptyList())
            }
            appInstanceIdTask.addOnCanceledListener {
                LoggerManagers.getManager().logInfo("app instance id request canceled", emptyList())
            }
        }
    }
}
