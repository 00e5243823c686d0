package com.ralvorio.earninaccount.paycheckrouter

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars
import com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.PaycheckRoutingSettingsResponse
import com.ralvorio.data.accountactivity.models.PaycheckRoutingSettingsStatus
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.state.UserState
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterState
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The paycheck router settings view model: a failed first load shows its error and closes the loading trace; a 409
// on submit asks to confirm instead of failing, and a confirmed first amount opens the fee selector.
@RunWith(RobolectricTestRunner::class)
class PaycheckRouterSettingsViewModelTest {

    private val homeError = RalvorioException("home down")
    private val traces = mutableListOf<String>()
    private val routeResults = ArrayDeque<Try<Unit>>()
    private var routing: Try<PaycheckRoutingSettingsResponse> = Try.Failure(RalvorioException("settings down"))

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: when (m.returnType) {
                Int::class.javaPrimitiveType -> 0
                Boolean::class.javaPrimitiveType -> false
                String::class.java -> ""
                else -> null
            }
        } as T

    private val repository = fake<PaycheckRouterRepository> {
        when (it) {
            "routePaycheck" -> routeResults.removeFirst()
            "loadRoutingState" -> routing
            else -> null
        }
    }

    private val model = PaycheckRouterSettingsViewModel(
        SavedStateHandle(), false, repository,
        fake<DirectDepositApiRepository> { if (it == "observeTransferStatus") MutableStateFlow(null) else null },
        fake<PaycheckRouterConfigVars>(),
        fake<HomeRepository> { if (it == "getDebitCardStatus") MutableStateFlow(UserState.Error(homeError)) else null },
        fake<HomeStateSharedPrefs>(), fake<LightningSpeedConfigVars>(), fake<DDUpgradeConfigVars>(),
        fake<IsActiveRalvoRioPayrollUseCase> { if (it == "execute") com.ralvorio.core.Result.Success(false) else null },
        PaycheckRouterTracker(fake<TrackingManager>()),
        fake<ContextRumTraceManager> { name -> traces += name; null },
    )

    private val events = mutableListOf<PaycheckRouterEvent>().also { list -> model.events.observeForever { list += it.content } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aFailedHomeStateShowsItsErrorAndStopsTheLoadingTraceItStarted() {
        idle()
        assertEquals(homeError, model.stateFlow.value.exception)
        assertEquals(false, model.stateFlow.value.isLoading)
        assertEquals(listOf(PaycheckRouterEvent.ShowLoading), events)
        assertEquals(listOf("startTraceWithAttributes", "stopTraceWithAttributes"), traces)
    }

    @Test
    fun aConflictAsksForConfirmationAndAConfirmedFirstAmountOpensTheFeeSelector() {
        idle()
        model.dismissError()
        routeResults += Try.Failure(HttpException(409))
        model.onSubmitAmount(Cents(500), Cents(0))
        idle()
        assertEquals(true, model.stateFlow.value.isSheetExpanded)
        assertEquals(null, model.stateFlow.value.exception)

        routeResults += Try.Success(Unit)
        model.onConfirmAmount(Cents(500), Cents(0), PaycheckRouterState("Bank", "1234", Cents(0), TransferType.Standard))
        idle()
        val state = model.stateFlow.value
        assertEquals(PaycheckRouterEvent.NavigateToFeeSelector, events.last())
        assertEquals(listOf(false, true, true), listOf(state.isSheetExpanded, state.isDone, state.showPaycheckRouterView))
    }

    // A confirmed amount the server refused leaves the saved amount on screen, with the error.
    @Test
    fun aFailedConfirmKeepsThePreviousAmount() {
        idle()
        model.dismissError()
        routing = Try.Success(PaycheckRoutingSettingsResponse(true, Cents(300), Cents(0), Cents(0), 0L,
            PaycheckRoutingSettingsStatus.values().first(), Cents(300), "Bank", "1234", null))
        val routeError = RalvorioException("route down")
        routeResults += Try.Failure(routeError)
        model.onConfirmAmount(Cents(500), Cents(300), PaycheckRouterState("Bank", "1234", Cents(300), TransferType.Standard))
        idle()
        val state = model.stateFlow.value
        assertEquals(listOf(Cents(300), routeError, false), listOf(state.content?.autoTransferAmount, state.exception, state.isLoading))
    }
}
