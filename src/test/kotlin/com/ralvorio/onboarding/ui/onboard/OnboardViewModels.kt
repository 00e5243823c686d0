package com.ralvorio.onboarding.ui.onboard

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.whytipexplanation.data.ShouldShowWhyTipUseCase
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.onboarding.AccountVerificationRepository
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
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
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.coroutines.Dispatchers

/**
 * The sign-up funnel's view model over the app's onboarding prefs and the given multi-product config, its outside
 * services answering nothing; the assisted arguments as ActOnboard's factory hands them.
 */
internal fun onboardViewModelOverFakes(
    app: Application, prefs: OnboardingSharedPrefs, config: MultiProductConfigVars,
    userModelPrefs: UserModelPrefs = fake(), onboardRepository: OnboardRepository = fake(),
    savedStateHandle: SavedStateHandle = SavedStateHandle(), accountVerificationRepository: AccountVerificationRepository = fake(),
    productToEnroll: EnrollmentProduct? = null, screenContext: ScreenContext = ScreenContext.Registration,
    goToProductSelector: Boolean = false, shouldBlockLatestProductNavigation: Boolean = false,
): OnboardViewModel {
    val deepLinkLogger = DeepLinkLogger(DeepLinkLogConfig(), fake())
    return OnboardViewModel(
        fake(), fake(), prefs, userModelPrefs, fake(), onboardRepository, fake(), ShouldShowWhyTipUseCase(fake(), CashOutSharedPrefs(app.sharedPrefsRepository())),
        fake(), fake(), config, fake(), Navigator(emptyMap(), emptyMap()),
        StepAdapter(config, fake(), fake(), fake(), fake(), LaunchViewCompleted(fake())), OnboardingStepTracker(fake()), fake(),
        DeepLinkHandlerRepository(fake(), deepLinkLogger, fake(), DeepLinkFactory(), ShortLinkHandler({ fake() }, deepLinkLogger, DeeplinkConfigVars()),
            AdjustLinkHandler(deepLinkLogger), LcmLinkHandler(deepLinkLogger, Dispatchers.Unconfined)),
        MultiProductMapper(config, fake(), fake()), fake(), fake(), EnrollUserInOnboardingHomeScreenUseCase(prefs, fake()), fake(),
        InsertProgressAnimationStepsUseCase(fake()), fake(), fake(), fake(), fake(), fake(), fake(), RalvoRioCardFunnelAnalytics(),
        EarlyPayFunnelAnalytics(fake()), EvaluateIsOlpEligibleUseCase(fake()), savedStateHandle, accountVerificationRepository,
        productToEnroll, screenContext, goToProductSelector, shouldBlockLatestProductNavigation, app,
    )
}
