package com.ralvorio.onboarding.ui.onboard

import android.app.Application
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.di.BankConnectionComponent
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.onboarding.AccountVerificationRepository
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.data.onboarding.di.OnboardingDependencyHelper
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.earnings.di.EarningsPublicComponent
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.multiproduct.productselector.ui.YouAreInFragment
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.fragments.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Named "Test" so that registering one feature component does not evict the others.
private class OnboardingTestComponent(d: OnboardingComponent) : OnboardingComponent by d
private class BankConnectionTestComponent(d: BankConnectionComponent) : BankConnectionComponent by d
private class EarningsPublicTestComponent(d: EarningsPublicComponent) : EarningsPublicComponent by d

// ActOnboard as the app opens it for a newly registered user (its route key's start intent, the manifest's activity),
// over its components with the sign-up funnel's outside services answering nothing and the multi-product funnel on:
// each step it puts in place shows in the one container act_onboard holds.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ActOnboardStartTest {
    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()

    private fun startOnboarding(): ActOnboard {
        val prefs = OnboardingSharedPrefs(app.sharedPrefsRepository())
        val config = fakeOf<MultiProductConfigVars>("isEnabled" to true)
        val onboardFactory = object : OnboardViewModel.Factory {
            override fun create(accountVerificationRepository: AccountVerificationRepository, productToEnroll: EnrollmentProduct?,
                                screenContext: ScreenContext, savedStateHandle: SavedStateHandle, goToProductSelector: Boolean,
                                shouldBlockLatestProductNavigation: Boolean, context: Application) = onboardViewModelOverFakes(context, prefs,
                config, inert(), savedStateHandle = savedStateHandle, accountVerificationRepository = accountVerificationRepository,
                productToEnroll = productToEnroll, screenContext = screenContext, goToProductSelector = goToProductSelector,
                shouldBlockLatestProductNavigation = shouldBlockLatestProductNavigation)
        }
        app.componentManager.register(fake<OnboardingDataComponent> { name, args ->
            if (name == "inject") (args!![0] as OnboardingDependencyHelper).accountVerificationRepository = fake(); null })
        app.componentManager.register(OnboardingTestComponent(fake { name, args ->
            when (name) {
                "inject" -> (args!![0] as? ActOnboard)?.run { rumTraceManager = fake(); earlyPayFunnelAnalytics = EarlyPayFunnelAnalytics(fake()) }
                "getOnboardViewModelFactory" -> onboardFactory
                else -> null
            }
        }))
        app.componentManager.register(BankConnectionTestComponent(fakeOf("getBankLoginViewModelFactory" to
            BankLoginViewModel.Factory { BankLoginViewModel(fake(), fake(), fake(), it) })))
        app.componentManager.register(EarningsPublicTestComponent(fakeOf("getWorkEmailVerificationNavigationViewModelFactory" to
            object : WorkEmailVerificationNavigationViewModel.Factory {
                override fun create(screenContext: ScreenContext?, savedStateHandle: SavedStateHandle) =
                    WorkEmailVerificationNavigationViewModel(fake(), screenContext, savedStateHandle)
            })))
        val intent = ActOnboard.getStartIntent(app, IntentKey.FullOnboardingFlow(screenContext = ScreenContext.Registration, multiProductOnboarding = true))
        val activity = Robolectric.buildActivity(ActOnboard::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun ActOnboard.shown(fragment: Fragment) =
        assertSame(findViewById<ViewGroup>(R.id.splash_container), fragment.requireView().parent)

    @Test
    fun theFirstSignUpStepShowsInTheOnboardingContainer() {
        val activity = startOnboarding()
        // The funnel opens on the sign-up animation, put in place by the event listener.
        activity.shown(activity.supportFragmentManager.fragments.single { it is YouAreInFragment })
    }

    @Test
    fun aReferredEmployersLinkOpensAsAWebPageInTheContainer() {
        val activity = startOnboarding()
        val manager = activity.supportFragmentManager
        // As the employee referral dialog answers once the referral is sent.
        manager.setFragmentResult(FragmentAction.EmployeeReferral::class.java.name + manager.hashCode(),
            bundleOf("Result" to FragmentAction.EmployeeReferral.OnSuccess("https://example.test/refer/42")))
        idle()
        val page = manager.fragments.single { it is WebViewFragment }
        activity.shown(page)
        assertEquals("https://example.test/refer/42", shadowOf(page.requireView().findViewById<WebView>(com.ralvorio.ui.R.id.webView)).lastLoadedUrl)
    }
}
