/*
 * Lays out a preview column holding one DS.PasswordField with sample label, placeholder and help
 * text, its content read from a caller-owned text state.
 */
package com.ralvorio.design_system.components.input.password_field

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * textState.value is read during composition, so any write to it by the owner recomposes the
 * column with the new content.
 */
internal class PasswordFieldPreviewColumnContent(
    private val textState: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The field starts masked with no clear button, so only the lock icon and the
            // visibility toggle appear. The character limit of 5 is passed through to the help
            // row.
            DS.PasswordField(
                properties = DSPasswordField.Properties(
                    size = DSTextField.Size.Medium,
                    labelText = "Label".rawData(),
                    placeholderText = "Placeholder".rawData(),
                    helpProperties = DSTextField.HelpRowProperties(
                        text = "Help Text".rawData(),
                        icon = DSIcon.Properties(icon = DSIcons.AlertsFeedback.infoCircle),
                        characterLimit = 5,
                    ),
                ),
                state = DSPasswordField.State(
                    content = textState.value,
                    passwordVisible = false,
                    showClearTextButton = false,
                ),
            )
        }
    }
}
