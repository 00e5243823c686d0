/*
 * Renders OnboardingFailureContent in the IDE preview with fixed sample text and a no-op click
 * handler, so the layout can be checked without a view model. Both optional body fields are
 * filled, so the causes card is drawn.
 */
package com.ralvorio.creditmonitoring.onboarding.failure.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureUiState

@Preview
@Composable
private fun FailureViewsPreviewContent() {
    // Calls the stateless content rather than OnboardingFailureScreen, which would need a real
    // view model.
    OnboardingFailureContent(
        state = OnboardingFailureUiState(
            title = "Sorry, {name} \uD83D\uDE14",
            subtitle = "Unfortunately, we weren’t able to verify your info and cannot " +
                "continue your upgrade your account at this time. \n " +
                "We know this is frustrating. If anything changes, we’ll let you know.",
            bodyTitle = "Common causes for this:",
            bodyPoints = listOf(
                "We could not match SSN to your identity information",
                "Address could not be matched to a residential address",
            ),
            ctaText = "Return to home",
        ),
        onCtaClick = {},
    )
}
