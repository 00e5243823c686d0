package com.ralvorio.card.screens.flows.upgradeflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.R
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.tracker.upgradeflow.CardOnTheWayTracker
import com.ralvorio.card.viewmodels.CardUpgradeFlowViewModel
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The card upgrade flow opened at KYC (IntentKey.CardUpgradeFlow(Kyc), as the card onboarding does): it starts the card
// account's KYC at once, and a KYC given up closes the flow.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CardUpgradeFlowActivityTest {

    @Test
    fun theKycDestinationStartsTheCardKycAndItsCancelClosesTheFlow() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val routed = mutableListOf<IntentKey>()
        RoutingComponent.navigator = Navigator(mapOf(IntentKey.Kyc::class.java to object : IntentResolver<IntentKey> {
            override fun getStartIntent(context: Context, key: IntentKey) = Intent("kyc").also { routed += key }
        }), emptyMap())
        val home = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Error(RalvorioException("down"))))
        val factory = object : CardUpgradeFlowViewModel.Factory {
            override fun create(savedStateHandle: androidx.lifecycle.SavedStateHandle) = CardUpgradeFlowViewModel(savedStateHandle,
                fake(), home, fake(), CardOnTheWayTracker(fake()), fake(), fake(), fake(), RalvoRioCardFunnelAnalytics(), fake())
        }
        app.componentManager.register(fakeOf<CardComponent>("getCardUpgradeFlowViewModel" to factory))

        val key = IntentKey.CardUpgradeFlow(IntentKey.CardUpgradeFlow.Destination.Kyc)
        runComposeScreenTest<CardUpgradeFlowActivity>(CardUpgradeFlowActivity.getStartIntent(app, key)) {
            waitForIdle()
            assertEquals(listOf<IntentKey>(IntentKey.Kyc(IntentKey.Kyc.Source.CardAccount, R.string.deeplink_param_card)), routed)
            val kyc = shadowOf(activity!!).nextStartedActivityForResult
            assertEquals("kyc", kyc.intent.action)
            shadowOf(activity!!).receiveResult(kyc.intent, Activity.RESULT_CANCELED, null)
            assertTrue(activity!!.isFinishing)
        }
    }
}
