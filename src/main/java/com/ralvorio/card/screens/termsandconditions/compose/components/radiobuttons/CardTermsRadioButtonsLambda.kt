/*
 * Connects RadioButtonGroup to a MutableState owned by the caller. A tap writes the chosen option
 * into that state, and reading the value here makes the group recompose with the new option
 * selected.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption

@Composable
internal fun PreviewGroupedRadioButtonsContent(
    options: List<CardPaymentOption>,
    selectedOptionState: MutableState<CardPaymentOption>
) {
    val selectedOption = selectedOptionState.value

    // Remembered with no keys, so the same lambda instance is kept across recompositions and
    // RadioButtonGroup's per-option remember keys stay stable.
    val onOptionSelect = remember<(CardPaymentOption) -> Unit> {
        { option -> selectedOptionState.value = option }
    }

    RadioButtonGroup(
        options = options,
        selectedOption = selectedOption,
        onOptionSelect = onOptionSelect
    )
}
