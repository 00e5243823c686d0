/*
 * Describes a password field for DS.PasswordField. Properties holds the fixed look and keyboard
 * settings, which are forwarded unchanged to the underlying text field. State holds the current
 * text, the enabled flag, the starting visibility and whether a clear button appears.
 */
package com.ralvorio.design_system.components.input.password_field

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.resources.StringData

object DSPasswordField {
    data class Properties(
        val size: DSTextField.Size = DSTextField.Size.Medium,
        val labelText: StringData? = null,
        val placeholderText: StringData? = null,
        val helpProperties: DSTextField.HelpRowProperties? = null,
        val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        val keyboardActions: KeyboardActions = KeyboardActions(),
    )

    /**
     * passwordVisible is only a starting value: the field keeps its own toggled copy until the
     * caller passes a different value here.
     */
    data class State(
        val content: String = "",
        val enabled: Boolean = true,
        val passwordVisible: Boolean = false,
        val showClearTextButton: Boolean = false,
    )
}
