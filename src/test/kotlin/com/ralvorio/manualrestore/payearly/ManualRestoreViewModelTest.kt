package com.ralvorio.manualrestore.payearly

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityRepaymentDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountBalances
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.manualrestore.payearly.data.ManualRestoreViewState
import com.ralvorio.manualrestore.payearly.data.RepaymentBankData
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.ZonedDateTime

// The view model as its assisted factory builds it; the cash-out API, the home state, the account activity stream and
// tracking are the outside services (ApiResponse needs the Android sandbox).
@RunWith(RobolectricTestRunner::class)
class ManualRestoreViewModelTest {

    private var restoreAnswer: ApiResponse<Unit> = ApiResponse.Success(Unit)
    private val tracked = mutableListOf<Pair<Any?, Any?>>()

    private val due = DomainRalvorioAccountActivityRepaymentDetails(
        DomainRalvorioAccountActivityRepaymentDetails.DomainRepaymentStatus.DUE, Cents(4350),
        ZonedDateTime.parse("2024-05-09T20:00:00-07:00"), "Chase", "1234",
    )
    private val received = ZonedDateTime.parse("2024-05-06T12:00:00-07:00").toEpochSecond()

    private fun activity(details: DomainRalvorioAccountActivityRepaymentDetails?) = Result.Success(
        DomainRalvorioAccountActivityStreamAndBalanceResponse(
            null, true, DomainRalvorioAccountBalances(Cents(0), Cents(0), Cents(0), null, Cents(0), Cents(0), repaymentDetails = details), emptyList(),
        ),
    )

    private fun viewModel(
        eligible: Boolean = true,
        activity: Loadable<DomainRalvorioAccountActivityStreamAndBalanceResponse> = activity(due),
    ) = ManualRestoreViewModel(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CashoutApi::class.java)) { _, m, _ ->
            assertEquals("manualRestore", m.name); restoreAnswer
        } as CashoutApi,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeDataSource::class.java)) { _, m, _ ->
            when (m.name) {
                "getCashoutState" -> flowOf(UserCashOutState.Data(UserCashoutModel(false, lightningSpeedFeeInfo = null, preselectedTransferSpeed = null, eligibleForManualRestore = eligible)))
                "getFinanceState" -> flowOf(UserFinanceState.Data(UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, true, true, receiveDate = received)))
                else -> null
            }
        } as HomeDataSource,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowDataSource::class.java)) { _, _, _ -> MutableStateFlow(activity) }
            as FlowDataSource<Nothing?, DomainRalvorioAccountActivityStreamAndBalanceResponse>,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, m, args ->
            if (m.name == "trackEvent") tracked += args[0] to args[1]; null
        } as TrackingManager,
        SavedStateHandle(),
    )

    private fun ManualRestoreViewModel.now() = runBlocking { state.first() }

    // After a first collection the saved state is replayed first; the second value is the current one.
    private fun ManualRestoreViewModel.current() = runBlocking { state.take(2).toList().last() }

    @Test
    fun theDueRepaymentIsShownFromTheReceiveDateAndAPaymentSucceedsWithItsDetailsTracked() {
        val model = viewModel()
        val info = (model.now() as ManualRestoreViewState.Info).data
        assertEquals(3L, info.daysBetween)
        assertEquals("2024-05-06T12:00:00-07:00", info.isoRepaymentPostDate)
        assertEquals("$43.50", info.totalRepaymentAmount)
        assertEquals(listOf(RepaymentBankData("Chase", "*1234", "$43.50")), info.repaymentBankDetails)
        assertFalse(info.showFailureMessage)

        model.postManualRestore()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(model.current() is ManualRestoreViewState.Success)
        val (_, restored) = tracked.last()
        assertEquals(
            mapOf("repaymentAmount" to "$43.50", "repaymentDate" to info.isoRepaymentPostDate, "daysBeforeRepaymentDate" to 3L, "numberOfBanks" to 1, "bankNames" to "[Chase]"),
            restored,
        )
    }

    @Test
    fun aFailedPaymentShowsTheFailureOnTheInfoUntilDismissed() {
        restoreAnswer = ApiResponse.Error(RalvorioException("declined"))
        val model = viewModel()
        model.now()
        model.postManualRestore()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue((model.current() as ManualRestoreViewState.Info).data.showFailureMessage)
        model.isModalDismissed.value = true
        assertFalse((model.current() as ManualRestoreViewState.Info).data.showFailureMessage)
    }

    @Test
    fun ineligibleUsersMissingRepaymentsAndFailedActivityAreIneligibleWhileLoadingActivityWaits() {
        assertSame(ManualRestoreViewState.Ineligible, viewModel(eligible = false).now())
        assertSame(ManualRestoreViewState.Ineligible, viewModel(activity = activity(null)).now())
        assertSame(ManualRestoreViewState.Ineligible, viewModel(activity = Result.Failure(RalvorioException("down"))).now())
        assertSame(ManualRestoreViewState.Loading, viewModel(activity = Loadable.Loading()).now())
    }
}
