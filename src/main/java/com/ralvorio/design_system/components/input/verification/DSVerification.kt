/*
 * Holds the settings for a verification code input. Properties picks the field size, the keyboard
 * options and whether input is masked. State holds enablement, the entered code and optional error
 * content.
 */
package com.ralvorio.design_system.components.input.verification

import androidx.compose.foundation.text.KeyboardOptions

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.input.text_field.DSTextField

public object DSVerification {
    public data class Properties(
        val size: DSTextField.Size = DSTextField.Size.Medium,
        val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        val maskInput: Boolean = false,
    )

    public data class State(
        val enabled: Boolean = true,
        val content: String = "",
        val error: DSContent.Properties? = null
    )

    public data class TestTags(val element: String = "")
}
