package com.ralvorio.card.screens.cardactivation.fragments

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.cardactivation.RalvoRioCardActivationActivity
import com.ralvorio.card.tracker.CardActivationContactSupportTracker
import com.ralvorio.card.tracker.CardActivationInputTracker
import com.ralvorio.card.viewmodels.CardActivationMaxFailureViewModel
import com.ralvorio.card.viewmodels.RalvoRioCardActivationViewModel
import com.ralvorio.card.viewmodels.RalvoRioCardInputActivationViewModel
import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationResult
import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Card activation as IntentKey.RalvoRioCardActivation opens it: the last four digits typed on the input page are sent
// to activate that card; a blocked card shows the max-failure page, whose close ends the flow with RESULT_OK.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CardActivationMaxFailureFragmentTest {

    @Test
    fun aBlockedCardShowsTheMaxFailurePageWhoseCloseEndsTheFlow() {
        val tried = mutableListOf<Pair<String, String>>()
        val activate = object : RalvoRioCardActivationUseCase {
            override suspend fun execute(cardId: String, lastFourDigits: String): RalvoRioCardActivationResult =
                RalvoRioCardActivationResult.Failure.Blocked.also { tried += cardId to lastFourDigits }
        }
        val flow = object : RalvoRioCardActivationViewModel.Factory {
            override fun create(scenario: IntentKey.RalvoRioCardActivation.Scenario, cardDetails: RalvoRioCardDetails) =
                RalvoRioCardActivationViewModel(scenario, cardDetails, fake(), fake(), fake())
        }
        val input = object : RalvoRioCardInputActivationViewModel.Factory {
            override fun create(cardToken: String) = RalvoRioCardInputActivationViewModel(cardToken, activate, CardActivationInputTracker(ScreenLog().manager))
        }
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fake<CardComponent> { name, _ ->
            when (name) {
                "getRalvoRioCardActivationViewModel" -> flow
                "getRalvoRioCardInputActivationViewModel" -> input
                "getCardActivationMaxFailureViewModel" -> CardActivationMaxFailureViewModel(CardActivationContactSupportTracker(ScreenLog().manager))
                else -> null
            }
        })
        val key = IntentKey.RalvoRioCardActivation(IntentKey.RalvoRioCardActivation.Scenario.Activation, RalvoRioCardDetails("card-tok", "9876"))
        runComposeScreenTest<RalvoRioCardActivationActivity>(RalvoRioCardActivationActivity.getStartIntent(app, key)) {
            onAllNodes(hasSetTextAction() and hasAnyAncestor(hasTestTag("TEST_TAG_CARD_ACTIVATION_INPUT_VERIFICATION")))[0].performTextInput("9876")
            onNodeWithTag("TEST_TAG_CARD_ACTIVATION_INPUT_CONTINUE_BUTTON").performClick()
            waitForIdle()
            assertEquals(listOf("card-tok" to "9876"), tried)
            val activity = activity!!
            assertTrue(activity.supportFragmentManager.fragments.last() is CardActivationMaxFailureFragment)
            onNodeWithTag("TEST_TAG_CARD_ACTIVATION_MAX_FAILURE_CLOSE_BUTTON").performClick()
            waitForIdle()
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }
}
