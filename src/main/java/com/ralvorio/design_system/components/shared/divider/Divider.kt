/*
 * Draws a full-width horizontal rule, 1dp tall, in the theme's divider border colour, with a
 * preview that shows it inside an 8dp padded themed surface.
 */
package com.ralvorio.design_system.components.shared.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.divider(modifier: Modifier = Modifier) {
    // The caller's modifier wraps the rest, so any padding it carries sits outside the coloured
    // strip, while the background fills the 1dp by full-width bounds set after it.
    Box(
        modifier
            .background(colors.border.divider.resolve(), RectangleShape)
            .height(1.dp)
            .fillMaxWidth()
    )
}

@Preview
@Composable
private fun DividerPreview() {
    themedSurface {
        Box(Modifier.padding(8.dp)) {
            DS.divider()
        }
    }
}
