/*
 * Packages PaymentMethodSection as a composable lambda for previews, wired to a MutableState.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption

private class PreviewPaymentMethodSectionLambda(
    private val options: List<CardPaymentOption>,
    private val selectedOptionState: MutableState<CardPaymentOption>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PaymentMethodSection(
            options = options,
            selectedOption = selectedOptionState.value,
            onOptionSelect = { selectedOptionState.value = it },
            onLearnMorePress = {}
        )
    }
}
