package com.ralvorio.offerslistpreview.ui.home

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase
import com.ralvorio.data.authentication.identity.IdentityState
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.offerslistpreview.analytics.OLPHomeViewModelTracker
import com.ralvorio.offerslistpreview.analytics.ProductEnrollmentAnalyticsNameMapper
import com.ralvorio.offerslistpreview.di.OffersListPreviewComponent
import com.ralvorio.offerslistpreview.domain.OLPHomeConfigVarsImpl
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runFragmentScreenTest
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The offers list preview's home tab as OffersListPreviewActivity (left out) adds it: the component's view model over
// promotions that fail to load, so the tab row shows over the error state.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OLPHomeFragmentTest {

    @Test
    fun aTappedTabIsTrackedAtItsOneBasedPosition() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val tracked = mutableListOf<Any?>()
        val trackingManager = fake<TrackingManager> { _, args -> args?.let { tracked.addAll(it) }; null }
        val model = OLPHomeViewModel("1.0", inert(), fakeOf("getIdentityState" to IdentityState.Unavailable),
            fakeOf("getPlacements" to Try.Failure(RalvorioException("offline"))), OLPHomeUiFactory(OLPHomeConfigVarsImpl()),
            inert<AffordableBenefitsConfigVars>(), inert<PreviMobileConfigVars>(), inert<CashbackRewardsConfigVars>(),
            // No credit monitoring row comes without promotions: the score's use case isn't asked.
            CreditMonitoringStatusUseCase(fake(), fake(), CreditMonitoringConfigVars(), CreditMonitoringSharedPrefs(fake()), OnboardingSharedPrefs(fake())),
            fake(), fake(), OLPHomeViewModelTracker(trackingManager, ProductEnrollmentAnalyticsNameMapper()),
            fakeOf("execute" to MutableStateFlow(emptyList<String>())))
        app.componentManager.register(fakeOf<OffersListPreviewComponent>("getOlpHomeViewModel" to model))
        RoutingComponent.init(emptyList())

        runFragmentScreenTest(OLPHomeFragment()) {
            waitForIdle()
            onNodeWithText("Manage").performClick()
            waitForIdle()
            // The second tab reports position 2, as the pager reports a swipe to it.
            val presses = tracked.filterIsInstance<Map<*, *>>().filter { it["buttonContext"] == "Top Nav Tabs" }
            assertEquals(listOf("Manage" to 2), presses.map { it["topNavTab"] to (it["cardPosition"] as Number).toInt() })
        }
    }
}
