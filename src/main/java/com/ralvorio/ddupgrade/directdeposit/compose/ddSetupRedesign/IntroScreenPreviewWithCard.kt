package com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState

/**
 * Renders the intro layout with an RalvoRioCard onboarding flow supplied, so the card title, send
 * text and sub text can be checked.
 */
@Preview(showBackground = true)
@Composable
private fun IntroScreenPreviewWithCard() {
    // Click handlers do nothing; this preview exercises layout only.
    IntroScreenLayout(
        state = DirectDepositSetupFlowState(
            requiredDepositThreshold = Cents(40000),
            accountNumberText = "Chase *1234",
            cardsOnlyShowDDSetupSurface = false,
            isLoading = false,
            onboardingFlow = DirectDepositSetupFlowState.OnboardingFlow.RalvoRioCard(
                title = "Send $500 per paycheck or more to qualify for Northwind Card",
                sendText = "$500 per paycheck",
                subText = "We'll automatically send it to Chase *1234 until your card is activated",
            ),
        ),
        onSetupClick = {},
        onManualClick = {},
        onLearnMoreClick = {},
    )
}
