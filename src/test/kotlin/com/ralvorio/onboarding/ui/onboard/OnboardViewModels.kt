package com.ralvorio.onboarding.ui.onboard

import android.app.Application
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.di.BankConnectionComponent
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.cashout.whytipexplanation.data.ShouldShowWhyTipUseCase
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.onboarding.AccountVerificationRepository
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.data.onboarding.di.OnboardingDependencyHelper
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
import com.ralvorio.earnings.di.EarningsPublicComponent
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.multiproduct.productselector.data.MultiProductMapper
import com.ralvorio.onboarding.onboardingfunnel.usecases.InsertProgressAnimationStepsUseCase
import com.ralvorio.onboarding.onboardingfunnel.usecases.StepAdapter
import com.ralvorio.onboarding.usecases.EvaluateIsOlpEligibleUseCase
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.stepcontroller.OnboardingStepTracker
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertSame
import org.robolectric.Robolectric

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

// Named "Test" so that registering one feature component does not evict the others.
private class OnboardingTestComponent(d: OnboardingComponent) : OnboardingComponent by d
private class BankConnectionTestComponent(d: BankConnectionComponent) : BankConnectionComponent by d
private class EarningsPublicTestComponent(d: EarningsPublicComponent) : EarningsPublicComponent by d

/**
 * ActOnboard as the app opens it for a newly registered user (its route key's start intent, the manifest's activity),
 * over its components with the sign-up funnel's outside services answering nothing (a started product's enrollment
 * waits on the backend) and the multi-product funnel on;
 * [onboarding] answers the onboarding component's other members by name; [goToProductSelector] as the route key gives it.
 */
internal fun ComponentApp.startOnboarding(vararg onboarding: Pair<String, Any?>, goToProductSelector: Boolean = false): ActOnboard {
    val app = this
    val prefs = OnboardingSharedPrefs(app.sharedPrefsRepository())
    val config = fakeOf<MultiProductConfigVars>("isEnabled" to true)
    val waiting = fake<OnboardRepository> { name, _ -> if (name == "enrollInProduct") kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED else null }
    val onboardFactory = object : OnboardViewModel.Factory {
        override fun create(accountVerificationRepository: AccountVerificationRepository, productToEnroll: EnrollmentProduct?,
                            screenContext: ScreenContext, savedStateHandle: SavedStateHandle, goToProductSelector: Boolean,
                            shouldBlockLatestProductNavigation: Boolean, context: Application) = onboardViewModelOverFakes(context, prefs,
            config, inert(), waiting, savedStateHandle = savedStateHandle, accountVerificationRepository = accountVerificationRepository,
            productToEnroll = productToEnroll, screenContext = screenContext, goToProductSelector = goToProductSelector,
            shouldBlockLatestProductNavigation = shouldBlockLatestProductNavigation)
    }
    app.componentManager.register(fake<OnboardingDataComponent> { name, args ->
        if (name == "inject") (args!![0] as OnboardingDependencyHelper).accountVerificationRepository = fake(); null })
    app.componentManager.register(OnboardingTestComponent(fake { name, args ->
        when (name) {
            "inject" -> (args!![0] as? ActOnboard)?.run { rumTraceManager = fake(); earlyPayFunnelAnalytics = EarlyPayFunnelAnalytics(fake()) }
            "getOnboardViewModelFactory" -> onboardFactory
            else -> onboarding.firstOrNull { it.first == name }?.second
        }
    }))
    app.componentManager.register(BankConnectionTestComponent(fakeOf("getBankLoginViewModelFactory" to
        // The account list answers empty (the sign-up's account choice loads it).
        BankLoginViewModel.Factory { BankLoginViewModel(fake { _, _ -> com.ralvorio.core.Result.Success(com.ralvorio.bankconnection.account.BankAccountModel()) }, fake(), fake(), it) })))
    app.componentManager.register(EarningsPublicTestComponent(fakeOf("getWorkEmailVerificationNavigationViewModelFactory" to
        object : WorkEmailVerificationNavigationViewModel.Factory {
            override fun create(screenContext: ScreenContext?, savedStateHandle: SavedStateHandle) =
                WorkEmailVerificationNavigationViewModel(fake(), screenContext, savedStateHandle)
        })))
    val intent = ActOnboard.getStartIntent(app, IntentKey.FullOnboardingFlow(screenContext = ScreenContext.Registration,
        multiProductOnboarding = true, goToProductSelector = goToProductSelector))
    val activity = Robolectric.buildActivity(ActOnboard::class.java, intent).setup().get()
    idle()
    return activity
}

/** The fragment's page is the one in the onboarding container. */
internal fun ActOnboard.shown(fragment: Fragment) =
    assertSame(findViewById<ViewGroup>(R.id.splash_container), fragment.requireView().parent)
