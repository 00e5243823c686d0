package com.ralvorio.card.screens.cardexplainer

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.howitworks.trackers.CardOnboardingHowItWorksTracker
import com.ralvorio.card.di.CardRoutingModule
import com.ralvorio.card.screens.howitworks.trackers.RalvoRioCardOnboardingDisclosuresTracker
import com.ralvorio.card.screens.howitworks.views.CardOnboardingDisclosuresBottomSheet
import com.ralvorio.card.screens.howitworks.views.HowRalvoRioCardWorksBottomSheet
import com.ralvorio.routing.RoutingComponent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import org.junit.Assert.assertFalse
import com.ralvorio.card.tracker.upgradeflow.CardExplainerTracker
import com.ralvorio.card.viewmodels.CardExplainerViewModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.inert
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The card's value proposition, the upgrade flow's first page: it shows the offer, tracks its page, and its button
// tells the host to start the sign-up; its black phone button shows how the card works.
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

    private fun open(log: ScreenLog): Host {
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getCardExplainerViewModel" -> CardExplainerViewModel(CardExplainerTracker(log.manager))
                "inject" -> {
                    when (val target = args!![0]) {
                        is CardExplainerFragment -> target.rumTracker = fake()
                        is CardOnboardingDisclosuresBottomSheet -> {
                            target.cardUpgradeConfigVars = inert { name, _ -> if (name == "getCardPayPeriodMax2") "$1,500" else null }
                            target.tracker = RalvoRioCardOnboardingDisclosuresTracker(log.manager)
                        }
                        is HowRalvoRioCardWorksBottomSheet -> {
                            target.cardUpgradeConfigVars = inert { name, _ -> if (name == "getCardPayPeriodMax2") "$1,500" else null }
                            target.tracker = CardOnboardingHowItWorksTracker(log.manager)
                        }
                    }
                    null
                }
                else -> null
            }
        })
        return hostFragment(Host::class.java, CardExplainerFragment())
    }

    @Test
    fun theButtonStartsTheSignUp() = runEmptyComposeUiTest {
        val log = ScreenLog()
        val host = open(log)
        onNodeWithText("Card upgrade screen 01 title").assertExists()
        onNodeWithText("Card upgrade screen 01 CTA").performClick()
        waitForIdle()
        assertEquals(listOf("start"), host.actions)
        assertEquals("UpgradeFlow Intro Card Screen", log.screens.first())
    }

    @Test
    fun theBlackPhoneButtonShowsHowTheCardWorks() = runEmptyComposeUiTest {
        val host = open(ScreenLog())
        onNodeWithText("Card upgrade screen 01 locations black phone").performScrollTo().performClick()
        waitForIdle()
        host.supportFragmentManager.fragments.filterIsInstance<HowRalvoRioCardWorksBottomSheet>().single()
    }

    // The how-it-works sheet's second step names the card's pay-period max (its string is formatted with it).
    @Test
    fun theHowItWorksStepsNameThePayPeriodMax() = runEmptyComposeUiTest {
        open(ScreenLog())
        onNodeWithText("Card upgrade screen 01 locations black phone").performScrollTo().performClick()
        waitForIdle()
        onNodeWithText("Card pay period summary how it works step3 $1,500").assertExists()
    }

    // The disclosures' fast-transfer line names the card's pay-period max (its string is formatted with it).
    @Test
    fun theDisclosuresNameThePayPeriodMax() = runEmptyComposeUiTest {
        RoutingComponent.init(listOf(CardRoutingModule))
        open(ScreenLog())
        onNodeWithText("Card upgrade screen 01 locations credit union").performScrollTo().performClick()
        waitForIdle()
        onNodeWithText("Card onboarding information fast transfer alternate $1,500").assertExists()
    }

    // The credit union button shows the card's disclosures (FragmentKey.RalvoRioCardOnboarding.ViewDisclosuresBottomSheet
    // through the card routing module), tracked as their page; the sheet's close button dismisses it.
    @Test
    fun theCreditUnionButtonShowsTheDisclosuresAndCloseDismissesThem() = runEmptyComposeUiTest {
        RoutingComponent.init(listOf(CardRoutingModule))
        val log = ScreenLog()
        val host = open(log)
        onNodeWithText("Card upgrade screen 01 locations credit union").performScrollTo().performClick()
        waitForIdle()
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<CardOnboardingDisclosuresBottomSheet>().single()
        assertEquals("ralvorio card view disclosures", log.screens.last())
        onAllNodes(hasClickAction() and hasAnyAncestor(hasAnyDescendant(hasText("Card onboarding information header"))))[0].performClick()
        waitForIdle()
        assertFalse(sheet.isAdded)
    }
}
