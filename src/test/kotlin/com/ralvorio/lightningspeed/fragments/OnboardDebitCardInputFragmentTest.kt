package com.ralvorio.lightningspeed.fragments

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.lightningspeed.di.LightningSpeedComponent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.heardActions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The sign-up debit card step (OnboardViewModel's debit card step with actE29 off): it shows the sign-up title, and a card
// typed in with its expiry and CVV is saved and, once the server approves it, the host (its ActionListener, as
// ActOnboard is) hears that the card was submitted; back asks the host to step back. On the E28 page, back closes it to
// the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OnboardDebitCardInputFragmentTest {

    class Host : FT1Host(), OnboardDebitCardInputFragment.ActionListener {
        var submitted = 0
        var backRequested = 0
        override fun onCancel2() {}
        override fun onBackRequested() { backRequested++ }
        override fun onExit(showConfirmPopup: Boolean) {}
        override fun onDebitCardSubmitted() { submitted++ }
    }

    private fun registerComponent(saved: MutableList<DebitCardDataModel>) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val lightningSpeed = fake<LightningSpeedRepository> { name, args ->
            when (name) {
                "saveDebitCardData" -> { saved += args!![0] as DebitCardDataModel; Try.Success(true) }
                "updateEnabled" -> Try.Success(PostDebitCardResponseModel("", ""))
                "fetchSettings" -> Try.Success(DebitCardResponseModel("1111", 12, 2030, true, true, "", emptyList(),
                    cardStatus = DebitCardResponseModel.CardStatusModel.Approved))
                else -> null
            }
        }
        val factory = debitCardViewModelFactory(app, lightningSpeed)
        app.componentManager.register(fake<LightningSpeedComponent> { name, args ->
            when (name) {
                "getDebitCardViewModelFactory" -> factory
                "inject" -> { (args!![0] as OnboardDebitCardInputFragment).launchViewCompleted = LaunchViewCompleted(fake()); null }
                else -> null
            }
        })
    }

    @Test
    fun showsTheSignUpTitleAndATypedCardIsSavedAndReported() {
        val saved = mutableListOf<DebitCardDataModel>()
        registerComponent(saved)
        composeFragmentTest<Host>({ OnboardDebitCardInputFragment() }) {
            onNodeWithText("Lightning speed signup title").assertExists()
            onAllNodes(hasSetTextAction()).onFirst().performTextInput("41111111111111111230123")
            waitForIdle()
            onNodeWithText("Add debit card").performClick()
            waitForIdle()
            assertEquals("1111" to 2030, saved.single().let { it.lastFour to it.expYear })
            assertEquals(1, activity!!.submitted)
        }
    }

    // The first back press on the step asks the host (ActOnboard steps back through its view model) to step back.
    @Test
    fun backAsksTheHostToStepBack() {
        registerComponent(mutableListOf())
        composeFragmentTest<Host>({ OnboardDebitCardInputFragment() }) {
            runOnUiThread { activity!!.onBackPressedDispatcher.onBackPressed() }
            waitForIdle()
            assertEquals(1, activity!!.backRequested)
        }
    }

    // The E28 page (CashOutActivity's add-debit-card step, on the same view model): the first back press goes the way of
    // the page's exit button, and the host hears OnClose for the page's entry point.
    @Test
    fun backOnTheE28PageClosesItToTheHost() {
        registerComponent(mutableListOf())
        lateinit var actions: List<Any?>
        composeFragmentTest<FT1Host>({
            actions = heardActions(FragmentAction.E28DebitCardInput::class.java)
            E28DebitCardInputFragment.createFragment(FragmentKey.E28DebitCardInput(FragmentKey.E28DebitCardInput.EntryPoint.SpeedSelection))
        }) {
            runOnUiThread { activity!!.onBackPressedDispatcher.onBackPressed() }
            waitForIdle()
            assertEquals(listOf(FragmentAction.E28DebitCardInput.OnClose(FragmentKey.E28DebitCardInput.EntryPoint.SpeedSelection)), actions)
        }
    }
}
