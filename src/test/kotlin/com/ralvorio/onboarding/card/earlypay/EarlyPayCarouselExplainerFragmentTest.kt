package com.ralvorio.onboarding.card.earlypay

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.earlypay.EarlyPayConfigVarsImpl
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ddupgrade.progressivemax.IsProgressiveMaxExperimentEnabledUseCase
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The early pay carousel as its route key (EarlyPayOnboarding.EarlyPayExplainer) builds it, from the paycheck entry:
// once the user's bank and started early pay load, it opens on the get-paycheck-early page naming that bank.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class, qualifiers = "h1200dp")
class EarlyPayCarouselExplainerFragmentTest {

    @Test
    fun thePaycheckEntryOpensOnTheGetPaycheckEarlyPageNamingTheBank() {
        val bank = UserBankState.Data(UserBankModel("1234", "1234", 0, 0, "Example Bank", null, false, BankConnectionStatus.Healthy, false))
        val finance = UserFinanceState.Data(
            UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, true, true, ddaDepositThreshold = 50_000))
        val products = Result.Success(Products(setOf(Product(ProductType.EarlyPay, ProductStatus.Started, null))))
        val factory = object : EarlyPayCarouselExplainerViewModel.Factory {
            override fun create(fromPayMax: Boolean) = EarlyPayCarouselExplainerViewModel(
                fake<HomeRepository> { name, _ -> when (name) { "getUserFinance" -> flowOf(bank); "getHomeState" -> flowOf(finance); else -> null } },
                fake<ProductRepository> { name, _ -> if (name == "getProducts") flowOf(products) else null },
                EarlyPayConfigVarsImpl(), EarlyPayFunnelAnalytics(fakeOf("getSessionId" to "")),
                object : IsProgressiveMaxExperimentEnabledUseCase { override suspend fun execute(isOverrideAllowed: Boolean) = false },
                fake(), fromPayMax)
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<OnboardingComponent>("getEarlyPayCarouselExplainerViewModelFactory" to factory))
        @Suppress("UNCHECKED_CAST")
        val resolver = OnboardingRoutingModule.provideFragmentResolverMap()[FragmentKey.EarlyPayOnboarding.EarlyPayExplainer::class.java]
            as FragmentResolver<FragmentKey.EarlyPayOnboarding.EarlyPayExplainer>
        runFragmentScreenTest(resolver.createFragment(FragmentKey.EarlyPayOnboarding.EarlyPayExplainer(false))) {
            waitForIdle()
            onNodeWithText("Carousel page ep get paycheck early subtitle").assertExists()
            onNodeWithText("Example Bank *1234", substring = true).assertExists()
        }
    }
}
