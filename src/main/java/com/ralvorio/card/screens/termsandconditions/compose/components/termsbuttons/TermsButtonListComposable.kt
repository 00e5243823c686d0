/*
 * Previews the terms button list with the consent flag on, so all five buttons show, using no-op
 * callbacks because presses do nothing in a preview.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.termsbuttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun TermsButtonListComposable() {
    TermsButtonList(
        showEvolveBankConsent = true,
        evolveBankElectronicCommunicationConsentPressed = {},
        cardHolderAgreementPressed = {},
        electronicFundsPressed = {},
        autopayTermsPressed = {},
        evolvePolicyPressed = {},
    )
}
