/*
 * Holds the title, subtitle and illustration URL for one onboarding carousel page.
 */
package com.ralvorio.data.unifiedpayrouter.model

data class OnboardingCarouselPageData(
    val title: String,
    val subtitle: String,
    val illustrationUrl: String
)
