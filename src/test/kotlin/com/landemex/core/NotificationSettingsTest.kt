package com.landemex.core

import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.landemex.R
import com.landemex.features.home.settings.HomeSettingsFragment
import com.landemex.ui.activities.ActHome
import com.ralvorio.notificationcenter.databinding.NotificationPreferenceListCellBinding
import com.ralvorio.notificationcenter.prefs.NotificationPreferencesActivity
import com.ralvorio.notificationcenter.prefs.NotificationPreferencesFragment
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// Notification preferences from the settings against the backend stand-in: the returning user signs in, the home's
// "More" tab shows the settings, whose notifications row opens the notification preferences
// (NotificationPreferencesActivity on NotificationPreferencesFragment): the campaigns that the content lists, each with
// its email and push switches as the preference service holds them. A switch the user turns off is stored by the
// service and read back when the screen opens again. A tall screen, as in SettingsTest.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class NotificationSettingsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)
    private val email = "dana.reyes@example.com"

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    // The home's "More" tab shows the settings (HomeSettingsFragment), whose notifications row (shown when the content
    // lists campaigns) opens the notification preferences, which load them from the preference service.
    private fun AppUser.openNotificationSettings(home: ActivityController<ActHome>): ActivityController<NotificationPreferencesActivity> {
        home.get().findViewById<View>(R.id.dest_home_more)?.performClick()
        var row: View? = null
        settle(200) {
            val settings = home.get().supportFragmentManager.findFragmentByTag(HomeSettingsFragment.TAG) as? HomeSettingsFragment
            row = settings?.view?.findViewById(R.id.settings_item_id_9)
            row?.isShown == true
        }
        assertTrue("the settings show the notifications row", row?.isShown == true)
        row!!.performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NotificationPreferencesActivity::class.java.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(NotificationPreferencesActivity::class.java, intent).setup()
        settle(200) { rows(screen).size == 2 }
        onScreen(screen.get())
        return screen
    }

    // The screen's rows by their titles.
    private fun rows(screen: ActivityController<NotificationPreferencesActivity>): Map<String, NotificationPreferenceListCellBinding> {
        val fragment = screen.get().supportFragmentManager.fragments.firstOrNull { it is NotificationPreferencesFragment } as? NotificationPreferencesFragment
        val list = fragment?.view?.let { fragment.binding.recyclerView } ?: return emptyMap()
        if (!fragment.binding.scrollView.isShown) return emptyMap()
        return (0 until list.childCount).map { NotificationPreferenceListCellBinding.bind(list.getChildAt(it)) }
            .associateBy { it.labelView.text.toString() }
    }

    private fun close(screen: ActivityController<NotificationPreferencesActivity>) {
        screen.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.get().isFinishing)
        screen.pause().stop().destroy()
    }

    @Test
    fun aSwitchTurnedOffIsStoredAndReadBack() = with(user) {
        val home = signIn(email)
        val screen = openNotificationSettings(home)
        var rows = rows(screen)
        assertEquals(setOf("Daily earnings", "Cash out updates"), rows.keys)
        // Daily earnings come by push only; cash-out updates by email and push, both on.
        assertTrue(rows.getValue("Daily earnings").secondarySwitch.isChecked)
        assertFalse(rows.getValue("Daily earnings").primarySwitch.isShown)
        val updates = rows.getValue("Cash out updates")
        assertEquals("When a cash out is sent and when it is repaid", updates.titleView.text.toString())
        assertTrue(updates.primarySwitch.isChecked && updates.secondarySwitch.isChecked)

        // The user turns the cash-out updates' email off: the preference service stores it.
        updates.primarySwitch.performClick()
        settle { BackendStandIn.notificationSetting(email, "cashOutUpdates", "Email") == false }
        assertEquals(false, BackendStandIn.notificationSetting(email, "cashOutUpdates", "Email"))
        assertEquals(true, BackendStandIn.notificationSetting(email, "cashOutUpdates", "Push"))
        settle(40) { false }
        close(screen)

        // Opened again, the screen reads the stored preferences: email off, push still on.
        val again = openNotificationSettings(home)
        rows = rows(again)
        assertFalse(rows.getValue("Cash out updates").primarySwitch.isChecked)
        assertTrue(rows.getValue("Cash out updates").secondarySwitch.isChecked)
        assertTrue(rows.getValue("Daily earnings").secondarySwitch.isChecked)
    }

    @Test
    fun turningOffTheLastChannelOfARequiredCampaignIsRefused() = with(user) {
        val home = signIn(email)
        val screen = openNotificationSettings(home)
        rows(screen).getValue("Cash out updates").primarySwitch.performClick()
        settle { BackendStandIn.notificationSetting(email, "cashOutUpdates", "Email") == false }
        settle(40) { false }

        // Cash-out updates need email or push: the service refuses to turn push off too (409), and the screen says so.
        rows(screen).getValue("Cash out updates").secondarySwitch.performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Oops, something went wrong, please try again later.", ShadowToast.getTextOfLatestToast())
        assertEquals(true, BackendStandIn.notificationSetting(email, "cashOutUpdates", "Push"))
        close(screen)

        // Opened again, push is on as the service keeps it.
        val rows = rows(openNotificationSettings(home))
        assertTrue(rows.getValue("Cash out updates").secondarySwitch.isChecked)
        assertFalse(rows.getValue("Cash out updates").primarySwitch.isChecked)
    }
}
