/*
 * Previews three tile variants in one vertically scrolling column, 5 dp apart. The first tile uses
 * the given properties and content as they are. The second keeps the content but replaces the
 * header with a label-only header and sets the footer to not stretched. The third uses a
 * description-only header, drops the legal checkbox, sets the footer to neither stretched nor
 * vertical, and passes empty content. Each variant is built with copy calls on the constructor
 * inputs.
 */
package com.ralvorio.design_system.components.containers.tile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Holds the inputs so the preview can be called like a function through invoke.
 */
internal class TilePreviewContent(
    private val properties: DSTile.Properties,
    private val content: @Composable () -> Unit,
    private val contentProperties: DSContent.Properties,
    private val headerProperties: DSHeader.Properties,
    private val footer: DSTile.Footer
) {

    @Composable
    operator fun invoke() {
        // Vertical scrolling keeps all three tiles reachable when their combined height is taller
        // than the preview.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            val ds = DS
            // All properties
            DS.Tile(
                properties = properties,
                content = content
            )

            // Only a label
            DS.Tile(
                properties = properties
                    .copy(
                        header = headerProperties.copy(
                            content = contentProperties.copy(label = rawData("Label only"), description = null)
                        ),
                        footer = footer.copy(footer.properties.copy(stretched = false))
                    ),
                content = content
            )

            // Only a description
            DS.Tile(
                properties = properties
                    .copy(
                        header = headerProperties.copy(
                            content = contentProperties.copy(label = null, description = rawData("Description only"))
                        ),
                        legal = null,
                        footer = footer.copy(footer.properties.copy(stretched = false, vertical = false))
                    ),
                content = {}
            )
        }
    }
}
