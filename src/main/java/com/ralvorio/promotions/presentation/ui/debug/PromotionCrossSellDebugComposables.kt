/*
 * Draws a close icon for the cross-sell debug screen, tinted with the theme's secondary content
 * color.
 */
package com.ralvorio.promotions.presentation.ui.debug

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

@Composable
internal fun PromotionCrossSellDebugCloseButton() {
    // Reads the colors from the current theme, so the tint follows whichever theme is active.
    val colors = RalvorioTheme.colors
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "Close",
        tint = colors.contentSecondary
    )
}
