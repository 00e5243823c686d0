package com.ralvorio.manualrestore.restoreandrecoveries

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.BankInfo
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOut
import com.ralvorio.data.home.model.TransferOutOrigin
import com.ralvorio.data.home.model.TransferOutStatus
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

// The view model as its assisted factory builds it; the home data, the remote filter list, the clock and
// tracking are the outside services.
@RunWith(RobolectricTestRunner::class)
class RestoreAndRecoveriesViewModelTest {

    private val now = Instant.parse("2024-05-10T12:00:00Z")
    private fun at(day: String) = ZonedDateTime.parse("${day}T12:00:00Z")

    private fun transfer(bank: String, amount: Int, restore: String?, created: String, status: TransferOutStatus = TransferOutStatus.Fulfilled, tip: Int = 0) =
        TransferOut(
            "g-$bank-$amount", BankInfo(bank, bank.take(2)), BankInfo("Card $bank", "0000"), Cents(amount), Cents(0), Cents(tip), Cents(amount),
            restore?.let(::at), null, at(created), status, TransferOutOrigin.RegularFlow,
        )

    private fun user(vararg uncollected: TransferOut) = UserState.Data(
        HomeStateModel(
            homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(uncollected = uncollected.toList()),
            products = ProductStatusModelV2(
                DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null),
                bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null,
            ),
        ),
    )

    private val finance = UserFinanceState.Data(UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, true, true))

    private suspend fun state(user: UserState, finance: UserFinanceState = this.finance): RestoreAndRecoveriesViewState =
        RestoreAndRecoveriesViewModel(
            fakeOf<HomeDataSource>("getUserState" to flowOf(user), "getFinanceState" to flowOf(finance)),
            fakeOf<ManualRestoreConfig>("getTransferOutFilterList" to listOf("CollectionFailed")),
            fakeOf<ClockProvider>("getClock" to Clock.fixed(now, ZoneId.of("UTC"))),
            fakeOf<TrackingManager>(),
            SavedStateHandle(),
        ).state.first()

    @Test
    fun repaymentsAreTotalledAndGroupedByDateThenBankWithReachedDatesProcessing() = runTest {
        val data = (state(user(
            transfer("Citi", 700, "2024-05-20", "2024-05-02"),
            transfer("Chase", 2500, "2024-05-09", "2024-05-01", tip = 100),
            transfer("Chase", 1050, "2024-05-09", "2024-04-28"),
            transfer("Chase", 9999, "2024-05-09", "2024-04-20", status = TransferOutStatus.CollectionFailed),
        )) as RestoreAndRecoveriesViewState.Success).data

        assertEquals(42, data.header.totalDollars)
        assertEquals(50, data.header.totalCents)
        assertEquals(listOf(true, false), data.repaymentDates.map { it.isProcessing })
        assertEquals(listOf(at("2024-05-09"), at("2024-05-20")), data.repaymentDates.map { it.rawRestoreDate })

        val chase = data.repaymentDates.first().bankTransactions.single()
        assertEquals("Chase", chase.name)
        assertEquals(listOf("$10.50", "$25.00"), chase.transactions.map { it.total })
        assertEquals(listOf(false, true), chase.transactions.map { it.hasTip })
        assertEquals("$35.50", data.repaymentDates.first().total)
    }

    @Test
    fun aRepaymentWithoutADateIsNotProcessingAndEitherSourceFailingOrLoadingWins() = runTest {
        val undated = (state(user(transfer("Chase", 500, null, "2024-05-01"))) as RestoreAndRecoveriesViewState.Success).data
        assertEquals(false, undated.repaymentDates.single().isProcessing)

        assertSame(RestoreAndRecoveriesViewState.Failed, state(UserState.Error(RalvorioException("home down"))))
        assertSame(RestoreAndRecoveriesViewState.Failed, state(user(), UserFinanceState.Error(RalvorioException("finance down"))))
        assertSame(RestoreAndRecoveriesViewState.Loading, state(user(), UserFinanceState.Loading))
    }
}
