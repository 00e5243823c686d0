package com.landemex.core

import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.landemex.ui.activities.ActHome
import com.ralvorio.balanceshieldv4.BalanceShieldV4Activity
import com.ralvorio.balanceshieldv4.landing.ui.BashV4LandingFragment
import com.ralvorio.balanceshieldv4.valueprop.ui.BashV4ValuePropFragment
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.BalanceShieldStatus
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.ralvorio.core.Result

// Balance shield from the home against the backend stand-in: the returning user opens balance shield (ActHome's
// openBalanceShield), goes past its value prop to its settings, turns the balance alerts on and sets their threshold on
// the alerts screen's slider; the stand-in stores the alerts, the settings show them on at that threshold, and the home
// state read afresh from the stand-in carries them. A threshold of $0 is refused by the stand-in and the alerts screen
// says so. A tall screen, as in CashOutTest.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class BalanceShieldTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    // The home opens balance shield (BalanceShieldV4Activity through the app's routing); a user not enrolled in its
    // automatic transfer gets its value prop first, whose button leads to the settings (BashV4LandingFragment), which
    // show the alerts as the stand-in's home state has them.
    private fun AppUser.openBalanceShieldSettings(home: ActivityController<ActHome>): ActivityController<BalanceShieldV4Activity> {
        home.get().onBalanceShieldClicked()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BalanceShieldV4Activity::class.java.name, intent?.component?.className)
        val shield = Robolectric.buildActivity(BalanceShieldV4Activity::class.java, intent).setup()
        val screen = shield.get().window.decorView
        settle(200) { fragmentShown<BashV4ValuePropFragment>(shield) && "Bash v4 value prop cta" in texts(screen) }
        onScreen(shield.get())
        assertTrue(texts(screen).toString(), click(screen, "Bash v4 value prop cta"))
        settle(200) { fragmentShown<BashV4LandingFragment>(shield) && taggedNode(screen, "BalanceShieldV4-DashboardBalanceAlertsToggle-off") != null }
        onScreen(shield.get())
        return shield
    }

    // The alerts' switch on the settings: turned on, it opens the alerts screen (notifications are allowed on the
    // test device), with its slider at the default threshold.
    private fun AppUser.openAlerts(shield: ActivityController<BalanceShieldV4Activity>) {
        val screen = shield.get().window.decorView
        assertTrue(clickTagged(screen, "BalanceShieldV4-DashboardBalanceAlertsToggle-off"))
        settle(200) { taggedNode(screen, "BalanceShieldV4-AlertsViewSlider") != null }
        onScreen(shield.get())
    }

    // The slider moved to the amount (in cents, as the slider counts), then the screen's button saves it.
    private fun AppUser.saveThreshold(shield: ActivityController<BalanceShieldV4Activity>, cents: Int) {
        val screen = shield.get().window.decorView
        val slider = taggedNode(screen, "BalanceShieldV4-AlertsViewSlider")!!
        assertTrue(slider.config.getOrNull(SemanticsActions.SetProgress)!!.action!!.invoke(cents.toFloat()))
        settle(10) { false }
        assertTrue(clickTagged(screen, "BalanceShieldV4-AlertsViewCta"))
    }

    @Test
    fun balanceAlertsTurnedOnAreStoredAndReadBack() = with(user) {
        val home = signIn()
        val shield = openBalanceShieldSettings(home)
        val screen = shield.get().window.decorView
        // Off at first, at the default threshold ($300, the app's configured default while alerts are off).
        assertTrue(texts(screen).toString(), texts(screen).any { it.startsWith("Bash v4 balance alerts description off sync") && "\$300" in it })

        openAlerts(shield)
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("\$0", "\$500")))
        saveThreshold(shield, 20000)
        // Stored: the alerts screen closes and the settings show the alerts on at $200.
        settle(200) { fragmentShown<BashV4LandingFragment>(shield) && taggedNode(screen, "BalanceShieldV4-DashboardBalanceAlertsToggle-on") != null }
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.any { it.startsWith("Bash v4 balance alerts description on sync") && "\$200" in it })

        // Read back from the stand-in: the home state, fetched afresh by the app's home data, has the alerts on at $200.
        val alerts = storedAlerts()
        assertNotNull(alerts)
        assertTrue(alerts!!.alertsEnabled)
        assertEquals(20000, alerts.bankBalanceAlertThresholdInCents)
    }

    @Test
    fun anAlertThresholdOfZeroIsRefused() = with(user) {
        val home = signIn()
        val shield = openBalanceShieldSettings(home)
        openAlerts(shield)
        saveThreshold(shield, 0)
        // The stand-in refuses it (400): the alerts screen shows its error modal, and the alerts stay off.
        var modal: View? = null
        settle(200) { modal = windows().lastOrNull { "Bash v4 error modal title" in texts(it) }; modal != null }
        assertNotNull("the refusal is shown", modal)
        assertTrue(texts(modal!!).toString(), "Generic error message" in texts(modal!!))
        assertFalse(storedAlerts()!!.alertsEnabled)
    }

    // The balance shield of the home state that the app's home data fetches afresh from the stand-in, while the main
    // looper steps on.
    private fun AppUser.storedAlerts(): BalanceShieldStatus? {
        var status: Result<*>? = null
        CoroutineScope(Dispatchers.IO).launch {
            homeData().refreshHomeState(false, true)
            status = homeData().getHomeStateModel()
        }
        settle(200) { status != null }
        return ((status as Result.Success<*>).data as HomeStateModel).products?.balanceShieldStatus
    }

    private inline fun <reified F> fragmentShown(shield: ActivityController<BalanceShieldV4Activity>) =
        shield.get().supportFragmentManager.fragments.any { it is F && it.isResumed && it.view != null }
}
