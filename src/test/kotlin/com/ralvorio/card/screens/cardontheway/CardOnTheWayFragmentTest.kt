package com.ralvorio.card.screens.cardontheway

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.tracker.upgradeflow.CardOnTheWayTracker
import com.ralvorio.card.viewmodels.CardUpgradeFlowViewModel
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.registerInjecting
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// "Card on the way", the upgrade flow's last page over its view model: it says the card is coming, and its button
// ends the flow's activity.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CardOnTheWayFragmentTest {

    @Test
    fun saysTheCardIsComingAndTheButtonEndsTheFlow() = runEmptyComposeUiTest {
        registerInjecting<CardComponent> { (it as CardOnTheWayFragment).rumTraceManager = fake() }
        val flow = CardUpgradeFlowViewModel(SavedStateHandle(), fake(),
            fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Error(RalvorioException("down")))), fake(),
            CardOnTheWayTracker(ScreenLog().manager), fake(), fake(), fake(), RalvoRioCardFunnelAnalytics(), ScreenLog().manager)
        val host = hostFragment(AppCompatActivity::class.java, CardOnTheWayFragment.newInstance(), flow)
        onNodeWithText("Card on the way").assertExists()
        onNodeWithText("Card on way should arrive 2 weeks").assertExists()
        onNodeWithText("Autopay confirmation button").performClick()
        assertTrue(host.isFinishing)
    }
}
