/*
 * Previews the terms-and-conditions legal bottom sheet open, fed a fixed map of link titles to
 * OnboardingConfig URLs, with dismiss and link presses ignored.
 */
package com.ralvorio.savings.intro.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.design.compose.ui.theme.AppTheme
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.savings.onboarding.screens.OnboardingConfig

@Preview
@Composable
private fun SavingsTermsLegalBottomSheetPreview() {
    AppTheme {
        // showing = true opens the sheet at once, so its content is drawn.
        val sheetState = DSSheet.State(showing = true)

        // Keys are titles paired with URLs; mapOf keeps insertion order when iterated.
        val links = mapOf(
            "Evolve Bank & Trust Privacy Policy" to OnboardingConfig.evolveAccountPrivacyPolicy,
            "Evolve Bank & Trust Customer Account Terms" to OnboardingConfig.evolveAccountTerms,
            "Electronic Communications Consent" to OnboardingConfig.commsConsentUrl,
            "Pre-Authorization Form" to OnboardingConfig.transferAuthorizationUrl
        )

        TermsAndConditionsLegalBottomSheet(
            state = sheetState,
            termsLinks = links,
            onDismiss = {},
            onUrlPressed = { _, _ -> },
        )
    }
}
