package com.ralvorio.card.screens.flows.manualpayment.views

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.R
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowViewModel
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentFragmentV2
import com.ralvorio.card.screens.paymentconfirmation.views.PaymentConfirmationFragmentV2
import com.ralvorio.card.tracker.ManualPaymentTracker
import com.ralvorio.card.viewmodels.ManualPaymentViewModelV2
import com.ralvorio.configvars.autopay.AutoPayConfigVarsImpl
import com.ralvorio.configvars.manualpayment.ManualPaymentConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.ZonedDateTime

// A one-tap card payment on a closed card account (IntentKey.ManualPayment with its confirmation details): the payment
// flow goes straight from the payment page to the payment confirmation.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ManualPaymentActivityTest {

    @Test
    fun aOneTapPaymentOnAClosedAccountShowsItsConfirmation() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.navigator = Navigator(emptyMap(), emptyMap())
        val down = RalvorioException("down")
        val payments = fakeOf<PaymentsRepository>("getManualPaymentInfo" to Try.Failure(down))
        val settings = fakeOf<SettingsRepository>("getUserSettings" to Try.Failure(down))
        val home = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Error(down)), "getDebitCardStatus" to flowOf(UserState.Error(down)))
        val tracker = ManualPaymentTracker(fake())
        val flow = object : ManualPaymentFlowViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, isCardAccountClosed: Boolean) =
                ManualPaymentFlowViewModel(savedStateHandle, isCardAccountClosed, payments, settings, home, AutoPayConfigVarsImpl, tracker)
        }
        val page = object : ManualPaymentViewModelV2.Factory {
            override fun create(savedStateHandle: SavedStateHandle) =
                ManualPaymentViewModelV2(savedStateHandle, payments, home, settings, tracker, ManualPaymentConfigVarsImpl())
        }
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getManualPaymentFlowViewModelFactory" -> flow
                "getManualPaymentViewModelV2" -> page
                "inject" -> (args!![0] as? ManualPaymentFragmentV2)?.let { it.rumTraceManager = fake() }
                else -> null
            }
        })

        val details = IntentKey.ManualPayment.ManualPaymentConfirmationDetails(Cents(2500), ZonedDateTime.now())
        val intent = ManualPaymentActivity.getStartIntent(app, IntentKey.ManualPayment(details, isClosedCardAccount = true))
        runComposeScreenTest<ManualPaymentActivity>(intent) {
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.fragment_container) is PaymentConfirmationFragmentV2)
        }
    }
}
