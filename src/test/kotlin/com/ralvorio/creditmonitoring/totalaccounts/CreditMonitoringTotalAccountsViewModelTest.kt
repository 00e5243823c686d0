package com.ralvorio.creditmonitoring.totalaccounts

import android.os.Looper
import com.ralvorio.core.Result
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.creditmonitoring.di.CreditMonitoringModule
import com.ralvorio.creditmonitoring.totalaccounts.data.TotalAccountsEvent
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringTotalAccountDataSourceImpl
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.Account
import com.ralvorio.network.creditmonitoring.model.GetTotalAccountsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.Clock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// The view model over the use case and data source as the credit monitoring component wires them; the credit
// monitoring API (which may answer later, like a network call) and the clock are the outside services.
@RunWith(RobolectricTestRunner::class)
class CreditMonitoringTotalAccountsViewModelTest {

    private val answers = ArrayDeque<Any>()
    private var pending: Continuation<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CreditMonitoringApi::class.java)) { _, _, args ->
        when (val next = answers.removeFirstOrNull()) {
            null -> { pending = args.last() as Continuation<Any?>; COROUTINE_SUSPENDED }
            is Throwable -> throw next
            else -> next
        }
    } as CreditMonitoringApi

    private val viewModel = CreditMonitoringTotalAccountsViewModel(
        CreditMonitoringModule.providesCreditMonitoringTotalAccountsUseCase(
            CreditMonitoringTotalAccountDataSourceImpl(
                api, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ClockProvider::class.java)) { _, _, _ -> Clock.systemUTC() } as ClockProvider,
                Dispatchers.Main, CoroutineScope(Dispatchers.Main),
            ),
        ),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun account(name: String, opened: String, closed: String? = null) =
        Account(Account.AccountType.Loan, name, "Auto", BigDecimal("1250.75"), BigDecimal("5000"), BigDecimal("25"), opened, closed)

    private val accounts = GetTotalAccountsResponse(
        listOf(account("Chase", "2024-03-05T00:00:00"), account("Amex", "2020-01-31")),
        listOf(account("Citi", "2015-06-01", closed = "2022-12-09")),
    )

    @Test
    fun accountsAreShownWithLongDatesAndWholeDollarBalancesUnderTheirCount() {
        answers.add(accounts)
        viewModel.fetch(); idle()

        val state = (viewModel.loadableState.value as Result.Success).data
        assertEquals(listOf("March 5, 2024", "January 31, 2020"), state.openAccounts.map { it.openedDate })
        assertEquals("December 9, 2022", state.closedAccounts.single().closedDate)
        assertEquals("$1,250", state.openAccounts.first().balance)
        assertEquals(TotalAccountsEvent.UpdateTitle("3 total accounts"), viewModel.titleEvents.value!!.getContentIfNotHandled())
    }

    @Test
    fun fetchingAgainAfterAFailureLoadsTheAccounts() {
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        answers.add(RuntimeException("offline"))
        viewModel.fetch(); idle()
        assertTrue(viewModel.loadableState.value is Result.Failure)

        viewModel.fetch(); idle()
        pending!!.resumeWith(kotlin.Result.success(accounts)); idle()
        assertEquals(2, (viewModel.loadableState.value as Result.Success).data.openAccounts.size)
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
