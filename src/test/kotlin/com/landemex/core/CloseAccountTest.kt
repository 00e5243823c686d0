package com.landemex.core

import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.landemex.features.settings.ActSettings
import com.landemex.ui.activities.ActLanding
import com.ralvorio.settings.closeaccount.CloseAccountActivity
import com.ralvorio.settings.closeaccount.confirmation.CloseAccountConfirmationFragment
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
import org.robolectric.shadows.ShadowDialog

// Account closure from the profile against the backend stand-in: the returning user signs in, opens the profile from
// the home's "More" tab (as SettingsTest does) and its "close account" row: the survey (CloseAccountActivity on
// CloseAccountSurveyFragment) takes a reason, the confirmation reads the account's closure status, and closing sends the
// closure, which the stand-in makes: the account is gone, the app clears its data and goes back to a new install's
// landing screen, and the password no longer signs in. A user with a card account is told to close that first. A tall
// screen, as in SettingsTest.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class CloseAccountTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    // The profile's "close account" row opens the closure (CloseAccountActivity) on its survey, which lists the reasons
    // the content gives; the user picks one and goes on to the confirmation, which reads what closing would leave.
    private fun AppUser.openClosureConfirmation(profile: ActivityController<ActSettings>): ActivityController<CloseAccountActivity> {
        assertTrue(click(profile.get().window.decorView, "Data profile close account"))
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CloseAccountActivity::class.java.name, intent?.component?.className)
        profile.pause()
        val closure = Robolectric.buildActivity(CloseAccountActivity::class.java, intent).setup()
        settle { "I don't need it anymore" in texts(closure.get().window.decorView) }
        onScreen(closure.get())
        val survey = texts(closure.get().window.decorView)
        assertTrue(survey.toString(), survey.containsAll(listOf("I don't need it anymore", "I found another app", "Something else")))
        assertTrue(click(closure.get().window.decorView, "I don't need it anymore"))
        settle(20) { false }
        assertTrue(click(closure.get().window.decorView, "Close account survey close my account"))
        settle(100) {
            closure.get().supportFragmentManager.fragments.any { it is CloseAccountConfirmationFragment } &&
                "Are you sure?" in texts(closure.get().window.decorView)
        }
        onScreen(closure.get())
        return closure
    }

    @Test
    fun theUserClosesTheAccountAndCanNoLongerSignIn() = with(user) {
        val closure = openClosureConfirmation(openProfile(signIn("dana.reyes@example.com", "Harbor-Shift-2024", "Cash out"), "Data profile close account", "Dana Reyes"))
        assertTrue(click(closure.get().window.decorView, "Close account confirmation primary btn title"))
        settle(200) { closure.get().supportFragmentManager.fragments.any { it.javaClass.simpleName == "CloseAccountSuccessFragment" } }
        settle { "Account closed" in texts(closure.get().window.decorView) }
        assertTrue(texts(closure.get().window.decorView).containsAll(listOf("Account closed", "Done")))
        onScreen(closure.get())
        assertFalse(BackendStandIn.hasAccount("dana.reyes@example.com"))

        // "Done" goes back to the landing screen as a new task: a new install's ("Get started"), the app kept nothing of the
        // user. The password no longer signs in.
        assertTrue(click(closure.get().window.decorView, "Done"))
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val toLanding = shadowOf(app).nextStartedActivity
        assertEquals(ActLanding::class.java.name, toLanding?.component?.className)
        assertTrue(toLanding.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        closure.pause().stop().destroy()
        val landing = Robolectric.buildActivity(ActLanding::class.java, toLanding).setup()
        settle { "Get started button text" in texts(landing.get().window.decorView) }
        onScreen(landing.get())
        val usl = openSignIn(landing, "Get started")
        val refused = submit(browserPage(usl), listOf("username" to "dana.reyes@example.com", "password" to "Harbor-Shift-2024"))
        assertEquals(200, refused.responseCode)
        assertTrue(refused.inputStream.bufferedReader().readText().contains("Invalid username or password."))
    }

    @Test
    fun anAccountWithACardIsNotClosed() = with(user) {
        // The returning user who holds a card: the closure status says the account is not a basic one.
        val closure = openClosureConfirmation(openProfile(signIn("marco.alvarez@example.com", "Pier-Card-2024", "Cash out"), "Data profile close account", "Marco Alvarez"))
        assertTrue(click(closure.get().window.decorView, "Close account confirmation primary btn title"))
        var shown: List<String> = emptyList()
        settle { shown = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) }.orEmpty(); shown.isNotEmpty() }
        // The confirmation sends no closure: it asks the user to close the card account with support first.
        assertTrue(shown.toString(), shown.any { it.startsWith("We noticed that you also have an open Direct Deposit or Card account.") })
        assertTrue(closure.get().supportFragmentManager.fragments.any { it is CloseAccountConfirmationFragment })
        assertTrue(BackendStandIn.hasAccount("marco.alvarez@example.com"))
    }
}
