package com.ralvorio.card.screens.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.settings.views.CardSettingsFragment
import com.ralvorio.card.tracker.SettingsTracker
import com.ralvorio.card.viewmodels.CardSettingsViewModel
import com.ralvorio.card.screens.settings.views.CardSettingsInteractionEvent
import com.ralvorio.configvars.cardclosure.CardClosureConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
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

// Card settings opened to turn autopay on (IntentKey.CardSettings(isEnablingAutoPay = true), as the home's autopay
// prompt does): the settings page opens manage autopay with the settings source.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CardSettingsActivityTest {

    // The card component over a settings view model whose repositories fail; payment info loads are counted.
    private var paymentInfoLoads = 0
    private fun registerCard(app: ComponentApp, routes: List<Class<out IntentKey>>, routed: MutableList<IntentKey>) {
        RoutingComponent.navigator = Navigator(routes.associateWith { object : IntentResolver<IntentKey> {
            override fun getStartIntent(context: Context, key: IntentKey) = Intent(key::class.java.simpleName).also { routed += key }
        } }, emptyMap())
        val down = RalvorioException("down")
        val payments = fake<PaymentsRepository> { name, _ -> if (name == "getManualPaymentInfo") Try.Failure(down).also { paymentInfoLoads++ } else null }
        val factory = object : CardSettingsViewModel.Factory {
            override fun create(cardToken: String, isClosedCardAccount: Boolean) = CardSettingsViewModel(cardToken, isClosedCardAccount,
                fakeOf<SettingsRepository>("getUserSettings" to Try.Failure(down)), payments,
                SettingsTracker(fake()), CardClosureConfigVarsImpl(), fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(down))), fake())
        }
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getCardSettingsViewModelFactory" -> factory
                "inject" -> (args!![0] as? CardSettingsActivity)?.let { it.rumTracker = fake() }
                else -> null
            }
        })
    }

    @Test
    fun enablingAutopayOpensManageAutopayFromSettings() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val routed = mutableListOf<IntentKey>()
        registerCard(app, listOf(IntentKey.ManageAutopay::class.java), routed)

        val intent = CardSettingsActivity.getStartIntent(app, IntentKey.CardSettings("card-tok", isEnablingAutoPay = true))
        runComposeScreenTest<CardSettingsActivity>(intent) {
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.fragments.any { it is CardSettingsFragment })
            assertEquals(listOf<IntentKey>(IntentKey.ManageAutopay(IntentKey.ManageAutopay.Source.Settings)), routed)
            assertEquals("ManageAutopay", shadowOf(activity!!).nextStartedActivity.action)
        }
    }

    // A closed card account's settings: a payment made from its Make a payment reloads the payment info.
    @Test
    fun aPaymentMadeOnAClosedAccountReloadsItsPaymentInfo() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val routed = mutableListOf<IntentKey>()
        registerCard(app, listOf(IntentKey.ManualPayment::class.java), routed)

        val intent = CardSettingsActivity.getStartIntent(app, IntentKey.CardSettings("card-tok", isClosedCardAccount = true))
        runComposeScreenTest<CardSettingsActivity>(intent) {
            waitForIdle()
            val loadsBefore = paymentInfoLoads
            activity!!.viewModel.handleInteractionEvent(CardSettingsInteractionEvent.MakeAPaymentClicked)
            waitForIdle()
            assertEquals(listOf<IntentKey>(IntentKey.ManualPayment(isClosedCardAccount = true)), routed)
            val payment = shadowOf(activity!!).nextStartedActivity
            shadowOf(activity!!).receiveResult(payment, Activity.RESULT_OK, null)
            waitForIdle()
            assertEquals(loadsBefore + 1, paymentInfoLoads)
        }
    }
}
