package com.landemex.debug.feature.cardwaitlist

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.onboarding.card.dd.RalvoRioCardDirectDepositExplainerFragment
import com.ralvorio.onboarding.card.dd.RalvoRioCardDirectDepositExplainerViewModel
import com.ralvorio.onboarding.card.livepay.LivePayExplainerFragment
import com.ralvorio.onboarding.card.livepay.LivePayExplainerRepositoryImpl
import com.ralvorio.onboarding.card.livepay.config.LivePayExplainerConfigVarsImpl
import com.ralvorio.onboarding.card.shared.ExplainerInteractionEvent
import com.ralvorio.onboarding.card.shared.ExplainerRepository
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.di.OnboardingModule
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.ui.activities.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The debug host of the card explainers: without the SHOW_DD_EXPLAINER extra it routes to the LivePay explainer,
// whose page (title from its config) fills the screen, and whose agreement links open their pages; with it, to the
// card direct deposit explainer.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class RalvoRioCardExplainerDebugActivityTest {

    @After
    fun stop() { stopKoin() }

    private fun startExplainerKoin() {
        RoutingComponent.init(listOf(OnboardingRoutingModule))
        startKoin {
            modules(module {
                factory<ExplainerRepository> { LivePayExplainerRepositoryImpl(LivePayExplainerConfigVarsImpl(), fakeOf("getExplainerViewDisclosuresBottomSheetTitle" to "", "getExplainerViewDisclosuresBottomSheetDescription" to "")) }
                factory<ExternalDocumentConfigVars> { fakeOf("getRalvoRioFeeTableLink" to "https://fees.example") }
                factory { RalvoRioCardFunnelAnalytics() }
                factory<TrackingManager> { fake { _, _ -> Unit } }
            })
        }
    }

    @Test
    fun theLivePayExplainerShows() {
        startExplainerKoin()
        val intent = Intent(ApplicationProvider.getApplicationContext(), RalvoRioCardExplainerDebugActivity::class.java)
        runComposeScreenTest<RalvoRioCardExplainerDebugActivity>(intent) {
            onNodeWithText("Add work details").assertExists()
            assertTrue(activity!!.supportFragmentManager.findFragmentById(com.landemex.R.id.container) is LivePayExplainerFragment)
        }
    }

    // The disclosures sheet's fee table link opens its page (in the web view, with no custom-tabs browser).
    @Test
    fun theFeeTableLinkOpensItsPage() {
        startExplainerKoin()
        val intent = Intent(ApplicationProvider.getApplicationContext(), RalvoRioCardExplainerDebugActivity::class.java)
        runComposeScreenTest<RalvoRioCardExplainerDebugActivity>(intent) {
            val explainer = activity!!.supportFragmentManager.findFragmentById(com.landemex.R.id.container) as LivePayExplainerFragment
            runOnIdle { explainer.viewModel.onInteraction(ExplainerInteractionEvent.AgreementLsFeesClicked) }
            waitForIdle()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started?.component?.className)
            assertTrue(started!!.extras!!.keySet().any { started.extras!!.get(it) == "https://fees.example" })
        }
    }

    // It asked for the release's DDExplainer key, which no routing module resolves; the onboarding routing resolves
    // the direct deposit explainer by DirectDepositExplainer, and its page (title from its config) fills the screen.
    @Test
    @Config(application = ComponentApp::class)
    fun theDirectDepositExplainerShowsWhenAsked() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(OnboardingRoutingModule))
        val noBank = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Error(RalvorioException("no bank"))))
        val repository = OnboardingModule.provideConnectDirectDepositExplainerRepository(
            OnboardingModule.provideConnectDirectDepositExplainerConfigVars(), inert(), noBank, inert(), Dispatchers.Unconfined)
        val model = RalvoRioCardDirectDepositExplainerViewModel(repository, fake { _, _ -> Unit }, inert(), inert(),
            OnboardingSharedPrefs(app.sharedPrefsRepository()), RalvoRioCardFunnelAnalytics())
        app.componentManager.register(fakeOf<OnboardingComponent>("getRalvoRioCardDirectDepositExplainerViewModel" to model))
        val intent = Intent(app, RalvoRioCardExplainerDebugActivity::class.java).putExtra("SHOW_DD_EXPLAINER", true)
        runComposeScreenTest<RalvoRioCardExplainerDebugActivity>(intent) {
            onNodeWithText("Connect your direct deposit").assertExists()
            assertTrue(activity!!.supportFragmentManager.findFragmentById(com.landemex.R.id.container) is RalvoRioCardDirectDepositExplainerFragment)
        }
    }
}
