package com.landemex.core

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.landemex.features.deeplink.DeepLinkActivity
import com.landemex.features.splash.SplashActivity
import com.landemex.ui.activities.ActLanding
import com.google.firebase.messaging.RemoteMessage
import com.ralvorio.pushnotifications.AHFcmListenerService
import com.ralvorio.landing.ui.fragments.UslLandingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.ralvorio.testsupport.AppStartRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The program from its start: the manifest's Application and launcher activity, the app's own component and routing.
@RunWith(AppStartRunner::class)
@Config(application = ActiveHours::class)
class StartTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aNewInstallGoesFromTheSplashToTheLandingScreen() {
        assertTrue(app is ActiveHours)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val toLanding = shadowOf(app).nextStartedActivity
        assertEquals(ActLanding::class.java.name, toLanding.component!!.className)
        val landing = Robolectric.buildActivity(ActLanding::class.java, toLanding).create().start().resume()
        for (i in 1..100) {
            if (landing.get().supportFragmentManager.fragments.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(landing.get().supportFragmentManager.fragments.single() is UslLandingFragment)
        // The launch-type detector counts activities process-wide; the next test starts from none.
        landing.destroy()
        splash.destroy()
    }

    @Test
    fun aDeepLinkOpensItsScreenOnceTheAppIsRunning() {
        // A warm start: an activity of this process was created and is gone again.
        Robolectric.buildActivity(SplashActivity::class.java).setup().destroy()
        shadowOf(app).clearNextStartedActivities()

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ralvorio://passwordreset")).setPackage(app.packageName)
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).create().start().resume()
        // The loader animates for as long as the link resolves, so the window is not made visible and the looper is
        // stepped, not idled.
        for (i in 1..200) {
            if (shadowOf(app).peekNextStartedActivity() != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }

        assertEquals(ActLanding::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPushMessageIsShownAsTheAppsHandlerShowsIt() {
        val push = RemoteMessage.Builder("push@fcm.googleapis.com")
            .setData(mapOf("_ab" to "true", "t" to "Your pay is in", "a" to "You have earnings to cash out"))
            .build()
        Robolectric.setupService(AHFcmListenerService::class.java).onMessageReceived(push)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        for (i in 1..100) {
            if (notifications.allNotifications.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val shown = notifications.allNotifications.single()
        assertEquals("Your pay is in", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("You have earnings to cash out", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun theWorkerThatTheStartEnqueuesRunsThroughTheAppsWorkerFactory() {
        val work = WorkManager.getInstance(app)
        var state: WorkInfo.State? = null
        for (i in 1..100) {
            state = work.getWorkInfosForUniqueWork("APPLICATION_OPENED_TRACKING_WORKER").get().singleOrNull()?.state
            if (state?.isFinished == true) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }
}
