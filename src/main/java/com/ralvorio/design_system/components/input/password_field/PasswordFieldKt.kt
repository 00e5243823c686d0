/*
 * Renders a single-line password input by wrapping the caller's settings in DSTextField properties
 * and handing them to DS.TextFieldContent. A lock icon always sits on the left. On the right comes
 * a visibility toggle, followed by a clear-text button only when State.showClearTextButton is set.
 * One locally remembered visibility flag, seeded from State.passwordVisible, drives both the
 * toggle's icon and whether PasswordVisualTransformation masks the text.
 */
package com.ralvorio.design_system.components.input.password_field

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextFieldContent
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.PasswordField(
    properties: DSPasswordField.Properties,
    state: DSPasswordField.State,
    modifier: Modifier = Modifier,
) {
    // Shared by both right-hand icon buttons so they render at the same size.
    val buttonSize = DSButton.Size.Medium

    val leftIcons = listOf(
        DSIcon.Properties(icon = DSIcons.Security.lock)
    )

    // This is an empty list when the flag is off, so the concatenation below adds nothing and only
    // the visibility toggle remains.
    val textClearButton = if (state.showClearTextButton) {
        listOf(
            DSTextField.RightIconButton(
                properties = DSIconButton.Properties(
                    size = buttonSize,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.General.xCircle,
                    ),
                ),
                onClick = {}
            )
        )
    } else {
        listOf()
    }

    // Keyed on state.passwordVisible: a tap flips this local copy and triggers recomposition. If
    // the caller later passes a different value, the remembered state is recreated from it and the
    // local toggle is discarded.
    var passwordVisible by remember(state.passwordVisible) { mutableStateOf(state.passwordVisible) }

    // The eye icon shows while the text is hidden, and eyeClosed shows while it is visible.
    val icon = if (!passwordVisible) {
        DSIcon.Properties(icon = DSIcons.Security.eye)
    } else {
        DSIcon.Properties(icon = DSIcons.Security.eyeClosed)
    }

    val rightIconButtons = listOf(
        DSTextField.RightIconButton(
            properties = DSIconButton.Properties(
                size = buttonSize,
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = icon,
            ),
            onClick = {
                passwordVisible = !passwordVisible
            },
        )
    ) + textClearButton

    DS.TextFieldContent(
        modifier = modifier,
        properties = DSTextField.Properties(
            size = properties.size,
            labelText = properties.labelText,
            placeholderText = properties.placeholderText,
            helpProperties = properties.helpProperties,
            leftIcons = leftIcons,
            rightIconButtons = rightIconButtons,
            keyboardOptions = properties.keyboardOptions,
            keyboardActions = properties.keyboardActions,
            // Masks the content while the password is hidden
            visualTransformation = if (!passwordVisible) PasswordVisualTransformation() else null,
        ),
        state = DSTextField.State(
            content = state.content,
            enabled = state.enabled,
        ),
        onValueChange = {},
        singleLine = true,
    )
}
