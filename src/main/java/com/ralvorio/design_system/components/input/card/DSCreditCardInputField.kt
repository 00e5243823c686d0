package com.ralvorio.design_system.components.input.card

import androidx.compose.ui.text.input.TextFieldValue

import com.ralvorio.design_system.components.input.base.DSBaseInputField

object DSCreditCardInputField {

    /**
     * The fields are private, so callers read them only through the BaseState getters.
     */
    data class State(
        private val text: TextFieldValue = TextFieldValue(),
        private val isEnabled: Boolean = true,
        private val hasError: Boolean = false
    ): DSBaseInputField.BaseState {
        override fun isEnabled(): Boolean = isEnabled
        override fun hasError(): Boolean = hasError
        override fun getText(): TextFieldValue = text
    }

}
