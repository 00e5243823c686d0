/*
 * Corner shapes for MaterialTheme: small and medium components round by 4 dp, and large ones get
 * square corners.
 */
package com.ralvorio.core.design.compose.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val cornerShape = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)
