/*
 * Draws a themed circular progress spinner from a Properties bundle. The outer Box applies the
 * caller's modifier, then padding, then a fixed size, and centres a Material
 * CircularProgressIndicator. The indicator's colours are resolved from ColorData when it is
 * composed. A preview shows one medium loader on a themed surface.
 */
package com.ralvorio.design_system.components.shared.circularloader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.circularLoader(
    properties: DSCircularLoader.Properties,
    modifier: Modifier = Modifier
) {
    // Padding comes before size, so size sets the inner area and the full footprint is size plus
    // twice the padding: for example, 24dp size with 8dp padding takes 40dp.
    Box(
        modifier
            .padding(properties.padding)
            .size(properties.size),
        contentAlignment = Alignment.Center
    ) {
        // With no progress argument the indicator spins indefinitely, and it matches the Box size
        // so it fills the padded area exactly.
        CircularProgressIndicator(
            modifier = Modifier.size(properties.size),
            color = properties.indicatorColor.resolve(),
            strokeWidth = properties.strokeWidth,
            backgroundColor = properties.trackColor.resolve()
        )
    }
}

@Preview
@Composable
private fun CircularLoaderPreview() {
    themedSurface {
        Column(Modifier.size(64.dp)) {
            DS.circularLoader(
                DSCircularLoader.Properties(
                    size = DS.sizing.type.medium,
                    padding = DS.spacing.gap.medium,
                    strokeWidth = DS.borderWidth.thick,
                    trackColor = DS.colors.background.secondary,
                    indicatorColor = DS.colors.content.interactive.enable,
                )
            )
        }
    }
}
