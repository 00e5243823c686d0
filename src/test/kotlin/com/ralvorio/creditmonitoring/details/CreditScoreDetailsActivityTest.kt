package com.ralvorio.creditmonitoring.details

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.data.CreditMonitoringDashboardDataSource
import com.ralvorio.creditmonitoring.data.CreditMonitoringDashboardUseCase
import com.ralvorio.creditmonitoring.di.CreditMonitoringComponent
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.CreditScore
import com.ralvorio.network.creditmonitoring.model.CreditScoreDetails
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Clock

// The credit score details as IntentKey.CreditMonitoringDetails opens them: the dashboard is fetched from the credit
// monitoring API (the outside service) and its first page shows the user's current score; a promotion's flow that
// ends with RESULT_OK reloads the promotions.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CreditScoreDetailsActivityTest {

    // The credit monitoring component over the API's dashboard; the promotions (carousel on or off) are fetched by
    // the given use case.
    private fun registerCreditMonitoring(app: ComponentApp, carousel: Boolean, promotionsUseCase: GetPromotionsWithPropertiesUseCase) {
        val api = fakeOf<CreditMonitoringApi>("getDashboard" to GetDashboardResponse(score = CreditScoreDetails(current = CreditScore(712, "2026-12-01"))))
        val unconfined = Dispatchers.Unconfined
        val dashboard = CreditMonitoringDashboardUseCase(
            CreditMonitoringDashboardDataSource(api, CoroutineScope(unconfined), unconfined, { Clock.systemUTC() }), CreditMonitoringConfigVars())
        val promotions = object : CreditMonitoringPromotionsViewModel.Factory {
            override fun create(screenContext: IntentKey.CreditMonitoringDetails.ScreenContext) =
                CreditMonitoringPromotionsViewModel(screenContext, app, fakeOf("isCreditMonitoringPromoCarouselEnabled" to carousel), promotionsUseCase, fake())
        }
        app.componentManager.register(fakeOf<CreditMonitoringComponent>(
            "getCreditScoreDetailsViewModel" to CreditScoreDetailsViewModel(dashboard, CreditMonitoringAnalytics(fake())),
            "getCreditMonitoringPromotionsViewModelFactory" to promotions))
    }

    @Test
    fun showsTheFetchedScore() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        registerCreditMonitoring(app, carousel = false, promotionsUseCase = fake())
        val intent: Intent = CreditScoreDetailsActivity.getStartIntent(app, IntentKey.CreditMonitoringDetails())

        runComposeScreenTest<CreditScoreDetailsActivity>(intent) {
            mainClock.autoAdvance = false
            mainClock.advanceTimeBy(1_000)
            onNodeWithText("712", substring = true).assertExists()
        }
    }

    // A promotion's flow opened from the details (pinned to the app) that ends with RESULT_OK has the promotions fetched
    // again.
    @Test
    fun aPromotionFlowEndingOkReloadsThePromotions() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        var fetches = 0
        registerCreditMonitoring(app, carousel = true, promotionsUseCase = fake { name, _ ->
            if (name == "execute") Try.Failure(RalvorioException("none")).also { fetches++ } else null })
        val intent: Intent = CreditScoreDetailsActivity.getStartIntent(app, IntentKey.CreditMonitoringDetails())

        runComposeScreenTest<CreditScoreDetailsActivity>(intent) {
            waitForIdle()
            val details = activity!!.supportFragmentManager.fragments.filterIsInstance<CreditScoreDetailsFragment>().single()
            val fetchesBefore = fetches
            details.creditMonitoringPromotionsViewModel.navigationEvents.value =
                CreditMonitoringPromoCardNavigationEvent.LaunchIntent(Intent("promo"), refreshOnOk = true)
            waitForIdle()
            val promo = shadowOf(activity!!).nextStartedActivity
            assertEquals(app.packageName, promo.`package`)
            shadowOf(activity!!).receiveResult(promo, Activity.RESULT_OK, null)
            waitForIdle()
            assertEquals(fetchesBefore + 1, fetches)
            // A promotion's bottom sheet is shown over the details.
            details.creditMonitoringPromotionsViewModel.navigationEvents.value =
                CreditMonitoringPromoCardNavigationEvent.LaunchBottomFragment(BottomSheetDialogFragment())
            waitForIdle()
            assertNotNull(activity!!.supportFragmentManager.findFragmentByTag("BottomSheetDialogFragment"))
        }
    }
}
