/*
 * Handles activity-recognition broadcasts. It reads Google's most probable activity, maps its type
 * to the server ActivityType and its confidence percentage to Low, Medium or High, and stamps the
 * time in epoch seconds. The result is serialized to JSON, passed to NonGpsEventSaveWorker as
 * input data, and enqueued as unique work, so saving runs in the background rather than inside
 * onReceive.
 */
package com.ralvorio.sensors.activitytransition

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.ralvorio.data.sensors.model.ActivityType
import com.ralvorio.data.sensors.model.ActivityUpdateData
import com.ralvorio.data.sensors.model.Confidence
import com.ralvorio.data.sensors.repo.NonGpsEventSaveWorker
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity

/*
Here is our mapping from Google DetectedActivity type value to our Server ActivityType

Google values outside the known range and values without a mapping are parsed as Stationary ActivityType

 */

// Highest activity type value that is not treated as unknown
private const val MAX_ACTIVITY_TYPE = 22
/**
 * These codes match the DetectedActivity type values. Every other in-range code falls through to
 * Stationary in the mapping below.
 */
private const val RUNNING = 8
private const val WALKING = 7
private const val BICYCLING = 1
private const val IN_VEHICLE = 0

class ActivityTransitionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Intents without a recognition result are logged as a warning and dropped, so nothing is
        // enqueued for them.
        if (!ActivityRecognitionResult.hasResult(intent)) {
            LoggerManagers.getManager().logEventWithDefaults(
                LogLevel.Warning,
                "ActivityTransition intent is incorrect",
                mapOf("Reason" to "Intent received is either NULL or not of EXTRA_ACTIVITY_TRANSITION_RESULT")
            )
            return
        }

        val result = ActivityRecognitionResult.extractResult(intent)

        // If extraction still yields null, the broadcast is ignored without logging.
        result?.let {
            // A handler is built for each broadcast only to reach its serializer.
            val handler = ActivityTransitionHandler(NetworkModule.jsonSerializer)

            val mostProbableActivity: DetectedActivity = result.mostProbableActivity
            var googleActivityType = mostProbableActivity.type

            // Unknown activity
            if (googleActivityType > MAX_ACTIVITY_TYPE || googleActivityType < 0) {
                // For example, a type of 25 is replaced by UNKNOWN here and then maps to
                // Stationary.
                googleActivityType = DetectedActivity.UNKNOWN
            }

            // Integer division truncates the milliseconds, so 1_700_000_123_999 ms becomes
            // 1_700_000_123 s.
            val currentTimeEpochInSeconds = System.currentTimeMillis() / 1000

            val activityType = when (googleActivityType) {
                IN_VEHICLE -> ActivityType.Automotive
                BICYCLING -> ActivityType.Cycling
                WALKING -> ActivityType.Walking
                RUNNING -> ActivityType.Running
                DetectedActivity.UNKNOWN -> ActivityType.Stationary
                else -> ActivityType.Stationary // Defaulting to stationary for undefined cases
            }

            val confidenceAsInt = mostProbableActivity.confidence

            // The ranges are half-open: 29 is Low, 30 and 69 are Medium, and 70 is High.
            val confidence = when (confidenceAsInt) {
                in 0 until 30 -> Confidence.Low
                in 30 until 70 -> Confidence.Medium
                else -> Confidence.High
            }

            val activityUpdateData =
                ActivityUpdateData(currentTimeEpochInSeconds, activityType, confidence)

            // The !! throws if the serializer returns null, which would crash this receiver
            // instead of enqueueing the work.
            val work = NonGpsEventSaveWorker.buildInputData(
                context = context,
                inlineKey = "ACTIVITY_TRANSITION_EVENT",
                fileKey = "ACTIVITY_TRANSITION_EVENT_FILE",
                payload = handler.serializer.serialize(activityUpdateData)!!
            )

            // With KEEP, if work named MOTION_WORKER is still pending, this request is discarded.
            // An update that arrives before the previous one finishes is therefore lost.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "MOTION_WORKER",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.Builder(NonGpsEventSaveWorker::class.java).setInputData(work).build()
            )
        }
    }

    companion object
}
