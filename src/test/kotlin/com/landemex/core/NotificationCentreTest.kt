package com.landemex.core

import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.landemex.ui.activities.ActHome
import com.ralvorio.home.R as HomeR
import com.ralvorio.notificationcenter.home.NotificationCenterActivity
import com.ralvorio.notificationcenter.home.ui.NotificationCenterFragment
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The notification center from the home against the backend stand-in: the returning user signs in and the home
// toolbar's "Notifications" item opens the notification center (NotificationCenterActivity with its fragment). Its list
// is the Braze content cards that the app keeps in its own cache; no Braze server answers here, so it shows its empty
// state. A tall screen, as in CashOutTest.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class NotificationCentreTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    // The home's "Notifications" item starts the notification center, which opens on its list.
    private fun AppUser.openNotificationCentre(home: ActivityController<ActHome>): ActivityController<NotificationCenterActivity> {
        settle { home.get().findViewById<View>(HomeR.id.notificationsToolbar)?.isShown == true }
        assertTrue(home.get().findViewById<View>(HomeR.id.notificationsToolbar).performClick())
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NotificationCenterActivity::class.java.name, intent?.component?.className)
        val centre = Robolectric.buildActivity(NotificationCenterActivity::class.java, intent).setup()
        settle { centre.get().supportFragmentManager.fragments.any { it is NotificationCenterFragment && it.view != null } }
        onScreen(centre.get())
        return centre
    }

    @Test
    fun theHomesNotificationsItemOpensTheNotificationCentre() = with(user) {
        val home = signIn()
        val centre = openNotificationCentre(home)
        settle { "Noti center empty content title" in texts(centre.get().window.decorView) }
        val shown = texts(centre.get().window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Noti center title", "Noti center empty content title", "Noti center empty content subtitle")))
    }
}
