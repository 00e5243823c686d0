/*
 * Holds the settings that renderTextArea reads to draw a multi-line text field. Size and help-row
 * settings reuse DSTextField types, so they can be copied straight into DSTextField.Properties.
 */
package com.ralvorio.design_system.components.input.text_area

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.resources.StringData

object DSTextArea {
    /**
     * With the defaults you get a Medium field with no label, placeholder or help row. maxLines
     * defaults to Int.MAX_VALUE, so line count is unbounded unless the caller sets it.
     */
    data class Properties(
        val size: DSTextField.Size = DSTextField.Size.Medium,
        val labelText: StringData? = null,
        val placeholderText: StringData? = null,
        val helpProperties: DSTextField.HelpRowProperties? = null,
        val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        val keyboardActions: KeyboardActions = KeyboardActions(),
        val showResizeHandle: Boolean = false,
        val maxLines: Int = Int.MAX_VALUE
    )
}
