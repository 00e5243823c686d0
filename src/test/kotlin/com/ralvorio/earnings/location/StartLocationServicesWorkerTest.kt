package com.ralvorio.earnings.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import com.landemex.receivers.module.LocationPendingIntent
import com.ralvorio.earnings.di.internal.EarningsComponent
import com.ralvorio.earnings.di.worker.EarningsWorkerFactory
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.workerParams
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The worker RegisterForLocationUpdatesBroadcastReceiver queues with the location pending intent, built by the earnings
// worker factory: with location on and fine permission held it registers for updates; once the permission is gone it
// removes them.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class StartLocationServicesWorkerTest {

    @Test
    fun registersForUpdatesWithPermissionAndRemovesThemWithout() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val factory = StartLocationServicesWorker_Factory_Impl(StartLocationServicesWorker_Factory(Provider<Context> { app }, Provider { fake<LoggerManager>() }))
        app.componentManager.register(fakeOf<EarningsComponent>("getStartLocationServicesWorkerFactory" to factory))
        StartLocationServicesWorker.locationPendingIntent = LocationPendingIntent.getPendingIntent(app)
        StartLocationServicesWorker.locationUpdatesActive = false
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        fun run() = runBlocking {
            (EarningsWorkerFactory().createWorker(app, EarningsWorkerFactory.startLocationServicesWorkerName, workerParams()) as CoroutineWorker).doWork()
        }

        assertEquals(Result.success(), run())
        assertEquals(true, StartLocationServicesWorker.locationUpdatesActive)

        shadowOf(app as Application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(Result.success(), run())
        assertEquals(false, StartLocationServicesWorker.locationUpdatesActive)
    }
}
