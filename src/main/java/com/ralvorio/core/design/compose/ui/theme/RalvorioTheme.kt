package com.ralvorio.core.design.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * These can only be read during composition. Outside any theme provider they fall back to the
 * LocalColors and LocalDimensions defaults.
 */
object RalvorioTheme {
    val colors: RalvorioColors @Composable get() = LocalColors.current

    val dimensions: RalvorioDimensions @Composable get() = LocalDimensions.current

    /** The callers' shorter name for [dimensions]. */
    val dimens: RalvorioDimensions @Composable get() = dimensions

    /** The callers' other names for [dimensions]: the spacing scale is the padding scale. */
    val spacing: RalvorioDimensions @Composable get() = dimensions
    val space: RalvorioDimensions @Composable get() = dimensions

    /** Shortcut for the card background token that several screens read straight off the theme. */
    val cardBackground: Color @Composable get() = colors.cardBackground

}
