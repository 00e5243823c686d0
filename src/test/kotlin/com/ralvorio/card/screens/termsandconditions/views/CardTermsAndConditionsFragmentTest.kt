package com.ralvorio.card.screens.termsandconditions.views

import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.flows.upgradeflow.CardUpgradeFlowActivity
import com.ralvorio.card.tracker.upgradeflow.CardOnTheWayTracker
import com.ralvorio.card.tracker.ManageAutoPayTracker
import com.ralvorio.card.tracker.cardterms.AutopayBottomSheetTracker
import com.ralvorio.card.tracker.cardterms.AutopayUpsellTracker
import com.ralvorio.card.tracker.cardterms.CardTermsAndConditionsTracker
import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager
import com.ralvorio.card.tracker.cardterms.CardTermsInterceptTracker
import com.ralvorio.card.viewmodels.CardTermsAndConditionsViewModel
import com.ralvorio.card.viewmodels.CardUpgradeFlowViewModel
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.models.CreateCardAccountRequestV2
import com.ralvorio.data.card.models.UserSettingsV2
import com.ralvorio.data.card.repos.card.CardRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The card terms page, as IntentKey.CardUpgradeFlow(TermsAndConditions) opens it in the card upgrade flow: choosing
// autopay, accepting and continuing creates the card account with the terms accepted (the server refuses it here, and
// the flow's error modal takes the failure).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CardTermsAndConditionsFragmentTest {

    @Test
    fun autopayAndContinueCreateTheCardAccount() {
        val created = mutableListOf<CreateCardAccountRequestV2>()
        openTerms(created) {
            waitForIdle()
            onNodeWithText("Card terms autopay title", substring = true).performClick()
            onNodeWithText("Card Terms And Conditions legal Checkbox Label").performSemanticsAction(SemanticsActions.OnClick)
            mainClock.autoAdvance = false // the loading page it shows next animates without end
            onNodeWithText("Card Terms And Conditions button Label").performSemanticsAction(SemanticsActions.OnClick)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(listOf(UserSettingsV2(true, true, false)), created.map { it.userSettings })
        }
    }

    // The page's how-payment-works row opens that sheet over the flow, which explains how payments work.
    @Test
    fun howPaymentWorksOpensItsSheet() = openTerms(mutableListOf()) {
        waitForIdle()
        onNodeWithText("Card terms how payment works").performSemanticsAction(SemanticsActions.OnClick)
        waitForIdle()
        assertTrue(activity!!.supportFragmentManager.fragments.any { it is HowPaymentWorksBottomSheet })
        onNodeWithText("How payment works paragraph").assertExists()
    }

    private fun openTerms(created: MutableList<CreateCardAccountRequestV2>, block: AndroidComposeUiTest<CardUpgradeFlowActivity>.() -> Unit) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val cards = fake<CardRepository> { name, args -> if (name == "createCardAccountV3") created += args!![0] as CreateCardAccountRequestV2; Try.Failure(RalvorioException("offline")) }
        val home = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Error(RalvorioException("down"))))
        val flow = object : CardUpgradeFlowViewModel.Factory {
            override fun create(savedStateHandle: androidx.lifecycle.SavedStateHandle) = CardUpgradeFlowViewModel(savedStateHandle,
                cards, home, fake(), CardOnTheWayTracker(fake()), fake(), fake(), fake(), RalvoRioCardFunnelAnalytics(), fake())
        }
        // The remote config at its defaults: flags off, links empty.
        val config = java.lang.reflect.Proxy.newProxyInstance(CardUpgradeConfigVars::class.java.classLoader, arrayOf(CardUpgradeConfigVars::class.java)) { _, m, _ ->
            when (m.returnType) { Boolean::class.javaPrimitiveType -> false; String::class.java -> ""; Int::class.javaPrimitiveType -> 0; Long::class.javaPrimitiveType -> 0L; else -> null }
        } as CardUpgradeConfigVars
        val trackers = CardTermsTrackingManager(CardTermsAndConditionsTracker(fake()), AutopayUpsellTracker(fake()),
            AutopayBottomSheetTracker(fake()), ManageAutoPayTracker(fake()), CardTermsInterceptTracker(fake()))
        val terms = object : CardTermsAndConditionsViewModel.Factory {
            override fun create(bankName: String) = CardTermsAndConditionsViewModel(bankName, fake(),
                config, trackers, RalvoRioCardFunnelAnalytics(), fake())
        }
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getCardUpgradeFlowViewModel" -> flow
                "getCardTermsAndConditionsViewModel" -> terms
                "inject" -> { (args!![0] as? CardTermsAndConditionsFragment)?.rumTracker = fake(); null }
                else -> null
            }
        })

        val key = IntentKey.CardUpgradeFlow(IntentKey.CardUpgradeFlow.Destination.TermsAndConditions)
        runComposeScreenTest(CardUpgradeFlowActivity.getStartIntent(app, key), block)
    }
}
