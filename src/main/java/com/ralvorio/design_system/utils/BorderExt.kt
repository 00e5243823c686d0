/*
 * Adds a solid-colour border unless the requested width equals the theme's "none" border width, in
 * which case the element is left undecorated.
 */
package com.ralvorio.design_system.utils

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import com.ralvorio.design_system.theme.DS

@Composable
fun Modifier.dsBorder(width: Dp, color: Color, shape: CornerBasedShape) = then(composed {
    // Reading DS.borderWidth here requires a DesignSystemTheme ancestor, or the local throws.
    val borderWidth = DS.borderWidth

    // A width equal to the none token adds no border modifier at all.
    if (width != borderWidth.none) {
        border(width, SolidColor(color), shape)
    } else {
        this
    }
})
