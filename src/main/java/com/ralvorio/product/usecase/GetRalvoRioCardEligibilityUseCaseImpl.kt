/*
 * Decides card eligibility through early returns checked in order: first the card product's
 * status, then the signup eligibility flag, then whether a cash-out product and early pay are both
 * enrolled. The first match returns, so an eligible flag wins over enrolment state.
 */
package com.ralvorio.product.usecase

import com.ralvorio.data.card.models.RalvoRioCardSignupEligibility
import com.ralvorio.data.card.models.RalvoRioCardSignupIneligibleReason
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.models.extensions.hasStatus

class GetRalvoRioCardEligibilityUseCaseImpl : GetRalvoRioCardEligibilityUseCase {

    override fun getEligibilityStatus(
        products: Products,
        eligibility: RalvoRioCardSignupEligibility?
    ): RalvoRioCardEligibilityStatus {
        // Without an RalvoRioCard product the result is Ineligible, whatever eligibility says.
        val card = products.products.firstOrNull { it.type == ProductType.RalvoRioCard }
            ?: return RalvoRioCardEligibilityStatus.Ineligible
        // Only a card that passes hasStatus for NeverEnrolled or Started goes on. Any other card
        // is Ineligible before eligibility is read.
        if (!card.hasStatus(ProductStatus.NeverEnrolled, ProductStatus.Started)) return RalvoRioCardEligibilityStatus.Ineligible
        // Started gives Returning, and NeverEnrolled gives New.
        val product = if (card.status == ProductStatus.Started) FunnelState.Returning else FunnelState.New
        // A null eligibility counts as not eligible.
        if (eligibility?.isEligible == true) return RalvoRioCardEligibilityStatus.FinalOnboardingStepsEligible(product)
        // CashOut and CashOutLink both count, and the first one in list order is used.
        val twoStep = products.products.firstOrNull {
            it.type == ProductType.CashOut || it.type === ProductType.CashOutLink
        }
        val earlyPay = products.products.firstOrNull {
            it.type == ProductType.EarlyPay
        }
        // A missing product has a null status, so the else branch returns
        // InitialOnboardingStepsEligible.
        if(twoStep?.status == ProductStatus.Enrolled && earlyPay?.status == ProductStatus.Enrolled) {
            return RalvoRioCardEligibilityStatus.InitialOnboardingStepsComplete(
                funnelState = product,
                isDirectDepositBelowThreshold = eligibility?.ineligibleReason == RalvoRioCardSignupIneligibleReason.DdBelowThreshold
            )
        } else {
            return RalvoRioCardEligibilityStatus.InitialOnboardingStepsEligible(product)
        }
    }

}
