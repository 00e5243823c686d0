package com.landemex.receivers

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.location.LocationResult
import com.landemex.receivers.module.LocationPendingIntent
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.earnings.location.workmanager.ClientStateSaveWorker
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

// A periodic location fix delivered through the pending intent the location registration hands to the fused provider:
// the fix is queued for saving as client state.
@RunWith(RobolectricTestRunner::class)
class ClientStateLocationReceiverTest {

    @Test
    fun aLocationFixIsQueuedForSaving() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        SharedPrefsRepositories.initialize(context)
        val tasks = Executors.newSingleThreadExecutor()
        // Work is stored but not run: the save worker is not under test.
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.setTaskExecutor(tasks).build())

        val fix = Location("fused").apply { latitude = 40.5; longitude = -73.25 }
        LocationPendingIntent.getPendingIntent(context)
            .send(context, 0, Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(fix))))
        shadowOf(Looper.getMainLooper()).idle()

        val saved = WorkManager.getInstance(context).getWorkInfosByTag(ClientStateSaveWorker::class.java.name).get().single()
        val input = tasks.submit<Data> {
            (WorkManager.getInstance(context) as WorkManagerImpl).workDatabase.workSpecDao().getWorkSpec(saved.id.toString())!!.input
        }.get()
        assertTrue(input.getString("CLIENT_STATE_LOCATION")!!.let { "40.5" in it && "-73.25" in it })
    }
}
