/*
 * Wraps the text area input field preview in themedSurface, passing the properties and the shared
 * MutableState through unchanged.
 */
package com.ralvorio.design_system.components.input.text_area

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.input.base.DSBaseInputField

/**
 * Expression body: the result is whatever themedSurface returns, with the preview content as its
 * trailing lambda.
 */
@Composable
internal fun TextAreaInputFieldPreviewSurface(
    properties: DSTextAreaInputField.Properties,
    state: MutableState<DSBaseInputField.State>,
) = themedSurface {
    TextAreaInputFieldPreviewContent(
        properties = properties,
        state = state,
    )
}
