package com.ralvorio.cashbackrewards.details

import org.junit.Assert.assertTrue
import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashbackrewards.CashbackOffersActivity
import com.ralvorio.cashbackrewards.details.analytics.CashbackOfferDetailsTracker
import com.ralvorio.cashbackrewards.details.analytics.CashbackOfferDetailsTrackerImpl
import com.ralvorio.cashbackrewards.di.CashbackRewardsComponent
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType
import com.ralvorio.data.cashbackrewards.model.DomainDiscountInfo
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.CashbackOffer.CashbackOfferFlow
import com.ralvorio.routing.IntentKey.CashbackOffer.CashbackOfferSource
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.mapsOnTestHost
import com.ralvorio.testsupport.runComposeScreenTest
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// An offer's details as IntentKey.CashbackOffer(flow CashbackOfferDetails) opens CashbackOffersActivity: the page shows
// the pending offer with its Claim button, which claims the offer at its location and shows the claimed modal.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashbackOfferDetailsFragmentTest {

    @Test
    fun claimClaimsThePendingOfferAndShowsTheClaimedModal() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val claimed = mutableListOf<List<Any?>>()
        val claims = fake<com.ralvorio.data.cashbackrewards.repo.CashbackClaimsRepository> { name, args ->
            if (name == "claim") { claimed += args!!.take(2); Result.Success(Unit) } else null
        }
        val noCard = fakeOf<com.ralvorio.data.cashbackrewards.datasource.CashbackRewardsDebitCardDetailsDataSource>(
            "getState" to MutableStateFlow(Result.Failure(RalvorioException("none"))))
        val trackers = CashbackOfferDetailsTracker.Factory { card, funnel, type -> CashbackOfferDetailsTrackerImpl(ScreenLog().manager, "existing", card, funnel, type) }
        val factory = object : CashbackOfferDetailsViewModel.Factory {
            override fun create(offer: CashbackOffer, context: Context) =
                CashbackOfferDetailsViewModel(offer, context, trackers, noCard, claims, fakeOf(), fakeOf(), fakeOf())
        }
        app.componentManager.register(fakeOf<CashbackRewardsComponent>("getCashbackOfferDetailsViewModelFactory" to factory))
        val offer = CashbackOffer("o1", LatLng(40.7, -73.9), "Corner Diner", "1 Main St", null, DomainCashbackOfferLocationType.RESTAURANT,
            CashbackOfferState.PENDING, "loc1", 86_400, listOf(DomainDiscountInfo(1, "5% back", percentOff = 5.0, maxCashbackCents = 500.0)))

        mapsOnTestHost()
        val flow = CashbackOfferFlow.CashbackOfferDetails(offer, autoClaim = false)
        runComposeScreenTest<CashbackOffersActivity>(CashbackOffersActivity.getStartIntent(app, IntentKey.CashbackOffer(CashbackOfferSource.PromoCard, flow))) {
            onNodeWithText("Corner Diner").assertExists()
            // The legal text names the offer's time to complete the purchase (a restaurant counts as in store and online).
            val legal = activity!!.getString(com.ralvorio.cashbackrewards.R.string.cashback_offer_details_big_banner_message_in_store_and_online,
                formatDuration(java.time.Duration.ofSeconds(86_400)))
            assertTrue(legal.endsWith(formatDuration(java.time.Duration.ofSeconds(86_400))))
            onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(legal))
            onNodeWithText(legal).assertExists()
            assertTrue(activity!!.supportFragmentManager.fragments.any { it is CashbackOfferDetailsFragment })
            onNodeWithText("Claim").performClick()
            waitForIdle()
            assertEquals(listOf(listOf("o1", "loc1")), claimed)
            onNodeWithText("Cashback offer details claimed modal title").assertExists()
        }
    }
}
