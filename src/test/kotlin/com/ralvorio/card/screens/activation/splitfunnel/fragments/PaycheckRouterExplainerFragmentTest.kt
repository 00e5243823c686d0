package com.ralvorio.card.screens.activation.splitfunnel.fragments

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.activation.splitfunnel.UpgradeCardActivationFlowActivity
import com.ralvorio.card.tracker.upgradeflow.UpgradeCardActivationTracker
import com.ralvorio.card.viewmodels.UpgradeCardActivationFlowViewModel
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.data.card.models.PaycheckRoutingDisplayValuesResponse
import com.ralvorio.data.card.repos.card.PaycheckRouterRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The paycheck-router step of card activation, as IntentKey.PaycheckRouterSetUp opens it: the intro's auto-transfer
// link shows the explainer for the linked bank, whose button loads the amounts and shows the amount selection.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PaycheckRouterExplainerFragmentTest {

    @Test
    fun theExplainerButtonShowsTheAmountSelection() {
        val router = object : PaycheckRouterRepository by fake<PaycheckRouterRepository>() {
            override suspend fun getRouterState() = Try.Success(PaycheckRoutingDisplayValuesResponse(listOf(Cents(5000), Cents(10000))))
        }
        val bank = UserBankModel("4321", "4321", 0, 0, "First Bank", null, false, BankConnectionStatus.Healthy, false)
        val home = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Data(bank)))
        val factory = object : UpgradeCardActivationFlowViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = UpgradeCardActivationFlowViewModel(savedStateHandle,
                router, home, fake(), fakeOf("getEarlyPayEnrollmentFee" to 0), fake(), UpgradeCardActivationTracker(ScreenLog().manager))
        }
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getUpgradeCardActivationFlowViewModel" -> factory
                "inject" -> { (args!![0] as? PaycheckRouterIntroFragment)?.rumTracker = fake(); null }
                else -> null
            }
        })
        val intent = UpgradeCardActivationFlowActivity.getStartIntent(app, IntentKey.PaycheckRouterSetUp)
        runComposeScreenTest<UpgradeCardActivationFlowActivity>(intent) {
            // What the intro's auto-transfer link calls.
            ViewModelProvider(activity!!)[UpgradeCardActivationFlowViewModel::class.java].onAutoTransferIntroTextClicked()
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.fragments.last() is PaycheckRouterExplainerFragment)
            onNodeWithText("Intro Page Title").assertExists()
            onNodeWithText("Intro Add Transfer Button Text").performClick()
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.fragments.last() is PaycheckRouterAutoTransferSelectionFragment)
        }
    }
}
