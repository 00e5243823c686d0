/*
 * Shows the tile preview variants on a full-size themed surface with an opaque blue color. This
 * makes it visible where a transparent tile lets the backdrop show through. The constructor inputs
 * go unchanged to TilePreviewContent.
 */
package com.ralvorio.design_system.components.containers.tile

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.colorDataRaw

internal class TilePreviewSurface(
    private val properties: DSTile.Properties,
    private val content: @Composable () -> Unit,
    private val contentProperties: DSContent.Properties,
    private val headerProperties: DSHeader.Properties,
    private val footer: DSTile.Footer
) {

    @Composable
    operator fun invoke() {
        // Alpha 1f makes the blue fully opaque, so nothing behind the surface shows through.
        themedSurface(
            modifier = Modifier.fillMaxSize(),
            color = colorDataRaw(Color.Blue, alpha = 1f)
        ) {
            // A new TilePreviewContent is built on each recomposition and invoked at once through
            // the trailing parentheses.
            TilePreviewContent(
                properties = properties,
                content = content,
                contentProperties = contentProperties,
                headerProperties = headerProperties,
                footer = footer
            )()
        }
    }
}
