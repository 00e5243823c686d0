package com.ralvorio.card.screens.flows.manualpayment

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.card.tracker.ManualPaymentTracker
import com.ralvorio.configvars.autopay.AutoPayConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.card.models.ManualLBAPaymentResponse
import com.ralvorio.data.card.models.PaymentDetails
import com.ralvorio.data.card.models.SecuredAccountPaymentResponse
import com.ralvorio.data.card.models.UserSettingsResponseV2
import com.ralvorio.data.card.models.UserSettingsV2
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.platform.services.analytics.TrackingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf

// The manual payment flow over the real tracker and autopay config vars (remote defaults), joined as
// ManualPaymentFlowViewModel_Factory_Impl does; the payments, settings and home stores and tracking are the outside services.
@RunWith(RobolectricTestRunner::class)
class ManualPaymentFlowViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: emptyArray()) } as T

    private val paymentIds = mutableListOf<String>()
    private val lbaResults = ArrayDeque<Try<ManualLBAPaymentResponse>>()
    private var securedResult: Try<SecuredAccountPaymentResponse> = Try.Failure(RalvorioException("none"))
    private val autopayOn = Try.Success(UserSettingsResponseV2(UserSettingsV2(true, true, false), emptyList()))

    private fun viewModel(closed: Boolean = false, settings: Try<UserSettingsResponseV2> = autopayOn) = ManualPaymentFlowViewModel(
        SavedStateHandle(), closed,
        fake<PaymentsRepository> { name, args ->
            when (name) {
                "createManualLBAPayment" -> lbaResults.removeFirst().also { paymentIds.add((args[0] as PaymentDetails).paymentId) }
                "createPaymentV2" -> securedResult
                else -> null
            }
        },
        fake<SettingsRepository> { name, _ -> if (name == "getUserSettings") settings else null },
        fake<HomeRepository> { name, _ -> if (name == "getDebitCardStatus") flowOf(UserState.Error(RalvorioException("down"))) else null },
        AutoPayConfigVarsImpl,
        ManualPaymentTracker(fake<TrackingManager> { _, _ -> null }),
    ).also { model -> model.event.observeForever { events.add(it.getContentIfNotHandled()!!) } }

    private val events = mutableListOf<ManualPaymentFlowEvent>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun lba(remaining: Int) = Try.Success(ManualLBAPaymentResponse(Cents(5000), Cents(remaining), null, null, "Chase", "6789"))

    @Test
    fun aBankPaymentConfirmsFullOrPartialAndRetriesUnderTheSameIdUntilItSucceeds() {
        val model = viewModel()
        lbaResults += listOf(Try.Failure(HttpException(500)), lba(0), lba(1200))
        model.postManualLBAPayment(Cents(5000), false); idle()
        assertTrue(events.last() is ManualPaymentFlowEvent.CreatePaymentFailure)
        assertEquals(listOf(ManualPaymentFlowEvent.ShowLoading, ManualPaymentFlowEvent.HideLoading), events.take(2))

        model.postManualLBAPayment(Cents(5000), true); idle()
        val full = events.last() as ManualPaymentFlowEvent.GoToFullPaymentConfirmation
        assertEquals(listOf(false, true, "Chase", true), listOf(full.isSecuredAccount, full.isAutoPayOn, full.bankName, full.hasInitialStatementBalance))
        model.postManualLBAPayment(Cents(5000), false); idle()
        assertEquals(Cents(1200), (events.last() as ManualPaymentFlowEvent.GoToPartialPaymentConfirmation).remainingAmount)

        assertEquals(paymentIds[0], paymentIds[1])
        assertNotEquals(paymentIds[1], paymentIds[2])
    }

    @Test
    fun tooManyRequestsIsTheDailyLimitAndFailedSettingsCountAsAutopayOff() {
        lbaResults += listOf(Try.Failure(HttpException(429)), lba(0))
        val model = viewModel(settings = Try.Failure(RalvorioException("down")))
        model.postManualLBAPayment(Cents(5000), false); idle()
        assertEquals(ManualPaymentFlowEvent.CreatePaymentFailureDailyLimitReached, events.last())
        model.postManualLBAPayment(Cents(5000), false); idle()
        assertEquals(false, (events.last() as ManualPaymentFlowEvent.GoToFullPaymentConfirmation).isAutoPayOn)
    }

    @Test
    fun aReservedFundsPaymentSkipsTheUpsellWhenClosedAndNeedsCardTermsOtherwise() {
        securedResult = Try.Success(SecuredAccountPaymentResponse(Cents(5000), Cents(0), null))
        val closed = viewModel(closed = true, settings = Try.Failure(RalvorioException("down")))
        closed.postPaymentV2(Cents(5000)); idle()
        assertEquals(true, (events.last() as ManualPaymentFlowEvent.GoToFullPaymentConfirmation).isSecuredAccount)

        viewModel(closed = false, settings = Try.Failure(RalvorioException("down"))).postPaymentV2(Cents(5000)); idle()
        assertEquals(ManualPaymentFlowEvent.ShowErrorModal, events.last())
    }
}
