package com.ralvorio.tools.analytics.segment

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceInitializer
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryInitializer
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.analytics.MutableMapTrackingManager
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.tools.push.PushTokenManagerInitializer
import com.ralvorio.tracking.models.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

// The Segment tracker added to the app's tracking manager as PlatformInitializer does and started by the manager's
// initialize; what reaches the Segment client is read from its disk queue (the queue file named by the write key).
@RunWith(RobolectricTestRunner::class)
class SegmentAnalyticsTrackerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aTrackedEventReachesTheSegmentClientAndAnUnlistedOneDoesNot() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.INTERNET)
        // A device's id, which Robolectric leaves unset.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // PlatformInitializer's dependencies that the tracker reads, which App Startup runs first.
        AppInitializer.getInstance(context).apply {
            initializeComponent(SharedPrefsRepositoryInitializer::class.java)
            initializeComponent(DeviceInfoSourceInitializer::class.java)
            initializeComponent(PushTokenManagerInitializer::class.java)
        }
        val manager = MutableMapTrackingManager(CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined)
        manager.addTracker(SegmentAnalyticsTracker(TrackerNames.getSegmentTrackerName(), { context }, { "user-7" }))
        assertEquals(LifecycleResult.Success(true), manager.initialize(mapOf("context" to context)))

        manager.trackEvent("User opened a debug page", mapOf("page" to "debug"))
        manager.trackEvent(AnalyticsEvent.UserViewedScreen.value, mapOf("screen" to "home", "LoggingParamsBaseType" to "base"))

        val queue = File(context.getDir("segment-disk-queue", Context.MODE_PRIVATE), "YOUR_SEGMENT_WRITE_KEY")
        var queued = ""
        // Segment first tries to fetch its project settings (15 s connect timeout), then falls back to its defaults.
        val end = System.currentTimeMillis() + 60_000
        while ("User viewed screen" !in queued && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            if (queue.exists()) queued = String(queue.readBytes(), Charsets.UTF_8)
        }
        assertTrue(queued, "\"event\":\"User viewed screen\",\"properties\":{\"screen\":\"home\"}" in queued)
        assertFalse(queued, "User opened a debug page" in queued)
    }
}
