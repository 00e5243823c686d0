package com.ralvorio.onboarding.ui.onboard

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.whytipexplanation.data.ShouldShowWhyTipUseCase
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.onboarding.usecases.EnrollUserInOnboardingHomeScreenUseCase
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.deeplink.DeepLinkFactory
import com.ralvorio.deeplink.data.DeeplinkConfigVars
import com.ralvorio.deeplink.ui.handlers.adjust.AdjustLinkHandler
import com.ralvorio.deeplink.ui.handlers.lcm.LcmLinkHandler
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.deeplink.ui.handlers.shortlink.ShortLinkHandler
import com.ralvorio.deeplink.util.DeepLinkLogConfig
import com.ralvorio.deeplink.util.DeepLinkLogger
import com.ralvorio.onboarding.multiproduct.productselector.data.MultiProductMapper
import com.ralvorio.onboarding.onboardingfunnel.usecases.InsertProgressAnimationStepsUseCase
import com.ralvorio.onboarding.onboardingfunnel.usecases.StepAdapter
import com.ralvorio.onboarding.usecases.EvaluateIsOlpEligibleUseCase
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.routing.Navigator
import com.ralvorio.stepcontroller.OnboardingStepTracker
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The sign-up funnel of a registration bound for the product selector, over the app's onboarding prefs; the
// multi-product experiment is on, and the funnel's services are the outside ones.
@RunWith(RobolectricTestRunner::class)
class OnboardSignUpAnimationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val store = app.sharedPrefsRepository()
    private val prefs = OnboardingSharedPrefs(store)
    private val config = fakeOf<MultiProductConfigVars>("isEnabled" to true)

    private fun viewModel(): OnboardViewModel {
        val deepLinkLogger = DeepLinkLogger(DeepLinkLogConfig(), fake())
        return OnboardViewModel(
            fake(), fake(), prefs, fake(), fake(), fake(), fake(), ShouldShowWhyTipUseCase(fake(), CashOutSharedPrefs(store)),
            fake(), fake(), config, fake(), Navigator(emptyMap(), emptyMap()),
            StepAdapter(config, fake(), fake(), fake(), fake(), LaunchViewCompleted(fake())), OnboardingStepTracker(fake()), fake(),
            DeepLinkHandlerRepository(fake(), deepLinkLogger, fake(), DeepLinkFactory(), ShortLinkHandler({ fake() }, deepLinkLogger, DeeplinkConfigVars()),
                AdjustLinkHandler(deepLinkLogger), LcmLinkHandler(deepLinkLogger, Dispatchers.Unconfined)),
            MultiProductMapper(config, fake(), fake()), fake(), fake(), EnrollUserInOnboardingHomeScreenUseCase(prefs, fake()), fake(),
            InsertProgressAnimationStepsUseCase(fake()), fake(), fake(), fake(), fake(), fake(), fake(), RalvoRioCardFunnelAnalytics(),
            EarlyPayFunnelAnalytics(fake()), EvaluateIsOlpEligibleUseCase(fake()), SavedStateHandle(), fake(), null,
            ScreenContext.Registration, true, false, app,
        )
    }

    private fun OnboardViewModel.nextEvent(): OnboardEvent {
        shadowOf(Looper.getMainLooper()).idle()
        return events.value!!.content
    }

    @Test
    fun theSignUpAnimationPlaysOnceAndThenTheFunnelGoesOn() {
        val first = viewModel()
        runBlocking { first.handleFunnelManager() }
        assertEquals(OnboardEvent.ShowSignUpAnimation, first.nextEvent())
        first.onSignupAnimationComplete()
        assertEquals(OnboardEvent.GoToProductSelector(shouldPreselectProduct = false), first.nextEvent())

        val again = viewModel()
        runBlocking { again.handleFunnelManager() }
        assertEquals(OnboardEvent.GoToProductSelector(shouldPreselectProduct = false), again.nextEvent())
    }
}
