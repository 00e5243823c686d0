/*
 * Renders the intro layout in the preview pane with a plain state and every click callback set to
 * an empty lambda. Taps do nothing.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState

@Preview(showBackground = true)
@Composable
private fun IntroScreenPreviewPlain() {
    // No onboardingFlow is passed, so the state's default applies, unlike the card preview, which
    // supplies one.
    IntroScreenLayout(
        state = DirectDepositSetupFlowState(
            requiredDepositThreshold = Cents(50000),
            accountNumberText = "Bank Account",
            cardsOnlyShowDDSetupSurface = false,
            isLoading = false,
        ),
        onSetupClick = {},
        onManualClick = {},
        onLearnMoreClick = {},
    )
}
