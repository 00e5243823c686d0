package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.PaycheckRoutingSettingsRequest
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model as its assisted factory builds it, over the real config and tracker; the routing endpoint and the
// tracking sink are the outside services.
@RunWith(RobolectricTestRunner::class)
class PaycheckRouterConfirmationViewModelTest {

    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    private val config = PaycheckRouterConfigVar(ApplicationProvider.getApplicationContext())
    private val sent = mutableListOf<PaycheckRoutingSettingsRequest>()
    private val screens = mutableListOf<Any?>()
    private val saved = SavedStateHandle()
    private val states = mutableListOf<PaycheckRouterConfirmationViewState>()

    private fun viewModel(amount: Cents): PaycheckRouterConfirmationViewModel {
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaycheckRouterRepository::class.java)) { _, m, a ->
            if (m.name == "setPaycheckRoutingSettings") { sent += a[0] as PaycheckRoutingSettingsRequest; Try.Failure(RalvorioException("down")) } else null
        } as PaycheckRouterRepository
        val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, a ->
            a?.filterIsInstance<Map<*, *>>()?.firstOrNull()?.let { screens += it }
            null
        } as TrackingManager
        val dto = PaycheckRouterFlowDto("Chase", "6789", ScreenContext.Settings, routeAmount = amount)
        return PaycheckRouterConfirmationViewModel(saved, dto, repository, config, PaycheckRouterTracker(tracking, Cents(0))).also { vm ->
            vm.viewState.observeForever { states += it }
        }
    }

    @Test
    fun theContentFillsTheDisclosureForTheAmountAndIsTracked() {
        viewModel(Cents(25_000))
        val text = config.paycheckRouterConfirmationDisclosure.replace("{routeAmount}", Cents(25_000).formatMoney()).replace("{bankName}", "Chase")
        assertEquals(PaycheckRouterConfirmationViewState.Content("Chase", "6789", Cents(25_000), text), states.last())
        assertEquals(listOf("Chase", 250, false), (screens.single() as Map<*, *>).let { listOf(it["bankName"], it["amount"], it["isAgreementChecked"]) })
        states.clear()
        viewModel(Cents(0))
        val zero = config.paycheckRouterConfirmationZeroDisclosure.replace("{routeAmount}", Cents(0).formatMoney()).replace("{bankName}", "Chase")
        assertEquals(zero, (states.last() as PaycheckRouterConfirmationViewState.Content).disclosureText)
    }

    @Test
    fun continueSendsTheAmountWithTheAgreementVersionAndReturnsToTheContent() {
        val vm = viewModel(Cents(25_000))
        val content = states.last()
        vm.onContinue()
        assertEquals(listOf(PaycheckRoutingSettingsRequest(Cents(25_000), config.agreementVersion)), sent)
        assertTrue(PaycheckRouterConfirmationViewState.ShowLoading in states)
        assertEquals(content, states.last())
        assertEquals(content, saved.get<PaycheckRouterConfirmationViewState>("state"))
    }
}
