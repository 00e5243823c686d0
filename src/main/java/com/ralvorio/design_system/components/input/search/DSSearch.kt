/*
 * Holds the plain data that DS.Search takes. State groups the text, the enabled flag and
 * clear-button visibility, while Properties groups the size and keyboard setup.
 */
package com.ralvorio.design_system.components.input.search

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import com.ralvorio.design_system.components.input.text_field.DSTextField

object DSSearch {
    /**
     * As a data class, its values are changed through copy, and equal values compare equal, which
     * rememberState relies on for its key.
     */
    data class State(
        val content: String = "",
        val enabled: Boolean = true,
        val showClearTextButton: Boolean = false,
    )

    /**
     * The defaults give a Medium field with default keyboard options and empty key actions.
     */
    data class Properties(
        val size: DSTextField.Size = DSTextField.Size.Medium,
        val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        val keyboardActions: KeyboardActions = KeyboardActions(),
    )
}
