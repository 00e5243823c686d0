package com.ralvorio.pushnotifications

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A push that arrives while the app is on screen shows as a dialog over the resumed activity, and only then. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PushNotificationLifecycleCallbacksTest {
    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()

    private fun push(): Boolean =
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("push-notif-received").putExtra("title", "Support").putExtra("text", "You have a reply"))

    @Test
    fun aPushWhileAScreenIsResumedShowsItsTitleAndTextAndNoneAfterItPauses() {
        // The app registers these callbacks at start (ActiveHoursStartupAction).
        app.registerActivityLifecycleCallbacks(PushNotificationLifecycleCallbacks())
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup()

        assertTrue(push())
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Support", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        assertEquals("You have a reply", dialog.findViewById<TextView>(android.R.id.message).text.toString())

        // Paused, no receiver takes the push, so the sender posts a system notification instead.
        dialog.dismiss()
        screen.pause()
        assertFalse(push())
    }
}
