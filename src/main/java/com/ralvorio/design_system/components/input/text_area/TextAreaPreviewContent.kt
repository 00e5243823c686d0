/*
 * Shows two text areas stacked 5 dp apart and centred horizontally. One uses the given properties;
 * the other adds a help row with a 100-character limit and sets showResizeHandle.
 */
package com.ralvorio.design_system.components.input.text_area

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.theme.DS

@Composable
internal fun TextAreaPreviewContent(
    properties: DSTextArea.Properties,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No onValueChange is passed and each State is created inline, so nothing here receives
        // the edits.
        DS.renderTextArea(
            properties = properties,
            state = DSTextField.State("hello world")
        )
        // copy keeps every other caller property and overrides only the help row and the resize
        // flag.
        DS.renderTextArea(
            properties = properties.copy(helpProperties = DSTextField.HelpRowProperties(characterLimit = 100), showResizeHandle = true),
            state = DSTextField.State("hello world with")
        )
    }
}
