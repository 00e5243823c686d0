/*
 * Draws a box with a themed surface fill and a faint border, both using one 12dp rounded shape,
 * and places the caller's content at the top start.
 */
package com.ralvorio.savingsv2.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS

@Composable
fun CardContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val backgroundColor = DS.colors.backgrounds.surface.resolve()
    // The bounds colour at 8% alpha makes the edge read as a soft outline rather than a solid
    // line.
    val borderColor = DS.colors.border.bounds.withAlpha(0.08f).resolve()
    val shape = RoundedCornerShape(12.dp)
    // Background comes before border in the chain, so the border paints over the fill's edge, and
    // the shared shape keeps their corners aligned.
    Box(
        modifier = modifier
            .background(backgroundColor, shape)
            .border(
                width = 2.dp,
                color = borderColor,
                shape = shape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
