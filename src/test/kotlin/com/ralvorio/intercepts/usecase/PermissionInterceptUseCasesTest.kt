package com.ralvorio.intercepts.usecase

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.intercepts.data.InterceptSharedPrefsImpl
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Whether the app stops the user to ask for location and notification permissions, and how often. */
@RunWith(RobolectricTestRunner::class)
class PermissionInterceptUseCasesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = InterceptSharedPrefsImpl(app.sharedPrefsRepository())
    private val tracked = mutableListOf<Any?>()
    private val tracking: TrackingManager = fake { _, args ->
        args?.filterIsInstance<Map<*, *>>()?.forEach { map -> tracked.addAll(map.values.filter { "notification settings" in it.toString() }) }
        null
    }
    private val notificationCheck = IsNotificationPermissionRequestNeededUseCaseImpl(prefs, app, tracking)

    private fun notificationsEnabled(enabled: Boolean) =
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(enabled)

    private fun alwaysLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    @Test
    fun disabledNotificationsAreAskedForUntilRequestedAndAChangeOfMindIsTracked() {
        notificationsEnabled(false)
        assertTrue(notificationCheck.execute())
        // A skip passes over one check only.
        prefs.skipNextNotificationPermissionRequest = true
        assertFalse(notificationCheck.execute())
        assertTrue(notificationCheck.execute())
        prefs.hasNotificationPermissionBeenRequested = true
        assertFalse(notificationCheck.execute())

        // The user turns them on in the system settings: tracked once, against the status last seen.
        notificationsEnabled(true)
        assertFalse(notificationCheck.execute())
        assertFalse(notificationCheck.execute())
        assertEquals(listOf<Any?>("notification settings - allow"), tracked)
    }

    @Test
    fun theLocationInterceptShowsUntilAskedOrAlwaysAllowed() {
        notificationsEnabled(true)
        val intercept = IsPermissionInterceptNeededUseCaseImpl(prefs, app, notificationCheck)
        assertTrue(intercept.execute())
        alwaysLocation()
        assertFalse(intercept.execute())
        notificationsEnabled(false)
        assertTrue(intercept.execute())
    }

    @Test
    fun theInterceptScreenAsksForNotificationsOnceButKeepsReportingThemOff() {
        alwaysLocation()
        notificationsEnabled(false)
        // The location check never asks the earnings service for a user who already allowed it always.
        val useCase = PermissionInterceptUseCaseImpl(app, unusedGpsCheck(), prefs)

        assertEquals(PermissionInterceptResult(false, true, true), runBlocking { useCase.execute() })
        assertEquals(PermissionInterceptResult(false, false, true), runBlocking { useCase.execute() })
        notificationsEnabled(true)
        assertEquals(PermissionInterceptResult(false, false, false), runBlocking { useCase.execute() })
    }

    private fun unusedGpsCheck() =
        com.ralvorio.data.earnings.usecase.IsGpsEarningsEligibleUseCase(fake(), fake())
}
