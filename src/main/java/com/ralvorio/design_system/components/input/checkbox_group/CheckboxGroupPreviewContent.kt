/*
 * Renders the checkbox group preview inside themedSurface, passing the properties through
 * unchanged.
 */
package com.ralvorio.design_system.components.input.checkbox_group

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.containers.themedSurface

@Composable
internal fun CheckboxGroupPreviewContent(properties: DSCheckboxGroup.Properties) {
    themedSurface {
        CheckboxGroupPreviewInnerContent(properties = properties)
    }

}
