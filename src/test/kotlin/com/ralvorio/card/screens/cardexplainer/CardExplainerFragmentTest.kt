package com.ralvorio.card.screens.cardexplainer

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.tracker.upgradeflow.CardExplainerTracker
import com.ralvorio.card.viewmodels.CardExplainerViewModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The card's value proposition, the upgrade flow's first page: it shows the offer, tracks its page, and its button
// tells the host to start the sign-up.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CardExplainerFragmentTest {

    class Host : AppCompatActivity(), CardExplainerFragment.Listener {
        val actions = mutableListOf<String>()
        override fun onCloseClicked() { actions += "close" }
        override fun onGetStartedClicked() { actions += "start" }
        override fun onSupportClicked() { actions += "support" }
    }

    @Test
    fun theButtonStartsTheSignUp() = runEmptyComposeUiTest {
        val log = ScreenLog()
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getCardExplainerViewModel" -> CardExplainerViewModel(CardExplainerTracker(log.manager))
                "inject" -> { (args!![0] as CardExplainerFragment).rumTracker = fake(); null }
                else -> null
            }
        })
        val host = hostFragment(Host::class.java, CardExplainerFragment())
        onNodeWithText("Card upgrade screen 01 title").assertExists()
        onNodeWithText("Card upgrade screen 01 CTA").performClick()
        waitForIdle()
        assertEquals(listOf("start"), host.actions)
        assertEquals("UpgradeFlow Intro Card Screen", log.screens.first())
    }
}
