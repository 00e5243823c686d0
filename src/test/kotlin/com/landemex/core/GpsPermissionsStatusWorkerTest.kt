package com.landemex.core

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.storedWork
import com.ralvorio.testsupport.workerParams
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The periodic location-permission check as the app component's factory builds it: a changed permission is reported
// once (a second run with the same permission is silent), and each run queues the next check.
@RunWith(RobolectricTestRunner::class)
class GpsPermissionsStatusWorkerTest {

    @Test
    fun reportsAChangedPermissionOnceAndQueuesTheNextCheck() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        SharedPrefsRepositories.initialize(context)
        val prefs = SharedPrefsRepositories.getInstance()
        val work = storedWork(context)
        val events = mutableListOf<Pair<Any?, Any?>>()
        val tracking = fake<TrackingManager> { name, args -> if (name == "trackEvent") events += args!![0] to args[1]; null }
        val factory = GpsPermissionsStatusWorker_Factory_Impl(GpsPermissionsStatusWorker_Factory(Provider { context }, Provider { tracking }, Provider { prefs }))

        repeat(2) { assertEquals(ListenableWorker.Result.success(), runBlocking { factory.create(workerParams()).doWork() }) }

        assertEquals(listOf("User changed location permission" to mapOf("isBackground" to true, "authorizationStatus" to "whileInUse")), events)
        assertEquals(1, work.getWorkInfosForUniqueWork("PERIODIC_GPS_PERMISSION_STATUS_WORKER").get().size)
        assertTrue(prefs.getBoolean("PREF_GPS_PERMISSION_WORKER_ENQUEUED", false))
    }
}
