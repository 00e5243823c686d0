package com.ralvorio.design_system.components.input.text_area

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.input.base.BaseInputField
import com.ralvorio.design_system.theme.DS

/**
 * Text area input field built on the base input field, with the line counts clamped
 * (min lines to 3..10, max lines to 5..20).
 */
@Composable
fun DS.renderTextAreaInputField(
    properties: DSTextAreaInputField.Properties,
    state: DSBaseInputField.State,
    modifier: Modifier = Modifier,
    onValueChange: ((DSBaseInputField.State) -> Unit)? = null,
    onAction: (String) -> Unit = {}
) {
    // This when has no else branch, so a new Size subclass will not compile until it is mapped to
    // a base size here.
    val baseSize = when (properties.size) {
        DSTextAreaInputField.Size.XL -> DSBaseInputField.Size.XL
        DSTextAreaInputField.Size.Large -> DSBaseInputField.Size.Large
        DSTextAreaInputField.Size.Medium -> DSBaseInputField.Size.Medium
        DSTextAreaInputField.Size.Small -> DSBaseInputField.Size.Small
    }
    
    val textAreaProperties = DSBaseInputField.Properties(
        size = baseSize,
        label = properties.label,
        helpText = properties.helpTextProperties,
        counter = properties.counterProperties,
        minLines = when {
            // minLines is clamped to 3..10, and an in-range value is then capped at the clamped
            // maxLines. For example, 1 becomes 3 and 12 becomes 10.
            properties.minLines < 3 -> 3
            properties.minLines > 10 -> 10
            else -> minOf(properties.minLines, properties.maxLines.coerceIn(5, 20))
        },
        maxLines = when {
            // maxLines is clamped to 5..20, and an in-range value is then raised to at least the
            // raw minLines. For example, 30 becomes 20 and 2 becomes 5.
            properties.maxLines > 20 -> 20
            properties.maxLines < 5 -> 5
            else -> maxOf(properties.maxLines, properties.minLines)
        },
        singleLine = false
    )

    this.BaseInputField(
        properties = textAreaProperties,
        state = state,
        modifier = modifier,
        onValueChange = { onValueChange?.invoke(state.withText(it)) },
        onClick = { onAction(it); true }
    )
}
