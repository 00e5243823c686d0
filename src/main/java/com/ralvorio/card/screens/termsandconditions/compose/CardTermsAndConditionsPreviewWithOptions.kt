package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.card.screens.termsandconditions.state.CardTermsAndConditionsState

/**
 * Shows the redesigned layout with acceptOptions on and both payment options. Autopay is listed
 * first.
 */
@Composable
private fun CardTermsAndConditionsPreviewWithOptions() {
    val bottomSheetState =
        CardTermsAndConditionsState(
            acceptOptions = true,
            paymentOptions =  listOf(CardPaymentOption.Autopay, CardPaymentOption.ManualPay),
        )
    // onAction ignores every action, so selections do not change this preview.
    RedesignTermsContent(
        state = bottomSheetState,
        onAction = {},
    )
}
