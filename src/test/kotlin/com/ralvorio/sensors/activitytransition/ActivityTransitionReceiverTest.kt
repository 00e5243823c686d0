package com.ralvorio.sensors.activitytransition

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.ralvorio.core.utils.deserializeOrNull
import com.ralvorio.data.sensors.model.ActivityType
import com.ralvorio.data.sensors.model.ActivityUpdateData
import com.ralvorio.data.sensors.model.Confidence
import com.ralvorio.data.sensors.repo.NonGpsEventSaveWorker
import com.ralvorio.network.NetworkModule
import com.ralvorio.testsupport.inputOf
import com.ralvorio.testsupport.storedWork
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// An activity-recognition update delivered through the pending intent ActivityUpdateWorker registers: the most probable
// activity is queued as the motion worker's event (walking at 50% is a medium-confidence walk).
@RunWith(RobolectricTestRunner::class)
class ActivityTransitionReceiverTest {

    // Later tests get the process's own WorkManager back.
    @After
    fun releaseWork() = WorkManagerImpl.setDelegate(null)

    @Test
    fun aRecognisedActivityIsQueuedForSaving() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Work is stored but not run: the save worker is not under test.
        val work = storedWork(context)

        val update = ActivityRecognitionResult(DetectedActivity(DetectedActivity.WALKING, 50), 1_000L, 1_000L)
        PendingIntent.getBroadcast(context, 108, Intent(context, ActivityTransitionReceiver::class.java), PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            .send(context, 0, Intent().putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", update))
        shadowOf(Looper.getMainLooper()).idle()

        val input = work.inputOf(NonGpsEventSaveWorker::class.java)
        val event = NetworkModule.jsonSerializer.deserializeOrNull<ActivityUpdateData>(input.getString("ACTIVITY_TRANSITION_EVENT")!!)!!
        assertEquals(ActivityType.Walking to Confidence.Medium, event.activityType to event.confidence)
    }
}
