package com.ralvorio.core.design.compose.ui.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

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

    /** The theme's icons, drawn from the Material set. */
    val iconsDesign: DesignIcons get() = DesignIcons

    object DesignIcons {
        val close: ImageVector get() = Icons.Filled.Close
    }

}
