package com.landemex.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.workerParams
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

// The daily "Application opened" worker as the app component's factory builds it: the first run sends the event and
// stores its time, a run within the 24-hour interval sends nothing.
@RunWith(RobolectricTestRunner::class)
class ApplicationOpenedWorkerTest {

    @Test
    fun sendsTheEventOncePerInterval() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        SharedPrefsRepositories.initialize(context)
        val prefs = ApplicationOpenedSharedPrefs(SharedPrefsRepositories.getInstance())
        val events = mutableListOf<Any?>()
        val tracking = fake<TrackingManager> { name, args -> if (name == "trackEvent") events += args!![0]; null }
        val clock = fakeOf<ClockProvider>("now" to Clock.fixed(Instant.ofEpochMilli(90_000_000L), ZoneOffset.UTC))
        val tracker = ApplicationOpenedTracker_Factory(Provider { tracking }, Provider { clock }, Provider { prefs },
            Provider { ApplicationOpenedConfigVarsImpl() }, Provider { fakeOf<CheckBluetoothUseCase>() }, Provider { fakeOf<CheckMotionPermissionUseCase>() })
        val factory = ApplicationOpenedWorker_Factory_Impl(ApplicationOpenedWorker_Factory(Provider { context }, tracker))

        repeat(2) { assertEquals(ListenableWorker.Result.success(), runBlocking { factory.create(workerParams()).doWork() }) }

        assertEquals(listOf("Application opened"), events)
        assertEquals(90_000_000L, prefs.lastEmittedTimestamp)
    }
}
