package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.card.screens.termsandconditions.state.CardTermsAndConditionsState

/**
 * Shows the redesigned layout with both payment options. Autopay is listed first.
 */
@Preview
@Composable
private fun CardTermsAndConditionsPreviewWithOptions() {
    val bottomSheetState =
        CardTermsAndConditionsState(
            paymentOptions =  listOf(CardPaymentOption.Autopay, CardPaymentOption.ManualPay),
        )
    // onEvent ignores every event, so selections do not change this preview.
    RedesignCardTermsAndConditionsScreen(
        state = bottomSheetState,
        onEvent = {},
    )
}
