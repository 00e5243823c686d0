/*
 * Renders a password text field on top of the shared base input field, mapping its four sizes onto
 * base field, icon and button sizes and masking the text unless the state says to show it. The
 * caller owns the state: edits come back as plain strings through onValueChange, and visibility
 * requests come back through onVisibilityToggle. The component never changes showPassword itself,
 * so the caller must write the requested value back into the state. When the field is enabled, a
 * trailing icon button requests the opposite visibility; when it is disabled, a dimmed eye icon
 * stands in. A preview wires both callbacks to local state for each size.
 */
package com.ralvorio.design_system.components.input.password_field

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.resources.rawData
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.base.BaseInputField
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

@Composable
internal fun DS.PasswordInputField(
    properties: DSPasswordInputField.Properties,
    state: DSPasswordInputField.State,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit = {},
    onVisibilityToggle: (Boolean) -> Unit
) {
    // Each password size maps to the base field size of the same name, so XL stays XL.
    val inputSize = when (properties.size) {
        DSPasswordInputField.Size.XL -> DSBaseInputField.Size.XL
        DSPasswordInputField.Size.Large -> DSBaseInputField.Size.Large
        DSPasswordInputField.Size.Medium -> DSBaseInputField.Size.Medium
        DSPasswordInputField.Size.Small -> DSBaseInputField.Size.Small
    }

    // Visibility comes only from state, so the mask lifts only after the caller has stored a new
    // showPassword value.
    val visualTransformation = if (state.showPassword) {
        VisualTransformation.None
    } else {
        PasswordVisualTransformation()
    }

    // Only the text of the base field's TextFieldValue is forwarded, so its selection and
    // composition are dropped and the caller must rebuild them when it updates the state.
    this.BaseInputField(
                properties = DSBaseInputField.Properties(
                    size = inputSize,
                    label = properties.label,
                    helpText = properties.helpText,
                    visualTransformation = visualTransformation
                ),
                state = state,
        modifier = modifier.onFocusChanged { onFocusChange(it.isFocused) },
                onValueChange = { onValueChange(it.text) },
        trailingContent = {
            if (state.isEnabled) {
                // The wrapper is remembered with onVisibilityToggle as its key, so the same lambda
                // instance is reused across recompositions until the caller passes a different
                // callback.
                val onToggle: (Boolean) -> Unit = remember(onVisibilityToggle) { { visible -> onVisibilityToggle(visible) } }
                PasswordVisibilityToggle(
                    properties = properties,
                    state = state,
                    onVisibilityToggle = onToggle
                )
            } else {
                // A disabled field shows a plain eye icon with no click handler, so visibility
                // cannot be toggled while the field is disabled; its size is one step below the
                // field's, such as Medium for a Large field.
                DS.Icon(
                    properties = DSIcon.Properties(
                        size = when (properties.size) {
                            DSPasswordInputField.Size.XL -> DSIcon.Size.Large
                            DSPasswordInputField.Size.Large -> DSIcon.Size.Medium
                            DSPasswordInputField.Size.Medium -> DSIcon.Size.Small
                            DSPasswordInputField.Size.Small -> DSIcon.Size.XS
                        },
                        icon = DSIcons.Security.eye,
                    ),
                    state = DSIcon.State(
                        enabled = false
                    )
                )
            }
        }
    )
}

@Composable
private fun PasswordVisibilityToggle(
    properties: DSPasswordInputField.Properties,
    state: DSPasswordInputField.State,
    onVisibilityToggle: (Boolean) -> Unit
) {
    // Clicking requests the opposite of the current visibility
    val onClick: () -> Unit = remember(onVisibilityToggle, state) { { onVisibilityToggle(!state.showPassword) } }
    // Because state is a remember key, onClick is rebuilt on every state change and always negates
    // the current showPassword. The eyeClosed icon appears while the text is visible, and the
    // button size sits one step below the field's, like the disabled icon.
    DS.IconButton(
        properties = DSIconButton.Properties(
            size = when (properties.size) {
                DSPasswordInputField.Size.XL -> DSButton.Size.Large
                DSPasswordInputField.Size.Large -> DSButton.Size.Medium
                DSPasswordInputField.Size.Medium -> DSButton.Size.Small
                DSPasswordInputField.Size.Small -> DSButton.Size.XS
            },
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                icon = if (state.showPassword) DSIcons.Security.eyeClosed else DSIcons.Security.eye,
            )
        ),
        state = DSIconButton.State(),
        onClick = onClick
    )
}

@Preview
@Composable
internal fun PasswordInputFieldPreview(
    @PreviewParameter(DSPasswordInputFieldsProvider::class) properties: DSPasswordInputField.Properties
) {
    // The state lives only in this composition; each callback swaps in a copy, which triggers
    // recomposition.
    var state by remember { mutableStateOf(DSPasswordInputField.State()) }
    themedSurface {
            // The cursor is always placed at the end of the new text, so for "abc" the selection
            // is TextRange(3), even after an edit in the middle of the text.
            DS.PasswordInputField(
                properties = properties,
                state = state,
                onValueChange = { value ->
                    state = state.copy(text = TextFieldValue(value, selection = TextRange(value.length)))
                },
            onVisibilityToggle = { showPassword ->
                    state = state.copy(showPassword = showPassword)
                }
            )
        }
    }

/**
 * The preview's sizes, largest first, each with a label.
 */
internal class DSPasswordInputFieldsProvider : PreviewParameterProvider<DSPasswordInputField.Properties> {
    /**
     * The preview tool renders the composable once for each of these four properties, in this
     * order.
     */
    override val values: Sequence<DSPasswordInputField.Properties> = sequenceOf(
        DSPasswordInputField.Size.XL,
        DSPasswordInputField.Size.Large,
        DSPasswordInputField.Size.Medium,
        DSPasswordInputField.Size.Small,
    ).map { DSPasswordInputField.Properties(size = it, label = rawData("Password")) }
}
