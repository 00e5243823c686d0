package com.ralvorio.onboarding.onboardingfunnel.usecases

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentEligibilityDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentIneligibilityReasonDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentIneligibilityReasonDomain.DomicileBlock
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentIneligibilityReasonDomain.EwaFallbackRequired
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The use case as GetDomicileBlockedModalUseCaseImpl_Factory builds it, over the real Cash Out Link config vars.
@RunWith(RobolectricTestRunner::class)
class GetDomicileBlockedModalUseCaseImplTest {

    private val config = CashOutLinkConfigVarsImpl()
    private val useCase = GetDomicileBlockedModalUseCaseImpl(config)

    private fun modal(product: EnrollmentProduct, reason: ProductEnrollmentIneligibilityReasonDomain, vararg blocked: String) =
        useCase.buildDomicileBlockedModal(
            product, reason, blocked.map { ProductEnrollmentEligibilityDomain(it, DomicileBlock) } + ProductEnrollmentEligibilityDomain("SAVINGS"),
            ApplicationProvider.getApplicationContext<Application>(), "Ana", "Card",
        )

    @Test
    fun cashOutLinkWithEwaFallbackTakesTheConfiguredCopyAndOtherReasonsTheDomicileModal() {
        val fallback = modal(EnrollmentProduct.CashoutLink, EwaFallbackRequired)
        assertEquals(OnboardingProductIneligibleModalId.ID_EWA_FALLBACK_REQUIRED.code, fallback.modalId)
        assertEquals(listOf(config.copyText20, config.copyText31), listOf(fallback.modalTitle, fallback.modalBody))
        assertEquals(OnboardingProductIneligibleModalId.ID_DOMICILE_BLOCKED.code, modal(EnrollmentProduct.CashoutLink, DomicileBlock).modalId)
        assertEquals(OnboardingProductIneligibleModalId.ID_DOMICILE_BLOCKED.code, modal(EnrollmentProduct.Savings, EwaFallbackRequired).modalId)
    }

    @Test
    fun theCardModalFollowsWhichDependenciesAreIneligible() {
        val earlyPayOpen = modal(EnrollmentProduct.RalvoRioCard, DomicileBlock, "CASHOUT")
        assertEquals(OnboardingProductIneligibleModalId.ID_RALVORIO_CARD_INELIGIBLE_EARLY_PAY_ELIGIBLE.code, earlyPayOpen.modalId)
        assertNotNull(earlyPayOpen.modalSecondaryCta)
        val cashOutOpen = modal(EnrollmentProduct.RalvoRioCard, DomicileBlock, "EARLYPAY")
        assertEquals(OnboardingProductIneligibleModalId.ID_RALVORIO_CARD_AND_EARLY_PAY_INELIGIBLE.code, cashOutOpen.modalId)
        assertNull(cashOutOpen.modalSecondaryCta)
        assertEquals(OnboardingProductIneligibleModalId.ID_RALVORIO_UNAVAILABLE.code, modal(EnrollmentProduct.RalvoRioCard, DomicileBlock, "EARLYPAY", "CASHOUT").modalId)
    }
}
