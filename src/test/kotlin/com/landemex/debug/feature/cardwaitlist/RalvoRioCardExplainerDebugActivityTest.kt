package com.landemex.debug.feature.cardwaitlist

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.onboarding.card.livepay.LivePayExplainerFragment
import com.ralvorio.onboarding.card.livepay.LivePayExplainerRepositoryImpl
import com.ralvorio.onboarding.card.livepay.config.LivePayExplainerConfigVarsImpl
import com.ralvorio.onboarding.card.shared.ExplainerRepository
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

// The debug host of the card explainers: without the SHOW_DD_EXPLAINER extra it routes to the LivePay explainer,
// whose page (title from its config) fills the screen.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class RalvoRioCardExplainerDebugActivityTest {

    @After
    fun stop() { stopKoin() }

    @Test
    fun theLivePayExplainerShows() {
        RoutingComponent.init(listOf(OnboardingRoutingModule))
        startKoin {
            modules(module {
                factory<ExplainerRepository> { LivePayExplainerRepositoryImpl(LivePayExplainerConfigVarsImpl(), fakeOf("getExplainerViewDisclosuresBottomSheetTitle" to "", "getExplainerViewDisclosuresBottomSheetDescription" to "")) }
                factory<ExternalDocumentConfigVars> { fakeOf() }
                factory { RalvoRioCardFunnelAnalytics() }
                factory<TrackingManager> { fake { _, _ -> Unit } }
            })
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), RalvoRioCardExplainerDebugActivity::class.java)
        runComposeScreenTest<RalvoRioCardExplainerDebugActivity>(intent) {
            onNodeWithText("Add work details").assertExists()
            assertTrue(activity!!.supportFragmentManager.findFragmentById(com.landemex.R.id.container) is LivePayExplainerFragment)
        }
    }
}
