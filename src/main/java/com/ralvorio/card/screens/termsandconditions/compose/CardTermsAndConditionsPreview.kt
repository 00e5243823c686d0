/*
 * Calls LegalCheckboxAndCtaButton with a no-argument CardTermsAndConditionsState and a handler
 * that ignores every event.
 */
package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.termsandconditions.state.CardTermsAndConditionsState

@Composable
private fun CardTermsAndConditionsPreview() {
    val bottomSheetState = CardTermsAndConditionsState()
    LegalCheckboxAndCtaButton(bottomSheetState, {})
}
