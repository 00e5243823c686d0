package com.ralvorio.onboarding.ui.onboard

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.onboarding.OnboardingNotificationOptinConfigVars
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentData
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentStatusDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentWaitlistStatusDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelSummaryDomain
import com.ralvorio.intercepts.location.PermissionInterceptActivity
import com.ralvorio.intercepts.usecase.IsNotificationPermissionRequestNeededUseCase
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.multiproduct.productselector.data.MultiProductMapper
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorFragment
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel
import com.ralvorio.onboarding.productonboardingreentry.ProductOnboardingReentryFragment
import com.ralvorio.onboarding.productonboardingreentry.ProductOnboardingReentryViewModel
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.stepcontroller.OnboardingContext
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Onboarding steps that ActOnboard shows over its shared OnboardViewModel (here in a plain host holding that view model,
// on outside services that answer nothing): each page's main button starts the chosen product's enrollment in it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OnboardStepFragmentsTest {
    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private val prefs = OnboardingSharedPrefs(app.sharedPrefsRepository())
    private val config = inert<MultiProductConfigVars> { name, _ ->
        when (name) {
            "isEnabled" -> true
            "getOnboardingProductSelectorPromptVariantCashOutTitle" -> "Cash out your pay"
            "getDirectDepositTitle" -> "Get paid early"
            else -> null
        }
    }

    // The enrollment backend is offline: a started product's funnel is empty and registration can't be saved.
    private val offline = fake<OnboardRepository> { name, _ ->
        if (name == "enrollInProduct" || name == "saveRegistrationStatus") Try.Failure(RalvorioException("offline")) else null
    }

    private fun onboardViewModel() = onboardViewModelOverFakes(app, prefs, config, onboardRepository = offline)

    private fun OnboardViewModel.started() =
        getCurrentProduct() to savedStateHandle.get<OnboardingContext>(OnboardViewModel.KEY_ONBOARDING_CONTEXT)

    @Test
    fun reentryNamesTheUnfinishedProductAndResumeStartsItsEnrollment() = runEmptyComposeUiTest {
        val factory = object : ProductOnboardingReentryViewModel.Factory {
            override fun create(variant: ProductOnboardingReentryViewModel.Variant) = ProductOnboardingReentryViewModel(fake(), variant)
        }
        app.componentManager.register(fakeOf<OnboardingComponent>("getProductOnboardingReentryViewModelFactory" to factory))
        val model = onboardViewModel()
        // As ActOnboardEventListener opens it on GoToProductOnboardingReentry.
        hostFragment(AppCompatActivity::class.java, ProductOnboardingReentryFragment().apply {
            arguments = bundleOf("key_variant" to ProductOnboardingReentryViewModel.Variant.FinishSettingUp(EnrollmentProduct.EarlyPay))
        }, model)
        waitForIdle()
        onNodeWithText("Product onboarding reentry title Early Pay").assertExists()
        onNodeWithText("Product onboarding reentry resume Early Pay").performClick()
        waitForIdle()
        assertEquals(EnrollmentProduct.EarlyPay to OnboardingContext.MultiProduct, model.started())
    }

    private fun summary(product: EnrollmentProduct, status: ProductEnrollmentStatusDomain = ProductEnrollmentStatusDomain.NeverEnrolled) =
        ProductFunnelSummaryDomain(product.value, status, ProductEnrollmentWaitlistStatusDomain.NeverWaitlisted, null, null)

    // As OnboardEventTransaction opens it on GoToProductSelector(shouldPreselectProduct), over the funnel's products.
    private lateinit var host: AppCompatActivity
    private val tracked = mutableListOf<Map<*, *>>()

    private fun showProductSelector(preselect: Boolean, vararg products: ProductFunnelSummaryDomain,
                                    optin: OnboardingNotificationOptinConfigVars = inert(), permissionNeeded: Boolean = false): OnboardViewModel {
        val factory = object : ProductSelectorViewModel.Factory {
            override fun create(shouldPreselectProduct: Boolean) = ProductSelectorViewModel(
                inert<OnboardRepository> { name, _ -> if (name == "clearOnboardingState") ProductEnrollmentData.Data(products.toList()) else null },
                MultiProductMapper(config, inert<ProductDiscoveryConfigVars>(), inert()), prefs, config, optin,
                fakeOf<IsNotificationPermissionRequestNeededUseCase>("execute" to permissionNeeded), inert(),
                fake<TrackingManager> { _, args -> args?.filterIsInstanceTo(tracked); Unit }, fake(),
                RalvoRioCardFunnelAnalytics(), EarlyPayFunnelAnalytics(fake()), shouldPreselectProduct)
        }
        app.componentManager.register(fakeOf<OnboardingComponent>("getProductSelectorViewModelFactory" to factory))
        val model = onboardViewModel()
        host = hostFragment(AppCompatActivity::class.java, ProductSelectorFragment().apply {
            arguments = bundleOf("KEY_SHOULD_PRESELECT_PRODUCT" to preselect)
        }, model)
        return model
    }

    // The notification primer over the selector: Stay updated asks for the permission, and the answer closes the primer.
    @Test
    fun theNotificationPrimerClosesOnceThePermissionIsAnswered() = runEmptyComposeUiTest {
        val optin = fakeOf<OnboardingNotificationOptinConfigVars>("getEnabled" to true, "getDialogTitle" to "Stay in the loop",
            "getStayUpdatedButtonLabel" to "Stay updated", "getSkipForNowButtonLabel" to "Skip for now")
        showProductSelector(false, summary(EnrollmentProduct.CashOut), optin = optin, permissionNeeded = true)
        waitForIdle()
        onNodeWithText("Stay updated").performClick()
        waitForIdle()
        val request = shadowOf(host).nextStartedActivity
        assertEquals(PermissionInterceptActivity::class.java.name, request.component?.className)
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, null)
        waitForIdle()
        onNodeWithText("Stay in the loop").assertDoesNotExist()
    }

    @Test
    fun productSelectorListsTheOpenProductsAndContinueStartsThePreselectedOne() = runEmptyComposeUiTest {
        val model = showProductSelector(true, summary(EnrollmentProduct.EarlyPay), summary(EnrollmentProduct.CashOut))
        waitForIdle()
        onNodeWithText("Get paid early").assertExists()
        onNodeWithText("Cash out your pay").assertExists()
        onNodeWithTag("continue button").performClick()
        waitForIdle()
        assertEquals(EnrollmentProduct.CashOut to OnboardingContext.MultiProduct, model.started())
        assertTrue(tracked.toString(), tracked.any { "selected product" in it.values && it["selectedOption"] == "Cash Out" })
    }

    // An ineligible product is listed but can't be chosen; the open one beside it can, and continue starts it.
    @Test
    fun productSelectorLetsTheUserPickTheOpenProductBesideAnIneligibleOne() = runEmptyComposeUiTest {
        val model = showProductSelector(false, summary(EnrollmentProduct.EarlyPay, ProductEnrollmentStatusDomain.Ineligible),
            summary(EnrollmentProduct.CashOut))
        waitForIdle()
        onNodeWithText("Cash out your pay").performClick()
        onNodeWithText("Get paid early").performClick()
        waitForIdle()
        onNodeWithTag("continue button").performClick()
        waitForIdle()
        assertEquals(EnrollmentProduct.CashOut to OnboardingContext.MultiProduct, model.started())
    }
}
