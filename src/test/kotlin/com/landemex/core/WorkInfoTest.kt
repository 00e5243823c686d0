package com.landemex.core

import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.landemex.features.home.settings.HomeSettingsFragment
import com.landemex.features.settings.ActSettings
import com.landemex.ui.activities.ActHome
import com.ralvorio.settings.employer.v2.WorkAndEarningsInfoFragment
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import com.ralvorio.core.design.widgets.CTAButton
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSentFragment
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSubmitFragment
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationActivity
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
import java.time.LocalDate

// The work info from the settings against the backend stand-in: the returning user, enrolled in cash-out (the
// stand-in's product enrollment), signs in; the bottom bar's "More" shows the settings with the work info row, which
// opens the work and earnings info (ActSettings on WorkAndEarningsInfoFragment); it reads the employer, the payroll's
// pay schedule and the work email from the stand-in, and the user gives a work email, which it reads back. A tall
// screen, as in SettingsTest.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class WorkInfoTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    // "More" in the bottom bar, then the settings' work info row; returns the work info screen it starts.
    private fun AppUser.openWorkInfo(home: ActivityController<ActHome>): ActivityController<ActSettings> {
        settle { home.get().findViewById<View>(com.landemex.R.id.dest_home_more)?.isShown == true }
        assertTrue(home.get().findViewById<View>(com.landemex.R.id.dest_home_more).performClick())
        var row: View? = null
        settle(200) {
            val settings = home.get().supportFragmentManager.fragments.firstOrNull { it is HomeSettingsFragment && it.view != null }
            val binding = (settings as HomeSettingsFragment?)?.binding
            row = listOfNotNull(binding?.settingsItemId_8, binding?.settingsItemId_14).firstOrNull { it.isShown }
            row != null
        }
        assertTrue("the settings show the work info row", row?.isShown == true)
        row!!.performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ActSettings::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(ActSettings::class.java, intent).setup()
    }

    @Test
    fun theWorkInfoRowOpensTheEmployerPayScheduleAndWorkEmailTheStandInHolds() = with(user) {
        val controller = openWorkInfo(signIn())
        val workInfo = controller.get()
        val workEmail = "dana.reyes@harborstreetbakery.com"
        settle(300) { "Harbor Street Bakery" in texts(workInfo.window.decorView) }
        assertTrue(workInfo.supportFragmentManager.fragments.any { it is WorkAndEarningsInfoFragment && it.isVisible })
        val shown = texts(workInfo.window.decorView)
        // The employer; the pay schedule: the seed's biweekly cycle and the next pay date, 14 days after the last (6 days
        // ago); the user gave no work email yet, so the row offers to add one. No error over it.
        assertTrue(shown.toString(), "Harbor Street Bakery" in shown)
        assertTrue(shown.toString(), "BiWeekly, every 14 days" in shown)
        assertTrue(shown.toString(), LocalDate.now().plusDays(8).toString() in shown)
        assertTrue(shown.toString(), "Work email add" in shown)
        assertFalse(workInfo.supportFragmentManager.fragments.any { it is RalvorioModalDialog })

        // The work email row: the user gives the work email (WorkEmailVerificationActivity on its submit screen); the
        // stand-in stores it, pending until the user opens the link sent to it, the sent screen follows, and back on the
        // work info (which reads it again on resume) the row shows the email.
        assertTrue(click(workInfo.window.decorView, "Work email add"))
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WorkEmailVerificationActivity::class.java.name, intent?.component?.className)
        controller.pause()
        val wev = Robolectric.buildActivity(WorkEmailVerificationActivity::class.java, intent).setup()
        var submit: View? = null
        settle(200) {
            submit = wev.get().supportFragmentManager.fragments.firstOrNull { it is WorkEmailSubmitFragment && it.view != null }?.view
            submit?.isShown == true
        }
        val field = viewsOf<RalvorioTextInputLayout>(submit!!).first()
        field.editText!!.setText(workEmail)
        val button = viewsOf<CTAButton>(submit!!).first { it.isShown }
        settle { button.isEnabled }
        button.performClick()
        settle(200) { wev.get().supportFragmentManager.fragments.any { it is WorkEmailSentFragment && it.isResumed } }
        assertTrue(wev.get().supportFragmentManager.fragments.any { it is WorkEmailSentFragment && it.isResumed })
        wev.get().finish()
        controller.resume()
        settle(300) { workEmail in texts(workInfo.window.decorView) }
        assertTrue(texts(workInfo.window.decorView).toString(), workEmail in texts(workInfo.window.decorView))
        assertFalse("Work email add" in texts(workInfo.window.decorView))
    }

    private inline fun <reified T : View> AppUser.viewsOf(view: View): List<T> = allViews(view).filterIsInstance<T>()

    // A user whom the employer has no record of (the seed's "employed": false): the stand-in answers the employer and
    // the payroll with 404; the screen says so in an error dialog and shows neither the employer nor a pay schedule.
    @Test
    fun aUserWithNoEmployerOnFileGetsTheErrorDialog() = with(user) {
        val workInfo = openWorkInfo(signIn("omar.haddad@example.com", "Quay-Work-2024")).get()
        var dialog: RalvorioModalDialog? = null
        settle(300) {
            dialog = workInfo.supportFragmentManager.fragments.filterIsInstance<RalvorioModalDialog>().firstOrNull()
            dialog?.dialog?.isShowing == true
        }
        assertTrue("an error dialog shows", dialog?.dialog?.isShowing == true)
        val said = texts(dialog!!.requireDialog().window!!.decorView)
        assertTrue(said.toString(), said.any { "(Code: 404)" in it })
        val shown = texts(workInfo.window.decorView)
        assertFalse(shown.toString(), "Harbor Street Bakery" in shown)
        assertFalse(shown.toString(), "BiWeekly, every 14 days" in shown)
    }
}
