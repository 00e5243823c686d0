/*
 * Title, body, action labels and integer id for a product ineligibility modal; the secondary
 * action may be null.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases

data class ProductIneligibilityModalDto(
    val modalTitle: CharSequence,
    val modalBody: CharSequence,
    val modalCta: String,
    val modalSecondaryCta: String? = null,
    val modalId: Int
)
