package com.ralvorio.creditmonitoring.credituse

import android.os.Looper
import com.ralvorio.core.Result
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.credituse.data.CreditUseEvent
import com.ralvorio.creditmonitoring.credituse.data.LoanItem
import com.ralvorio.creditmonitoring.di.CreditMonitoringModule
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.Account
import com.ralvorio.network.creditmonitoring.model.GetCreditUtilizationResponse
import com.ralvorio.platform.services.analytics.TrackingManager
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

// The view model over the repository and data source as CreditMonitoringModule builds them, and the real analytics
// over a recording tracking manager; the credit monitoring API is the outside service.
@RunWith(RobolectricTestRunner::class)
class CreditUseViewModelTest {

    private val answers = ArrayDeque<Any>()
    private val tracked = mutableListOf<Map<*, *>>()

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CreditMonitoringApi::class.java)) { _, _, _ ->
        when (val next = answers.removeFirst()) { is Throwable -> throw next; else -> next }
    } as CreditMonitoringApi

    // A balance with cents, which the screen shows in whole dollars.
    private fun account(type: Account.AccountType, name: String) =
        Account(type, name, "Auto", BigDecimal("1200.50"), BigDecimal("5000"), BigDecimal("24"), "2020-01-31")

    private val utilization = GetCreditUtilizationResponse(
        BigDecimal("42"),
        listOf(account(Account.AccountType.LineOfCredit, "Citi"), account(Account.AccountType.Loan, "Chase")),
    )

    private fun model() = CreditUseViewModel(
        CreditMonitoringModule.providesCreditMonitoringCreditUseRepository(
            CreditMonitoringModule.providesCreditUseDataSource(api, CoroutineScope(Dispatchers.Main), Dispatchers.Main),
        ),
        CreditMonitoringAnalytics(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, args ->
            args.orEmpty().filterIsInstance<Map<*, *>>().forEach { tracked += it }; null
        } as TrackingManager),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loansAndLinesOfCreditAreSplitAndTheTitleCarriesThePercentage() {
        answers.add(utilization)
        val model = model(); idle()
        val state = (model.viewState.value as Result.Success).data
        assertEquals(listOf(LoanItem("Chase", "Auto", 1200, 5000)), state.loans)
        assertEquals(listOf("Citi"), state.linesOfCredit.map { it.title })
        assertEquals(CreditUseEvent.UpdateTitle("Credit Use: 42%"), model.events.value!!.getContentIfNotHandled())

        model.trackScreenView()
        assertEquals(42, tracked.last()["creditUse"])
    }

    @Test
    fun refreshAfterAFailedLoadShowsTheData() {
        answers.add(RuntimeException("offline"))
        val model = model(); idle()
        assertTrue(model.viewState.value is Result.Failure)
        answers.add(utilization)
        model.refresh(); idle()
        assertEquals(42, (model.viewState.value as Result.Success).data.creditUsedPercentage)
    }

    @Test
    fun expandTogglesAreTrackedPerSectionAndDirection() {
        answers.add(utilization)
        val model = model(); idle()
        model.onLoansExpandToggleClicked(true)
        model.onLinesOfCreditExpandToggleClicked(false)
        assertEquals(listOf("loansExpand", "linesOfCreditCollapse"), tracked.map { it["elementName"] })
    }
}
