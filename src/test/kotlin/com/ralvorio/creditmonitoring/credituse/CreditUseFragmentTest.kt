package com.ralvorio.creditmonitoring.credituse

import android.widget.TextView
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.landemex.di.appKoinModule
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.credituse.data.CreditUseDataSource
import com.ralvorio.creditmonitoring.credituse.data.CreditUseRepository
import com.ralvorio.creditmonitoring.data.CreditMonitoringDashboardDataSource
import com.ralvorio.creditmonitoring.data.CreditMonitoringDashboardUseCase
import com.ralvorio.creditmonitoring.data.CreditMonitoringPaymentHistoryDataSource
import com.ralvorio.creditmonitoring.data.CreditMonitoringPaymentHistoryRepository
import com.ralvorio.creditmonitoring.details.CreditMonitoringPromotionsViewModel
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsActivity
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsViewModel
import com.ralvorio.creditmonitoring.di.CreditMonitoringComponent
import com.ralvorio.creditmonitoring.totalaccounts.CreditMonitoringTotalAccountsViewModel
import com.ralvorio.creditmonitoring.totalaccounts.data.CreditMonitoringTotalAccountsUseCase
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringTotalAccountDataSourceImpl
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.Account
import com.ralvorio.network.creditmonitoring.model.GetCreditUtilizationResponse
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse
import com.ralvorio.network.creditmonitoring.model.GetPaymentHistoryResponse
import com.ralvorio.network.creditmonitoring.model.GetTotalAccountsResponse
import com.ralvorio.network.creditmonitoring.model.Payment
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.time.Clock

// The credit score details' factor pages, as the details page's rows open them in CreditScoreDetailsActivity (credit
// use and payment history take their repositories through the app's Koin module): each shows what the credit
// monitoring API (the outside service) returns and titles the toolbar with its summary.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CreditUseFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private val loan = Account(Account.AccountType.Loan, "Acme Auto Finance", "Auto", BigDecimal(4_200), BigDecimal(10_000), BigDecimal(42), "2024-01-15")

    @After
    fun stop() { stopKoin() }

    private fun onPage(open: (CreditScoreDetailsActivity) -> Unit, block: AndroidComposeUiTest<CreditScoreDetailsActivity>.() -> Unit) {
        val api = fakeOf<CreditMonitoringApi>("getDashboard" to GetDashboardResponse(),
            "getUtilization" to GetCreditUtilizationResponse(BigDecimal(42), listOf(loan)),
            "getPaymentHistory" to GetPaymentHistoryResponse(BigDecimal(97), listOf(Payment(2026, 2, "Acme Auto Finance", "On time"))),
            "getTotalAccounts" to GetTotalAccountsResponse(listOf(loan), listOf(loan.copy(companyName = "Old Bank Card", closedDate = "2025-05-01"))))
        val main = Dispatchers.Main
        val scope = CoroutineScope(main)
        val analytics = CreditMonitoringAnalytics(fake())
        val dashboard = CreditMonitoringDashboardUseCase(
            CreditMonitoringDashboardDataSource(api, scope, main, { Clock.systemUTC() }), CreditMonitoringConfigVars())
        app.componentManager.register(fakeOf<CreditMonitoringComponent>(
            "getCreditScoreDetailsViewModel" to CreditScoreDetailsViewModel(dashboard, analytics),
            "getCreditMonitoringPromotionsViewModelFactory" to object : CreditMonitoringPromotionsViewModel.Factory {
                override fun create(screenContext: IntentKey.CreditMonitoringDetails.ScreenContext) =
                    CreditMonitoringPromotionsViewModel(screenContext, app, fakeOf("isCreditMonitoringPromoCarouselEnabled" to false), fake(), fake())
            },
            "creditUseRepository" to CreditUseRepository(CreditUseDataSource(api, scope, main, { Clock.systemUTC() })),
            "creditMonitoringPaymentHistoryRepository" to CreditMonitoringPaymentHistoryRepository(
                CreditMonitoringPaymentHistoryDataSource(api, scope, main, { Clock.systemUTC() })),
            "creditMonitoringAnalytics" to analytics,
            "getCreditMonitoringTotalAccountsViewModel" to CreditMonitoringTotalAccountsViewModel(CreditMonitoringTotalAccountsUseCase(
                CreditMonitoringTotalAccountDataSourceImpl(api, { Clock.systemUTC() }, main, scope)))))
        startKoin { androidContext(app); modules(appKoinModule) }

        runComposeScreenTest<CreditScoreDetailsActivity>(CreditScoreDetailsActivity.getStartIntent(app, IntentKey.CreditMonitoringDetails())) {
            mainClock.autoAdvance = false
            mainClock.advanceTimeBy(1_000)
            open(activity!!)
            repeat(3) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); mainClock.advanceTimeBy(500) }
            block()
        }
    }

    private fun AndroidComposeUiTest<CreditScoreDetailsActivity>.title() =
        activity!!.findViewById<TextView>(com.landemex.R.id.toolbar_title).text.toString()

    @Test
    fun creditUseListsTheLoansAndTitlesTheUse() = onPage({ it.onCreditUtilizationClicked() }) {
        onNodeWithText("Loans").performClick()
        mainClock.advanceTimeBy(1_000)
        onNodeWithText("Acme Auto Finance").assertExists()
        assertEquals("Credit Use: 42%", title())
    }

    @Test
    fun paymentHistoryGroupsPaymentsByMonthAndTitlesTheOnTimeShare() = onPage({ it.onPaymentHistoryClicked() }) {
        onNodeWithText("February 2026").assertExists()
        assertEquals("Payment History: 97%", title())
    }

    @Test
    fun totalAccountsListsOpenAndClosedAccountsAndCountsThem() = onPage({ it.onTotalAccountsClicked() }) {
        onNodeWithText("Old Bank Card").assertExists()
        assertEquals("2 total accounts", title())
    }
}
