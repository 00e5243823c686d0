package com.ralvorio.card.viewmodels

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.card.screens.manualpayment.ManualPaymentEvent
import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.card.screens.manualpayment.compose.ManualPaymentInteractionEventV2
import com.ralvorio.card.tracker.ManualPaymentTracker
import com.ralvorio.configvars.manualpayment.ManualPaymentConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.card.models.ManualPaymentInfo
import com.ralvorio.data.card.models.UserSettingsResponseV2
import com.ralvorio.data.card.models.UserSettingsV2
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.platform.services.analytics.TrackingManager
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The payment form over the real tracker and config vars (remote defaults: a 10.00 bank buffer), built as its assisted
// factory does; the payments, settings and home stores and tracking are the outside services.
@RunWith(RobolectricTestRunner::class)
class ManualPaymentViewModelV2Test {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val down = RalvorioException("down")

    // Card balance 1000, 500 due, 300 reserved: reserved funds cover less than what is due.
    private val info = ManualPaymentInfo(Cents(300), Cents(1000), Cents(1000), Cents(500), Cents(500), null, null, Cents(300), Cents(0), Cents(300))

    private fun viewModel(bankCents: Long, payment: Try<ManualPaymentInfo> = Try.Success(info)) = ManualPaymentViewModelV2(
        SavedStateHandle(),
        fake<PaymentsRepository> { if (it == "getManualPaymentInfo") payment else null },
        fake<HomeRepository> {
            if (it == "getUserFinance") flowOf(UserBankState.Loading, UserBankState.Data(
                UserBankModel("6789", "6789", bankCents, 90, "Chase", null, false, BankConnectionStatus.Healthy, false))) else null
        },
        fake<SettingsRepository> { if (it == "getUserSettings") Try.Success(UserSettingsResponseV2(UserSettingsV2(true, true, false), emptyList())) else null },
        ManualPaymentTracker(fake<TrackingManager> { null }),
        ManualPaymentConfigVarsImpl(),
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    private fun ManualPaymentViewModelV2.linked() = state.value.accounts.filterIsInstance<ManualPaymentMethod.LinkedBankAccount>().single()

    @Test
    fun reservedFundsShortOfTheDueAmountArePreselectedAndTheBankPaysTheWholeDueAmount() {
        val model = viewModel(bankCents = 10_000)
        with(model.state.value) {
            assertEquals(ManualPaymentMethod.SecuredAccount(Cents(300)), account)
            assertEquals(Cents(300), paymentAmount)
            assertTrue(showSecuredBalanceText && isCtaEnabled && isAutoPayOn && !isLoading)
        }
        assertEquals("Chase *6789", model.linked().label)

        model.handleInteractionEvent(ManualPaymentInteractionEventV2.OnSelectAccount(model.linked()))
        assertEquals(Cents(500), model.state.value.paymentAmount)
        model.handleInteractionEvent(ManualPaymentInteractionEventV2.ConfirmActionBackdropClicked)
        assertEquals(ManualPaymentEvent.InitiatePayment(Cents(500), model.linked(), true), model.events.value!!.getContentIfNotHandled())
    }

    @Test
    fun aBankBelowTheBufferAsksFirstAndAnAmountAboveTheCardBalanceDisablesPaying() {
        val model = viewModel(bankCents = 1_200)
        model.handleInteractionEvent(ManualPaymentInteractionEventV2.OnSelectAccount(model.linked()))
        assertTrue(model.state.value.overlayStates.showLowBankBalanceModal)
        assertTrue(model.state.value.account is ManualPaymentMethod.SecuredAccount)
        model.handleInteractionEvent(ManualPaymentInteractionEventV2.ProceedWithLowBankBalanceSelection)
        assertEquals(model.linked(), model.state.value.account)

        model.handleInteractionEvent(ManualPaymentInteractionEventV2.OnSubmitPaymentForm(Cents(1001)))
        assertTrue(model.state.value.overlayStates.showLowBankBalanceModal)
        model.handleInteractionEvent(ManualPaymentInteractionEventV2.ProceedWithLowBankBalancePaymentAmount)
        assertEquals(Cents(1001), model.state.value.paymentAmount)
        assertFalse(model.state.value.isCtaEnabled)
        model.handleInteractionEvent(ManualPaymentInteractionEventV2.ConfirmActionBackdropClicked)
        assertNull(model.events.value)
    }

    @Test
    fun aFailedLoadLeavesNothingToPay() {
        val model = viewModel(bankCents = 10_000, payment = Try.Failure(down))
        assertFalse(model.state.value.isLoading)
        assertNull(model.state.value.account)
        model.handleInteractionEvent(ManualPaymentInteractionEventV2.ConfirmActionBackdropClicked)
        assertNull(model.events.value)
    }
}
