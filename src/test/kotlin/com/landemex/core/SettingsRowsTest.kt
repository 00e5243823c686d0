package com.landemex.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.landemex.features.home.settings.HomeSettingsFragment
import com.landemex.features.settings.ActSettings
import com.landemex.features.splash.SplashActivity
import com.landemex.ui.activities.ActHome
import com.ralvorio.balanceshieldv4.BalanceShieldV4Activity
import com.ralvorio.card.screens.earnincardpinsetup.RalvoRioCardPinSetUpActivity
import com.ralvorio.card.screens.settings.CardSettingsActivity
import com.ralvorio.card.screens.settings.CardSettingsDto
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.data.card.getHomeScreenDetails
import com.ralvorio.data.card.models.HomeScreenDetails
import com.ralvorio.data.card.models.LastFour
import com.ralvorio.earnings.info.EarningsActivity
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.view.levelup.LevelUpFragment
import com.ralvorio.notificationcenter.intercepts.NotificationCenterResolveIssuesActivity
import com.ralvorio.notificationcenter.prefs.NotificationPreferencesActivity
import com.ralvorio.referrals.ActShare
import com.ralvorio.settings.home.models.SettingsScreen
import com.ralvorio.settings.managesecurity.ManageSecurityActivity
import com.ralvorio.support.zendesk.feedback.FeedbackActivity
import com.ralvorio.subscriptions.recurringtransferout.RecurringTransferOutActivity
import com.ralvorio.support.zendesk.helpcenter.ui.HelpCenterActivity
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The settings tab's rows and the home's events against the backend stand-in: each row that the seed's users see opens
// what it names (its tracking name, the screen its view model's event names); "Manage card" opens the card settings of
// the active card, where the ATM PIN is set; the home's recurring transfer-out promo card opens that screen's value
// prop. A tall screen, as in CashOutTest.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class SettingsRowsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    // The home's "More" tab: the settings, once their rows are laid out.
    private fun AppUser.openSettings(home: ActivityController<ActHome>): HomeSettingsFragment {
        home.get().findViewById<View>(R.id.dest_home_more).performClick()
        var settings: HomeSettingsFragment? = null
        settle(200) {
            settings = home.get().supportFragmentManager.findFragmentByTag(HomeSettingsFragment.TAG) as? HomeSettingsFragment
            settings?.view?.findViewById<View>(R.id.settings_item_id_0)?.isShown == true
        }
        settle(40) { false }
        return settings!!
    }

    private fun AppUser.clickOpens(row: View): Intent = clickOpens { row.performClick() }

    @Test
    fun eachRowTheUserSeesOpensWhatItNames() = with(user) {
        val settings = openSettings(signIn())
        val rows = with(settings.binding) {
            listOf(
                settingsItemId_0 to ActSettings::class.java, // my profile
                settingsItemId_1 to ActSettings::class.java, // linked bank account
                settingsItemId_8 to ActSettings::class.java, // work info (the multi-product experience's row)
                settingsItemId_3 to NotificationCenterResolveIssuesActivity::class.java, // account health
                settingsItemId_6 to ManageSecurityActivity::class.java, // manage security
                settingsItemId_7 to ActShare::class.java, // refer a friend
                settingsItemId_9 to NotificationPreferencesActivity::class.java, // notification settings
                settingsItemId_11 to HelpCenterActivity::class.java, // help
                settingsItemId_12 to EarningsActivity::class.java, // earnings
                settingsItemId_16 to BalanceShieldV4Activity::class.java, // balance shield
                settingsItemId_25 to FeedbackActivity::class.java, // feedback
                settingsItemId_13 to SplashActivity::class.java, // log out, last
            )
        }
        val shown = settings.binding.javaClass.fields.filter { it.name.startsWith("settingsItemId_") }
            .map { it.get(settings.binding) as View }.filter { it.isShown }
        assertEquals(rows.map { it.first.id }.toSet(), shown.map { it.id }.toSet())
        val opened = rows.map { (row, screen) ->
            clickOpens(row).also { assertEquals(resourceName(row), screen.name, it.component?.className) }
        }
        assertEquals(listOf(SettingsScreen.PROFILE, SettingsScreen.LINKED_ACCOUNT, SettingsScreen.WORK_INFO), opened.take(3).map { it.extras?.get("navigation_key") })
        // The log-out row signs the user out: the splash, told so.
        assertEquals(true, opened.last().getBooleanExtra("explicit_log_out", false))
    }

    @Test
    fun manageCardOpensTheActiveCardsSettingsWhereItsAtmPinIsSet() = with(user) {
        val home = signIn("marco.alvarez@example.com", "Pier-Card-2024")
        // The card holder has activated the issued card with its last four, as in CardTest; the home reads it afresh.
        val issued = cardDetails()!!.cards!!.single()
        var activated: Any? = null
        CoroutineScope(Dispatchers.IO).launch {
            activated = (app as ActiveHours).componentManager.getCardDataComponent().cardRepo.activateCardV2(issued.token, LastFour("6620"))
            homeData().refreshHomeState(true, true)
        }
        settle(200) { activated != null }
        val settings = openSettings(home)
        val manageCard = settings.binding.settingsItemId_17
        settle(200) { manageCard.isShown }
        val intent = clickOpens(manageCard)
        assertEquals(CardSettingsActivity::class.java.name, intent.component?.className)
        assertEquals(CardSettingsDto(issued.token, false, false, false, false), intent.extras?.get(CardSettingsActivity.KEY_DTO))
        val cardSettings = Robolectric.buildActivity(CardSettingsActivity::class.java, intent).setup().get()
        settle(200) { "Card settings set up atm pin" in texts(cardSettings.window.decorView) }
        onScreen(cardSettings)
        assertTrue(texts(cardSettings.window.decorView).toString(), "Card settings view card details label" in texts(cardSettings.window.decorView))

        // Its ATM PIN row opens the PIN set-up for the card; the PIN, confirmed, is stored by the card service.
        assertTrue(click(cardSettings.window.decorView, "Card settings set up atm pin"))
        settle(200) { shadowOf(app).peekNextStartedActivity() != null }
        val toPin = shadowOf(app).nextStartedActivity
        assertEquals(RalvoRioCardPinSetUpActivity::class.java.name, toPin?.component?.className)
        val pinSetUp = Robolectric.buildActivity(RalvoRioCardPinSetUpActivity::class.java, toPin).setup().get()
        typeDigits(pinSetUp, "TEST_TAG_ADD_PIN_INPUT", "3816")
        typeDigits(pinSetUp, "TEST_TAG_CONFIRM_PIN_INPUT", "3816")
        settle(200) { pinSetUp.isFinishing }
        val card = cardDetails()!!.cards!!.single()
        assertEquals(issued.token, card.token)
        assertTrue(card.isPinSet)
    }

    // The home's recurring transfer-out promo card (the config offers it to none of the seed's users): its click, as the
    // card's view hands it to the home's view model, opens the recurring transfer-out on its value prop.
    @Test
    fun theRecurringTransferOutPromoCardOpensItsValueProp() = with(user) {
        val home = signIn()
        val levelUp = home.get().supportFragmentManager.findFragmentByTag(LevelUpFragment.TAG) as LevelUpFragment
        levelUp.viewModel.onPromoCardClicked(CardType.RECURRING_TRANSFER_OUT_PROMO_CARD)
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RecurringTransferOutActivity::class.java.name, intent?.component?.className)
        val valueProp = Robolectric.buildActivity(RecurringTransferOutActivity::class.java, intent).setup().get()
        settle(200) { "Subscription recurring transfer out value prop cta primary" in texts(valueProp.window.decorView) }
        onScreen(valueProp)
        val shown = texts(valueProp.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Recurring transfer out label", "Subscription recurring transfer out value prop cta primary")))
    }

    private fun resourceName(view: View) = app.resources.getResourceEntryName(view.id)
}
