package com.ralvorio.lightningspeed.fragments

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.utils.AHEncryptAES
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.lightningspeed.LightningSpeedActivity
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.databinding.FragLightningSpeedEnterCardBinding
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker
import com.ralvorio.lightningspeed.datamodel.LightningSpeedDataModel
import com.ralvorio.lightningspeed.di.LightningSpeedComponent
import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.themedHost
import com.ralvorio.tracking.models.LightningSpeedSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The Lightning Speed settings card page as LightningSpeedActivity shows it: for a user with a card, remove asks before
// the card is removed, and close leaves the page (its host hears the dismissal) without touching the card; for a user
// without one, a card typed into the card widget is saved by the Add card button and, once the server approves it, the
// activity's result is OK.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SettingsDebitCardInputFragmentTest {

    class Host : AppCompatActivity(), SettingsDebitCardInputFragment.ActionListener {
        val heard = mutableListOf<String>()
        override fun onExit() { heard += "exit" }
        override fun onCardSaved() { heard += "saved" }
        override fun onDismiss() { heard += "dismiss" }
    }

    @Test
    fun removeAsksFirstAndCloseLeavesTheCardAlone() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val calls = mutableListOf<String>()
        val lightningSpeed = fake<LightningSpeedRepository> { name, _ ->
            calls += name
            if (name == "fetchSettings") Try.Success(DebitCardResponseModel("1111", 12, 2030, true, true, "", emptyList(),
                cardStatus = DebitCardResponseModel.CardStatusModel.Approved)) else null
        }
        app.componentManager.register(fakeOf<LightningSpeedComponent>("getDebitCardViewModelFactory" to debitCardViewModelFactory(app, lightningSpeed)))
        val host = themedHost(Host::class.java)
        host.setContentView(FrameLayout(host).apply { id = android.R.id.list })
        val page = SettingsDebitCardInputFragment.newInstance(LightningSpeedSource.Settings, false)
        host.supportFragmentManager.beginTransaction().add(android.R.id.list, page).commitNow()
        // The page's loader animates without end, so the looper is run a bounded while.
        settleMainLooper()
        calls.clear()

        page.binding.existingCard.ctaButton.performClick()
        settleMainLooper()
        page.childFragmentManager.fragments.filterIsInstance<RalvorioModalDialog>().single()
        page.binding.closeButton.performClick()
        settleMainLooper()

        assertEquals(listOf("dismiss"), host.heard)
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun addCardSavesTheTypedCard() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val saved = mutableListOf<DebitCardDataModel>()
        val lightningSpeed = fake<LightningSpeedRepository> { name, args ->
            when (name) {
                "saveDebitCardData" -> { saved += args!![0] as DebitCardDataModel; Try.Success(true) }
                "updateEnabled" -> Try.Success(PostDebitCardResponseModel("", ""))
                "fetchSettings" -> Try.Success(DebitCardResponseModel("", 0, 0, false, false, "", emptyList(),
                    cardStatus = if (saved.isEmpty()) DebitCardResponseModel.CardStatusModel.NoCard else DebitCardResponseModel.CardStatusModel.Approved))
                else -> null
            }
        }
        app.componentManager.register(fakeOf<LightningSpeedComponent>("getDebitCardViewModelFactory" to debitCardViewModelFactory(app, lightningSpeed)))
        val activity = Robolectric.buildActivity(LightningSpeedActivity::class.java,
            LightningSpeedActivity.createIntent(app, LightningSpeedSource.Settings, true)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val page = FragLightningSpeedEnterCardBinding.bind(activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView())

        page.emptyCard.cardInput.setCardNumber("4111111111111111")
        page.emptyCard.cardInput.setExpiryDate(12, 2030)
        page.emptyCard.cardInput.setCvcCode("123")
        page.enterButton.performClick()
        // The button's one-second debounce waits in the lifecycle's pausing dispatcher, which keeps real time.
        // The save's loading overlay animates without end, so the looper is stepped rather than idled.
        for (i in 1..100) {
            Thread.sleep(50)
            repeat(100) { if (shadowOf(activity).resultCode != Activity.RESULT_OK) looper.runOneTask() }
            if (saved.isNotEmpty() && shadowOf(activity).resultCode == Activity.RESULT_OK) break
        }

        assertEquals("1111" to 2030, saved.single().let { it.lastFour to it.expYear })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}

// The debit card page's view model over the given repository, as LightningSpeedComponent's factory builds it (the
// onboarding and settings debit card pages share it).
internal fun debitCardViewModelFactory(app: ComponentApp, lightningSpeed: LightningSpeedRepository): DebitCardViewModel.Factory {
    val prefs = app.sharedPrefsRepository()
    return object : DebitCardViewModel.Factory {
        override fun create(context: Context, lightningSpeedSource: LightningSpeedSource, multiProductOnboarding: Boolean, showCloseButton: Boolean,
                            showPendingVerificationModal: Boolean, entryPoint: FragmentKey.E28DebitCardInput.EntryPoint?, savedStateHandle: SavedStateHandle) =
            DebitCardViewModel(fake(), prefs, fake(), fake(), LightningSpeedActionTracker(prefs), CashOutSharedPrefs(prefs),
                fakeOf("getPrimaryConnection" to Try.Success(emptyList<Any>())), AHEncryptAES(), fake(), fake(), LightningSpeedDataModel,
                lightningSpeed, inert(), CardUtils, fakeOf("isEnabled" to true), fake(), fakeOf("execute" to false), context, lightningSpeedSource,
                multiProductOnboarding, showCloseButton, showPendingVerificationModal, savedStateHandle, entryPoint)
    }
}
