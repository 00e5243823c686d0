package com.ralvorio.core.design.compose.ui.theme

import androidx.compose.ui.unit.Dp

/**
 * Padding scale from smallest to largest. As a data class, two instances with the same paddings
 * compare equal.
 */
data class RalvorioDimensions(
    val paddingXxxSmall: Dp,
    val paddingXxSmall: Dp,
    val paddingXSmall: Dp,
    val paddingSmall: Dp,
    val paddingMedium: Dp,
    val paddingLarge: Dp,
    val paddingXLarge: Dp,
    val paddingXxLarge: Dp,
)
