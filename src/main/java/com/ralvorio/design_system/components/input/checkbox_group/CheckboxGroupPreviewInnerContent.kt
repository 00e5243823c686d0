/*
 * Shows one CheckboxGroup built from the given properties inside a plain Column with 5dp vertical
 * spacing, as the inner content of the checkbox group preview.
 */
package com.ralvorio.design_system.components.input.checkbox_group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.theme.DS

@Composable
internal fun CheckboxGroupPreviewInnerContent(properties: DSCheckboxGroup.Properties) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        DS.CheckboxGroup(properties = properties)
    }

}
