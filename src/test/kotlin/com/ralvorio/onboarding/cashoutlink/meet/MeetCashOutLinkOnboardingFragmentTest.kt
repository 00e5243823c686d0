package com.ralvorio.onboarding.cashoutlink.meet

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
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
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import com.ralvorio.testsupport.show
import com.ralvorio.testsupport.themedHost
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The cash-out link introduction as the onboarding routing builds it, on the real config vars: it shows the texts for a
// new user in their state, and agreeing hands the next onboarding step on.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class MeetCashOutLinkOnboardingFragmentTest {

    @Test
    fun showsTheNewUserTextsAndContinueHandsOnTheNextStep() = runEmptyComposeUiTest {
        val config = CashOutLinkConfigVarsImpl()
        val profile = MutableStateFlow<Loadable<ProfileContactInfo>>(
            Result.Success(ProfileContactInfo("Ann", "Lee", "a@b.c", "", "ann", true, true, AddressModel("1 A St", null, "Washington", "DC", "20001"))))
        val products = MutableStateFlow<Loadable<Products>>(Result.Success(Products(setOf(Product(ProductType.CashOutLink, ProductStatus.NeverEnrolled, null)))))
        val factory = object : MeetCashOutLinkOnboardingViewModel.Factory {
            override fun create(screenContext: ScreenContext) = MeetCashOutLinkOnboardingViewModel(
                config, MeetCashOutLinkOnboardingAnalyticsTracker(fake { _, _ -> null }),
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
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<OnboardingComponent>("getMeetCashOutLinkOnboardingViewModelFactory" to factory))
        @Suppress("UNCHECKED_CAST")
        val resolver = OnboardingRoutingModule.provideFragmentResolverMap()[FragmentKey.Cashout.MeetCashOutLinkOnboarding::class.java]
            as FragmentResolver<FragmentKey.Cashout.MeetCashOutLinkOnboarding>
        val activity = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity.show(resolver.createFragment(FragmentKey.Cashout.MeetCashOutLinkOnboarding(ScreenContext.values().first())))
        val actions = activity.heardActions(FragmentAction.StandardOnboarding::class.java)
        waitForIdle()
        onNodeWithText("Meet Cash Out Link").assertExists()
        onNodeWithText("Not a DC resident?").assertExists()
        onNodeWithText("Agree to terms").performClick()
        waitForIdle()
        assertEquals(listOf(FragmentAction.StandardOnboarding.OnNextStep), actions)
    }
}
