package com.ralvorio.card.screens.cardactivation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ralvorio.card.models.PostActivationStepCompletionResult
import com.ralvorio.core.models.Cents
import com.ralvorio.data.card.models.CardStatus
import com.ralvorio.data.card.models.CardSummary
import com.ralvorio.data.card.models.FeatureStatus
import com.ralvorio.data.card.models.HomeScreenDetails
import com.ralvorio.data.card.models.LastFour
import com.ralvorio.data.card.models.PaymentDueStatus
import com.ralvorio.data.card.usecase.resumestep.CardActivationResumeStep
import com.ralvorio.data.card.usecase.resumestep.GetRalvoRioCardActivationResumeStepUseCase
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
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

    // After activation (Scenario.PostActivation), a PIN set up to completion (RESULT_OK with the step's completion marker)
    // moves the flow on to its next step, the paycheck router set-up, instead of closing it.
    @Test
    fun aCompletedPinSetUpMovesOnToThePaycheckRouterStep() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val zero = Cents(0)
        val card = CardSummary("tok-9", CardStatus.Active, LastFour("2222"), null, false, false)
        val home = HomeScreenDetails(FeatureStatus.values().first(), listOf(card), zero, zero, zero, zero, zero, zero, false, false,
            PaymentDueStatus.values().first())
        val cards = fakeOf<CardCardDataSource>("observeUserStatus" to flowOf(CardUserStatusState.Success(home)), "refresh" to Unit)
        val account = fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to flowOf(RalvorioAccountApiState.Data(RalvorioAccountApiModel(
            transferOutEnabled = true, cashBalance = zero, accruedEarnings = zero, spentEarnings = zero, moneyAvailable = zero,
            earningsAvailable = zero, isDDSetup = false, streamingEarningsInfo = StreamingEarningsInfo(false, zero, zero, zero, zero, null, null, zero, zero),
            hasEnoughBalanceForSecurityInterest = null, scheduledSecurityInterestExerciseDate = null))))
        val steps = fakeOf<GetRalvoRioCardActivationResumeStepUseCase>(
            "getResumeSteps" to arrayListOf(CardActivationResumeStep.PinSetup, CardActivationResumeStep.PaycheckRouterSetup))
        app.componentManager.register(fakeOf<CardComponent>("getRalvoRioCardActivationViewModel" to object : RalvoRioCardActivationViewModel.Factory {
            override fun create(scenario: IntentKey.RalvoRioCardActivation.Scenario, cardDetails: RalvoRioCardDetails) =
                RalvoRioCardActivationViewModel(scenario, cardDetails, cards, steps, account)
        }))
        val routed = mutableListOf<IntentKey>()
        val resolver = object : IntentResolver<IntentKey> {
            override fun getStartIntent(context: Context, key: IntentKey) = Intent(key::class.java.simpleName).also { routed += key }
        }
        RoutingComponent.navigator = Navigator(mapOf(IntentKey.RalvoRioCardPinSetUp::class.java to resolver,
            IntentKey.PaycheckRouterSetUp::class.java to resolver), emptyMap())

        val key = IntentKey.RalvoRioCardActivation(IntentKey.RalvoRioCardActivation.Scenario.PostActivation, RalvoRioCardDetails("tok-9", "2222"))
        runComposeScreenTest<RalvoRioCardActivationActivity>(RalvoRioCardActivationActivity.getStartIntent(app, key)) {
            waitForIdle()
            val pinSetUp = shadowOf(activity!!).nextStartedActivityForResult.intent
            assertEquals("RalvoRioCardPinSetUp", pinSetUp.action)
            val completed = with(PostActivationStepCompletionResult) { Intent().setPostActivationStepCompletionResult() }
            shadowOf(activity!!).receiveResult(pinSetUp, Activity.RESULT_OK, completed)
            waitForIdle()
            assertEquals(IntentKey.PaycheckRouterSetUp, routed.last())
            assertEquals(false, activity!!.isFinishing)
        }
    }
}
