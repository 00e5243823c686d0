package com.ralvorio.settings.closeaccount.usecase

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity.DomainActivityStatus
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivitySubType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.state.UserFinanceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.time.Instant

// The close-account next-debit check: the upcoming restore plus posted cash-out tips and fees.
@RunWith(RobolectricTestRunner::class)
class GetNextDebitUseCaseTest {

    private fun activity(status: DomainActivityStatus, tip: Int, fee: Int) = DomainRalvorioAccountActivity(
        null, "a$tip", status, DomainRalvorioAccountActivityType.values().first(), DomainRalvorioAccountActivitySubType.values().first(),
        "cash out", "icon", cashoutDetails = DomainRalvorioAccountCashoutDetails(
            DomainRalvorioAccountTransferOutStatus.values().first(), Cents(tip), Cents(fee),
            DomainRalvorioAccountCashoutDetails.TransferMethod.values().first(), Cents(10_000)))

    private fun nextDebit(vararg states: UserFinanceState?, stream: List<DomainRalvorioAccountActivity> = emptyList()): NextDebit {
        val home = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeDataSource::class.java)) { _, m, _ ->
            if (m.name == "getFinanceState") flowOf(*states) else null
        } as HomeDataSource
        val flow = MutableStateFlow<Loadable<DomainRalvorioAccountActivityStreamAndBalanceResponse>>(
            Result.Success(DomainRalvorioAccountActivityStreamAndBalanceResponse(null, true, null, stream)))
        val activity = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountActivityRepository::class.java)) { _, m, _ ->
            if (m.name == "getActivityStreamFlow") flow else Unit
        } as AccountActivityRepository
        var result: NextDebit? = null
        runTest { result = GetNextDebitUseCase(home, activity)() }
        return result!!
    }

    private fun finance(restore: Long?, date: Long? = null) = UserFinanceState.Data(UserFinanceModel(false, DebitCardVerificationStatus.None,
        false, false, 0, 0, false, false, upcomingRestoreAmountInCents = restore, upcomingRestoreDate = date))

    @Test
    fun restorePlusPostedTipsAndFeesIsThePendingDebit() {
        val debit = nextDebit(null, UserFinanceState.Loading, finance(5_000, 1_700_000_000),
            stream = listOf(activity(DomainActivityStatus.POSTED, 200, 300), activity(DomainActivityStatus.PENDING, 900, 900)))
        debit as NextDebit.Pending
        assertEquals(Cents(5_500), debit.amountInCents)
        assertEquals(Instant.ofEpochSecond(1_700_000_000), debit.restoreDate.toInstant())
    }

    @Test
    fun nothingOwedIsNoPendingButPostedFeesAloneArePending() {
        assertEquals(NextDebit.NoPending, nextDebit(finance(null)))
        assertEquals(Cents(150), (nextDebit(finance(0), stream = listOf(activity(DomainActivityStatus.POSTED, 100, 50))) as NextDebit.Pending).amountInCents)
        assertEquals(NextDebit.Error, nextDebit(UserFinanceState.Error(RalvorioException("down"))))
        assertEquals(NextDebit.Error, nextDebit())
    }
}
