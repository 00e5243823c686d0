package com.ralvorio.onboarding.multiproduct.productselector.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.onboarding.OnboardingNotificationOptinConfigVars
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentData
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentIneligibilityReasonDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentStatusDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentStatusDomain.Completed
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentStatusDomain.Ineligible
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentStatusDomain.NeverEnrolled
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentWaitlistStatusDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelSummaryDomain
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars
import com.ralvorio.intercepts.data.InterceptSharedPrefs
import com.ralvorio.intercepts.usecase.IsNotificationPermissionRequestNeededUseCase
import com.ralvorio.onboarding.multiproduct.productselector.data.MultiProductMapper
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.stepcontroller.OnboardingContext
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.ZonedDateTime

// The view model as its factory builds it, over the real mapper; the enrollment store, config vars, prefs and
// tracking are the outside services. Config strings answer with their getter's name.
@RunWith(RobolectricTestRunner::class)
class ProductSelectorViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: if (m.returnType == String::class.java) m.name else if (m.returnType == Boolean::class.java) false else null
        } as T

    private val prefs = OnboardingSharedPrefs(
        ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository(),
    )
    private val tracked = mutableListOf<Map<*, *>>()
    private val cardFunnel = RalvoRioCardFunnelAnalytics()
    private lateinit var model: ProductSelectorViewModel

    private fun summary(
        product: EnrollmentProduct,
        status: ProductEnrollmentStatusDomain,
        reason: ProductEnrollmentIneligibilityReasonDomain? = null,
        updated: ZonedDateTime? = null,
    ) = ProductFunnelSummaryDomain(product.value, status, ProductEnrollmentWaitlistStatusDomain.NeverWaitlisted, updated, reason)

    private fun load(preselect: Boolean, vararg products: ProductFunnelSummaryDomain): ProductSelectorViewState {
        model = ProductSelectorViewModel(
            fake<OnboardRepository> { if (it == "clearOnboardingState") ProductEnrollmentData.Data(products.toList()) else null },
            MultiProductMapper(fake<MultiProductConfigVars>(), fake<ProductDiscoveryConfigVars> { if (it.startsWith("getDiscovery")) emptyList<Any>() else null }, fake<SavingsV2ConfigVars>()),
            prefs, fake<MultiProductConfigVars>(), fake<OnboardingNotificationOptinConfigVars>(),
            fake<IsNotificationPermissionRequestNeededUseCase>(), fake<InterceptSharedPrefs>(),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, args ->
                args?.filterIsInstance<Map<*, *>>()?.let { tracked += it }; null
            } as TrackingManager,
            fake<LoggerManager>(), cardFunnel, EarlyPayFunnelAnalytics(fake<AnalyticsSessionManager>()), preselect,
        )
        shadowOf(Looper.getMainLooper()).idle()
        return model.viewState.value
    }

    @Test
    fun enrollmentIsListedCashOutFirstWithoutLegacyOrUnknownProductsAndTheFirstVisitShowsTheAnimation() {
        val state = load(
            false,
            summary(EnrollmentProduct.EarlyPay, NeverEnrolled),
            summary(EnrollmentProduct.CreditMonitoring, Ineligible),
            summary(EnrollmentProduct.Savings, NeverEnrolled),
            ProductFunnelSummaryDomain("Unknown", NeverEnrolled, ProductEnrollmentWaitlistStatusDomain.NeverWaitlisted, null, null),
            summary(EnrollmentProduct.CashOut, NeverEnrolled),
        )
        assertEquals(
            listOf(EnrollmentProduct.CashOut, EnrollmentProduct.EarlyPay, EnrollmentProduct.CreditMonitoring),
            state.productList.map { it.product },
        )
        val cashOut = state.productList.first()
        assertEquals("getCashoutProductName" to "getOnboardingProductSelectorPromptVariantCashOutTitle", cashOut.productName to cashOut.title)
        assertEquals(listOf(true, true, false), state.productList.map { it.isCtaButtonEnabled })
        assertEquals(OnboardingContext.MultiProduct, state.onboardingContext)
        assertTrue(state.showAnimation && prefs.hasVisitedProductSelector)
        assertEquals(listOf("Cash Out", "Early Pay"), tracked.last()["enabledProducts"])

        assertFalse(load(false, summary(EnrollmentProduct.EarlyPay, NeverEnrolled)).showAnimation)
    }

    @Test
    fun cashOutLinkGivesWayToCashOutUnlessOnlyTheLinkIsOpenAndPreselectionFollowsTheShownList() {
        val both = load(true, summary(EnrollmentProduct.CashoutLink, NeverEnrolled), summary(EnrollmentProduct.CashOut, NeverEnrolled))
        assertEquals(listOf(EnrollmentProduct.CashOut), both.productList.map { it.product })
        assertEquals(OnboardingContext.SingleProduct, both.onboardingContext)

        val linkOnly = load(
            true,
            summary(EnrollmentProduct.CashOut, Ineligible),
            summary(EnrollmentProduct.CashoutLink, NeverEnrolled),
            summary(EnrollmentProduct.EarlyPay, Completed, updated = ZonedDateTime.parse("2025-01-01T00:00:00Z")),
        )
        assertEquals(listOf(EnrollmentProduct.CashoutLink, EnrollmentProduct.EarlyPay), linkOnly.productList.map { it.product })
        assertEquals(EnrollmentProduct.EarlyPay, linkOnly.selectedProduct)

        assertEquals(EnrollmentProduct.CashOut, both.selectedProduct)
    }

    @Test
    fun tappingTheCardSelectsItAndMakesTheSelectorItsFunnelEntrypoint() {
        load(false, summary(EnrollmentProduct.CashOut, NeverEnrolled), summary(EnrollmentProduct.RalvoRioCard, NeverEnrolled))
        model.selectProduct(EnrollmentProduct.CashOut)
        assertEquals(null, cardFunnel.entrypointName)
        model.selectProduct(EnrollmentProduct.RalvoRioCard)
        assertEquals(EnrollmentProduct.RalvoRioCard, model.viewState.value.selectedProduct)
        assertEquals("product selection screen", cardFunnel.entrypointName)
    }

    @Test
    fun onlyDomicileBlockedListsGetTheirTitleAndAnEmptyListIsAnError() {
        val blocked = load(false, summary(EnrollmentProduct.EarlyPay, Ineligible, ProductEnrollmentIneligibilityReasonDomain.DomicileBlock))
        assertEquals(ProductSelectorViewState.Title.DOMICILE_BLOCKED, blocked.title)
        assertEquals("#8C8C8C" to "#F2F2F2", blocked.productList.single().let { it.productNameColor to it.backgroundColor })

        val mixed = load(
            false,
            summary(EnrollmentProduct.EarlyPay, Ineligible, ProductEnrollmentIneligibilityReasonDomain.DomicileBlock),
            summary(EnrollmentProduct.CashOut, Ineligible, ProductEnrollmentIneligibilityReasonDomain.EmployerBlock),
        )
        assertEquals(ProductSelectorViewState.Title.DEFAULT, mixed.title)

        val empty = load(false, summary(EnrollmentProduct.Savings, NeverEnrolled))
        assertTrue(empty.error != null && empty.onboardingContext == null)
    }
}
