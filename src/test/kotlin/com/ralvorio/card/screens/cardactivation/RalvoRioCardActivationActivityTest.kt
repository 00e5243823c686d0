package com.ralvorio.card.screens.cardactivation

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.R
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.cardactivation.fragments.RalvoRioCardInputActivationFragment
import com.ralvorio.card.tracker.CardActivationInputTracker
import com.ralvorio.card.viewmodels.RalvoRioCardActivationViewModel
import com.ralvorio.card.viewmodels.RalvoRioCardInputActivationInteraction
import com.ralvorio.card.viewmodels.RalvoRioCardInputActivationViewModel
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.state.CardUserStatusState
import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationResult
import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Card activation, as IntentKey.RalvoRioCardActivation(Activation) opens it: the input page activates the card the key
// names with the last four entered, and with no post-activation steps to resume the flow closes with RESULT_OK.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RalvoRioCardActivationActivityTest {

    @Test
    fun theEnteredLastFourActivateTheKeysCard() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val down = RalvorioException("down")
        val activated = mutableListOf<Pair<String, String>>()
        val activate = object : RalvoRioCardActivationUseCase {
            override suspend fun execute(cardId: String, lastFourDigits: String) =
                RalvoRioCardActivationResult.Success.also { activated += cardId to lastFourDigits }
        }
        val cards = fakeOf<CardCardDataSource>("observeUserStatus" to flowOf(CardUserStatusState.Error(down)))
        val account = fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to flowOf(RalvorioAccountApiState.Error(down)))
        val flow = object : RalvoRioCardActivationViewModel.Factory {
            override fun create(scenario: IntentKey.RalvoRioCardActivation.Scenario, cardDetails: RalvoRioCardDetails) =
                RalvoRioCardActivationViewModel(scenario, cardDetails, cards, fake(), account)
        }
        val input = object : RalvoRioCardInputActivationViewModel.Factory {
            override fun create(cardToken: String) = RalvoRioCardInputActivationViewModel(cardToken, activate, CardActivationInputTracker(fake()))
        }
        app.componentManager.register(fakeOf<CardComponent>("getRalvoRioCardActivationViewModel" to flow,
            "getRalvoRioCardInputActivationViewModel" to input))

        val key = IntentKey.RalvoRioCardActivation(IntentKey.RalvoRioCardActivation.Scenario.Activation, RalvoRioCardDetails("tok-9", "2222"))
        runComposeScreenTest<RalvoRioCardActivationActivity>(RalvoRioCardActivationActivity.getStartIntent(app, key)) {
            waitForIdle()
            val page = activity!!.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as RalvoRioCardInputActivationFragment
            ViewModelProvider(page)[RalvoRioCardInputActivationViewModel::class.java]
                .onInteraction(RalvoRioCardInputActivationInteraction.OnLastFourEntered("2222"))
            waitForIdle()
            assertEquals(listOf("tok-9" to "2222"), activated)
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
        }
    }
}
