package com.ralvorio.design_system.components.input.card

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

/**
 * The card field's model: the number, expiry and CVC kept apart, beside the raw text the user
 * edits, as in [DSCreditCardFieldV2].
 */
object DSCreditCardField {

    data class State(
        val number: String = "",
        val expiry: String = "",
        val cvc: String = "",
        val input: TextFieldValue = TextFieldValue(),
        val logo: ImageData? = null,
        val enabled: Boolean = true,
        val hasError: Boolean = false
    )

    data class Properties(
        val label: StringData? = null,
        val placeHolderText: StringData? = null,
        val size: DSTextField.Size = DSTextField.Size.Medium,
        val helpProperties: DSTextField.HelpRowProperties? = null,
        val keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        val showLeftIcon: Boolean = true,
        val cvcInputEnabled: Boolean = true
    )
}
