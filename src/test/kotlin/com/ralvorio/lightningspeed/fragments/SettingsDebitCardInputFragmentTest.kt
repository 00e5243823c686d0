package com.ralvorio.lightningspeed.fragments

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.utils.AHEncryptAES
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker
import com.ralvorio.lightningspeed.datamodel.LightningSpeedDataModel
import com.ralvorio.lightningspeed.di.LightningSpeedComponent
import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.themedHost
import com.ralvorio.tracking.models.LightningSpeedSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The Lightning Speed settings card page as LightningSpeedActivity shows it (newInstance(source, false)) for a user with a
// card: remove asks before the card is removed, and close leaves the page (its host hears the dismissal) without
// touching the card.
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
        val prefs = app.sharedPrefsRepository()
        val calls = mutableListOf<String>()
        val lightningSpeed = fake<LightningSpeedRepository> { name, _ ->
            calls += name
            if (name == "fetchSettings") Try.Success(DebitCardResponseModel("1111", 12, 2030, true, true, "", emptyList(),
                cardStatus = DebitCardResponseModel.CardStatusModel.Approved)) else null
        }
        val factory = object : DebitCardViewModel.Factory {
            override fun create(context: Context, lightningSpeedSource: LightningSpeedSource, multiProductOnboarding: Boolean, showCloseButton: Boolean,
                                showPendingVerificationModal: Boolean, entryPoint: FragmentKey.E28DebitCardInput.EntryPoint?, savedStateHandle: SavedStateHandle) =
                DebitCardViewModel(fake(), prefs, fake(), fake(), LightningSpeedActionTracker(prefs), CashOutSharedPrefs(prefs),
                    fakeOf("getPrimaryConnection" to Try.Success(emptyList<Any>())), AHEncryptAES(), fake(), fake(), LightningSpeedDataModel,
                    lightningSpeed, inert(), CardUtils, fake(), fake(), fakeOf("execute" to false), context, lightningSpeedSource,
                    multiProductOnboarding, showCloseButton, showPendingVerificationModal, savedStateHandle, entryPoint)
        }
        app.componentManager.register(fakeOf<LightningSpeedComponent>("getDebitCardViewModelFactory" to factory))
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
}
