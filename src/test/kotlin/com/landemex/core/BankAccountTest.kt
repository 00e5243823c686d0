package com.landemex.core

import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.landemex.features.home.settings.HomeSettingsFragment
import com.landemex.features.settings.ActSettings
import com.landemex.ui.activities.ActHome
import com.ralvorio.bankconnection.BankConnectionActivity
import com.ralvorio.bankconnection.changebank.ChangeBankExplainFragment
import com.ralvorio.bankconnection.plaidlink.PlaidLinkBankLoginFragment
import com.ralvorio.settings.linkedaccount.LinkedAccountFragment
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

// The linked bank account from the home against the backend stand-in: the returning user signs in, the home's "More"
// tab shows the settings, whose linked-account row opens the linked account screen with the bank account that the
// stand-in stores for the user. "Change" starts the bank connection flow, which goes from its explainer to the bank
// login step; that step is the aggregator's (Plaid Link), which the stand-in does not stand in for.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class BankAccountTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    // The home's "More" tab shows the settings (HomeSettingsFragment); its linked-account row opens ActSettings on
    // LinkedAccountFragment, which loads the user's bank connection and debit card from the stand-in.
    private fun AppUser.openLinkedAccount(home: ActivityController<ActHome>): ActivityController<ActSettings> {
        home.get().findViewById<View>(R.id.dest_home_more).performClick()
        var settings: HomeSettingsFragment? = null
        settle(200) {
            settings = home.get().supportFragmentManager.findFragmentByTag(HomeSettingsFragment.TAG) as? HomeSettingsFragment
            settings?.view?.findViewById<View>(R.id.settings_item_id_1)?.isShown == true
        }
        settings!!.requireView().findViewById<View>(R.id.settings_item_id_1).performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ActSettings::class.java.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(ActSettings::class.java, intent).setup()
        settle(200) { "Checking *4417" in texts(screen.get().window.decorView) }
        assertTrue(screen.get().supportFragmentManager.fragments.any { it is LinkedAccountFragment })
        return screen
    }

    // The linked account's "Change" starts BankConnectionActivity on its explainer (ChangeBankExplainFragment).
    private fun AppUser.startChangeBank(screen: ActivityController<ActSettings>): ActivityController<BankConnectionActivity> {
        assertTrue(click(screen.get().window.decorView, "Change"))
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BankConnectionActivity::class.java.name, intent?.component?.className)
        screen.pause()
        val flow = Robolectric.buildActivity(BankConnectionActivity::class.java, intent).setup()
        settle { flow.get().supportFragmentManager.fragments.any { it is ChangeBankExplainFragment } }
        assertTrue(flow.get().supportFragmentManager.fragments.any { it is ChangeBankExplainFragment })
        return flow
    }

    @Test
    fun theLinkedBankIsShownAndChangeBankReachesTheBankLogin() = with(user) {
        val screen = openLinkedAccount(signIn())
        val shown = texts(screen.get().window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Lakeside Credit Union", "Checking *4417", "Latest balance: \$1284.50")))

        // The explainer's button goes on to the bank login step, Plaid Link's (the bank selector is off).
        val flow = startChangeBank(screen)
        flow.get().findViewById<View>(R.id.cta_button).performClick()
        settle(200) { flow.get().supportFragmentManager.fragments.any { it is PlaidLinkBankLoginFragment } }
        assertTrue(flow.get().supportFragmentManager.fragments.any { it is PlaidLinkBankLoginFragment })
    }

    @Test
    fun aCancelledChangeOfBankKeepsTheLinkedBank() = with(user) {
        val screen = openLinkedAccount(signIn())
        val flow = startChangeBank(screen)
        // The user leaves the flow from its explainer: the flow ends without a result, and the linked account screen,
        // read again, still shows the stored bank.
        flow.get().onBackPressedDispatcher.onBackPressed()
        settle { flow.get().isFinishing }
        assertTrue(flow.get().isFinishing)
        screen.resume()
        settle(100) { false }
        val shown = texts(screen.get().window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Lakeside Credit Union", "Checking *4417")))
    }
}
