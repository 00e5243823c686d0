package com.landemex.receivers

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.location.LocationResult
import com.landemex.receivers.module.LocationPendingIntent
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.earnings.location.workmanager.ClientStateSaveWorker
import com.ralvorio.testsupport.inputOf
import com.ralvorio.testsupport.storedWork
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A periodic location fix delivered through the pending intent the location registration hands to the fused provider:
// the fix is queued for saving as client state.
@RunWith(RobolectricTestRunner::class)
class ClientStateLocationReceiverTest {

    // Later tests get the process's own WorkManager back.
    @After
    fun releaseWork() = WorkManagerImpl.setDelegate(null)

    @Test
    fun aLocationFixIsQueuedForSaving() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        SharedPrefsRepositories.initialize(context)
        // No earlier fix this run: a periodic fix within the minimum collection time of the last one is dropped.
        SharedPrefsRepositories.getInstance().clearPrefs()
        // Work is stored but not run: the save worker is not under test.
        val work = storedWork(context)

        val fix = Location("fused").apply { latitude = 40.5; longitude = -73.25 }
        LocationPendingIntent.getPendingIntent(context)
            .send(context, 0, Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(fix))))
        shadowOf(Looper.getMainLooper()).idle()

        val input = work.inputOf(ClientStateSaveWorker::class.java)
        assertTrue(input.getString("CLIENT_STATE_LOCATION")!!.let { "40.5" in it && "-73.25" in it })
    }
}
