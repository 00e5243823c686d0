package com.ralvorio.card.screens.cardactivation.fragments

import android.app.Activity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.cardactivation.RalvoRioCardActivationActivity
import com.ralvorio.card.tracker.CardActivationInputTracker
import com.ralvorio.card.tracker.RalvoRioCardActivationSuccessTracker
import com.ralvorio.card.usecase.GetRalvoRioCardAvailableBalanceUseCase
import com.ralvorio.card.viewmodels.RalvoRioCardActivationSuccessViewModel
import com.ralvorio.card.viewmodels.RalvoRioCardActivationViewModel
import com.ralvorio.card.viewmodels.RalvoRioCardInputActivationViewModel
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.state.CardUserStatusState
import com.ralvorio.data.card.usecases.GetPaycheckRouterAmountUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RalvoRioCardDetails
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

// Card activation's success page, as the activation flow shows it when the PIN set-up comes back with no steps left to
// resume: it tells the card's balance and the paycheck router's auto transfer into the user's bank, and Done closes
// the flow: it is tracked with the state shown and the flow answers success.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RalvoRioCardActivationSuccessFragmentTest {

    @Test
    fun showsTheBalanceAndAutoTransferAndDoneClosesTheFlow() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val tracked = mutableListOf<Map<*, *>>()
        val down = RalvorioException("down")
        val cards = fakeOf<CardCardDataSource>("observeUserStatus" to flowOf(CardUserStatusState.Error(down)))
        val account = fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to flowOf(RalvorioAccountApiState.Error(down)))
        val bank = UserBankModel("1234", "1234", 0, 0, "First Bank", null, false, BankConnectionStatus.values().first(), false)
        val home = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Data(bank)))
        val balance = object : GetRalvoRioCardAvailableBalanceUseCase { override suspend fun execute() = Result.Success(Cents(2_500)) }
        val router = object : GetPaycheckRouterAmountUseCase { override suspend fun execute(): Cents? = Cents(10_000) }
        app.componentManager.register(fakeOf<CardComponent>(
            "getRalvoRioCardActivationViewModel" to object : RalvoRioCardActivationViewModel.Factory {
                override fun create(scenario: IntentKey.RalvoRioCardActivation.Scenario, cardDetails: RalvoRioCardDetails) =
                    RalvoRioCardActivationViewModel(scenario, cardDetails, cards, fake(), account)
            },
            "getRalvoRioCardInputActivationViewModel" to object : RalvoRioCardInputActivationViewModel.Factory {
                override fun create(cardToken: String) = RalvoRioCardInputActivationViewModel(cardToken, fake(), CardActivationInputTracker(fake()))
            },
            "getRalvoRioCardActivationSuccessViewModel" to RalvoRioCardActivationSuccessViewModel(home, router, balance,
                RalvoRioCardActivationSuccessTracker(fake { _, args -> args?.filterIsInstance<Map<*, *>>()?.let { tracked += it }; null }))))

        val key = IntentKey.RalvoRioCardActivation(IntentKey.RalvoRioCardActivation.Scenario.Activation, RalvoRioCardDetails("tok-9", "2222"))
        runComposeScreenTest<RalvoRioCardActivationActivity>(RalvoRioCardActivationActivity.getStartIntent(app, key)) {
            waitForIdle()
            ViewModelProvider(activity!!)[RalvoRioCardActivationViewModel::class.java].handleStepCompleted()
            waitUntil(timeoutMillis = 5_000) { onAllNodes(hasText("Splitfunnel success screen description \$25")).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(activity!!.supportFragmentManager.fragments.any { it is RalvoRioCardActivationSuccessFragment })
            onNodeWithText("Splitfunnel success spacing \$100 First Bank *1234").assertExists()
            onNodeWithText("Prebackbone done button cta").performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity!!).resultCode)
        }
        val done = tracked.single { it.containsValue("Done") }
        assertEquals("Has Balance With Auto Transfer", done["viewState"])
    }
}
