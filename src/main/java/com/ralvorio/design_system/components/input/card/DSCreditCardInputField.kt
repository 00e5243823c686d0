package com.ralvorio.design_system.components.input.card

import androidx.compose.ui.text.input.TextFieldValue

import com.ralvorio.design_system.components.input.base.DSBaseInputField

object DSCreditCardInputField {

    /**
     * The fields are read through BaseState, whose getters they implement.
     */
    data class State(
        override val text: TextFieldValue = TextFieldValue(),
        override val isEnabled: Boolean = true,
        override val hasError: Boolean = false
    ): DSBaseInputField.BaseState

}
