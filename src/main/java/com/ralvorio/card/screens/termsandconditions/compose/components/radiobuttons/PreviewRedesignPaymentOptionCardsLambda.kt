/*
 * Shows the payment option card list in a preview with real selection: invoke passes the list the
 * state's current value and writes every chosen option back into the MutableState, so the
 * selection changes on screen.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption

internal class PreviewRedesignPaymentOptionCardsLambda(
    val options: List<CardPaymentOption>,
    val selectedOptionState: MutableState<CardPaymentOption>
) {
    // Preview content: the list drives the selection held in selectedOptionState.
    @Composable
    operator fun invoke() {
        PaymentOptionCardList(
            options = options,
            selectedOption = selectedOptionState.value,
            onOptionSelect = { option ->
                selectedOptionState.value = option
            }
        )
    }
}
