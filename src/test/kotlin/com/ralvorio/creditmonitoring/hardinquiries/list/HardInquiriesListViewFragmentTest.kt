package com.ralvorio.creditmonitoring.hardinquiries.list

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.data.CreditMonitoringDashboardDataSource
import com.ralvorio.creditmonitoring.data.CreditMonitoringDashboardUseCase
import com.ralvorio.creditmonitoring.data.CreditMonitoringHardInquiriesDataSource
import com.ralvorio.creditmonitoring.data.CreditMonitoringHardInquiriesRepository
import com.ralvorio.creditmonitoring.details.CreditMonitoringPromotionsViewModel
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsActivity
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsViewModel
import com.ralvorio.creditmonitoring.di.CreditMonitoringComponent
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiriesDetailDto
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiryDetailsViewModel
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.Address
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse
import com.ralvorio.network.creditmonitoring.model.GetHardInquiriesResponse
import com.ralvorio.network.creditmonitoring.model.HardInquiry
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Clock

// The credit score details' hard inquiries, as the details page's hard inquiries row opens them in
// CreditScoreDetailsActivity: the list fetched from the credit monitoring API (the outside service) names each inquirer
// and date and counts them in the title; an inquiry opens its details page with the inquirer's address.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class HardInquiriesListViewFragmentTest {

    @Test
    fun listsTheInquiriesAndOneOpensItsDetails() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val inquiry = HardInquiry("2026-03-04T00:00:00", "Auto loan", "Acme Motors", Address("1 Main St", "Springfield", "IL", "62701"), "2175550100")
        val api = fakeOf<CreditMonitoringApi>("getDashboard" to GetDashboardResponse(),
            "getHardInquiries" to GetHardInquiriesResponse(1, listOf(inquiry)))
        val unconfined = Dispatchers.Unconfined
        val analytics = CreditMonitoringAnalytics(fake())
        val dashboard = CreditMonitoringDashboardUseCase(
            CreditMonitoringDashboardDataSource(api, CoroutineScope(unconfined), unconfined, { Clock.systemUTC() }), CreditMonitoringConfigVars())
        val inquiries = CreditMonitoringHardInquiriesRepository(
            CreditMonitoringHardInquiriesDataSource(api, CoroutineScope(unconfined), unconfined, { Clock.systemUTC() }))
        app.componentManager.register(fakeOf<CreditMonitoringComponent>(
            "getCreditScoreDetailsViewModel" to CreditScoreDetailsViewModel(dashboard, analytics),
            "getCreditMonitoringPromotionsViewModelFactory" to object : CreditMonitoringPromotionsViewModel.Factory {
                override fun create(screenContext: IntentKey.CreditMonitoringDetails.ScreenContext) =
                    CreditMonitoringPromotionsViewModel(screenContext, app, fakeOf("isCreditMonitoringPromoCarouselEnabled" to false), fake(), fake())
            },
            "getHardInquiriesListViewModel" to HardInquiriesListViewModel(inquiries, analytics),
            "getHardInquiryDetailsViewModelFactory" to object : HardInquiryDetailsViewModel.Factory {
                override fun create(data: HardInquiriesDetailDto) = HardInquiryDetailsViewModel(data, analytics)
            }))

        runComposeScreenTest<CreditScoreDetailsActivity>(CreditScoreDetailsActivity.getStartIntent(app, IntentKey.CreditMonitoringDetails())) {
            mainClock.autoAdvance = false
            mainClock.advanceTimeBy(1_000)
            activity!!.onHardInquiriesClicked()
            mainClock.advanceTimeBy(1_000)
            onNodeWithText("Acme Motors").assertExists()
            onNodeWithText("Mar 4, 2026").assertExists()
            assertEquals("Credit monitoring hard inquiries disclosure 1", activity!!.findViewById<android.widget.TextView>(com.landemex.R.id.toolbar_title).text.toString())
            onNodeWithText("Acme Motors").performClick()
            mainClock.advanceTimeBy(1_000)
            onNodeWithText("1 Main St", substring = true).assertExists()
        }
    }
}
