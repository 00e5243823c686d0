package com.ralvorio.earnings.location

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The location nudge's tap target, as the nudge notification starts it: each tap is counted (the count drives the
// nudge's reshow cooldown), the app's own system settings page opens in a new task and the screen closes.
@RunWith(RobolectricTestRunner::class)
class LocationNudgeClickActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun tapIsCountedAndOpensThisAppsSettings() {
        SharedPrefsRepositories.initialize(context)
        repeat(2) { i ->
            val activity = Robolectric.buildActivity(LocationNudgeClickActivity::class.java, Intent(context, LocationNudgeClickActivity::class.java)).setup().get()

            assertEquals(i + 1, SharedPrefsRepositories.sensorSharedPrefs.getLocationNudgeTapCount())
            val settings = shadowOf(activity).nextStartedActivity
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            assertEquals("package:${context.packageName}", settings.data.toString())
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, settings.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
            assertTrue(activity.isFinishing)
        }
    }
}
