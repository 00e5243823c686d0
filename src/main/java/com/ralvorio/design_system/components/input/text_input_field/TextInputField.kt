/*
 * Renders the design-system text input by turning its Properties into base field properties and
 * delegating to BaseInputField, with an optional trailing icon. Size is mapped one-to-one onto
 * both the base field size and the icon size, so a new Size object needs a branch in both when
 * expressions. Edits reach the caller only as plain text strings.
 */
package com.ralvorio.design_system.components.input.text_input_field

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.base.BaseInputField
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.theme.DS

@Composable
@Suppress("ComposableFunctionName")
fun DS.TextInputField(
    properties: DSTextInputField.Properties,
    state: DSBaseInputField.State,
    modifier: Modifier = Modifier,
    onTextChange: ((String) -> Unit)?,
    onClearClicked: (String) -> Unit = {},
) {
    val baseInputFieldSize = when (properties.size) {
        DSTextInputField.Size.XL -> DSBaseInputField.Size.XL
        DSTextInputField.Size.Large -> DSBaseInputField.Size.Large
        DSTextInputField.Size.Medium -> DSBaseInputField.Size.Medium
        DSTextInputField.Size.Small -> DSBaseInputField.Size.Small
    }
    val baseInputFieldProperties = DSBaseInputField.Properties(
        size = baseInputFieldSize,
        label = properties.label,
        placeHolder = properties.placeHolder,
        helpText = properties.helpText,
    )
    // With no icon properties, trailing content is null. Otherwise a composable lambda draws the
    // icon when BaseInputField invokes it, using the same properties and state.
    val icon = properties.icon
        ?.let { iconProperties ->
            @Composable {
                renderIcon(iconProperties, properties, state)
            }
        }

    BaseInputField(
        properties = baseInputFieldProperties,
        state = state,
        modifier = modifier,
        onValueChange = { onTextChange?.invoke(it.text) },
        trailingContent = icon,
    )
}

@Composable
private fun renderIcon(
    iconProperties: DSIcon.Properties,
    textInputFieldProperties: DSTextInputField.Properties,
    state: DSBaseInputField.State,
) {
    // The icon size follows the field size and overrides any size already set in iconProperties.
    // For example, a Small field gets DSIcon.Size.Small.
    val iconSize = when (textInputFieldProperties.size) {
        DSTextInputField.Size.XL -> DSIcon.Size.XL
        DSTextInputField.Size.Large -> DSIcon.Size.Large
        DSTextInputField.Size.Medium -> DSIcon.Size.Medium
        DSTextInputField.Size.Small -> DSIcon.Size.Small
    }
    DS.Icon(
        properties = iconProperties.copy(size = iconSize),
        state = DSIcon.State(
            enabled = state.isEnabled,
        ),
    )
}
