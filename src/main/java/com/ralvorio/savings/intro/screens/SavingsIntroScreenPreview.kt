/*
 * Preview of SavingsIntroScreen built from the DefaultHomeScreen onboarding source's state, with
 * each callback a no-op so nothing happens on interaction.
 */
package com.ralvorio.savings.intro.screens

import androidx.compose.runtime.Composable
import com.ralvorio.data.savings.repos.OnboardingSource
import com.ralvorio.savings.intro.SavingsIntroState

@Previews
@Composable
private fun SavingsIntroScreenPreview() {
    AppTheme {
        // with makes the built state the receiver, passed below as this.
        with(
            SavingsIntroState.forOnboardingSource(
                source = OnboardingSource.DefaultHomeScreen,
            )
        ) {
            SavingsIntroScreen(
                state = this,
                goUp = {},
                onCtaClick = {},
                onFeeInfoClick = {},
                onSheetLinkClick = { _, _ -> },
                onTermsCloseClick = {},
                onTermsContentClick = {},
            )
        }
    }
}
