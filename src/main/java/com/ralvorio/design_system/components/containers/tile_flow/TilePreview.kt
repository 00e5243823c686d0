/*
 * Preview entry that builds two medium buttons, a primary one and a secondary one, with no-op
 * clicks. It wraps the tile-flow samples in the design-system theme and a full-size white surface
 * at alpha 1.0.
 */
package com.ralvorio.design_system.components.containers.tile_flow

import com.ralvorio.design_system.theme.DesignSystemTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun TilePreview() {
    // These buttons end up in the inline alert's button group in the Sticky sample. The footers
    // use their own buttons from createPreviewProperties.
    val buttons = listOf(
        DSButtonGroup.Button(
            properties = DSButton.Properties(
                label = rawData("Button 1"),
                size = DSButton.Size.Medium,
                hierarchy = DSButton.Hierarchy.Primary
            ),
            state = DSButton.State(),
            onClick = {}
        ),
        DSButtonGroup.Button(
            properties = DSButton.Properties(
                label = rawData("Button 2"),
                size = DSButton.Size.Medium,
                hierarchy = DSButton.Hierarchy.Secondary
            ),
            state = DSButton.State(),
            onClick = {}
        )
    )
    // The theme wraps the surface, so themedSurface and the tiles inside it read design-system
    // values under this theme.
    DS.DesignSystemTheme {
    themedSurface(
        modifier = Modifier.fillMaxSize(),
        color = Color.White.toColorData(1.0F)
    ) {
        // Draws both the default-mode and the Sticky tile flows on this one surface.
        TileFlowPreviewInnerLambda(buttons = buttons)
    }
    }
}
