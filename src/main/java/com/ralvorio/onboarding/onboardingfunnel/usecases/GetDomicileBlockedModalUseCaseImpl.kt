/*
 * Picks the ineligibility modal shown when enrollment is blocked, choosing copy and a modal id
 * from the product, the ineligibility reason and the dependency eligibilities. Text comes either
 * from cashOutLinkConfigVars or from string resources resolved through the passed Application,
 * with userFirstName filling the title and productName the body where the format takes them. Each
 * branch builds a new ProductIneligibilityModalDto; nothing is cached or shared between calls.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases

import com.ralvorio.onboarding.R
import android.app.Application
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentEligibilityDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentIneligibilityReasonDomain

/**
 * Holds only the config vars used for the CashoutLink title and body; every other string is looked
 * up on each call.
 */
internal class GetDomicileBlockedModalUseCaseImpl(
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
) : GetDomicileBlockedModalUseCase {

    override fun buildDomicileBlockedModal(
        product: EnrollmentProduct,
        ineligibilityReason: ProductEnrollmentIneligibilityReasonDomain,
        dependencyEligibilities: List<ProductEnrollmentEligibilityDomain>?,
        application: Application,
        userFirstName: String,
        productName: String,
    ): ProductIneligibilityModalDto {
        // The ineligibility reason is consulted only for CashoutLink; for RalvoRioCard and the
        // fallback, the modal depends on product and dependencies alone.
        return if (product == EnrollmentProduct.CashoutLink &&
            ineligibilityReason == ProductEnrollmentIneligibilityReasonDomain.EwaFallbackRequired
        ) {
            // Only branch whose title and body come from cashOutLinkConfigVars rather than
            // resources, and it sets no secondary CTA.
            ProductIneligibilityModalDto(
                modalTitle = cashOutLinkConfigVars.copyText20,
                modalBody = cashOutLinkConfigVars.copyText31,
                modalCta = application.getString(R.string.product_selection_eligible_for_earned_wage_access_setup_product_cta_text),
                modalId = OnboardingProductIneligibleModalId.ID_EWA_FALLBACK_REQUIRED.code,
            )
        } else if (product == EnrollmentProduct.RalvoRioCard) {
            // A null dependency list counts as no EARLYPAY ineligibility, so the card-ineligible,
            // early-pay-eligible modal is shown; an EARLYPAY entry whose ineligibility is null
            // does not count either.
            val hasEarlyPayDependencyIneligibilities = dependencyEligibilities?.any { it.name == "EARLYPAY" && it.ineligibility != null } ?: false

            if (!hasEarlyPayDependencyIneligibilities) {
                // Only modal in this method that offers a secondary CTA.
                ProductIneligibilityModalDto(
                    modalTitle = application.getString(R.string.onboarding_funnel_final_eligibility_disclosure_view_enrollment_modal_title, userFirstName),
                    modalBody = application.getString(R.string.product_selection_ineligible_for_earninvisa_but_eligible_for_early_pay_setup_product_cta_text, productName),
                    modalCta = application.getString(R.string.phone_code_picker_landscape_ok_button),
                    modalSecondaryCta = application.getString(R.string.product_ineligibility_modal_secondary_action_label),
                    modalId = OnboardingProductIneligibleModalId.ID_RALVORIO_CARD_INELIGIBLE_EARLY_PAY_ELIGIBLE.code,
                )
            } else {
                // Reached only when EARLYPAY is ineligible; this checks the CASHOUT dependency
                // alone, with the same rule that a null list means false.
                val hasDependencyIneligibilities = dependencyEligibilities?.any { it.name == "CASHOUT" && it.ineligibility != null } ?: false
                if (hasDependencyIneligibilities) {
                    // Both EARLYPAY and CASHOUT are ineligible: the body takes no product name,
                    // and the id marks the product as unavailable.
                    ProductIneligibilityModalDto(
                        modalTitle = application.getString(R.string.onboarding_funnel_final_eligibility_disclosure_view_enrollment_modal_title, userFirstName),
                        modalBody = application.getString(R.string.product_selection_ineligible_for_earninvisa_and_early_pay_setup_product_cta_text),
                        modalCta = application.getString(R.string.onboarding_funnel_income_selection_unexpected_error_message),
                        modalId = OnboardingProductIneligibleModalId.ID_RALVORIO_UNAVAILABLE.code,
                    )
                } else {
                    // Same title, body and CTA as the fallback below; only the modal id differs,
                    // so callers tell these cases apart by modalId.
                    ProductIneligibilityModalDto(
                        modalTitle = application.getString(R.string.onboarding_funnel_final_eligibility_disclosure_view_enrollment_modal_title, userFirstName),
                        modalBody = application.getString(R.string.product_selection_ineligible_for_earninvisa_and_early_pay_setup_product_cta_text_state_advice, productName),
                        modalCta = application.getString(R.string.onboarding_funnel_income_selection_unexpected_error_message),
                        modalId = OnboardingProductIneligibleModalId.ID_RALVORIO_CARD_AND_EARLY_PAY_INELIGIBLE.code,
                    )
                }
            }
        } else {
            // Fallback for every product other than RalvoRioCard, and for CashoutLink with any
            // reason except EwaFallbackRequired.
            ProductIneligibilityModalDto(
                modalTitle = application.getString(R.string.onboarding_funnel_final_eligibility_disclosure_view_enrollment_modal_title, userFirstName),
                modalBody = application.getString(R.string.product_selection_ineligible_for_earninvisa_and_early_pay_setup_product_cta_text_state_advice, productName),
                modalCta = application.getString(R.string.onboarding_funnel_income_selection_unexpected_error_message),
                modalId = OnboardingProductIneligibleModalId.ID_DOMICILE_BLOCKED.code,
            )
        }
    }
}
