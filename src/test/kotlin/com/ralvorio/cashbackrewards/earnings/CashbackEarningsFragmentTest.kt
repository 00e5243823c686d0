package com.ralvorio.cashbackrewards.earnings

import org.junit.Assert.assertTrue
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashbackrewards.CashbackOffersActivity
import com.ralvorio.cashbackrewards.analytics.CashbackRewardsFunnelType
import com.ralvorio.cashbackrewards.di.CashbackRewardsComponent
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.cashbackrewards.model.PaginatedCashbackOffers
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.NetworkModule
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.CashbackOffer.CashbackOfferFlow
import com.ralvorio.routing.IntentKey.CashbackOffer.CashbackOfferSource
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.SavingsActivity
import com.ralvorio.savings.di.SavingsRoutingModule
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// Cashback earnings as IntentKey.CashbackOffer(flow Earnings) opens CashbackOffersActivity: the loaded (empty) history
// shows, for a user not enrolled in savings, the create-a-tip-jar button, which opens savings.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashbackEarningsFragmentTest {

    @Test
    fun loadedHistoryShowsEarningsAndThePrimaryButtonOpensSavings() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val notEnrolled = fakeOf<com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource>(
            "refresh" to 0, "getState" to MutableStateFlow(Result.Failure(RalvorioException("none"))))
        val entitlements = fakeOf<com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource>(
            "refresh" to 0, "getState" to MutableStateFlow(Result.Success(emptyMap<String, Any>())))
        val factory = object : CashbackEarningsViewModel.Factory {
            override fun create(funnelType: CashbackRewardsFunnelType) = CashbackEarningsViewModel(
                fakeOf("getClaimStates" to MutableStateFlow(emptyMap<String, Any>())), inert(), entitlements,
                fakeOf("getCashbackRewardsHistory" to Try.Success(PaginatedCashbackOffers(-1, emptyList()))),
                notEnrolled, TipJarsRepository(fakeOf(), NetworkModule.jsonSerializer, notEnrolled), fakeOf(), fakeOf(), fakeOf(), app, funnelType)
        }
        app.componentManager.register(fakeOf<CashbackRewardsComponent>("getCashbackEarningsViewModelFactory" to factory))
        RoutingComponent.init(listOf(SavingsRoutingModule))

        val intent: Intent = CashbackOffersActivity.getStartIntent(app, IntentKey.CashbackOffer(CashbackOfferSource.PromoCard, CashbackOfferFlow.Earnings))
        runComposeScreenTest<CashbackOffersActivity>(intent) {
            assertTrue(activity!!.supportFragmentManager.fragments.any { it is CashbackEarningsFragment })
            onNodeWithText("Cashback rewards button text empty").performClick()
            waitForIdle()
            assertEquals(SavingsActivity::class.java.name, shadowOf(activity!!).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun failedHistoryLoadShowsTheErrorToastAndClosesTheFlow() {
        // Before the mend a failed load only showed the toast and left the user on the endless loader.
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val notEnrolled = fakeOf<com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource>(
            "refresh" to 0, "getState" to MutableStateFlow(Result.Failure(RalvorioException("none"))))
        val entitlements = fakeOf<com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource>(
            "refresh" to 0, "getState" to MutableStateFlow(Result.Success(emptyMap<String, Any>())))
        val factory = object : CashbackEarningsViewModel.Factory {
            override fun create(funnelType: CashbackRewardsFunnelType) = CashbackEarningsViewModel(
                fakeOf("getClaimStates" to MutableStateFlow(emptyMap<String, Any>())), inert(), entitlements,
                fakeOf("getCashbackRewardsHistory" to Try.Failure(RalvorioException("offline"))),
                notEnrolled, TipJarsRepository(fakeOf(), NetworkModule.jsonSerializer, notEnrolled), fakeOf(), fakeOf(), fakeOf(), app, funnelType)
        }
        app.componentManager.register(fakeOf<CashbackRewardsComponent>("getCashbackEarningsViewModelFactory" to factory))

        val intent: Intent = CashbackOffersActivity.getStartIntent(app, IntentKey.CashbackOffer(CashbackOfferSource.PromoCard, CashbackOfferFlow.Earnings))
        runComposeScreenTest<CashbackOffersActivity>(intent) {
            val screen = activity!!
            waitForIdle()
            assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
            assertTrue("the earnings flow closes", screen.isFinishing)
        }
    }
}
