/*
 * Holds the text the failure screen shows. Leaving both body fields null hides the causes card.
 */
package com.ralvorio.creditmonitoring.onboarding.failure.data

data class OnboardingFailureUiState(
    val title: String,
    val subtitle: String,
    val bodyTitle: String? = null,
    val bodyPoints: List<String>? = null,
    val ctaText: String,
)
