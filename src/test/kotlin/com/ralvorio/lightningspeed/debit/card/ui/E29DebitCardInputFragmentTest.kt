package com.ralvorio.lightningspeed.debit.card.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.utils.AHEncryptAES
import com.ralvorio.data.bankconnection.models.BankAccount
import com.ralvorio.data.bankconnection.models.BankConnection
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker
import com.ralvorio.lightningspeed.di.LightningSpeedComponent
import com.ralvorio.lightningspeed.fragments.OnboardDebitCardInputFragment
import com.ralvorio.routing.FragmentAction
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The E29 debit card step of cash-out onboarding (OnboardViewModel's debit card step with actE29 on): it names the linked
// account, and a valid card typed in (number and MMYY) is saved and, once the server approves it, the step hands
// OnDebitCardAdded to the onboarding host; back reaches the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class E29DebitCardInputFragmentTest {

    // A host that, as ActOnboard does, steps back through its own back callback (registered in onCreate).
    class Host : FT1Host() {
        var backs = 0
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() { backs++ }
            })
        }
    }

    private fun registerComponent(saved: MutableList<DebitCardDataModel>) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = app.sharedPrefsRepository()
        val account = BankAccount("a", "b", "Checking", BankAccount.Type.Checking, displayAccountNumber = "****6789", selected = true,
            completeness = BankAccount.Completeness.Complete)
        val banks = fakeOf<BankConnectionRepository>("getPrimaryConnection" to
            Try.Success(listOf(BankConnection("1", "b", "Chase", true, emptyList(), accounts = listOf(account)))))
        val lightningSpeed = fake<LightningSpeedRepository> { name, args ->
            when (name) {
                "parseSettingsStream" -> Try.Success(false)
                "saveDebitCardData" -> { saved += args!![0] as DebitCardDataModel; Try.Success(true) }
                "updateEnabled" -> Try.Success(PostDebitCardResponseModel("", ""))
                "fetchSettings" -> Try.Success(DebitCardResponseModel("1111", 12, 2030, true, true, "", emptyList(),
                    cardStatus = DebitCardResponseModel.CardStatusModel.Approved))
                else -> null
            }
        }
        val factory = object : E29OnboardingDebitCardViewModel.Factory {
            override fun create(isMultiProductOnboarding: Boolean) = E29OnboardingDebitCardViewModel(fake(), inert(), fake(),
                LightningSpeedActionTracker(prefs), CashOutSharedPrefs(prefs), banks, AHEncryptAES(), fake(), lightningSpeed, inert(), inert(),
                fake(), fakeOf("execute" to false), isMultiProductOnboarding)
        }
        app.componentManager.register(fakeOf<LightningSpeedComponent>("getE29OnboardingDebitCardViewModelFactory" to factory))
    }

    @Test
    fun namesTheLinkedAccountAndATypedCardIsSavedAndHandedOn() {
        val saved = mutableListOf<DebitCardDataModel>()
        registerComponent(saved)
        lateinit var actions: List<Any?>
        composeFragmentTest<FT1Host>({
            actions = heardActions(FragmentAction.E29OnboardingDebitCardInput::class.java)
            E29DebitCardInputFragment().apply { arguments = bundleOf(OnboardDebitCardInputFragment.ARG_MULTI_PRODUCT_ONBOARDING to true) }
        }) {
            onNodeWithText("Debit card input bank subtitle Chase *6789").assertExists()
            onAllNodes(hasSetTextAction()).onFirst().performTextInput("41111111111111111230")
            waitForIdle()
            onNodeWithText("Continue").performClick()
            waitForIdle()
            assertEquals("1111" to 2030, saved.single().let { it.lastFour to it.expYear })
            assertEquals(listOf(FragmentAction.E29OnboardingDebitCardInput.OnDebitCardAdded), actions)
        }
    }

    // The first back press on the step reaches the host, which steps back (the page has no back control of its own).
    @Test
    fun backReachesTheHost() {
        registerComponent(mutableListOf())
        composeFragmentTest<Host>({
            E29DebitCardInputFragment().apply { arguments = bundleOf(OnboardDebitCardInputFragment.ARG_MULTI_PRODUCT_ONBOARDING to true) }
        }) {
            runOnUiThread { activity!!.onBackPressedDispatcher.onBackPressed() }
            waitForIdle()
            assertEquals(1, activity!!.backs)
        }
    }
}
