package com.ralvorio.cashout.link.intercept

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.R
import com.ralvorio.cashout.di.CashOutRoutingModule
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.data.settings.model.AddressModel
import com.ralvorio.data.settings.model.ProfileContactInfo
import com.ralvorio.datacashout.NewCashOutLinkUserType
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingAnalyticsTracker
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingFragment
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingViewModel
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The cash-out link intercept as the cash-out routing starts it: it shows the cash-out link introduction in its
// container, and agreeing there starts the full onboarding for the "CashoutLink" product.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashOutLinkInterceptActivityTest {

    @Test
    fun showsTheIntroductionAndAgreeingStartsTheOnboarding() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val profile = MutableStateFlow<Loadable<ProfileContactInfo>>(
            Result.Success(ProfileContactInfo("Ann", "Lee", "a@b.c", "", "ann", true, true, AddressModel("1 A St", null, "Washington", "DC", "20001"))))
        val products = MutableStateFlow<Loadable<Products>>(Result.Success(Products(setOf(Product(ProductType.CashOutLink, ProductStatus.NeverEnrolled, null)))))
        val factory = object : MeetCashOutLinkOnboardingViewModel.Factory {
            override fun create(screenContext: ScreenContext) = MeetCashOutLinkOnboardingViewModel(
                CashOutLinkConfigVarsImpl(), MeetCashOutLinkOnboardingAnalyticsTracker(fake { _, _ -> null }),
                object : DetermineNewCashOutLinkUserTypeUseCase { override suspend fun invoke() = NewCashOutLinkUserType.NEW_USERS },
                object : SettingsProfileDataSource {
                    override val state = profile
                    override suspend fun refresh() = Unit
                    override fun updateContactInfo(username: String?, email: String?) = Unit
                },
                fake<ProductRepository> { name, _ -> if (name == "getProducts") products else null },
                screenContext,
            )
        }
        app.componentManager.register(fakeOf<OnboardingComponent>("getMeetCashOutLinkOnboardingViewModelFactory" to factory))
        RoutingComponent.init(listOf(CashOutRoutingModule, OnboardingRoutingModule))
        val intent = RoutingComponent.getNavigator().resolveIntent(app, IntentKey.CashOutLink.Intercept)
        val activity = Robolectric.buildActivity(CashOutLinkInterceptActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MeetCashOutLinkOnboardingFragment)
        waitForIdle()
        onNodeWithText("Meet Cash Out Link").assertExists()
        onNodeWithText("Agree to terms").performClick()
        waitForIdle()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.ralvorio.onboarding.ui.onboard.ActOnboard", started.component?.className)
    }
}
