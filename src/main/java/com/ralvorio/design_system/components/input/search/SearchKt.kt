/*
 * Renders a search box by configuring the generic text field with a fixed placeholder, a search
 * icon in the contained context, and the keyboard options and actions from the properties. Content
 * and the enabled flag come from DSSearch.State, and each edit is sent to the optional
 * onChangeText as the new content. A clear button is added only when the state asks for one, and
 * it sends an empty string through the same callback.
 */
@file:JvmName("SearchKt")

package com.ralvorio.design_system.components.input.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.Search(
    properties: DSSearch.Properties,
    state: DSSearch.State,
    modifier: Modifier = Modifier,
    onChangeText: ((String) -> Unit)? = null,
) {
    var trailingIconButtons: List<DSTextField.RightIconButton> = emptyList()
    if (state.showClearTextButton) {
        // One tertiary button with no size set, so it takes whatever size DSIconButton.Properties
        // gives by default. With a null onChangeText it still shows, but its click does nothing.
        trailingIconButtons = listOf(
            DSTextField.RightIconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.General.xCircle),
                ),
                onClick = remember(onChangeText) {
                    { onChangeText?.invoke("") }
                },
            ),
        )
    }
    // Text comes only from `state.content`. With a null `onChangeText`, typed edits reach no one.
    TextField(
        properties = DSTextField.Properties(
            placeholderText = rawData("Search..."),
            size = properties.size,
            leftIcons = listOf(
                DSIcon.Properties(
                    icon = DSIcons.General.searchRefraction,
                    context = Context.Contained,
                ),
            ),
            rightIconButtons = trailingIconButtons,
            keyboardOptions = properties.keyboardOptions,
            keyboardActions = properties.keyboardActions,
        ),
        state = DSTextField.State(
            content = state.content,
            enabled = state.enabled,
        ),
        modifier = modifier,
        onValueChange = remember(onChangeText) { { onChangeText?.invoke(it.content) } },
    )
}
