/*
 * Draws the card onboarding disclosure view at full width, with a hard-coded pay-period maximum,
 * additional cards turned on and an event handler that does nothing.
 */
package com.ralvorio.card.screens.howitworks.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun CardOnboardingDisclosureContent() {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Wrapping the empty handler in remember keeps one instance across recompositions.
        CardOnboardingDisclosureView(
            cardPayPeriodMax = "$1,500",
            isAdditionalCardsEnabled = true,
            onInteractionEvent = remember { {} },
        )
    }
}
