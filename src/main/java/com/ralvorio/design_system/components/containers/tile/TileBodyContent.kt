/*
 * Draws sample body content for a tile: two labels with fixed raw text, stacked vertically,
 * spanning the full width and aligned to the top-start corner.
 */
package com.ralvorio.design_system.components.containers.tile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Because this is an object with an operator invoke, callers can write TileBodyContent() like a
 * normal composable call, while internal limits its use to this module.
 */
internal object TileBodyContent {
    @Composable
    internal operator fun invoke() {
        // fillMaxWidth makes the column as wide as its parent, so Alignment.Start places both
        // labels against the leading edge instead of the column shrinking to fit its content.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawData("Body Content 1"),
                ),
            )
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawData("Body Content 2"),
                ),
            )
        }
    }
}
