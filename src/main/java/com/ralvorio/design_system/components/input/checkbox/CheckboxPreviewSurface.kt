/*
 * Draws the checkbox preview inside themedSurface by building a CheckboxPreviewContent and
 * rendering it.
 */
package com.ralvorio.design_system.components.input.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.input.base.DSBaseInputControl

/**
 * Takes the same six values as CheckboxPreviewContent and holds them only to pass them on.
 */
private class CheckboxPreviewSurface(
    private val properties: DSCheckbox.Properties,
    private val contentProperties: DSContent.Properties,
    private val onClick: (Boolean) -> Unit,
    private val defaultState: State<DSBaseInputControl.State>,
    private val errorState: State<DSBaseInputControl.State>,
    private val disabledState: State<DSBaseInputControl.State>,
) {
    @Composable
    fun Content() = themedSurface {
        // A new CheckboxPreviewContent is built each time this lambda runs. It keeps no state of
        // its own, since the states live in the State holders passed through.
        CheckboxPreviewContent(
            properties = properties,
            contentProperties = contentProperties,
            onClick = onClick,
            defaultState = defaultState,
            errorState = errorState,
            disabledState = disabledState,
        ).Content()
    }
}
