package com.landemex.core

import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.landemex.features.home.settings.HomeSettingsFragment
import com.landemex.ui.activities.ActHome
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.earnings.info.EarningsActivity
import com.ralvorio.earnings.info.EarningsFragment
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
import java.time.LocalDate

// The earnings screen from the home against the backend stand-in: the returning user signs in, the bottom bar's
// "More" shows the settings, whose earnings row opens the earnings screen; it reads the stand-in's supplemental
// earnings (what the seed's shifts since the last pay date earn) and instant earnings, and lists how the earnings
// are tracked (work email, work location).
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class EarningsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    // "More" in the bottom bar, then the settings' earnings row; returns the earnings screen it starts.
    private fun AppUser.openEarnings(home: ActivityController<ActHome>): ActivityController<EarningsActivity> {
        settle { home.get().findViewById<View>(R.id.dest_home_more)?.isShown == true }
        assertTrue(home.get().findViewById<View>(R.id.dest_home_more).performClick())
        var row: View? = null
        settle {
            val settings = home.get().supportFragmentManager.fragments.firstOrNull { it is HomeSettingsFragment && it.view != null }
            row = (settings as HomeSettingsFragment?)?.binding?.settingsItemId_12
            row?.isShown == true
        }
        assertTrue("the settings show the earnings row", row?.isShown == true)
        row!!.performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(EarningsActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(EarningsActivity::class.java, intent).setup()
    }

    @Test
    fun theEarningsScreenReadsTheStandInsEarningsAndListsHowTheyAreTracked() = with(user) {
        val home = signIn()
        val earnings = openEarnings(home).get()
        // What the screen reads, as its view model gives it.
        val state = earnings.navigationViewModel.getEarningsLiveData().apply { observeForever {} }
        settle(200) { state.value != null && "Label method" in texts(earnings.window.decorView) }
        // Shifts 3 and 1 days ago (5.5 h + 4 h at $14.50) since the pay date 6 days ago: $137.75, unpaid from the day
        // after that pay date to today, the next pay date a pay cycle (14 days) after it.
        val read = state.value!!.supplementalEarningsResponse
        val today = LocalDate.now()
        assertEquals(13775, read.earningsInCents)
        assertEquals(today.minusDays(5).toString(), read.unpaidDaysStartDate)
        assertEquals(today.toString(), read.unpaidDaysEndDate)
        assertEquals(today.plusDays(8).toString(), read.nextCalendarPayDate)
        assertEquals(false, read.isEnrolledInInstantEarnings)
        // The screen lists the work email and the work location methods, with no error over it.
        assertTrue(earnings.supportFragmentManager.fragments.any { it is EarningsFragment && it.isVisible })
        val shown = texts(earnings.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Earnings fragment info title", "Earnings page work email", "Label method")))
        assertFalse(earnings.supportFragmentManager.fragments.any { it is RalvorioModalDialog })
    }
}
