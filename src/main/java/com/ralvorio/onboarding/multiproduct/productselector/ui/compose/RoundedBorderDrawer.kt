package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Filled rounded rectangle with a 3dp outline in the same color.
internal fun roundedBorderDrawer(color: Color, radius: Dp): DrawScope.() -> Unit = {
    drawRoundRect(
        color = color,
        cornerRadius = CornerRadius(radius.toPx()),
    )
    drawRoundRect(
        color = color,
        cornerRadius = CornerRadius(radius.toPx()),
        style = Stroke(width = 3.dp.toPx())
    )
}
