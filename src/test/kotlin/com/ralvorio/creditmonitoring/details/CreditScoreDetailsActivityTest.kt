package com.ralvorio.creditmonitoring.details

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.data.CreditMonitoringDashboardDataSource
import com.ralvorio.creditmonitoring.data.CreditMonitoringDashboardUseCase
import com.ralvorio.creditmonitoring.di.CreditMonitoringComponent
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.CreditScore
import com.ralvorio.network.creditmonitoring.model.CreditScoreDetails
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Clock

// The credit score details as IntentKey.CreditMonitoringDetails opens them: the dashboard is fetched from the credit
// monitoring API (the outside service) and its first page shows the user's current score.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CreditScoreDetailsActivityTest {

    @Test
    fun showsTheFetchedScore() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val api = fakeOf<CreditMonitoringApi>("getDashboard" to GetDashboardResponse(score = CreditScoreDetails(current = CreditScore(712, "2026-12-01"))))
        val unconfined = Dispatchers.Unconfined
        val dashboard = CreditMonitoringDashboardUseCase(
            CreditMonitoringDashboardDataSource(api, CoroutineScope(unconfined), unconfined, { Clock.systemUTC() }), CreditMonitoringConfigVars())
        val promotions = object : CreditMonitoringPromotionsViewModel.Factory {
            override fun create(screenContext: IntentKey.CreditMonitoringDetails.ScreenContext) =
                CreditMonitoringPromotionsViewModel(screenContext, app, fakeOf("isCreditMonitoringPromoCarouselEnabled" to false), fake(), fake())
        }
        app.componentManager.register(fakeOf<CreditMonitoringComponent>(
            "getCreditScoreDetailsViewModel" to CreditScoreDetailsViewModel(dashboard, CreditMonitoringAnalytics(fake())),
            "getCreditMonitoringPromotionsViewModelFactory" to promotions))
        val intent: Intent = CreditScoreDetailsActivity.getStartIntent(app, IntentKey.CreditMonitoringDetails())

        runComposeScreenTest<CreditScoreDetailsActivity>(intent) {
            mainClock.autoAdvance = false
            mainClock.advanceTimeBy(1_000)
            onNodeWithText("712", substring = true).assertExists()
        }
    }
}
