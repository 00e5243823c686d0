/*
 * Immutable holder for one onboarding page's texts and illustration URL.
 */
package com.ralvorio.unifiedpayrouter.onboarding.model

data class OnboardingPageUiModel(
    val title: String,
    val subtitle: String,
    val illustrationUrl: String,
)
