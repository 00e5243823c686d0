/*
 * Builds a search field on the base input field and keeps no text of its own. The caller's state
 * passes straight through, each edit reaches onChangeText as the new text, and the trailing clear
 * control sends an empty string through the same callback. The four sizes map one to one onto base
 * field and button sizes. The placeholder is fixed, and only the help text comes from the
 * properties. Focus changes are reported through a modifier, not a base field callback.
 */
@file:JvmName("SearchInputFieldKt")

package com.ralvorio.design_system.components.input.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.base.BaseInputField
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

// Clickable clear button while the field is enabled, a plain icon otherwise.
@Composable
private fun TrailingIcon(
    properties: DSSearchInputField.Properties,
    state: DSBaseInputField.State,
    onClick: () -> Unit,
) {
    // Inside this branch the icon button's enabled flag is always true, so every click reaches
    // onClick.
    if (state.isEnabled) {
        // Each search size maps to the button size of the same name. With no else branch, a new
        // search size won't compile until it is mapped here.
        val size = when (properties.size) {
            DSSearchInputField.Size.XL -> DSButton.Size.XL
            DSSearchInputField.Size.Large -> DSButton.Size.Large
            DSSearchInputField.Size.Medium -> DSButton.Size.Medium
            DSSearchInputField.Size.Small -> DSButton.Size.Small
        }
        DS.IconButton(
            properties = DSIconButton.Properties(
                size = size,
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(icon = DSIcons.General.xCircle),
            ),
            state = DSIconButton.State(enabled = state.isEnabled),
            onClick = onClick,
        )
    } else {
        // While disabled, the same icon is drawn with no click handling, so the text can't be
        // cleared.
        DS.Icon(
            properties = DSIcon.Properties(
                icon = DSIcons.General.xCircle,
                size = properties.size.toIconSize(),
            ),
            state = DSIcon.State(enabled = state.isEnabled),
        )
    }
}

/**
 * Draws the search icon at the same icon size as the disabled clear icon, following the field's
 * enabled state.
 */
@Composable
private fun LeadingIcon(
    properties: DSSearchInputField.Properties,
    state: DSBaseInputField.State,
) {
    DS.Icon(
        properties = DSIcon.Properties(
            icon = DSIcons.General.search,
            size = properties.size.toIconSize(),
        ),
        state = DSIcon.State(enabled = state.isEnabled),
    )
}

/**
 * The default focus callback is remembered, so it stays one no-op instance across recompositions.
 */
@Composable
fun DS.SearchInputField(
    properties: DSSearchInputField.Properties,
    state: DSBaseInputField.State,
    modifier: Modifier = Modifier,
    onChangeText: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit = remember { {} },
) {
    // onFocusChanged reports hasFocus, which is also true when a child of the field holds focus.
    // The clear lambda is remembered per onChangeText, so it is rebuilt only when that callback
    // changes.
    BaseInputField(
        properties = DSBaseInputField.Properties(
            size = when (properties.size) {
                DSSearchInputField.Size.XL -> DSBaseInputField.Size.XL
                DSSearchInputField.Size.Large -> DSBaseInputField.Size.Large
                DSSearchInputField.Size.Medium -> DSBaseInputField.Size.Medium
                DSSearchInputField.Size.Small -> DSBaseInputField.Size.Small
            },
            placeHolder = rawData("Search…"),
            helpText = properties.helpText,
        ),
        state = state,
        modifier = modifier.onFocusChanged { onFocusChange(it.hasFocus) },
        onValueChange = { onChangeText(it.text) },
        leadingContent = { LeadingIcon(properties, state) },
        trailingContent = {
            TrailingIcon(
                properties = properties,
                state = state,
                onClick = remember(onChangeText) { { onChangeText("") } },
            )
        },
    )
}
