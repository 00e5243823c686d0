/*
 * Plain data holders for a credit card field with no logic of their own. State carries the values
 * entered and the field's status, and Properties carries its configuration, reusing the size and
 * help-row types of DSTextField. Every member has a default, so an empty constructor call gives a
 * usable field.
 */
package com.ralvorio.design_system.components.input.card

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

object DSCreditCardFieldV2 {

    /**
     * Number, expiry and CVC are stored as separate strings next to the raw TextFieldValue, and
     * logo stays null until a caller sets one.
     */
    data class State(
        val number: String = "",
        val expiry: String = "",
        val cvc: String = "",
        val input: TextFieldValue = TextFieldValue(),
        val logo: ImageData? = null,
        val enabled: Boolean = true,
        val hasError: Boolean = false
    )
    /**
     * By default the field asks for a numeric keyboard, shows the left icon and enables CVC input,
     * while autofill is off.
     */
    data class Properties(
        val label: StringData? = null,
        val placeHolderText: StringData? = null,
        val size: DSTextField.Size = DSTextField.Size.Medium,
        val helpProperties: DSTextField.HelpRowProperties? = null,
        val keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        val keyboardActions: KeyboardActions = KeyboardActions(),
        val showLeftIcon: Boolean = true,
        val cvcInputEnabled: Boolean = true,
        val autoFill: Boolean = false
    )
}
