/*
 * Puts the text area preview inside themedSurface, passing the properties through unchanged.
 */
package com.ralvorio.design_system.components.input.text_area

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

@Composable
internal fun TextAreaPreviewSurface(
    properties: DSTextArea.Properties,
) = themedSurface {
    TextAreaPreviewContent(
        properties = properties,
    )
}
