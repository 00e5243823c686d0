package com.ralvorio.crosssell

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.crosssell.di.CrossSellComponent
import com.ralvorio.data.cross.sell.manager.CrossSellManager
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The end-of-cashout cross sell: the offer the manager fetches is drawn (its title shows), and closing it tells the manager
// of the dismissal and ends the screen.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CrossSellActivityTest {

    private val unit = { _: String, _: Array<out Any?>? -> Unit }
    private val dismissed = mutableListOf<Any?>()
    private val interactions = mutableListOf<Map<*, *>>()

    private fun openWith(offer: CrossSellDetails, block: androidx.compose.ui.test.AndroidComposeUiTest<CrossSellActivity>.() -> Unit) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val manager = fake<CrossSellManager> { name, args -> if (name == "trackDismissed") dismissed += args!![0]; if (name == "fetchCrossSellDetails") offer else Unit }
        val tracking = fake<TrackingManager> { name, args -> if (name == "trackEvent") (args!![1] as? Map<*, *>)?.let { interactions += it }; Unit }
        val viewModel = CrossSellViewModel(manager,
            LsFeeCachedDataRepository(CashOutSharedPrefs(SharedPrefsRepositoryImpl(app.getSharedPreferences("test", Context.MODE_PRIVATE)))),
            fake(unit), fake(unit), EarlyPayFunnelAnalytics(fakeOf<AnalyticsSessionManager>("getSessionId" to "")), tracking, fakeOf())
        app.componentManager.register(fakeOf<CrossSellComponent>("getCrossSellViewModel" to viewModel))
        runComposeScreenTest<CrossSellActivity>(CrossSellActivity.getStartIntent(app, IntentKey.CrossSell), block)
    }

    @Test
    fun theFetchedOfferShowsAndCloseIsTrackedAndEndsTheScreen() {
        val offer = CrossSellDetails(CrossSellType.Bash, "FFFFFFFF", "Keep more of your pay", "Subtitle", "Disclaimer", "FF000000", "", "bottom", "Try it")
        openWith(offer) {
            onNodeWithText("Keep more of your pay").assertExists()
            assertTrue(activity!!.supportFragmentManager.fragments.any { it is CrossSellFragment })
            onAllNodes(hasClickAction())[0].performClick()
            assertTrue(activity!!.isFinishing)
            assertEquals(listOf(offer), dismissed)
        }
    }

    // The Early Pay offer's button is the Early Pay funnel's click on its cash-out entry point.
    @Test
    fun theEarlyPayOffersButtonIsTrackedAsTheFunnelsEntryClick() {
        val offer = CrossSellDetails(CrossSellType.EarlyPay, "FFFFFFFF", "Get paid early", "Subtitle", "Disclaimer", "FF000000", "", "bottom", "Try it")
        openWith(offer) {
            onNodeWithText("Try it").performClick()
            val cta = interactions.single { "Cross Sell CTA" in it.values }
            assertEquals("click entrypoint", cta["funnelStep"])
            assertEquals("cashout_cms_early_pay", cta["entrypointName"])
        }
    }
}
