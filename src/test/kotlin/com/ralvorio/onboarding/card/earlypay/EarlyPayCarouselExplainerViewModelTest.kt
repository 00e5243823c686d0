package com.ralvorio.onboarding.card.earlypay

import android.os.Looper
import com.ralvorio.configvars.earlypay.EarlyPayConfigVarsImpl
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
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
import com.ralvorio.onboarding.card.shared.carousel.CarouselCtaLabel
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageType
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The carousel over the real config vars (remote defaults) and funnel analytics, built as its assisted factory does; the
// home and product stores, the experiment lookup, the session store and tracking are the outside services.
@RunWith(RobolectricTestRunner::class)
class EarlyPayCarouselExplainerViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val down = RalvorioException("down")
    private val bank = UserBankState.Data(UserBankModel("1234", "1234", 0, 0, "Example Bank", null, false, BankConnectionStatus.Healthy, false))
    private val finance = UserFinanceState.Data(
        UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, true, true, ddaDepositThreshold = 50_000))
    private val earlyPay = Result.Success(Products(setOf(Product(ProductType.EarlyPay, ProductStatus.Started, null))))

    private fun viewModel(
        fromPayMax: Boolean,
        progressive: Boolean,
        bankState: UserBankState = bank,
        financeState: UserFinanceState = finance,
        products: Any = earlyPay,
    ) = EarlyPayCarouselExplainerViewModel(
        fake<HomeRepository> {
            when (it) {
                "getUserFinance" -> flowOf(UserBankState.Loading, bankState)
                "getHomeState" -> flowOf(UserFinanceState.Loading, financeState)
                else -> null
            }
        },
        fake<ProductRepository> { if (it == "getProducts") flowOf(products) else null },
        EarlyPayConfigVarsImpl(),
        EarlyPayFunnelAnalytics(fake<AnalyticsSessionManager> { null }),
        object : IsProgressiveMaxExperimentEnabledUseCase {
            override suspend fun execute(isOverrideAllowed: Boolean) = progressive
        },
        fake<TrackingManager> { null },
        fromPayMax,
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theCarouselLoadsTheBankAndStartedEarlyPayAndOffersToResume() {
        val model = viewModel(fromPayMax = true, progressive = false)
        assertEquals(Result.Success(EarlyPayCarouselState(bankAccount = "Example Bank *1234", ddaDepositThreshold = 50_000, productStatus = ProductStatus.Started)), model.result.value)
        assertEquals(CarouselCtaLabel.ResumeSetup, model.getCtaLabel())
        assertEquals(CarouselPageType.EarlyPayCard.payMaxFirstPages, model.pages)
    }

    @Test
    fun theProgressiveExperimentPicksItsPagesForEachEntry() {
        assertEquals(CarouselPageType.EarlyPayCard.progressiveFirstPages, viewModel(fromPayMax = true, progressive = true).pages)
        assertEquals(CarouselPageType.EarlyPayCard.paycheckProgressivePages, viewModel(fromPayMax = false, progressive = true).pages)
        assertEquals(CarouselPageType.EarlyPayCard.paycheckFirstPages, viewModel(fromPayMax = false, progressive = false).pages)
    }

    @Test
    fun anyFailedSourceOrMissingEarlyPayFailsTheLoadAndOffersGetStarted() {
        val failed = viewModel(fromPayMax = false, progressive = false, bankState = UserBankState.Error(down))
        assertTrue(failed.result.value is Result.Failure)
        assertEquals(CarouselCtaLabel.GetStarted, failed.getCtaLabel())
        assertTrue(viewModel(fromPayMax = false, progressive = false, products = Result.Failure(down)).result.value is Result.Failure)
        val noEarlyPay = Result.Success(Products(setOf(Product(ProductType.values().first { it != ProductType.EarlyPay }, ProductStatus.Started, null))))
        assertTrue(viewModel(fromPayMax = false, progressive = false, products = noEarlyPay).result.value is Result.Failure)
    }
}
