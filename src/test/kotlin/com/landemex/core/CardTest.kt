package com.landemex.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.landemex.features.home.settings.HomeSettingsFragment
import com.landemex.ui.activities.ActHome
import com.ralvorio.card.screens.cardactivation.RalvoRioCardActivationActivity
import com.ralvorio.card.screens.cardactivation.fragments.RalvoRioCardActivationSuccessFragment
import com.ralvorio.card.screens.cardactivation.fragments.RalvoRioCardInputActivationFragment
import com.ralvorio.card.screens.earnincardpinsetup.RalvoRioCardPinSetUpActivity
import com.ralvorio.card.screens.earnincardpinsetup.fragments.RalvoRioCardPinConfirmFragment
import com.ralvorio.card.screens.earnincardpinsetup.fragments.RalvoRioCardPinSetUpFragment
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.data.card.getHomeScreenDetails
import com.ralvorio.data.card.models.CardStatus
import com.ralvorio.data.card.models.HomeScreenDetails
import com.ralvorio.data.card.state.CardUserStatusState
import com.ralvorio.home.R as HomeR
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

// The card product from the home against the backend stand-in: the returning user who holds an issued card (the seed's
// second user, card *6620, not yet activated) signs in; the home's "More" tab offers "Activate card", which opens the
// activation flow (RalvoRioCardActivationActivity) on its input of the card's last four. The card service activates the
// card when they match; the flow goes on to the ATM PIN set-up (RalvoRioCardPinSetUpActivity: the PIN, then again to
// confirm), which the card service stores, and ends on the activation's success screen. Back home, the hero card's lock
// locks and unlocks the active card. A tall screen, as in CashOutTest.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class CardTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
        // The device's media player plays the hero card's lock and unlock sounds (a short clip, ready at once).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(400, 0) }
    }

    private fun AppUser.settings(home: ActivityController<ActHome>): HomeSettingsFragment? =
        home.get().supportFragmentManager.findFragmentByTag(HomeSettingsFragment.TAG) as? HomeSettingsFragment

    // The home's "More" tab shows the settings (HomeSettingsFragment), with "Activate card" for the card that waits for
    // activation (the binding's settingsItemId_10, @id/profile_item); it opens the activation flow for that card, on its
    // last-four input.
    private fun AppUser.openActivation(home: ActivityController<ActHome>): Pair<Intent, ActivityController<RalvoRioCardActivationActivity>> {
        home.get().findViewById<View>(R.id.dest_home_more).performClick()
        settle(200) { settings(home)?.view?.findViewById<View>(R.id.profile_item)?.isShown == true }
        settings(home)!!.requireView().findViewById<View>(R.id.profile_item).performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RalvoRioCardActivationActivity::class.java.name, intent?.component?.className)
        val flow = Robolectric.buildActivity(RalvoRioCardActivationActivity::class.java, intent).setup()
        settle { inputShown(flow.get()) && "Button continue" in texts(flow.get().window.decorView) }
        onScreen(flow.get())
        return intent to flow
    }

    private fun inputShown(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.any { it is RalvoRioCardInputActivationFragment && it.isResumed }

    // The four digits, typed box by box; "Continue" sends them to the card service.
    private fun AppUser.enterLastFour(flow: ActivityController<RalvoRioCardActivationActivity>, lastFour: String) {
        typeDigits(flow.get(), "TEST_TAG_CARD_ACTIVATION_INPUT_VERIFICATION", lastFour)
        settle { enabled(flow.get().window.decorView, "Button continue") == true }
        assertTrue(click(flow.get().window.decorView, "Button continue"))
    }

    // The activated card goes on to its PIN set-up, which the flow starts for a result.
    private fun AppUser.openPinSetUp(flow: ActivityController<RalvoRioCardActivationActivity>): Pair<Intent, ActivityController<RalvoRioCardPinSetUpActivity>> {
        settle(200) { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RalvoRioCardPinSetUpActivity::class.java.name, intent?.component?.className)
        flow.pause()
        val pinSetUp = Robolectric.buildActivity(RalvoRioCardPinSetUpActivity::class.java, intent).setup()
        settle {
            pinSetUp.get().supportFragmentManager.fragments.any { it is RalvoRioCardPinSetUpFragment && it.isResumed } &&
                texts(pinSetUp.get().window.decorView).isNotEmpty()
        }
        onScreen(pinSetUp.get())
        return intent to pinSetUp
    }

    // The PIN, then the same again on the confirm screen that follows.
    private fun AppUser.enterPin(pinSetUp: ActivityController<RalvoRioCardPinSetUpActivity>, pin: String, confirmation: String) {
        val activity = pinSetUp.get()
        typeDigits(activity, "TEST_TAG_ADD_PIN_INPUT", pin)
        settle { activity.supportFragmentManager.fragments.any { it is RalvoRioCardPinConfirmFragment && it.isResumed } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is RalvoRioCardPinConfirmFragment })
        onScreen(activity)
        typeDigits(activity, "TEST_TAG_CONFIRM_PIN_INPUT", confirmation)
        settle(40) { activity.isFinishing }
    }

    @Test
    fun theIssuedCardIsActivatedWithItsLastFourAndGetsThePinTheUserSets() = with(user) {
        val home = signIn("marco.alvarez@example.com", "Pier-Card-2024")
        val (flowIntent, flow) = openActivation(home)
        enterLastFour(flow, "6620")

        val (pinIntent, pinSetUp) = openPinSetUp(flow)
        assertTrue(texts(pinSetUp.get().window.decorView).toString(), "Array holder your card is activated 1" in texts(pinSetUp.get().window.decorView))
        enterPin(pinSetUp, "4927", "4927")
        assertTrue(pinSetUp.get().isFinishing)

        // The set-up's result takes the flow on to its success screen, with the paycheck part routed to the card.
        shadowOf(flow.get()).receiveResult(pinIntent, shadowOf(pinSetUp.get()).resultCode, shadowOf(pinSetUp.get()).resultIntent)
        flow.resume()
        settle(200) {
            flow.get().supportFragmentManager.fragments.any { it is RalvoRioCardActivationSuccessFragment && it.isResumed } &&
                "Prebackbone done button cta" in texts(flow.get().window.decorView)
        }
        onScreen(flow.get())
        val success = texts(flow.get().window.decorView)
        assertTrue(success.toString(), success.any { it.endsWith("\$250 Lakeside Credit Union *4417") })

        // "Done" ends the flow; its result goes back to the home, which reloads: the card no longer waits for activation.
        assertTrue(click(flow.get().window.decorView, "Prebackbone done button cta"))
        settle { flow.get().isFinishing }
        assertTrue(flow.get().isFinishing)
        shadowOf(home.get()).receiveResult(flowIntent, shadowOf(flow.get()).resultCode, shadowOf(flow.get()).resultIntent)
        settle(200) { settings(home)?.view?.findViewById<View>(R.id.profile_item)?.isShown == false }
        assertFalse(settings(home)!!.requireView().findViewById<View>(R.id.profile_item).isShown)

        // The card service stored both: the card reads back active, with its PIN set.
        val card = cardDetails()?.cards?.single()
        assertNotNull(card)
        assertEquals(CardStatus.Active, card!!.status)
        assertTrue(card.isPinSet)
        assertEquals("6620", card.lastFour.value)

        // Back on the home tab, the hero card has the active card's lock (its lock row): a tap locks the card, which then
        // reads "locked"; another tap unlocks it. The card service stores each.
        home.get().findViewById<View>(R.id.dest_home_account).performClick()
        val lockRow = { shownView(home.get().window.decorView, HomeR.id.layout_divider) }
        // the hero card's own "locked" line, beside its lock row
        val locked = { (lockRow()?.parent as? View)?.findViewById<View>(HomeR.id.text_card_locked)?.isShown == true }
        settle(200) { lockRow() != null }
        assertNotNull("the hero card's lock row", lockRow())
        assertFalse(locked())
        aMomentLater()
        lockRow()!!.performClick()
        settle(200) { locked() }
        assertTrue(locked())
        assertEquals(CardStatus.Locked, cardDetails()?.cards?.single()?.status)
        aMomentLater()
        lockRow()!!.performClick()
        settle(200) { !locked() }
        assertFalse(locked())
        assertEquals(CardStatus.Active, cardDetails()?.cards?.single()?.status)
    }

    // The user taps a moment after the screen shows: once the home has read the card data and read it no more for a
    // second (the app counts a read of the last second, by the wall clock, as fresh: it would not read it again then).
    private fun AppUser.aMomentLater() {
        val source = (app as ActiveHours).componentManager.getCardDataComponent().cardCardDataSource
        val status = { runBlocking { source.observeUserStatus().first() } }
        for (i in 1..10) {
            settle(200) { status() !is CardUserStatusState.Loading }
            val read = status()
            Thread.sleep(1100)
            settle(20) { false }
            if (status() === read) return
        }
    }

    private fun shownView(view: View, id: Int): View? = when {
        !view.isShown -> null
        view.id == id -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownView(view.getChildAt(it), id) }
        else -> null
    }

    @Test
    fun aWrongLastFourIsRefusedWithTheTriesLeftAndAMismatchedPinIsNotSet() = with(user) {
        val home = signIn("marco.alvarez@example.com", "Pier-Card-2024")
        val (_, flow) = openActivation(home)

        // The card service refuses digits that are not the card's and counts the try: the input says how many are left.
        enterLastFour(flow, "1234")
        settle(200) { texts(flow.get().window.decorView).any { it.startsWith("Card activation attempts remaining") } }
        onScreen(flow.get())
        val shown = texts(flow.get().window.decorView)
        assertTrue(shown.toString(), "Card activation attempts remaining 2 Card activation attempts" in shown)
        assertTrue(inputShown(flow.get()))
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertEquals(CardStatus.New, cardDetails()?.cards?.single()?.status)

        // The user deletes the digits (the input keeps them after a refusal); the card's own activate it. A confirmation
        // that differs from the PIN is refused on the spot.
        deleteDigits(flow.get(), "TEST_TAG_CARD_ACTIVATION_INPUT_VERIFICATION")
        enterLastFour(flow, "6620")
        val (_, pinSetUp) = openPinSetUp(flow)
        enterPin(pinSetUp, "4927", "4972")
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val modal = ShadowDialog.getLatestDialog()
        assertTrue(modal?.isShowing == true)
        assertTrue(texts(modal!!.window!!.decorView).toString(), "Pins do not match" in texts(modal.window!!.decorView))
        assertFalse(pinSetUp.get().isFinishing)
        val card = cardDetails()?.cards?.single()
        assertEquals(CardStatus.Active, card?.status)
        assertFalse(card!!.isPinSet)
    }

}
