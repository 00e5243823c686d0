/*
 * Fixed integer codes for the modals shown when a product is ineligible, one constant per case.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases

enum class OnboardingProductIneligibleModalId(val code: Int) {
    ID_DOMICILE_BLOCKED(101),
    ID_RALVORIO_UNAVAILABLE(102),
    ID_RALVORIO_CARD_AND_EARLY_PAY_INELIGIBLE(103),
    ID_RALVORIO_CARD_INELIGIBLE_EARLY_PAY_ELIGIBLE(104),
    ID_EWA_FALLBACK_REQUIRED(105)
}
